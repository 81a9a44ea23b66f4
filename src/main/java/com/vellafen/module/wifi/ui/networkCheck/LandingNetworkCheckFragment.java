/*
 * Landing page shown after the network check, reporting how many devices were found and linking to
 * a device detail page. initData reads the device list from the bundle held by the activity-scoped
 * LandingViewModel. initView writes the count text and underlines a link whose click handler
 * routes to the detail fragment. A second handler fills the route's postcard with the same list
 * under the key "list", which carries the data forward.
 */
package com.vellafen.module.wifi.ui.networkCheck;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.app.common.ui.fragment.BaseLandingFragment;
import com.app.core.ui.landing.LandingViewModel;
import com.app.core.ui.landing.LandingViewModelFactory;
import app.core.util.view.ViewExt;
import com.app.lib.util.RouteUtil;
import com.vellafen.module.wifi.R;
import com.vellafen.module.wifi.databinding.WifiFragmentLandingNetworkCheckBinding;
import com.app.module.wifi.entity.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 网络检测落地页
 *
 */
@Route(path = "/wifi/fragment/landing_network_check")
public final class LandingNetworkCheckFragment extends BaseLandingFragment<WifiFragmentLandingNetworkCheckBinding, LandingViewModel> {

    /**
     * 设备列表
     */
    public List<DeviceInfo> devices;

    /**
     * 视图缓存
     */
    public HashMap viewCache;

    @Override
    public void initView() {
        TextView textView = getBinding().contentDetailNameTv;
        // With three devices this reads "发现3台设备"; if devices is still null, the count shows 0.
        textView.setText(new StringBuilder().append("发现").append(devices != null ? devices.size() : 0).append("台设备").toString());
        TextView descTv = getBinding().contentDetailDescTv;
        descTv.setText("点击查看连接设备 >>");
        TextPaint paint = descTv.getPaint();
        // The underline is added to the paint's flags, so its anti-aliasing stays.
        paint.setFlags(paint.getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The handler is a one-argument Kotlin function that receives the clicked view.
        ViewExt.setClickListener(descTv, new DeviceListClickHandler());
    }

    @Override
    public int getLayoutId() {
        return R.layout.wifi_fragment_landing_network_check;
    }

    @Override
    public LandingViewModel createViewModel() {
        // The view model comes from the activity's store, so this fragment sees the same instance
        // and bundle as other fragments of that activity.
        ViewModel viewModel = new ViewModelProvider(requireActivity(), new LandingViewModelFactory()).get(LandingViewModel.class);
        return (LandingViewModel) viewModel;
    }

    @Override
    public void initData() {
        // 设备数据
        Bundle bundle = getViewModel().getBundle();
        // A missing bundle or a missing "list" entry leaves devices null, which initView shows as
        // zero devices.
        devices = bundle == null ? null : bundle.getParcelableArrayList("list");
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the parent has torn down the view.
        clearViewCache();
    }

    /**
     * 查看连接设备列表点击事件
     *
     */
    private final class DeviceListClickHandler extends Lambda implements Function1 {

        /**
         * 构造函数
         *
         */
        DeviceListClickHandler() {
            // The 1 given to the parent is the function's arity, one argument.
            super(1);
        }

        public void handleClick(View it) {
            Context requireContext = requireContext();
            // The postcard initializer runs with the route's postcard, so the list is attached
            // before navigation.
            RouteUtil.navigate(requireContext, "/wifi/fragment/landing_wifi_device_detail",
                new DeviceDetailPostcardInitializer());
        }

        @Override
        public Object invoke(Object obj) {
            handleClick((View) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * 设备数据到设备详情页
     *
     */
    private final class DeviceDetailPostcardInitializer extends Lambda implements Function1 {

        /**
         * 构造函数
         *
         */
        DeviceDetailPostcardInitializer() {
            super(1);
        }

        public void initialize(Postcard postcard) {
            List devices = LandingNetworkCheckFragment.this.devices;
            // Only an ArrayList can be attached as a parcelable list, so a null or any other List
            // sends no "list" extra.
            if (devices != null && (devices instanceof ArrayList)) {
                postcard.withParcelableArrayList("list", (ArrayList) devices);
            }
        }

        @Override
        public Object invoke(Object obj) {
            initialize((Postcard) obj);
            return Unit.INSTANCE;
        }
    }


}
