/*
 * Full-screen, transparent, undimmed dialog that shows one named ad and dismisses itself when the
 * ad fails or closes. Callers build it with Companion.newInstance, may attach an AdCallback with
 * withAdCallback, then show it. createBinding starts with the loading view visible and the ad
 * container hidden. onActivityCreated then reads the ad name, offers it to AdManager.intercept,
 * and otherwise passes the container to AdLoader.showAd. Each status the loader reports is
 * forwarded to the callback and then toggles views or dismisses the dialog. onDismiss sends CLOSE
 * to any callback still attached.
 */
package com.vellafen.openlib.ui.ad;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lib.adsdk.core.host.ActivityHost;
import lib.adsdk.core.manager.AdManager;
import lib.adsdk.core.manager.position.AdPosition;
import lib.common.ad.core.container.AdContainer;
import lib.common.ad.core.model.AdState;
import lib.common.ad.core.model.AdStatus;
import lib.common.ad.core.model.AdStyle;
import lib.common.ad.loader.AdLoader;
import lib.common.open.R;
import lib.common.open.callback.AdCallback;
import lib.common.open.databinding.OpenDialogAdBinding;
import lib.common.open.util.AdLogger;
import lib.app.support.helper.WindowStyler;
import lib.kit.app.base.dialog.BaseDialogFragment;

import java.util.HashMap;

/**
 * The route makes it reachable by path as well as through newInstance; a caller using the path
 * must supply the "ad_name" argument, or onActivityCreated dismisses the dialog at once.
 */
@Route(path = "/open/dialog/ad")
public final class AdDialogFragment extends BaseDialogFragment {
    public static final Companion companion = new Companion();
    public HashMap cachedViews;
    /**
     * Read afresh on every status, so a callback set after showing only receives later states; it
     * is cleared before a self-dismiss so that onDismiss does not report a second CLOSE.
     */
    public AdCallback<AdState> adCallback;
    public OpenDialogAdBinding binding;

    public static final class Companion {
        public Companion() {
        }

        /**
         * "ad_name" is the only key onActivityCreated reads; a null adName is stored as given and
         * leads to the self-dismiss path.
         */
        public final AdDialogFragment newInstance(String adName) {
            AdDialogFragment adDialogFragment = new AdDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ad_name", adName);
            adDialogFragment.setArguments(bundle);
            return adDialogFragment;
        }
    }

    public final AdDialogFragment withAdCallback(AdCallback<AdState> callback) {
        this.adCallback = callback;
        return this;
    }

    @Override
    public int getTheme() {
        return R.style.OpenThemeDialog_Full;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowStyler.INSTANCE.apply(window);
            }
        }
        // Remains false only when the arguments or the ad name are missing; the final check then
        // dismisses the dialog instead of leaving the loading view on screen.
        boolean handled = false;
        Bundle arguments = getArguments();
        if (arguments == null) {
            AdLogger.INSTANCE.debug("AdDialogFragment", "onActivityCreated: bundle is null");
        } else {
            String adName = arguments.getString("ad_name");
            if (adName == null) {
                AdLogger.INSTANCE.debug("AdDialogFragment", "onActivityCreated: adType is null");
            } else {
                AdManager adManager = AdManager.INSTANCE;
                // An intercepted name still sets handled to true below, so the dialog stays open,
                // but this method then loads nothing into the container.
                boolean intercepted = adManager.intercept(adName, requireContext(), new ActivityHost(requireActivity()), requireActivity(), new AdPosition.Callback(adName));
                AdLogger.INSTANCE.debug("AdDialogFragment", "onActivityCreated: adName:" + adName + " isInterceptor:" + intercepted);
                if (!intercepted) {
                    AdLoader adLoader = AdLoader.Companion.getInstance();
                    AdStyle adStyle = AdStyle.FULL;
                    // Depends on createBinding having already assigned binding; otherwise this
                    // dereference fails.
                    FrameLayout frameLayout = this.binding.adLayout;
                    adLoader.showAd(adName, adStyle, new AdContainer(frameLayout), this, false, new Function1<AdStatus, Unit>() {
                        @Override
                        public Unit invoke(AdStatus status) {
                            AdLogger.INSTANCE.debug("AdDialogFragment", "showAd: adStatus:" + status);
                            // The callback gets each state before any view change or dismissal
                            // below, including LOAD_FAILED, SHOW_FAILED and CLOSE.
                            AdCallback<AdState> callback = AdDialogFragment.this.adCallback;
                            if (callback != null) {
                                callback.onResult(status.getState());
                            }
                            AdState state = status.getState();
                            switch (state) {
                                case LOAD_SUCCESS: {
                                    View adLayout = AdDialogFragment.this.binding.adLayout;
                                    adLayout.setVisibility(View.VISIBLE);
                                    break;
                                }
                                case SHOW_SUCCESS: {
                                    View loadingLayout = AdDialogFragment.this.binding.loadingLayout;
                                    // The loading view stays up from load success until the ad
                                    // actually shows.
                                    loadingLayout.setVisibility(View.GONE);
                                    break;
                                }
                                case LOAD_FAILED:
                                case SHOW_FAILED:
                                case CLOSE:
                                    // The callback was already told this state above; nulling it
                                    // first means the onDismiss triggered next sends nothing. For
                                    // example, a LOAD_FAILED status yields exactly one LOAD_FAILED
                                    // and no extra CLOSE.
                                    AdDialogFragment.this.adCallback = null;
                                    AdDialogFragment.this.dismissAllowingStateLoss();
                                    break;
                                default:
                                    break;
                            }
                            return Unit.INSTANCE;
                        }
                    });
                }
                handled = true;
            }
        }
        if (!handled) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            // Zero dim leaves the screen behind undarkened, matching the transparent background
            // from getBackgroundDrawable.
            window.setDimAmount(0.0f);
        }
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Covers dismissals not started by the status handler, such as the user closing the
        // dialog, which are reported as CLOSE.
        AdCallback<AdState> callback = this.adCallback;
        if (callback != null) {
            callback.onResult(AdState.CLOSE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public int getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public Drawable getBackgroundDrawable() {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), android.R.color.transparent, null);
        return drawable;
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching to the parent; the initial visibilities set here are the
        // state that the LOAD_SUCCESS and SHOW_SUCCESS branches later flip.
        OpenDialogAdBinding inflated = OpenDialogAdBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflated;
        View view = this.binding.loadingLayout;
        view.setVisibility(View.VISIBLE);
        View adLayout = this.binding.adLayout;
        adLayout.setVisibility(View.GONE);
        return this.binding;
    }
}
