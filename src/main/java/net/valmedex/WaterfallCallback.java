/*
 * Listens to one candidate ad loaded by WaterfallRunnable. The first load or failure settles it. A
 * load while the adapter has no ad makes this candidate the adapter's ad and its priority the
 * priorityLimit. A failure while the adapter is still empty posts the retry runnable to try the
 * next source. A candidate that is not the adapter's ad is destroyed after its load or first
 * failure. Other events reach the wrapper only from the adapter's current ad, except clicks.
 */
package net.valmedex;

class WaterfallCallback implements AdEventListener {

  /**
   * Set by the first load or failure; it blocks further failure handling, while later loads still
   * run the identity check.
   */
  boolean done;
  final Integer position;
  final WaterfallRunnable parent;
  /**
   * The WaterfallRunnable that created this callback, reposted to try the next source.
   */
  final Runnable retry;

  WaterfallCallback(WaterfallRunnable parent, Integer position, Runnable retry) {
    this.parent = parent;
    this.position = position;
    this.retry = retry;
    this.done = false;
  }

  public void dismissed(Ad instance) {
    // Identity check against the adapter's ad; once FallbackListener installs an EmptyAdapter, no
    // candidate matches and these events are dropped.
    if (parent.adapter.ad == instance) {
      parent.loader.onDismissed(parent.adapter);
    }
  }

  public void shown(Ad instance) {
    if (parent.adapter.ad == instance) {
      parent.loader.onShown(parent.adapter);
    }
  }

  public void clicked(Ad instance) {
    // Clicks are forwarded from any candidate, winner or not.
    parent.loader.onClicked(parent.adapter);
  }

  public void expired(Ad instance) {
    if (parent.adapter.ad == instance) {
      parent.loader.onExpired(parent.adapter);
    }
  }

  public void bound(Ad instance) {
    if (parent.adapter.ad == instance) {
      parent.loader.onBind(parent.adapter);
    }
  }

  public void loaded(Ad instance) {
    // the first ad to load wins; any later one is destroyed
    if(!done) {
      if (parent.adapter.ad == null) {
        parent.adapter.ad = instance;
        parent.adapter.priorityLimit = position;
      }
    }
    done = true;
    // Example: with A already the adapter's ad, a late load from B fails this check, so B is
    // queued for destruction and no second loaded event is sent.
    if(parent.adapter.ad != instance) {
      AdHelper.postDestroy(Ad.handler, instance);
    } else {
      parent.loader.onLoaded(parent.adapter);
    }
  }

  public void loadStarted(Ad instance) {

  }

  public void failed(Ad instance, int errorCode, String errorMessage, Object source) {
    if(!done) {
      done = true;
      // Unlike the timeout variant, no step holder is checked; the retry depends only on the
      // adapter still having no ad.
      if (parent.adapter.ad == null) {
        Ad.handler.post(retry);
      }
      if(parent.adapter.ad != instance) {
        AdHelper.postDestroy(Ad.handler, instance);
      }
    }
  }

  public void impression(Ad instance) {
    if (parent.adapter.ad == instance) {
      parent.loader.onImpression(parent.adapter);
    }
  }

  public void left(Ad instance) {
    if (parent.adapter.ad == instance) {
      parent.loader.onLeave(parent.adapter);
    }
  }

  public void rewarded(Ad instance, Reward reward) {
    if(parent.adapter.ad == instance) {
      parent.loader.onRewarded(parent.adapter, reward);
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
