/*
 * Holds three optional strings and converts them to and from a field-tagged binary protocol and a
 * JSON object. A field counts as set when it is non-null. write and writeJson emit only set
 * fields, and read and readJson assign only fields present in the input, leaving the rest as they
 * were. read walks tagged fields until the type-0 marker, picks the target by field id and skips
 * anything it does not expect. isEqual, and equals through it, match two instances when every
 * field is unset on both or set on both with equal strings.
 */
package net.valmedex;

import org.json.JSONObject;

public class Caption implements Serializable {

  /**
   * Passed to writeStructBegin on every write; built with an empty name.
   */
  private static final StructDesc STRUCT_DESC = new StructDesc("");

  // Field type code 11 marks a string field.
  public static final FieldDescriptor TITLE_KEY =
    new FieldDescriptor("8062925E5335BB44B63341085A084376",
      (byte) 11, (short)1, FieldOptions.defaultOptions());

  /**
   * The numeric id, 2 here, is what read's switch matches in binary input, while getName()
   * supplies the JSON key, so an id changed here must also change in read.
   */
  public static final FieldDescriptor SUMMARY_KEY =
    new FieldDescriptor("7AAAC192DB774BDE4B61B63C9A6E1782",
      (byte) 11, (short)2, FieldOptions.defaultOptions());

  public static final FieldDescriptor NOTE_KEY =
    new FieldDescriptor("AC19D6F44668BA915E60D691F48FF7EA",
      (byte) 11, (short)3, FieldOptions.defaultOptions());

  /**
   * Null means unset: the has methods, write, writeJson and isEqual all test these fields against
   * null.
   */
  private String title;
  private String summary;
  private String note;

  public boolean hasTitle() {
    return this.title != null;
  }

  public String getTitle() {
    return this.title;
  }

  public boolean hasSummary() {
    return this.summary != null;
  }

  public boolean hasNote() {
    return this.note != null;
  }

  public Caption() {
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public boolean equals(final Object other) {
    // Delegates to isEqual only after the type check, so an object of any other class is never
    // equal to a Caption.
    return (other != null) && (other instanceof Caption) && isEqual((Caption)other);
  }

  @Override
  public void read(final Protocol protocol) throws SerializationException {
    protocol.readStructBegin();
    // Each pass must consume one whole field, either by reading it or by skipping it, so that the
    // next readFieldBegin starts at the next field header.
    while (true) {
      final FieldDescriptor field = protocol.readFieldBegin();
      // a field of type 0 ends the struct
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
      case 1:
        // An id that matches but carries a different wire type is skipped rather than read as a
        // string, so title keeps its previous value.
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
        // Unknown ids are skipped, so input that carries extra fields still parses.
        ProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();

    // Runs only after the stop marker, once every field present in the input has been assigned.
    validate();
  }

  @Override
  public void write(final Protocol protocol) throws SerializationException {
    validate();

    protocol.writeStructBegin(STRUCT_DESC);
    // A null field is left out entirely, so an unset field reads back as unset.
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
    // Ends the field list with the marker that read's loop stops on.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  @Override
  public void readJson(final JSONObject object) throws SerializationException {
    validate();
    try {
      // An absent key leaves title unchanged. optString turns a non-string value into text, so a
      // JSON number 5 becomes "5".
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
      // Adds keys only for set fields and never removes keys already in the passed object.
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
      throw new SerializationException(e);
    }
  }

  public void validate() {
  }

  public boolean isEqual(final Caption target) {
    if (target == null) {
      return false;
    }

    boolean titleIsSet = hasTitle();
    boolean titleIsSet0 = target.hasTitle();
    // Fails when either side has a title unless both have it and the strings are equal. For
    // example, "a" against unset returns false, unset against unset passes, and "a" against "a"
    // passes.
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

    return true;
  }
}
