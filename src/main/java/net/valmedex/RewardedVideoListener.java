/*
 * Maps Facebook rewarded video callbacks onto the adapter's listener: loaded, failure with code 1
 * and the AdError, click, impression, close as dismissed, and completion as a reward.
 */
package net.valmedex;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

class RewardedVideoListener implements RewardedVideoAdListener {
	final FacebookRewardedAdapter adapter;
	final AdEventListener listener;

	RewardedVideoListener(FacebookRewardedAdapter rewardedAdapter, AdEventListener eventListener) {
		adapter = rewardedAdapter;
		listener = eventListener;
	}

	@Override
	public void onAdClicked(Ad ad) {
		listener.onClicked(adapter);
	}

	@Override
	public void onAdLoaded(Ad ad) {
		listener.onLoaded(adapter);
	}

	@Override
	public void onError(Ad ad, AdError error) {
		listener.onFailed(adapter, 1, error.getErrorMessage(),
				error);
	}

	@Override
	public void onLoggingImpression(Ad ad) {
		listener.onImpression(adapter);
	}

	@Override
	public void onRewardedVideoClosed() {
		listener.onDismissed(adapter);
	}

	@Override
	public void onRewardedVideoCompleted() {
		// A new reward object is created on each completion.
		listener.onRewarded(adapter, new RewardedReward(this));
	}
}
