/*
 * Failure hook for a fixed-position waterfall on the fallback path that swallows the failure;
 * unlike FallbackListener, it leaves the parent's ad unchanged.
 */
package net.valmedex;

class NoopFailListener extends AdListenerBase {

  final WaterfallAdapter parent;

  NoopFailListener(WaterfallAdapter parent) {
    super();
    this.parent = parent;
  }

  @Override
  public void onFailed(Object ad, int errorCode, String errorMessage, Object source) {
    handleFailure((WaterfallAdapter) ad, errorCode, errorMessage, source);
  }

  public void handleFailure(WaterfallAdapter ad, int errorCode, String errorMessage, Object source) {
  }
}
