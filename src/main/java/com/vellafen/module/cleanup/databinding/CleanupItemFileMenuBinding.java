package com.vellafen.module.cleanup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellafen.module.cleanup.R;

public class CleanupItemFileMenuBinding extends ViewDataBinding {
    public final TextView fileMenuTitleTv;

    public CleanupItemFileMenuBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        fileMenuTitleTv = root.findViewById(R.id.file_menu_title_tv);
    }
}
