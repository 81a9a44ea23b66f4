package com.vellafen.base.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.common.framework.ui.base.BaseVmFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A scene screen: arguments, toolbar, observers; then its three phases in the order their bodies run (assets,
 * progress, finish), each after the previous answered true, then startScene.
 */
public abstract class BaseSceneFragment<B extends ViewDataBinding, VM extends ViewModel> extends BaseVmFragment<B, VM> {

    public void injectArguments() {
    }

    public void initToolbar() {
    }

    public void observeTemperature() {
    }

    public abstract void loadAnimation(Function1<? super Boolean, Unit> block);

    public abstract void showCoolingProgress(Function1<? super Boolean, Unit> block);

    public abstract void showCoolingFinished(Function1<? super Boolean, Unit> block);

    public abstract void startScene();

    @Override
    protected void onInit() {
        injectArguments();
        if (isClosed()) {
            return;
        }
        initToolbar();
        observeTemperature();
        runPhases(this::loadAnimation, this::showCoolingProgress, this::showCoolingFinished);
    }

    @Override
    public void showResult() {
        startScene();
    }
}
