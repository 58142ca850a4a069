/*
 * Runnable that delivers onDismissed for the stored ad to the stored listener when it runs.
 */
package net.valmedex;

final class DismissNotifier implements Runnable {

    final AdEventListener listener;
    final Ad ad;

    DismissNotifier(AdEventListener listener, Ad ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        listener.onDismissed(ad);
    }
}
