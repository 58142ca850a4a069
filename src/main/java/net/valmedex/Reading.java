package net.valmedex;

import org.json.JSONObject;

/**
 * Struct with one optional string and three numeric fields. Only url can be absent, and that is
 * tracked by null. Count, size and ratio are primitives, so they always hold a value (0 or 0.0 by
 * default) and are always written.
 */
public class Reading implements Serializable {
  private final static StructDesc structDesc = new StructDesc("");
  /**
   * Each descriptor's type code and id must match its case in read(). Otherwise a written field is
   * skipped as mismatched when it is read back.
   */
  public static final FieldDescriptor urlField = new FieldDescriptor("8062925E5335BB44B63341085A084376", (byte) 11, (short)1, FieldOptions.instance());
  public static final FieldDescriptor countField = new FieldDescriptor("7AAAC192DB774BDE4B61B63C9A6E1782", (byte) 8, (short)2, FieldOptions.instance());
  public static final FieldDescriptor sizeField = new FieldDescriptor("AC19D6F44668BA915E60D691F48FF7EA", (byte) 8, (short)3, FieldOptions.instance());
  public static final FieldDescriptor ratioField = new FieldDescriptor("F09A07BA9E120C3D60A6940230C78711", (byte) 4, (short)4, FieldOptions.instance());

  private String url;
  private int count;
  private int size;
  private double ratio;

  //flags for setting/clearing fields
  private boolean[] setFlags = new boolean[3];

  public void validate() {
  }

  /**
   * Returns the optional url parameter.
   */
  public String getUrl() {
    return url;
  }

  /**
   * This only records the flag; the value itself is assigned separately.
   */
  public void setCountSet(boolean val) {
    this.setFlags[0] = val;
  }

  public void setSizeSet(boolean val) {
    this.setFlags[1] = val;
  }

  public void setRatioSet(boolean val) {
    this.setFlags[2] = val;
  }

  /**
   * Returns true if optional url is set (has been assigned a value) and false otherwise
   */
  public boolean hasUrl() {
    // Presence means non-null, so an empty string still counts as set.
    return this.url != null;
  }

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
      // Type 0 is the stop marker that ends the struct's field list.
      if (_field.type == 0)
      { 
        break;
      }
      // Unknown ids, and known ids carrying an unexpected type, are skipped rather than rejected,
      // so input with extra or differently typed fields still parses. If an id repeats, the later
      // value wins.
      switch (_field.id)
      {
      case 1:
        if (_field.type == 11)
        {
          this.url = _iprot.readString();
        }
        else
        {
          net.valmedex.ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 2:
        if (_field.type == 8)
        {
          this.count = _iprot.readInt();
          this.setCountSet(true);
        }
        else
        {
          net.valmedex.ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 3:
        if (_field.type == 8)
        {
          this.size = _iprot.readInt();
          this.setSizeSet(true);
        }
        else
        {
          net.valmedex.ProtocolUtil.skip(_iprot, _field.type);
        }
        break;
      case 4:
        if (_field.type == 4)
        {
          this.ratio = _iprot.readDouble();
          this.setRatioSet(true);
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

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Reading)
      return this.isEqualTo((Reading)that);
    return false;
  }

  /**
   * Checks if two objects of this type are equal (by comparing each field).
   * @param that The object being compared to.
   */
  public boolean isEqualTo(Reading that) {
    if (that == null)
      return false;

    boolean this_present_url = this.hasUrl();
    boolean that_present_url = that.hasUrl();
    if (this_present_url || that_present_url)
    {
      if (!(this_present_url && that_present_url))
        return false;
      if (!this.url.equals(that.url))
        return false;
    }

    if (!(this.count == that.count))
      return false;

    if (!(this.size == that.size))
      return false;

    // Compared with ==, so two NaN ratios are unequal and 0.0 equals -0.0.
    if (!(this.ratio == that.ratio))
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Returns the same value for every instance. This stays consistent with equals, but every
    // instance falls into one hash bucket.
    return 0;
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

    if (this.hasUrl())
    {
      _oprot.writeFieldBegin(urlField);
      _oprot.writeString(this.url);
      _oprot.writeFieldEnd();
    }

    // Written unconditionally, even if the value was never assigned.
    _oprot.writeFieldBegin(countField);
    _oprot.writeInt(this.count);
    _oprot.writeFieldEnd();

    _oprot.writeFieldBegin(sizeField);
    _oprot.writeInt(this.size);
    _oprot.writeFieldEnd();

    _oprot.writeFieldBegin(ratioField);
    _oprot.writeDouble(this.ratio);
    _oprot.writeFieldEnd();

    _oprot.writeFieldStop();
    _oprot.writeStructEnd();
  }

  @Override
  public void writeJson(JSONObject _json) throws SerializationException {

    this.validate();
    try {

      if (this.hasUrl())
      {
        _json.put(urlField.getName(), this.url);
      }

      Integer _count = this.count;
      _json.put(countField.getName(), _count);

      Integer _size = this.size;
      _json.put(sizeField.getName(), _size);

      Double _ratio = this.ratio;
      _json.put(ratioField.getName(), _ratio);
    } catch (Exception e) {
      throw new SerializationException(e);
    }
  }

  @Override
  public void readJson(JSONObject _json) throws SerializationException  {

    this.validate();

    try {

      // Keys missing from the JSON leave the current value untouched, so reading into a reused
      // object keeps its earlier values.
      if (_json.has(urlField.getName()))
      {
        this.url = _json.optString(urlField.getName());
      }

      if (_json.has(countField.getName()))
      {
        // optInt yields 0 for a non-numeric value, so such a count reads as 0 and is still marked
        // set.
        int _count = _json.optInt(countField.getName());
        this.count = _count;
        this.setCountSet(true);
      }

      if (_json.has(sizeField.getName()))
      {
        int _size = _json.optInt(sizeField.getName());
        this.size = _size;
        this.setSizeSet(true);
      }

      if (_json.has(ratioField.getName()))
      {
        // optDouble yields NaN for a non-numeric value.
        double _ratio = _json.optDouble(ratioField.getName());
        this.ratio = _ratio;
        this.setRatioSet(true);
      }
    } catch (Exception e) {
      throw new SerializationException(e);
    }


  }
}
