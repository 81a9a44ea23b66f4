/*
 * Picks the binding class for an inflated view. getDataBinder builds OpenDialogAdBindingImpl only
 * when the layout id and the view's root tag both name open_dialog_ad. getLayoutId turns that same
 * tag back into the layout id. Multi-root views and BR ids always get null.
 */
package com.vellafen.openlib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.common.open.R;
import lib.common.open.databinding.OpenDialogAdBindingImpl;

/**
 * Maps the open module's one layout, open_dialog_ad, to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.open_dialog_ad) {
            return null;
        }
        // The tag must match exactly, so a view with no tag or another variant's tag throws and
        // reports the tag it had.
        if (!"layout/open_dialog_ad_0".equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for open_dialog_ad is invalid. Received: " + view.getTag());
        }
        return new OpenDialogAdBindingImpl(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any other tag, null included, gives 0.
        return "layout/open_dialog_ad_0".equals(tag) ? R.layout.open_dialog_ad : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
