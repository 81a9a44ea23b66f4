/*
 * Plays a three-phase rocket animation on one Lottie view for a cleanup screen whose type arrives
 * as a route argument. injectAndInit fills cleanupType and hands it to an activity-scoped
 * RocketViewModel, whose cleanup info supplies the toolbar title and the status text.
 * playCleanAnimation loads the composition and plays frames 0–40, playScanAnimation loops frames
 * 40–80 while the view model scans, and playFinishAnimation plays frames 80–94 once. Only the
 * clean phase loads the asset, so the other two rely on it having run first. The clean and finish
 * phases report completion through listeners that detach themselves and pass true to the caller's
 * block.
 */
package com.vellafen.module.cleanup.ui.rocket;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import j.u.d.e.BaseVmFragment;

import com.vellafen.module.cleanup.R;
import com.vellafen.module.cleanup.databinding.CleanupFragmentRocketBinding;
import j.u.i.a.n.k.RocketViewModel;
import j.u.i.a.n.k.RocketViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import u.b.a.ViewUtils;

/**
 * 清理 - 火箭动画
 */
@Route(path = "/cleanup/fragment/rocket")
public final class RocketFragment extends BaseVmFragment<CleanupFragmentRocketBinding, RocketViewModel> {

    /**
     * Stays 0 until ARouter.inject runs at the start of injectAndInit.
     */
    @Autowired(name = "type")
    public int cleanupType;

    @Override
    public int getLayoutId() {
        return R.layout.cleanup_fragment_rocket;
    }

    @Override
    public void setupToolbar() {
        LinearLayout leftLayout = getMBinding().headerLayout.headerLayout;
        ViewUtils.setBackgroundColorRes(leftLayout, android.R.color.transparent);
        Toolbar toolbar = getMBinding().headerLayout.toolbar;
        toolbar.setTitle(getMViewModel().getCleanupInfo().getInfo().getTitle());
        // getActivity is null once the fragment is detached, so a late click does nothing instead
        // of throwing.
        toolbar.setNavigationOnClickListener(v -> {
            ComponentActivity it = RocketFragment.this.getActivity();
            if (it != null) it.onBackPressed();
        });
    }

    @Override
    public void playFinishAnimation(Function1<? super Boolean, Unit> block) {

        TextView rocketNameTv = getMBinding().rocketNameTv;
        // Only the suffix appended to the title differs between phases, and the description is
        // cleared each time.
        rocketNameTv.setText(getMViewModel().getCleanupInfo().getInfo().getTitle() + "完成");

        TextView rocketDescTv = getMBinding().rocketDescTv;
        rocketDescTv.setText("");

        LottieAnimationView view = getMBinding().rocketLottieView;
        // Stops the looping scan before the new listener is added, so this cancel cannot reach
        // CancelEndListener and call block early.
        view.cancelAnimation();
        // Raising the max before the min keeps min ≤ max at every step as the window moves up from
        // 40–80 to 80–94.
        view.setMaxFrame(94);
        view.setMinFrame(80);
        view.setSpeed(1.0F);
        view.setRepeatCount(0);
        view.setRepeatMode(LottieDrawable.RESTART);
        // The listener strips all listeners from the view and then passes true to block, whether
        // the 14-frame run ends or is cancelled.
        view.addAnimatorListener(new CancelEndListener(view, block));
        view.playAnimation();

    }

    @Override
    public void showResult() {
        // requireContext throws IllegalStateException if the fragment is not attached.
        getMViewModel().showResult(requireContext());
    }

    @Override
    public void loadData() {
        getMViewModel().loadData(requireContext());
    }

    @Override
    public void playScanAnimation(Function1<? super Boolean, Unit> block) {
        TextView rocketNameTv = getMBinding().rocketNameTv;
        rocketNameTv.setText(getMViewModel().getCleanupInfo().getInfo().getTitle() + "中");

        TextView rocketDescTv = getMBinding().rocketDescTv;
        rocketDescTv.setText("");

        LottieAnimationView view = getMBinding().rocketLottieView;
        // Any listener still attached, such as a CleanEndListener whose run has not ended,
        // receives this cancel and runs its block.
        view.cancelAnimation();
        view.setMaxFrame(80);
        view.setMinFrame(40);
        view.setSpeed(1.0F);
        // No listener is added and the loop never ends by itself; startScan receives block and
        // decides when the phase is over, and playFinishAnimation later cancels the loop.
        view.setRepeatCount(LottieDrawable.INFINITE);
        view.setRepeatMode(LottieDrawable.RESTART);
        view.playAnimation();

        getMViewModel().startScan(block);

    }

    @Override
    public void playCleanAnimation(Function1<? super Boolean, Unit> block) {
        TextView rocketNameTv = getMBinding().rocketNameTv;
        rocketNameTv.setText(getMViewModel().getCleanupInfo().getInfo().getTitle() + "中");

        TextView rocketDescTv = getMBinding().rocketDescTv;
        rocketDescTv.setText("");

        LottieAnimationView view = getMBinding().rocketLottieView;
        // Both paths are resolved against the app's assets; this is the one phase that sets the
        // composition.
        view.setImageAssetsFolder("cleanup/lottieFiles/rocket/images");
        view.setAnimation("cleanup/lottieFiles/rocket/data.json");
        // Frames 0–40 form the first segment; the scan and finish phases continue from 40 and from
        // 80.
        view.setMaxFrame(40);
        view.setMinFrame(0);
        view.setSpeed(1.0F);
        view.setRepeatCount(0);
        view.setRepeatMode(LottieDrawable.RESTART);
        view.addAnimatorListener(new CleanEndListener(view, block));
        view.playAnimation();
    }

    @Override
    public RocketViewModel createViewModel() {
        // Scoped to the activity, so each fragment of that activity asking for RocketViewModel
        // gets the same instance, with its type and cleanup info.
        ViewModel viewModel = new ViewModelProvider(requireActivity(), new RocketViewModelFactory())
                .get(RocketViewModel.class);
        return (RocketViewModel) viewModel;
    }

    @Override
    public void injectAndInit() {
        // Injection must come first so cleanupType holds the argument, and setType must precede
        // super.injectAndInit so the view model already has its type when the base step runs.
        ARouter.getInstance().inject(this);
        getMViewModel().setType(this.cleanupType);
        super.injectAndInit();
    }
}
