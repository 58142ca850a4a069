/*
 * Passes clicks on a rendered InMobi native view to the SDK, which reports the click and opens the
 * landing page; nothing happens before the ad exists.
 */
package net.valmedex;

import android.view.View;

class NativeAdClickListener implements View.OnClickListener {
	@Override
	public void onClick(View view) {
		if (this.adapter.nativeAd != null) {
			this.adapter.nativeAd.reportAdClickAndOpenLandingPage();
		}
	}

	final InMobiNativeAdapter adapter;

	NativeAdClickListener(InMobiNativeAdapter nativeAdapter) {
		adapter = nativeAdapter;
	}
}
