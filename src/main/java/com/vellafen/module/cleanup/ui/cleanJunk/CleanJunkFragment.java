package com.vellafen.module.cleanup.ui.cleanJunk;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.base.ui.BaseCleanFragment;
import com.app.common.util.FileSizeFormatter;
import com.app.module.cleanup.CleanupIds;
import com.app.module.cleanup.databinding.CleanupFragmentCleanJunkBinding;
import com.app.module.cleanup.model.junk.JunkItem;
import cleanup.junk.CleanJunkViewModel;
import com.app.module.cleanup.ui.cleanjunk.CleanJunkViewModelFactory;
import com.toolkit.android.core.data.cache.MemoryCache;

import i.p.a0;
import i.p.j0;
import i.p.l0;

import java.util.List;

import o.t_2;

/**
 * Junk-cleaning screen. It scans on data init, shows the size, loops an animation while cleaning
 * and then plays a one-shot finish segment.
 */
@Route(path = "/cleanup/fragment/clean_junk")
public final class CleanJunkFragment extends BaseCleanFragment<CleanupFragmentCleanJunkBinding, CleanJunkViewModel> {
    /**
     * Set in loadArguments from the memory cache. It is null when the value cached under
     * "junk_list" is missing or is not a List.
     */
    public List<? extends JunkItem> junkList;
    @Autowired(
            name = "type"
    )
    public int fragmentType;

    /**
     * Static access to the binding for the anonymous size observer.
     */
    public static final CleanupFragmentCleanJunkBinding bindingOf(CleanJunkFragment fragment) {
        return fragment.getBinding();
    }

    @Override
    public void setupToolbar() {
        LinearLayout linearLayout = this.getBinding().headerLayout.headerLayout;
        o.a0.d.l_2.d(linearLayout, "mBinding.headerLayout.headerLayout");
        u.b.a.c.a(linearLayout, android.R.color.transparent);
        Toolbar toolbar = this.getBinding().headerLayout.toolbar;
        toolbar.setTitle("一键清理");
        // The back arrow acts like system back. Nothing happens while the fragment has no
        // activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ComponentActivity activity = CleanJunkFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return CleanupIds.cleanup_fragment_clean_junk;
    }

    @Override
    public void observeCleanSize() {
        super.observeCleanSize();
        ((CleanJunkViewModel) getViewModel()).getJunkSize().i(this.getViewLifecycleOwner(), new a0<Long>() {
            @Override
            public final void d(Long size) {
                TextView textView = bindingOf(CleanJunkFragment.this).cleanJunkSizeTv;
                o.a0.d.l_2.d(textView, "mBinding.cleanJunkSizeTv");
                FileSizeFormatter formatter = FileSizeFormatter.INSTANCE;
                o.a0.d.l_2.d(size, "it");
                textView.setText(formatter.formatSize(size.longValue()));
                textView = bindingOf(CleanJunkFragment.this).cleanJunkUnitTv;
                o.a0.d.l_2.d(textView, "mBinding.cleanJunkUnitTv");
                textView.setText(formatter.formatUnit(size.longValue()));
            }
        });
    }

    /**
     * Undoes showCleaning: hides the size and unit, shows the done text, and plays frames 65 to 92
     * once. The block runs when that segment ends or is cancelled.
     */
    @Override
    public void showCleanFinished(o.a0.c.l_2<? super Boolean, t_2> block) {
        o.a0.d.l_2.e(block, "block");
        TextView textView = ((CleanupFragmentCleanJunkBinding) this.getBinding()).cleanJunkSizeTv;
        o.a0.d.l_2.d(textView, "mBinding.cleanJunkSizeTv");
        textView.setVisibility(View.GONE);
        textView = (TextView) this.getBinding().cleanJunkUnitTv;
        o.a0.d.l_2.d(textView, "mBinding.cleanJunkUnitTv");
        textView.setVisibility(View.GONE);
        textView = this.getBinding().cleanJunkTipTv;
        o.a0.d.l_2.d(textView, "mBinding.cleanJunkTipTv");
        textView.setText((CharSequence) "清理完成");
        LottieAnimationView lottieView = ((CleanupFragmentCleanJunkBinding) this.getBinding()).animationView;
        lottieView.h();
        // Finishing part of the animation, played once
        lottieView.setMaxFrame(92);
        lottieView.setMinFrame(65);
        lottieView.setSpeed(1.0F);
        // A repeat count of 0 lets the segment finish, so the end listener fires. With an infinite
        // count it would only end through cancellation.
        lottieView.setRepeatCount(0);
        lottieView.setRepeatMode(1);
        lottieView.f(new AnimationEndListener(lottieView, block));
        lottieView.p();
    }

