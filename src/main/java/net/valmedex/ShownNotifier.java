package net.valmedex;

/**
 * Captures listener and ad so that onShown can be called later.
 */
final class ShownNotifier implements Runnable {

    final AdEventListener listener;
    final Ad2 ad;

    ShownNotifier(AdEventListener listener, Ad2 ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        listener.onShown(ad);
    }
}
