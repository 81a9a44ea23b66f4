/*
 * Maps this module's layouts to their generated data-binding classes for the data binding runtime.
 * Each layout resource id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * tag string before building the binding. LayoutIdMap goes the other way, from tag string back to
 * resource id, and collectDependencies lists the mappers of other modules so the runtime can reach
 * their layouts too.
 */
package com.vellafen.appsceneslib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lib.scenes.R;
import app.lib.scenes.databinding.AppscenesFragmentLandingBindingImpl;
import app.lib.scenes.databinding.AppscenesFragmentLandingContainerBindingImpl;
import app.lib.scenes.databinding.AppscenesFragmentLandingContentBindingImpl;
import app.lib.scenes.databinding.AppscenesFragmentLandingGuideBindingImpl;
import app.lib.scenes.databinding.AppscenesItemGuideBindingImpl;
import app.lib.scenes.databinding.AppscenesItemHomeFooterBindingImpl;
import app.lib.scenes.databinding.AppscenesItemMenuBusinessBindingImpl;
import app.lib.scenes.databinding.AppscenesItemMenuHomeBindingImpl;
import app.lib.scenes.databinding.AppscenesItemMenuJumpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
     * means the layout does not belong to this module.
     */
    private static final int LAYOUT_APPSCENESFRAGMENTLANDING = 1;

    private static final int LAYOUT_APPSCENESFRAGMENTLANDINGCONTAINER = 2;

    private static final int LAYOUT_APPSCENESFRAGMENTLANDINGCONTENT = 3;

    private static final int LAYOUT_APPSCENESFRAGMENTLANDINGGUIDE = 4;

    private static final int LAYOUT_APPSCENESITEMGUIDE = 5;

    private static final int LAYOUT_APPSCENESITEMHOMEFOOTER = 6;

    private static final int LAYOUT_APPSCENESITEMMENUBUSINESS = 7;

    private static final int LAYOUT_APPSCENESITEMMENUHOME = 8;

    private static final int LAYOUT_APPSCENESITEMMENUJUMP = 9;

    /**
     * Sized for the nine layouts below; keys are R.layout ids and values are the constants above.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        // Resource ids are only known once the module is built, so the table is filled once, when
        // the class loads.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appscenes_fragment_landing, LAYOUT_APPSCENESFRAGMENTLANDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appscenes_fragment_landing_container, LAYOUT_APPSCENESFRAGMENTLANDINGCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appscenes_fragment_landing_content, LAYOUT_APPSCENESFRAGMENTLANDINGCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appscenes_fragment_landing_guide, LAYOUT_APPSCENESFRAGMENTLANDINGGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appscenes_item_guide, LAYOUT_APPSCENESITEMGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appscenes_item_home_footer, LAYOUT_APPSCENESITEMHOMEFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appscenes_item_menu_business, LAYOUT_APPSCENESITEMMENUBUSINESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appscenes_item_menu_home, LAYOUT_APPSCENESITEMMENUHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appscenes_item_menu_jump, LAYOUT_APPSCENESITEMMENUJUMP);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.appscenes_item_guide maps to 5 and reaches the appscenes_item_guide
        // case, while an id from another module maps to 0, skips the block and yields null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A layout known here must have been inflated with its generated root tag; a view with
            // no tag is a hard error, not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_APPSCENESFRAGMENTLANDING: {
                    // Only the exact tag string is accepted; any other tag on a layout known here
                    // throws IllegalArgumentException instead of returning null.
                    if ("layout/appscenes_fragment_landing_0".equals(tag)) {
                        return new AppscenesFragmentLandingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for appscenes_fragment_landing is invalid. Received: " + tag);
                }
                case LAYOUT_APPSCENESFRAGMENTLANDINGCONTAINER: {
                    if ("layout/appscenes_fragment_landing_container_0".equals(tag)) {
                        return new AppscenesFragmentLandingContainerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for appscenes_fragment_landing_container is invalid. Received: " + tag);
                }
                case LAYOUT_APPSCENESFRAGMENTLANDINGCONTENT: {
                    if ("layout/appscenes_fragment_landing_content_0".equals(tag)) {
                        return new AppscenesFragmentLandingContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for appscenes_fragment_landing_content is invalid. Received: " + tag);
                }
                case LAYOUT_APPSCENESFRAGMENTLANDINGGUIDE: {
                    if ("layout/appscenes_fragment_landing_guide_0".equals(tag)) {
                        return new AppscenesFragmentLandingGuideBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for appscenes_fragment_landing_guide is invalid. Received: " + tag);
                }
                case LAYOUT_APPSCENESITEMGUIDE: {
                    if ("layout/appscenes_item_guide_0".equals(tag)) {
                        return new AppscenesItemGuideBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for appscenes_item_guide is invalid. Received: " + tag);
                }
                case LAYOUT_APPSCENESITEMHOMEFOOTER: {
                    if ("layout/appscenes_item_home_footer_0".equals(tag)) {
                        return new AppscenesItemHomeFooterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for appscenes_item_home_footer is invalid. Received: " + tag);
                }
                case LAYOUT_APPSCENESITEMMENUBUSINESS: {
                    if ("layout/appscenes_item_menu_business_0".equals(tag)) {
                        return new AppscenesItemMenuBusinessBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for appscenes_item_menu_business is invalid. Received: " + tag);
                }
                case LAYOUT_APPSCENESITEMMENUHOME: {
                    if ("layout/appscenes_item_menu_home_0".equals(tag)) {
                        return new AppscenesItemMenuHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for appscenes_item_menu_home is invalid. Received: " + tag);
                }
                // Last of the nine cases. A new layout needs a constant, a lookup entry, a case
                // here and a tagToId entry, all kept in step.
                case LAYOUT_APPSCENESITEMMENUJUMP: {
                    if ("layout/appscenes_item_menu_jump_0".equals(tag)) {
                        return new AppscenesItemMenuJumpBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for appscenes_item_menu_jump is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every listed
        // id either returns or throws above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array yields null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked, and a missing tag throws; this method builds no
        // binding and returns null for every input that does not throw.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Unboxing is guarded because HashMap.get returns null for an unknown tag.
        Integer tmpVal = LayoutIdMap.tagToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The module's layouts declare no variables.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 19 matches the nineteen mappers added below, one per dependency module; the
        // list keeps the order in which they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
        // The base adapters mapper from the data binding library comes first.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.baselib.DataBinderMapperImpl());
        result.add(new com.vellafen.datalib.DataBinderMapperImpl());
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

    /**
     * Reverse of the tag check in getDataBinder: each generated root tag maps to its R.layout id.
     * Its nine entries must stay in step with INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static class LayoutIdMap {

        /**
         * Static and filled once when the class loads; getLayoutId only reads it.
         */
        public static final HashMap<String, Integer> tagToId = new HashMap<String, Integer>(9);

        static {
            tagToId.put("layout/appscenes_fragment_landing_0", R.layout.appscenes_fragment_landing);
            tagToId.put("layout/appscenes_fragment_landing_container_0", R.layout.appscenes_fragment_landing_container);
            tagToId.put("layout/appscenes_fragment_landing_content_0", R.layout.appscenes_fragment_landing_content);
            tagToId.put("layout/appscenes_fragment_landing_guide_0", R.layout.appscenes_fragment_landing_guide);
            tagToId.put("layout/appscenes_item_guide_0", R.layout.appscenes_item_guide);
            tagToId.put("layout/appscenes_item_home_footer_0", R.layout.appscenes_item_home_footer);
            tagToId.put("layout/appscenes_item_menu_business_0", R.layout.appscenes_item_menu_business);
            tagToId.put("layout/appscenes_item_menu_home_0", R.layout.appscenes_item_menu_home);
            tagToId.put("layout/appscenes_item_menu_jump_0", R.layout.appscenes_item_menu_jump);
        }
    }
}
