package unlockres;

import com.vellafen.vestwifi.R;

/** The unlock pages' colours. */
public final class UnlockColors {
    public static final int white = R.color.ul_white;
}
