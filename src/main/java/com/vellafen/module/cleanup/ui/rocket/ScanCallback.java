package com.vellafen.module.cleanup.ui.rocket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands the view model's answer on to the phase's block. */
public final class ScanCallback implements Function1<Boolean, Unit> {
    public final Function1<? super Boolean, Unit> block;

    public ScanCallback(Function1<? super Boolean, Unit> block) {
        this.block = block;
    }

    @Override
    public Unit invoke(Boolean done) {
        return block.invoke(done);
    }
}
