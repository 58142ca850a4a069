/*
 * Pairs an optional ProfileRecord header with an optional Report and passes both through the
 * binary Protocol and org.json, leaving each part's encoding to the nested object. A part that is
 * absent is omitted on write and left untouched on read, while a part that is present is rebuilt
 * as a new object. Two envelopes match when each part is absent on both sides, or present on both
 * and equal by the header's isEqualTo and Report.matches.
 */
package net.valmedex;

import org.json.JSONObject;

public class Envelope implements Serializable {
    /**
     * Either argument may be null, and that part is then simply not written.
     */
    public Envelope(final ProfileRecord header, final Report report) {
        this();
        this.header = header;
        this.report = report;
    }

    private ProfileRecord header;

    /**
     * Uses the same descriptor values as Batch's header field, so both classes place the header
     * under the same id and JSON key.
     */
    public static final FieldDescriptor HEADER_FIELD = new FieldDescriptor(
                                                             "248E2D67525084C0E0BFA6A24B766DFC", (byte)12,
                                                             (short)1,CipherConfig.getInstance());

    private Report report;

    /**
     * Field id 10 with struct type 12 is the exact pair read() looks for before it builds a
     * Report.
     */
    public static final FieldDescriptor REPORT_FIELD = new FieldDescriptor(
                                                             "C79D5B0906F62CB5EE3D6D3D5EAD6F55", (byte)12,
                                                             (short)10,CipherConfig.getInstance());

    private static final StructDesc STRUCT_DESC = new StructDesc("");

    public void validate() {
    }

    public Envelope() {
    }

    @Override
    public boolean equals(final Object rhs) {
        if (rhs instanceof Envelope) {
            return this.matches((Envelope)rhs);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Constant for every instance, which keeps it consistent with equals.
        return 0;
    }

    @Override
    public void write(Protocol op) throws SerializationException {
        this.validate();

        op.writeStructBegin(Envelope.STRUCT_DESC);

        if (this.header != null) {
            op.writeFieldBegin(Envelope.HEADER_FIELD);
            this.header.write(op);
            op.writeFieldEnd();
        }
        if (this.report != null) {
            op.writeFieldBegin(Envelope.REPORT_FIELD);
            // Report.write emits its own stop marker and struct end, which is what lets
            // Report.read return at the right place in the stream.
            this.report.write(op);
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
                // The header goes through writeJson and the report through write(JSONObject), the
                // JSON methods each class is called with here.
                this.header.writeJson(jobj1);
                object.put(Envelope.HEADER_FIELD.getName(), jobj1);
            }
            if (this.report != null) {
                final JSONObject jobj1 = new JSONObject();
                this.report.write(jobj1);
                object.put(Envelope.REPORT_FIELD.getName(), jobj1);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasReport() {
        return this.report != null;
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
                        this.header = new ProfileRecord();
                        // A new header replaces any earlier one, so if the field repeats, the last
                        // value wins.
                        this.header.read(ip);
                    } else {
                        ProtocolUtil.skip(ip, field.type);
                    }
                        
                    break;
                case 10:
                    if (field.type == 12) {
                        this.report = new Report();
                        this.report.read(ip);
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
            if (json.has(Envelope.HEADER_FIELD.getName())) {
                this.header = new ProfileRecord();
                this.header.readJson(json.optJSONObject(Envelope.HEADER_FIELD.getName()));
            }
            if (json.has(Envelope.REPORT_FIELD.getName())) {
                this.report = new Report();
                // optJSONObject returns null for a value that is not an object. Report.read then
                // fails inside its own try, and the error reaches this catch and is wrapped again.
                this.report.read(json.optJSONObject(Envelope.REPORT_FIELD.getName()));
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean matches(final Envelope rhs) {
        if (rhs == null) {
            return false;
        }
        final boolean headerThis = this.hasHeader();
        final boolean headerRhs = rhs.hasHeader();
        // Passes when both headers are absent, and fails when only one exists or isEqualTo reports
        // a difference.
        if ((headerThis || headerRhs)
                    && (!headerThis || !headerRhs
                                || !this.header.isEqualTo(rhs.header))) {
            return false;
        }
        final boolean reportThis = this.hasReport();
        final boolean reportRhs = rhs.hasReport();
        if ((reportThis || reportRhs)
                    && (!reportThis || !reportRhs || !this.report.matches(rhs.report))) {
            return false;
        }
        return true;
    }
}
