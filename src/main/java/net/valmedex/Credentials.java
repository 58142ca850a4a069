/*
 * Carries an access key and a secret key as two optional strings and converts them to and from a
 * Protocol stream and a JSONObject. It uses the same rule as AppEntry, where a null member means
 * absent; AppEntry nests it as field 11.
 */
package net.valmedex;

import org.json.JSONObject;

public class Credentials implements Serializable {
    private static final StructDesc m_typeDesc = new StructDesc("");
    /**
     * Both keys are string fields, with id/type pairs 1/11 and 2/11, so read uses readString only
     * when the type code is 11.
     */
    public static final FieldDescriptor ACCESS_KEY_FIELD = new FieldDescriptor("ADB3D380F5F86222A63F33B2A3CC92D5", (byte) 11, (short) 1, FieldOptions.defaults());
    public static final FieldDescriptor SECRET_KEY_FIELD = new FieldDescriptor("35F72C39BFCF91997B0FC8B56B2AF588", (byte) 11, (short) 2, FieldOptions.defaults());
    private String accessKey;
    private String secretKey;

    public boolean hasSecretKey() {
        return this.secretKey != null;
    }

    /**
     * Calls the no-argument constructor first. Either key may be passed as null, and every method
     * here then treats it as absent.
     */
    public Credentials(String accessKey, String secretKey) {
        this();
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }

    public boolean hasAccessKey() {
        return this.accessKey != null;
    }

    public Credentials() {
    }

    public void validate() {
    }

    /**
     * Writes the access key before the secret key, each only if non-null, then the stop marker and
     * the struct end. An instance with both keys null still writes an empty frame.
     */
    @Override
    public void write(Protocol oprot) throws SerializationException {
        validate();
        oprot.writeStructBegin(m_typeDesc);
        if (this.accessKey != null) {
            oprot.writeFieldBegin(ACCESS_KEY_FIELD);
            oprot.writeString(this.accessKey);
            oprot.writeFieldEnd();
        }
        if (this.secretKey != null) {
            oprot.writeFieldBegin(SECRET_KEY_FIELD);
            oprot.writeString(this.secretKey);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void writeToJson(JSONObject obj) throws SerializationException {
        validate();
        try {
            if (this.accessKey != null) {
                obj.put(ACCESS_KEY_FIELD.getName(), this.accessKey);
            }
            if (this.secretKey != null) {
                obj.put(SECRET_KEY_FIELD.getName(), this.secretKey);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Loops until a type-0 field arrives. Ids 1 and 2 fill the keys when their type code is 11.
     * Every other field, including a known id with the wrong type, goes to ProtocolUtil.skip. Keys
     * absent from the stream keep their earlier values.
     */
    @Override
    public void read(Protocol iprot) throws SerializationException {
        iprot.readStructBegin();
        while (true) {
            FieldDescriptor field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 11) {
                        this.accessKey = iprot.readString();
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                case 2:
                    if (field.type == 11) {
                        this.secretKey = iprot.readString();
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    /**
     * A key is set only when obj has its name, and optString turns non-string values into text.
     * Keys missing from obj leave the member unchanged.
     */
    @Override
    public void readFromJson(JSONObject obj) throws SerializationException {
        validate();
        try {
            if (obj.has(ACCESS_KEY_FIELD.getName())) {
                this.accessKey = obj.optString(ACCESS_KEY_FIELD.getName());
            }
            if (obj.has(SECRET_KEY_FIELD.getName())) {
                this.secretKey = obj.optString(SECRET_KEY_FIELD.getName());
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Returns false as soon as one key differs. For example, access keys "x" and "x" with secret
     * keys null and "y" fail on the second check, because only one side has a secret key.
     */
    public boolean isEqualTo(Credentials cred) {
        if (cred == null) {
            return false;
        }
        boolean present = hasAccessKey();
        boolean otherPresent = cred.hasAccessKey();
        if ((present || otherPresent) && (!present || !otherPresent || !this.accessKey.equals(cred.accessKey))) {
            return false;
        }
        present = hasSecretKey();
        otherPresent = cred.hasSecretKey();
        if ((present || otherPresent) && (!present || !otherPresent || !this.secretKey.equals(cred.secretKey))) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object cred) {
        boolean equal = false;
        if (cred == null) {
            return false;
        }
        if (cred instanceof Credentials) {
            equal = isEqualTo((Credentials) cred);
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
