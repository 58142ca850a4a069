/*
 * Runnable that delivers onExpired for the stored ad to the stored listener when it runs.
 */
package net.valmedex;

final class ExpiredNotifier implements Runnable {

    final AdEventListener listener;
    final Ad ad;

    ExpiredNotifier(AdEventListener listener, Ad ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        listener.onExpired(ad);
    }
}
