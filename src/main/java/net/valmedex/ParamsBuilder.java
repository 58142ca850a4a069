/*
 * Lazily builds a params map, ignoring null keys and values; build returns the live map, or null
 * if nothing was added.
 */
package net.valmedex;

import java.util.HashMap;
import java.util.Map;

public class ParamsBuilder {

    private Map<String, Object> params;

    public ParamsBuilder() {}

    public ParamsBuilder(Map<String, Object> params) {
        // A passed map is used and changed in place, not copied.
        if (params != null) this.params = params;
    }

    public Map<String, Object> build() {
        return params;
    }

    public ParamsBuilder put(String key, Object value) {
        if (key != null && value != null) {
            if (params == null) params = new HashMap<String, Object>();
            params.put(key, value);
        }
        return this;
    }
}
