// Stand-in for the ad SDK's buy presenter; the shop it links to is not rebuilt, so it binds nothing.
package com.kwad.sdk.live.slide.goods.presenter;

import com.kwad.sdk.mvp.Presenter;

public class GoodsBuyPresenter extends Presenter {
    public GoodsBuyPresenter(String backUrl, String promoteId) {
    }
}
