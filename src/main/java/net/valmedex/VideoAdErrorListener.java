/*
 * Turns an Appnext video error into a failure with code 1 for the video adapter, passing the error
 * text as both messages.
 */
package net.valmedex;

import com.appnext.core.callbacks.OnAdError;

class VideoAdErrorListener implements OnAdError {
	final AppnextVideoAdapter adapter;
    final AdEventListener listener;

    VideoAdErrorListener(final AppnextVideoAdapter adapter, final AdEventListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void adError(String error) {
        listener.onFailed(adapter, 1, error, error);
    }

}
