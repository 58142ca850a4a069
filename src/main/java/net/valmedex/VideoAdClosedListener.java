/*
 * Turns the Appnext video closed callback into a dismissed event for the video adapter on the
 * wrapped listener.
 */
package net.valmedex;

import com.appnext.core.callbacks.OnAdClosed;

class VideoAdClosedListener implements OnAdClosed {
	final AppnextVideoAdapter adapter;
    final AdEventListener listener;

    VideoAdClosedListener(final AppnextVideoAdapter adapter, final AdEventListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        listener.onDismissed(adapter);
    }

}
