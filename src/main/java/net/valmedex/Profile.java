/*
 * Holds an optional nickname, an avatar string and a nested DeviceInfo, and converts them to and
 * from the Protocol field stream and a JSONObject, following the same pattern as DeviceInfo. The
 * device is handled as a nested struct by delegating to DeviceInfo's own write/read and
 * writeJson/readJson, so its wire and JSON layout is defined there. Each field counts as absent
 * when null.
 */
package net.valmedex;

import org.json.JSONObject;

public class Profile implements Serializable {
  private static final StructDesc STRUCT_DESC = new StructDesc("");
  // Field types: 11 = string, 12 = struct
  public static final FieldDescriptor NICKNAME_FIELD = new FieldDescriptor("AD031ABC54C74C1FB79A2369302A3BF8", (byte) 11, (short) 1, FieldOptions.defaults());
  public static final FieldDescriptor AVATAR_FIELD = new FieldDescriptor("85BDE2912324087BAD3C9EF281D3AA18", (byte) 11, (short) 2, FieldOptions.defaults());
  public static final FieldDescriptor DEVICE_FIELD = new FieldDescriptor("69433F058DF0FAC811CACCC0529C1BA4", (byte) 12, (short) 3, FieldOptions.defaults());

  private String avatar;
  private String nickname;
  private DeviceInfo device;


  public Profile() {
	}

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Profile))
			return false;
		return equalsProfile((Profile)o);
	}

	/**
	 * Fields match when both are null, or both are non-null and equal. The device is compared
	 * through equalsDeviceInfo, so two profiles holding separate but field-equal devices match.
	 */
	public boolean equalsProfile(Profile that) {
		boolean ret = false;
		if (that != null) {
			boolean l = hasNickname();
			boolean r = that.hasNickname();
			if (!(l || r) || (l && r &&	nickname.equals(that.nickname))) {
				l = hasAvatar();
				r = that.hasAvatar();
				if (!(l || r) || (l && r &&	avatar.equals(that.avatar))) {
					l = hasDevice();
					r = that.hasDevice();
					if (!(l || r) || (l && r &&	device.equalsDeviceInfo(that.device))) {
						ret = true;
					}
				}
			}
		}
		return ret;
	}

  /**
   * Constant like DeviceInfo's, which keeps equal profiles on equal hash codes.
   */
  @Override
  public int hashCode() {
  	return 0;
  }

  public boolean hasNickname() {
    return nickname != null;
  }

  public boolean hasAvatar() {
    return avatar != null;
  }

  public boolean hasDevice() {
    return device != null;
  }
  
  public DeviceInfo getDevice() {
    return device;
  }

  public void validate () {
  }

  @Override
  public void write(Protocol oprot) throws SerializationException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (nickname != null) {
      oprot.writeFieldBegin(NICKNAME_FIELD);
      oprot.writeString(nickname);
      oprot.writeFieldEnd();
    }
    if (avatar != null) {
      oprot.writeFieldBegin(AVATAR_FIELD);
      oprot.writeString(avatar);
      oprot.writeFieldEnd();
    }
    // The nested DeviceInfo writes its own struct begin, fields, stop marker and struct end
    // between this field's begin and end.
    if (device != null) {
      oprot.writeFieldBegin(DEVICE_FIELD);
      this.device.write(oprot);
      oprot.writeFieldEnd();
    }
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
      switch(_fd.id) {
        case 1:
          if (_fd.type == 11) {
            this.nickname = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot,_fd.type);
          }
          break;
        case 2:
          if (_fd.type == 11) {
            this.avatar = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot,_fd.type);
          }
          break;
        case 3:
          // A fresh DeviceInfo replaces any existing device before the nested read, so values from
          // an earlier device do not carry over. A field 3 with a code other than 12 is skipped
          // and leaves device as it was.
          if (_fd.type == 12) {
            device = new DeviceInfo();
            this.device.read(iprot);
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

  @Override
  public void writeJson(JSONObject out) throws SerializationException {
    validate();

    try {
    if (this.nickname != null) {
      String value = this.nickname;
      out.put(NICKNAME_FIELD.getName(), value);
    }
    if (this.avatar != null) {
      String value = this.avatar;
      out.put(AVATAR_FIELD.getName(), value);
    }
    // The device is serialized into its own JSONObject and nested under the device key, mirroring
    // the struct nesting of write.
    if (device != null) {
      JSONObject deviceJson = new JSONObject();
      this.device.writeJson(deviceJson);
      out.put(DEVICE_FIELD.getName(), deviceJson);
    }

    } catch(Exception e) {
      throw new SerializationException(e);
    }
  }

  @Override
  public void readJson(JSONObject in) throws SerializationException {
    validate();

    try {
    if (in.has(NICKNAME_FIELD.getName())) {
      this.nickname = in.optString(NICKNAME_FIELD.getName());
    }
    if (in.has(AVATAR_FIELD.getName())) {
      this.avatar = in.optString(AVATAR_FIELD.getName());
    }
    if (in.has(DEVICE_FIELD.getName())) {
      // optJSONObject yields null when the value is not an object. The nested readJson then throws
      // on null inside its try, which surfaces here wrapped in SerializationException, and by then
      // device has already been replaced by the empty instance.
      this.device = new DeviceInfo();
      this.device.readJson(in.optJSONObject(DEVICE_FIELD.getName()));
    }

    } catch(Exception e) {
      throw new SerializationException(e);
    }
  }
}
