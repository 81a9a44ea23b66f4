package com.vellafen.module.cleanup.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CleanupLayoutHomeContentBinding extends ViewDataBinding {
    public CleanupLayoutHomeContentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
