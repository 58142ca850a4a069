/*
 * Holds one record of three optional strings and a long timestamp, and moves it to and from a
 * field-tagged binary stream (Protocol) and an org.json object. Both writers emit the strings only
 * when they are non-null, and they always emit the timestamp. Both readers assign only the fields
 * that arrive and leave the rest as they were, so reading into a reused instance can mix old and
 * new values. matches, and equals through it, compare field by field, and two absent strings count
 * as equal.
 */
package net.valmedex;

import org.json.JSONObject;

public class Annotation implements Serializable {

    /**
     * Marks the timestamp as set even when it is zero, because the value comes from the caller
     * rather than from a stream.
     */
    public Annotation(final String name, final String value, final String label, final long timestamp) {
        this();
        this.name = name;
        this.value = value;
        this.label = label;
        this.timestamp = timestamp;
        this.setTimestampSet(true);
    }

    private String name;
    /**
     * Type 11 with id 1 is the pair read() checks before it calls readString. Changing either here
     * without changing read() makes the field be skipped on reading.
     */
    public static final FieldDescriptor NAME_FIELD = new FieldDescriptor("F3F3BB05C4D310CEBB2C25E4D21974CC", (byte)11, (short)1, CipherConfig.getInstance());

    private String value;
    public static final FieldDescriptor VALUE_FIELD = new FieldDescriptor("32B37F716B89FF21A806E4197773A9ED", (byte)11, (short)2, CipherConfig.getInstance());

    private String label;
    public static final FieldDescriptor LABEL_FIELD = new FieldDescriptor("E2F43B1C98CA3B74870B2859CC9DD215", (byte)11, (short)3, CipherConfig.getInstance());

    private long timestamp;
    /**
     * Field id 10 with long type 10 must stay in step with case 10 in read(), which checks both.
     */
    public static final FieldDescriptor TIMESTAMP_FIELD = new FieldDescriptor("F2F86D65C4B9159B165911E0D6D9CFF2", (byte)10, (short)10, CipherConfig.getInstance());

    private static final StructDesc STRUCT_DESC = new StructDesc("");

    /**
     * Has a single slot, for the timestamp, which the constructor and both readers set when they
     * assign it.
     */
    private boolean[] issetFlags = new boolean[1];

    public void validate() {
    }
    public Annotation() {
    }

    @Override
    public void write(Protocol op) throws SerializationException {
        this.validate();

        op.writeStructBegin(Annotation.STRUCT_DESC);

        // A null string is left out of the stream, so a reader sees it as absent rather than
        // empty.
        if (this.name != null) {
            op.writeFieldBegin(Annotation.NAME_FIELD);
            op.writeString(this.name);
            op.writeFieldEnd();
        }

        if (this.value != null) {
            op.writeFieldBegin(Annotation.VALUE_FIELD);
            op.writeString(this.value);
            op.writeFieldEnd();
        }

        if (this.label != null) {
            op.writeFieldBegin(Annotation.LABEL_FIELD);
            op.writeString(this.label);
            op.writeFieldEnd();
        }

        // Written unconditionally, so an instance whose timestamp was never set still sends 0.
        op.writeFieldBegin(Annotation.TIMESTAMP_FIELD);
        op.writeLong(this.timestamp);
        op.writeFieldEnd();
        // The stop marker ends the reader's field loop, so it must follow the last field.
        op.writeFieldStop();
        op.writeStructEnd();
    }

