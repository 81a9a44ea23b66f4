/*
 * Runs the Wi-Fi security check screen. initData fills type from the route argument, asks the
 * activity-scoped view model to load the scene for that type, and stores the current Wi-Fi. The
 * observers in initObserver then drive the screen. Each new item list is shown and passed to
 * startCheck together with the stored wifiInfo. Each position update refreshes the risk count and
 * redraws that one row, and each progress value rewrites the percentage text. The back button
 * reports an event and sets the view model's result LiveData to true.
 */
package com.vellafen.module.wifi.ui.securityCheck;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.framework.ui.base.BaseVmFragment;
import app.common.framework.util.SpanUtils;
import com.vellafen.module.wifi.R;
import wifi.model.WifiCheckItem;
import com.vellafen.module.wifi.databinding.WifiFragmentSecurityCheckBinding;
import app.common.module.wifi.event.WifiEvents;
import wifi.ui.securityCheck.SecurityCheckViewModel;
import app.common.module.wifi.ui.security.SecurityCheckViewModelFactory;
import lib.app.module.common.tool.log.LogUtil;
import app.common.network.wifi.info.ScanRequest;
import app.common.network.wifi.info.WifiInfoHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 安全检测
 */
@Route(path = "/wifi/fragment/security_check")
public final class SecurityCheckFragment extends BaseVmFragment<WifiFragmentSecurityCheckBinding, SecurityCheckViewModel> {

    /**
     * Stays 0 until ARouter's inject in initData copies the "type" argument in; it then selects
     * the scene passed to loadScene.
     */
    @Autowired(name = "type")
    public int type;
    public final Lazy adapterLazy = LazyKt.lazy(RiskAdapterFactory.INSTANCE);
    /**
     * Set in initData from WifiInfoHelper and handed to every startCheck call; it is null until
     * initData has run.
     */
    public ScanRequest wifiInfo;
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.wifi_fragment_security_check;
    }

    @Override
    public SecurityCheckViewModel initViewModel() {
        ViewModel viewModel = new ViewModelProvider(requireActivity(), new SecurityCheckViewModelFactory()).get(SecurityCheckViewModel.class);
        return (SecurityCheckViewModel) viewModel;
    }

    public final MultiTypeAdapter getAdapter() {
        return (MultiTypeAdapter) this.adapterLazy.getValue();
    }

    @Override
    public void initView() {
        WifiEvents.INSTANCE.onSecurityCheckShow();
        LinearLayout linearLayout = getBinding().headerLayout.headerLayout;
        u.b.a.ViewUtils.setBackgroundColorRes(linearLayout, android.R.color.transparent);
        Toolbar toolbar = getBinding().headerLayout.toolbar;
        toolbar.setTitle("安全检测");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WifiEvents.INSTANCE.onSecurityCheckBack();
                // Back only reports to the view model: it sets resultLiveData to TRUE, and any
                // handling of that value is left to its observers.
                SecurityCheckFragment.this.getViewModel().resultLiveData().setValue(Boolean.TRUE);
            }
        });
        Context requireContext = requireContext();
        // Vertical and not reversed, so the first item in the list is shown at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext, RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = getBinding().securityCheckRecycler;
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initObserver() {
        super.initObserver();
        // Every emission both redraws the list and calls startCheck again with the new list, so
        // each new list starts a fresh check.
        getViewModel().getItemsLiveData().observe(this, new Observer<List<WifiCheckItem>>() {
            @Override
            public final void onChanged(List<WifiCheckItem> list) {
                SecurityCheckFragment.this.showList(list);
                SecurityCheckViewModel viewModel = SecurityCheckFragment.this.getViewModel();
                Context requireContext = SecurityCheckFragment.this.requireContext();
                viewModel.startCheck(requireContext, SecurityCheckFragment.this.wifiInfo, list);
            }
        });
        getViewModel().getPositionLiveData().observe(this, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer num) {
                LogUtil.d("SecurityCheckFragment", "initObserver: mPositionLiveData, it:" + num);
                // The risk count is recounted by the view model on every position update, not
                // tracked here.
                SecurityCheckFragment.this.showRiskCount(SecurityCheckFragment.this.getViewModel().countRiskyItems());
                RecyclerView.Adapter adapter = SecurityCheckFragment.this.getAdapter();
                // The emitted Integer is used as an adapter index, so only that row is rebound.
                adapter.notifyItemChanged(num.intValue());
            }
        });
        getViewModel().getProgressLiveData().observe(this, new Observer<Float>() {
            @Override
            public final void onChanged(Float f) {
                Locale locale = Locale.getDefault();
                // "%1.0f" rounds to a whole number, for example 42.6 becomes "43", and that number
                // is highlighted inside "43%".
                String format = String.format(locale, "%1.0f", f);
                TextView textView = SecurityCheckFragment.this.getBinding().securityCheckPercentTv;
                textView.setText(SpanUtils.INSTANCE.highlight(format + "%", new String[]{format}, 36));
            }
        });
    }

    public final void showList(List<WifiCheckItem> list) {
        RecyclerView recyclerView = getBinding().securityCheckRecycler;
        // Attach the adapter only on the first call; later lists reuse it.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(getAdapter());
        }
        getAdapter().setItems(list);
        // setItems does no diffing, so notifyDataSetChanged redraws every row.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // Must run before loadScene because it fills type from the "type" argument; without it type
        // stays 0.
        ARouter.getInstance().inject(this);
        // Needs type to be injected first, which the call above does.
        getViewModel().loadScene(this.type);
        // Stored for the items observer, which passes it to startCheck.
        this.wifiInfo = WifiInfoHelper.Companion.getInstance().getCurrentWifi();
        LogUtil.d("SecurityCheckFragment", "initData: wifiInfo:" + this.wifiInfo);
    }

    public final void showRiskCount(int count) {
        TextView textView = getBinding().securityCheckCountTv;
        // For example, a count of 3 shows "发现3处异常".
        textView.setText("发现" + count + "处异常");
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
        clearViewCache();
    }
}
