package net.valmedex;

/**
 * Captures listener and ad so that onExpired can be called later.
 */
final class ExpiredNotifier implements Runnable {

    final AdEventListener listener;
    final Ad2 ad;

    ExpiredNotifier(AdEventListener listener, Ad2 ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        listener.onExpired(ad);
    }
}
