/*
 * Reads every rule once, in the constructor, into final fields, so later changes to the JSON
 * object are not seen.
 */
package net.valmedex;

import org.json.JSONObject;

/**
 * The Facebook adapters' rules from the ad config: the prefix their placement ids must have,
 * whether flagged devices are refused, whether the check value must match, and whether the device
 * must support the network. An absent rule takes the strict side, except the device check.
 */
public class PlacementRules {

    private final String placementPrefix;
    private final boolean restricted;
    private final boolean checkValueRequired;
    /**
     * Package-visible and without a getter, unlike the other rules.
     */
    final boolean deviceCheckRequired;

    PlacementRules(JSONObject json) {
        placementPrefix = json.optString("prefix");
        // Missing restricted and checkValue keys default to true and a missing deviceCheck to
        // false, so {} gives true, true and false.
        restricted = json.optBoolean("restricted", true);
        checkValueRequired = json.optBoolean("checkValue", true);
        deviceCheckRequired = json.optBoolean("deviceCheck", false);
    }

    public String getPlacementPrefix() {
        return placementPrefix;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public boolean isCheckValueRequired() {
        return checkValueRequired;
    }
}
