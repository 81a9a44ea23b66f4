// Stand-in for the ad SDK's goods price presenter: shows the row's price.
package com.kwad.sdk.live.slide.goods.presenter;

import android.view.View;
import android.widget.TextView;

import com.kwad.sdk.R;
import com.kwad.sdk.core.response.model.LiveGoodsInfo;
import com.kwad.sdk.lib.widget.recycler.holder.RecyclerHolder;
import com.kwad.sdk.mvp.Presenter;

public class GoodsPricePresenter extends Presenter {
    @Override
    protected void onBind(View root, Object callerContext) {
        LiveGoodsInfo info = (LiveGoodsInfo) ((RecyclerHolder.HolderData<?>) callerContext).data;
        ((TextView) root.findViewById(R.id.ksad_live_goods_item_price)).setText(info.price);
    }
}
