/*
 * Fixes a list screen's start-up order inside BaseVmFragment's onInit: views first, then
 * listeners, then observers. Each step is an empty hook that a subclass may override.
 */
package com.vellafen.common.ui.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.common.framework.ui.base.BaseVmFragment;

/** A list screen: initViews, setupListeners, then observeFiles. */
public abstract class BaseMvvmFragment<B extends ViewDataBinding, VM extends ViewModel> extends BaseVmFragment<B, VM> {

    public void initViews() {
    }

    public void setupListeners() {
    }

    public void observeFiles() {
    }

    @Override
    protected void onInit() {
        initViews();
        setupListeners();
        observeFiles();
    }
}
