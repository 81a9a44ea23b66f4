package com.vellafen.module.cleanup.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CleanupItemJunkDetailParentBinding extends ViewDataBinding {
    public CleanupItemJunkDetailParentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
