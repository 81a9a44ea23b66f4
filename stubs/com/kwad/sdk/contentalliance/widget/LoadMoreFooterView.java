// Stand-in for the ad SDK's load-more footer: says whether more is loading or nothing is left.
package com.kwad.sdk.contentalliance.widget;

import android.content.Context;
import android.widget.TextView;

public class LoadMoreFooterView extends TextView {
    public LoadMoreFooterView(Context context) {
        super(context);
    }

    public void showLoadingMore() {
        setText("加载中…");
    }

    public void onLoadFinished(boolean hasMore) {
        setText(hasMore ? "" : "没有更多了");
    }
}
