// Stand-in for the ad SDK's half-page loading view: the page loading view in a panel.
package com.kwad.sdk.contentalliance.widget;

import android.content.Context;
import android.util.AttributeSet;

public class KSHalfPageLoadingView extends KSPageLoadingView {
    public KSHalfPageLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
