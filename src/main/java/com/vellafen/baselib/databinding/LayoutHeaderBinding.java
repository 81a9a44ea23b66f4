package com.vellafen.baselib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellafen.vestwifi.R;

/** Binding of layout_header, the toolbar row that screens include as header_layout. */
public class LayoutHeaderBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final Toolbar toolbar;

    public LayoutHeaderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        headerLayout = (LinearLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
    }
}
