// Stand-in for the hedgehog RatingBar (com.hedgehog.ratingbar, not served by any registry).
package com.hedgehog.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/** A row of stars; setStar shows that many. */
public class RatingBar extends android.widget.RatingBar {
    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        setRating(star);
    }
}
