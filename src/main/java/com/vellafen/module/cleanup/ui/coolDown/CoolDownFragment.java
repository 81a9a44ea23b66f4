/*
 * Runs the phone cool-down screen as a scene fragment. injectArguments reads the routed type and
 * loads the matching scene into a CoolDownViewModel that is shared at activity scope. The phase
 * methods loadAnimation, showCoolingProgress and showCoolingFinished each set the labels and the
 * Lottie view and pass a Boolean callback along. The callback is either invoked at once, handed to
 * the view model's coolDown, or fired by CoolDownAnimatorListener when the closing clip stops.
 * Temperature updates from the view model are shown as a number with a Celsius sign.
 */
package com.vellafen.module.cleanup.ui.coolDown;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vellafen.base.ui.BaseSceneFragment;
import com.vellafen.module.cleanup.R;
import com.vellafen.module.cleanup.databinding.CleanupFragmentCoolDownBinding;
import cleanup.cooldown.CoolDownViewModel;
import com.vellafen.module.cleanup.feature.cooldown.CoolDownViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import u.b.a.ViewUtils;

@Route(path = "/cleanup/fragment/cool_down")
public final class CoolDownFragment
    extends BaseSceneFragment<CleanupFragmentCoolDownBinding, CoolDownViewModel> {

    /**
     * ARouter.inject fills this from the "type" argument inside injectArguments. It stays 0 until
     * then.
     */
    @Autowired(name = "type")
    public int cleanupType;

    @Override
    public void initToolbar() {
        LinearLayout headerLayout = getBinding().headerLayout.headerLayout;
        ViewUtils.setBackgroundColorRes(headerLayout, android.R.color.transparent);
        Toolbar toolbar = getBinding().headerLayout.toolbar;
        toolbar.setTitle(getViewModel().getScenes().getInfo().getTitle());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ComponentActivity activity = getActivity();
                // getActivity returns null once the fragment is detached, so a late tap on the
                // navigation icon does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.cleanup_fragment_cool_down;
    }

    @Override
    public void observeTemperature() {
        super.observeTemperature();
        // Using the view lifecycle owner stops updates when the view is destroyed, so the binding
        // is not touched after that.
        getViewModel().getTemperature().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer value) {
                TextView temperature = getBinding().coolDownTemperatureTv;
                // For example, a value of 38 is shown as "38℃".
                temperature.setText(value + "℃");
            }
        });
    }

    @Override
    public void showCoolingFinished(final Function1<? super Boolean, Unit> block) {
        // Hides the temperature and switches the name and description to the finished texts before
        // the closing part of the animation plays.
        View temperatureTv = getBinding().coolDownTemperatureTv;
        temperatureTv.setVisibility(View.GONE);
        TextView nameTv = getBinding().coolDownNameTv;
        nameTv.setText("手机降温结束");
        TextView descTv = getBinding().coolDownDescTv;
        descTv.setText("已关闭导致发热的应用");

        final LottieAnimationView lottieView = getBinding().coolDownLottieView;
        lottieView.cancelAnimation();
        // Frames 66 through 92 play once, since the repeat count is 0. This picks up exactly where
        // the progress loop's 0 to 66 range stops.
        lottieView.setMaxFrame(92);
        lottieView.setMinFrame(66);
        lottieView.setSpeed(1);
        lottieView.setRepeatCount(0);
        lottieView.setRepeatMode(LottieDrawable.RESTART);
        // The listener invokes block with true when this one-shot play ends or is cancelled, which
        // tells the caller the closing clip is over.
        lottieView.addAnimatorListener(new CoolDownAnimatorListener(lottieView, block));
        lottieView.playAnimation();
    }

    @Override
    public void startScene() {
        CoolDownViewModel viewModel = getViewModel();
        Context requireContext = requireContext();
        // requireContext throws if the fragment is not attached, so the scene can only start while
        // it is attached.
        viewModel.startScene(requireContext);
    }

    @Override
    public void showCoolingProgress(final Function1<? super Boolean, Unit> block) {
        View temperatureTv = getBinding().coolDownTemperatureTv;
        temperatureTv.setVisibility(View.VISIBLE);
        TextView nameTv = getBinding().coolDownNameTv;
        nameTv.setText("手机降温中");
        TextView descTv = getBinding().coolDownDescTv;
        descTv.setText("正在关闭导致发热的应用");

        LottieAnimationView lottieView = getBinding().coolDownLottieView;
        lottieView.cancelAnimation();
        // Frames 0 to 66 loop without end (INFINITE with RESTART). The animation keeps cycling
        // until showCoolingFinished cancels it and switches to frames 66 to 92.
        lottieView.setMaxFrame(66);
        lottieView.setMinFrame(0);
        lottieView.setSpeed(1);
        lottieView.setRepeatCount(LottieDrawable.INFINITE);
        lottieView.setRepeatMode(LottieDrawable.RESTART);
        lottieView.playAnimation();

        // The block is not called here; it goes to the view model.
        getViewModel().coolDown(block);
    }

    @Override
    public void loadAnimation(final Function1<? super Boolean, Unit> block) {
        View temperatureTv = getBinding().coolDownTemperatureTv;
        temperatureTv.setVisibility(View.VISIBLE);
        TextView nameTv = getBinding().coolDownNameTv;
        nameTv.setText("手机降温中");
        TextView descTv = getBinding().coolDownDescTv;
        descTv.setText("正在关闭导致发热的应用");

        LottieAnimationView lottieView = getBinding().coolDownLottieView;
        // Points Lottie at the bundled image folder and JSON. The animation is only loaded here,
        // not started, so nothing plays until showCoolingProgress calls playAnimation.
        lottieView.setImageAssetsFolder("cleanup/lottieFiles/coolDown/images");
        lottieView.setAnimation("cleanup/lottieFiles/coolDown/data.json");
        // block gets true right away; this code does not wait for the composition to finish
        // loading.
        block.invoke(Boolean.TRUE);
    }

    @Override
    public CoolDownViewModel createViewModel() {
        // Scoping to requireActivity shares one CoolDownViewModel, built by
        // CoolDownViewModelFactory, with any other user of the same activity scope. A
        // fragment-scoped provider would create a separate instance.
        ViewModel viewModel = new ViewModelProvider(requireActivity(), new CoolDownViewModelFactory()).get(CoolDownViewModel.class);
        return (CoolDownViewModel) viewModel;
    }

    @Override
    public void injectArguments() {
        ARouter router = ARouter.getInstance();
        // inject must run before loadScene so that cleanupType holds the routed value rather than
        // 0. super.injectArguments runs last, after the scene is loaded.
        router.inject(this);
        getViewModel().loadScene(cleanupType);
        super.injectArguments();
    }

}
