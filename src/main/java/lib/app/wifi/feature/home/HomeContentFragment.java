/*
 * Fills the home header by inflating wifi_connect_fragment_home_header into the parent's
 * headerLayout.
 */
package lib.app.wifi.feature.home;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.core.wifi.ui.home.BaseHeaderFragment;
import lib.common.connect.wifi.R;

/** The home screen's content: the home header. */
public class HomeContentFragment extends BaseHeaderFragment {

    @Override
    public void inflateHeader() {
        // attachToRoot true adds the header straight into headerLayout; the returned binding is
        // not kept.
        DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.wifi_connect_fragment_home_header,
                getBinding().headerLayout, true);
    }
}
