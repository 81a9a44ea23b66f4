/*
 * Lazily builds the device list adapter for the network check screen. Invoking the single shared
 * instance creates a MultiTypeAdapter and registers DeviceItemDelegate as the binder for
 * DeviceInfo rows, so the adapter can show only DeviceInfo items.
 */
package com.vellafen.module.wifi.ui.networkCheck;

import com.drakeet.multitype.MultiTypeAdapter;

import com.app.module.wifi.entity.DeviceInfo;
import com.app.module.wifi.ui.adapter.DeviceItemDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AdapterInitializer extends Lambda<MultiTypeAdapter>
    implements Function0<MultiTypeAdapter> {
    public static final AdapterInitializer INSTANCE = new AdapterInitializer();
    @Override
    public final MultiTypeAdapter invoke() {
        MultiTypeAdapter adapter =
            new MultiTypeAdapter();
        adapter.register(Reflection.getOrCreateKotlinClass(DeviceInfo.class), new DeviceItemDelegate());
        return adapter;
    }

    public AdapterInitializer() {
        // The 0 passed to the parent is the arity of this no-argument function.
        super(0);
    }
}
