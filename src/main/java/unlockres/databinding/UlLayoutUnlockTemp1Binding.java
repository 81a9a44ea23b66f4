/*
 * Inflates layout ul_layout_unlock_temp1 and finds its close control and ad container by id once.
 * An id absent from the layout leaves its field null.
 */
package unlockres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.vellafen.vestwifi.R;

public final class UlLayoutUnlockTemp1Binding implements ViewBinding {
    private final View root;
    public final View close;
    public final FrameLayout adContainer;

    private UlLayoutUnlockTemp1Binding(View root) {
        this.root = root;
        close = root.findViewById(R.id.close);
        adContainer = root.findViewById(R.id.ad_container);
    }

    public static UlLayoutUnlockTemp1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.ul_layout_unlock_temp1, parent, false);
        // Adding the view by hand after a non-attaching inflate has the same effect as attaching
        // directly, and it needs a non-null parent.
        if (attach) parent.addView(view);
        return new UlLayoutUnlockTemp1Binding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
