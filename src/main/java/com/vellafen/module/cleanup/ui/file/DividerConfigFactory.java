package com.vellafen.module.cleanup.ui.file;

import com.vellafen.common.util.SizeUtils;

import j.k.a.a.a.l.c.a_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument function kept as a single shared instance. Each invoke builds a new config.
 */
public final class DividerConfigFactory extends Lambda<a_2>
    implements Function0<a_2> {
    public static final DividerConfigFactory INSTANCE = new DividerConfigFactory();

    public DividerConfigFactory() {
        super(0);
    }

    @Override
    public final a_2 invoke() {
        a_2 config = new a_2(1);
        // Opaque ARGB with red, green and blue each 200.
        config.c(0xFFC8C8C8);
        SizeUtils sizeUtils = SizeUtils.INSTANCE;
        // Two values of 25dp, converted to pixels when invoke runs, and two zeros.
        config.d(sizeUtils.dp2px(25F), 0, sizeUtils.dp2px(25F), 0);
        return config;
    }

}
