/*
 * Wraps one Facebook NativeAd as an AdUnit. load stores the settings and listener, attaches an
 * FbAdListener to the SDK ad and starts the load. createView later fills a bound layout with the
 * ad's title, body and call to action, registers the root with the SDK and reports the bind.
 * createView notifies the listener stored by load, so load must run first.
 */
package net.valmedex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import java.util.Map;

/**
 * One Facebook native ad of a NativeAdsManager batch, as a native ad unit.
 */
public class FacebookNativeAd extends AdUnit implements DescribedAd {

    private static final Logger log = LoggerFactory.getLogger(NativeAdAssets.LOG_FACEBOOK_NATIVE);

    final NativeAd nativeAd;
    final String placementId;
    /**
     * Goes with the loaded event to the tracker: the placement prefix of the rules applied on load.
     */
    String trackingValue;
    private AdEventListener<AdUnit> listener;

    FacebookNativeAd(Map<String, Object> params, NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        this.placementId = AdHelper.getPlacementId(params);
    }

    /**
     * With no rules the tracking value becomes null; otherwise it takes the rules' placement
     * prefix.
     */
    void applyConfig(PlacementRules rules) {
        trackingValue = rules != null ? rules.getPlacementPrefix() : null;
    }

    @Override
    public void load(Context context, Map<String, Object> params, AdEventListener<AdUnit> listener) {
        settings = AdHelper.getSettings(params);
        this.listener = listener;
        // The SDK listener is set before loadAd, so no load event can arrive without it. It gets
        // this unit, the caller's listener, the placement rules and the tracker bound to this
        // unit.
        nativeAd.setAdListener(new FbAdListener(this, listener, AdHelper.getPlacementRules(params), AdHelper.bindTracker(AdHelper.getTracker(params), this)));
        nativeAd.loadAd();
    }

    @Override
    public View createView(Context context, ViewBinderFactory factory, ViewGroup parent) {
        ViewBinder binder = factory.create(parent);
        View root = binder.getRootView();
        setText(binder.getTitleView(), nativeAd.getAdTitle());
        setText(binder.getDescriptionView(), nativeAd.getAdBody());
        setText(binder.getCallToActionView(), nativeAd.getAdCallToAction());
        // The whole root is registered with the SDK for interaction, not one child view.
        nativeAd.registerViewForInteraction(root);
        AdHelper.notifyBind(handler, listener, this);
        AdHelper.observeNative(log, handler, root, this, listener, false, null);
        return root;
    }

    /**
     * A slot that is null or not a TextView is skipped, since instanceof is false for null, so a
     * layout may leave out any text view.
     */
    private static void setText(View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    @Override
    public String getDescription() {
        return nativeAd.getAdBody();
    }

    @Override
    public void destroy() {
        nativeAd.destroy();
    }
}
