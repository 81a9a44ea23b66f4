/*
 * Resolves data-binding objects for the wifi module's 25 layouts. getDataBinder turns a layout
 * resource id into a local index from 1 to 25 through layoutIds, checks that the view's tag equals
 * the tag expected for that layout, and constructs the matching binding class. getLayoutId goes
 * the other way, from a tag to a resource id through LayoutTags.tagToId. Ids and tags that are not
 * this module's yield null or 0, and collectDependencies names the mappers of other modules; the
 * two tables and the switch must stay in step entry for entry.
 */
package com.vellafen.module.wifi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.vellafen.module.wifi.databinding.WifiDialogCommonBinding;
import com.vellafen.module.wifi.databinding.WifiItemDetailBinding;
import com.vellafen.module.wifi.databinding.WifiItemDialogMenuBinding;
import com.vellafen.module.wifi.databinding.WifiDialogConnectingBinding;
import com.vellafen.module.wifi.databinding.WifiItemSecurityCheckBinding;
import com.vellafen.module.wifi.databinding.WifiDialogInputPasswordBinding;
import com.vellafen.module.wifi.databinding.WifiItemWifiDeviceBinding;
import com.vellafen.module.wifi.databinding.WifiDialogMenuBinding;
import com.vellafen.module.wifi.databinding.WifiItemWifiDeviceDetailBinding;
import com.vellafen.module.wifi.databinding.WifiFragmentDetailBinding;
import com.vellafen.module.wifi.databinding.WifiItemWifiInfoBinding;
import com.vellafen.module.wifi.databinding.WifiFragmentLandingNetworkCheckBinding;
import com.vellafen.module.wifi.databinding.WifiItemWifiInfoMoreBinding;
import com.vellafen.module.wifi.databinding.WifiFragmentNetworkCheckBinding;
import com.vellafen.module.wifi.databinding.WifiItemWifiStateBinding;
import com.vellafen.module.wifi.databinding.WifiFragmentNetworkCheckDetailBinding;
import com.vellafen.module.wifi.databinding.WifiLayoutApShareBinding;
import com.vellafen.module.wifi.databinding.WifiFragmentSecurityCheckBinding;
import com.vellafen.module.wifi.databinding.WifiLayoutHeaderApBinding;
import com.vellafen.module.wifi.databinding.WifiFragmentSignalBoostBinding;
import com.vellafen.module.wifi.databinding.WifiLayoutSettingPerRequireBinding;
import com.vellafen.module.wifi.databinding.WifiFragmentWifiListBinding;
import com.vellafen.module.wifi.databinding.WifiLayoutTurbospeedBinding;
import com.vellafen.module.wifi.databinding.WifiIncludeBtnBinding;
import com.vellafen.module.wifi.databinding.WifiItemConnectingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, so indexes start at 1 and 0 means the layout
   * has no case here; the capacity of 25 equals the number of entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(25);

  static {
    // Each index here must match a case label in getDataBinder. Renumbering an entry, or adding a layout,
    // means changing both places and adding a tag to LayoutTags.
    layoutIds.put(R.layout.wifi_dialog_common, 1);
    layoutIds.put(R.layout.wifi_dialog_connecting, 2);
    layoutIds.put(R.layout.wifi_dialog_input_password, 3);
    layoutIds.put(R.layout.wifi_dialog_menu, 4);
    layoutIds.put(R.layout.wifi_fragment_detail, 5);
    layoutIds.put(R.layout.wifi_fragment_landing_network_check, 6);
    layoutIds.put(R.layout.wifi_fragment_network_check, 7);
    layoutIds.put(R.layout.wifi_fragment_network_check_detail, 8);
    layoutIds.put(R.layout.wifi_fragment_security_check, 9);
    layoutIds.put(R.layout.wifi_fragment_signal_boost, 10);
    layoutIds.put(R.layout.wifi_fragment_wifi_list, 11);
    layoutIds.put(R.layout.wifi_include_btn, 12);
    layoutIds.put(R.layout.wifi_item_connecting, 13);
    layoutIds.put(R.layout.wifi_item_detail, 14);
    layoutIds.put(R.layout.wifi_item_dialog_menu, 15);
    layoutIds.put(R.layout.wifi_item_security_check, 16);
    layoutIds.put(R.layout.wifi_item_wifi_device, 17);
    layoutIds.put(R.layout.wifi_item_wifi_device_detail, 18);
    layoutIds.put(R.layout.wifi_item_wifi_info, 19);
    layoutIds.put(R.layout.wifi_item_wifi_info_more, 20);
    layoutIds.put(R.layout.wifi_item_wifi_state, 21);
    layoutIds.put(R.layout.wifi_layout_ap_share, 22);
    layoutIds.put(R.layout.wifi_layout_header_ap, 23);
    layoutIds.put(R.layout.wifi_layout_setting_per_require, 24);
    layoutIds.put(R.layout.wifi_layout_turbospeed, 25);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 21 equals the number of mappers added below, and each call builds a new list
    // of new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.appsceneslib.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.platformlib.DataBinderMapperImpl());
    result.add(new com.vellafen.widget.refreshlayout.DataBinderMapperImpl());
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
    // Example: R.layout.wifi_item_connecting gives 13, so case 13 checks for
    // "layout/wifi_item_connecting_0" and builds WifiItemConnectingBinding; an id from another
    // module gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A zero index skips the view entirely and falls through to the final null.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a view with no tag fails with RuntimeException for
      // any known layout before its case checks the value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch; each index layoutIds can yield, 1 to 25, has a case that
      // either returns a binding or throws, so only a zero index reaches the final return.
      switch(localizedLayoutId) {
        case  1: {
          // Matching is exact string equality; any other tag, even another layout's, throws
          // IllegalArgumentException naming the expected layout and the tag received.
          if("layout/wifi_dialog_common_0".equals(tag)) {
            return new WifiDialogCommonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_dialog_common is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/wifi_dialog_connecting_0".equals(tag)) {
            return new WifiDialogConnectingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_dialog_connecting is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/wifi_dialog_input_password_0".equals(tag)) {
            return new WifiDialogInputPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_dialog_input_password is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/wifi_dialog_menu_0".equals(tag)) {
            return new WifiDialogMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_dialog_menu is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/wifi_fragment_detail_0".equals(tag)) {
            return new WifiFragmentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_detail is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/wifi_fragment_landing_network_check_0".equals(tag)) {
            return new WifiFragmentLandingNetworkCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_landing_network_check is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/wifi_fragment_network_check_0".equals(tag)) {
            return new WifiFragmentNetworkCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_network_check is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/wifi_fragment_network_check_detail_0".equals(tag)) {
            return new WifiFragmentNetworkCheckDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_network_check_detail is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/wifi_fragment_security_check_0".equals(tag)) {
            return new WifiFragmentSecurityCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_security_check is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/wifi_fragment_signal_boost_0".equals(tag)) {
            return new WifiFragmentSignalBoostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_signal_boost is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/wifi_fragment_wifi_list_0".equals(tag)) {
            return new WifiFragmentWifiListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_fragment_wifi_list is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/wifi_include_btn_0".equals(tag)) {
            return new WifiIncludeBtnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_include_btn is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/wifi_item_connecting_0".equals(tag)) {
            return new WifiItemConnectingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_connecting is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/wifi_item_detail_0".equals(tag)) {
            return new WifiItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_detail is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/wifi_item_dialog_menu_0".equals(tag)) {
            return new WifiItemDialogMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_dialog_menu is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/wifi_item_security_check_0".equals(tag)) {
            return new WifiItemSecurityCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_security_check is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/wifi_item_wifi_device_0".equals(tag)) {
            return new WifiItemWifiDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_wifi_device is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/wifi_item_wifi_device_detail_0".equals(tag)) {
            return new WifiItemWifiDeviceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_wifi_device_detail is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/wifi_item_wifi_info_0".equals(tag)) {
            return new WifiItemWifiInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_wifi_info is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/wifi_item_wifi_info_more_0".equals(tag)) {
            return new WifiItemWifiInfoMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_wifi_info_more is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/wifi_item_wifi_state_0".equals(tag)) {
            return new WifiItemWifiStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_item_wifi_state is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/wifi_layout_ap_share_0".equals(tag)) {
            return new WifiLayoutApShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_layout_ap_share is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/wifi_layout_header_ap_0".equals(tag)) {
            return new WifiLayoutHeaderApBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_layout_header_ap is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/wifi_layout_setting_per_require_0".equals(tag)) {
            return new WifiLayoutSettingPerRequireBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_layout_setting_per_require is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/wifi_layout_turbospeed_0".equals(tag)) {
            return new WifiLayoutTurbospeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_layout_turbospeed is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout only the first root's tag is checked for null; no case builds a binding
    // from several roots, so even a tagged view ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same not-found value layoutIds uses; for example
    // "layout/wifi_item_wifi_state_0" gives R.layout.wifi_item_wifi_state, whose index in
    // layoutIds is 21.
    Integer tmpVal = LayoutTags.tagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // This module's layouts declare no binding variables, so no BR id has a name here.
    return null;
  }

  /**
   * Being a nested class, its map is built only when getLayoutId first reaches tagToId, not when
   * the mapper class is loaded.
   */
  public static class LayoutTags {
    /**
     * Every key here must be the exact tag that one case in getDataBinder accepts, and every value must be a
     * key of layoutIds. For example, "layout/wifi_dialog_menu_0" maps to
     * R.layout.wifi_dialog_menu, which maps to index 4 and then to WifiDialogMenuBinding. The
     * capacity of 25 matches the entry count.
     */
    public static final HashMap<String, Integer> tagToId = new HashMap<String, Integer>(25);

    static {
      // Entries run in the same order as layoutIds, so the nth tag here pairs with index n there.
      tagToId.put("layout/wifi_dialog_common_0", R.layout.wifi_dialog_common);
      tagToId.put("layout/wifi_dialog_connecting_0", R.layout.wifi_dialog_connecting);
      tagToId.put("layout/wifi_dialog_input_password_0", R.layout.wifi_dialog_input_password);
      tagToId.put("layout/wifi_dialog_menu_0", R.layout.wifi_dialog_menu);
      tagToId.put("layout/wifi_fragment_detail_0", R.layout.wifi_fragment_detail);
      tagToId.put("layout/wifi_fragment_landing_network_check_0", R.layout.wifi_fragment_landing_network_check);
      tagToId.put("layout/wifi_fragment_network_check_0", R.layout.wifi_fragment_network_check);
      tagToId.put("layout/wifi_fragment_network_check_detail_0", R.layout.wifi_fragment_network_check_detail);
      tagToId.put("layout/wifi_fragment_security_check_0", R.layout.wifi_fragment_security_check);
      tagToId.put("layout/wifi_fragment_signal_boost_0", R.layout.wifi_fragment_signal_boost);
      tagToId.put("layout/wifi_fragment_wifi_list_0", R.layout.wifi_fragment_wifi_list);
      tagToId.put("layout/wifi_include_btn_0", R.layout.wifi_include_btn);
      tagToId.put("layout/wifi_item_connecting_0", R.layout.wifi_item_connecting);
      tagToId.put("layout/wifi_item_detail_0", R.layout.wifi_item_detail);
      tagToId.put("layout/wifi_item_dialog_menu_0", R.layout.wifi_item_dialog_menu);
      tagToId.put("layout/wifi_item_security_check_0", R.layout.wifi_item_security_check);
      tagToId.put("layout/wifi_item_wifi_device_0", R.layout.wifi_item_wifi_device);
      tagToId.put("layout/wifi_item_wifi_device_detail_0", R.layout.wifi_item_wifi_device_detail);
      tagToId.put("layout/wifi_item_wifi_info_0", R.layout.wifi_item_wifi_info);
      tagToId.put("layout/wifi_item_wifi_info_more_0", R.layout.wifi_item_wifi_info_more);
      tagToId.put("layout/wifi_item_wifi_state_0", R.layout.wifi_item_wifi_state);
      tagToId.put("layout/wifi_layout_ap_share_0", R.layout.wifi_layout_ap_share);
      tagToId.put("layout/wifi_layout_header_ap_0", R.layout.wifi_layout_header_ap);
      tagToId.put("layout/wifi_layout_setting_per_require_0", R.layout.wifi_layout_setting_per_require);
      tagToId.put("layout/wifi_layout_turbospeed_0", R.layout.wifi_layout_turbospeed);
    }
  }
}
