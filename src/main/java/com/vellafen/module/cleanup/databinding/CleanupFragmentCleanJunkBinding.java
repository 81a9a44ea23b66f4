package com.vellafen.module.cleanup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.baselib.databinding.LayoutHeaderBinding;
import com.vellafen.module.cleanup.R;

public class CleanupFragmentCleanJunkBinding extends ViewDataBinding {
    public final LayoutHeaderBinding headerLayout;
    public final TextView cleanJunkSizeTv;
    public final TextView cleanJunkUnitTv;
    public final TextView cleanJunkTipTv;
    public final LottieAnimationView animationView;

    public CleanupFragmentCleanJunkBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        headerLayout = new LayoutHeaderBinding(component, root.findViewById(R.id.header_layout));
        cleanJunkSizeTv = root.findViewById(R.id.clean_junk_size_tv);
        cleanJunkUnitTv = root.findViewById(R.id.clean_junk_unit_tv);
        cleanJunkTipTv = root.findViewById(R.id.clean_junk_tip_tv);
        animationView = root.findViewById(R.id.animation_view);
    }
}
