package app.util.flags;

/**
 * 全局开关
 */
public final class Flags {

    /**
     * 默认关闭
     */
    public static final Boolean DEFAULT_FALSE = false;

}
