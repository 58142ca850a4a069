/*
 * The record has one optional string field, id 1, and three long fields, ids 2 to 4. It is written
 * and read in two forms: the Protocol form through write and read, and JSON through writeJson and
 * readJson, keyed by each descriptor's name. These four overrides close every ring of
 * Serializable. Both readers fill the existing object, so a field absent from the input keeps the
 * value it had before.
 */
package net.valmedex;

import org.json.JSONObject;

/**
 * One day of TrafficMonitor's history: the date ("yyyy-MM-dd") and the bytes received that day in
 * total, over mobile data and over other networks. The three counts are always written; the date
 * only when set.
 */
public class TrackEntry implements Serializable {
    private static final StructDesc STRUCT_DESC = new StructDesc("");
    /**
     * Each descriptor gives the JSON key, the type code and the field id. read matches on both id
     * and type code, so changing either makes older data skip the field.
     */
    public static final FieldDescriptor SESSION_TOKEN_FIELD = new FieldDescriptor("sessionToken", (byte) 11, (short) 1, FieldOptions.defaults());
    public static final FieldDescriptor SESSION_TIMEOUT_FIELD = new FieldDescriptor("sessionTimeout", (byte) 10, (short) 2, FieldOptions.defaults());
    public static final FieldDescriptor SESSION_END_FIELD = new FieldDescriptor("sessionEnd", (byte) 10, (short) 3, FieldOptions.defaults());
    public static final FieldDescriptor SESSION_LENGTH_FIELD = new FieldDescriptor("sessionLength", (byte) 10, (short) 4, FieldOptions.defaults());
    private String sessionToken;
    private long sessionTimeout;
    private long sessionEnd;
    private long sessionLength;

    public TrackEntry() {
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public long getSessionTimeout() {
        return sessionTimeout;
    }

    public void setSessionTimeout(long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public long getSessionEnd() {
        return sessionEnd;
    }

    public void setSessionEnd(long sessionEnd) {
        this.sessionEnd = sessionEnd;
    }

    public long getSessionLength() {
        return sessionLength;
    }

    public void setSessionLength(long sessionLength) {
        this.sessionLength = sessionLength;
    }

    @Override
    public void write(Protocol oprot) throws SerializationException {
        oprot.writeStructBegin(STRUCT_DESC);
        // A null token writes no field at all, so a reader keeps its own value. The longs have no
        // absent state and are always written, zero included.
        if (sessionToken != null) {
            oprot.writeFieldBegin(SESSION_TOKEN_FIELD);
            oprot.writeString(sessionToken);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(SESSION_TIMEOUT_FIELD);
        oprot.writeI64(sessionTimeout);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SESSION_END_FIELD);
        oprot.writeI64(sessionEnd);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(SESSION_LENGTH_FIELD);
        oprot.writeI64(sessionLength);
        oprot.writeFieldEnd();
        // The stop marker closes the field list; read ends its loop at the field whose type code
        // is 0.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void read(Protocol iprot) throws SerializationException {
        iprot.readStructBegin();
        while (true) {
            // Input holding only fields 2 and 4 sets sessionTimeout and sessionLength and leaves
            // the token and sessionEnd as they were.
            FieldDescriptor field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                sessionToken = iprot.readString();
            } else if (field.id == 2 && field.type == 10) {
                sessionTimeout = iprot.readI64();
            } else if (field.id == 3 && field.type == 10) {
                sessionEnd = iprot.readI64();
            } else if (field.id == 4 && field.type == 10) {
                sessionLength = iprot.readI64();
            } else {
                // Unknown ids, and known ids of another type, are skipped.
                ProtocolUtil.skip(iprot, field.type);
            }
            // readFieldEnd is called for every field, matched or skipped, so the stream stays in
            // step.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void writeJson(JSONObject obj) throws SerializationException {
        // JSONObject.put declares a checked JSONException, which is wrapped as a
        // SerializationException.
        try {
            if (sessionToken != null) {
                obj.put(SESSION_TOKEN_FIELD.getName(), sessionToken);
            }
            obj.put(SESSION_TIMEOUT_FIELD.getName(), sessionTimeout);
            obj.put(SESSION_END_FIELD.getName(), sessionEnd);
            obj.put(SESSION_LENGTH_FIELD.getName(), sessionLength);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public void readJson(JSONObject obj) throws SerializationException {
        if (obj.has(SESSION_TOKEN_FIELD.getName())) {
            // The has check leaves a missing token as it is, instead of letting optString supply a
            // default.
            sessionToken = obj.optString(SESSION_TOKEN_FIELD.getName());
        }
        // Each long falls back to its current value when the key is missing or not a number.
        sessionTimeout = obj.optLong(SESSION_TIMEOUT_FIELD.getName(), sessionTimeout);
        sessionEnd = obj.optLong(SESSION_END_FIELD.getName(), sessionEnd);
        sessionLength = obj.optLong(SESSION_LENGTH_FIELD.getName(), sessionLength);
    }
}
