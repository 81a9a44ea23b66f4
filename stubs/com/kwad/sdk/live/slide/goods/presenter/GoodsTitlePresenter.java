// Stand-in for the ad SDK's goods title presenter: shows the row's title.
package com.kwad.sdk.live.slide.goods.presenter;

import android.view.View;
import android.widget.TextView;

import com.kwad.sdk.R;
import com.kwad.sdk.core.response.model.LiveGoodsInfo;
import com.kwad.sdk.lib.widget.recycler.holder.RecyclerHolder;
import com.kwad.sdk.mvp.Presenter;

public class GoodsTitlePresenter extends Presenter {
    @Override
    protected void onBind(View root, Object callerContext) {
        LiveGoodsInfo info = (LiveGoodsInfo) ((RecyclerHolder.HolderData<?>) callerContext).data;
        ((TextView) root.findViewById(R.id.ksad_live_goods_item_title)).setText(info.title);
    }
}
