/*
 * Supplies empty PlacementGroups through the generic Factory interface; create and createGroups
 * both give a new, empty instance.
 */
package net.valmedex;

final class PlacementGroupsFactory implements Factory {

    @Override
    public Object create() {
        return createGroups();
    }

    /**
     * Returns a new PlacementGroups on every call; nothing is cached.
     */
    public PlacementGroups createGroups() {
        return new PlacementGroups();
    }
}
