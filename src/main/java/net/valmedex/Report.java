/*
 * Holds an optional map from String keys to CounterRecord values and an optional Timeline, and
 * serializes both to the binary Protocol and to org.json. putSegment creates the map when it is
 * first needed, getSegments hands out the live map, and the readers replace it with a newly built
 * one. The binary form writes a map header (key type, value type, size) followed by key/value
 * pairs, while the JSON form uses the keys as property names. Equality uses Hashtable.equals for
 * the map and Timeline.matches for the timeline.
 */
package net.valmedex;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

public class Report implements Serializable {
    /**
     * Returns the internal table itself, or null if none was set, so changes made through it alter
     * this report.
     */
    public Hashtable getSegments() {
        return this.segments;
    }

    public Timeline getTimeline() {
        return this.timeline;
    }

    /**
     * The writers cast its keys to String and its values to CounterRecord.
     */
    private Hashtable segments;

    /**
     * Type 13 marks a map, and read() decodes id 1 only when this type arrives.
     */
    public static final FieldDescriptor SEGMENTS_FIELD = new FieldDescriptor("C79D5B0906F62CB5EE3D6D3D5EAD6F55",(byte)13, (short)1, CipherConfig.getInstance());

    private Timeline timeline;

    public static final FieldDescriptor TIMELINE_FIELD = new FieldDescriptor("8FEC63583E42B1E945F5D11C615C1246",(byte)12, (short)2, CipherConfig.getInstance());

    private static final StructDesc STRUCT_DESC = new StructDesc("");

    public void validate() {
    }
    public Report() {
    }
    
    @Override
    public void write(Protocol op) throws SerializationException {
        this.validate();

        op.writeStructBegin(Report.STRUCT_DESC);

        if (this.segments!= null) {
            op.writeFieldBegin(Report.SEGMENTS_FIELD);
            {
                // Key type 11 and value type 12 describe string keys and struct values, and the
                // size tells the reader how many pairs follow.
                op.writeMapBegin(new MapHeader((byte)11, (byte)12, this.segments.size()));

                // Hashtable's enumeration order is not insertion order, so the order of pairs on
                // the wire can differ from the order they were put.
                for (Enumeration e = this.segments.keys();e.hasMoreElements(); ) {
                    String key1 = (String)e.nextElement();
                    CounterRecord value1 = (CounterRecord)this.segments.get(key1);
                    // Each key is written directly before its value because the reader consumes
                    // them in pairs.
                    op.writeString(key1);
                    value1.write(op);
                }
                op.writeMapEnd();
            }
                    
            op.writeFieldEnd();
        }
        if (this.timeline!= null) {
            op.writeFieldBegin(Report.TIMELINE_FIELD);
            this.timeline.write(op);
            op.writeFieldEnd();
        }
        op.writeFieldStop();
        op.writeStructEnd();
    }

    @Override
    public void write(JSONObject object) throws SerializationException {
        this.validate();
        try {
            if (this.segments != null) {
                final JSONObject jobj1 = new JSONObject();
                for (final Enumeration e = this.segments.keys();e.hasMoreElements();) {
                    final String key = (String)e.nextElement();
                    final CounterRecord value = (CounterRecord)this.segments.get(key);
                    final JSONObject jobj2 = new JSONObject();
                    value.write(jobj2);
                    // Each segment becomes a nested JSON object under its own key.
                    jobj1.put(key, jobj2);
                }
                object.put(Report.SEGMENTS_FIELD.getName(), jobj1);
            }
            if (this.timeline != null) {
                final JSONObject jobj1 = new JSONObject();
                this.timeline.write(jobj1);
                object.put(Report.TIMELINE_FIELD.getName(), jobj1);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasTimeline() {
        return this.timeline != null;
    }

    public int getSegmentCount() {
        // Returns 0 both for a missing map and for an empty one.
        return this.segments == null ? 0 : this.segments.size();
    }

    public void setTimeline(final Timeline timeline) {
        this.timeline = timeline;
    }

    public boolean hasSegments() {
        return this.segments != null;
    }

    /**
     * Hashtable rejects null keys and values with a NullPointerException.
     */
    public void putSegment(String key,CounterRecord value) {
        if (this.segments == null) {
            this.segments = new Hashtable();
        }
        this.segments.put(key,value);
    }

    @Override
    public void read(Protocol ip) throws SerializationException {
        ip.readStructBegin();
        while (true) {
            FieldDescriptor field = ip.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 13) {
                        MapHeader mapHeader = ip.readMapBegin();
                        // The capacity is twice the announced count, so 5 pairs give 10 slots. A
                        // repeated key overwrites the earlier value, so the table can end up with
                        // fewer entries than the announced size.
                        this.segments = new Hashtable(2*mapHeader.size);
                        for (int i = 0; i < mapHeader.size; i++) {
                            String key = ip.readString();
                            CounterRecord value = new CounterRecord();
                            value.read(ip);
                            this.segments.put(key,value);
                        }
                        ip.readMapEnd();
                    } else {
                        ProtocolUtil.skip(ip, field.type);
                    }
                        
                    break;
                case 2:
                    if (field.type == 12) {
                        this.timeline = new Timeline();
                        // A new Timeline replaces any earlier one, so if the field repeats, the
                        // last value wins.
                        this.timeline.read(ip);
                    } else {
                        ProtocolUtil.skip(ip, field.type);
                    }
                        
                    break;
                default:
                    ProtocolUtil.skip(ip, field.type);
                    break;
            }
            ip.readFieldEnd();
        }
        ip.readStructEnd();
        this.validate();
    }

    @Override
    public void read(final JSONObject json) throws SerializationException {
        this.validate();
        try {
            if (json.has(Report.SEGMENTS_FIELD.getName())) {
                final JSONObject jobj1 = json
                        .optJSONObject(Report.SEGMENTS_FIELD.getName());
                this.segments = new Hashtable(2 * jobj1.length());
                for (Iterator e = jobj1.keys(); e.hasNext();) {
                    final String key = (String)e.next();
                    final CounterRecord value = new CounterRecord();
                    value.read(jobj1.optJSONObject(key));
                    this.segments.put(key, value);
                }
            }
            if (json.has(Report.TIMELINE_FIELD.getName())) {
                this.timeline = new Timeline();
                this.timeline.read(json.optJSONObject(Report.TIMELINE_FIELD.getName()));
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean matches(final Report rhs) {
        if (rhs == null) {
            return false;
        }
        final boolean namespacesThis = this.hasSegments();
        final boolean namespacesRhs = rhs.hasSegments();
        if ((namespacesThis || namespacesRhs)
                    && (!namespacesThis || !namespacesRhs 
                    || !this.segments.equals(rhs.segments))) {
            return false;
        }
        final boolean urlsThis = this.hasTimeline();
        final boolean urlsRhs = rhs.hasTimeline();
        if ((urlsThis || urlsRhs)
                    && (!urlsThis || !urlsRhs || !this.timeline.matches(rhs.timeline))) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object rhs) {
        if (rhs instanceof Report) {
            return this.matches((Report)rhs);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
