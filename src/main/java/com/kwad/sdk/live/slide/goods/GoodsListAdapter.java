/*
 * Adapter for the goods rows. Each row is inflated from the goods item layout and bound by one
 * composite presenter built from five parts. The back URL and promote id passed at construction go
 * only to the buy part.
 */
package com.kwad.sdk.live.slide.goods;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kwad.sdk.R;
import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.core.response.model.LiveGoodsInfo;
import com.kwad.sdk.live.slide.goods.presenter.GoodsBuyPresenter;
import com.kwad.sdk.live.slide.goods.presenter.GoodsCoverPresenter;
import com.kwad.sdk.live.slide.goods.presenter.GoodsIntroducingPresenter;
import com.kwad.sdk.live.slide.goods.presenter.GoodsPricePresenter;
import com.kwad.sdk.live.slide.goods.presenter.GoodsTitlePresenter;
import com.kwad.sdk.mvp.Presenter;
import com.kwad.sdk.utils.UiUtils;

public class GoodsListAdapter extends com.kwad.sdk.lib.widget.recycler.PresenterRecyclerAdapter<LiveGoodsInfo, com.kwad.sdk.lib.widget.recycler.holder.RecyclerHolder.HolderData<LiveGoodsInfo>> {
    private final String backUrl;
    private final String promoteId;
    private final String liveExtra;

    public GoodsListAdapter(KsFragment fragment, RecyclerView rv, String backUrl, String promoteId,
                            String liveExtra) {
        super(fragment, rv);
        this.backUrl = backUrl;
        this.promoteId = promoteId;
        this.liveExtra = liveExtra;
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return UiUtils.inflate(parent, R.layout.ksad_live_goods_item, false);
    }

    @Override
    public Presenter createPresenter(int viewType) {
        // Each call builds a new composite with its own cover, title, price, buy and introducing
        // parts, added in that order.
        Presenter p = new Presenter();
        p.addPresenter(new GoodsCoverPresenter());
        p.addPresenter(new GoodsTitlePresenter());
        p.addPresenter(new GoodsPricePresenter());
        p.addPresenter(new GoodsBuyPresenter(backUrl, promoteId));
        p.addPresenter(new GoodsIntroducingPresenter());
        return p;
    }

    @Override
    public void bindItemView(com.kwad.sdk.lib.widget.recycler.holder.RecyclerHolder.HolderData<LiveGoodsInfo> holder, int position) {
        super.bindItemView(holder, position);
    }

    @Override
    public boolean shouldLoadMore(boolean isEmpty, boolean isNoFilterData) {
        // True only for an empty page whose isNoFilterData flag is false: (true, false) gives
        // true, while (true, true) or any non-empty page gives false.
        return isEmpty && !isNoFilterData;
    }

    @Override
    public com.kwad.sdk.lib.widget.recycler.holder.RecyclerHolder.HolderData<LiveGoodsInfo> createViewHolder() {
        return new com.kwad.sdk.lib.widget.recycler.holder.RecyclerHolder.HolderData<>();
    }
}
