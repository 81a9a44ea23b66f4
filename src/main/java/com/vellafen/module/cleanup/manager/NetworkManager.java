/*
 * Runs a repeating file download tied to a lifecycle owner. startDownload sets the active flag,
 * wraps the caller's listener in a ProgressForwarder with zeroed running totals, and calls
 * download. Each pass is fetched on the IO scheduler and observed on the main thread, and its
 * subscription is kept in the shared CompositeDisposable. A pass that completes while the flag is
 * set starts another pass with the same forwarder, so the totals keep growing. release, also run
 * on ON_DESTROY, clears the flag, unregisters the observer and disposes every subscription.
 */
package com.vellafen.module.cleanup.manager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.base.net.download.ProgressHelper;
import com.app.base.net.download.ProgressListener;

import com.app.module.cleanup.data.api.DownloadApi;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Ref;

import okhttp3.ResponseBody;

public final class NetworkManager implements LifecycleObserver {
    public final LifecycleOwner lifecycleOwner;
    public final CompositeDisposable disposables;
    /**
     * Once this is false, the next completed pass reports onFinished(true) instead of starting
     * again.
     */
    public AtomicBoolean downloading;

    public NetworkManager(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        disposables = new CompositeDisposable();
        downloading = new AtomicBoolean(false);
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public final void download(String url, ProgressListener listener) {
        subscribe(url, listener, new Observer<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                // An error ends the cycle, because no new pass is started from here.
                listener.onError(e);
            }

            @Override
            public void onComplete() {
                // Start over while the download is still marked active
                if (downloading.get()) {
                    download(url, listener);
                } else {
                    listener.onFinished(true);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Once release has disposed the composite, a Disposable added later is disposed at
                // once, so no new pass survives a release.
                disposables.add(d);
            }

            @Override
            public void onNext(ResponseBody t) {
            }
        });
    }

    public final void release() {
        lifecycleOwner.getLifecycle().removeObserver(this);
        downloading.set(false);
        disposables.dispose();
    }

    public final void subscribe(String url, ProgressListener progressListener, Observer<ResponseBody> observer) {
        // subscribeOn(io) keeps the network work off the UI thread, and observeOn(mainThread) runs
        // onError and onComplete, including the restart decision, on the main thread.
        ProgressHelper.INSTANCE.create(DownloadApi.class, progressListener)
                .download(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public final void startDownload(String url, ProgressListener listener) {
        downloading.set(true);
        // These cells are shared by every pass of one startDownload call. For example, two passes
        // that each reach 100 of 100 bytes forward running totals of 100 and then 200.
        Ref.LongRef totalRead = new Ref.LongRef();
        totalRead.element = 0L;
        Ref.LongRef totalStep = new Ref.LongRef();
        totalStep.element = 0L;
        download(url, new ProgressForwarder(totalRead, totalStep, listener));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        release();
    }
}
