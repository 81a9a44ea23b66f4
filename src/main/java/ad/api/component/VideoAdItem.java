/*
 * Builds a looping video ad inside the item's container. renderAd inflates the layout and creates
 * a MediaPlayer for the ad's video, which it gives to the VideoView and prepares; playback starts
 * when preparation ends. Where a lifecycle owner exists, renderAd ties play, pause and close to
 * it, then fills the texts and adds the view. bindAd renders once, sets the click listeners and
 * then reports SHOW_SUCCESS. The playerCallback restarts playback on completion, so the video
 * repeats.
 */
package ad.api.component;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media2.common.MediaMetadata;
import androidx.media2.common.SessionPlayer;
import androidx.media2.common.UriMediaItem;
import androidx.media2.player.MediaPlayer;
import androidx.media2.widget.VideoView;

import com.ads.core.data.model.AdData;
import lib.common.ad.core.container.AdContainer;
import com.ads.core.meta.AdMeta;
import lib.common.ad.core.model.AdState;
import app.ads.binding.ApiNativeR1Binding;
import com.ads.core.rx.RxSchedulerAdapter;
import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;

public final class VideoAdItem extends AdItem {
    /**
     * One restart-on-completion callback per item, registered on each player this item creates.
     */
    public final SessionPlayer.PlayerCallback playerCallback;
    public ApiNativeR1Binding binding;

    /**
     * Play on resume, pause on pause and close on destroy follow the owner's lifecycle; with no
     * owner or lifecycle the player gets no observer.
     */
    public final void bindLifecycle(MediaPlayer player) {
        LifecycleOwner owner = this.getLifecycleOwner();
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                VideoLifecycleObserver observer = new VideoLifecycleObserver(player);
                lifecycle.addObserver(observer);
            }
        }
    }

    @Override
    public void bindAd(AdData ad) {
        // A stored binding marks the ad as already rendered, so repeat calls do nothing.
        if (binding != null) {
            return;
        }

        View adView = renderAd(ad);

        if (adView == null) {
            return;
        }

        ApiNativeR1Binding current = binding;
        if (current == null) {
            return;
        }

        // Here the video view, not a picture, takes clicks along with the button and icon.
        for (View view : Arrays.asList(current.videoView, current.actionButton, current.iconImage)) {
            view.setOnClickListener(getClickListener());
        }

        // Unlike the image ad, SHOW_SUCCESS is reported here, after the click listeners are set, and
        // not in renderAd.
        report(AdState.SHOW_SUCCESS);
    }

    public View renderAd(AdData ad) {
        AdContainer container = getContainer();
        if (container == null) {
            return null;
        }

        report(AdState.ATTACH);

        Context context = getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup containerView = container.getContainer();
        ApiNativeR1Binding inflated = ApiNativeR1Binding.inflate(inflater, containerView, false);

        MediaMetadata mediaMetadata = (new MediaMetadata.Builder()).putString("android.media.metadata.TITLE", "Video").build();

        // The video address is read from the ad's icon field and parsed as a URI.
        Uri mediaUri = Uri.parse(ad.getIcon());
        UriMediaItem videoItem = (new UriMediaItem.Builder(mediaUri)).setMetadata(mediaMetadata).build();

        MediaPlayer player = new MediaPlayer(context);

        Scheduler mainThread = AndroidSchedulers.mainThread();
        // Player callbacks, including the loop restart, are delivered through the main-thread
        // scheduler.
        player.registerPlayerCallback(new RxSchedulerAdapter(mainThread), playerCallback);

        VideoView videoView = inflated.videoView;
        videoView.setPlayer(player);

        player.setMediaItem(videoItem);

        // prepare is asynchronous; the returned future completes when preparation ends.
        ListenableFuture<SessionPlayer.PlayerResult> prepareFuture = player.prepare();

        // Starts playback once the player is ready.
        PlayerStarter playStarter = new PlayerStarter(player);
        Scheduler ioThread = Schedulers.io();
        // The starter runs on the io scheduler once the future completes, whether preparation
        // succeeded or failed.
        prepareFuture.addListener(playStarter, new RxSchedulerAdapter(ioThread));

        bindLifecycle(player);

        inflated.titleText.setText(ad.getTitle());

        inflated.subTitleText.setText(ad.getDesc());

        inflated.actionButton.setText(getButtonText());

        View root = inflated.getRoot();
        container.addView(root);

        // The binding is stored last, so bindAd sees it only after the view has been added.
        binding = inflated;

        return inflated.getRoot();
    }

    public VideoAdItem(Context context, AdMeta adMeta) {
        super(context, adMeta);
        this.playerCallback = new PlayerCallback();
    }
}
