package app.ads;

import com.vellafen.vestwifi.R;

/** The views of the ads module's data-binding layouts. */
public final class ViewIds {
    public static final int pic = R.id.pic;
    public static final int icon = R.id.icon;
    public static final int cover = R.id.cover;
    public static final int ad_mark = R.id.ad_mark;
    public static final int ad_flag = R.id.ad_flag;
    public static final int title = R.id.title;
    public static final int sub_title = R.id.sub_title;
    public static final int btn = R.id.btn;
    public static final int video = R.id.video;
    public static final int running_border = R.id.running_border;
    public static final int bg_header = R.id.bg_header;
    public static final int ad_medias = R.id.ad_medias;
    public static final int btn_anim = R.id.btn_anim;
    public static final int count_down = R.id.count_down;
    public static final int guide_divider = R.id.guide_divider;
    public static final int logo = R.id.logo;
    public static final int barrier = R.id.barrier;
    public static final int bottom_container = R.id.bottom_container;
}
