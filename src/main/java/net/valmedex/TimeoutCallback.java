/*
 * Listens to one candidate ad loaded by WaterfallTimeoutRunnable and decides its fate. Its first
 * load or failure settles it. A load that finds no current ad makes this candidate the winner by
 * writing it into the runnable's current and priority holders and into the adapter's ad and
 * priorityLimit. A failure posts the retry runnable when nothing has won and the step is still
 * pending. Losing candidates are destroyed. Other events reach the runnable's wrapper only from
 * the winning ad, except clicks.
 */
package net.valmedex;

class TimeoutCallback implements AdEventListener {

  /**
   * Becomes true on the first load or failure; later failures are ignored, but a later load still
   * goes through the winner check.
   */
  boolean done;
  /**
   * The source's priority; a winning load copies it into priorityLimit, which the runnable
   * compares with later sources.
   */
  final Integer position;
  final WaterfallTimeoutRunnable parent;
  /**
   * The runnable that created this callback, posted again to move on to the next source.
   */
  final Runnable retry;

  TimeoutCallback(WaterfallTimeoutRunnable parent, Integer position, Runnable retry) {
    this.parent = parent;
    this.position = position;
    this.retry = retry;
    this.done = false;
  }

  public void dismissed(Ad ad) {
    // Matched by identity against the current holder, so events from a destroyed loser are
    // dropped.
    if (parent.currentHolder.get() == ad) {
      parent.loader.onDismissed(parent.parent);
    }
  }

  public void shown(Ad instance) {
    if (parent.currentHolder.get() == instance) {
      parent.loader.onShown(parent.parent);
    }
  }

  public void clicked(Ad ad) {
    // Unlike the other events, clicks are forwarded without checking that this ad is the current
    // one.
    parent.loader.onClicked(parent.parent);
  }

  public void expired(Ad ad) {
    if (parent.currentHolder.get() == ad)
      parent.loader.onExpired(parent.parent);
  }

  public void bound(Ad ad) {
    if (parent.currentHolder.get() == ad) {
      parent.loader.onBind(parent.parent);
    }
  }

  public void loaded(Ad instance) {
    // the first ad to load wins; any later one is destroyed
    if(!done) {
      if(parent.currentHolder.get() == null) {
        parent.currentHolder.set(instance);
        parent.priorityHolder.set(position);
        parent.parent.ad = instance;
        parent.parent.priorityLimit = position;
      }
    }
    done = true;
    // Example: if source A loads first it becomes current and the wrapper hears loaded; when B
    // loads afterwards it differs from A, so B is queued for destruction and nothing is forwarded.
    if(parent.currentHolder.get() != instance) {
      AdHelper.postDestroy(Ad.handler, instance);
    } else {
      parent.loader.onLoaded(parent.parent);
    }
  }

  public void loadStarted(Ad instance) {

  }

  public void failed(Ad instance, int errorCode, String errorMessage, Object source) {
    if(!done) {
      done = true;
      // TimeoutFailListener clears stepHolder, so no retry is posted after a failure or timeout.
      if (parent.currentHolder.get() == null && parent.stepHolder.get() != null) {
        Ad.handler.post(retry);
      }
      // A failed candidate is destroyed unless it is the current winner.
      if(parent.currentHolder.get() != instance) {
        AdHelper.postDestroy(Ad.handler, instance);
      }
    }
  }

  public void impression(Ad instance) {
    if (parent.currentHolder.get() == instance) {
      parent.loader.onImpression(parent.parent);
    }
  }

  public void left(Ad instance) {
    if (parent.currentHolder.get() == instance) {
      parent.loader.onLeave(parent.parent);
    }
  }

  public void rewarded(Ad instance, Reward reward) {
    if(parent.currentHolder.get() == instance) {
      parent.loader.onRewarded(parent.parent, reward);
    }
  }

  @Override
  public void onBind(Object ad) {
    bound((Ad) ad);
  }

  @Override
  public void onClicked(Object ad) {
    clicked((Ad) ad);
  }

  @Override
  public void onDismissed(Object ad) {
    dismissed((Ad) ad);
  }

  @Override
  public void onExpired(Object ad) {
    expired((Ad) ad);
  }

  @Override
  public void onFailed(Object ad, int errorCode, String errorMessage, Object source) {
    failed((Ad) ad, errorCode, errorMessage, source);
  }

  @Override
  public void onImpression(Object ad) {
    impression((Ad) ad);
  }

  @Override
  public void onLeave(Object ad) {
    left((Ad) ad);
  }

  @Override
  public void onLoad(Object ad) {
    loadStarted((Ad) ad);
  }

  @Override
  public void onLoaded(Object ad) {
    loaded((Ad) ad);
  }

  @Override
  public void onRewarded(Object ad, Reward reward) {
    rewarded((Ad) ad, reward);
  }

  @Override
  public void onShown(Object ad) {
    shown((Ad) ad);
  }
}
