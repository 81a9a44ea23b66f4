/*
 * Runs the WiFi network check screen and animates it while the activity-scoped
 * NetworkCheckViewModel scans for devices. initData injects the routed type and passes it to the
 * view model. loadInfo observes the WiFi info: on success it shows the network name and plays the
 * intro frames 0 to 23 once, reporting true when they stop; on failure it shows the message and
 * reports false. waitForResult loops frames 24 to 116 and gives its callback to the view model to
 * call when the check ends. Each device list emission rebinds the count text and the lazily
 * created adapter.
 */
package com.vellafen.module.wifi.ui.networkCheck;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.drakeet.multitype.MultiTypeAdapter;

import com.app.common.text.SpanUtil;
import com.app.common.util.MessageUtil;
import com.app.core.ui.BaseCheckFragment;
import com.app.core.wifi.model.WifiInfo;
import app.ad.result.ApiResult;
import com.vellafen.module.wifi.R;
import com.vellafen.module.wifi.databinding.WifiFragmentNetworkCheckBinding;
import com.app.module.wifi.entity.DeviceInfo;
import app.common.module.wifi.event.WifiEvents;
import com.app.module.wifi.ui.check.NetworkCheckViewModel;
import com.app.module.wifi.ui.check.NetworkCheckViewModelFactory;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import u.b.a.ViewUtils;

/**
 * WiFi 网络检测
 *
 */
