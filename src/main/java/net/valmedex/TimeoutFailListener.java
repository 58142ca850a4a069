/*
 * Handles the waterfall's overall timeout or failure on the fallback path. It removes the pending
 * waterfall step from the shared handler and clears the step holder, so TimeoutCallback posts no
 * further retry. It then posts a failure for the parent to the fallback listener.
 */
package net.valmedex;

class TimeoutFailListener extends AdListenerBase {

  final AdEventListener listener;
  final WaterfallAdapter parent;
  final Holder<Runnable> timeoutHolder;

  TimeoutFailListener(WaterfallAdapter parent, Holder<Runnable> timeoutHolder, AdEventListener listener) {
    super();
    this.parent = parent;
    this.timeoutHolder = timeoutHolder;
    this.listener = listener;
  }

  @Override
  public void onFailed(Object ad, int errorCode, String errorMessage, Object source) {
    handleFailure((WaterfallAdapter) ad, errorCode, errorMessage, source);
  }

  public void handleFailure(WaterfallAdapter ad, int errorCode, String errorMessage, Object source) {
    if(timeoutHolder.get() != null) {
      Ad.handler.removeCallbacks(timeoutHolder.get());
    }
    timeoutHolder.set(null);
    AdHelper.postFailed(Ad.handler, listener, parent);
  }
}
