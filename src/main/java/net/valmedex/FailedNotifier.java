/*
 * Runnable that passes a failure to the listener's onFailed with the ad, code, message and extra
 * object captured at construction, so all four arrive unchanged when it runs later.
 */
package net.valmedex;

final class FailedNotifier implements Runnable {

    final AdEventListener listener;
    final Ad ad;
    final int code;
    final String message;
    final Object extra;

    FailedNotifier(AdEventListener listener, Ad ad, int code, String message, Object extra) {
        this.listener = listener;
        this.ad = ad;
        this.code = code;
        this.message = message;
        this.extra = extra;
    }

    @Override
    public void run() {
        listener.onFailed(ad, code, message, extra);
    }
}
