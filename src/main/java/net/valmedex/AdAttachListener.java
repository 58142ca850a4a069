/*
 * Ties an ad's reporting to a view's window attachment: each attach reports an impression through
 * AdHelper with the stored handler and listener, and each detach destroys the ad when
 * releaseOnDetach is set. Both callbacks do their own work first and then pass the same view to
 * the delegate, when one is given, so a listener already on the view keeps working.
 */
package net.valmedex;

import android.os.Handler;
import android.view.View;

final class AdAttachListener implements View.OnAttachStateChangeListener {

    final Logger log;
    final Handler handler;
    final AdEventListener listener;
    final Ad ad;
    final View.OnAttachStateChangeListener delegate;
    final boolean releaseOnDetach;

    AdAttachListener(
            Logger log,
            Handler handler,
            AdEventListener listener,
            Ad ad,
            View.OnAttachStateChangeListener delegate,
            boolean releaseOnDetach
    ) {
        this.log = log;
        this.handler = handler;
        this.listener = listener;
        this.ad = ad;
        this.delegate = delegate;
        this.releaseOnDetach = releaseOnDetach;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        AdHelper.notifyImpression(handler, listener, ad);
        if (delegate != null) delegate.onViewAttachedToWindow(v);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (releaseOnDetach) ad.destroy();
        if (delegate != null) delegate.onViewDetachedFromWindow(v);
    }
}
