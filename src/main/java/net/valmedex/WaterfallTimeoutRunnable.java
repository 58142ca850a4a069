/*
 * One step of the fallback waterfall, run on the shared handler. Each run takes the next
 * candidate; when none is left, it posts a failure to the fallback listener. Only sources with
 * missing or locked settings are loaded, each with a TimeoutCallback that reposts this runnable on
 * failure. Other entries are skipped by reposting while no ad is current.
 */
package net.valmedex;

import android.content.Context;
import android.util.Pair;

import java.util.Map;

class WaterfallTimeoutRunnable implements Runnable {

  final int priority;
  final WaterfallAdapter parent;
  final Context context;
  final String adUnitId;
  final AdEventListener listener;
  final AdSource source;
  /**
   * Shared with every TimeoutCallback; holds the winning candidate, null until one loads.
   */
  final Holder<Ad> currentHolder;
  final AdListenerWrapper loader;

  /**
   * Holds this runnable until TimeoutFailListener clears it; callbacks post a retry only while it
   * is set.
   */
  final Holder<Runnable> stepHolder;
  final Holder<Integer> priorityHolder;

  WaterfallTimeoutRunnable(WaterfallAdapter parent, AdSource source, int priority, String adUnitId, AdEventListener listener, Holder<Ad> currentHolder, Context context, Holder<Integer> priorityHolder, AdListenerWrapper loader, Holder<Runnable> stepHolder) {
    this.parent = parent;
    this.source = source;
    this.priority = priority;
    this.adUnitId = adUnitId;
    this.listener = listener;
    this.currentHolder = currentHolder;
    this.context = context;
    this.priorityHolder = priorityHolder;
    this.loader = loader;
    this.stepHolder = stepHolder;
  }

  @Override
  public void run() {
    Pair<Ad, Map<String, Object>> entry = source.next();
    if (entry == null) {
      AdHelper.postFailed(Ad.handler, listener, parent);
    } else {
      Map<String, Object> args;
      Ad ad = (entry != null) ? entry.first : null;
      args = (entry != null) ? entry.second : null;
      if (ad == null || args == null) {
        if (currentHolder.get() == null) {
          Ad.handler.post(this);
        }
      } else {
        ProfileSettings settings = AdHelper.getSettings(entry.second);
        if(settings == null || settings.isLocked()) {
          Integer position = AdHelper.getPriority(args);
          // only sources ranked above the already loaded ad are tried
          if (position.intValue() >= parent.priorityLimit.intValue()) {
            // Example: with priorityLimit 3, a source of priority 3 or 5 ends the walk with a
            // fallback failure, while priority 2 is loaded.
            AdHelper.postFailed(Ad.handler, listener, parent);
          } else {
            ad.load(context, args, new TimeoutCallback(this, position, this));
          }
        } else {
          if (currentHolder.get() == null) {
            Ad.handler.post(this);
          }
        }
      }
    }
  }
}
