/*
 * Holds four optional session strings (token, refresh token, device id and session id) and
 * converts them to and from a tagged binary Protocol stream and a JSONObject. Each field has a
 * FieldDescriptor that carries a JSON name through getName(), type code 11 and a numeric id.
 * write(Protocol) passes the descriptors, read(Protocol) dispatches on the ids, and the JSON
 * methods use the names. Null means absent: the writers leave out null fields, and the readers
 * assign only what the input holds without clearing the rest.
 */
package net.valmedex;

import org.json.JSONObject;

public class AuthSession implements Serializable{

	private static final StructDesc EMPTY = new StructDesc("");
	/**
	 * Field id 1 with type code 11, the only type read(Protocol) accepts for it. The shared
	 * CipherConfig is taken when the class initialises.
	 */
	public static final FieldDescriptor tokenKey = new FieldDescriptor("7ED6B12C514753577CE228AD785CB31B", (byte) 11, (short) 1, CipherConfig.getInstance());
	public static final FieldDescriptor refreshTokenKey = new FieldDescriptor("F8CEC704AA2370055DD15973033F034F", (byte) 11, (short) 2,CipherConfig.getInstance());
	
	/**
	 * Ids jump from 2 to 10 and then to 20. read(Protocol) has a case label for each id, so
	 * changing an id here means changing that label too.
	 */
	public static final FieldDescriptor deviceIdKey = new FieldDescriptor("7620D85BB25FBE55F5E0C6689E13A7C0", (byte) 11, (short) 10,CipherConfig.getInstance());
	public static final FieldDescriptor sessionIdKey = new FieldDescriptor("FDD963CDDC6970E39B39E3FFD7AB746A", (byte) 11, (short) 20,CipherConfig.getInstance());

	/**
	 * Each field stays null until a setter or a reader assigns it. The has-methods test only for
	 * null, so an empty string counts as present and is written.
	 */
	private String deviceId;
	private String token;
	private String refreshToken;
	private String sessionId;

	public AuthSession() {
	}

