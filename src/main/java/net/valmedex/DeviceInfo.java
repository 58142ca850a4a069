/*
 * Holds a device description (id, name and url strings; width, height and density ints; locale and
 * region strings) and converts it to and from two forms: a tagged field stream through Protocol,
 * and a JSONObject keyed by each FieldDescriptor's name. write emits fields by ascending id, and
 * read matches them back by id and type code, so both must agree with the static descriptors.
 * Strings count as present only when non-null. The three ints are emitted every time, and read and
 * readJson mark each int in flags as it arrives.
 */
package net.valmedex;

import org.json.JSONObject;

public class DeviceInfo implements Serializable {
  /**
   * Passed to writeStructBegin at the start of every write; read never consults it.
   */
  private static final StructDesc STRUCT_DESC = new StructDesc("");
  // Field types: 8 = i32, 11 = string
  public static final FieldDescriptor ID_FIELD = new FieldDescriptor("8FD7B2958B24F5BC5CA10114E0F181E8", (byte) 11, (short) 1, FieldOptions.defaults());
  /**
   * Each descriptor pairs a JSON key, returned by getName, with a wire type code and a field id.
   * read's switch matches on the same id and code, so changing either one here without changing
   * the matching case makes read skip that field.
   */
  public static final FieldDescriptor NAME_FIELD = new FieldDescriptor("BFC17B8AADA6A9A1F7911460072408C8", (byte) 11, (short) 2, FieldOptions.defaults());
  public static final FieldDescriptor URL_FIELD = new FieldDescriptor("2563B778CA914DEE77589914F48CD057", (byte) 11, (short) 3, FieldOptions.defaults());
  public static final FieldDescriptor WIDTH_FIELD = new FieldDescriptor("55991F71BDEEA39AF71E127D2615A95E", (byte) 8, (short) 4, FieldOptions.defaults());
  public static final FieldDescriptor HEIGHT_FIELD = new FieldDescriptor("E70105281241EBA5DD91D9B3DE7C4B7F", (byte) 8, (short) 5, FieldOptions.defaults());
  public static final FieldDescriptor DENSITY_FIELD = new FieldDescriptor("E0EC38E3DE8FB66AC8A68D1588CA3A4B", (byte) 8, (short) 6, FieldOptions.defaults());
  public static final FieldDescriptor LOCALE_FIELD = new FieldDescriptor("AC90ABF7529A41161FF7C4CFC86ED79F", (byte) 11, (short) 7, FieldOptions.defaults());
  public static final FieldDescriptor REGION_FIELD = new FieldDescriptor("E9686367FECAD40F20080F5F1E2AEC77", (byte) 11, (short) 8, FieldOptions.defaults());

