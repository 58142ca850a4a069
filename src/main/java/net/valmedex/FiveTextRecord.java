/*
 * An empty record whose sameAs is true for any non-null other, since there are no fields to
 * differ.
 */
package net.valmedex;

/**
 * A nested record of Document that declares no fields (see EmptyRecord).
 */
public class FiveTextRecord extends EmptyRecord {
    public boolean sameAs(FiveTextRecord other) {
        return other != null;
    }
}
