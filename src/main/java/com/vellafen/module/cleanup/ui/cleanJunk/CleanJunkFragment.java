/*
 * A screen that scans for junk files, plays a Lottie animation while deleting them and shows the
 * running size. junkList is the state its hooks share: loadArguments fills it from the memory
 * cache, initViewModelData replaces it with a fresh scan, and showCleaning hands it to the view
 * model for deletion. The animation is split into two segments. Frames 0 to 65 loop while cleaning
 * runs, and frames 65 to 92 play once when it is finished. AnimationEndListener then reports
 * completion through the callback.
 */
package com.vellafen.module.cleanup.ui.cleanJunk;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.base.ui.BaseCleanFragment;
import com.app.common.util.FileSizeFormatter;
import com.vellafen.module.cleanup.R;
import com.vellafen.module.cleanup.databinding.CleanupFragmentCleanJunkBinding;
import app.suite.module.cleanup.data.entity.JunkItem;
import cleanup.junk.CleanJunkViewModel;
import com.app.module.cleanup.ui.cleanjunk.CleanJunkViewModelFactory;
import com.toolkit.android.core.data.cache.MemoryCache;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import u.b.a.ViewUtils;

/**
 * ARouter creates this fragment through this path, and the "type" value it carries becomes
 * fragmentType.
 */
@Route(path = "/cleanup/fragment/clean_junk")
public final class CleanJunkFragment extends BaseCleanFragment<CleanupFragmentCleanJunkBinding, CleanJunkViewModel> {
    /**
     * Set in loadArguments from the memory cache, then to the list the scan finds. It is null
     * when the value cached under "junk_list" is missing or is not a List.
     */
    public List<? extends JunkItem> junkList;
    /**
     * This stays 0 until loadArguments injects it. The same value selects the scene and the scan
     * type.
     */
    @Autowired(
            name = "type"
    )
    public int fragmentType;

    @Override
    public void setupToolbar() {
        LinearLayout linearLayout = this.getBinding().headerLayout.headerLayout;
        // The header is made transparent so the animation background shows through behind the
        // toolbar.
        ViewUtils.setBackgroundColorRes(linearLayout, android.R.color.transparent);
        Toolbar toolbar = this.getBinding().headerLayout.toolbar;
        toolbar.setTitle("一键清理");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ComponentActivity activity = CleanJunkFragment.this.getActivity();
                // getActivity returns null once the fragment is detached, and a tap then does
                // nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.cleanup_fragment_clean_junk;
    }

    @Override
    public void observeCleanSize() {
        super.observeCleanSize();
        // The observer is tied to the view lifecycle, so updates stop once the view is destroyed.
        // Each new size is split into a number and a unit, which are shown in separate text views.
        getViewModel().getJunkSize().observe(this.getViewLifecycleOwner(), new Observer<Long>() {
            @Override
            public final void onChanged(Long size) {
                TextView textView = getBinding().cleanJunkSizeTv;
                FileSizeFormatter formatter = FileSizeFormatter.INSTANCE;
                textView.setText(formatter.formatSize(size.longValue()));
                textView = getBinding().cleanJunkUnitTv;
                textView.setText(formatter.formatUnit(size.longValue()));
            }
        });
    }

    @Override
    public void showCleanFinished(Function1<? super Boolean, Unit> block) {
        TextView textView = this.getBinding().cleanJunkSizeTv;
        // The size and unit views are hidden at the finish. showCleaning makes them visible again.
        textView.setVisibility(View.GONE);
        textView = this.getBinding().cleanJunkUnitTv;
        textView.setVisibility(View.GONE);
        textView = this.getBinding().cleanJunkTipTv;
        textView.setText("清理完成");
        LottieAnimationView lottieView = this.getBinding().animationView;
        // Cancelling first stops the infinite cleaning loop before the frame range changes.
        lottieView.cancelAnimation();
        // Finishing part of the animation, played once
        lottieView.setMaxFrame(92);
        lottieView.setMinFrame(65);
        lottieView.setSpeed(1.0F);
        // A repeat count of 0 plays the segment once, so onAnimationEnd fires and the listener can
        // run block.
        lottieView.setRepeatCount(0);
        lottieView.setRepeatMode(LottieDrawable.RESTART);
        // block is never called directly here. It runs only when the finish segment ends or is
        // cancelled.
        lottieView.addAnimatorListener(new AnimationEndListener(lottieView, block));
        lottieView.playAnimation();
    }

    @Override
    public void initViewModelData() {
        CleanJunkViewModel viewModel = getViewModel();
        Context requireContext = requireContext();
        // The scan result overwrites any list that loadArguments read from the cache.
        junkList = viewModel.scanJunk(requireContext, fragmentType);
    }

    @Override
    public void showResult() {
        getViewModel().showResult(requireContext());
    }

    @Override
    public void showCleaning(Function1<? super Boolean, Unit> block) {
        TextView textView = this.getBinding().cleanJunkSizeTv;
        textView.setVisibility(View.VISIBLE);
        textView = this.getBinding().cleanJunkUnitTv;
        textView.setVisibility(View.VISIBLE);
        textView = this.getBinding().cleanJunkTipTv;
        textView.setText("正在清理中");
        LottieAnimationView lottieView = this.getBinding().animationView;
        // Any earlier playback is stopped before the loop range is set.
        lottieView.cancelAnimation();
        // Cleaning loop of the animation, repeated until cleaning is done
        lottieView.setMaxFrame(65);
        lottieView.setMinFrame(0);
        lottieView.setSpeed(1.0F);
        // It repeats indefinitely, each time from the start. The loop covers frames 0 to 65,
        // ending on the frame where the finish segment begins.
        lottieView.setRepeatCount(LottieDrawable.INFINITE);
        lottieView.setRepeatMode(LottieDrawable.RESTART);
        lottieView.playAnimation();
        // Cleaning starts only after the loop is playing. block goes to the view model, and the
        // view model decides when to report.
        getViewModel().cleanJunk(junkList, block);
    }

    @Override
    public void loadAnimation(Function1<? super Boolean, Unit> block) {
        LottieAnimationView lottieView = this.getBinding().animationView;
        lottieView.setImageAssetsFolder("cleanup/lottieFiles/cleanJunk/images");
        lottieView.setAnimation("cleanup/lottieFiles/cleanJunk/data.json");
        // Readiness is reported as soon as the asset paths are set. Nothing here waits for the
        // animation to load.
        block.invoke(Boolean.TRUE);
    }

    @Override
    public CleanJunkViewModel createViewModel() {
        // The provider is scoped to the activity, so any fragment of that activity that asks for
        // CleanJunkViewModel gets this same instance.
        ViewModel viewModel = new ViewModelProvider(this.requireActivity(), new CleanJunkViewModelFactory()).get(CleanJunkViewModel.class);
        return (CleanJunkViewModel) viewModel;
    }

    @Override
    public void loadArguments() {
        ARouter instance = ARouter.getInstance();
        // Must run before loadScene so fragmentType holds the routed "type" instead of the default
        // 0.
        instance.inject(this);
        getViewModel().loadScene(fragmentType);
        // Junk items cached under "junk_list"
        Object cached = MemoryCache.Companion.getInstance().get("junk_list");
        // A cached value that is not a List is treated as absent.
        if (!(cached instanceof List)) {
            cached = null;
        }
        // The raw cast does not check the element types, so a List holding non-JunkItem elements
        // passes here.
        junkList = (List) cached;
        // The base class's argument handling runs only after fragmentType and junkList are set.
        super.loadArguments();
    }
}
