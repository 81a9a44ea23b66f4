package com.vellafen.module.cleanup.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CleanupFragmentHomeBinding extends ViewDataBinding {
    public CleanupFragmentHomeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
