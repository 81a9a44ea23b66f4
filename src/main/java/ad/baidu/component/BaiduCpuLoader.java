/*
 * Loads lists of Baidu content items through one NativeCPUManager and returns each request as its
 * own Observable. loadAds configures the manager, sends a request with a fresh id and queues a
 * RequestObservable. The shared listener answers the oldest queued request when the SDK reports a
 * load or an error, so replies are matched by order, not by id. The queue is guarded by locking
 * the list itself. ManagerFactory builds the manager on first use and switches on the SDK's
 * device-id and app-list permission settings.
 */
package ad.baidu.component;

import android.content.Context;

import lib.common.open.util.AdLogger;
import com.baidu.mobads.MobadsPermissionSettings;
import com.baidu.mobads.nativecpu.CPUAdRequest;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.baidu.mobads.nativecpu.NativeCPUManager;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class BaiduCpuLoader {
    /**
     * Starts at 1 and is pre-incremented, so the ids handed out run 2, 3, 4 and so on.
     */
    public int requestCounter;
    /**
     * Requests awaiting an SDK reply, oldest first; touched only while synchronized on this list.
     */
    public final LinkedList<RequestObservable> pendingRequests;
    public final Lazy<NativeCPUManager> manager;
    /**
     * One listener serves all requests; it is handed to the manager when the manager is built.
     */
    public final NativeCPUManager.CPUAdListener listener;
    public final Context context;
    public final String appId;

    public final int nextRequestId() {
        return ++this.requestCounter;
    }


    @SuppressWarnings("unchecked")
    public final Observable<List<IBasicCPUData>> loadAds(int size) {
        CPUAdRequest.Builder requestParam = new CPUAdRequest.Builder();
        requestParam.setDownloadAppConfirmPolicy(1);
        getManager().setRequestParameter(requestParam.build());
        // Ten seconds, given in milliseconds.
        getManager().setRequestTimeoutMillis(10000);

        RequestObservable observable = new RequestObservable();
        int requestId = nextRequestId();
        // The size is passed straight to the SDK; the third argument is always true here.
        getManager().loadAd(requestId, size, true);

        // Results arrive in request order, so pending requests are answered first in, first out.
        synchronized (pendingRequests) {
            pendingRequests.add(observable);
        }

        AdLogger.INSTANCE.info("BaiduCpuLoader", "request a baidu ad list. #" + observable.hashCode());
        // Generics are erased, so this raw double cast only changes the static element type; no
        // check runs.
        return (Observable<List<IBasicCPUData>>) (Observable) observable;
    }

    /**
     * Returns the oldest pending request, or logs a warning and returns null when none is queued.
     */
    public final RequestObservable pollPendingRequest() {
        RequestObservable observable;
        synchronized (pendingRequests) {
            observable = null;
            try {
                observable = pendingRequests.poll();
            } catch (Exception ignored) {
            }
        }

        if (observable == null) {
            AdLogger.INSTANCE.warn("BaiduCpuLoader", "request queue is empty");
        }

        return observable;
    }

    public final NativeCPUManager getManager() {
        return manager.getValue();
    }

    /**
     * Each subscription replaces currentEmitter, so only the latest subscriber receives the
     * result. succeed and fail do nothing when no subscriber is attached or it has disposed.
     */
    public static final class RequestObservable extends Observable<List<? extends IBasicCPUData>> {
        public SubscriptionEmitter currentEmitter;

        @Override
        public void subscribeActual(Observer<? super List<? extends IBasicCPUData>> observer) {
            SubscriptionEmitter emitter = new SubscriptionEmitter(observer);
            observer.onSubscribe(emitter);
            currentEmitter = emitter;
            currentEmitter.run();
        }

        /**
         * Ends the subscriber with the given error; no onNext is sent on this path.
         */
        public final void fail(Throwable t) {
            if (this.isSubscribed()) {
                SubscriptionEmitter emitter = currentEmitter;
                if (emitter != null) {
                    Observer<? super List<? extends IBasicCPUData>> observer = emitter.getObserver();
                    if (observer != null) {
                        observer.onError(t);
                    }
                }
            }

        }

        public final boolean isSubscribed() {
            MainThreadDisposable emitter = currentEmitter;
            return emitter != null && !emitter.isDisposed();
        }

        /**
         * Emits the list once and then completes.
         */
        public final void succeed(List<? extends IBasicCPUData> list) {
            if (this.isSubscribed()) {
                SubscriptionEmitter emitter = currentEmitter;
                if (emitter != null) {
                    Observer<? super List<? extends IBasicCPUData>> observer = emitter.getObserver();
                    if (observer != null) {
                        observer.onNext(list);
                        observer.onComplete();
                    }
                }
            }

        }

        /**
         * Disposable given to the observer; its disposed state is what isSubscribed checks, and
         * its onDispose and run add no work.
         */
        public final class SubscriptionEmitter extends MainThreadDisposable implements Runnable {
            public final Observer<? super List<? extends IBasicCPUData>> observer;

            @Override
            public void onDispose() {
            }

            @Override
            public void run() {

            }

            public final Observer<? super List<? extends IBasicCPUData>> getObserver() {
                return observer;
            }

            public SubscriptionEmitter(Observer<? super List<? extends IBasicCPUData>> observer) {
                this.observer = observer;
            }
        }
    }

    public BaiduCpuLoader(final Context context, final String appId) {
        this.context = context;
        this.appId = appId;

        this.requestCounter = 1;
        this.pendingRequests = new LinkedList<>();
        // Lazy creation means ManagerFactory reads the listener only on the first getManager,
        // after the constructor has assigned it; Kotlin's default lazy builds the manager at most
        // once.
        this.manager = LazyKt.lazy(new ManagerFactory());
        this.listener = new NativeCPUManager.CPUAdListener() {
            @Override
            public void onAdClick() {
                AdLogger.INSTANCE.info("BaiduCpuLoader", "feed click");
            }

            @Override
            public void onAdError(String message, int errorCode) {
                // Each error fails the oldest pending request with an AdLoadException holding this
                // joined message.
                String errMessage = "ad error. " + message + ", " + errorCode + ", " + appId;
                AdLogger.INSTANCE.error("BaiduCpuLoader", errMessage);
                RequestObservable observable = BaiduCpuLoader.this.pollPendingRequest();
                if (observable != null) {
                    observable.fail(new AdLoadException(errMessage));
                }

            }

            @Override
            public void onAdImpression() {
                AdLogger.INSTANCE.info("BaiduCpuLoader", "ad impress");
            }

            @Override
            public void onAdLoaded(List<IBasicCPUData> list) {
                // The logged count reads null when the SDK passes no list.
                AdLogger.INSTANCE.info("BaiduCpuLoader", "ad loaded. count: " + (list != null ? Integer.valueOf(list.size()) : null));

                // A null or empty list still answers the oldest request, with an empty list, so
                // its subscriber sees onNext then onComplete rather than an error.
                if (list != null && !list.isEmpty()) {
                    RequestObservable observable = BaiduCpuLoader.this.pollPendingRequest();
                    if (observable != null) {
                        observable.succeed(list);
                    }

                } else {
                    RequestObservable observable = BaiduCpuLoader.this.pollPendingRequest();
                    if (observable != null) {
                        observable.succeed(Collections.emptyList());
                    }

                }
            }

            @Override
            public void onAdStatusChanged(String status) {
                AdLogger.INSTANCE.debug("BaiduCpuLoader", "ad status changed. " + status);
            }

            @Override
            public void onContentClick() {
                AdLogger.INSTANCE.info("BaiduCpuLoader", "content clicked");
            }

            @Override
            public void onContentImpression() {
                AdLogger.INSTANCE.info("BaiduCpuLoader", "content impress");
            }

            @Override
            public void onVideoDownloadFailed() {
                AdLogger.INSTANCE.error("BaiduCpuLoader", "video download failed");
            }

            @Override
            public void onVideoDownloadSuccess() {
            }
        };

        AdLogger.INSTANCE.debug("BaiduCpuLoader", "sdk new loader. (" + appId + ')');
    }

    /**
     * Builds the manager with the loader's context, app id and listener, then enables the SDK's
     * read-device-id and app-list permission settings; the lazy wrapper runs this once per loader.
     */
    private final class ManagerFactory implements Function0<NativeCPUManager> {

        @Override
        public final NativeCPUManager invoke() {
            NativeCPUManager manager = new NativeCPUManager(BaiduCpuLoader.this.context, BaiduCpuLoader.this.appId, BaiduCpuLoader.this.listener);
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            MobadsPermissionSettings.setPermissionAppList(true);
            return manager;
        }

    }
}
