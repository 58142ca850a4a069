package net.valmedex;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;

import java.util.Map;

/**
 * Baidu banner. The AdView is created in load() and returned by getView().
 */
public class BaiduBannerAdapter extends AdLifecycle {
    private static final EventLogger2 log = LoggerFactory.getLogger(NativeAdAssets.BAIDU_BANNER_TAG);

    private AdView adView;

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public View getView() {
        // Null until load() succeeds. The returned AdView already has the sizing RelativeLayout as
        // its parent.
        return adView;
    }

    @Override
    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void load(final Context context, final Map<String, Object> parameters, final AdEventListener<AdLifecycle> listener) {
        this.config = AdHelper.parseConfig(parameters);
        final AdRequestHelper helper = new AdRequestHelper();
        final TrackingAdListener trackingListener = AdHelper.createTrackingListener(AdHelper.extractTrackingData(parameters), this);
        final AdEventListener observedListener = new AdListenerWrapper(helper, trackingListener, listener);
        helper.start(this, AdHelper.extractRequestParams(parameters), observedListener, log);
        if (!AdHelper.isBaiduAvailable()) {
            AdHelper.reportError(adKey, observedListener, this, 6, NativeAdAssets.SDK_UNAVAILABLE_ERROR, NativeAdAssets.SDK_UNAVAILABLE_ERROR);
        } else {
            final String placementId = AdHelper.extractPlacementId(parameters);
            // The size parameter is parsed into a point, and each side is converted with
            // DensityUtils.toPixels for the wrapper layout.
            final Point size = AdHelper.parsePoint(AdHelper.extractSize(parameters));
            final AdView v = new AdView(context, placementId);
            v.setListener(new BaiduBannerListener(this, observedListener));
            final RelativeLayout r = new RelativeLayout(context);
            r.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.toPixels(context, size.x), DensityUtils.toPixels(context, size.y)));
            // The wrapper fixes the banner size, since the AdView itself gets no layout params
            // here.
            r.addView(v);
            observedListener.onLoad(this);
            helper.complete();
            final boolean impressionTracking = AdHelper.extractImpressionTracking(parameters);
            // Impression tracking is attached to the AdView itself, not to the wrapper.
            AdHelper.trackBanner(log, adKey, v, this, observedListener, impressionTracking);
            adView = v;
        }
    }
}
