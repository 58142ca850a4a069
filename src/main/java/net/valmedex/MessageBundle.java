package net.valmedex;

/**
 * A nested record of Document that declares no fields (see EmptyRecord).
 */
public class MessageBundle extends EmptyRecord {
    public boolean isEqualTo(MessageBundle other) {
        return other != null;
    }
}
