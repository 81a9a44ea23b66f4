/*
 * Runs a cleaning screen's setup through overridable hooks in onInit and then hands its three
 * phases to runPhases; a subclass must supply the phases and may override any hook.
 */
package com.app.base.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.common.framework.ui.base.BaseVmFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A cleaning screen: arguments, toolbar, observers, data; then loadAnimation, showCleaning and showCleanFinished,
 * each after the previous answered true, then showResult.
 */
public abstract class BaseCleanFragment<B extends ViewDataBinding, VM extends ViewModel> extends BaseVmFragment<B, VM> {

    /**
     * The four setup hooks do nothing unless overridden.
     */
    public void loadArguments() {
    }

    public void setupToolbar() {
    }

    public void observeCleanSize() {
    }

    public void initViewModelData() {
    }

    public abstract void loadAnimation(Function1<? super Boolean, Unit> block);

    public abstract void showCleaning(Function1<? super Boolean, Unit> block);

    public abstract void showCleanFinished(Function1<? super Boolean, Unit> block);

    @Override
    protected void onInit() {
        loadArguments();
        // If reading the arguments closed the screen, the other hooks and all phases are skipped.
        if (isClosed()) {
            return;
        }
        setupToolbar();
        observeCleanSize();
        initViewModelData();
        runPhases(this::loadAnimation, this::showCleaning, this::showCleanFinished);
    }
}
