/*
 * When an Appnext video ends, reports a reward for the video adapter to the wrapped listener, with
 * a RewardCallback built from this listener.
 */
package net.valmedex;

import com.appnext.core.callbacks.OnVideoEnded;

class VideoEndedListener implements OnVideoEnded {
	final AppnextVideoAdapter adapter;
    final AdEventListener listener;

    VideoEndedListener(final AppnextVideoAdapter adapter, final AdEventListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void videoEnded() {
        listener.onRewarded(adapter, new RewardCallback(this));
    }

}
