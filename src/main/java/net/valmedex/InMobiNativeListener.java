/*
 * Relays InMobi native callbacks to the adapter's listener and fills the adapter's custom content
 * on each successful load. The full-screen, status-change, media-complete and skip callbacks do
 * nothing.
 */
package net.valmedex;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;

class InMobiNativeListener implements InMobiNative.NativeAdListener {
	final InMobiNativeAdapter adapter;
	final AdEventListener listener;

	InMobiNativeListener(InMobiNativeAdapter nativeAdapter, AdEventListener eventListener) {
		adapter = nativeAdapter;
		listener = eventListener;
	}

	@Override
	public void onAdClicked(InMobiNative ad) {
		listener.onClicked(adapter);
	}

	@Override
	public void onAdFullScreenDismissed(InMobiNative ad) {
	}

	@Override
	public void onAdFullScreenDisplayed(InMobiNative ad) {
	}

	@Override
	public void onAdFullScreenWillDisplay(InMobiNative ad) {
	}

	@Override
	public void onAdImpressed(InMobiNative ad) {
		listener.onImpression(adapter);
	}

	@Override
	public void onAdLoadFailed(InMobiNative ad, InMobiAdRequestStatus status) {
		// A failure passes code 1 and the message but no status object, unlike the banner and
		// interstitial listeners.
		listener.onFailed(adapter, 1, status.getMessage(), null);
	}

	@Override
	public void onAdLoadSucceeded(InMobiNative ad) {
		// Every successful load replaces customContent with a new CustomAdContent. Parse exceptions are
		// swallowed so that onLoaded still fires.
		try {
			adapter.customContent = new CustomAdContent();
			// If readJson throws, customContent remains the fresh object, possibly partly filled,
			// and the earlier content is already replaced.
			adapter.customContent.readJson(ad.getCustomAdContent());
		}
		catch (Exception ex) {
			
		}
		
		listener.onLoaded(adapter);
	}

	@Override
	public void onAdStatusChanged(InMobiNative ad) {
	}

	@Override
	public void onMediaPlaybackComplete(InMobiNative ad) {
	}

	@Override
	public void onUserSkippedMedia(InMobiNative ad) {
	}

	@Override
	public void onUserWillLeaveApplication(InMobiNative ad) {
		listener.onLeave(adapter);
	}
}
