/*
 * Supplies one ad item to an Observable: on each subscription not yet disposed it prepares the
 * item, emits it once and completes.
 */
package ad.api.component;

import com.ads.core.module.ad.AdRender;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class Subscriber<T> implements ObservableOnSubscribe<AdRender<?>> {
    public final AdItem item;

    @Override
    public final void subscribe(ObservableEmitter<AdRender<?>> emitter) {
        if (!emitter.isDisposed()) {
            this.item.prepare();
            emitter.onNext(this.item);
            emitter.onComplete();
        }

    }

    public Subscriber(AdItem item) {
        this.item = item;
    }
}
