package net.valmedex;

import com.baidu.mobads.AdViewListener;

/**
 * Holds the banner adapter and its wrapped listener for Baidu view callbacks.
 */
class BaiduBannerListener implements AdViewListener {
    final BaiduBannerAdapter adapter;
    final AdEventListener listener;

    BaiduBannerListener(final BaiduBannerAdapter adapter, final AdEventListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

}
