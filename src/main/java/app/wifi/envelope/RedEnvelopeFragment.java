/*
 * Header fragment that inflates its own layout into the base header container and fills four
 * FloatMenuView slots from the menu list of an activity-scoped HomeViewModel. Each emission of
 * that list goes to bindItems, which pairs entries with slots by index. bindMenuItem then looks up
 * the scene by id for the title and click action, and picks an icon by id. The view model is built
 * lazily on first use, and cachedViews is cleared when the view is destroyed.
 */
package app.wifi.envelope;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.vellafen.vest.connectwifi.widget.FloatMenuView;

import app.core.scene.entry.SecurityScene;
import app.core.scene.entry.manager.SceneManager;
import app.core.scene.model.SceneInfo;
import app.core.scene.model.SceneItem;
import app.core.util.view.ViewExt;

import app.core.wifi.ui.home.BaseHeaderFragment;
import lib.app.wifi.feature.home.HomeViewModel;
import lib.app.wifi.feature.home.HomeViewModelFactory;
import lib.common.connect.wifi.R;
import lib.common.connect.wifi.databinding.WifiConnectIncludeRedEnvelopeHeaderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 红包模块
 */
public final class RedEnvelopeFragment extends BaseHeaderFragment {
    public RedEnvelopeFragment() {
    }

    public HashMap cachedViews;
    public final Lazy viewModelLazy = LazyKt.lazy(
            new Function0<HomeViewModel>() {
                @Override
                public HomeViewModel invoke() {
                    // Scoped to the activity, so fragments of the same activity share one
                    // instance; first access must come after attach, or requireActivity throws
                    // IllegalStateException.
                    return new ViewModelProvider(requireActivity(), new HomeViewModelFactory())
                            .get(HomeViewModel.class);
                }
            });
    public WifiConnectIncludeRedEnvelopeHeaderBinding mChildBinding;

    @Override
    public void inflateHeader() {
        super.inflateHeader();
        // attachToRoot is true, so the header is added into headerLayout; mChildBinding is set
        // before observing because bindItems reads it.
        WifiConnectIncludeRedEnvelopeHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
                R.layout.wifi_connect_include_red_envelope_header,
                getBinding().headerLayout, true);
        this.mChildBinding = binding;
        // Tied to the view lifecycle, so updates stop after onDestroyView; LiveData also delivers
        // its current value once the owner is started.
        getViewModel().getMenuList().observe(getViewLifecycleOwner(), new Observer<List<? extends SceneItem>>() {
            @Override
            public final void onChanged(List<? extends SceneItem> list) {
                bindItems(list);
            }
        });
    }

    public final void bindItems(List<? extends SceneItem> list) {
        // The order gold1 to gold4 decides which slot each list entry lands in.
        List arrayList = new ArrayList();
        FloatMenuView floatMenuView = this.mChildBinding.gold1View;
        arrayList.add(floatMenuView);
        floatMenuView = this.mChildBinding.gold2View;
        arrayList.add(floatMenuView);
        floatMenuView = this.mChildBinding.gold3View;
        arrayList.add(floatMenuView);
        floatMenuView = this.mChildBinding.gold4View;
        arrayList.add(floatMenuView);
        int size = list.size();

        // The list may hold at most four entries, since a fifth would make arrayList.get(4) throw
        // IndexOutOfBoundsException; with fewer entries the remaining slots keep their earlier
        // content.
        for (int i = 0; i < size; i++) {
            FloatMenuView floatMenuView2 = (FloatMenuView) arrayList.get(i);
            bindMenuItem(list.get(i).getId(), floatMenuView2);
        }

    }

    @Override
    public void clearCachedViews() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }

    }

    public final void bindMenuItem(final int id, FloatMenuView floatMenuView) {
        final SecurityScene scene = SceneManager.getInstance().getScene(id);
        // The text falls back to empty when the scene, its info or its title is missing.
        String content = "";
        if (scene != null) {
            SceneInfo info = scene.getInfo();
            if (info != null) {
                String title = info.getTitle();
                if (title != null) {
                    content = title;
                }
            }
        }

        int image;
        // For example, id 24 gives the WeChat icon, while an unlisted id such as 7 falls back to
        // the phone icon, the same as id 1.
        switch (id) {
            case 1:
                image = R.drawable.wifi_connect_icon_phone_speed;
                break;
            case 24:
                image = R.drawable.wifi_connect_icon_wechat_speed;
                break;
            case 25:
                image = R.drawable.wifi_connect_icon_video_speed;
                break;
            case 39:
                image = R.drawable.wifi_connect_icon_game_speed;
                break;
            default:
                image = R.drawable.wifi_connect_icon_phone_speed;
                break;
        }

        floatMenuView.setIconAndText(image, content);
        // The scene found at bind time is captured, so the click launches it with the current
        // context, or does nothing if no scene was found; a changed scene takes effect only on the
        // next bind.
        ViewExt.setClickListener(floatMenuView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                if (scene != null) {
                    Context requireContext = requireContext();
                    scene.launch(requireContext);
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final HomeViewModel getViewModel() {
        // The first call runs the lazy initializer that creates the view model.
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null map is skipped.
        clearCachedViews();
    }

}
