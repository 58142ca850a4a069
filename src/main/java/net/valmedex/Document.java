/*
 * Aggregates nine optional nested records and one optional string label into one struct and
 * serializes them together. For each type-12 field id, read creates a fresh child of the matching
 * type and lets it read its own nested struct from the same protocol stream; write wraps each set
 * child's own write in a field header. JSON mirrors this with one nested JSONObject per child,
 * stored under the descriptor's name. Fields are null until read or readJson fills them, and null
 * means unset throughout. Equality compares children with each type's own comparison method,
 * stopping at the first field that differs.
 */
package net.valmedex;

import org.json.JSONObject;

public class Document implements Serializable {

  /**
   * Handed to writeStructBegin; the name is empty.
   */
  private static final StructDesc STRUCT_DESC = new StructDesc("");

  // Field type codes: 11 marks a string, 12 a nested struct.
  public static final FieldDescriptor REQUEST_KEY =
    new FieldDescriptor("48B623C1D4787A42EEF6509EB30059D3",
      (byte) 12, (short)1, FieldOptions.defaultOptions());

  /**
   * Type 12 tells read to expect a nested struct, and id 2 is matched by read's case 2. The type,
   * id and child class must agree across this descriptor, read and readJson.
   */
  public static final FieldDescriptor RESPONSE_KEY =
    new FieldDescriptor("AC90ABF7529A41161FF7C4CFC86ED79F",
      (byte) 12, (short)2, FieldOptions.defaultOptions());

  public static final FieldDescriptor SETTINGS_KEY =
    new FieldDescriptor("87625C779F4C67D1116696CDB076AEEE",
      (byte) 12, (short)3, FieldOptions.defaultOptions());

  public static final FieldDescriptor PROFILE_KEY =
    new FieldDescriptor("C92C87EDF84A14625E1D86EA3832F5B1",
      (byte) 12, (short)4, FieldOptions.defaultOptions());

  public static final FieldDescriptor PRIMARY_KEY =
    new FieldDescriptor("891C04DD6D1CC4A21E7E0131563DDACE",
      (byte) 12, (short)5, FieldOptions.defaultOptions());

  public static final FieldDescriptor SECONDARY_KEY =
    new FieldDescriptor("C192F33A299BB671439237399945A8C6",
      (byte) 12, (short)6, FieldOptions.defaultOptions());

  public static final FieldDescriptor CONTEXT_KEY =
    new FieldDescriptor("5B1B5C15BD6AC5A816047D34F7943ABB",
      (byte) 12, (short)7, FieldOptions.defaultOptions());

  public static final FieldDescriptor OPTIONS_KEY =
    new FieldDescriptor("BAB5494B95353297F5D1AF2B61404BAA",
      (byte) 12, (short)8, FieldOptions.defaultOptions());

  public static final FieldDescriptor EXTRAS_KEY =
    new FieldDescriptor("645586C96B4DE663ECF35D1061A6A28B",
      (byte) 12, (short)9, FieldOptions.defaultOptions());

  /**
   * The only plain string field, type 11, under id 10.
   */
  public static final FieldDescriptor LABEL_KEY =
    new FieldDescriptor("F81E53583677A12CB7C9A89D50DB193F",
      (byte) 11, (short)10, FieldOptions.defaultOptions());

  private FiveTextRecord request;
  private TextFlagRecord response;
  private TripleTextRecord settings;
  private AuthToken profile;
  /**
   * primary and secondary share the Caption type and are told apart only by id 5 versus 6 in
   * binary form and by their key names in JSON.
   */
  private Caption primary;
  private Caption secondary;
  private Credentials2 context;
  private MessageBundle options;
  private Credits extras;
  private String label;

  /**
   * Reports whether request is set.
   */
  public boolean hasFirst() {
    return this.request != null;
  }

  public boolean hasResponse() {
    return this.response != null;
  }

  /**
   * Returns the stored child itself, so changes made through it change this Document.
   */
  public TextFlagRecord getResponse() {
    return this.response;
  }

