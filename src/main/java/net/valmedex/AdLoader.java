/*
 * Runs ad requests for the app's screens and keeps their ads alive. load and show both go through
 * request, which either starts a fresh Request on a WaterfallAdapter or replays a Request kept in
 * ready for the same unit id. A Request's onLoaded tries present: an ad it cannot show is parked
 * in ready, and one it shows goes into shown. The lifecycle callbacks, registered once in get,
 * then walk shown and post attach, pause, detach and destroy work onto Ad.handler for the ads
 * whose owner is that screen.
 */
package net.valmedex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screens' ad loader, one per app. A request runs the waterfall of its unit id; the loaded ad
 * is shown at once where it can be (a native ad or a banner in the request's container, a
 * full-screen ad when show asked for it) and is otherwise kept until a request shows it. Shown ads
 * are told when their screen resumes, pauses and goes, and are destroyed with it.
 */
public class AdLoader implements Application.ActivityLifecycleCallbacks {

    /**
     * Created and registered on the first get; later calls return it whatever context they pass.
     */
    private static AdLoader instance;

    /**
     * The screen last resumed. It is cleared only when that same screen is destroyed, so a screen
     * resumed after it stays recorded.
     */
    private Activity activity;
    /**
     * Holds at most one loaded, unshown Request per unit id; a later unshown load for the same id
     * replaces the map entry.
     */
    private final Map<String, Request> ready = new HashMap<String, Request>();
    /**
     * Requests whose ad has been presented, matched against screens by owner() in the lifecycle
     * callbacks.
     */
    private final List<Request> shown = new ArrayList<Request>();

