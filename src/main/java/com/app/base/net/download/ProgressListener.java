package com.app.base.net.download;

/** Hears a download: the bytes read so far of its total, with the milliseconds taken (step); its end or error. */
public interface ProgressListener {
    void onError(Throwable throwable);

    void onProgress(long progress, long total, long step);

    void onFinished(boolean complete);
}
