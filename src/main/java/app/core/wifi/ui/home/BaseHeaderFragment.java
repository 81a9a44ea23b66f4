package app.core.wifi.ui.home;

import androidx.lifecycle.ViewModel;

import lib.app.base.ui.fragment.BaseFragment;
import lib.common.connect.wifi.R;
import lib.common.connect.wifi.databinding.HomeFragmentBinding;

/** A home content page: its header goes into the page's headerLayout once the view exists. */
public abstract class BaseHeaderFragment extends BaseFragment<HomeFragmentBinding, ViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    public ViewModel createViewModel() {
        return null;
    }

    @Override
    protected void onInit() {
        inflateHeader();
    }

    public void inflateHeader() {
    }

    public void clearCachedViews() {
    }
}
