/*
 * Holds a report made of six optional strings, an optional nested SessionToken and an urgent
 * boolean, with a setter for each, and converts it to and from a Protocol field stream and a
 * JSONObject keyed by the descriptors' names. write emits present fields in id order 1 to 8, with
 * urgent written every time. read accepts fields in any order, skipping unknown ids or mismatched
 * types. The location is delegated to SessionToken's own write/read and writeJson/readJson, with a
 * fresh instance made on each read. setUrgent, read and readJson raise the single flag that marks
 * urgent as set.
 */
package net.valmedex;

import org.json.JSONObject;

public class Report2 implements Serializable {
  private static final StructDesc STRUCT_DESC = new StructDesc("");
  // Field types: 2 = bool, 11 = string, 12 = struct
  public static final FieldDescriptor TITLE_FIELD = new FieldDescriptor("AA733D6A99DF618D2AF594469370BADD", (byte) 11, (short) 1, FieldOptions.defaults());
  public static final FieldDescriptor BODY_FIELD = new FieldDescriptor("D34AE17B8DD396226E2ED9A492693A1F", (byte) 11, (short) 2, FieldOptions.defaults());
  public static final FieldDescriptor CATEGORY_FIELD = new FieldDescriptor("AF2EC7ADBF2D0BB725E78388FF331334", (byte) 11, (short) 3, FieldOptions.defaults());
  public static final FieldDescriptor TAG_FIELD = new FieldDescriptor("55991F71BDEEA39AF71E127D2615A95E", (byte) 11, (short) 4, FieldOptions.defaults());
  public static final FieldDescriptor SOURCE_FIELD = new FieldDescriptor("E70105281241EBA5DD91D9B3DE7C4B7F", (byte) 11, (short) 5, FieldOptions.defaults());
  public static final FieldDescriptor CONTACT_FIELD = new FieldDescriptor("4D4C48965CCFE681CB3CFFD78F04E46C", (byte) 11, (short) 6, FieldOptions.defaults());
  /**
   * Type 12 marks a nested struct: read accepts field 7 only with this code and hands it to
   * SessionToken.read.
   */
  public static final FieldDescriptor LOCATION_FIELD = new FieldDescriptor("603566F322E0082A6F3EB581C74054CF", (byte) 12, (short) 7, FieldOptions.defaults());
  public static final FieldDescriptor URGENT_FIELD = new FieldDescriptor("1E617DA840979F962CE1C8F8D760C5E3", (byte) 2, (short) 8, FieldOptions.defaults());

