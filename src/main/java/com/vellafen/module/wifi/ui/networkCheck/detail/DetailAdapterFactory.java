package com.vellafen.module.wifi.ui.networkCheck.detail;

import com.app.module.wifi.entity.DeviceInfo;
import com.app.module.wifi.ui.adapter.DeviceItemDelegate;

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
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // DeviceInfo is the only registered type, so lists given to this adapter must hold
        // nothing else.
        adapter.register(Reflection.getOrCreateKotlinClass(DeviceInfo.class), new DeviceItemDelegate());
        return adapter;
    }
}
