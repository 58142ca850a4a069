/*
 * Holds a named counter: optional name and label strings, plus a long count and an enabled flag
 * that are always written. It is serialized to a field-tagged binary protocol and to JSON. Readers
 * overwrite only the fields they find, and for count and enabled they also set a presence flag.
 * Writers always emit count and enabled, but emit name and label only when non-null.
 */
package net.valmedex;

import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class NamedCounter implements Serializable {
  private static final StructDesc emptyName = new StructDesc("");
  /**
   * Sets enabled to true, while count keeps Java's default of 0. Both presence flags stay false,
   * so these defaults are not marked as received.
   */
  public NamedCounter() {
    enabled = true;
  }

  public boolean hasName() {
    return (name != null);
  }

  public String getName() {
    return name;
  }

  public boolean hasLabel() {
    return (label != null);
  }

  public String getLabel() {
    return label;
  }

  public void validate() {

  }

  private String name;
  public static final FieldDescriptor nameKey = new FieldDescriptor("8062925E5335BB44B63341085A084376", (byte)11, (short)1, FieldOptions.defaults());
  private String label;
  public static final FieldDescriptor labelKey = new FieldDescriptor("B7641F7136BC25F1459DE6C6B539EDD9", (byte)11, (short)2, FieldOptions.defaults());
  private long count;
  public static final FieldDescriptor countKey = new FieldDescriptor("DF979861B922F09D63306EE0C80642A6", (byte)10, (short)3, FieldOptions.defaults());
  private boolean enabled;
  public static final FieldDescriptor enabledKey = new FieldDescriptor("B46C02C63AB073B64D46C4DF68B391E7", (byte)2, (short)4, FieldOptions.defaults());

  /**
   * Copies the presence flags and all four values. It does not run the no-argument constructor, so
   * enabled comes from other rather than defaulting to true. A null other throws
   * NullPointerException on the first line.
   */
  public NamedCounter(NamedCounter other) {
    System.arraycopy(other.presenceFlags, 0, presenceFlags, 0, other.presenceFlags.length);
    if(other.hasName()) {
      this.name = other.name;
    }
    if(other.hasLabel()) {
      this.label = other.label;
    }
    this.count = other.count;
    this.enabled = other.enabled;
  }

  /**
   * Name and label use the null-aware rule. Count and enabled are compared directly whatever their
   * presence flags say, so a fresh counter equals one read with count 0 and enabled true.
   */
  public boolean isSameAs(NamedCounter otherStruct) {
    if(otherStruct == null) return false;
    boolean name2 = this.hasName();
    boolean name1 = otherStruct.hasName();
    if((name2 || name1) && !(name2 && name1 && this.name.equals(otherStruct.name))) { return false; }
    boolean label2 = this.hasLabel();
    boolean label1 = otherStruct.hasLabel();
    if((label2 || label1) && !(label2 && label1 && this.label.equals(otherStruct.label))) { return false; }
    if(!(this.count == otherStruct.count)) { return false; }
    if(!(this.enabled == otherStruct.enabled)) { return false; }
    return true;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof NamedCounter && isSameAs((NamedCounter)obj);
  }

  /**
   * One constant for every instance, consistent with equals.
   */
  public int hashCode() {
    return 0;
  }

  // Field types: 11 is a string, 10 a long, 2 a bool; mismatching fields are skipped.
  @Override
  public void read(Protocol iprot) throws SerializationException {
    // Loops until a type-0 header and skips unknown ids or wrong wire types. A count or enabled
    // field that matches also sets its presence flag.
    iprot.readStructBegin();
    while (true) {
      FieldDescriptor field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
      case 1:
        if (field.type == 11) {
          name = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 2:
        if (field.type == 11) {
          label = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 3:
        if (field.type == 10) {
          count = iprot.readLong();
          setCountSet(true);
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 4:
        if (field.type == 2) {
          enabled = iprot.readBool();
          setEnabledSet(true);
        } else {
          ProtocolUtil.skip(iprot, field.type);
        }
        break;
      default:
        ProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    validate();
  }

  @Override
  public void write(Protocol oprot) throws SerializationException {
    validate();

    oprot.writeStructBegin(emptyName);
    if (name != null) {
      oprot.writeFieldBegin(nameKey);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    if (label != null) {
      oprot.writeFieldBegin(labelKey);
      oprot.writeString(this.label);
      oprot.writeFieldEnd();
    }
    // count and enabled are written unconditionally, so a fresh counter sends count 0 and enabled
    // true even though nothing set them.
    oprot.writeFieldBegin(countKey);
    oprot.writeLong(this.count);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(enabledKey);
    oprot.writeBool(this.enabled);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void writeToJson(JSONObject jsonObj) throws SerializationException {
    validate();

    try{

      if(this.name != null) {
        String value = this.name;
        jsonObj.put(nameKey.getName(), value);
      }
      if(this.label != null) {
        String value = this.label;
        jsonObj.put(labelKey.getName(), value);
      }
      // Boxing puts the primitives into the JSONObject as Long and Boolean values.
      Long countValue = this.count;
      jsonObj.put(countKey.getName(), countValue);
      Boolean enabledValue = this.enabled;
      jsonObj.put(enabledKey.getName(), enabledValue);
    } catch (Exception exception) {
      throw new SerializationException(exception);
    }
  }

  @Override
  public void readFromJson(JSONObject jsonObj) throws SerializationException {
    validate();

    try{

      if(jsonObj.has(nameKey.getName())) {
        name = (String)jsonObj.optString(nameKey.getName());
      }
      if(jsonObj.has(labelKey.getName())) {
        label = (String)jsonObj.optString(labelKey.getName());
      }
      // A presence flag is set only when its key exists, so a JSON object without a count key
      // leaves both count and its flag unchanged.
      if(jsonObj.has(countKey.getName())) {
        count = jsonObj.optLong(countKey.getName());
        setCountSet(true);
      }
      if(jsonObj.has(enabledKey.getName())) {
        enabled = jsonObj.optBoolean(enabledKey.getName());
        setEnabledSet(true);
      }

    } catch (Exception exception) {
      throw new SerializationException(exception);
    }
  }

  // Index 0 marks count as set, index 1 marks enabled as set.
  private boolean[] presenceFlags = new boolean[2];

  /**
   * Written by read() and readFromJson(). write() and isSameAs() do not consult these flags.
   */
  public void setCountSet(boolean value) {
    this.presenceFlags[0] = value;
  }

  public void setEnabledSet(boolean value) {
    this.presenceFlags[1] = value;
  }

  public boolean isEnabled() {
    return enabled;
  }

}
