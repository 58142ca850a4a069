/*
 * Turns the Appnext video click callback into a clicked event for the video adapter on the wrapped
 * listener.
 */
package net.valmedex;

import com.appnext.core.callbacks.OnAdClicked;

class VideoAdClickedListener implements OnAdClicked {
	final AppnextVideoAdapter adapter;
    final AdEventListener listener;

    VideoAdClickedListener(final AppnextVideoAdapter adapter, final AdEventListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void adClicked() {
        listener.onClicked(adapter);
    }

}
