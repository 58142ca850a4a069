/*
 * Extra event params as a map; callers treat a null map as empty.
 */
package net.valmedex;

import java.util.Map;

public interface AdExtras {

    Map<String, Object> toMap();
}
