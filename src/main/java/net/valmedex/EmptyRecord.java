package net.valmedex;

import org.json.JSONObject;

/**
 * A nested record whose fields nothing reads, so it declares none: it writes an empty struct and
 * skips every field it reads. All records of one type are equal.
 */
public abstract class EmptyRecord implements Serializable {
    private static final StructDesc STRUCT_DESC = new StructDesc("");

    public void validate() {
    }

    @Override
    public void write(Protocol oprot) throws SerializationException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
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
            // Unknown ids are skipped, so input with fields still parses.
            ProtocolUtil.skip(iprot, field.type);
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    @Override
    public void writeJson(JSONObject obj) throws SerializationException {
        validate();
    }

    @Override
    public void readJson(JSONObject obj) throws SerializationException {
        validate();
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
