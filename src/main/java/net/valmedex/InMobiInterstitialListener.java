/*
 * Translates InMobi interstitial callbacks into the adapter's events: displayed becomes an
 * impression, interaction a click, plus dismissed and leave events, and a load failure becomes
 * code 1 with the status. The display-failed, received, will-display and reward callbacks do
 * nothing, so only onAdLoadSucceeded reports the ad loaded.
 */
package net.valmedex;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;

import java.util.Map;

class InMobiInterstitialListener implements InMobiInterstitial.InterstitialAdListener2 {
	final InMobiInterstitialAdapter adapter;
	final AdEventListener listener;

	InMobiInterstitialListener(InMobiInterstitialAdapter interstitialAdapter, AdEventListener eventListener) {
		adapter = interstitialAdapter;
		listener = eventListener;
	}

	@Override
	public void onAdDismissed(InMobiInterstitial ad) {
		listener.onDismissed(adapter);
	}

	@Override
	public void onAdDisplayFailed(InMobiInterstitial ad) {
	}

	@Override
	public void onAdDisplayed(InMobiInterstitial ad) {
		listener.onImpression(adapter);
	}

	@Override
	public void onAdInteraction(InMobiInterstitial ad, Map<Object, Object> values) {
		listener.onClicked(adapter);
	}

	@Override
	public void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) {
		listener.onFailed(
				adapter, 1, status.getMessage(),
				status);
	}

	@Override
	public void onAdLoadSucceeded(InMobiInterstitial ad) {
		listener.onLoaded(adapter);
	}

	@Override
	public void onAdReceived(InMobiInterstitial ad) {
	}

	@Override
	public void onAdRewardActionCompleted(InMobiInterstitial ad, Map<Object, Object> rewards) {
	}

	@Override
	public void onAdWillDisplay(InMobiInterstitial ad) {
	}

	@Override
	public void onUserLeftApplication(InMobiInterstitial ad) {
		listener.onLeave(adapter);
	}
}
