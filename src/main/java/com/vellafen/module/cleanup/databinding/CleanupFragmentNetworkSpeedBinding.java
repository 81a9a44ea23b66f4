package com.vellafen.module.cleanup.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CleanupFragmentNetworkSpeedBinding extends ViewDataBinding {
    public CleanupFragmentNetworkSpeedBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
