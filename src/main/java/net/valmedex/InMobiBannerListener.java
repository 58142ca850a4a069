/*
 * Maps InMobi banner callbacks onto the adapter's listener. A display becomes an impression, an
 * interaction becomes a click, leaving the app becomes a leave, and a load failure becomes code 1
 * with the request status. The reward callback does nothing.
 */
package net.valmedex;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;

import java.util.Map;

class InMobiBannerListener implements InMobiBanner.BannerAdListener {
	final InMobiBannerAdapter adapter;
	final AdEventListener listener;

	InMobiBannerListener(InMobiBannerAdapter bannerAdapter, AdEventListener eventListener) {
		adapter = bannerAdapter;
		listener = eventListener;
	}

	@Override
	public void onAdDismissed(InMobiBanner ad) {
		listener.onDismissed(adapter);
	}

	@Override
	public void onAdDisplayed(InMobiBanner ad) {
		listener.onImpression(adapter);
	}

	@Override
	public void onAdInteraction(InMobiBanner ad, Map<Object, Object> values) {
		listener.onClicked(adapter);
	}

	@Override
	public void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status) {
		// The status object is passed as the extra alongside its message.
		listener.onFailed(adapter, 1,
				status.getMessage(), status);
	}

	@Override
	public void onAdLoadSucceeded(InMobiBanner ad) {
		listener.onLoaded(adapter);
	}

	@Override
	public void onAdRewardActionCompleted(InMobiBanner ad, Map<Object, Object> rewards) {
	}

	@Override
	public void onUserLeftApplication(InMobiBanner ad) {
		listener.onLeave(adapter);
	}
}
