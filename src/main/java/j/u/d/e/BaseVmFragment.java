/*
 * Sets a fixed start for animated task screens in onInit. The three setup hooks run first and do
 * nothing unless overridden. The three abstract animations are then handed to runPhases in clean,
 * scan, finish order. The getters pass the parent's binding and view model through.
 */
package j.u.d.e;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An animated task screen: arguments, toolbar, data; then playCleanAnimation, playScanAnimation and
 * playFinishAnimation, each after the previous answered true, then showResult.
 */
public abstract class BaseVmFragment<B extends ViewDataBinding, VM extends ViewModel>
        extends app.common.framework.ui.base.BaseVmFragment<B, VM> {

    public void injectAndInit() {
    }

    public void setupToolbar() {
    }

    public void loadData() {
    }

    public abstract void playCleanAnimation(Function1<? super Boolean, Unit> block);

    public abstract void playScanAnimation(Function1<? super Boolean, Unit> block);

    public abstract void playFinishAnimation(Function1<? super Boolean, Unit> block);

    @Override
    protected void onInit() {
        injectAndInit();
        // If injectAndInit left the page closed, the toolbar, data and animations are all skipped.
        if (isClosed()) {
            return;
        }
        setupToolbar();
        loadData();
        runPhases(this::playCleanAnimation, this::playScanAnimation, this::playFinishAnimation);
    }

    public B getMBinding() {
        return getBinding();
    }

    public VM getMViewModel() {
        return getViewModel();
    }
}
