/*
 * Turns the Appnext video loaded callback into a loaded event for the video adapter on the wrapped
 * listener.
 */
package net.valmedex;

import com.appnext.core.callbacks.OnAdLoaded;

class VideoAdLoadedListener implements OnAdLoaded {
	final AppnextVideoAdapter adapter;
    final AdEventListener listener;

    VideoAdLoadedListener(final AppnextVideoAdapter adapter, final AdEventListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void adLoaded(String bannerID) {
        listener.onLoaded(adapter);
    }

}
