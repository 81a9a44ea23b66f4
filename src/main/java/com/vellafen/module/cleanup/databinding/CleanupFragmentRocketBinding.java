package com.vellafen.module.cleanup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.baselib.databinding.LayoutHeaderBinding;
import com.vellafen.module.cleanup.R;

public class CleanupFragmentRocketBinding extends ViewDataBinding {
    public final LayoutHeaderBinding headerLayout;
    public final TextView rocketNameTv;
    public final TextView rocketDescTv;
    public final LottieAnimationView rocketLottieView;

    public CleanupFragmentRocketBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        headerLayout = new LayoutHeaderBinding(component, root.findViewById(R.id.header_layout));
        rocketNameTv = root.findViewById(R.id.rocket_name_tv);
        rocketDescTv = root.findViewById(R.id.rocket_desc_tv);
        rocketLottieView = root.findViewById(R.id.rocket_lottie_view);
    }
}
