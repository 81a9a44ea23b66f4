package lib.common.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.common.open.R;

/** The ad dialog: the ad's frame and the loading view shown until the ad shows. */
public class OpenDialogAdBinding extends ViewDataBinding {
    public final FrameLayout adLayout;
    public final View loadingLayout;

    public OpenDialogAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        adLayout = root.findViewById(R.id.ad_layout);
        loadingLayout = root.findViewById(R.id.loading_layout);
        setRootTag(root);
    }

    public static OpenDialogAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_dialog_ad, root, attachToRoot);
    }
}
