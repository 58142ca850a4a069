/*
 * Runnable that delivers onClicked for the stored ad to the stored listener when run.
 */
package net.valmedex;

final class ClickNotifier implements Runnable {

    final AdEventListener listener;
    final Ad ad;

    ClickNotifier(AdEventListener listener, Ad ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        listener.onClicked(ad);
    }
}
