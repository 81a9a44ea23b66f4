/*
 * Inflates layout ul_layout_unlock_ad_video and looks up its close control, panel and ad frame by
 * id once, keeping them in final fields.
 */
package unlockres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.vellafen.vestwifi.R;

public final class UlLayoutUnlockAdVideoBinding implements ViewBinding {
    private final View root;
    public final View close;
    public final View panel;
    public final FrameLayout adLayout;

    private UlLayoutUnlockAdVideoBinding(View root) {
        this.root = root;
        close = root.findViewById(R.id.close);
        panel = root.findViewById(R.id.panel);
        adLayout = root.findViewById(R.id.ad_layout);
    }

    public static UlLayoutUnlockAdVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflating with attach false still takes layout params from parent, and the view is added
        // afterwards, so parent may be null only when attach is false.
        View view = inflater.inflate(R.layout.ul_layout_unlock_ad_video, parent, false);
        if (attach) parent.addView(view);
        return new UlLayoutUnlockAdVideoBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