@Route(path = "/wifi/fragment/network_check")
public final class NetworkCheckFragment
    extends BaseCheckFragment<WifiFragmentNetworkCheckBinding, NetworkCheckViewModel> {

    @Autowired(name = "type")
    public int type;

    /**
     * The adapter is built on the first getDeviceAdapter call and then kept for the life of this
     * fragment instance, so it survives view recreation.
     */
    public final Lazy adapterLazy = LazyKt.lazy(AdapterInitializer.INSTANCE);

    @Override
    public void initView() {
        // WIFI 信息部分
        LinearLayout linearLayout = getBinding().headerLayout.headerLayout;
        ViewUtils.setBackgroundColorRes(linearLayout, android.R.color.transparent);
        Toolbar toolbar = getBinding().headerLayout.toolbar;
        // This takes the title's current value once, so a later title change is not shown.
        toolbar.setTitle(getViewModel().getHeaderInfo().getTitle().getValue());
        // `WifiEvents.onBack` runs first, then `backEvent` is raised for observers of the
        // activity-scoped view model.
        toolbar.setNavigationOnClickListener((v) -> {
            WifiEvents.INSTANCE.onBack();
            getViewModel().getBackEvent().setValue(Boolean.TRUE);
        });

        RecyclerView recyclerView = getBinding().networkCheckRecycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.wifi_fragment_network_check;
    }

    /**
     * 观察设备列表，并绑定视图
     *
     */
    @Override
    public void initObserver() {
        super.initObserver();
        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume for a
        // new view.
        getViewModel().getDeviceList().observe(getViewLifecycleOwner(), (it) -> {
            updateDeviceList(it);
        });
    }

    /**
     * 直接回调 true
     *
     */
    @Override
    public void prepare(Function1<? super Boolean, Unit> block) {
        // No preparation is needed here, so the check proceeds at once.
        block.invoke(true);
    }

    /**
     * 开始检测
     *
     */
    @Override
    public void startScan() {
        getViewModel().startScan(requireContext());
    }

    /**
     * 循环播放检测动画，等待检测结果
     *
     */
    @Override
    public void waitForResult(final Function1<? super Boolean, Unit> block) {
        LottieAnimationView lottieAnimationView = getBinding().lottieView;
        // These frames continue right after the 0 to 23 intro. They loop over the composition that
        // playAnimation loads.
        lottieAnimationView.setMinAndMaxFrame(24, 116);
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        lottieAnimationView.setRepeatMode(ValueAnimator.RESTART);
        // The block is not called here; the view model holds it and calls it when the check
        // finishes, while the loop keeps playing.
        getViewModel().setCheckCallback(block);
        lottieAnimationView.playAnimation();
    }

    /**
     * 获取 WIFI 信息后播放动画，失败时提示并回调 false
     *
     */
    @Override
    public void loadInfo(Function1<? super Boolean, Unit> block) {
        // Every emission calls the block, so a second WifiInfo result would replay the intro and
        // report again.
        getViewModel().getWifiInfo().observe(getViewLifecycleOwner(), new Observer<ApiResult<WifiInfo>>() {
            @Override
            public final void onChanged(ApiResult<WifiInfo> result) {
                WifiInfo info = result.getData();
                if (null != info) {
                    updateWifiName(info);
                    playAnimation(block);
                } else {
                    // A result with no data counts as failure: its message is shown and false is
                    // reported.
                    MessageUtil.show(result.getMessage());
                    block.invoke(false);
                }
            }
        });

    }

    /**
     * 播放动画
     *
     */
    public final void playAnimation(final Function1<? super Boolean, Unit> block) {
        LottieAnimationView lottieAnimationView = getBinding().lottieView;
        lottieAnimationView.setImageAssetsFolder("lottieFiles/networkCheck/images");
        lottieAnimationView.setAnimation("lottieFiles/networkCheck/data.json");
        // With a repeat count of 0 the intro plays once, and then AnimationEndListener reports
        // true.
        lottieAnimationView.setMinAndMaxFrame(0, 23);
        lottieAnimationView.setRepeatCount(0);
        lottieAnimationView.addAnimatorListener(new AnimationEndListener(
            lottieAnimationView,
            block
        ));
        lottieAnimationView.playAnimation();
    }

    /**
     * 获取 viewModel
     *
     * @return NetworkCheckViewModel
     */
    @Override
    public NetworkCheckViewModel createViewModel() {
        ViewModel viewModel = new ViewModelProvider(
            requireActivity(), new NetworkCheckViewModelFactory()
        ).get(NetworkCheckViewModel.class);
        return (NetworkCheckViewModel) viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Injection must come before setType, or type still holds its default of 0 instead of the
        // routed value.
        ARouter.getInstance().inject(this);
        getViewModel().setType(type);
    }

    /**
     * 设置设备列表
     *
     */
    public final void updateDeviceList(List<DeviceInfo> it) {
        RecyclerView recyclerView = getBinding().networkCheckRecycler;
        // The adapter is attached on the first list only; later calls reuse it.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(getDeviceAdapter());
        }
        int size = it.size();
        String str = "发现" + size + "台设备";
        TextView textView = getBinding().networkCheckCountTv;
        // For five devices the text is "发现5台设备", with the "5" drawn in #FFFC00.
        textView.setText(SpanUtil.INSTANCE.highlight(str, new String[]{String.valueOf(size)}, Color.parseColor("#FFFC00")));
        getDeviceAdapter().setItems(it);
        getDeviceAdapter().notifyDataSetChanged();
        // This scrolls to the last item; an empty list gives position -1.
        getBinding().networkCheckRecycler.scrollToPosition(getDeviceAdapter().getItemCount() - 1);
    }

    /**
     * 设置 WIFI 名称
     *
     */
    public final void updateWifiName(WifiInfo it) {
        TextView wifiNameTv = getBinding().wifiNameTv;
        // For a network named Home this reads "已连接:Home".
        wifiNameTv.setText("已连接:" + it.getName());
    }

    /**
     * 获取 Adapter
     *
     * @return MultiTypeAdapter
     */
    public final MultiTypeAdapter getDeviceAdapter() {
        return (MultiTypeAdapter) adapterLazy.getValue();
    }

    /* 视图缓存
     */
    public HashMap viewCache;

    @Override
    public void clearViewCache() {
        // The cache is cleared only when it exists; a null map is skipped.
        HashMap hashMap = viewCache;
        if (null != hashMap) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }


}
