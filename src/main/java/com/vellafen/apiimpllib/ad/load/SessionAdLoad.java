/*
 * Drives one ad item through load and render, tied to an Android lifecycle when one can be found.
 * load tags the container and registers as an observer. ON_CREATE, or a direct call when there is
 * no lifecycle, starts the timeout timer and queues the load with AdLoaderManager. Each status
 * passed to notifyStatus goes to the global and own listeners, stops the timer on terminal states
 * and, on LOAD_SUCCESS, tries to render. Rendering waits for a finished load and a RESUMED
 * lifecycle, so ON_RESUME retries it; ON_DESTROY closes everything.
 */
package com.vellafen.apiimpllib.ad.load;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.lib.api.ad.base.IAdLoad;
import lib.adsdk.core.manager.AdManager;
import app.ad.model.AdPositionData;
import app.lib.api.ad.model.AdItem;
import lib.common.ad.core.model.AdState;
import lib.common.ad.core.model.AdStatus;
import app.lib.api.ad.model.AdStatusListener;
import lib.common.open.util.AdLogger;
import lib.common.ad.core.container.AdContainer;
import app.lib.impl.ad.load.AbstractAdLoad;
import app.lib.impl.ad.load.AdLoaderManager;
import com.ads.core.module.ad.AdRender;
import app.lib.impl.task.LoadTask;

