/*
 * Pairs an optional AppEntry with an optional token string and carries them through a Protocol
 * stream (write/read) or a JSONObject (writeToJson/readFromJson). Null members are left out on
 * output, and input sets only the fields it finds.
 */
package net.valmedex;

import org.json.JSONObject;

public class AuthSession2 implements Serializable {
    private static final StructDesc m_typeDesc = new StructDesc("");
    /**
     * Id 1 with type code 12 holds the nested AppEntry, and id 2 with type code 11 holds the
     * token. read stores a field only on these exact id and type pairs.
     */
    public static final FieldDescriptor SETTINGS_FIELD = new FieldDescriptor("69433F058DF0FAC811CACCC0529C1BA4", (byte) 12, (short) 1, FieldOptions.defaults());
    public static final FieldDescriptor TOKEN_FIELD = new FieldDescriptor("6C0EA23CACC583630852D205F6D2AC4C", (byte) 11, (short) 2, FieldOptions.defaults());
    private AppEntry settings;
    private String token;

    public boolean hasToken() {
        return this.token != null;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSettings(AppEntry settings) {
        this.settings = settings;
    }

    public AuthSession2() {
    }

    public void validate() {
    }

    @Override
    public void write(Protocol oprot) throws SerializationException {
        validate();
        oprot.writeStructBegin(m_typeDesc);
        // Settings go out before the token, with the whole AppEntry frame nested inside field 1.
        if (this.settings != null) {
            oprot.writeFieldBegin(SETTINGS_FIELD);
            this.settings.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.token != null) {
            oprot.writeFieldBegin(TOKEN_FIELD);
            oprot.writeString(this.token);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void writeToJson(JSONObject obj) throws SerializationException {
        validate();
        try {
            if (this.settings != null) {
                JSONObject settingsJson = new JSONObject();
                this.settings.writeToJson(settingsJson);
                obj.put(SETTINGS_FIELD.getName(), settingsJson);
            }
            if (this.token != null) {
                obj.put(TOKEN_FIELD.getName(), this.token);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Breaks on the type-0 field and closes the struct after the loop, which has the same effect
     * as AppEntry.read returning from inside it. A fresh AppEntry is built for each id-1 field, so
     * a later one replaces an earlier one.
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
                    if (field.type != 12) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.settings = new AppEntry();
                    this.settings.read(iprot);
                    break;
                case 2:
                    // Only type 11 is read as the token. Any other type for id 2 is skipped and
                    // the token keeps its prior value.
                    if (field.type == 11) {
                        this.token = iprot.readString();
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
            if (obj.has(SETTINGS_FIELD.getName())) {
                this.settings = new AppEntry();
                this.settings.readFromJson(obj.optJSONObject(SETTINGS_FIELD.getName()));
            }
            if (obj.has(TOKEN_FIELD.getName())) {
                this.token = obj.optString(TOKEN_FIELD.getName());
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasSettings() {
        return this.settings != null;
    }

    /**
     * Settings are compared with AppEntry.isEqualTo and the token with String.equals. Two sessions
     * with both fields null are equal.
     */
    public boolean isEqualTo(AuthSession2 session) {
        if (session == null) {
            return false;
        }
        boolean present = hasSettings();
        boolean otherPresent = session.hasSettings();
        if ((present || otherPresent) && (!present || !otherPresent || !this.settings.isEqualTo(session.settings))) {
            return false;
        }
        present = hasToken();
        otherPresent = session.hasToken();
        if ((present || otherPresent) && (!present || !otherPresent || !this.token.equals(session.token))) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object session) {
        boolean equal = false;
        if (session == null) {
            return false;
        }
        if (session instanceof AuthSession2) {
            equal = isEqualTo((AuthSession2) session);
        }
        return equal;
    }

    /**
     * The same constant for every instance, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return 0;
    }
}