  public boolean hasSettings() {
    return this.settings != null;
  }

  public TripleTextRecord getSettings() {
    return this.settings;
  }

  public boolean hasProfile() {
    return this.profile != null;
  }

  public boolean hasPrimary() {
    return this.primary != null;
  }

  public Caption getPrimary() {
    return this.primary;
  }

  public boolean hasSecondary() {
    return this.secondary != null;
  }

  public Caption getSecondary() {
    return this.secondary;
  }

  public boolean hasContext() {
    return this.context != null;
  }

  public Credentials2 getContext() {
    return this.context;
  }

  public boolean hasOptions() {
    return this.options != null;
  }

  public boolean hasExtras() {
    return this.extras != null;
  }

  public boolean hasLabel() {
    return this.label != null;
  }

  public Document() {
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public boolean equals(final Object other) {
    return (other != null) && (other instanceof Document) && isEqual((Document)other);
  }

  @Override
  public void read(final Protocol protocol) throws SerializationException {
    protocol.readStructBegin();
    while (true) {
      // Each header is followed either by a nested struct read by a child, by a string, or by a
      // value to skip.
      final FieldDescriptor field = protocol.readFieldBegin();
      // a field of type 0 ends the struct
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
      case 1:
        // A new child is made each time, so a repeated id 1 in the input replaces the earlier
        // request rather than merging into it.
        if (field.type == 12) {
          this.request = new FiveTextRecord();
          // The child consumes its whole nested struct, including that struct's own end marker,
          // before readFieldEnd here moves on to the next field.
          this.request.read(protocol);
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 2:
        if (field.type == 12) {
          this.response = new TextFlagRecord();
          this.response.read(protocol);
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 3:
        if (field.type == 12) {
          this.settings = new TripleTextRecord();
          this.settings.read(protocol);
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 4:
        if (field.type == 12) {
          this.profile = new AuthToken();
          this.profile.read(protocol);
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 5:
        if (field.type == 12) {
          this.primary = new Caption();
          this.primary.read(protocol);
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 6:
        if (field.type == 12) {
          // Same Caption type as case 5, stored in the other field.
          this.secondary = new Caption();
          this.secondary.read(protocol);
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 7:
        if (field.type == 12) {
          this.context = new Credentials2();
          this.context.read(protocol);
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 8:
        if (field.type == 12) {
          this.options = new MessageBundle();
          this.options.read(protocol);
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 9:
        if (field.type == 12) {
          this.extras = new Credits();
          this.extras.read(protocol);
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 10:
        // Label is the only field read as a plain string; a nested struct under id 10 is skipped
        // instead.
        if (field.type == 11) {
          this.label = protocol.readString();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      default:
        // Unknown ids are skipped, nested structs included, so the loop stays aligned with the
        // stream.
        ProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();

    // Runs after all children have finished their own reads.
    validate();
  }

  @Override
  public void write(final Protocol protocol) throws SerializationException {
    validate();

    // Children are written in ascending id order from 1 to 10; unset ones are omitted.
    protocol.writeStructBegin(STRUCT_DESC);
    if (this.request != null) {
      protocol.writeFieldBegin(REQUEST_KEY);
      // The child writes its complete struct, including its own stop marker, between this field's
      // begin and end calls.
      this.request.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.response != null) {
      protocol.writeFieldBegin(RESPONSE_KEY);
      this.response.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.settings != null) {
      protocol.writeFieldBegin(SETTINGS_KEY);
      this.settings.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.profile != null) {
      protocol.writeFieldBegin(PROFILE_KEY);
      this.profile.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.primary != null) {
      protocol.writeFieldBegin(PRIMARY_KEY);
      this.primary.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.secondary != null) {
      protocol.writeFieldBegin(SECONDARY_KEY);
      this.secondary.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.context != null) {
      protocol.writeFieldBegin(CONTEXT_KEY);
      this.context.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.options != null) {
      protocol.writeFieldBegin(OPTIONS_KEY);
      this.options.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.extras != null) {
      protocol.writeFieldBegin(EXTRAS_KEY);
      this.extras.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.label != null) {
      protocol.writeFieldBegin(LABEL_KEY);
      protocol.writeString(this.label);
      protocol.writeFieldEnd();
    }
    // Closes this struct's field list so read's loop can stop here and not run into the parent's
    // data.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  @Override
  public void readJson(final JSONObject object) throws SerializationException {
    validate();
    try {
      // A present key always replaces request with a new instance filled from the nested object,
      // discarding any earlier request.
      if (object.has(REQUEST_KEY.getName())) {
        this.request = new FiveTextRecord();
        this.request.readJson(object.optJSONObject(REQUEST_KEY.getName()));
      }
      if (object.has(RESPONSE_KEY.getName())) {
        this.response = new TextFlagRecord();
        this.response.readJson(object.optJSONObject(RESPONSE_KEY.getName()));
      }
      if (object.has(SETTINGS_KEY.getName())) {
        this.settings = new TripleTextRecord();
        this.settings.readJson(object.optJSONObject(SETTINGS_KEY.getName()));
      }
      if (object.has(PROFILE_KEY.getName())) {
        this.profile = new AuthToken();
        this.profile.readJson(object.optJSONObject(PROFILE_KEY.getName()));
      }
      if (object.has(PRIMARY_KEY.getName())) {
        this.primary = new Caption();
        this.primary.readJson(object.optJSONObject(PRIMARY_KEY.getName()));
      }
      if (object.has(SECONDARY_KEY.getName())) {
        this.secondary = new Caption();
        this.secondary.readJson(object.optJSONObject(SECONDARY_KEY.getName()));
      }
      if (object.has(CONTEXT_KEY.getName())) {
        this.context = new Credentials2();
        this.context.readJson(object.optJSONObject(CONTEXT_KEY.getName()));
      }
      if (object.has(OPTIONS_KEY.getName())) {
        this.options = new MessageBundle();
        this.options.readJson(object.optJSONObject(OPTIONS_KEY.getName()));
      }
      if (object.has(EXTRAS_KEY.getName())) {
        this.extras = new Credits();
        this.extras.readJson(object.optJSONObject(EXTRAS_KEY.getName()));
      }
      if (object.has(LABEL_KEY.getName())) {
        // optString turns a non-string label value, such as a number, into its text.
        this.label = object.optString(LABEL_KEY.getName());
      }
    } catch (final Exception e) {
      // Any failure inside a child's readJson, or in a lookup here, is rethrown as a
      // SerializationException.
      throw new SerializationException(e);
    }
  }

  @Override
  public void writeJson(final JSONObject object) throws SerializationException {
    validate();
    try {
      if (this.request != null) {
        // A separate JSONObject per child keeps its keys apart from this object's keys; it is
        // attached only after the child has filled it.
        JSONObject objectField = new JSONObject();
        this.request.writeJson(objectField);
        object.put(REQUEST_KEY.getName(), objectField);
      }

      if (this.response != null) {
        JSONObject objectField = new JSONObject();
        this.response.writeJson(objectField);
        object.put(RESPONSE_KEY.getName(), objectField);
      }

      if (this.settings != null) {
        JSONObject objectField = new JSONObject();
        this.settings.writeJson(objectField);
        object.put(SETTINGS_KEY.getName(), objectField);
      }

      if (this.profile != null) {
        JSONObject objectField = new JSONObject();
        this.profile.writeJson(objectField);
        object.put(PROFILE_KEY.getName(), objectField);
      }

      if (this.primary != null) {
        JSONObject objectField = new JSONObject();
        this.primary.writeJson(objectField);
        object.put(PRIMARY_KEY.getName(), objectField);
      }

      if (this.secondary != null) {
        JSONObject objectField = new JSONObject();
        this.secondary.writeJson(objectField);
        object.put(SECONDARY_KEY.getName(), objectField);
      }

      if (this.context != null) {
        JSONObject objectField = new JSONObject();
        this.context.writeJson(objectField);
        object.put(CONTEXT_KEY.getName(), objectField);
      }

      if (this.options != null) {
        JSONObject objectField = new JSONObject();
        this.options.writeJson(objectField);
        object.put(OPTIONS_KEY.getName(), objectField);
      }

      if (this.extras != null) {
        JSONObject objectField = new JSONObject();
        this.extras.writeJson(objectField);
        object.put(EXTRAS_KEY.getName(), objectField);
      }

      if (this.label != null) {
        // The label goes in as a plain string, not a nested object.
        object.put(LABEL_KEY.getName(), this.label);
      }
    } catch (final Exception e) {
      throw new SerializationException(e);
    }
  }

  public void validate() {
  }

  /**
   * Checks fields in id order and returns false at the first one that is set on only one side or
   * differs on both.
   */
  public boolean isEqual(final Document target) {
    if (target == null) {
      return false;
    }

    boolean requestIsSet = hasFirst();
    boolean requestIsSet0 = target.hasFirst();
    // FiveTextRecord, TextFlagRecord and TripleTextRecord are compared with sameAs, AuthToken,
    // Credentials2 and MessageBundle with isEqualTo, and Caption and Credits with isEqual.
    if ((requestIsSet || requestIsSet0) &&
      !(requestIsSet && requestIsSet0 && this.request.sameAs(target.request))) {
      return false;
    }

    boolean responseIsSet = hasResponse();
    boolean responseIsSet0 = target.hasResponse();
    if ((responseIsSet || responseIsSet0) &&
      !(responseIsSet && responseIsSet0 && this.response.sameAs(target.response))) {
      return false;
    }

    boolean settingsIsSet = hasSettings();
    boolean settingsIsSet0 = target.hasSettings();
    if ((settingsIsSet || settingsIsSet0) &&
      !(settingsIsSet && settingsIsSet0 && this.settings.sameAs(target.settings))) {
      return false;
    }

    boolean profileIsSet = hasProfile();
    boolean profileIsSet0 = target.hasProfile();
    if ((profileIsSet || profileIsSet0) &&
      !(profileIsSet && profileIsSet0 && this.profile.isEqualTo(target.profile))) {
      return false;
    }

    boolean primaryIsSet = hasPrimary();
    boolean primaryIsSet0 = target.hasPrimary();
    // For example, if this primary holds a title and the target's primary does not,
    // Caption.isEqual fails and the Documents are unequal even when every other field matches.
    if ((primaryIsSet || primaryIsSet0) &&
      !(primaryIsSet && primaryIsSet0 && this.primary.isEqual(target.primary))) {
      return false;
    }

    boolean secondaryIsSet = hasSecondary();
    boolean secondaryIsSet0 = target.hasSecondary();
    if ((secondaryIsSet || secondaryIsSet0) &&
      !(secondaryIsSet && secondaryIsSet0 && this.secondary.isEqual(target.secondary))) {
      return false;
    }

    boolean contextIsSet = hasContext();
    boolean contextIsSet0 = target.hasContext();
    if ((contextIsSet || contextIsSet0) &&
      !(contextIsSet && contextIsSet0 && this.context.isEqualTo(target.context))) {
      return false;
    }

    boolean optionsIsSet = hasOptions();
    boolean optionsIsSet0 = target.hasOptions();
    if ((optionsIsSet || optionsIsSet0) &&
      !(optionsIsSet && optionsIsSet0 && this.options.isEqualTo(target.options))) {
      return false;
    }

    boolean extrasIsSet = hasExtras();
    boolean extrasIsSet0 = target.hasExtras();
    if ((extrasIsSet || extrasIsSet0) &&
      !(extrasIsSet && extrasIsSet0 && this.extras.isEqual(target.extras))) {
      return false;
    }

    boolean labelIsSet = hasLabel();
    boolean labelIsSet0 = target.hasLabel();
    // The label alone uses String.equals, so letter case and whitespace must match exactly.
    if ((labelIsSet || labelIsSet0) &&
      !(labelIsSet && labelIsSet0 && this.label.equals(target.label))) {
      return false;
    }

    return true;
  }
}
