/*
 * Holds a name, an email and an optional nested RecordBatch profile, with a getter for each, and
 * converts them to and from a Protocol stream and a JSONObject. Null means absent: the write paths
 * skip null members, and the read paths set only the fields they find, leaving the others
 * unchanged.
 */
package net.valmedex;

import org.json.JSONObject;

public class UserInfo implements Serializable {
    private static final StructDesc m_typeDesc = new StructDesc("");
    /**
     * Name and email are ids 1 and 2 with type code 11. The profile below is id 10 with type code
     * 12 and is read as a nested struct.
     */
    public static final FieldDescriptor NAME_FIELD = new FieldDescriptor("AF213F6FB8A78FDA274212B0412F41A0", (byte) 11, (short) 1, FieldOptions.defaults());
    public static final FieldDescriptor EMAIL_FIELD = new FieldDescriptor("6CD8BAFD4A6659ECE40713EB7D1A381B", (byte) 11, (short) 2, FieldOptions.defaults());
    /**
     * Uses the same name string as AuthSession2.SETTINGS_FIELD, so both classes put their nested
     * struct under the same JSON key.
     */
    public static final FieldDescriptor PROFILE_FIELD = new FieldDescriptor("69433F058DF0FAC811CACCC0529C1BA4", (byte) 12, (short) 10, FieldOptions.defaults());
    private String email;
    private String name;
    private RecordBatch profile;

    public boolean hasEmail() {
        return this.email != null;
    }

    public boolean hasProfile() {
        return this.profile != null;
    }

    /**
     * A null or non-UserInfo argument gives false; otherwise the result comes from isEqualTo.
     */
    @Override
    public boolean equals(Object other) {
        boolean equal = false;
        if (other == null) {
            return false;
        }
        if (other instanceof UserInfo) {
            equal = isEqualTo((UserInfo) other);
        }
        return equal;
    }

    public String getEmail() {
        return this.email;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Fields go out in id order 1, 2, 10, and the profile's own write nests its frame inside field
     * 10.
     */
    @Override
    public void write(Protocol oprot) throws SerializationException {
        validate();
        oprot.writeStructBegin(m_typeDesc);
        if (this.name != null) {
            oprot.writeFieldBegin(NAME_FIELD);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (this.email != null) {
            oprot.writeFieldBegin(EMAIL_FIELD);
            oprot.writeString(this.email);
            oprot.writeFieldEnd();
        }
        if (this.profile != null) {
            oprot.writeFieldBegin(PROFILE_FIELD);
            this.profile.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Keys appear only for non-null members. The profile is written into a new JSONObject, which
     * becomes the value under its key.
     */
    @Override
    public void writeToJson(JSONObject obj) throws SerializationException {
        validate();
        try {
            if (this.name != null) {
                obj.put(NAME_FIELD.getName(), this.name);
            }
            if (this.email != null) {
                obj.put(EMAIL_FIELD.getName(), this.email);
            }
            if (this.profile != null) {
                JSONObject profileJson = new JSONObject();
                this.profile.writeToJson(profileJson);
                obj.put(PROFILE_FIELD.getName(), profileJson);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasName() {
        return this.name != null;
    }

    public RecordBatch getProfile() {
        return this.profile;
    }

    public void validate() {
    }

    public String getName() {
        return this.name;
    }

    /**
     * Reads fields until one of type 0 arrives, then closes the struct and runs validate. A known
     * id with an unexpected type code, or an unknown id, is skipped. A new RecordBatch is made for
     * each id-10 field of type 12, so a later one replaces an earlier one.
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
                        this.name = iprot.readString();
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                case 2:
                    if (field.type == 11) {
                        this.email = iprot.readString();
                        break;
                    }
                    ProtocolUtil.skip(iprot, field.type);
                    break;
                case 10:
                    if (field.type == 12) {
                        this.profile = new RecordBatch();
                        this.profile.read(iprot);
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

    @Override
    public void readFromJson(JSONObject obj) throws SerializationException {
        validate();
        try {
            if (obj.has(NAME_FIELD.getName())) {
                this.name = obj.optString(NAME_FIELD.getName());
            }
            if (obj.has(EMAIL_FIELD.getName())) {
                this.email = obj.optString(EMAIL_FIELD.getName());
            }
            // When the key holds something other than a JSONObject, optJSONObject gives null, and
            // that null is passed to RecordBatch.readFromJson.
            if (obj.has(PROFILE_FIELD.getName())) {
                this.profile = new RecordBatch();
                this.profile.readFromJson(obj.optJSONObject(PROFILE_FIELD.getName()));
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Goes through the getters rather than the fields, with the same rule as the other structs: a
     * field mismatches only if exactly one side has it, or both have it and differ.
     * RecordBatch.isEqualTo is reached only when both profiles are non-null.
     */
    public boolean isEqualTo(UserInfo other) {
        if (other == null) {
            return false;
        }
        boolean present = hasName();
        boolean otherPresent = other.hasName();
        if ((present || otherPresent) && (!present || !otherPresent || !getName().equals(other.getName()))) {
            return false;
        }
        present = hasEmail();
        otherPresent = other.hasEmail();
        if ((present || otherPresent) && (!present || !otherPresent || !getEmail().equals(other.getEmail()))) {
            return false;
        }
        present = hasProfile();
        otherPresent = other.hasProfile();
        if ((present || otherPresent) && (!present || !otherPresent || !getProfile().isEqualTo(other.getProfile()))) {
            return false;
        }
        return true;
    }
}
