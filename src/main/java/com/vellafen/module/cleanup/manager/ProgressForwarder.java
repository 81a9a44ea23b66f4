package com.vellafen.module.cleanup.manager;

import com.app.base.net.download.ProgressListener;

import kotlin.jvm.internal.Ref;

public final class ProgressForwarder implements ProgressListener {
    public final Ref.LongRef totalRead;
    public final Ref.LongRef totalStep;
    public final ProgressListener listener;

    public ProgressForwarder(Ref.LongRef totalRead, Ref.LongRef totalStep, ProgressListener listener) {
        this.totalRead = totalRead;
        this.totalStep = totalStep;
        this.listener = listener;
    }

    @Override
    public void onError(Throwable throwable) {
        listener.onError(throwable);
    }

    @Override
    public void onProgress(long progress, long total, long step) {
        // Totals are kept across restarted downloads
        // Bytes and step are added only when a pass reports progress equal to total, so each
        // completed pass adds them once.
        if (progress == total) {
            totalRead.element += progress;
            totalStep.element += step;
        }
        // Forwarded total is the bytes of every completed pass.
        listener.onProgress(progress, totalRead.element, totalStep.element);
    }

    @Override
    public void onFinished(boolean complete) {
        listener.onFinished(complete);
    }
}
