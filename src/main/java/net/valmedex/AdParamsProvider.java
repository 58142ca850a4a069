/*
 * Source of tracking params; AdTrackingParams and MergedAdExtras read it via toMap.
 */
package net.valmedex;

import java.util.Map;

public interface AdParamsProvider {

    Map<String, Object> toMap();
}
