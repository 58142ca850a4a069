/*
 * Compares equal to any non-null RecordBatch, since it holds no fields.
 */
package net.valmedex;

/**
 * A nested record of UserInfo that declares no fields (see EmptyRecord).
 */
public class RecordBatch extends EmptyRecord {
    public boolean isEqualTo(RecordBatch other) {
        return other != null;
    }
}
