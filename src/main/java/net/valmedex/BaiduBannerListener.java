/*
 * Forwards each Baidu banner callback through AdHelper on the shared Ad.handler to the wrapped
 * listener, with the banner adapter as the source. A failure passes the SDK message as both
 * message arguments, with code 1.
 */
package net.valmedex;

import com.baidu.mobads.AdViewListener;

class BaiduBannerListener implements AdViewListener {
    final BaiduBannerAdapter adapter;
    final AdEventListener listener;

    BaiduBannerListener(final BaiduBannerAdapter adapter, final AdEventListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        AdHelper.notifyLoaded(Ad.handler, listener, adapter);
    }

    @Override
    public void onAdShown() {
        AdHelper.notifyShown(Ad.handler, listener, adapter);
    }

    @Override
    public void onAdClicked() {
        AdHelper.notifyClicked(Ad.handler, listener, adapter);
    }

    @Override
    public void onAdDismissed() {
        AdHelper.notifyDismissed(Ad.handler, listener, adapter);
    }

    @Override
    public void onAdFailed(final String message) {
        AdHelper.notifyFailed(Ad.handler, listener, adapter, 1, message, message);
    }
}
