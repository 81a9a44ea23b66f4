/*
 * Builds an image-based native ad view inside the item's container and wires its clicks. bindAd
 * calls renderAd once. renderAd inflates the layout, loads the picture and icon images, fills the
 * texts and adds the root to the container, then stores the binding and reports ATTACH and
 * SHOW_SUCCESS. The stored binding marks the item as bound and gives bindAd the views for the
 * click listener.
 */
package ad.api.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ads.core.data.model.AdData;
import lib.common.ad.core.container.AdContainer;
import com.ads.core.meta.AdMeta;
import lib.common.ad.core.model.AdState;
import app.ads.binding.ApiNativePBinding;
import app.lib.api.image.ImageLoader;

import java.util.Arrays;

public final class NativeAdItem extends AdItem {
    public ApiNativePBinding binding;

    @Override
    public void bindAd(AdData ad) {
        // A set binding means the view was already built, so later calls add nothing.
        if (binding != null) {
            return;
        }

        View adView = renderAd(ad);

        if (adView == null) {
            return;
        }

        ApiNativePBinding current = binding;
        if (current == null) {
            return;
        }

        // Only the picture, action button and icon take clicks; the title and subtitle do not.
        for (View view : Arrays.asList(current.picImage, current.actionButton, current.iconImage)) {
            view.setOnClickListener(getClickListener());
        }
    }

    public View renderAd(AdData ad) {
        AdContainer container = getContainer();
        // Without a container nothing is reported or inflated, and null is returned.
        if (container == null) {
            return null;
        }

        report(AdState.ATTACH);

        Context context = getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup containerView = container.getContainer();
        // Inflated without attaching, so that the container's own addView places the root.
        ApiNativePBinding inflated = ApiNativePBinding.inflate(inflater, containerView, false);

        ImageLoader.Companion.getInstance().load(inflated.picImage, ad.getImage());

        ImageLoader.Companion.getInstance().load(inflated.iconImage, ad.getIcon());

        inflated.titleText.setText(ad.getTitle());

        inflated.subTitleText.setText(ad.getDesc());

        inflated.actionButton.setText(getButtonText());

        View root = inflated.getRoot();
        container.addView(root);

        binding = inflated;
        report(AdState.SHOW_SUCCESS);

        return inflated.getRoot();
    }

    public NativeAdItem(Context context, AdMeta adMeta) {
        super(context, adMeta);
    }
}
