/*
 * Failure hook for a fixed-position waterfall: when loading fails and the parent still holds no
 * ad, it installs an EmptyAdapter so the parent ends up with a non-null ad.
 */
package net.valmedex;

class FallbackListener extends AdListenerBase {

  final WaterfallAdapter parent;

  FallbackListener(WaterfallAdapter parent) {
    super();
    this.parent = parent;
  }

  @Override
  public void onFailed(Object ad, int errorCode, String errorMessage, Object source) {
    fallback((WaterfallAdapter) ad, errorCode, errorMessage, source);
  }

  public void fallback(WaterfallAdapter ad, int errorCode, String errorMessage, Object source) {
    if (parent.ad == null) {
      parent.ad = new EmptyAdapter();
    }
  }
}