  /**
   * Null marks each string and location as absent; urgent has no absent state and defaults to
   * false.
   */
  private java.lang.String body;
  private java.lang.String title;
  private java.lang.String contact;
  private java.lang.String source;
  private SessionToken location;
  private java.lang.String category;
  private java.lang.String tag;
  private boolean urgent;

// set marker for urgent
private boolean flags[] = new boolean[1];
  /**
   * Starts with every string and location null, urgent false and its flag clear.
   */
  public Report2() {
	}

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Report2))
			return false;
		return equalsReport((Report2)o);
	}

	/**
	 * Compares fields in id order and stops at the first mismatch. Strings and location match when
	 * both are null, or both are non-null and equal, with location checked by isEqualTo. urgent
	 * compares by value alone, so false on a fresh object equals false read from input, even
	 * though only the latter is flagged.
	 */
	public boolean equalsReport(Report2 that) {
		boolean ret = false;
		if (that != null) {
			boolean l = hasTitle();
			boolean r = that.hasTitle();
			if (!(l || r) || (l && r &&	title.equals(that.title))) {
				l = hasBody();
				r = that.hasBody();
				if (!(l || r) || (l && r &&	body.equals(that.body))) {
					l = hasCategory();
					r = that.hasCategory();
					if (!(l || r) || (l && r &&	category.equals(that.category))) {
						l = hasTag();
						r = that.hasTag();
						if (!(l || r) || (l && r &&	tag.equals(that.tag))) {
							l = hasSource();
							r = that.hasSource();
							if (!(l || r) || (l && r &&	source.equals(that.source))) {
								l = hasContact();
								r = that.hasContact();
								if (!(l || r) || (l && r &&	contact.equals(that.contact))) {
									l = hasLocation();
									r = that.hasLocation();
									// Both parts must hold: with both locations null but urgent
									// true against false, the result is false.
									if ((!(l || r) || (l && r &&	location.isEqualTo(that.location))) && 
										(urgent == that.urgent)) {
										ret = true;
									}
								}
							}
						}
					}
				}
			}
		}
		return ret;
	}

  /**
   * Constant for every instance, so equal reports share a hash code.
   */
  @Override
  public int hashCode() {
  	return 0;
  }
  
  public boolean hasTitle() {
    return title != null;
  }
  
  /**
   * Passing null clears the title, after which write and writeJson omit it; the other String
   * setters behave the same way.
   */
  public void setTitle(java.lang.String title) {
    this.title = title;
  }
  public boolean hasBody() {
    return body != null;
  }
  
  public void setBody(java.lang.String body) {
    this.body = body;
  }
  public boolean hasCategory() {
    return category != null;
  }
  
  public void setCategory(java.lang.String category) {
    this.category = category;
  }
  public boolean hasTag() {
    return tag != null;
  }
  
  public void setTag(java.lang.String tag) {
    this.tag = tag;
  }
  public boolean hasSource() {
    return source != null;
  }
  
  public void setSource(java.lang.String source) {
    this.source = source;
  }
  public boolean hasContact() {
    return contact != null;
  }
  
  public void setContact(java.lang.String contact) {
    this.contact = contact;
  }
  public boolean hasLocation() {
    return location != null;
  }
  
  /**
   * Stores the given reference as is, so later changes made through another reference to the same
   * object show up in this report.
   */
  public void setLocation(SessionToken location) {
    this.location = location;
  }
  
  /**
   * Unlike the String setters, this also raises the urgent flag, so any call, including
   * setUrgent(false), marks urgent as set.
   */
  public void setUrgent(boolean urgent) {
    this.urgent = urgent;
    markUrgentSet(true);
  }


  /**
   * Writes the only slot of flags; passing false clears the marker without touching urgent itself.
   */
  public void markUrgentSet(boolean flag) {
    this.flags[0] = flag;
  }

  public void validate () {
  }

  /**
   * urgent is emitted whether or not it was set, so a report with nothing set still produces field
   * 8 as false, then the stop marker that read needs to end its loop.
   */
  @Override
  public void write(Protocol oprot) throws SerializationException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (title != null) {
      oprot.writeFieldBegin(TITLE_FIELD);
      oprot.writeString(title);
      oprot.writeFieldEnd();
    }
    if (body != null) {
      oprot.writeFieldBegin(BODY_FIELD);
      oprot.writeString(body);
      oprot.writeFieldEnd();
    }
    if (category != null) {
      oprot.writeFieldBegin(CATEGORY_FIELD);
      oprot.writeString(category);
      oprot.writeFieldEnd();
    }
    if (tag != null) {
      oprot.writeFieldBegin(TAG_FIELD);
      oprot.writeString(tag);
      oprot.writeFieldEnd();
    }
    if (source != null) {
      oprot.writeFieldBegin(SOURCE_FIELD);
      oprot.writeString(source);
      oprot.writeFieldEnd();
    }
    if (contact != null) {
      oprot.writeFieldBegin(CONTACT_FIELD);
      oprot.writeString(contact);
      oprot.writeFieldEnd();
    }
    // location writes its own struct contents between this field's begin and end.
    if (location != null) {
      oprot.writeFieldBegin(LOCATION_FIELD);
      this.location.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(URGENT_FIELD);
    oprot.writeBool(this.urgent);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Absent fields keep their current values, and a repeated id keeps the last value read; unknown
   * ids and mismatched codes are skipped.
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
            this.title = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot,_fd.type);
          }
          break;
        case 2:
          if (_fd.type == 11) {
            this.body = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot,_fd.type);
          }
          break;
        case 3:
          if (_fd.type == 11) {
            this.category = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot,_fd.type);
          }
          break;
        case 4:
          if (_fd.type == 11) {
            this.tag = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot,_fd.type);
          }
          break;
        case 5:
          if (_fd.type == 11) {
            this.source = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot,_fd.type);
          }
          break;
        case 6:
          if (_fd.type == 11) {
            this.contact = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot,_fd.type);
          }
          break;
        case 7:
          if (_fd.type == 12) {
            // A new SessionToken replaces any earlier location before its nested read consumes the
            // nested struct.
            location = new SessionToken();
            this.location.read(iprot);
          } else {
            ProtocolUtil.skip(iprot,_fd.type);
          }
          break;
        case 8:
          if (_fd.type == 2) {
            this.urgent = iprot.readBool();
			// Raised only after a value passed the type-2 check; a skipped field 8 leaves the flag
			// unchanged.
			markUrgentSet(true);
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
   * Null strings and a null location are left out; location, when present, goes under its key as a
   * nested JSONObject, and urgent is boxed and put every time.
   */
  @Override
  public void writeJson(JSONObject out) throws SerializationException {
    validate();

    try {
    if (this.title != null) {
      java.lang.String value = this.title;
      out.put(TITLE_FIELD.getName(), value);
    }
    if (this.body != null) {
      java.lang.String value = this.body;
      out.put(BODY_FIELD.getName(), value);
    }
    if (this.category != null) {
      java.lang.String value = this.category;
      out.put(CATEGORY_FIELD.getName(), value);
    }
    if (this.tag != null) {
      java.lang.String value = this.tag;
      out.put(TAG_FIELD.getName(), value);
    }
    if (this.source != null) {
      java.lang.String value = this.source;
      out.put(SOURCE_FIELD.getName(), value);
    }
    if (this.contact != null) {
      java.lang.String value = this.contact;
      out.put(CONTACT_FIELD.getName(), value);
    }
    if (location != null) {
      JSONObject locationJson = new JSONObject();
      this.location.writeJson(locationJson);
      out.put(LOCATION_FIELD.getName(), locationJson);
    }
    java.lang.Boolean urgentValue = this.urgent;
    out.put(URGENT_FIELD.getName(), urgentValue);

    } catch(Exception e) {
      throw new SerializationException(e);
    }
  }

  @Override
  public void readJson(JSONObject in) throws SerializationException {
    validate();

    try {
    if (in.has(TITLE_FIELD.getName())) {
      this.title = in.optString(TITLE_FIELD.getName());
    }
    if (in.has(BODY_FIELD.getName())) {
      this.body = in.optString(BODY_FIELD.getName());
    }
    if (in.has(CATEGORY_FIELD.getName())) {
      this.category = in.optString(CATEGORY_FIELD.getName());
    }
    if (in.has(TAG_FIELD.getName())) {
      this.tag = in.optString(TAG_FIELD.getName());
    }
    if (in.has(SOURCE_FIELD.getName())) {
      this.source = in.optString(SOURCE_FIELD.getName());
    }
    if (in.has(CONTACT_FIELD.getName())) {
      this.contact = in.optString(CONTACT_FIELD.getName());
    }
    if (in.has(LOCATION_FIELD.getName())) {
      this.location = new SessionToken();
      // optJSONObject yields null for a non-object value, and the nested readJson then throws
      // inside its try, surfacing here wrapped in SerializationException, with location already
      // replaced.
      this.location.readJson(in.optJSONObject(LOCATION_FIELD.getName()));
    }
    if (in.has(URGENT_FIELD.getName())) {
      // optBoolean returns false for a value it cannot read as a boolean, and the flag is still
      // raised, because only the key's presence is checked.
      this.urgent = in.optBoolean(URGENT_FIELD.getName());
      markUrgentSet(true);
    }

    } catch(Exception e) {
      throw new SerializationException(e);
    }
  }
}
