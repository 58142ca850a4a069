package net.valmedex;

/**
 * A nested record of Document that declares no fields (see EmptyRecord).
 */
public class Credentials2 extends EmptyRecord {
    public boolean isEqualTo(Credentials2 other) {
        return other != null;
    }
}
