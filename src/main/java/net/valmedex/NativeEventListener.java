/*
 * Forwards a loaded native ad's click and impression events to the listener held by its
 * NativeListener, passing that listener's adapter instead of the view.
 */
package net.valmedex;

import android.view.View;

import com.mopub.nativeads.NativeAd;

class NativeEventListener implements NativeAd.MoPubNativeEventListener {

  final NativeListener listener;

  NativeEventListener(NativeListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    listener.listener.onClicked(listener.adapter);
  }

  @Override
  public void onImpression(View v) {
    listener.listener.onImpression(listener.adapter);
  }
}
