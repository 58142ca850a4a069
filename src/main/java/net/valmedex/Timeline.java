/*
 * Holds a start time and an end time as longs, plus an optional map from String keys to
 * TimestampRecord, and serializes them to the binary Protocol and to org.json. Both times are
 * always written, as 0 when never set, while the map is written only when present. The readers
 * assign only the fields that arrive and record in issetFlags which times came in. matches
 * compares the two times numerically and the maps with Hashtable.equals, without looking at the
 * flags.
 */
package net.valmedex;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

public class Timeline implements Serializable {

    public Timeline() {
    }

    /**
     * Both times count as set. entries is stored by reference and may be null.
     */
    public Timeline(final long startTime, final long endTime, final Hashtable entries) {
        this();
        this.startTime = startTime;
        this.setStartTimeSet(true);
        this.endTime = endTime;
        this.setEndTimeSet(true);
        this.entries = entries;
    }

    private long startTime;
    /**
     * Type 10 with id 1 pairs with the reader's case 1, which checks both.
     */
    public static final FieldDescriptor START_TIME_FIELD = new FieldDescriptor("4A359B7017C8C79A3FAA53DA8889ACEB", (byte)10, (short)1, CipherConfig.getInstance());

    private long endTime;
    public static final FieldDescriptor END_TIME_FIELD = new FieldDescriptor("D4ADACDF66CBD8AFCC0414282E71B53B", (byte)10, (short)2, CipherConfig.getInstance());

    private Hashtable entries;
    /**
     * Map type 13 under id 3, and the reader checks both before it decodes the map.
     */
    public static final FieldDescriptor ENTRIES_FIELD = new FieldDescriptor("8FEC63583E42B1E945F5D11C615C1246", (byte)13, (short)3, CipherConfig.getInstance());

    private static final StructDesc STRUCT_DESC
            = new StructDesc("");
    // [0] start time set, [1] end time set
    private boolean[] issetFlags
            = new boolean[2];

    public void validate() {
    }
    @Override
    public void write(Protocol op) throws SerializationException {
        this.validate();

        op.writeStructBegin(STRUCT_DESC);

        // Start and end are written unconditionally, so a time that was never set goes out as 0.
        op.writeFieldBegin(START_TIME_FIELD);
        op.writeLong(this.startTime);
        op.writeFieldEnd();

        op.writeFieldBegin(END_TIME_FIELD);
        op.writeLong(this.endTime);
        op.writeFieldEnd();

        if (this.entries != null) {
            op.writeFieldBegin(ENTRIES_FIELD);
            // String keys (type 11) and struct values (type 12), plus the pair count the reader
            // will loop over.
            op.writeMapBegin(new MapHeader((byte)11, (byte)12,
                                this.entries.size()));

            // Pair order follows Hashtable enumeration, not insertion order.
            for (final Enumeration e = this.entries.keys(); e.hasMoreElements();) {
                final String key = (String)e.nextElement();
                final TimestampRecord value = (TimestampRecord)this.entries
                        .get(key);
                op.writeString(key);
                value.write(op);
            }
            op.writeMapEnd();
            op.writeFieldEnd();
        }
        op.writeFieldStop();
        op.writeStructEnd();
    }