    // Declares no checked exception, but still throws SerializationException on failure.
    @Override
    public void write(final JSONObject object) {
        try {
            validate();
            try {
                if (this.name != null) {
                    final String name = this.name;
                    object.put(Annotation.NAME_FIELD.getName(), name);
                }
                if (this.value != null) {
                    final String value = this.value;
                    object.put(Annotation.VALUE_FIELD.getName(),
                                   value);
                }
                if (this.label != null) {
                    final String label = this.label;
                    object.put(Annotation.LABEL_FIELD.getName(),
                                   label);
                }
                // Boxed to Long so that org.json stores the timestamp as a number.
                final Long timestamp = this.timestamp;
                object.put(Annotation.TIMESTAMP_FIELD.getName(),
                                   timestamp);
            } catch (Exception e) {
                // Failures from org.json, such as a JSONException, are wrapped here, and the outer
                // catch then rethrows the wrapper unchecked.
                throw new SerializationException(e);
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws before it can return, so the throw keyword only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    public void setTimestampSet(boolean value) {
        this.issetFlags[0] = value;
    }

    public boolean hasLabel() {
        return this.label != null;
    }

    public boolean hasValue() {
        return this.value != null;
    }

    public boolean hasName() {
        return this.name != null;
    }

    @Override
    public void read(Protocol ip) throws SerializationException {
        ip.readStructBegin();
        // Reads fields until the stop marker (type 0). Fields may arrive in any order, and each id
        // is handled on its own.
        while (true) {
            FieldDescriptor field = ip.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 11) {
                        this.name = ip.readString();
                    } else {
                        // A known id with an unexpected type is skipped rather than failing, so
                        // the field keeps its prior value.
                        ProtocolUtil.skip(ip, field.type);
                    }
                        
                    break;
                case 2:
                    if (field.type == 11) {
                        this.value = ip.readString();
                    } else {
                        ProtocolUtil.skip(ip, field.type);
                    }
                        
                    break;
                case 3:
                    if (field.type == 11) {
                        this.label = ip.readString();
                    } else {
                        ProtocolUtil.skip(ip, field.type);
                    }
                        
                    break;
                case 10:
                    if (field.type == 10) {
                        this.timestamp = ip.readLong();
                        // The flag is set only when a long actually arrives under id 10.
                        this.setTimestampSet(true);
                    } else {
                        ProtocolUtil.skip(ip, field.type);
                    }
                        
                    break;
                default:
                    // Unknown ids are skipped, so streams that carry extra fields still parse.
                    ProtocolUtil.skip(ip, field.type);
                    break;
            }
            // Called after every field, including skipped ones, so the stream position stays in
            // step.
            ip.readFieldEnd();
        }
        ip.readStructEnd();
        this.validate();
    }

    @Override
    public void read(final JSONObject json) throws SerializationException {
        this.validate();
        try {
            // has() is checked first so that a missing key leaves the field unchanged instead of
            // taking optString's default.
            if (json.has(Annotation.NAME_FIELD.getName())) {
                this.name = json.optString(Annotation.NAME_FIELD
                                                   .getName());
            }
            if (json.has(Annotation.VALUE_FIELD.getName())) {
                this.value = json.optString(Annotation.VALUE_FIELD
                                                    .getName());
            }
            if (json.has(Annotation.LABEL_FIELD.getName())) {
                this.label = json.optString(Annotation.LABEL_FIELD
                                                    .getName());
            }
            if (json.has(Annotation.TIMESTAMP_FIELD.getName())) {
                // optLong yields 0 when the stored value cannot be read as a number, and the flag
                // is still set.
                this.timestamp = json
                        .optLong(Annotation.TIMESTAMP_FIELD.getName());
                this.setTimestampSet(true);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean matches(final Annotation rhs) {
        if (rhs == null) {
            return false;
        }
        final boolean nameThis = this.hasName();
        final boolean nameRhs = rhs.hasName();
        // Fails when exactly one side has a name, or when both have one and they differ. Two nulls
        // pass. For example, "a" against null returns false, while null against null moves on to
        // the value.
        if ((nameThis || nameRhs)
                    && (!nameThis || !nameRhs || !this.name.equals(rhs.name))) {
            return false;
        }
        final boolean valueThis = this.hasValue();
        final boolean valueRhs = rhs.hasValue();
        if ((valueThis || valueRhs)
                    && (!valueThis || !valueRhs || !this.value.equals(rhs.value))) {
            return false;
        }
        final boolean labelThis = this.hasLabel();
        final boolean labelRhs = rhs.hasLabel();
        if ((labelThis || labelRhs)
                    && (!labelThis || !labelRhs || !this.label.equals(rhs.label))) {
            return false;
        }
        // The timestamps are compared as plain longs and the set flag is not consulted, so an
        // unset timestamp equals one that was explicitly set to 0.
        if (this.timestamp != rhs.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object rhs) {
        if (rhs instanceof Annotation) {
            return this.matches((Annotation)rhs);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, which keeps hashCode consistent with equals.
        return 0;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is cast at run time and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
