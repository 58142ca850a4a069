/*
 * Finds the ad's instance through AdLoader and calls onAttach on it as an AdLifecycle, then with
 * the stored context as a ContextAd; a null instance gets neither.
 */
package net.valmedex;

import android.content.Context;

final class AdAttachRunnable implements Runnable {

    final Ad ad;
    final Context context;

    AdAttachRunnable(Ad ad, Context context) {
        this.ad = ad;
        this.context = context;
    }

    @Override
    public void run() {
        AdInstance instance = AdLoader.getAdInstance(ad);
        if (instance instanceof AdLifecycle) ((AdLifecycle)instance).onAttach();
        if (instance instanceof ContextAd) ((ContextAd)instance).onAttach(context);
    }
}
