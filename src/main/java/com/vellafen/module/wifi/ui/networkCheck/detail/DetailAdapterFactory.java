package com.vellafen.module.wifi.ui.networkCheck.detail;

import app.common.module.wifi.bean.ConnectedDevice;
import app.common.module.wifi.ui.binder.ConnectedDeviceBinder;

import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * 构建 适配器
 */
public final class DetailAdapterFactory extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {
    /**
     * One shared zero-argument factory, but each invoke() builds a fresh adapter, so fragments
     * never share one.
     */
    public static final DetailAdapterFactory INSTANCE = new DetailAdapterFactory();

    public DetailAdapterFactory() {
        super(0);
    }

    @Override
    public final MultiTypeAdapter invoke() {
        MultiTypeAdapter adapter = new MultiTypeAdapter(null, 0, null, 7, null);
        // ConnectedDevice is the only registered type, so lists given to this adapter must hold
        // nothing else.
        adapter.register(Reflection.getOrCreateKotlinClass(ConnectedDevice.class), new ConnectedDeviceBinder());
        return adapter;
    }
}
