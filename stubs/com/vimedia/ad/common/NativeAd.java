// Stand-in for vimedia's native ad (an ad service, not rebuilt): what a caller offered, shown by the app.
// Registering its views counts as its show; a click on one of them is its click.
package com.vimedia.ad.common;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public final class NativeAd {
    /** 2: the network's own view, else a picture from imageList. */
    public final int type;
    public final String title, desc, iconUrl, buttonText;
    public final List<String> imageList;
    public View view;
    ADRender render;

    public NativeAd(int type, String title, String desc, String iconUrl, List<String> imageList, String buttonText) {
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.iconUrl = iconUrl;
        this.imageList = imageList;
        this.buttonText = buttonText;
    }

    /** The network's small "ad" mark: a plain grey placeholder. */
    public Bitmap getAdLogo() {
        Bitmap logo = Bitmap.createBitmap(24, 12, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.GRAY);
        return logo;
    }

    public void registerAd(ViewGroup adView, List<View> clickViews, FrameLayout.LayoutParams params) {
        for (View v : clickViews) {
            v.setOnClickListener(c -> {
                if (render != null) render.getStatusListener().onClicked();
            });
        }
        if (render != null) render.getStatusListener().onShow();
    }
}
