/*
 * Holds one entry's string fields plus an optional nested Report2 and an optional Credentials, and
 * moves them between the object and either a field-tagged Protocol stream or a JSONObject. A null
 * member means the field is absent. write and writeToJson emit only non-null members. read and
 * readFromJson set only the fields they find and leave every other member as it was. Each
 * FieldDescriptor serves both paths: its id and type code drive the stream path, and its getName()
 * gives the JSON key. The has methods and isEqualTo use the same rule that null means absent.
 */
package net.valmedex;

import org.json.JSONObject;

public class AppEntry implements Serializable {
    private static final StructDesc m_typeDesc = new StructDesc("");
    /**
     * The short is the id that read switches on (1 to 6, then 10 and 11 below). The byte is the
     * type code that read requires before it calls readString for the value.
     */
    public static final FieldDescriptor ID_FIELD = new FieldDescriptor("BF4F179E70561EC27CC07B3BA412767D", (byte) 11, (short) 1, FieldOptions.defaults());
    public static final FieldDescriptor TITLE_FIELD = new FieldDescriptor("F1D45543FFCA8C6BEBF945BD9965655D", (byte) 11, (short) 2, FieldOptions.defaults());
    public static final FieldDescriptor DESCRIPTION_FIELD = new FieldDescriptor("81DB10492CA0E4F3E68DEB1FCD996083", (byte) 11, (short) 3, FieldOptions.defaults());
    public static final FieldDescriptor URL_FIELD = new FieldDescriptor("4F1ECBD2228DC5239F849067EC2A2945", (byte) 11, (short) 4, FieldOptions.defaults());
    public static final FieldDescriptor ICON_FIELD = new FieldDescriptor("1FE63EB4F7F99CD3A3E87DB9F223B039", (byte) 11, (short) 5, FieldOptions.defaults());
    public static final FieldDescriptor COLOR_FIELD = new FieldDescriptor("FFD51781FAF9BB92D7742356E0618FF5", (byte) 11, (short) 6, FieldOptions.defaults());
    /**
     * Type code 12 is the code read pairs with a nested struct read, used for the Report2 and
     * Credentials members. The ids jump from 6 to 10, so a stream carrying ids 7 to 9 has those
     * fields skipped by read.
     */
    public static final FieldDescriptor SCHEDULE_FIELD = new FieldDescriptor("206946BAEBBA9FD5B7CBE8E5C9ED881F", (byte) 12, (short) 10, FieldOptions.defaults());
    public static final FieldDescriptor CREDENTIALS_FIELD = new FieldDescriptor("591409DE3C566A06C214D62862040D8E", (byte) 12, (short) 11, FieldOptions.defaults());
    private String title;
    private String id;
    private String color;
    private String icon;
    private Report2 schedule;
    private String description;
    private String url;
    private Credentials credentials;

