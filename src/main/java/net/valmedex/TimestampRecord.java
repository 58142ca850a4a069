/*
 * Stores three long values (start, end, updated) and an int count, and moves them through a
 * Protocol field stream or a JSONObject keyed by descriptor names. Descriptor ids 1 to 4 and their
 * type codes drive both the write order and the id dispatch in read(Protocol). Each read path
 * marks arrived values in presentFlags, and sameAs compares the four values alone.
 */
package net.valmedex;

import org.json.JSONObject;

public class TimestampRecord implements Serializable {
    /**
     * Struct descriptor with an empty name, shared by all instances and given to writeStructBegin.
     */
    private static final StructDesc emptyDesc = new StructDesc("");
    /**
     * The three long fields (ids 1 to 3) use code 10 and count (id 4) uses code 8; read(Protocol)
     * accepts a field only when its id and code match these pairs. getName() supplies the JSON
     * key.
     */
    public static final FieldDescriptor startKey = new FieldDescriptor("4A359B7017C8C79A3FAA53DA8889ACEB", (byte) 10, (short) 0x0001,
            CipherConfig.getInstance());
    public static final FieldDescriptor endKey = new FieldDescriptor("D4ADACDF66CBD8AFCC0414282E71B53B", (byte) 10, (short) 0x0002,
            CipherConfig.getInstance());
    public static final FieldDescriptor updatedKey = new FieldDescriptor("CE8A9BDDA53BFD6485D25C861562F249", (byte) 10, (short) 0x0003,
            CipherConfig.getInstance());
    public static final FieldDescriptor countKey = new FieldDescriptor("A8F3384526013DEE82620E3E3F955B80", (byte) 8, (short) 0x0004,
            CipherConfig.getInstance());
    /**
     * Index 0 start, 1 end, 2 updated, 3 count. Written by the four-argument constructor and by
     * the reads; neither write checks them.
     */
    private boolean[] presentFlags = new boolean[4];
    private long start;
    private long end;
    private long updated;
    private int count;

    /**
     * Leaves every value 0 and every flag false until a read or the setters change them.
     */
    public TimestampRecord() {
    }

    /**
     * Stores each argument and marks it present, so all four flags end up true.
     */
    public TimestampRecord(long start, long end, long updatedArg, int count) {
        this();
        this.start = start;
        setStartSet(true);
        this.end = end;
        setEndSet(true);
        this.updated = updatedArg;
        setUpdatedSet(true);
        this.count = count;
        setCountSet(true);
    }

    public void setCountSet(boolean value) {
        presentFlags[3] = value;
    }

    @Override
    public boolean equals(Object other) {
        // Gives false for null or a non-TimestampRecord; otherwise the result of sameAs.
        return other == null || !(other instanceof TimestampRecord) ? false : sameAs((TimestampRecord) other);
    }

    public void setUpdatedSet(boolean value) {
        presentFlags[2] = value;
    }

    @Override
    public int hashCode() {
        // Constant, and so always consistent with equals.
        return 0;
    }

    @Override
    public void write(Protocol protocol) throws SerializationException {
        init();
        protocol.writeStructBegin(emptyDesc);
        protocol.writeFieldBegin(startKey);
        protocol.writeI64(this.start);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(endKey);
        protocol.writeI64(this.end);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(updatedKey);
        protocol.writeI64(this.updated);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(countKey);
        protocol.writeI32(this.count);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void write(JSONObject object) throws SerializationException {
        init();

        try {
            Long startValue = this.start;
            object.put(startKey.getName(), startValue);
            Long endValue = this.end;
            object.put(endKey.getName(), endValue);
            Long updatedValue = this.updated;
            object.put(updatedKey.getName(), updatedValue);
            Integer countValue = this.count;
            object.put(countKey.getName(), countValue);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setEndSet(boolean value) {
        presentFlags[1] = value;
    }

    /**
     * No body; invoked before both writes, after the protocol read and before the JSON read.
     */
    public void init() {
    }

    @Override
    public void read(Protocol protocol) throws SerializationException {
        protocol.readStructBegin();

        while (true) {
            FieldDescriptor field = protocol.readFieldBegin();
            switch (field.type) {
                case 0:
                    protocol.readStructEnd();
                    init();
                    return;
                default:
                    switch (field.id) {
                        case 1:
                            if (field.type == 10) {
                                this.start = protocol.readI64();
                                setStartSet(true);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        case 2:
                            if (field.type == 10) {
                                this.end = protocol.readI64();
                                setEndSet(true);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        case 3:
                            if (field.type == 10) {
                                this.updated = protocol.readI64();
                                setUpdatedSet(true);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        case 4:
                            if (field.type == 8) {
                                this.count = protocol.readI32();
                                setCountSet(true);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        default:
                            ProtocolUtil.skip(protocol, field.type);
                    }

                    // Closes every non-stop field, read or skipped, keeping field begin and end
                    // paired.
                    protocol.readFieldEnd();
            }
        }
    }

    @Override
    public void read(JSONObject object) throws SerializationException {
        init();

        try {
            if (object.has(startKey.getName())) {
                this.start = object.optLong(startKey.getName());
                setStartSet(true);
            }

            if (object.has(endKey.getName())) {
                end = object.optLong(endKey.getName());
                setEndSet(true);
            }

            if (object.has(updatedKey.getName())) {
                updated = object.optLong(updatedKey.getName());
                setUpdatedSet(true);
            }

            if (object.has(countKey.getName())) {
                count = object.optInt(countKey.getName());
                setCountSet(true);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setStartSet(boolean value) {
        presentFlags[0] = value;
    }

    /**
     * Compares start, end, updated and count with ==; flags play no part, and a null argument
     * gives false.
     */
    public boolean sameAs(TimestampRecord other) {
        return other == null ? false : start == other.start && end == other.end && updated == other.updated && count == other.count;
    }
}
