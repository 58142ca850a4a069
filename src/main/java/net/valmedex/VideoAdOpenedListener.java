/*
 * Reports an impression for the Appnext video adapter on its wrapped listener when the SDK signals
 * the video opened; AppnextVideoAdapter reports shown separately.
 */
package net.valmedex;

import com.appnext.core.callbacks.OnAdOpened;

class VideoAdOpenedListener implements OnAdOpened {
	final AppnextVideoAdapter adapter;
    final AdEventListener listener;

    VideoAdOpenedListener(final AppnextVideoAdapter adapter, final AdEventListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void adOpened() {
        // Opening the ad counts as an impression
        listener.onImpression(adapter);
    }

}
