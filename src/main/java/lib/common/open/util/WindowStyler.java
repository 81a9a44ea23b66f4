package lib.common.open.util;

/** Another name of {@link lib.app.support.helper.WindowStyler}. */
public final class WindowStyler extends lib.app.support.helper.WindowStyler {
    public static final WindowStyler INSTANCE = new WindowStyler();
}
