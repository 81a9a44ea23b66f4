package com.vellafen.module.cleanup.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CleanupItemPointBinding extends ViewDataBinding {
    public CleanupItemPointBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