import java.lang.ref.SoftReference;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionAdLoad extends AbstractAdLoad implements IAdLoad, LifecycleObserver, LoadTask {
    public final AdItem adItem;
    public final AdStatusListener listener;
    /**
     * Soft, so the garbage collector may clear the container once nothing else holds it; every
     * read checks both the reference and its target for null. load sets it and close clears it.
     */
    public SoftReference<AdContainer> adContainerRef;
    /**
     * Keeps one load from rendering twice, since startRender is reached from both LOAD_SUCCESS and
     * every ON_RESUME; load resets it.
     */
    public final AtomicBoolean isRendered;
    public final String logTag;

    /**
     * logTag carries the item's name so log lines of different items can be told apart;
     * adContainerRef stays null until load.
     */
    public SessionAdLoad(@NotNull AdItem adItem, @Nullable AdStatusListener listener) {
        this.adItem = adItem;
        this.listener = listener;
        this.logTag = "SessionAdLoad:" + adItem.getName();
        this.isRendered = new AtomicBoolean(false);
    }

    /**
     * 终态广告状态
     *
     * @param adStatus 广告状态
     */
    public final void handleTerminalStatus(@NotNull AdState adStatus) {
        // LOAD_SUCCESS is not in this set, so the timeout timer keeps running between a finished
        // load and the show result.
        if (adStatus == AdState.LOAD_FAILED
                || adStatus == AdState.SHOW_SUCCESS
                || adStatus == AdState.SHOW_FAILED
                || adStatus == AdState.CLOSE) {
            AdLogger.INSTANCE.debug("AbstractAdLoad", "cancelTimer: adStatus:" + adStatus);
            cancelTimer();
        }
    }

    public final LifecycleOwner getLifecycleOwner() {
        // The item's own owner wins; the container's owner is used only when the item has none and
        // the container is still reachable.
        LifecycleOwner adItemLifecycleOwner = adItem.getLifecycleOwner();
        if (adItemLifecycleOwner != null) {
            return adItemLifecycleOwner;
        }
        AdContainer adContainer = null;
        SoftReference<AdContainer> reference = adContainerRef;
        if (reference != null) {
            adContainer = reference.get();
        }
        return adContainer != null ? adContainer.getLifecycleOwner() : null;
    }

    public boolean load(@NotNull AdContainer container) {
        AdLogger.INSTANCE.debug(logTag, "load: adItem:" + adItem);
        // The tag ties the container to this load; startRender draws only while the tag still
        // matches, so a container later taken by another load is not drawn into by this one.
        container.setTag(toString());
        adContainerRef = new SoftReference<>(container);
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        Lifecycle lifecycle = lifecycleOwner != null ? lifecycleOwner.getLifecycle() : null;
        isRendered.set(false);
        if (lifecycle != null) {
            // Removing first keeps a repeated load from registering twice. An observer added to a
            // lifecycle already past CREATED receives the missed events, so onCreate and, when
            // resumed, onResume run right away.
            lifecycle.removeObserver(this);
            lifecycle.addObserver(this);
        } else {
            // Without a lifecycle the load starts at once, and rendering is never held back for
            // RESUMED.
            onCreate();
        }
        return true;
    }

    public boolean startRender() {
        AdLogger.INSTANCE.debug(logTag, "startRender: isClose[" + isClose() + "] isLoadFinish[" + isLoadFinish() + "] isRender[" + isRendered.get() + ']');
        // A closed load frees its renderer instead of drawing.
        if (isClose()) {
            AdRender render = getRender();
            if (render != null) {
                render.destroy();
            }
            return false;
        } else if (!isLoadFinish()) {
            return false;
        } else {
            if (isRendered.get()) {
                return false;
            }
            LifecycleOwner lifecycleOwner = getLifecycleOwner();
            Lifecycle lifecycle = lifecycleOwner != null ? lifecycleOwner.getLifecycle() : null;
            // Example: LOAD_SUCCESS arrives while the screen is paused, so this returns false, and
            // the next ON_RESUME calls startRender again to draw the ad.
            if (lifecycle != null && lifecycle.getCurrentState() != Lifecycle.State.RESUMED) {
                AdLogger.INSTANCE.error(logTag, "startRender error,当前不处于RESUMED状态[" + lifecycle.getCurrentState() + ']');
                return false;
            }

            String error = "";
            boolean result = false;
            AdContainer adContainer = null;
            SoftReference<AdContainer> reference = adContainerRef;
            if (reference != null) {
                adContainer = reference.get();
            }
            if (adContainer != null && adContainer.matchesTag(toString())) {
                AdRender render = getRender();
                if (render == null) {
                    error = "render is null";
                } else {
                    render.bindAdItem(adItem);
                    // Any throwable from the renderer becomes a failure whose text is the
                    // exception message, or empty when it has none.
                    try {
                        result = render.render(adItem, adContainer);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        error = e.getMessage();
                        if (error == null) {
                            error = "";
                        }
                    }
                }
            } else {
                error = "adContainer tag is different, adContainer[" + adContainer + ']';
            }
            AdLogger.INSTANCE.debug(logTag, "render: 渲染结果[" + result + "] errorDesc[" + error + ']');
            if (result) {
                isRendered.set(true);
            } else {
                notifyStatus(AdState.SHOW_FAILED, error);
            }
            return result;
        }
    }

    @Override
    public String getName() {
        return adItem.getName();
    }


    @Override
    public AdPositionData getAdInfo() {
        // If the inherited lookup throws, a fallback holding the item's name and two empty strings
        // is returned.
        try {
            return super.getAdInfo();
        } catch (Throwable e) {
            e.printStackTrace();
            return new AdPositionData(adItem.getName(), "", "");
        }
    }


    @Override
    public void onVisibilityChanged(boolean visibility) {
        super.onVisibilityChanged(visibility);
        dispatchVisibility(visibility, getVisibilityState());
    }

    @Override
    public void notifyStatus(@NotNull AdState adStatus, @NotNull String desc) {
        // The global listener is told before this load's own listener, and each one receives its
        // own AdStatus object.
        AdStatusListener globalListener = AdManager.INSTANCE.getStatusListener();
        if (globalListener != null) {
            globalListener.onStatus(new AdStatus(adItem, adStatus, desc));
        }

        AdStatusListener listener = this.listener;
        if (listener != null) {
            listener.onStatus(new AdStatus(adItem, adStatus, desc));
        }

        // The timer is cancelled before the follow-up below, so a SHOW_FAILED raised from within
        // startRender cancels it in that nested call.
        handleTerminalStatus(adStatus);

        switch (adStatus) {
            case LOAD_SUCCESS:
                startRender();
                break;
            case SHOW_SUCCESS:
                reportShowResult(true);
                break;
            case SHOW_FAILED:
                reportShowResult(false);
                break;
            default:
                break;
        }
    }


    @Override
    public void close() {
        super.close();
        AdLogger.INSTANCE.debug(logTag, "close:");
        // The observer is removed before adContainerRef is cleared, because finding the owner may
        // need the container when the item has none.
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        Lifecycle lifecycle = lifecycleOwner != null ? lifecycleOwner.getLifecycle() : null;
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
        AdRender render = getRender();
        if (render != null) {
            render.destroy();
        }
        adContainerRef = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        // Only a load still in NORMAL state is started, so a repeated ON_CREATE or load call after
        // progress does not queue it again.
        if (getAdStatus() == AdState.NORMAL) {
            startTimer(adItem.getTimeout());
            AdLoaderManager.Companion.getInstance().enqueue(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        startRender();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        close();
    }
}
