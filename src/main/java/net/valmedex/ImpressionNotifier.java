/*
 * Runnable that delivers onImpression for the stored ad to the stored listener when it runs.
 */
package net.valmedex;

final class ImpressionNotifier implements Runnable {

    final AdEventListener listener;
    final Ad ad;

    ImpressionNotifier(AdEventListener listener, Ad ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        listener.onImpression(ad);
    }
}
