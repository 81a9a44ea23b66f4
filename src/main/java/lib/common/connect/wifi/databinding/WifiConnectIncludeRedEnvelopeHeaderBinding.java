/*
 * Holds the four FloatMenuView views of layout wifi_connect_include_red_envelope_header, gold1View
 * to gold4View. The Impl subclass passes them in once, and the fields never change after
 * construction.
 */
package lib.common.connect.wifi.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.vellafen.vest.connectwifi.widget.FloatMenuView;

/** The views of layout wifi_connect_include_red_envelope_header that code reads. */
public abstract class WifiConnectIncludeRedEnvelopeHeaderBinding extends ViewDataBinding {
    public final FloatMenuView gold1View;
    public final FloatMenuView gold2View;
    public final FloatMenuView gold3View;
    public final FloatMenuView gold4View;

    /**
     * Arguments go in field order, so callers must keep gold1View to gold4View in sequence.
     */
    protected WifiConnectIncludeRedEnvelopeHeaderBinding(Object bindingComponent, View root, int localFieldCount, FloatMenuView gold1View, FloatMenuView gold2View, FloatMenuView gold3View, FloatMenuView gold4View) {
        super(bindingComponent, root, localFieldCount);
        this.gold1View = gold1View;
        this.gold2View = gold2View;
        this.gold3View = gold3View;
        this.gold4View = gold4View;
    }
}
