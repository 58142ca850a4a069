/*
 * Guards one ad request with a timeout run on Ad.handler. init stores the ad, delay, listener and
 * logger, and start posts the timeout. end is called when an outcome arrives; it cancels the
 * timeout and tells whether the outcome still counts.
 */
package net.valmedex;

/**
 * The timeout of one request: started once the request is sent, it fails the request with code 3
 * unless an outcome comes first; an outcome after the timeout is dropped.
 */
public class AdRequestHelper<T> implements Runnable {

    private Ad ad;
    private long timeout;
    private AdEventListener listener;
    private Logger log;
    private boolean timedOut;

    public void init(Ad ad, long timeout, AdEventListener listener, Logger log) {
        this.ad = ad;
        this.timeout = timeout;
        this.listener = listener;
        this.log = log;
    }

    /**
     * Without init there is no timeout.
     */
    public void start() {
        if (ad != null) {
            Ad.handler.postDelayed(this, timeout);
        }
    }

    /**
     * Stops the timeout when an outcome comes; false when the request has already timed out.
     */
    boolean end() {
        Ad.handler.removeCallbacks(this);
        // For example, with a 5000 ms timeout and an answer after 6000 ms, run has already
        // reported the failure, so end returns false for the late result.
        return !timedOut;
    }

    @Override
    public void run() {
        log.error(AdConstants.TIMEOUT, null);
        listener.onFailed(ad, AdConstants.TIMEOUT_CODE, AdConstants.TIMEOUT, null);
        // The flag is never reset, so one helper guards a single request.
        timedOut = true;
    }
}
