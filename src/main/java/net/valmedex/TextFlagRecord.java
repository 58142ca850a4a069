/*
 * Having no fields, sameAs is true for every non-null argument and false for null.
 */
package net.valmedex;

/**
 * A nested record of Document that declares no fields (see EmptyRecord).
 */
public class TextFlagRecord extends EmptyRecord {
    public boolean sameAs(TextFlagRecord other) {
        return other != null;
    }
}
