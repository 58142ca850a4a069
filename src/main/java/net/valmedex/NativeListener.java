/*
 * Receives the outcome of a MoPub native request. On success it hooks a NativeEventListener onto
 * the ad, stores the ad on the adapter and only then reports loaded. On failure it reports code 1
 * with the error text.
 */
package net.valmedex;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

class NativeListener implements MoPubNative.MoPubNativeNetworkListener {

  final NativeAdapter adapter;

  final AdEventListener listener;

  NativeListener(NativeAdapter adapter, AdEventListener listener) {
    this.adapter = adapter;
    this.listener = listener;
  }

  @Override
  public void onNativeFail(NativeErrorCode error) {
    listener.onFailed(adapter, 1, MoPubUtils.errorToString(error), error);
  }

  @Override
  public void onNativeLoad(NativeAd ad) {
    ad.setMoPubNativeEventListener(new NativeEventListener(this));
    // Set before onLoaded so code reacting to the load can already render through createView.
    adapter.nativeAd = ad;
    listener.onLoaded(adapter);
  }
}
