package net.valmedex;

import org.json.JSONObject;

/**
 * A nested record of MessageRecord. Nothing reads any of its fields, so it declares none: it writes an
 * empty struct and skips every field it reads.
 */
public class MessageEntry implements Serializable {
    private static final StructDesc STRUCT_DESC = new StructDesc("");

    public MessageEntry() {
    }

    public void validate() {
    }

    @Override
    public void writeFields(Protocol oprot) throws SerializationException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void readFields(Protocol iprot) throws SerializationException {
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
        return other instanceof MessageEntry;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
