/*
 * With no fields, sameAs holds for any non-null other and fails only on null.
 */
package net.valmedex;

/**
 * A nested record of SyncSettings that declares no fields (see EmptyRecord).
 */
public class SyncSection extends EmptyRecord {
    public boolean sameAs(SyncSection other) {
        return other != null;
    }
}
