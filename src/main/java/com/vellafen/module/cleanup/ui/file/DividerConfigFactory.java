/*
 * Supplies the divider style for the file menu list through one shared lambda. Each call to invoke
 * builds a fresh DividerConfig in light grey, with 25 dp side margins converted to pixels.
 */
package com.vellafen.module.cleanup.ui.file;

import com.vellafen.module.cleanup.ext.DividerConfig;

import lib.app.base.util.SizeUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DividerConfigFactory extends Lambda<DividerConfig>
    implements Function0<DividerConfig> {
    public static final DividerConfigFactory INSTANCE = new DividerConfigFactory();

    public DividerConfigFactory() {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
    }

    @Override
    public final DividerConfig invoke() {
        DividerConfig config = new DividerConfig(1);
        config.setColor(0xFFC8C8C8);
        config.setMargin(SizeUtil.INSTANCE.dp2px(25F), 0, SizeUtil.INSTANCE.dp2px(25F), 0);
        return config;
    }

}