    @Override
    public void write(final JSONObject object) throws SerializationException {
        validate();
        try {
            // Boxed to Long so that org.json stores the time as a number.
            final Long startTime = this.startTime;
            object.put(Timeline.START_TIME_FIELD.getName(),
                               startTime);

            final Long endTime = this.endTime;
            object.put(Timeline.END_TIME_FIELD.getName(),
                               endTime);

            if (this.entries != null) {
                final JSONObject jobj1 = new JSONObject();
                for (final Enumeration e = this.entries.keys(); e
                        .hasMoreElements();) {
                    final String key = (String)e.nextElement();
                    final TimestampRecord value = (TimestampRecord)this.entries
                            .get(key);
                    final JSONObject jobj2 = new JSONObject();
                    value.write(jobj2);
                    jobj1.put(key, jobj2);
                }
                object.put(Timeline.ENTRIES_FIELD.getName(), jobj1);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setStartTimeSet(boolean value) {
        this.issetFlags[0] = value;
    }

    public void setEndTimeSet(boolean value) {
        this.issetFlags[1] = value;
    }

    /**
     * Creates the table on first use. Hashtable throws NullPointerException for a null key or
     * value.
     */
    public void putEntry(String key,TimestampRecord value) {
        if (this.entries == null) {
            this.entries = new Hashtable();
        }
        this.entries.put(key,value);
    }

    public boolean hasEntries() {
        return this.entries != null;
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
                    if (field.type == 10) {
                        this.startTime = ip.readLong();
                        // The flag is set only when the expected long type arrives. A field with
                        // the wrong type is skipped and leaves both the time and its flag as they
                        // were.
                        this.setStartTimeSet(true);
                    }
                    else {
                        ProtocolUtil.skip(ip, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 10) {
                        this.endTime = ip.readLong();
                        this.setEndTimeSet(true);
                    }
                    else {
                        ProtocolUtil.skip(ip, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 13) {
                        MapHeader mapHeader = ip.readMapBegin();
                        // Sized at twice the count, so 3 entries give 6 slots. For a duplicate
                        // key, the last value read wins.
                        this.entries = new Hashtable(2 * mapHeader.size);
                        for (int i = 0; i < mapHeader.size; i++) {
                            final String key = ip.readString();
                            final TimestampRecord value = new TimestampRecord();
                            value.read(ip);
                            this.entries.put(key, value);
                        }
                        ip.readMapEnd();
                    }
                    else {
                        ProtocolUtil.skip(ip, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(ip, field.type);
                    break;
            }
            // Runs after every field, including skipped ones, to keep the stream position in step.
            ip.readFieldEnd();
        }
        ip.readStructEnd();
        this.validate();
    }

    @Override
    public void read(final JSONObject json) throws SerializationException {
        this.validate();
        try {
            if (json.has(Timeline.START_TIME_FIELD.getName())) {
                // optLong gives 0 for a value that cannot be read as a number, and the flag is
                // still set.
                this.startTime = json.optLong(Timeline.START_TIME_FIELD.getName());
                this.setStartTimeSet(true);
            }
            if (json.has(Timeline.END_TIME_FIELD.getName())) {
                this.endTime = json.optLong(Timeline.END_TIME_FIELD.getName());
                this.setEndTimeSet(true);
            }
            if (json.has(Timeline.ENTRIES_FIELD.getName())) {
                // A value that is not an object makes optJSONObject return null, so length()
                // throws and the error surfaces as a SerializationException.
                final JSONObject jobj1 = json.optJSONObject(Timeline.ENTRIES_FIELD
                                                                    .getName());
                this.entries = new Hashtable(2 * jobj1.length());
                for (Iterator e = jobj1.keys(); e.hasNext();) {
                    final String key = (String)e.next();
                    final TimestampRecord value = new TimestampRecord();
                    value.read(jobj1.optJSONObject(key));
                    this.entries.put(key, value);
                }
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean matches(final Timeline rhs) {
        if (rhs == null) {
            return false;
        }
        // The times are checked before the entries. For example, start 100 against 100 with end
        // 200 against 250 returns false without looking at the maps.
        if (this.startTime != rhs.startTime) {
            return false;
        }
        if (this.endTime != rhs.endTime) {
            return false;
        }
        final boolean namespacesThis = this.hasEntries();
        final boolean namespacesRhs = rhs.hasEntries();
        if ((namespacesThis || namespacesRhs)
                    && (!namespacesThis || !namespacesRhs
                    || !this.entries.equals(rhs.entries))) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(final Object rhs) {
        if (rhs instanceof Timeline) {
            return this.matches((Timeline)rhs);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Constant for every instance, which keeps it consistent with equals.
        return 0;
    }
}