    /**
     * synchronized so that two first callers cannot create two loaders and register both with the
     * application.
     */
    public static synchronized AdLoader get(Context context) {
        if (instance == null) {
            instance = new AdLoader();
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /**
     * The ad a waterfall won, or the ad itself.
     */
    public static AdInstance getAdInstance(Ad ad) {
        if (ad instanceof ExtendedAd) {
            return ((ExtendedAd) ad).getAd();
        }
        return ad instanceof AdInstance ? (AdInstance) ad : null;
    }

    /**
     * Loads an ad for the request, or takes the one kept for its unit id; the callback may be null.
     */
    public void load(Context context, AdConfig spec, AdEventListener<Ad> callback) {
        request(context, spec, callback, false);
    }

    /**
     * Like load, and a full-screen ad is shown too.
     */
    public void show(Context context, AdConfig spec, AdEventListener<Ad> callback) {
        request(context, spec, callback, true);
    }

    public boolean isReady(String unitId) {
        return ready.containsKey(unitId);
    }

    public Activity getActivity() {
        return activity;
    }

    private void request(Context context, AdConfig spec, AdEventListener<Ad> callback, boolean showing) {
        // The kept Request is removed before it is reused, so it cannot be handed out twice; if it
        // still cannot present, its onLoaded puts it back.
        Request kept = ready.remove(spec.unitId);
        if (kept == null) {
            new Request(context, spec, callback, showing).start();
        } else {
            // From here on the kept waterfall's events go to this caller's callback, and its ad
            // goes to this spec's container; the earlier caller hears nothing more.
            kept.context = context;
            kept.spec = spec;
            kept.callback = callback;
            kept.showing = showing;
            // Replays the loaded result at once, with no new load. For example, a preload with no
            // container keeps a native ad; a later show with a container places it and calls
            // onLoaded on the new callback.
            kept.onLoaded(kept.waterfall);
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
        // Records the screen for getActivity before any attach work is posted.
        activity = a;
        for (Request request : shown) {
            // owner() is a Context compared by identity. Only requests whose container lives in
            // this screen, or that were made with this screen as their context, match.
            if (request.owner() == a) {
                Ad.handler.post(new AdAttachRunnable(request.waterfall, a));
            }
        }
    }

    @Override
    public void onActivityPaused(Activity a) {
        for (Request request : shown) {
            if (request.owner() == a) {
                Ad.handler.post(new AdPauseRunnable(request.waterfall, a));
            }
        }
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        // Iterates over a copy because matching requests are removed from shown inside the loop.
        for (Request request : new ArrayList<Request>(shown)) {
            if (request.owner() == a) {
                shown.remove(request);
                // Detach is posted before destroy on the same handler, so the view leaves the
                // screen before the waterfall is destroyed.
                Ad.handler.post(new AdDetachRunnable(request.waterfall, a));
                AdHelper.postDestroy(Ad.handler, request.waterfall);
            }
        }
        if (activity == a) {
            activity = null;
        }
    }

    /**
     * One request's waterfall; its events go on to the request's callback.
     */
    final class Request implements AdEventListener<WaterfallAdapter> {

        /**
         * These four fields are rewritten when request() reuses a kept request.
         */
        Context context;
        AdConfig spec;
        AdEventListener<Ad> callback;
        boolean showing;
        /**
         * One waterfall serves the request's whole life and is kept and reused together with it.
         */
        final WaterfallAdapter waterfall = new WaterfallAdapter();

        Request(Context context, AdConfig spec, AdEventListener<Ad> callback, boolean showing) {
            this.context = context;
            this.spec = spec;
            this.callback = callback;
            this.showing = showing;
        }

        /**
         * The request itself is the listener, so every waterfall event passes through onLoaded and
         * the forwarding methods below.
         */
        void start() {
            waterfall.load(context, AdHelper.createParams(context, spec), this);
        }

        Context owner() {
            // A container's context is the screen it sits in. Without a container, the request's
            // own context decides which screen's lifecycle reaches the ad.
            return spec.container != null ? spec.container.getContext() : context;
        }

        /**
         * Shows the ad the way its kind is shown; false when this request cannot show it.
         */
        boolean present() {
            AdInstance ad = waterfall.getAd();
            // Full-screen kinds need showing, which only show() sets; a plain load leaves them
            // kept for later.
            if (ad instanceof BaseAd || ad instanceof ContextAd) {
                if (!showing) {
                    return false;
                }
                if (ad instanceof BaseAd) {
                    ((BaseAd) ad).show();
                } else {
                    ((ContextAd) ad).show();
                }
            } else {
                // Any other kind needs a container and a view; without a container, viewOf is not
                // even tried.
                View view = spec.container != null ? viewOf(ad) : null;
                if (view == null) {
                    return false;
                }
                // The container is cleared first, so it holds only this ad's view.
                spec.container.removeAllViews();
                spec.container.addView(view);
            }
            // Only a presented request enters shown; kept requests get no lifecycle calls.
            shown.add(this);
            return true;
        }

        private View viewOf(AdInstance ad) {
            // A list unit is shown through its first ad; an empty list falls through as itself.
            if (ad instanceof ListAdUnit && CollectionUtils.size(((ListAdUnit) ad).ads) > 0) {
                ad = ((ListAdUnit) ad).ads.get(0);
            }
            // A native unit is built from the spec's layout. Without nativeLayout it can still be
            // shown below if it is also an AdLifecycle.
            if (ad instanceof AdUnit && spec.nativeLayout != null) {
                return ((AdUnit) ad).createView(spec.container.getContext(), spec.nativeLayout, spec.container);
            }
            if (ad instanceof AdLifecycle) {
                View view = ((AdLifecycle) ad).getView();
                // A banner in a sizing layout of its own is added with that layout.
                if (view != null && view.getParent() instanceof ViewGroup && ((ViewGroup) view.getParent()).getParent() == null) {
                    // The wrapper is returned only while it has no parent of its own.
                    return (View) view.getParent();
                }
                return view;
            }
            return null;
        }

        @Override
        public void onLoaded(WaterfallAdapter ad) {
            // Presenting comes before the callback, so listeners of onLoaded find the ad already
            // on screen or already kept.
            if (!present()) {
                ready.put(spec.unitId, this);
            }
            // A null callback, as from a preload, still lets the ad be kept.
            if (callback != null) callback.onLoaded(ad);
        }

        @Override
        public void onFailed(WaterfallAdapter ad, int code, String message, Object error) {
            // Failures are only forwarded; a failed request is neither kept nor added to shown.
            if (callback != null) callback.onFailed(ad, code, message, error);
        }

        @Override
        public void onBind(WaterfallAdapter ad) {
            if (callback != null) callback.onBind(ad);
        }

        @Override
        public void onClicked(WaterfallAdapter ad) {
            if (callback != null) callback.onClicked(ad);
        }

        @Override
        public void onDismissed(WaterfallAdapter ad) {
            if (callback != null) callback.onDismissed(ad);
        }

        @Override
        public void onExpired(WaterfallAdapter ad) {
            if (callback != null) callback.onExpired(ad);
        }

        @Override
        public void onImpression(WaterfallAdapter ad) {
            if (callback != null) callback.onImpression(ad);
        }

        @Override
        public void onLeave(WaterfallAdapter ad) {
            if (callback != null) callback.onLeave(ad);
        }

        @Override
        public void onLoad(WaterfallAdapter ad) {
            if (callback != null) callback.onLoad(ad);
        }

        @Override
        public void onRewarded(WaterfallAdapter ad, Reward reward) {
            if (callback != null) callback.onRewarded(ad, reward);
        }

        @Override
        public void onShown(WaterfallAdapter ad) {
            if (callback != null) callback.onShown(ad);
        }
    }
}
