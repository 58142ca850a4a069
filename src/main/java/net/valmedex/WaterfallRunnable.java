/*
 * One step of the plain waterfall, run on the shared handler. It pulls the next candidate and
 * loads it with a WaterfallCallback that reposts this runnable on failure. An exhausted source
 * reports failure code 10. A candidate lacking an ad or arguments, or an inactive one when there
 * is no fallback, is skipped by reposting while the adapter still has no ad.
 */
package net.valmedex;

import android.content.Context;
import android.util.Pair;

import java.util.Map;

class WaterfallRunnable implements Runnable {

  final boolean hasFallback;
  final AdListenerWrapper loader;
  final Context context;
  final WaterfallAdapter adapter;
  final boolean primary;
  final String tag;
  final int position;
  final AdSource source;

  WaterfallRunnable(WaterfallAdapter adapter, AdSource source, int position, String tag, AdListenerWrapper loader, boolean primary, boolean hasFallback, Context context) {
    this.adapter = adapter;
    this.source = source;
    this.position = position;
    this.tag = tag;
    this.loader = loader;
    this.primary = primary;
    this.hasFallback = hasFallback;
    this.context = context;
  }

  @Override
  public void run() {
    Pair<Ad, Map<String, Object>> entry = source.next();
    if (entry == null) {
      loader.onFailed(adapter, 10, AdConstants.NO_MORE_ADS, null);
    } else {
      Map<String, Object> args;
      Ad ad = (entry != null) ? entry.first : null;
      args = (entry != null) ? entry.second : null;
      if (ad == null || args == null) {
        if (adapter.ad == null) {
          Ad.handler.post(this);
        }
      } else {
        ProfileSettings settings = AdHelper.getSettings(entry.second);
        // inactive entries are skipped unless a fallback is allowed
        if(primary && !hasFallback && settings != null && !settings.isActive()) {
          if (adapter.ad == null) {
            Ad.handler.post(this);
          }
        } else {
          // The callback gets the entry's priority so a winning load can record it as the
          // adapter's priorityLimit.
          Integer position = AdHelper.getPriority(args);
          ad.load(context, args, new WaterfallCallback(this, position, this));
        }
      }
    }
  }
}
