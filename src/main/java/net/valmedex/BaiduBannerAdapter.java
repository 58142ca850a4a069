/*
 * Loads a Baidu banner as a view. load() builds the SDK AdView with the placement id and routes
 * its events through BaiduBannerListener to the wrapped listener. It places the view in a
 * RelativeLayout sized from the size parameter and sets up native impression observation on it.
 * getView() and destroy() act on the stored AdView.
 */
package net.valmedex;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;

import java.util.Map;

public class BaiduBannerAdapter extends AdLifecycle {
    private static final Logger log = LoggerFactory.getLogger(NativeAdAssets.BAIDU_BANNER_TAG);

    private AdView adView;

    @Override
    public void onPause() {
    }

    @Override
    public void onAttach() {
    }

    @Override
    public View getView() {
        // Returns null until load() has built the view, including when the Baidu SDK is
        // unavailable.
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
        this.settings = AdHelper.getSettings(parameters);
        final AdRequestHelper helper = new AdRequestHelper();
        final TrackingAdListener trackingListener = AdHelper.bindTracker(AdHelper.getTracker(parameters), this);
        final AdEventListener observedListener = new AdListenerWrapper(helper, trackingListener, listener);
        helper.init(this, AdHelper.getRequestTimeout(parameters), observedListener, log);
        // With the SDK missing, failure is reported with the same code 6 as the other adapters,
        // and no view is built.
        if (!AdHelper.isBaiduAvailable()) {
            AdHelper.notifyFailed(handler, observedListener, this, 6, NativeAdAssets.SDK_UNAVAILABLE_ERROR, NativeAdAssets.SDK_UNAVAILABLE_ERROR);
        } else {
            final String placementId = AdHelper.getPlacementId(parameters);
            // The size parameter is parsed into a point, and each side is converted with
            // DimensionUtils.dpToPx for the wrapper layout.
            final Point size = AdHelper.parseSize(AdHelper.getSizeSpec(parameters));
            final AdView view = new AdView(context, placementId);
            view.setListener(new BaiduBannerListener(this, observedListener));
            final RelativeLayout wrapper = new RelativeLayout(context);
            wrapper.setLayoutParams(new ViewGroup.LayoutParams(DimensionUtils.dpToPx(size.x), DimensionUtils.dpToPx(size.y)));
            wrapper.addView(view);
            observedListener.onLoad(this);
            helper.start();
            // Observation is switched by the impression parameter; unlike the Appnext native
            // adapter, no attach listener is passed.
            AdHelper.observeNative(log, handler, view, this, observedListener, AdHelper.isImpressionObserved(parameters), null);
            adView = view;
        }
    }
}
