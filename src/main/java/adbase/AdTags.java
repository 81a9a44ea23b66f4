package adbase;

import com.vellafen.vestwifi.R;

/** The keys of the views' ad tags. */
public final class AdTags {
    /** The AdContainer an ad layout is shown through. */
    public static final int itemContainer = R.id.ad_item_container;
}
