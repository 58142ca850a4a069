package net.valmedex;

import org.json.JSONObject;

/**
 * Struct whose six fields are all optional and absent when null. write, writeJson and isEqualTo
 * all test presence through the has methods rather than the fields directly.
 */
public class CustomAdContent implements Serializable {
  private final static StructDesc structDesc = new StructDesc("");
  public static final FieldDescriptor nameField = new FieldDescriptor("81EA5FFE30BFC4C8076A4FD5227AA4A0", (byte) 11, (short)1, FieldOptions.instance());
  public static final FieldDescriptor codeField = new FieldDescriptor("0F69BC893897F42199300FA2CB506E04", (byte) 11, (short)2, FieldOptions.instance());
  public static final FieldDescriptor primaryField = new FieldDescriptor("891C04DD6D1CC4A21E7E0131563DDACE", (byte) 12, (short)3, FieldOptions.instance());
  public static final FieldDescriptor secondaryField = new FieldDescriptor("31975B641AD1E76E2EA94A48F360B317", (byte) 12, (short)4, FieldOptions.instance());
  public static final FieldDescriptor noteField = new FieldDescriptor("CB5F92E42A0251AF68BF2E145A5A1B68", (byte) 11, (short)5, FieldOptions.instance());
  public static final FieldDescriptor tagField = new FieldDescriptor("5B1B5C15BD6AC5A816047D34F7943ABB", (byte) 11, (short)6, FieldOptions.instance());

  private String name;
  private String code;
  private Reading primary;
  private Reading secondary;
  private String note;
  private String tag;

