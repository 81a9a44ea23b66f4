package com.vellafen.module.cleanup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.baselib.databinding.LayoutHeaderBinding;
import com.vellafen.module.cleanup.R;

public class CleanupFragmentCoolDownBinding extends ViewDataBinding {
    public final LayoutHeaderBinding headerLayout;
    public final TextView coolDownTemperatureTv;
    public final TextView coolDownNameTv;
    public final TextView coolDownDescTv;
    public final LottieAnimationView coolDownLottieView;

    public CleanupFragmentCoolDownBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        headerLayout = new LayoutHeaderBinding(component, root.findViewById(R.id.header_layout));
        coolDownTemperatureTv = root.findViewById(R.id.cool_down_temperature_tv);
        coolDownNameTv = root.findViewById(R.id.cool_down_name_tv);
        coolDownDescTv = root.findViewById(R.id.cool_down_desc_tv);
        coolDownLottieView = root.findViewById(R.id.cool_down_lottie_view);
    }
}
