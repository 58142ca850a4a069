/*
 * A field-less token whose isEqualTo treats every non-null token as equal.
 */
package net.valmedex;

/**
 * A nested record of Document that declares no fields (see EmptyRecord).
 */
public class AuthToken extends EmptyRecord {
    public boolean isEqualTo(AuthToken other) {
        return other != null;
    }
}
