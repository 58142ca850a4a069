/*
 * Translates MoPub interstitial callbacks into the shared ad event listener, always passing the
 * adapter rather than the MoPub object. Clicks, dismissal, load and failure map one to one.
 * MoPub's shown callback is reported as an impression. Failures carry code 1, the error's text and
 * the error itself as source.
 */
package net.valmedex;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

class InterstitialListener implements MoPubInterstitial.InterstitialAdListener {

  final InterstitialAdapter adapter;

  final AdEventListener listener;

  InterstitialListener(InterstitialAdapter adapter, AdEventListener listener) {
    this.adapter = adapter;
    this.listener = listener;
  }

  @Override
  public void onInterstitialClicked(MoPubInterstitial interstitial) {
    listener.onClicked(adapter);
  }

  @Override
  public void onInterstitialDismissed(MoPubInterstitial interstitial) {
    listener.onDismissed(adapter);
  }

  @Override
  public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode error) {
    listener.onFailed(adapter, 1, MoPubUtils.errorToString(error), error);
  }

  @Override
  public void onInterstitialLoaded(MoPubInterstitial interstitial) {
    listener.onLoaded(adapter);
  }

  @Override
  public void onInterstitialShown(MoPubInterstitial interstitial) {
    listener.onImpression(adapter);
  }
}
