package net.valmedex;

/**
 * Destroys the captured ad when run; it does nothing else.
 */
final class AdRunnable implements Runnable {

    final Ad ad;

    AdRunnable(Ad ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        ad.destroy();
    }
}
