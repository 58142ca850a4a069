/*
 * Bundles an optional ProfileRecord header with an optional list of Annotation items and
 * serializes both to the binary Protocol and to org.json. Each writer delegates to the header and
 * then to every item in list order. Each reader builds new ProfileRecord and Annotation objects
 * for the fields present in the input. Equality compares the headers with isEqualTo and the items
 * position by position.
 */
package net.valmedex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class Batch implements Serializable {
    private ProfileRecord header;

    public static final FieldDescriptor HEADER_FIELD = new FieldDescriptor("248E2D67525084C0E0BFA6A24B766DFC", (byte)12, (short)1, CipherConfig.getInstance());
    /**
     * A raw Vector whose elements the writers cast to Annotation. setItems stores the caller's
     * Vector itself, so later changes the caller makes to it show up here.
     */
    private Vector items;

    /**
     * List type 15 with id 10 matches the reader's list case. The element type 12 goes in the list
     * header, not here.
     */
    public static final FieldDescriptor ITEMS_FIELD = new FieldDescriptor("943D5F9E6899E0A7430ABD400C636EAF", (byte)15, (short)10, CipherConfig.getInstance());

    private static final StructDesc STRUCT_DESC = new StructDesc("");

    public void validate() {
    }

    @Override
    public void write(Protocol op) throws SerializationException {
        this.validate();

        op.writeStructBegin(Batch.STRUCT_DESC);

        if (this.header != null) {
            op.writeFieldBegin(Batch.HEADER_FIELD);
            this.header.write(op);
            op.writeFieldEnd();
        }
        if (this.items != null) {
            op.writeFieldBegin(Batch.ITEMS_FIELD);
            {
                // The list header carries the element type and the count, which tells the reader
                // how many Annotation structs to read, so the count must equal the number written.
                op.writeListBegin(new ListHeader((byte)12, this.items.size()));

                for (Enumeration e = this.items.elements();e.hasMoreElements(); ) {
                    // A non-Annotation element throws ClassCastException here, which this method
                    // does not catch, after part of the struct has already been written.
                    Annotation value1 = (Annotation)e.nextElement();
                    value1.write(op);
                }
                op.writeListEnd();
            }
                    
            op.writeFieldEnd();
        }
        op.writeFieldStop();
        op.writeStructEnd();
    }

    @Override
    public void write(final JSONObject object) throws SerializationException {
        this.validate();
        try {
            if (this.header != null) {
                final JSONObject jobj1 = new JSONObject();
                // The header goes through writeJson, while the items use write(JSONObject).
                this.header.writeJson(jobj1);
                object.put(Batch.HEADER_FIELD.getName(), jobj1);
            }
            if (this.items != null) {
                final JSONArray jarray1 = new JSONArray();
                for (final Enumeration e = this.items.elements();e.hasMoreElements();) {
                    final Annotation value = (Annotation)e.nextElement();
                    final JSONObject jobj2 = new JSONObject();
                    // Each item becomes its own JSON object, and array order follows the Vector.
                    value.write(jobj2);
                    jarray1.put(jobj2);
                }
                object.put(Batch.ITEMS_FIELD.getName(), jarray1);
            }
        } catch (Exception e) {
            // Wraps failures from the header, from an item or from org.json, including a
            // ClassCastException caused by a non-Annotation element.
            throw new SerializationException(e);
        }
    }

    public boolean hasItems() {
        return this.items != null;
    }

    public void setItems(final Vector items) {
        this.items = items;
    }

    public void setHeader(final ProfileRecord header) {
        this.header = header;
    }

    public boolean hasHeader() {
        return this.header != null;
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
                    if (field.type == 12) {
                        // A fresh header replaces any earlier one, so if the field repeats, the
                        // last value wins.
                        this.header = new ProfileRecord();
                        this.header.read(ip);
                    } else {
                        ProtocolUtil.skip(ip, field.type);
                    }
                        
                    break;
                case 10:
                    if (field.type == 15) {
                        ListHeader listHeader = ip.readListBegin();
                        // Pre-sized to the announced count. One Annotation is read per slot, so a
                        // stream that ends early fails partway through the loop.
                        this.items = new Vector(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++) {
                            Annotation item = new Annotation();
                            item.read(ip);
                            this.items.addElement(item);
                        }
                        ip.readListEnd();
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
            if (json.has(Batch.HEADER_FIELD.getName())) {
                this.header = new ProfileRecord();
                this.header.readJson(json.optJSONObject(Batch.HEADER_FIELD
                                                                .getName()));
            }
            if (json.has(Batch.ITEMS_FIELD.getName())) {
                // optJSONArray returns null when the value is not an array, so length() then
                // throws and the catch reports it as a SerializationException.
                final JSONArray jarray1 = json.optJSONArray(Batch.ITEMS_FIELD
                                                                    .getName());
                this.items = new Vector(jarray1.length());
                for (int i = 0; i < jarray1.length(); i++) {
                    final Annotation value = new Annotation();
                    // An element that is not a JSON object arrives as null, and Annotation.read
                    // then throws, which the catch wraps again.
                    value.read(jarray1.optJSONObject(i));
                    this.items.addElement(value);
                }
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean matches(final Batch rhs) {
        if (rhs == null) {
            return false;
        }
        final boolean headerThis = this.hasHeader();
        final boolean headerRhs = rhs.hasHeader();
        if ((headerThis || headerRhs)
                    && (!headerThis || !headerRhs
                                || !this.header.isEqualTo(rhs.header))) {
            return false;
        }
        final boolean eventsThis = this.hasItems();
        final boolean eventsRhs = rhs.hasItems();
        if ((eventsThis || eventsRhs)
                    && (!eventsThis || !eventsRhs
                                || !this.items.equals(rhs.items))) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(final Object rhs) {
        if (rhs instanceof Batch) {
            return this.matches((Batch)rhs);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A constant, so it never contradicts equals.
        return 0;
    }
}
