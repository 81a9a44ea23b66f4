package com.vellafen.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellafen.vestwifi.R;

/** The screens' shared title bar (layout base_layout_header, included as header_layout): the bar and its toolbar. */
public class BaseLayoutHeaderBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final Toolbar toolbar;

    public BaseLayoutHeaderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        headerLayout = (LinearLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
    }

    /** The title bar included (as header_layout) in a screen's layout. */
    public static BaseLayoutHeaderBinding of(DataBindingComponent component, View screen) {
        return new BaseLayoutHeaderBinding(component, screen.findViewById(R.id.header_layout));
    }
}
