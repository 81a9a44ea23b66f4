package app.common.framework.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import lib.app.base.ui.fragment.BaseFragment;

/** A screen with a view model: initView, then initObserver, then initData. */
public abstract class BaseVmFragment<B extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<B, VM> {

    /** Some screens make their view model here, the others in createViewModel. */
    public VM initViewModel() {
        return null;
    }

    @Override
    public VM createViewModel() {
        return initViewModel();
    }

    @Override
    protected void onInit() {
        initView();
        initObserver();
        initData();
    }

    public void initObserver() {
    }

    public void clearViewCache() {
    }

    public VM getViewModel() {
        return getModel();
    }
}
