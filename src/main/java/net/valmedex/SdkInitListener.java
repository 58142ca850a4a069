/*
 * Completion callback for MoPub SDK setup; it keeps the config but does nothing when
 * initialization finishes.
 */
package net.valmedex;

import com.mopub.common.SdkInitializationListener;

final class SdkInitListener implements SdkInitializationListener {

  final MoPubConfig config;

  SdkInitListener(MoPubConfig config) {
    this.config = config;
  }

  @Override
  public void onInitializationFinished() {
  }

}