  /**
   * Reads an object of this type by reading all of the fields, marking each as set (or not),
   * and then validating the object.
   * @param  _iprot The protocol to read from
   * @throws SerializationException
   */
  @Override
  public void read(Protocol _iprot) throws SerializationException {
    _iprot.readStructBegin();
    while (true)
    {
      FieldDescriptor _field = _iprot.readFieldBegin();
      if (_field.type == 0)
      { 
        break;
      }
      // Unknown ids, and known ids with a mismatched type, are skipped rather than rejected. If an
      // id repeats, the later value wins.
      switch (_field.id)
      {
      case 1:
        if (_field.type == 11)
        {
          this.name = _iprot.readString();
        }
        else
        {
          net.valmedex.ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 2:
        if (_field.type == 11)
        {
          this.code = _iprot.readString();
        }
        else
        {
          net.valmedex.ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 3:
        if (_field.type == 12)
        {
          // A fresh Reading replaces any earlier one, so a repeated field 3 does not merge into
          // the previous values.
          this.primary = new net.valmedex.Reading();
          // Reading.read consumes the nested struct through its own stop marker and struct end.
          // That leaves the stream positioned for this field's readFieldEnd.
          this.primary.read(_iprot);
        }
        else
        {
          net.valmedex.ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 4:
        if (_field.type == 12)
        {
          this.secondary = new net.valmedex.Reading();
          this.secondary.read(_iprot);
        }
        else
        {
          net.valmedex.ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 5:
        if (_field.type == 11)
        {
          this.note = _iprot.readString();
        }
        else
        {
          net.valmedex.ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 6:
        if (_field.type == 11)
        {
          this.tag = _iprot.readString();
        }
        else
        {
          net.valmedex.ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      default:
        net.valmedex.ProtocolUtil.skip(_iprot, _field.type);
        break;
      }
      _iprot.readFieldEnd();
    }
    _iprot.readStructEnd();

    this.validate();
  }

  /**
   * Checks if two objects of this type are equal (by comparing each field).
   * @param that The object being compared to.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CustomAdContent)
      return this.isEqualTo((CustomAdContent)that);
    return false;
  }

  public boolean isEqualTo(CustomAdContent that) {
    if (that == null)
      return false;

    boolean this_present_name = this.hasName();
    boolean that_present_name = that.hasName();
    // Absent on both sides counts as equal; absent on only one side makes the objects unequal.
    if (this_present_name || that_present_name)
    {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_code = this.hasCode();
    boolean that_present_code = that.hasCode();
    if (this_present_code || that_present_code)
    {
      if (!(this_present_code && that_present_code))
        return false;
      if (!this.code.equals(that.code))
        return false;
    }

    boolean this_present_primary = this.hasPrimary();
    boolean that_present_primary = that.hasPrimary();
    if (this_present_primary || that_present_primary)
    {
      if (!(this_present_primary && that_present_primary))
        return false;
      // Nested comparison goes through Reading.isEqualTo, so its rules apply here, including that
      // NaN ratios never compare equal.
      if (!this.primary.isEqualTo(that.primary))
        return false;
    }

    boolean this_present_secondary = this.hasSecondary();
    boolean that_present_secondary = that.hasSecondary();
    if (this_present_secondary || that_present_secondary)
    {
      if (!(this_present_secondary && that_present_secondary))
        return false;
      if (!this.secondary.isEqualTo(that.secondary))
        return false;
    }

    boolean this_present_note = this.hasNote();
    boolean that_present_note = that.hasNote();
    if (this_present_note || that_present_note)
    {
      if (!(this_present_note && that_present_note))
        return false;
      if (!this.note.equals(that.note))
        return false;
    }

    boolean this_present_tag = this.hasTag();
    boolean that_present_tag = that.hasTag();
    if (this_present_tag || that_present_tag)
    {
      if (!(this_present_tag && that_present_tag))
        return false;
      if (!this.tag.equals(that.tag))
        return false;
    }

    return true;
  }

  /**
   * Returns true if optional code is set (has been assigned a value) and false otherwise
   */
  public boolean hasCode() {
    return this.code != null;
  }

  /**
   * Returns the optional secondary parameter.
   */
  public Reading getSecondary() {
    return secondary;
  }
  public boolean hasTag() {
    return this.tag != null;
  }
  public boolean hasName() {
    return this.name != null;
  }

  @Override
  public int hashCode() {
    // Returns the same value for every instance. This stays consistent with equals, but every
    // instance falls into one hash bucket.
    return 0;
  }
  public boolean hasPrimary() {
    return this.primary != null;
  }
  public boolean hasSecondary() {
    return this.secondary != null;
  }
  /**
   * Writes the object out to the specified protocol by writing out each field
   * and then writing out a stop marker.
   * @param  _oprot The protocol to serialize this object to
   * @throws SerializationException
   */
  @Override
  public void write(Protocol _oprot) throws SerializationException {
    this.validate();

    _oprot.writeStructBegin(structDesc);

    if (this.hasName())
    {
      _oprot.writeFieldBegin(nameField);
      _oprot.writeString(this.name);
      _oprot.writeFieldEnd();
    }

    if (this.hasCode())
    {
      _oprot.writeFieldBegin(codeField);
      _oprot.writeString(this.code);
      _oprot.writeFieldEnd();
    }

    if (this.hasPrimary())
    {
      // The nested Reading writes its own struct begin, fields and stop marker between this
      // field's begin and end.
      _oprot.writeFieldBegin(primaryField);
      this.primary.write(_oprot);
      _oprot.writeFieldEnd();
    }

    if (this.hasSecondary())
    {
      _oprot.writeFieldBegin(secondaryField);
      this.secondary.write(_oprot);
      _oprot.writeFieldEnd();
    }

    if (this.hasNote())
    {
      _oprot.writeFieldBegin(noteField);
      _oprot.writeString(this.note);
      _oprot.writeFieldEnd();
    }

    if (this.hasTag())
    {
      _oprot.writeFieldBegin(tagField);
      _oprot.writeString(this.tag);
      _oprot.writeFieldEnd();
    }

    _oprot.writeFieldStop();
    _oprot.writeStructEnd();
  }

  @Override
  public void writeJson(JSONObject _json) throws SerializationException {

    this.validate();
    try {

      if (this.hasName())
      {
        _json.put(nameField.getName(), this.name);
      }

      if (this.hasCode())
      {
        _json.put(codeField.getName(), this.code);
      }

      if (this.hasPrimary())
      {
        // The nested Reading is stored as a separate JSON object under the field name. readJson
        // expects an object at that key.
        JSONObject _primary = new JSONObject();
        this.primary.writeJson(_primary);
        _json.put(primaryField.getName(), _primary);
      }

      if (this.hasSecondary())
      {
        JSONObject _secondary = new JSONObject();
        this.secondary.writeJson(_secondary);
        _json.put(secondaryField.getName(), _secondary);
      }

      if (this.hasNote())
      {
        _json.put(noteField.getName(), this.note);
      }

      if (this.hasTag())
      {
        _json.put(tagField.getName(), this.tag);
      }
    } catch (Exception e) {
      throw new SerializationException(e);
    }
  }

  public boolean hasNote() {
    return this.note != null;
  }

  @Override
  public void readJson(JSONObject _json) throws SerializationException  {

    this.validate();

    try {

      // Keys missing from the JSON keep the current values, so fields read earlier survive a
      // partial document.
      if (_json.has(nameField.getName()))
      {
        this.name = _json.optString(nameField.getName());
      }

      if (_json.has(codeField.getName()))
      {
        this.code = _json.optString(codeField.getName());
      }

      if (_json.has(primaryField.getName()))
      {
        this.primary = new net.valmedex.Reading();
        // optJSONObject returns null when the value is not a JSON object. The failure this causes
        // inside Reading.readJson surfaces as a SerializationException.
        this.primary.readJson(_json.optJSONObject(primaryField.getName()));
      }

      if (_json.has(secondaryField.getName()))
      {
        this.secondary = new net.valmedex.Reading();
        this.secondary.readJson(_json.optJSONObject(secondaryField.getName()));
      }

      if (_json.has(noteField.getName()))
      {
        this.note = _json.optString(noteField.getName());
      }

      if (_json.has(tagField.getName()))
      {
        this.tag = _json.optString(tagField.getName());
      }
    } catch (Exception e) {
      // Any failure is wrapped here, including one a nested Reading has already wrapped, so the
      // cause may be nested two levels deep.
      throw new SerializationException(e);
    }


  }

  public void validate() {
  }
}
