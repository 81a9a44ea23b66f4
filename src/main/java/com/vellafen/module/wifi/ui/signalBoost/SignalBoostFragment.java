/*
 * Runs the Wi-Fi signal boost screen using a view model shared through the host activity's scope.
 * initData must fill type from the route argument before it is passed to setType, and only after
 * that does startBoost begin. The view model's percent LiveData then drives the percentage text.
 * The back button reports an event and sets the view model's result LiveData to true.
 */
package com.vellafen.module.wifi.ui.signalBoost;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.common.framework.ui.base.BaseVmFragment;
import app.common.framework.util.SpanUtils;
import com.vellafen.module.wifi.R;
import com.vellafen.module.wifi.databinding.WifiFragmentSignalBoostBinding;
import app.common.module.wifi.event.WifiEvents;
import app.common.module.wifi.ui.signal.SignalBoostViewModel;
import app.common.module.wifi.ui.signal.SignalBoostViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

/**
 * 信号增强
 */
@Route(path = "/wifi/fragment/signal_boost")
public final class SignalBoostFragment extends BaseVmFragment<WifiFragmentSignalBoostBinding, SignalBoostViewModel> {

    @Autowired(name = "type")
    public int type;

    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.wifi_fragment_signal_boost;
    }

    @Override
    public SignalBoostViewModel initViewModel() {
        // Scoped to requireActivity(), so other fragments in the same activity asking for
        // SignalBoostViewModel get this same instance.
        ViewModel viewModel = new ViewModelProvider(requireActivity(), new SignalBoostViewModelFactory()).get(SignalBoostViewModel.class);
        return (SignalBoostViewModel) viewModel;
    }

    @Override
    public void initView() {
        WifiEvents.INSTANCE.onSignalBoostShow();
        LinearLayout linearLayout = getBinding().headerLayout.headerLayout;
        u.b.a.ViewUtils.setBackgroundColorRes(linearLayout, android.R.color.transparent);
        Toolbar toolbar = getBinding().headerLayout.toolbar;
        toolbar.setTitle("信号增强");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WifiEvents.INSTANCE.onSignalBoostBack();
                // Back only reports to the view model: it sets resultLiveData to TRUE, and any
                // handling of that value is left to its observers.
                SignalBoostFragment.this.getViewModel().resultLiveData().setValue(Boolean.TRUE);
            }
        });
    }

    @Override
    public void initObserver() {
        super.initObserver();
        getViewModel().getPercentLiveData().observe(this, new Observer<Float>() {
            @Override
            public final void onChanged(Float f) {
                // The int cast drops the fraction rather than rounding, so 67.9 shows as "67".
                // This differs from the rounding used on the security check screen.
                String valueOf = String.valueOf((int) f.floatValue());
                TextView textView = SignalBoostFragment.this.getBinding().signalBoostPercentTv;
                textView.setText(SpanUtils.INSTANCE.highlight(valueOf + "%", new String[]{valueOf}, 67));
            }
        });
    }

    @Override
    public void initData() {
        // Must come first: without it type stays 0 when setType reads it.
        ARouter.getInstance().inject(this);
        getViewModel().setType(this.type);
        Context requireContext = requireContext();
        // Starts only after setType, so the boost runs with the injected type.
        getViewModel().startBoost(requireContext);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has torn down the view.
        clearViewCache();
    }
}
