package net.valmedex;

import java.util.Collection;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * A null collection has size 0.
     */
    public static int size(Collection collection) {
        return collection != null ? collection.size() : 0;
    }
}
