package app.lib.api.util;

/** Another name of {@link lib.app.base.util.SizeUtil}. */
public final class SizeUtils extends lib.app.base.util.SizeUtil {
    public static final SizeUtils INSTANCE = new SizeUtils();
}
