/*
 * Walks a placement's settings groups in order. Each call to next returns the first ad the mapper
 * can build, paired with a copy of the caller's parameters that carries that group's settings and
 * index. The groups come from PlacementGroups for the placement id. An enabled group set extends
 * them only when that list already has entries. The cursor only moves forward, so each group is
 * tried at most once across all calls.
 */
package net.valmedex;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

class AdSourceIterator<T> implements AdSource<T> {

  /**
   * Position of the next group to try; it only increases, across calls as well as within one.
   */
  int index;
  final PlacementGroups queue;
  final Mapper<T> mapper;
  final Map<String, Object> params;

  public AdSourceIterator(Map<String, Object> params, Mapper<T> mapper) {
    index = 0;
    this.params = params;
    this.mapper = mapper;
    String placementId = AdHelper.getPlacementId(params);
    queue = new PlacementGroups(placementId);
    AdGroupSet groupSet = AdHelper.getGroupSet(params);
    // Extra groups are appended only when the placement already supplied at least one, so an empty
    // placement list stays empty and next returns null at once.
    if (groupSet != null && groupSet.isEnabled() && CollectionUtils.size(queue.getEntries()) > 0) {
      queue.getEntries().addAll(groupSet.getGroups());
    }
  }

  @Override
  public Pair<T, Map<String, Object>> next() {
    if (queue == null || mapper == null) {
      return null;
    } else {
      Vector<Vector<ProfileSettings>> groups = queue.getEntries();
      if (index >= CollectionUtils.size(groups)) {
        return null;
      } else {
        // advance past entries that yield no settings or no ad
        do {
          try {
            // The finally block below advances index even when selection or mapping throws, so a
            // failing group is not retried on the next call.
            ProfileSettings settings = AdHelper.selectSettings(AdConstants.SETTINGS_KEY, groups.get(index));
            if (settings != null) {
              // Copied per candidate so each returned map carries only its own settings and index,
              // while this.params stays untouched for later calls.
              Map<String, Object> params = new HashMap<String, Object>(this.params);
              AdHelper.putSettings(params, settings);
              AdHelper.putIndex(params, index);
              T item = mapper.map(settings);
              if (item != null) {
                return new Pair<T, Map<String, Object>>(item, params);
              }
            }
          } finally {
            index++;
          }
        } while (index < CollectionUtils.size(groups));
        return null;
      }
    }
  }
}