	public boolean hasSessionId() {
		return this.sessionId != null;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public boolean hasRefreshToken() {
		return this.refreshToken != null;
	}

	public boolean hasDeviceId() {
		return this.deviceId != null;
	}

	@Override
	public boolean equals(Object obj) {
		return obj != null && obj instanceof AuthSession ? this.isEqualTo((AuthSession) obj) : false;
	}

	/**
	 * Has no checks, so every write and read goes ahead whatever mix of fields is null.
	 */
	public void validate() {}

	public String getRefreshToken() {
		return this.refreshToken;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	@Override
	public int hashCode() {
		// A constant hash agrees with equals, since any two instances share it.
		return 0;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	@Override
	public void write(Protocol protocol) throws SerializationException {
		this.validate();
		protocol.writeStructBegin(EMPTY);
		// Fields go out in id order 1, 2, 10, 20, each between writeFieldBegin and writeFieldEnd.
		// An instance with only deviceId set writes one field and then the stop.
		if (this.token != null) {
			protocol.writeFieldBegin(tokenKey);
			protocol.writeString(this.token);
			protocol.writeFieldEnd();
		}

		if (this.refreshToken != null) {
			protocol.writeFieldBegin(refreshTokenKey);
			protocol.writeString(this.refreshToken);
			protocol.writeFieldEnd();
		}

		if (this.deviceId != null) {
			protocol.writeFieldBegin(deviceIdKey);
			protocol.writeString(this.deviceId);
			protocol.writeFieldEnd();
		}
		if (this.sessionId != null) {
			protocol.writeFieldBegin(sessionIdKey);
			protocol.writeString(this.sessionId);
			protocol.writeFieldEnd();
		}
		// The loop in read(Protocol) exits only when it reaches this terminator.
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}

	@Override
	public void write(JSONObject json) throws SerializationException {
		this.validate();

		try {
			String value;
			// Only non-null fields become keys, so an instance with every field null leaves json
			// unchanged. Failures from put are rethrown as SerializationException.
			if (this.token != null) {
				value = this.token;
				json.put(tokenKey.getName(), value);
			}

			if (this.refreshToken != null) {
				value = this.refreshToken;
				json.put(refreshTokenKey.getName(), value);
			}

			if (this.deviceId != null) {
				value = this.deviceId;
				json.put(deviceIdKey.getName(), value);
			}
			if (this.sessionId != null) {
				value = this.sessionId;
				json.put(sessionIdKey.getName(), value);
			}
		} catch (Exception e) {
			throw new SerializationException(e);
		}
	}

	public boolean hasToken() {
		return this.token != null;
	}

	public String getDeviceId() {
		return this.deviceId;
	}

	public String getSessionId() {
		return this.sessionId;
	}

	public String getToken() {
		return this.token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public void read(Protocol protocol) throws SerializationException {
		protocol.readStructBegin();

		while (true) {
			// Reads one header per pass. Whether the field is stored or skipped, readFieldEnd
			// closes it before the next pass.
			FieldDescriptor field = protocol.readFieldBegin();
			// type 0 marks the end of the struct
			if (field.type == 0) {
				protocol.readStructEnd();
				this.validate();
				return;
			}

			// A known id is stored only when its type is 11. Otherwise ProtocolUtil.skip consumes
			// the value so the stream stays aligned; for example, id 2 arriving with type 8 leaves
			// refreshToken unchanged. If an id appears twice, the later value overwrites the
			// earlier one.
			switch (field.id) {
			case 1:
				if (field.type != 11) {
					ProtocolUtil.skip(protocol, field.type);
				} else {
					this.token = protocol.readString();
				}
				break;
			case 2:
				if (field.type != 11) {
					ProtocolUtil.skip(protocol, field.type);
				} else {
					this.refreshToken = protocol.readString();
				}
				break;
			case 10:
				if (field.type != 11) {
					ProtocolUtil.skip(protocol, field.type);
				} else {
					this.deviceId = protocol.readString();
				}
				break;
			case 20:
				if (field.type != 11) {
					ProtocolUtil.skip(protocol, field.type);
				} else {
					this.sessionId = protocol.readString();
				}
				break;
			// Unknown ids are skipped rather than rejected, so input with extra fields still
			// reads.
			default:
				ProtocolUtil.skip(protocol, field.type);
			}

			protocol.readFieldEnd();
		}
	}

	@Override
	public void read(JSONObject json) throws SerializationException {
		this.validate();

		try {
			// An absent key leaves its field as it was. A present key is read through optString,
			// so a non-string value is stored as its text form.
			if (json.has(tokenKey.getName())) {
				this.token = json.optString(tokenKey.getName());
			}

			if (json.has(refreshTokenKey.getName())) {
				this.refreshToken = json.optString(refreshTokenKey.getName());
			}

			if (json.has(deviceIdKey.getName())) {
				this.deviceId = json.optString(deviceIdKey.getName());
			}
			if (json.has(sessionIdKey.getName())) {
				this.sessionId = json.optString(sessionIdKey.getName());
			}

		} catch (Exception e) {
			throw new SerializationException(e);
		}
	}

	public boolean isEqualTo(AuthSession other) {
		boolean result = false;
		if (other != null) {
			// Checks token, refresh token, device id and session id in turn. Both null counts as a
			// match, both non-null must be String.equals, and one null against a non-null fails.
			// For example, equal tokens with refreshToken null here and "r" there returns false at
			// the second step.
			boolean present = this.hasToken();
			boolean otherPresent = other.hasToken();
			if (!present && !otherPresent || present && otherPresent && this.token.equals(other.token)) {
				present = this.hasRefreshToken();
				otherPresent = other.hasRefreshToken();
				if (!present && !otherPresent || present && otherPresent && this.refreshToken.equals(other.refreshToken)) {
					present = this.hasDeviceId();
					otherPresent = other.hasDeviceId();
					if (!present && !otherPresent || present && otherPresent && this.deviceId.equals(other.deviceId)) {
						present = this.hasSessionId();
						otherPresent = other.hasSessionId();
						if (!present && !otherPresent || present && otherPresent && this.sessionId.equals(other.sessionId)) {
							result = true;
						}
					}
				}
			}
		}

		return result;
	}
}
