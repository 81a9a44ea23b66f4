/*
 * Starts a check screen: the parent's setup runs first, then four abstract steps are grouped into
 * three phases for runPhases.
 */
package com.app.core.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.common.framework.ui.base.BaseVmFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A check screen: after its views and data, prepare, then loadInfo, then startScan and waitForResult. */
public abstract class BaseCheckFragment<B extends ViewDataBinding, VM extends ViewModel> extends BaseVmFragment<B, VM> {

    public abstract void prepare(Function1<? super Boolean, Unit> block);

    public abstract void loadInfo(Function1<? super Boolean, Unit> block);

    public abstract void startScan();

    public abstract void waitForResult(Function1<? super Boolean, Unit> block);

    @Override
    protected void onInit() {
        super.onInit();
        // The third phase starts the scan and at once waits, handing its callback to
        // waitForResult, which answers for the whole phase.
        runPhases(this::prepare, this::loadInfo, block -> {
            startScan();
            waitForResult(block);
        });
    }
}
