/*
 * Wraps one optional string value as a single-field struct (id 1, type code 11) that can be
 * written to and read from either a Protocol stream or a JSONObject.
 */
package net.valmedex;

import org.json.JSONObject;

public class SessionToken implements Serializable {
    private static final StructDesc m_typeDesc = new StructDesc("");
    public static final FieldDescriptor VALUE_FIELD = new FieldDescriptor("37DD91FDA76CECFE857CF2CFB315745A", (byte) 11, (short) 1, FieldOptions.defaults());
    private String value;

    /**
     * Delegates to the no-argument constructor, then stores the token. Passing null leaves the
     * value absent.
     */
    public SessionToken(String token) {
        this();
        this.value = token;
    }

    public boolean hasValue() {
        return this.value != null;
    }

    public SessionToken() {
    }

    public void validate() {
    }

    @Override
    public void write(Protocol oprot) throws SerializationException {
        validate();
        oprot.writeStructBegin(m_typeDesc);
        // A null value writes an empty frame: just the stop marker and the struct end.
        if (this.value != null) {
            oprot.writeFieldBegin(VALUE_FIELD);
            oprot.writeString(this.value);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void writeToJson(JSONObject obj) throws SerializationException {
        validate();
        try {
            if (this.value != null) {
                obj.put(VALUE_FIELD.getName(), this.value);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public void read(Protocol iprot) throws SerializationException {
        iprot.readStructBegin();
        while (true) {
            FieldDescriptor field = iprot.readFieldBegin();
            // The type-0 field ends the loop. The struct is closed and validate runs before the
            // method returns.
            if (field.type == 0) {
                iprot.readStructEnd();
                validate();
                return;
            }
            switch (field.id) {
                case 1:
                    // Id 1 is read only with type code 11. Other types, and every other id, are
                    // skipped, and value keeps whatever it held before.
                    if (field.type != 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.value = iprot.readString();
                        break;
                    }
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    @Override
    public void readFromJson(JSONObject obj) throws SerializationException {
        validate();
        try {
            if (obj.has(VALUE_FIELD.getName())) {
                this.value = obj.optString(VALUE_FIELD.getName());
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Equal when both values are null, or both are equal strings. A null value against any string
     * is unequal.
     */
    public boolean isEqualTo(SessionToken token) {
        if (token == null) {
            return false;
        }
        boolean hasValue = hasValue();
        boolean hasValue2 = token.hasValue();
        if ((hasValue || hasValue2) && (!hasValue || !hasValue2 || !this.value.equals(token.value))) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object token) {
        boolean equal = false;
        if (token == null) {
            return false;
        }
        if (token instanceof SessionToken) {
            equal = isEqualTo((SessionToken) token);
        }
        return equal;
    }

    /**
     * The same constant for every instance, consistent with equals.
     */
    @Override
    public int hashCode() {
        return 0;
    }
}
