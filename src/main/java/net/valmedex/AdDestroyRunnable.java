/*
 * Wraps an ad's destroy call in a Runnable, so AdHelper.postDestroy can run it later on a
 * handler's thread.
 */
package net.valmedex;

/**
 * Destroys the captured ad when run; it does nothing else.
 */
final class AdDestroyRunnable implements Runnable {

    final Ad ad;

    AdDestroyRunnable(Ad ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        ad.destroy();
    }
}
