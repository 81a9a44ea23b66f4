/*
 * Picks a render item from the metadata's ad type and returns it as a one-item Observable. No work
 * happens until someone subscribes: the Subscriber wrapper then prepares the item and emits it.
 * init navigates to the downloader route and registers the "api" name with the SDK initializer.
 */
package ad.api.component;

import android.content.Context;

import com.ads.core.meta.AdMeta;
import com.ads.core.module.ad.AdRender;
import com.ads.core.module.ad.startup.AdSdkInitializer;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.zz.adsmodule.AdComponent;

import io.reactivex.rxjava3.core.Observable;

@Route(
        path = "/adcomp/ads/4"
)
public final class NativeAdComponent implements AdComponent {

    @Override
    public Observable<AdRender<?>> loadAd(Context context, AdMeta metadata) {
        AdItem item;
        String type = metadata.getAdType();
        // Type "-1" gives the default item, "3" the video item, and "0" or any other value the
        // image-based native item; a null type makes the String switch throw NullPointerException.
        switch (type) {
            case "-1":
                item = new DefaultAdItem(context, metadata);
                break;
            case "3":
                item = new VideoAdItem(context, metadata);
                break;
            case "0":
                item = new NativeAdItem(context, metadata);
                break;
            default:
                item = new NativeAdItem(context, metadata);
                break;
        }
        Observable<AdRender<?>> result = Observable.create(new Subscriber<>(item));
        return result;
    }

    @Override
    public void init(Context app) {
        ARouter router = ARouter.getInstance();
        router.build("/extsrv/downloader").navigation();
        AdSdkInitializer.INSTANCE.register("api");
    }
}
