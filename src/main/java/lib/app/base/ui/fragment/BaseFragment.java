package lib.app.base.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.suite.framework.ui.base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The base of the data-binding screens: inflates {@link #getLayoutId()} through DataBindingUtil, makes the view
 * model with {@link #createViewModel()} on first use and runs the screen's hooks once the view exists
 * ({@link #onInit()}; each base names and orders its own). A screen whose view model is a BaseViewModel closes when
 * the model's result turns true.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    private B binding;
    private VM model;

    public abstract int getLayoutId();

    public abstract VM createViewModel();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getModel() instanceof BaseViewModel) {
            // A new run starts unfinished; an activity-scoped model may still hold the last run's result.
            MutableLiveData<Boolean> result = ((BaseViewModel) getModel()).resultLiveData();
            result.setValue(false);
            result.observe(getViewLifecycleOwner(), done -> {
                if (Boolean.TRUE.equals(done)) {
                    // Queued: the result may come while the page itself is being started.
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
            });
        }
        onInit();
    }

    protected void onInit() {
        initView();
        initListener();
        initData();
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    public void clearFindViewByIdCache() {
    }

    /** True once the view model's result has closed the page, e.g. when its arguments name no scene. */
    protected final boolean isClosed() {
        return getModel() instanceof BaseViewModel && Boolean.TRUE.equals(((BaseViewModel) getModel()).resultLiveData().getValue());
    }

    /** Runs once the last of {@link #runPhases} has answered true. */
    public void showResult() {
    }

    public B getBinding() {
        return binding;
    }

    public VM getModel() {
        if (model == null) {
            model = createViewModel();
        }
        return model;
    }

    /** One step of a screen's work; it answers through the block, and only true goes on. */
    protected interface Phase {
        void run(Function1<? super Boolean, Unit> block);
    }

    protected final void runPhases(Phase... phases) {
        runPhase(phases, 0);
    }

    private void runPhase(Phase[] phases, int index) {
        if (index == phases.length) {
            showResult();
            return;
        }
        phases[index].run(ok -> {
            if (Boolean.TRUE.equals(ok) && isAdded()) {
                runPhase(phases, index + 1);
            }
            return Unit.INSTANCE;
        });
    }
}
