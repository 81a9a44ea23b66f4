/*
 * Builds the adapter for the security check list. It registers WifiCheckItemBinder for
 * WifiCheckItem and returns a new adapter on each invoke call. SecurityCheckFragment wraps it in a
 * Lazy, so one adapter is built per fragment.
 */
package com.vellafen.module.wifi.ui.securityCheck;

import wifi.model.WifiCheckItem;
import app.common.module.wifi.ui.binder.WifiCheckItemBinder;

import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * 构建 适配器
 */
public final class RiskAdapterFactory extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {
    public static final RiskAdapterFactory INSTANCE = new RiskAdapterFactory();

    public RiskAdapterFactory() {
        super(0);
    }

    @Override
    public final MultiTypeAdapter invoke() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        WifiCheckItemBinder binder = new WifiCheckItemBinder();

        // WifiCheckItem is the only registered type, so lists set on this adapter must hold only
        // WifiCheckItem entries.
        adapter.register(Reflection.getOrCreateKotlinClass(WifiCheckItem.class), binder);

        return adapter;
    }
}