    public boolean hasCredentials() {
        return this.credentials != null;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean hasColor() {
        return this.color != null;
    }

    /**
     * Returns false for null and for anything that is not an AppEntry. Any other object,
     * subclasses included, goes to the field-by-field isEqualTo.
     */
    @Override
    public boolean equals(Object other) {
        boolean equal = false;
        if (other == null) {
            return false;
        }
        if (other instanceof AppEntry) {
            equal = isEqualTo((AppEntry) other);
        }
        return equal;
    }

    public void validate() {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return this.description != null;
    }

    /**
     * Returns the same constant for every instance, so two entries that isEqualTo finds equal
     * always share a hash code, whatever their fields hold.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Opens a struct frame, then writes one begin/value/end triple per non-null member in id order
     * 1 to 6, 10, 11. The nested Report2 and Credentials write their own frames inside their
     * field. An entry with every member null still writes the begin, stop and end calls.
     */
    @Override
    public void write(Protocol oprot) throws SerializationException {
        validate();
        oprot.writeStructBegin(m_typeDesc);
        if (this.id != null) {
            oprot.writeFieldBegin(ID_FIELD);
            oprot.writeString(this.id);
            oprot.writeFieldEnd();
        }
        if (this.title != null) {
            oprot.writeFieldBegin(TITLE_FIELD);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }
        if (this.description != null) {
            oprot.writeFieldBegin(DESCRIPTION_FIELD);
            oprot.writeString(this.description);
            oprot.writeFieldEnd();
        }
        if (this.url != null) {
            oprot.writeFieldBegin(URL_FIELD);
            oprot.writeString(this.url);
            oprot.writeFieldEnd();
        }
        if (this.icon != null) {
            oprot.writeFieldBegin(ICON_FIELD);
            oprot.writeString(this.icon);
            oprot.writeFieldEnd();
        }
        if (this.color != null) {
            oprot.writeFieldBegin(COLOR_FIELD);
            oprot.writeString(this.color);
            oprot.writeFieldEnd();
        }
        if (this.schedule != null) {
            oprot.writeFieldBegin(SCHEDULE_FIELD);
            this.schedule.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.credentials != null) {
            oprot.writeFieldBegin(CREDENTIALS_FIELD);
            this.credentials.write(oprot);
            oprot.writeFieldEnd();
        }
        // Closes the field list. Any subset of fields may have been written, so read cannot count
        // them and instead loops until it meets a field of type 0.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Puts each non-null string under its descriptor's name. Each nested struct goes in as a fresh
     * JSONObject filled by that struct's own writeToJson. Keys already in obj that this entry does
     * not set stay as they were.
     */
    @Override
    public void writeToJson(JSONObject obj) throws SerializationException {
        validate();
        try {
            if (this.id != null) {
                obj.put(ID_FIELD.getName(), this.id);
            }
            if (this.title != null) {
                obj.put(TITLE_FIELD.getName(), this.title);
            }
            if (this.description != null) {
                obj.put(DESCRIPTION_FIELD.getName(), this.description);
            }
            if (this.url != null) {
                obj.put(URL_FIELD.getName(), this.url);
            }
            if (this.icon != null) {
                obj.put(ICON_FIELD.getName(), this.icon);
            }
            if (this.color != null) {
                obj.put(COLOR_FIELD.getName(), this.color);
            }
            if (this.schedule != null) {
                JSONObject scheduleJson = new JSONObject();
                this.schedule.writeToJson(scheduleJson);
                obj.put(SCHEDULE_FIELD.getName(), scheduleJson);
            }
            if (this.credentials != null) {
                JSONObject credentialsJson = new JSONObject();
                this.credentials.writeToJson(credentialsJson);
                obj.put(CREDENTIALS_FIELD.getName(), credentialsJson);
            }
        } catch (Exception e) {
            // Wraps any failure, whether a JSONException from put or a SerializationException from
            // a nested writeToJson, so callers see one exception type. A nested
            // SerializationException ends up wrapped twice.
            throw new SerializationException(e);
        }
    }

    public boolean hasTitle() {
        return this.title != null;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean hasIcon() {
        return this.icon != null;
    }

    public boolean hasSchedule() {
        return this.schedule != null;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSchedule(Report2 schedule) {
        this.schedule = schedule;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    /**
     * Takes fields in whatever order the stream gives them. A member is set only when its id
     * matches and its type code is the expected one: 11 for the strings, 12 for the two nested
     * structs. A known id with the wrong type, or an unknown id, goes to ProtocolUtil.skip.
     * Members not seen in the stream are never cleared, so reading into a reused AppEntry keeps
     * the old values.
     */
    @Override
    public void read(Protocol iprot) throws SerializationException {
        iprot.readStructBegin();
        while (true) {
            FieldDescriptor field = iprot.readFieldBegin();
            // Type 0 ends the field list. The struct is closed, validate runs, and the method
            // returns; this is the only exit from the loop.
            if (field.type == 0) {
                iprot.readStructEnd();
                validate();
                return;
            }
            switch (field.id) {
                case 1:
                    // For example, id 1 arriving with type 12 is skipped rather than read with
                    // readString, which leaves id untouched.
                    if (field.type != 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.id = iprot.readString();
                        break;
                    }
                case 2:
                    if (field.type != 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.title = iprot.readString();
                        break;
                    }
                case 3:
                    if (field.type != 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.description = iprot.readString();
                        break;
                    }
                case 4:
                    if (field.type != 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.url = iprot.readString();
                        break;
                    }
                case 5:
                    if (field.type != 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.icon = iprot.readString();
                        break;
                    }
                case 6:
                    if (field.type != 11) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    } else {
                        this.color = iprot.readString();
                        break;
                    }
                case 10:
                    if (field.type != 12) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    // A new Report2 is built for each id-10 field, so a repeated id 10 replaces
                    // the previous schedule instead of merging into it.
                    this.schedule = new Report2();
                    this.schedule.read(iprot);
                    break;
                case 11:
                    if (field.type != 12) {
                        ProtocolUtil.skip(iprot, field.type);
                        break;
                    }
                    this.credentials = new Credentials();
                    this.credentials.read(iprot);
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
    }

    /**
     * Sets a member only when obj has its key, mirroring read: absent keys leave members
     * unchanged. optString also turns non-string values such as numbers into text.
     */
    @Override
    public void readFromJson(JSONObject obj) throws SerializationException {
        validate();
        try {
            if (obj.has(ID_FIELD.getName())) {
                this.id = obj.optString(ID_FIELD.getName());
            }
            if (obj.has(TITLE_FIELD.getName())) {
                this.title = obj.optString(TITLE_FIELD.getName());
            }
            if (obj.has(DESCRIPTION_FIELD.getName())) {
                this.description = obj.optString(DESCRIPTION_FIELD.getName());
            }
            if (obj.has(URL_FIELD.getName())) {
                this.url = obj.optString(URL_FIELD.getName());
            }
            if (obj.has(ICON_FIELD.getName())) {
                this.icon = obj.optString(ICON_FIELD.getName());
            }
            if (obj.has(COLOR_FIELD.getName())) {
                this.color = obj.optString(COLOR_FIELD.getName());
            }
            // has() is true even when the value is not a JSONObject. In that case optJSONObject
            // yields null, and that null is passed to Report2.readFromJson.
            if (obj.has(SCHEDULE_FIELD.getName())) {
                this.schedule = new Report2();
                this.schedule.readFromJson(obj.optJSONObject(SCHEDULE_FIELD.getName()));
            }
            if (obj.has(CREDENTIALS_FIELD.getName())) {
                this.credentials = new Credentials();
                this.credentials.readFromJson(obj.optJSONObject(CREDENTIALS_FIELD.getName()));
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasId() {
        return this.id != null;
    }

    /**
     * Compares member by member in id order and stops at the first mismatch. A test fails only
     * when exactly one side has the field, or both have it with different values. With title "a"
     * here and null on the other side, present is true and otherPresent false, so the method
     * returns false; with both null the test passes. The schedule is compared with
     * Report2.equalsReport and the credentials with Credentials.isEqualTo.
     */
    public boolean isEqualTo(AppEntry other) {
        if (other == null) {
            return false;
        }
        boolean present = hasId();
        boolean otherPresent = other.hasId();
        if ((present || otherPresent) && (!present || !otherPresent || !this.id.equals(other.id))) {
            return false;
        }
        present = hasTitle();
        otherPresent = other.hasTitle();
        if ((present || otherPresent) && (!present || !otherPresent || !this.title.equals(other.title))) {
            return false;
        }
        present = hasDescription();
        otherPresent = other.hasDescription();
        if ((present || otherPresent) && (!present || !otherPresent || !this.description.equals(other.description))) {
            return false;
        }
        present = hasUrl();
        otherPresent = other.hasUrl();
        if ((present || otherPresent) && (!present || !otherPresent || !this.url.equals(other.url))) {
            return false;
        }
        present = hasIcon();
        otherPresent = other.hasIcon();
        if ((present || otherPresent) && (!present || !otherPresent || !this.icon.equals(other.icon))) {
            return false;
        }
        present = hasColor();
        otherPresent = other.hasColor();
        if ((present || otherPresent) && (!present || !otherPresent || !this.color.equals(other.color))) {
            return false;
        }
        present = hasSchedule();
        otherPresent = other.hasSchedule();
        if ((present || otherPresent) && (!present || !otherPresent || !schedule.equalsReport(other.schedule))) {
            return false;
        }
        present = hasCredentials();
        otherPresent = other.hasCredentials();
        if ((present || otherPresent) && (!present || !otherPresent || !credentials.isEqualTo(other.credentials))) {
            return false;
        }
        return true;
    }
}