    @Override
    public void initViewModelData() {
        // Scanning needs a Context, so this must run while the fragment is attached.
        CleanJunkViewModel viewModel = getViewModel();
        Context requireContext = requireContext();
        o.a0.d.l_2.d(requireContext, "requireContext()");
        viewModel.scanJunk(requireContext);
    }

    /**
     * Makes the size and unit visible again and starts the loop before cleanJunk is called, so the
     * animation covers the whole clean. The block receives only cleanJunk's result.
     */
    @Override
    public void showCleaning(o.a0.c.l_2<? super Boolean, t_2> block) {
        o.a0.d.l_2.e(block, "block");
        TextView textView = ((CleanupFragmentCleanJunkBinding) this.getBinding()).cleanJunkSizeTv;
        o.a0.d.l_2.d(textView, "mBinding.cleanJunkSizeTv");
        textView.setVisibility(View.VISIBLE);
        textView = (TextView) this.getBinding().cleanJunkUnitTv;
        o.a0.d.l_2.d(textView, "mBinding.cleanJunkUnitTv");
        textView.setVisibility(View.VISIBLE);
        textView = this.getBinding().cleanJunkTipTv;
        o.a0.d.l_2.d(textView, "mBinding.cleanJunkTipTv");
        textView.setText((CharSequence) "正在清理中");
        LottieAnimationView lottieView = ((CleanupFragmentCleanJunkBinding) this.getBinding()).animationView;
        lottieView.h();
        // Cleaning loop of the animation, repeated until cleaning is done
        lottieView.setMaxFrame(65);
        lottieView.setMinFrame(0);
        lottieView.setSpeed(1.0F);
        // -1 repeats indefinitely and 1 restarts from the start. The loop covers frames 0 to 65,
        // ending on the frame where the finish segment begins.
        lottieView.setRepeatCount(-1);
        lottieView.setRepeatMode(1);
        lottieView.p();
        ((CleanJunkViewModel) getViewModel()).cleanJunk(junkList, new o.a0.c.l_2<Boolean, t_2>() {
            @Override
            public t_2 invoke(Boolean isCleaned) {
                return block.invoke(isCleaned);
            }
        });
    }

    /**
     * Only sets the asset paths. The block gets TRUE right away, without waiting for the animation
     * to load.
     */
    @Override
    public void loadAnimation(o.a0.c.l_2<? super Boolean, t_2> block) {
        o.a0.d.l_2.e(block, "block");
        LottieAnimationView lottieView = ((CleanupFragmentCleanJunkBinding) this.getBinding()).animationView;
        lottieView.setImageAssetsFolder("cleanup/lottieFiles/cleanJunk/images");
        lottieView.setAnimation("cleanup/lottieFiles/cleanJunk/data.json");
        block.invoke(Boolean.TRUE);
    }

    @Override
    public CleanJunkViewModel createViewModel() {
        j0 viewModel = new l0(this.requireActivity(), new CleanJunkViewModelFactory()).a(CleanJunkViewModel.class);
        o.a0.d.l_2.d(viewModel, "ViewModelProvider(requir\u2026del::class.java\n        )");
        return (CleanJunkViewModel) viewModel;
    }

    @Override
    public void loadArguments() {
        ARouter instance = ARouter.getInstance();
        o.a0.d.l_2.d(instance, "ARouter.getInstance()");
        // Must run before setType so fragmentType holds the routed "type" instead of the default
        // 0.
        instance.inject(this);
        getViewModel().setType(fragmentType);
        MemoryCache.Companion cacheManager = MemoryCache.Companion;
        cacheManager.getInstance();
        // Junk items cached under "junk_list"
        Object cached = cacheManager.getInstance().get("junk_list");
        // Any non-List value is treated as nothing cached.
        if (!(cached instanceof List)) {
            cached = null;
        }
        junkList = (List) cached;
        // Called last so the base class sees the type and junk list already set.
        super.loadArguments();
    }
}
