package app.ads;

import com.vellafen.vestwifi.R;

/** The ads module's data-binding layouts. */
public final class LayoutIds {
    public static final int ads__item_api_native_r_cover = R.layout.ads__item_api_native_r_cover;
    public static final int ads__item_api_native_rp = R.layout.ads__item_api_native_rp;
    public static final int ads__item_api_native_r1 = R.layout.ads__item_api_native_r1;
    public static final int ads__item_gdt_native_r1 = R.layout.ads__item_gdt_native_r1;
    public static final int ads__item_gdt_native_r2 = R.layout.ads__item_gdt_native_r2;
    public static final int ads__item_gdt_splash_r1 = R.layout.ads__item_gdt_splash_r1;
    public static final int ads__item_tt_native_r1 = R.layout.ads__item_tt_native_r1;
}
