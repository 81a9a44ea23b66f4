/*
 * Ad component for the Baidu route. init keeps the application context. Each loadAd first sets the
 * SDK app id if none is set yet, then emits a single NoneAdResult for the slot and completes.
 */
package ad.baidu.component;

import android.content.Context;

import com.ads.core.meta.AdMeta;
import com.ads.core.module.ad.AdRender;
import com.ads.core.module.ad.NoneAdResult;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mobads.AdView;
import com.tz.gg.zz.adsmodule.AdComponent;

import io.reactivex.rxjava3.core.Observable;

@Route(
        path = "/adcomp/ads/3"
)
public final class BaiduAdComponent implements AdComponent {
    public Context appContext;
    public String appSid = "";

    // The SDK app id is set only once, from the first ad request.
    public final void updateAppSid(AdMeta adMeta) {
        String current = this.appSid;
        if (current != null && current.length() != 0) {
            return;
        }

        // Null or empty counts as unset, so a later request can still set it; the stored context
        // is null until init has run.
        String sid = this.appSid = adMeta.getAppSid();
        AdView.setAppSid(this.appContext, sid);
    }

    @Override
    public Observable<AdRender<?>> loadAd(Context context, AdMeta metadata) {
        updateAppSid(metadata);
        NoneAdResult result = new NoneAdResult(context, metadata, metadata.getSlotId(), "baidu ad not implements");
        Observable<AdRender<?>> observable = Observable.just(result);

        return observable;
    }

    @Override
    public void init(Context app) {
        this.appContext = app;
    }
}
