/*
 * Holds four numeric values (an int count, two long times and an int error count) and converts
 * them to and from two forms: a field stream driven through a Protocol, and a JSONObject keyed by
 * each FieldDescriptor's getName(). The static descriptors give the id and type code written
 * before each value, and read(Protocol) dispatches on those same ids and codes. Both read paths
 * mark arrived values in presentFlags, while equality compares only the four values.
 */
package net.valmedex;

import org.json.JSONObject;

public class CounterRecord implements Serializable {
    /**
     * Struct descriptor with an empty name, shared by every instance and passed to
     * writeStructBegin.
     */
    private static final StructDesc emptyDesc = new StructDesc("");
    /**
     * Each descriptor pairs a type code with a field id: code 8 goes with the int fields (ids 1
     * and 4) and code 10 with the long fields (ids 2 and 3), matching the codes read(Protocol)
     * checks before calling readI32 or readI64. getName() of each descriptor is also the JSON key.
     */
    public static final FieldDescriptor countKey = new FieldDescriptor("4E2EFC8FA5722B277BC860785E53267A", (byte) 8, (short) 0x0001,
            CipherConfig.getInstance());
    public static final FieldDescriptor startKey = new FieldDescriptor("B748245F637D5735BE0CEE2DF7919965", (byte) 10, (short) 0x0002,
            CipherConfig.getInstance());
    public static final FieldDescriptor endKey = new FieldDescriptor("5A92A18539254D3C6B37102302064598", (byte) 10, (short) 0x0003,
            CipherConfig.getInstance());
    public static final FieldDescriptor errorsKey = new FieldDescriptor("AD73820BC9D4FB65FF06C013CC455B8A", (byte) 8, (short) 0x0004,
            CipherConfig.getInstance());
    /**
     * Index 0 is count, 1 startTime, 2 endTime, 3 errors. Set by the four-argument constructor and
     * by either read when a value arrives; neither write consults them, so all four values are
     * always emitted.
     */
    private boolean[] presentFlags = new boolean[4];
    private int count;
    private long startTime;
    private long endTime;
    private int errors;

    /**
     * Leaves every value 0 and every flag false; the read methods fill an instance made this way.
     */
    public CounterRecord() {

    }

    /**
     * Each value is stored and its presence flag set right after, so a record built here has all
     * four flags true.
     */
    public CounterRecord(int count, long startTime, long endTime, int errors) {
        this();
        this.count = count;
        setCountSet(true);
        this.startTime = startTime;
        setStartSet(true);
        this.endTime = endTime;
        setEndSet(true);
        this.errors = errors;
        setErrorsSet(true);
    }

    public void setErrorsSet(boolean value) {
        presentFlags[3] = value;
    }

    @Override
    public boolean equals(Object other) {
        // Null or a non-CounterRecord gives false; otherwise sameAs decides, comparing values
        // only.
        return other == null || !(other instanceof CounterRecord) ? false : sameAs((CounterRecord) other);
    }

    public void setEndSet(boolean value) {
        presentFlags[2] = value;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, because records that compare equal always
        // share it.
        return 0;
    }

    @Override
    public void write(Protocol protocol) throws SerializationException {
        init();
        protocol.writeStructBegin(emptyDesc);
        protocol.writeFieldBegin(countKey);
        protocol.writeI32(this.count);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(startKey);
        protocol.writeI64(this.startTime);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(endKey);
        protocol.writeI64(this.endTime);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(errorsKey);
        protocol.writeI32(this.errors);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void write(JSONObject object) throws SerializationException {
        init();

        try {
            Integer countValue = this.count;
            object.put(countKey.getName(), countValue);
            Long timeValue = this.startTime;
            object.put(startKey.getName(), timeValue);
            timeValue = this.endTime;
            object.put(endKey.getName(), timeValue);
            Integer errorsValue = this.errors;
            object.put(errorsKey.getName(), errorsValue);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setStartSet(boolean value) {
        presentFlags[1] = value;
    }

    /**
     * Has no body; it runs before each write, after a protocol read and before a JSON read.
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
                            if (field.type == 8) {
                                this.count = protocol.readI32();
                                setCountSet(true);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        case 2:
                            if (field.type == 10) {
                                this.startTime = protocol.readI64();
                                setStartSet(true);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        case 3:
                            if (field.type == 10) {
                                this.endTime = protocol.readI64();
                                setEndSet(true);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        case 4:
                            if (field.type == 8) {
                                this.errors = protocol.readI32();
                                this.setErrorsSet(true);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        default:
                            ProtocolUtil.skip(protocol, field.type);
                    }

                    // Runs for every non-stop field, including skipped ones, so each
                    // readFieldBegin is matched by a readFieldEnd.
                    protocol.readFieldEnd();
            }
        }
    }

    @Override
    public void read(JSONObject object) throws SerializationException {
        init();

        try {
            if (object.has(countKey.getName())) {
                this.count = object.optInt(countKey.getName());
                setCountSet(true);
            }

            if (object.has(startKey.getName())) {
                this.startTime = object.optLong(startKey.getName());
                setStartSet(true);
            }

            if (object.has(endKey.getName())) {
                this.endTime = object.optLong(endKey.getName());
                setEndSet(true);
            }

            if (object.has(errorsKey.getName())) {
                this.errors = object.optInt(errorsKey.getName());
                setErrorsSet(true);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setCountSet(boolean value) {
        presentFlags[0] = value;
    }

    /**
     * Compares the four values and ignores presentFlags, so a record with count 5 and flag false
     * equals one with count 5 and flag true.
     */
    public boolean sameAs(CounterRecord otherObj) {
        return otherObj == null ? false : count == otherObj.count && startTime == otherObj.startTime && endTime == otherObj.endTime && errors == otherObj.errors;
    }
}
