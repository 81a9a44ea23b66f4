/*
 * Resolves a layout resource id plus a root view into the generated binding for that layout, and
 * maps root-view tag strings back to layout ids. A layout id is first converted to an index from 1
 * to 7 through idToLayoutIndex, and getDataBinder switches on that index. Before building the
 * binding, each case checks that the view's tag equals the expected "layout/<name>_0" string.
 * LayoutTagMap gives the reverse lookup that getLayoutId uses. The tag strings, the index table
 * and the switch cases are kept in step by hand, so adding a layout means updating all three.
 */
package com.vellafen.vest.connectWifi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.common.connect.wifi.R;
import lib.common.connect.wifi.databinding.HomeFragmentBindingImpl;
import lib.common.connect.wifi.databinding.WifiConnectFragmentHomeBindingImpl;
import lib.common.connect.wifi.databinding.WifiConnectFragmentHomeHeaderBindingImpl;
import lib.common.connect.wifi.databinding.WifiConnectIncludeRedEnvelopeHeaderBindingImpl;
import lib.common.connect.wifi.databinding.WifiConnectItemMenuBizBindingImpl;
import lib.common.connect.wifi.databinding.WifiConnectItemMenuJumpBindingImpl;
import lib.common.connect.wifi.databinding.WifiViewFloatMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's seven data-binding layouts to their binding classes. Layouts from other modules
 * are resolved through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key, so indices start at 1 and a result of 0 or
     * less means the layout id is not one of this mapper's.
     */
    public static final SparseIntArray idToLayoutIndex = new SparseIntArray(7);


    public static class LayoutTagMap {
        /**
         * Keys must equal the tag strings compared in getDataBinder exactly; any other string is
         * absent and getLayoutId turns it into 0.
         */
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            tagToLayoutId = new HashMap<String, Integer>(7);
            tagToLayoutId.put("layout/wifi_connect_fragment_home_0", R.layout.wifi_connect_fragment_home);
            tagToLayoutId.put("layout/wifi_connect_fragment_home_header_0", R.layout.wifi_connect_fragment_home_header);
            tagToLayoutId.put("layout/wifi_connect_include_red_envelope_header_0", R.layout.wifi_connect_include_red_envelope_header);
            tagToLayoutId.put("layout/wifi_connect_item_menu_biz_0", R.layout.wifi_connect_item_menu_biz);
            tagToLayoutId.put("layout/wifi_connect_item_menu_jump_0", R.layout.wifi_connect_item_menu_jump);
            tagToLayoutId.put("layout/wifi_view_float_menu_0", R.layout.wifi_view_float_menu);
            tagToLayoutId.put("layout/home_fragment_0", R.layout.home_fragment);
        }
    }

    static {
        // Each number here must match a case label in getDataBinder. A layout that had an index
        // here but no matching case would fall to the default and get null.
        idToLayoutIndex.put(R.layout.wifi_connect_fragment_home, 1);
        idToLayoutIndex.put(R.layout.wifi_connect_fragment_home_header, 2);
        idToLayoutIndex.put(R.layout.wifi_connect_include_red_envelope_header, 3);
        idToLayoutIndex.put(R.layout.wifi_connect_item_menu_biz, 4);
        idToLayoutIndex.put(R.layout.wifi_connect_item_menu_jump, 5);
        idToLayoutIndex.put(R.layout.wifi_view_float_menu, 6);
        idToLayoutIndex.put(R.layout.home_fragment, 7);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity equals the 22 mappers added below; the list holds them in the order
        // they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.appsceneslib.DataBinderMapperImpl());
        result.add(new com.vellafen.base.DataBinderMapperImpl());
        result.add(new com.vellafen.baselib.DataBinderMapperImpl());
        result.add(new com.vellafen.datalib.DataBinderMapperImpl());
        result.add(new com.vellafen.module.wifi.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.vellafen.platformlib.DataBinderMapperImpl());
        result.add(new com.tz.dln.adhooks.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        result.add(new com.tz.gg.zz.adsmodule.DataBinderMapperImpl());
        result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
        result.add(new com.vig.ads.kuaishou.DataBinderMapperImpl());
        result.add(new com.vig.ads.toutiao.news.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a layout id registered only in another module's mapper yields 0 here, so this
        // method returns null without looking at the view.
        int layoutIndex = idToLayoutIndex.get(layoutId);
        if (layoutIndex <= 0) {
            return null;
        }
        // A known layout whose root view has no tag is treated as an error, not as "not mine", so
        // it throws rather than returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Example: R.layout.wifi_view_float_menu maps to 6, and the view must carry the tag
        // "layout/wifi_view_float_menu_0". A view inflated from a different layout under that id
        // carries another tag and raises IllegalArgumentException, which reports the tag it
        // actually received.
        switch (layoutIndex) {
            case 1:
                if ("layout/wifi_connect_fragment_home_0".equals(tag)) {
                    return new WifiConnectFragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for wifi_connect_fragment_home is invalid. Received: " + tag);
            case 2:
                if ("layout/wifi_connect_fragment_home_header_0".equals(tag)) {
                    return new WifiConnectFragmentHomeHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for wifi_connect_fragment_home_header is invalid. Received: " + tag);
            case 3:
                if ("layout/wifi_connect_include_red_envelope_header_0".equals(tag)) {
                    return new WifiConnectIncludeRedEnvelopeHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for wifi_connect_include_red_envelope_header is invalid. Received: " + tag);
            case 4:
                if ("layout/wifi_connect_item_menu_biz_0".equals(tag)) {
                    return new WifiConnectItemMenuBizBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for wifi_connect_item_menu_biz is invalid. Received: " + tag);
            case 5:
                if ("layout/wifi_connect_item_menu_jump_0".equals(tag)) {
                    return new WifiConnectItemMenuJumpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for wifi_connect_item_menu_jump is invalid. Received: " + tag);
            case 6:
                if ("layout/wifi_view_float_menu_0".equals(tag)) {
                    return new WifiViewFloatMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for wifi_view_float_menu is invalid. Received: " + tag);
            case 7:
                if ("layout/home_fragment_0".equals(tag)) {
                    return new HomeFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root variant: it returns null for a null or empty array, for a layout that is not
        // in the table, or when the first view has a tag. It therefore never builds a binding; it
        // only throws for one of this module's layouts whose first view is untagged.
        if (views == null || views.length == 0 || idToLayoutIndex.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer num;
        // The lookup result is assigned inside the condition, so a null tag and an unregistered
        // tag both give 0, the same "not found" value that idToLayoutIndex uses.
        if (tag == null || (num = LayoutTagMap.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The layouts declare no variables, so BR holds only _all.
        return localId == 0 ? "_all" : null;
    }
}
