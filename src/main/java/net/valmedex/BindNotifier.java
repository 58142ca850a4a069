/*
 * Runnable that delivers onBind for the stored ad to the stored listener when run.
 */
package net.valmedex;

final class BindNotifier implements Runnable {

    final AdEventListener listener;
    final Ad ad;

    BindNotifier(AdEventListener listener, Ad ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        listener.onBind(ad);
    }
}
