/*
 * Runnable that delivers onLoaded for the stored ad to the stored listener when run.
 */
package net.valmedex;

final class LoadedNotifier implements Runnable {

    final AdEventListener listener;
    final Ad ad;

    LoadedNotifier(AdEventListener listener, Ad ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        listener.onLoaded(ad);
    }
}
