// Stand-in for the ad SDK's cubic Bezier easing: the platform's path interpolator.
package com.kwad.sdk.live.kwai;

import android.view.animation.PathInterpolator;

public class BezierInterpolator extends PathInterpolator {
    public BezierInterpolator(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}
