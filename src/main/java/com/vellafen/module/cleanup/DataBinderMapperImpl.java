/*
 * Turns a root view plus its layout id into the matching binding object for this module's
 * seventeen layouts. getDataBinder maps the layout id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on it, and checks the view's tag against that layout's key
 * string before building the binding. getLayoutId goes the other way, from that key string to the
 * layout id, through InnerLayoutIdLookup.sKeys. Ids and tags outside this module give null or 0,
 * and collectDependencies supplies the mappers of the other modules the caller can try instead.
 * All lookup tables are static and filled once when their class loads.
 */
package com.vellafen.module.cleanup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellafen.module.cleanup.databinding.CleanupFragmentBizLoadingBinding;
import com.vellafen.module.cleanup.databinding.CleanupFragmentCleanJunkBinding;
import com.vellafen.module.cleanup.databinding.CleanupFragmentCoolDownBinding;
import com.vellafen.module.cleanup.databinding.CleanupFragmentFileMenuBinding;
import com.vellafen.module.cleanup.databinding.CleanupFragmentHomeBinding;
import com.vellafen.module.cleanup.databinding.CleanupFragmentHomeHeaderBinding;
import com.vellafen.module.cleanup.databinding.CleanupFragmentJunkDetailBinding;
import com.vellafen.module.cleanup.databinding.CleanupFragmentNetworkSpeedBinding;
import com.vellafen.module.cleanup.databinding.CleanupFragmentPointBinding;
import com.vellafen.module.cleanup.databinding.CleanupFragmentPointToolBinding;
import com.vellafen.module.cleanup.databinding.CleanupFragmentPowerSaveBinding;
import com.vellafen.module.cleanup.databinding.CleanupFragmentRocketBinding;
import com.vellafen.module.cleanup.databinding.CleanupItemFileMenuBinding;
import com.vellafen.module.cleanup.databinding.CleanupItemJunkDetailChildBinding;
import com.vellafen.module.cleanup.databinding.CleanupItemJunkDetailParentBinding;
import com.vellafen.module.cleanup.databinding.CleanupItemPointBinding;
import com.vellafen.module.cleanup.databinding.CleanupLayoutHomeContentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layout resource ids to their generated binding classes, and lists the
 * mappers of the other modules through collectDependencies. A new layout needs a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an sKeys entry, all kept in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 on purpose: SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of this module's layouts", so no constant may be 0 and each
   * must be distinct for the switch to compile.
   */
  private static final int LAYOUT_CLEANUPFRAGMENTBIZLOADING = 1;

  private static final int LAYOUT_CLEANUPFRAGMENTCLEANJUNK = 2;

  private static final int LAYOUT_CLEANUPFRAGMENTCOOLDOWN = 3;

  private static final int LAYOUT_CLEANUPFRAGMENTFILEMENU = 4;

  private static final int LAYOUT_CLEANUPFRAGMENTHOME = 5;

  private static final int LAYOUT_CLEANUPFRAGMENTHOMEHEADER = 6;

  private static final int LAYOUT_CLEANUPFRAGMENTJUNKDETAIL = 7;

  private static final int LAYOUT_CLEANUPFRAGMENTNETWORKSPEED = 8;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 9;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINTTOOL = 10;

  private static final int LAYOUT_CLEANUPFRAGMENTPOWERSAVE = 11;

  private static final int LAYOUT_CLEANUPFRAGMENTROCKET = 12;

  private static final int LAYOUT_CLEANUPITEMFILEMENU = 13;

  private static final int LAYOUT_CLEANUPITEMJUNKDETAILCHILD = 14;

  private static final int LAYOUT_CLEANUPITEMJUNKDETAILPARENT = 15;

  private static final int LAYOUT_CLEANUPITEMPOINT = 16;

  private static final int LAYOUT_CLEANUPLAYOUTHOMECONTENT = 17;

  /**
   * Keyed by R.layout id, valued by the LAYOUT_ constants; the initial capacity of 17 equals the
   * number of layouts. Both getDataBinder overloads read it, and it is public and mutable, so any
   * put from elsewhere changes what they accept.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Runs once at class load, so the table is full before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_biz_loading, LAYOUT_CLEANUPFRAGMENTBIZLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_clean_junk, LAYOUT_CLEANUPFRAGMENTCLEANJUNK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_cool_down, LAYOUT_CLEANUPFRAGMENTCOOLDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_file_menu, LAYOUT_CLEANUPFRAGMENTFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_home, LAYOUT_CLEANUPFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_home_header, LAYOUT_CLEANUPFRAGMENTHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_junk_detail, LAYOUT_CLEANUPFRAGMENTJUNKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_network_speed, LAYOUT_CLEANUPFRAGMENTNETWORKSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_point, LAYOUT_CLEANUPFRAGMENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_point_tool, LAYOUT_CLEANUPFRAGMENTPOINTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_power_save, LAYOUT_CLEANUPFRAGMENTPOWERSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_rocket, LAYOUT_CLEANUPFRAGMENTROCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_file_menu, LAYOUT_CLEANUPITEMFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_junk_detail_child, LAYOUT_CLEANUPITEMJUNKDETAILCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_junk_detail_parent, LAYOUT_CLEANUPITEMJUNKDETAILPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_point, LAYOUT_CLEANUPITEMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_layout_home_content, LAYOUT_CLEANUPLAYOUTHOMECONTENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 20 matches the number of mappers added below; adding a module only needs another
    // add line, as the list grows past the capacity by itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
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
    // A layout id from another module is absent from the table and comes back as 0, so it skips
    // the tag check and the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts; a view with no tag fails fast with a
      // RuntimeException before any case is tried, rather than later with a less specific error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked example: layoutId R.layout.cleanup_fragment_home yields 5, so the
      // LAYOUT_CLEANUPFRAGMENTHOME case runs; the tag "layout/cleanup_fragment_home_0" builds a
      // CleanupFragmentHomeBinding, while any other tag throws IllegalArgumentException naming the
      // layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPFRAGMENTBIZLOADING: {
          // Each case accepts just one tag, the same string stored as that layout's key in sKeys;
          // editing one without the other makes getLayoutId and getDataBinder disagree about the
          // same layout.
          if("layout/cleanup_fragment_biz_loading_0".equals(tag)) {
            return new CleanupFragmentBizLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_biz_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTCLEANJUNK: {
          if("layout/cleanup_fragment_clean_junk_0".equals(tag)) {
            return new CleanupFragmentCleanJunkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_clean_junk is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTCOOLDOWN: {
          if("layout/cleanup_fragment_cool_down_0".equals(tag)) {
            return new CleanupFragmentCoolDownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_cool_down is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTFILEMENU: {
          if("layout/cleanup_fragment_file_menu_0".equals(tag)) {
            return new CleanupFragmentFileMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_file_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTHOME: {
          if("layout/cleanup_fragment_home_0".equals(tag)) {
            return new CleanupFragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTHOMEHEADER: {
          if("layout/cleanup_fragment_home_header_0".equals(tag)) {
            return new CleanupFragmentHomeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTJUNKDETAIL: {
          if("layout/cleanup_fragment_junk_detail_0".equals(tag)) {
            return new CleanupFragmentJunkDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_junk_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTNETWORKSPEED: {
          if("layout/cleanup_fragment_network_speed_0".equals(tag)) {
            return new CleanupFragmentNetworkSpeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_network_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINT: {
          if("layout/cleanup_fragment_point_0".equals(tag)) {
            return new CleanupFragmentPointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_point is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTPOINTTOOL: {
          if("layout/cleanup_fragment_point_tool_0".equals(tag)) {
            return new CleanupFragmentPointToolBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_point_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTPOWERSAVE: {
          if("layout/cleanup_fragment_power_save_0".equals(tag)) {
            return new CleanupFragmentPowerSaveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_power_save is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPFRAGMENTROCKET: {
          if("layout/cleanup_fragment_rocket_0".equals(tag)) {
            return new CleanupFragmentRocketBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_rocket is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPITEMFILEMENU: {
          if("layout/cleanup_item_file_menu_0".equals(tag)) {
            return new CleanupItemFileMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_file_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPITEMJUNKDETAILCHILD: {
          if("layout/cleanup_item_junk_detail_child_0".equals(tag)) {
            return new CleanupItemJunkDetailChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_junk_detail_child is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPITEMJUNKDETAILPARENT: {
          if("layout/cleanup_item_junk_detail_parent_0".equals(tag)) {
            return new CleanupItemJunkDetailParentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_junk_detail_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPITEMPOINT: {
          if("layout/cleanup_item_point_0".equals(tag)) {
            return new CleanupItemPointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_point is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANUPLAYOUTHOMECONTENT: {
          if("layout/cleanup_layout_home_content_0".equals(tag)) {
            return new CleanupLayoutHomeContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_layout_home_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case either
    // returns a binding or throws, so none falls through to here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from
    // throwing an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // For this module's layouts only the first view's tag is checked, and a null tag throws; after
    // that every id returns null, as no case here builds a binding from an array of root views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, so the null test comes before unboxing; without
    // it an unknown tag would throw NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept in a nested class so sKeys is only built when getLayoutId first touches it, not when the
   * outer class loads for getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Maps each tag string, the layout path plus the "_0" suffix, to its R.layout id; 17 entries,
     * one for each LAYOUT_ constant, and each key must equal the string its switch case compares
     * against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // The keys are the same strings the switch cases in getDataBinder accept, listed in the same
      // order as the LAYOUT_ constants.
      sKeys.put("layout/cleanup_fragment_biz_loading_0", R.layout.cleanup_fragment_biz_loading);
      sKeys.put("layout/cleanup_fragment_clean_junk_0", R.layout.cleanup_fragment_clean_junk);
      sKeys.put("layout/cleanup_fragment_cool_down_0", R.layout.cleanup_fragment_cool_down);
      sKeys.put("layout/cleanup_fragment_file_menu_0", R.layout.cleanup_fragment_file_menu);
      sKeys.put("layout/cleanup_fragment_home_0", R.layout.cleanup_fragment_home);
      sKeys.put("layout/cleanup_fragment_home_header_0", R.layout.cleanup_fragment_home_header);
      sKeys.put("layout/cleanup_fragment_junk_detail_0", R.layout.cleanup_fragment_junk_detail);
      sKeys.put("layout/cleanup_fragment_network_speed_0", R.layout.cleanup_fragment_network_speed);
      sKeys.put("layout/cleanup_fragment_point_0", R.layout.cleanup_fragment_point);
      sKeys.put("layout/cleanup_fragment_point_tool_0", R.layout.cleanup_fragment_point_tool);
      sKeys.put("layout/cleanup_fragment_power_save_0", R.layout.cleanup_fragment_power_save);
      sKeys.put("layout/cleanup_fragment_rocket_0", R.layout.cleanup_fragment_rocket);
      sKeys.put("layout/cleanup_item_file_menu_0", R.layout.cleanup_item_file_menu);
      sKeys.put("layout/cleanup_item_junk_detail_child_0", R.layout.cleanup_item_junk_detail_child);
      sKeys.put("layout/cleanup_item_junk_detail_parent_0", R.layout.cleanup_item_junk_detail_parent);
      sKeys.put("layout/cleanup_item_point_0", R.layout.cleanup_item_point);
      sKeys.put("layout/cleanup_layout_home_content_0", R.layout.cleanup_layout_home_content);
    }
  }
}
