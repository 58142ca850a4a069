/*
 * Runnable that delivers onShown for the stored ad to the stored listener when run.
 */
package net.valmedex;

final class ShownNotifier implements Runnable {

    final AdEventListener listener;
    final Ad ad;

    ShownNotifier(AdEventListener listener, Ad ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        listener.onShown(ad);
    }
}
