/*
 * A record holding a string message (id 1) and a nested Profile (id 2). It writes itself to the
 * binary Protocol and to JSON and reads back from both. All four paths walk the same two fields in
 * the same order and skip the null ones. equals compares the fields with the absent-or-equal rule,
 * and validate runs at each entry and exit with an empty body.
 */
package net.valmedex;

import org.json.JSONObject;

/**
 * Two optional fields, a message string and a nested Profile. A null field is absent: it is
 * neither written nor matched against a present one.
 */
public class ImageAdPayload implements Serializable {
  private static final StructDesc STRUCT_DESC = new StructDesc("");
  // Field types: 11 = string, 12 = struct
  public static final FieldDescriptor MESSAGE_FIELD = new FieldDescriptor("D922E408AC5DE6CE82EE38E19623BA3B", (byte) 11, (short) 1, FieldOptions.defaults());
  /**
   * Ids 1 and 2 must match the case labels in read. Type 12 marks the nested struct.
   */
  public static final FieldDescriptor PROFILE_FIELD = new FieldDescriptor("08CF57B0AD135B427145D620C0B8AA37", (byte) 12, (short) 2, FieldOptions.defaults());

  private java.lang.String message;
  private Profile profile;

  public ImageAdPayload() {
	}

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof ImageAdPayload))
			return false;
		return equalsPayload((ImageAdPayload)o);
	}

	/**
	 * The same absent-or-equal rule as the nested types. The profile comparison goes through
	 * equalsProfile and from there into DeviceInfo.
	 */
	public boolean equalsPayload(ImageAdPayload that) {
		boolean ret = false;
		if (that != null) {
			boolean l = hasMessage();
			boolean r = that.hasMessage();
			// Both messages null moves on to the profiles. One null and one set fails. Both set
			// compares them with String.equals.
			if (!(l || r) || (l && r &&	message.equals(that.message))) {
				l = hasProfile();
				r = that.hasProfile();
				// The profiles are compared only after the messages have matched.
				if (!(l || r) || (l && r &&	profile.equalsProfile(that.profile))) 
					ret = true;
			}
		}

		return ret;
	}
	
  @Override
  public int hashCode() {
  	// A constant value stays consistent with equals.
  	return 0;
  }

  
  public boolean hasMessage() {
    return message != null;
  }

  public boolean hasProfile() {
    return profile != null;
  }
  
  public Profile getProfile() {
    return profile;
  }

  public void validate () {
  }

  @Override
  public void write(Protocol oprot) throws SerializationException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (message != null) {
      oprot.writeFieldBegin(MESSAGE_FIELD);
      oprot.writeString(message);
      oprot.writeFieldEnd();
    }
    // Profile.write emits its own struct begin, fields and stop marker inside this field.
    if (profile != null) {
      oprot.writeFieldBegin(PROFILE_FIELD);
      this.profile.write(oprot);
      oprot.writeFieldEnd();
    }
    // The stop marker ends the struct, and read leaves its loop on this type-0 field.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void read(Protocol  iprot) throws SerializationException {
    iprot.readStructBegin();
    while (true) {
      FieldDescriptor _fd = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (_fd.type == 0) {
      	break;
      }
      // Fields with other ids are skipped by their type, so input that holds extra fields still
      // reads.
      switch(_fd.id) {
        case 1:
          // A known id that arrives with another type is skipped too, which leaves message
          // unchanged.
          if (_fd.type == 11) {
            this.message = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot,_fd.type);
          }
          break;
        case 2:
          if (_fd.type == 12) {
            // A fresh Profile replaces any earlier one, so a repeated field 2 is not merged.
            profile = new Profile();
            this.profile.read(iprot);
          } else {
            ProtocolUtil.skip(iprot,_fd.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot,_fd.type);
      }
      // Each field is closed before the next readFieldBegin.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    validate();
  }

  @Override
  public void writeJson(JSONObject out) throws SerializationException {
    validate();

    try {
    if (this.message != null) {
      java.lang.String value = this.message;
      // JSON keys are the descriptor names exactly as given.
      out.put(MESSAGE_FIELD.getName(), value);
    }
    if (profile != null) {
      JSONObject profileJson = new JSONObject();
      this.profile.writeJson(profileJson);
      out.put(PROFILE_FIELD.getName(), profileJson);
    }

    } catch(Exception e) {
      throw new SerializationException(e);
    }
  }

  @Override
  public void readJson(JSONObject in) throws SerializationException {
    validate();

    try {
    // A key absent from the JSON leaves that field as it was, so reading into a used object keeps
    // its old values.
    if (in.has(MESSAGE_FIELD.getName())) {
      // optString stores a non-string value in its string form.
      this.message = in.optString(MESSAGE_FIELD.getName());
    }
    if (in.has(PROFILE_FIELD.getName())) {
      // A non-object value makes optJSONObject give null. The nested readJson then fails with
      // NullPointerException, which is rethrown as SerializationException with profile already
      // replaced.
      this.profile = new Profile();
      this.profile.readJson(in.optJSONObject(PROFILE_FIELD.getName()));
    }

    } catch(Exception e) {
      throw new SerializationException(e);
    }
  }
}
