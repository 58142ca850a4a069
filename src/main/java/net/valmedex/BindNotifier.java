package net.valmedex;

/**
 * Captures listener and ad so that onBind can be called later.
 */
final class BindNotifier implements Runnable {

    final AdEventListener listener;
    final Ad2 ad;

    BindNotifier(AdEventListener listener, Ad2 ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        listener.onBind(ad);
    }
}
