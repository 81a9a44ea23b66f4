// Stand-in for the ad SDK's cover presenter: loads no image, so the row has no cover.
package com.kwad.sdk.live.slide.goods.presenter;

import com.kwad.sdk.mvp.Presenter;

public class GoodsCoverPresenter extends Presenter {
}
