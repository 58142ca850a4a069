/*
 * Holds three optional strings with the same read, write, JSON and equality rules as a
 * three-string record, but under its own descriptor names. Binary read loops over field headers
 * until type 0, fills fields with ids 1 to 3 when their type is string, and skips every other id
 * or type. write and writeJson emit only non-null fields. read and readJson assign only fields
 * found in the input, so fields not mentioned keep their values. equals delegates to isEqual,
 * which requires each field to be null on both sides or equal on both sides.
 */
package net.valmedex;

import org.json.JSONObject;

public class Credits implements Serializable {

  /**
   * Struct descriptor given to writeStructBegin; its name is empty.
   */
  private static final StructDesc STRUCT_DESC = new StructDesc("");

  // Field type code 11 marks a string field.
  public static final FieldDescriptor TITLE_KEY =
    new FieldDescriptor("A9C17FBE6BB0F0887D1A610F45BEEE79",
      (byte) 11, (short)1, FieldOptions.defaultOptions());

  /**
   * Id 2 is matched by read's case 2, and getName() is the JSON key used by readJson and
   * writeJson.
   */
  public static final FieldDescriptor SUMMARY_KEY =
    new FieldDescriptor("DB70E96BCC8DF5823EB68C07D3644E27",
      (byte) 11, (short)2, FieldOptions.defaultOptions());

  public static final FieldDescriptor NOTE_KEY =
    new FieldDescriptor("259F664CD140A865D9928349756C4BCB",
      (byte) 11, (short)3, FieldOptions.defaultOptions());

  /**
   * Null marks a field as unset for every method below.
   */
  private String title;
  private String summary;
  private String note;

  public boolean hasTitle() {
    return this.title != null;
  }

  public boolean hasSummary() {
    return this.summary != null;
  }

  public boolean hasNote() {
    return this.note != null;
  }

  public Credits() {
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public boolean equals(final Object other) {
    // Only another Credits instance can reach isEqual.
    return (other != null) && (other instanceof Credits) && isEqual((Credits)other);
  }

  @Override
  public void read(final Protocol protocol) throws SerializationException {
    protocol.readStructBegin();
    while (true) {
      // The header gives the field's type and id; the value that follows must be consumed before
      // readFieldEnd.
      final FieldDescriptor field = protocol.readFieldBegin();
      // a field of type 0 ends the struct
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
      case 1:
        // A string-typed id 1 fills title. Any other type under id 1 is skipped, leaving title
        // unchanged.
        if (field.type == 11) {
          this.title = protocol.readString();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 2:
        if (field.type == 11) {
          this.summary = protocol.readString();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 3:
        if (field.type == 11) {
          this.note = protocol.readString();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      default:
        // Ids other than 1 to 3 are skipped whole, so unfamiliar fields do not break parsing.
        ProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();

    validate();
  }

  @Override
  public void write(final Protocol protocol) throws SerializationException {
    validate();

    protocol.writeStructBegin(STRUCT_DESC);
    // Fields are written in id order 1, 2, 3, and any that are null are left out.
    if (this.title != null) {
      protocol.writeFieldBegin(TITLE_KEY);
      protocol.writeString(this.title);
      protocol.writeFieldEnd();
    }
    if (this.summary != null) {
      protocol.writeFieldBegin(SUMMARY_KEY);
      protocol.writeString(this.summary);
      protocol.writeFieldEnd();
    }
    if (this.note != null) {
      protocol.writeFieldBegin(NOTE_KEY);
      protocol.writeString(this.note);
      protocol.writeFieldEnd();
    }
    // Writes the end marker that read's loop needs to stop.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  @Override
  public void readJson(final JSONObject object) throws SerializationException {
    validate();
    try {
      // Only keys present in the object change a field, so reading into an instance that already
      // has values merges them.
      if (object.has(TITLE_KEY.getName())) {
        this.title = object.optString(TITLE_KEY.getName());
      }
      if (object.has(SUMMARY_KEY.getName())) {
        this.summary = object.optString(SUMMARY_KEY.getName());
      }
      if (object.has(NOTE_KEY.getName())) {
        this.note = object.optString(NOTE_KEY.getName());
      }
    } catch (final Exception e) {
      throw new SerializationException(e);
    }
  }

  @Override
  public void writeJson(final JSONObject object) throws SerializationException {
    validate();
    try {
      // Keys for unset fields are not added, and keys already in the object stay as they are.
      if (this.title != null) {
        object.put(TITLE_KEY.getName(), this.title);
      }

      if (this.summary != null) {
        object.put(SUMMARY_KEY.getName(), this.summary);
      }

      if (this.note != null) {
        object.put(NOTE_KEY.getName(), this.note);
      }
    } catch (final Exception e) {
      // Any JSON failure surfaces as a SerializationException wrapping the original.
      throw new SerializationException(e);
    }
  }

  public void validate() {
  }

  public boolean isEqual(final Credits target) {
    if (target == null) {
      return false;
    }

    boolean titleIsSet = hasTitle();
    boolean titleIsSet0 = target.hasTitle();
    // Example: this title "x" and target title "y" are both set but unequal, so the method returns
    // false before summary is checked.
    if ((titleIsSet || titleIsSet0) &&
      !(titleIsSet && titleIsSet0 && this.title.equals(target.title))) {
      return false;
    }

    boolean summaryIsSet = hasSummary();
    boolean summaryIsSet0 = target.hasSummary();
    if ((summaryIsSet || summaryIsSet0) &&
      !(summaryIsSet && summaryIsSet0 && this.summary.equals(target.summary))) {
      return false;
    }

    boolean noteIsSet = hasNote();
    boolean noteIsSet0 = target.hasNote();
    if ((noteIsSet || noteIsSet0) &&
      !(noteIsSet && noteIsSet0 && this.note.equals(target.note))) {
      return false;
    }

    // Reached only when all three fields matched or were unset on both sides.
    return true;
  }
}
