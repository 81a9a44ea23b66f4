// Stand-in for the ad SDK's introducing presenter: shows the tag while the item is being introduced.
package com.kwad.sdk.live.slide.goods.presenter;

import android.view.View;

import com.kwad.sdk.R;
import com.kwad.sdk.core.response.model.LiveGoodsInfo;
import com.kwad.sdk.lib.widget.recycler.holder.RecyclerHolder;
import com.kwad.sdk.mvp.Presenter;

public class GoodsIntroducingPresenter extends Presenter {
    @Override
    protected void onBind(View root, Object callerContext) {
        LiveGoodsInfo info = (LiveGoodsInfo) ((RecyclerHolder.HolderData<?>) callerContext).data;
        root.findViewById(R.id.ksad_live_goods_item_introducing).setVisibility(info.isIntroducing ? View.VISIBLE : View.GONE);
    }
}
