/*
 * Maps the ads module's seven layouts through a static id-to-name table that is filled once when
 * the class loads, and uses the table both ways. getDataBinder checks the view's tag against the
 * layout's name and then builds the matching binding class. getLayoutId turns such a tag back into
 * its id. Requests for layouts with several roots and for BR names get null, and the base adapters
 * mapper is declared as this mapper's one dependency.
 */
package com.tz.gg.zz.adsmodule;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import app.ads.binding.ApiNativeCoverBindingImpl;
import app.ads.binding.ApiNativePBindingImpl;
import app.ads.binding.ApiNativeR1BindingImpl;
import app.ads.binding.GdtNativeR1BindingImpl;
import app.ads.binding.GdtNativeR2BindingImpl;
import app.ads.binding.GdtSplashR1BindingImpl;
import app.ads.binding.TtNativeR1BindingImpl;

import com.vellafen.vestwifi.R;

/** Maps the ads module's layouts, by id or by their root's "layout/<name>_0" tag, to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout ids and values are layout names; the tag a root must carry is "layout/" +
     * name + "_0".
     */
    private static final SparseArray<String> NAMES = new SparseArray<>();

    static {
        NAMES.put(R.layout.ads__item_api_native_r_cover, "ads__item_api_native_r_cover");
        NAMES.put(R.layout.ads__item_api_native_rp, "ads__item_api_native_rp");
        NAMES.put(R.layout.ads__item_api_native_r1, "ads__item_api_native_r1");
        NAMES.put(R.layout.ads__item_gdt_native_r1, "ads__item_gdt_native_r1");
        NAMES.put(R.layout.ads__item_gdt_native_r2, "ads__item_gdt_native_r2");
        NAMES.put(R.layout.ads__item_gdt_splash_r1, "ads__item_gdt_splash_r1");
        NAMES.put(R.layout.ads__item_tt_native_r1, "ads__item_tt_native_r1");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = NAMES.get(layoutId);
        // An id missing from the table gets null rather than an error.
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        // For example, ads__item_gdt_native_r1 needs the root tag
        // "layout/ads__item_gdt_native_r1_0"; any other tag, or none, throws.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.ads__item_api_native_r_cover) return new ApiNativeCoverBindingImpl(component, view);
        if (layoutId == R.layout.ads__item_api_native_rp) return new ApiNativePBindingImpl(component, view);
        if (layoutId == R.layout.ads__item_api_native_r1) return new ApiNativeR1BindingImpl(component, view);
        if (layoutId == R.layout.ads__item_gdt_native_r1) return new GdtNativeR1BindingImpl(component, view);
        if (layoutId == R.layout.ads__item_gdt_native_r2) return new GdtNativeR2BindingImpl(component, view);
        if (layoutId == R.layout.ads__item_gdt_splash_r1) return new GdtSplashR1BindingImpl(component, view);
        // The table holds seven ids and the six above are checked first, so only the tt native
        // layout reaches this line.
        return new TtNativeR1BindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several roots are not mapped, so every such call gets null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Scans the seven entries in turn; a tag that matches none gives 0.
        for (int i = 0; i < NAMES.size(); i++) {
            if (("layout/" + NAMES.valueAt(i) + "_0").equals(tag)) {
                return NAMES.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
