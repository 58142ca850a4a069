/*
 * Copies a placement's groups from AdManager once, at construction. A missing, disabled or
 * group-less set leaves the list empty, as does the no-argument constructor.
 */
package net.valmedex;

import java.util.Vector;

/**
 * The waterfall groups of a placement, from the kept ad config; each group holds alternative
 * settings of one source.
 */
public class PlacementGroups {

    private final Vector<Vector<ProfileSettings>> entries = new Vector<Vector<ProfileSettings>>();

    public PlacementGroups() {
    }

    public PlacementGroups(String placementId) {
        AdGroupSet groupSet = AdManager.getGroupSet(placementId);
        if (groupSet != null && groupSet.isEnabled() && groupSet.getGroups() != null) {
            entries.addAll(groupSet.getGroups());
        }
    }

    public Vector<Vector<ProfileSettings>> getEntries() {
        // Returns the live vector itself, so any change a caller makes shows here as well.
        return entries;
    }
}
