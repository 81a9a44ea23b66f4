package app.lib.scenes;

import com.vellafen.vestwifi.R;

/** The scenes module's data-binding layouts. */
public final class Layouts {
    public static final int appscenes_fragment_landing = R.layout.appscenes_fragment_landing;
    public static final int appscenes_fragment_landing_container = R.layout.appscenes_fragment_landing_container;
    public static final int appscenes_fragment_landing_content = R.layout.appscenes_fragment_landing_content;
    public static final int appscenes_fragment_landing_guide = R.layout.appscenes_fragment_landing_guide;
    public static final int appscenes_item_guide = R.layout.appscenes_item_guide;
    public static final int appscenes_item_home_footer = R.layout.appscenes_item_home_footer;
    public static final int appscenes_item_menu_business = R.layout.appscenes_item_menu_business;
    public static final int appscenes_item_menu_home = R.layout.appscenes_item_menu_home;
    public static final int appscenes_item_menu_jump = R.layout.appscenes_item_menu_jump;
}
