package com.app.common.ui.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.common.framework.ui.base.BaseVmFragment;

/** A landing page: its data is read (initData) before the views show it (initView). */
public abstract class BaseLandingFragment<B extends ViewDataBinding, VM extends ViewModel> extends BaseVmFragment<B, VM> {

    @Override
    protected void onInit() {
        initData();
        initView();
    }
}
