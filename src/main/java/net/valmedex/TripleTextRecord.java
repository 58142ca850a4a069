/*
 * Since it declares no fields, sameAs only tells a non-null argument from null.
 */
package net.valmedex;

/**
 * A nested record of Document that declares no fields (see EmptyRecord).
 */
public class TripleTextRecord extends EmptyRecord {
    public boolean sameAs(TripleTextRecord other) {
        return other != null;
    }
}
