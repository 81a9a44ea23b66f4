package com.vellafen.module.cleanup.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CleanupFragmentBizLoadingBinding extends ViewDataBinding {
    public CleanupFragmentBizLoadingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
