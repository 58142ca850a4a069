/*
 * Wraps one optional list field, id 1, whose elements are TrackEntry records. Both forms hand each
 * element to TrackEntry's own write and read, so the entry's format nests inside this one.
 */
package net.valmedex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * TrafficMonitor's history: a list of TrackEntry days, newest first. A null list is absent and not
 * written.
 */
public class TrackList implements Serializable {
    private static final StructDesc STRUCT_DESC = new StructDesc("");
    /**
     * read checks field 1 against type code 15. write announces the elements with code 12 in the
     * list header, which read does not check.
     */
    public static final FieldDescriptor SESSIONS_FIELD = new FieldDescriptor("sessions", (byte) 15, (short) 1, FieldOptions.defaults());
    private Vector<TrackEntry> sessions;

    public TrackList() {
    }

    public Vector<TrackEntry> getSessions() {
        return sessions;
    }

    public void setSessions(Vector<TrackEntry> sessions) {
        this.sessions = sessions;
    }

    @Override
    public void write(Protocol oprot) throws SerializationException {
        oprot.writeStructBegin(STRUCT_DESC);
        // A null list writes no field; an empty list writes the field with a header of size 0.
        if (sessions != null) {
            oprot.writeFieldBegin(SESSIONS_FIELD);
            oprot.writeListBegin(new ListHeader((byte) 12, sessions.size()));
            for (Enumeration<TrackEntry> e = sessions.elements(); e.hasMoreElements();) {
                e.nextElement().write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void read(Protocol iprot) throws SerializationException {
        iprot.readStructBegin();
        while (true) {
            FieldDescriptor field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 15) {
                ListHeader header = iprot.readListBegin();
                // Reading replaces any previous list with a new one; header.size entries are then
                // read in order, each into a fresh TrackEntry.
                sessions = new Vector<TrackEntry>();
                for (int i = 0; i < header.size; i++) {
                    TrackEntry entry = new TrackEntry();
                    entry.read(iprot);
                    sessions.addElement(entry);
                }
                iprot.readListEnd();
            } else {
                // Unknown ids, and a field 1 of another type, are skipped.
                ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void writeJson(JSONObject obj) throws SerializationException {
        // A null list adds no key, as in the binary form.
        if (sessions != null) {
            JSONArray array = new JSONArray();
            for (Enumeration<TrackEntry> e = sessions.elements(); e.hasMoreElements();) {
                JSONObject item = new JSONObject();
                e.nextElement().writeJson(item);
                array.put(item);
            }
            try {
                // put declares JSONException, which is wrapped here.
                obj.put(SESSIONS_FIELD.getName(), array);
            } catch (Exception e) {
                throw new SerializationException(e);
            }
        }
    }

    @Override
    public void readJson(JSONObject obj) throws SerializationException {
        // A missing key, or one that is not an array, leaves the current list untouched; an array,
        // even an empty one, replaces it.
        JSONArray array = obj.optJSONArray(SESSIONS_FIELD.getName());
        if (array != null) {
            sessions = new Vector<TrackEntry>(array.length());
            for (int i = 0; i < array.length(); i++) {
                TrackEntry entry = new TrackEntry();
                entry.readJson(array.optJSONObject(i));
                sessions.addElement(entry);
            }
        }
    }
}
