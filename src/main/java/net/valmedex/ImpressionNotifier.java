package net.valmedex;

/**
 * Captures listener and ad so that onImpression can be called later.
 */
final class ImpressionNotifier implements Runnable {

    final AdEventListener listener;
    final Ad2 ad;

    ImpressionNotifier(AdEventListener listener, Ad2 ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        listener.onImpression(ad);
    }
}