  /**
   * Every String field uses null to mean absent: write, writeJson and equals test for null, not
   * for an empty string.
   */
  private String name;
  private String id;
  private int density;
  private int height;
  private String locale;
  private String url;
  private int width;
  private String region;

// set markers for width, height and density
private boolean flags[] = new boolean[3];
  /**
   * Leaves every String null and every int 0. The class has no setters, so values arrive only
   * through read or readJson.
   */
  public DeviceInfo() {
	}

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof DeviceInfo))
			return false;
		return equalsDeviceInfo((DeviceInfo)o);
	}

	/**
	 * Each String field matches when both sides are null, or both are non-null and equal. With id
	 * null here and "a" on that, l is false and r is true, so neither test holds and the result
	 * stays false. The nested checks stop at the first mismatch. Ints compare by value and flags
	 * is not consulted, so a width never set equals a width of 0 read from input.
	 */
	public boolean equalsDeviceInfo(DeviceInfo that) {
		boolean ret = false;
		if (that != null) {
			boolean l = hasId();
			boolean r = that.hasId();
			if (!(l || r) || (l && r &&	id.equals(that.id))) {
				l = hasName();
				r = that.hasName();
				if (!(l || r) || (l && r &&	name.equals(that.name))) {
					l = hasUrl();
					r = that.hasUrl();
					if (!(l || r) || (l && r &&	url.equals(that.url))) {
						if ((width == that.width) && (height == that.height) && (density == that.density)) {
							l = hasLocale();
							r = that.hasLocale();
							if (!(l || r) || (l && r &&	locale.equals(that.locale))) {
								l = hasRegion();
								r = that.hasRegion();
								if (!(l || r) || (l && r &&	region.equals(that.region)))
									ret = true;
							}
						}
					}
				}
			}
		}
		return ret;
	}

  /**
   * Every instance hashes to 0, so objects equal under equalsDeviceInfo share a hash code, as the
   * equals contract requires.
   */
  @Override
  public int hashCode() {
  	return 0;
  }
  
  public boolean hasId() {
    return id != null;
  }
  
  public String getId() {
    return id;
  }

  public boolean hasName() {
    return name != null;
  }
  
  public String getName() {
    return name;
  }

  public boolean hasUrl() {
    return url != null;
  }
  
  public String getUrl() {
    return url;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public boolean hasLocale() {
    return locale != null;
  }

  public boolean hasRegion() {
    return region != null;
  }

  public void markWidthSet(boolean flag) {
    this.flags[0] = flag;
  }

  public void markHeightSet(boolean flag) {
    this.flags[1] = flag;
  }

  public void markDensitySet(boolean flag) {
    this.flags[2] = flag;
  }

  /**
   * Has no checks, yet write and writeJson call it first, read calls it last and readJson calls it
   * first, so any rule added here applies on all four paths.
   */
  public void validate () {
  }

  /**
   * Fields go out in ascending id order. A null string is left out entirely, while width, height
   * and density are written whatever their flags say. writeFieldStop closes the list so that
   * read's type-0 test can end its loop. With only id set, the stream holds id, width, height,
   * density, then the stop.
   */
  @Override
  public void write(Protocol oprot) throws SerializationException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (id != null) {
      oprot.writeFieldBegin(ID_FIELD);
      oprot.writeString(id);
      oprot.writeFieldEnd();
    }
    if (name != null) {
      oprot.writeFieldBegin(NAME_FIELD);
      oprot.writeString(name);
      oprot.writeFieldEnd();
    }
    if (url != null) {
      oprot.writeFieldBegin(URL_FIELD);
      oprot.writeString(url);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(WIDTH_FIELD);
    oprot.writeI32(this.width);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(HEIGHT_FIELD);
    oprot.writeI32(this.height);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(DENSITY_FIELD);
    oprot.writeI32(this.density);
    oprot.writeFieldEnd();
    if (locale != null) {
      oprot.writeFieldBegin(LOCALE_FIELD);
      oprot.writeString(locale);
      oprot.writeFieldEnd();
    }
    if (region != null) {
      oprot.writeFieldBegin(REGION_FIELD);
      oprot.writeString(region);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Fields may arrive in any order. An unknown id, or a known id with an unexpected type code, is
   * skipped instead of failing. A field missing from the stream keeps this object's current value,
   * and a repeated id leaves the last value read.
   */
  @Override
  public void read(Protocol  iprot) throws SerializationException {
    iprot.readStructBegin();
    while (true) {
      FieldDescriptor _fd = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (_fd.type == 0) {
      	break;
      }
      switch(_fd.id) {
        case 1:
          if (_fd.type == 11) {
            this.id = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot,_fd.type);
          }
          break;
        case 2:
          if (_fd.type == 11) {
            this.name = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot,_fd.type);
          }
          break;
        case 3:
          if (_fd.type == 11) {
            this.url = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot,_fd.type);
          }
          break;
        case 4:
          if (_fd.type == 8) {
            this.width = iprot.readI32();
			// Only a value that passed the type-8 check sets the marker; a skipped field leaves it
			// as it was.
			markWidthSet(true);
          } else {
            ProtocolUtil.skip(iprot,_fd.type);
          }
          break;
        case 5:
          if (_fd.type == 8) {
            this.height = iprot.readI32();
			markHeightSet(true);
          } else {
            ProtocolUtil.skip(iprot,_fd.type);
          }
          break;
        case 6:
          if (_fd.type == 8) {
            this.density = iprot.readI32();
			markDensitySet(true);
          } else {
            ProtocolUtil.skip(iprot,_fd.type);
          }
          break;
        case 7:
          if (_fd.type == 11) {
            this.locale = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot,_fd.type);
          }
          break;
        case 8:
          if (_fd.type == 11) {
            this.region = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot,_fd.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot,_fd.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    validate();
  }

  /**
   * Keys for null strings are left out, so a missing key means null; the ints are boxed to Integer
   * and put every time. Any exception is rethrown wrapped in SerializationException.
   */
  @Override
  public void writeJson(JSONObject out) throws SerializationException {
    validate();

    try {
    if (this.id != null) {
      String value = this.id;
      out.put(ID_FIELD.getName(), value);
    }
    if (this.name != null) {
      String value = this.name;
      out.put(NAME_FIELD.getName(), value);
    }
    if (this.url != null) {
      String value = this.url;
      out.put(URL_FIELD.getName(), value);
    }
    Integer widthValue = this.width;
    out.put(WIDTH_FIELD.getName(), widthValue);
    Integer heightValue = this.height;
    out.put(HEIGHT_FIELD.getName(), heightValue);
    Integer densityValue = this.density;
    out.put(DENSITY_FIELD.getName(), densityValue);
    if (this.locale != null) {
      String value = this.locale;
      out.put(LOCALE_FIELD.getName(), value);
    }
    if (this.region != null) {
      String value = this.region;
      out.put(REGION_FIELD.getName(), value);
    }

    } catch(Exception e) {
      throw new SerializationException(e);
    }
  }

  @Override
  public void readJson(JSONObject in) throws SerializationException {
    validate();

    try {
    if (in.has(ID_FIELD.getName())) {
      this.id = in.optString(ID_FIELD.getName());
    }
    if (in.has(NAME_FIELD.getName())) {
      this.name = in.optString(NAME_FIELD.getName());
    }
    if (in.has(URL_FIELD.getName())) {
      this.url = in.optString(URL_FIELD.getName());
    }
    if (in.has(WIDTH_FIELD.getName())) {
      // The has check keeps an absent key from overwriting the field with a default. When the key
      // exists but holds no number, optInt yields 0 and the width is still marked as set, because
      // only the key's presence is tested.
      this.width = in.optInt(WIDTH_FIELD.getName());
      markWidthSet(true);
    }
    if (in.has(HEIGHT_FIELD.getName())) {
      this.height = in.optInt(HEIGHT_FIELD.getName());
      markHeightSet(true);
    }
    if (in.has(DENSITY_FIELD.getName())) {
      this.density = in.optInt(DENSITY_FIELD.getName());
      markDensitySet(true);
    }
    if (in.has(LOCALE_FIELD.getName())) {
      this.locale = in.optString(LOCALE_FIELD.getName());
    }
    if (in.has(REGION_FIELD.getName())) {
      this.region = in.optString(REGION_FIELD.getName());
    }

    } catch(Exception e) {
      throw new SerializationException(e);
    }
  }
}
