package app.ad.api.util.display;

import lib.app.base.util.SizeUtil;

/** Another name of {@link SizeUtil}. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(float dp) {
        return SizeUtil.INSTANCE.dp2px(dp);
    }
}
