/*
 * Supplies ad candidates one by one, each with its own parameter map.
 */
package net.valmedex;

import android.util.Pair;

import java.util.Map;

public interface AdSource<T> {

  Pair<T,Map<String,Object>> next();
}
