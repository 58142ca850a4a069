/*
 * Loads and shows an Appnext full-screen or rewarded video. load() picks the video type from the
 * ad type parameter and starts loading. It registers six callback objects that turn SDK events
 * into loaded, failed, impression, clicked, dismissed and rewarded events on the wrapped listener.
 * show() plays the video only once the SDK reports it loaded, then reports shown itself.
 */
package net.valmedex;

import android.content.Context;

import com.appnext.ads.fullscreen.FullScreenVideo;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.fullscreen.Video;

import java.util.Map;

public class AppnextVideoAdapter extends ContextAd {
	private static final Logger log = LoggerFactory.getLogger(NativeAdAssets.APPNEXT_VIDEO_TAG);

    private Video video;
    private AdEventListener<ContextAd> listener;

    @Override
    public void onPause(final Context context) {
    }

    @Override
    public void show() {
        // Calling show() before loading has finished does nothing; the impression comes separately
        // from the opened callback.
        if (video != null && video.isAdLoaded()) {
            video.showAd();
            AdHelper.notifyShown(handler, listener, this);
        }
    }

    @Override
    public void resume(final Context context) {
    }

    @Override
    public void destroy() {
        if (video != null) {
            video.destroy();
        }
    }

    @Override
    public void onAttach(final Context context) {
    }

    @Override
    public void load(final Context context, final Map<String, Object> parameters, final AdEventListener<ContextAd> listener) {
        settings = AdHelper.getSettings(parameters);
		final AdRequestHelper helper = new AdRequestHelper();
        final TrackingAdListener trackingListener = AdHelper.bindTracker(AdHelper.getTracker(parameters), this);
        final AdEventListener observedListener = new AdListenerWrapper(helper, trackingListener, listener);
        helper.init(this, AdHelper.getRequestTimeout(parameters), observedListener, log);
        // The wrapped listener is kept because show() reports shown through it.
        this.listener = observedListener;
        if (!AdHelper.isAppnextAvailable()) {
            AdHelper.notifyFailed(handler, observedListener, this, 6, NativeAdAssets.SDK_UNAVAILABLE_ERROR, NativeAdAssets.SDK_UNAVAILABLE_ERROR);
        } else {
            final String placementId = AdHelper.getPlacementId(parameters);
            final Video video;
            final int adType = AdHelper.extractAdType(parameters);
            // Only the interstitial ad type gives a FullScreenVideo; any other value gives a
            // RewardedVideo.
            if (adType == AdType.INTERSTITIAL.getValue()) {
                video = new FullScreenVideo(context, placementId);
            } else {
                video = new RewardedVideo(context, placementId);
            }
            video.setOnAdLoadedCallback(new VideoAdLoadedListener(this, observedListener));
            video.setOnAdErrorCallback(new VideoAdErrorListener(this, observedListener));
            video.setOnAdOpenedCallback(new VideoAdOpenedListener(this, observedListener));
            video.setOnAdClickedCallback(new VideoAdClickedListener(this, observedListener));
            video.setOnAdClosedCallback(new VideoAdClosedListener(this, observedListener));
            video.setOnVideoEndedCallback(new VideoEndedListener(this, observedListener));
            // Callbacks are registered before loadAd() so every SDK event has a receiver.
            video.loadAd();
            observedListener.onLoad(this);
            helper.start();
            // video is assigned last, so show() and destroy() act on nothing until a request has
            // been issued.
            this.video = video;
        }
    }

}
