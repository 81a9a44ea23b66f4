/*
 * Holds fixed integer constants for the picker view's text sizes and top bar sizes, under these
 * names for lookup.
 */
package j.j.e;

public final class PickerDimens {
    public static final int pickerview_textsize;
    public static final int pickerview_topbar_btn_textsize = 2131165597;
    public static final int pickerview_topbar_height = 2131165598;
    public static final int pickerview_topbar_padding = 2131165599;
    public static final int pickerview_topbar_title_textsize = 2131165600;

    static {
        // Assigned here rather than inline, so this field is not a compile-time constant and other
        // classes read it at runtime instead of copying the value.
        pickerview_textsize = 2131165596;
    }
}
