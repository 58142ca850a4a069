package net.valmedex;

/**
 * Captures listener and ad so that onLoaded can be called later.
 */
final class LoadedNotifier implements Runnable {

    final AdEventListener listener;
    final Ad2 ad;

    LoadedNotifier(AdEventListener listener, Ad2 ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        listener.onLoaded(ad);
    }
}
