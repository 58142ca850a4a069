/*
 * Holds a user record of 31 values and converts it to and from two encodings: a field-by-field
 * Protocol stream and an org.json JSONObject. Each value has a static FieldDescriptor that carries
 * a key string, a wire type code and a field number from 1 to 31. read dispatches each incoming
 * field by its number and type, while write and toJson walk the values in field-number order. A
 * string value counts as present when it is non-null, and each of the 14 int and long values
 * records its presence in a slot of presenceBits, set by its setter and by read and fromJson. read
 * and fromJson assign only the values found in the input, so every other field keeps what the
 * object already held.
 */
package net.valmedex;

import org.json.JSONObject;

/**
 * Struct with 31 fields that is read from and written to a Protocol or a JSONObject.
 */
public class UserProfile implements Serializable {

  /**
   * Struct descriptor handed to writeStructBegin at the start of write; read does not consult it.
   */
  private static final StructDesc STRUCT_DESC = 
      new StructDesc("");
  
  // Field descriptors; type codes: 8 = int, 10 = long, 11 = string
  
  public static final FieldDescriptor USER_ID_FIELD =
      new FieldDescriptor("5899BCF1126BA012361BA5166EA96E21", 
          (byte) 11, (short)0x01, CipherConfig3.getInstance());
          
  /**
   * Each descriptor pairs a key string with a type code and a field number. The number must equal
   * the case label that read uses for this value, and the type code must equal the kind that case
   * accepts, or read will skip the value instead of storing it. The same key string, through
   * getValue, is the JSON key used by fromJson and toJson.
   */
  public static final FieldDescriptor NAME_FIELD =
      new FieldDescriptor("739D63ECED4F47025E8EE3A64ECDC049", 
          (byte) 11, (short)0x02, CipherConfig3.getInstance());
          
  public static final FieldDescriptor EMAIL_FIELD =
      new FieldDescriptor("FFA6B4063A53437D54A185803AEAF019", 
          (byte) 11, (short)0x03, CipherConfig3.getInstance());
          
  /**
   * Type code 8 matches the readI32 and writeI32 calls used for age, so a field written here is
   * accepted by the kind check in read's case 4.
   */
  public static final FieldDescriptor AGE_FIELD =
      new FieldDescriptor("73686D1C3C7ECC6EF909C55E75FB30F2", 
          (byte) 8, (short)0x04, CipherConfig3.getInstance());
          
  public static final FieldDescriptor PHONE_FIELD =
      new FieldDescriptor("666D6489D051F44E1BA549701DE846F6", 
          (byte) 11, (short)0x05, CipherConfig3.getInstance());
          
  /**
   * Type code 10 pairs with readI64 and writeI64, which keep the full 64-bit value of createdAt.
   */
  public static final FieldDescriptor CREATED_AT_FIELD =
      new FieldDescriptor("50F9160D3DE2D7781344995F54EFA568", 
          (byte) 10, (short)0x06, CipherConfig3.getInstance());
          
  public static final FieldDescriptor UPDATED_AT_FIELD =
      new FieldDescriptor("8BD630A697D8A4D5C65FF259CC08C228", 
          (byte) 10, (short)0x07, CipherConfig3.getInstance());
          
  public static final FieldDescriptor NICKNAME_FIELD =
      new FieldDescriptor("1D367E5CB09632E780A5DA7F395A1838", 
          (byte) 11, (short)0x08, CipherConfig3.getInstance());
          
  public static final FieldDescriptor AVATAR_URL_FIELD =
      new FieldDescriptor("06A79C45239DDC2A1DF4EB33BABE2F0C", 
          (byte) 11, (short)0x09, CipherConfig3.getInstance());
          
  public static final FieldDescriptor BIO_FIELD =
      new FieldDescriptor("CDE38497BC834AD11F3FA72816864E6F", 
          (byte) 11, (short)0x0A, CipherConfig3.getInstance());
          
  public static final FieldDescriptor TITLE_FIELD =
      new FieldDescriptor("1100408E85A5E2BBB2ECB0783BB4B4FB", 
          (byte) 11, (short)0x0B, CipherConfig3.getInstance());
          
  public static final FieldDescriptor RANK_FIELD =
      new FieldDescriptor("3CAE5ACA2FDE3F9D11B36EB2F3AC38EE", 
          (byte) 8, (short)0x0C, CipherConfig3.getInstance());
          
  public static final FieldDescriptor CITY_FIELD =
      new FieldDescriptor("E7459014369E8E3493930ACB3BF8CF26", 
          (byte) 11, (short)0x0D, CipherConfig3.getInstance());
          
  public static final FieldDescriptor COUNTRY_FIELD =
      new FieldDescriptor("33B5F73B45EFB00A27EA3C12373F6431", 
          (byte) 11, (short)0x0E, CipherConfig3.getInstance());
          
  public static final FieldDescriptor LEVEL_FIELD =
      new FieldDescriptor("30A2C2AD1A8AFF685436A42639BA855A", 
          (byte) 8, (short)0x0F, CipherConfig3.getInstance());
          
  public static final FieldDescriptor COMPANY_FIELD =
      new FieldDescriptor("98964CD3F63F14385B2D38F5646A7EFC", 
          (byte) 11, (short)0x10, CipherConfig3.getInstance());
          
  public static final FieldDescriptor WEBSITE_FIELD =
      new FieldDescriptor("0F11E20EEF9989E26955217DE332E279", 
          (byte) 11, (short)0x11, CipherConfig3.getInstance());
          
  public static final FieldDescriptor ADDRESS_FIELD =
      new FieldDescriptor("7322B7E105B7CC943C6A420C8806FF447027DD42156BE6B695646467CA27FED8", 
          (byte) 11, (short)0x12, CipherConfig3.getInstance());
          
  public static final FieldDescriptor ZIP_CODE_FIELD =
      new FieldDescriptor("C02575B5C026C3FE75B18E4BAE4E1E25", 
          (byte) 11, (short)0x13, CipherConfig3.getInstance());
          
  public static final FieldDescriptor SCORE_FIELD =
      new FieldDescriptor("007BF1B33602CD1A4ED34A68AE74FD9A", 
          (byte) 8, (short)0x14, CipherConfig3.getInstance());
          
  public static final FieldDescriptor TOKEN_FIELD =
      new FieldDescriptor("1E9034AE88D6CA9EC12BD93DA6B7B5D8", 
          (byte) 11, (short)0x15, CipherConfig3.getInstance());
          
  public static final FieldDescriptor SECRET_FIELD =
      new FieldDescriptor("E51848C79068376C89AE5419781AE76F", 
          (byte) 11, (short)0x16, CipherConfig3.getInstance());
          
  public static final FieldDescriptor LAST_LOGIN_FIELD =
      new FieldDescriptor("180D79FFAD9EAE269D31D2B2FAFF7FA0", 
          (byte) 10, (short)0x17, CipherConfig3.getInstance());
          
  public static final FieldDescriptor JOIN_DATE_FIELD =
      new FieldDescriptor("BEBCDCD6C34956AF91B5A1C58889C7C9", 
          (byte) 10, (short)0x18, CipherConfig3.getInstance());
          
  public static final FieldDescriptor EXPIRE_AT_FIELD =
      new FieldDescriptor("0C76BB8A7FCC390416EF3D23C8EBC9DF", 
          (byte) 10, (short)0x19, CipherConfig3.getInstance());
          
  public static final FieldDescriptor START_TIME_FIELD =
      new FieldDescriptor("A5E02982520030D44185D244C05BA25C", 
          (byte) 10, (short)0x1A, CipherConfig3.getInstance());
          
  public static final FieldDescriptor END_TIME_FIELD =
      new FieldDescriptor("6B160BFF86E13F809E88A6D348DA5879", 
          (byte) 10, (short)0x1B, CipherConfig3.getInstance());
          
  public static final FieldDescriptor STATUS_FIELD =
      new FieldDescriptor("69A12AD26043E7AAE2D432D65BA2A66B", 
          (byte) 8, (short)0x1C, CipherConfig3.getInstance());
          
  public static final FieldDescriptor NOTES_FIELD =
      new FieldDescriptor("4E0741188BA698E8D8E8192462CFFFA9", 
          (byte) 11, (short)0x1D, CipherConfig3.getInstance());
          
  public static final FieldDescriptor PRIORITY_FIELD =
      new FieldDescriptor("7D2CD2150A24110758B8B1B40AB30403", 
          (byte) 8, (short)0x1E, CipherConfig3.getInstance());
          
  /**
   * Field number 0x1F is 31, the highest case label in read; a new field needs its own case there
   * and an entry in write, toJson, fromJson and sameAs.
   */
  public static final FieldDescriptor FLAGS_FIELD =
      new FieldDescriptor("2A73359D7BC960807B7A80EE0D93EEA2", 
          (byte) 8, (short)0x1F, CipherConfig3.getInstance());
          
  /**
   * String fields use null to mean absent: write and toJson leave out a null string, and sameAs
   * treats two nulls as equal.
   */
  private String userId; 
  private String name; 
  private String email; 
  /**
   * Primitive fields start at 0 and have no null state; their presence is tracked separately in
   * presenceBits, yet write and toJson emit them whether or not they were set.
   */
  private int age; 
  private String phone; 
  private long createdAt; 
  private long updatedAt; 
  private String nickname; 
  private String avatarUrl; 
  private String bio; 
  private String title; 
  private int rank; 
  private String city; 
  private String country; 
  private int level; 
  private String company; 
  private String website; 
  private String address; 
  private String zipCode; 
  private int score; 
  private String token; 
  private String secret; 
  private long lastLogin; 
  private long joinDate; 
  private long expireAt; 
  private long startTime; 
  private long endTime; 
  private int status; 
  private String notes; 
  private int priority; 
  private int flags; 

  /**
   * One slot per primitive field in declaration order: 0 age, 1 createdAt, 2 updatedAt, 3 rank, 4
   * level, 5 score, 6 lastLogin, 7 joinDate, 8 expireAt, 9 startTime, 10 endTime, 11 status, 12
   * priority, 13 flags.
   */
  private boolean[] presenceBits = new boolean[14];

  /**
   * Read the object from Protocol
   *
   * @param iprot Protocol instance
   */
  @Override
  public void read(Protocol iprot)
      throws SerializationException {
    // Opens the struct; it must be balanced by the readStructEnd after the loop.
    iprot.readStructBegin();
    
    while (true) {
      // Each pass reads one field header, whose kind is the wire type code and whose flags value
      // is the field number matched against the case labels below.
      FieldDescriptor field = iprot.readFieldBegin();
      // type 0 ends the field list
      if (field.kind == 0) {
        break;
      }
      
      // Dispatch by field number, then check the type before reading. For example, a header with
      // flags 4 and kind 8 stores an int into age and sets slot 0, while the same number with kind
      // 11 is skipped and age keeps its old value. If a number appears twice in the stream, the
      // later value overwrites the earlier one.
      switch (field.flags) {
        case 1:
          if (field.kind == 11) {
            this.userId = iprot.readString();
          } else {
            // Skipping consumes the mismatched value in full, so the stream stays positioned at
            // the next field header.
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 2:
          if (field.kind == 11) {
            this.name = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 3:
          if (field.kind == 11) {
            this.email = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 4:
          if (field.kind == 8) {
            this.age = iprot.readI32();
            // Marks age as present in slot 0; the string cases have no such call because a
            // non-null string is its own presence mark.
            this.setAgeSet(true);
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 5:
          if (field.kind == 11) {
            this.phone = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 6:
          if (field.kind == 10) {
            // Reads a 64-bit value, matching kind 10, and marks slot 1.
            this.createdAt = iprot.readI64();
            this.setCreatedAtSet(true);
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 7:
          if (field.kind == 10) {
            this.updatedAt = iprot.readI64();
            this.setUpdatedAtSet(true);
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 8:
          if (field.kind == 11) {
            this.nickname = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 9:
          if (field.kind == 11) {
            this.avatarUrl = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 10:
          if (field.kind == 11) {
            this.bio = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 11:
          if (field.kind == 11) {
            this.title = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 12:
          if (field.kind == 8) {
            this.rank = iprot.readI32();
            this.setRankSet(true);
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 13:
          if (field.kind == 11) {
            this.city = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 14:
          if (field.kind == 11) {
            this.country = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 15:
          if (field.kind == 8) {
            this.level = iprot.readI32();
            this.setLevelSet(true);
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 16:
          if (field.kind == 11) {
            this.company = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 17:
          if (field.kind == 11) {
            this.website = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 18:
          if (field.kind == 11) {
            this.address = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 19:
          if (field.kind == 11) {
            this.zipCode = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 20:
          if (field.kind == 8) {
            this.score = iprot.readI32();
            this.setScoreSet(true);
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 21:
          if (field.kind == 11) {
            this.token = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 22:
          if (field.kind == 11) {
            this.secret = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 23:
          if (field.kind == 10) {
            this.lastLogin = iprot.readI64();
            this.setLastLoginSet(true);
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 24:
          if (field.kind == 10) {
            this.joinDate = iprot.readI64();
            this.setJoinDateSet(true);
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 25:
          if (field.kind == 10) {
            this.expireAt = iprot.readI64();
            this.setExpireAtSet(true);
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 26:
          if (field.kind == 10) {
            this.startTime = iprot.readI64();
            this.setStartTimeSet(true);
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 27:
          if (field.kind == 10) {
            this.endTime = iprot.readI64();
            this.setEndTimeSet(true);
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 28:
          if (field.kind == 8) {
            this.status = iprot.readI32();
            this.setStatusSet(true);
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 29:
          if (field.kind == 11) {
            this.notes = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 30:
          if (field.kind == 8) {
            this.priority = iprot.readI32();
            this.setPrioritySet(true);
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
         case 31:
          if (field.kind == 8) {
            this.flags = iprot.readI32();
            this.setFlagsSet(true);
          } else {
            ProtocolUtil.skip(iprot, field.kind);
          }
          break;
        // Field numbers outside 1 to 31 are skipped by their kind, so a stream carrying extra
        // fields still parses and the rest of its values are kept.
        default:
          ProtocolUtil.skip(iprot, field.kind);
          break;
      }
      // Closes every field, whether it was stored or skipped, keeping the protocol's begin and end
      // calls paired.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // Runs only after the loop and readStructEnd, so it sees the final state with all received
    // fields assigned.
    validate();
  }

  /**
   * Write the object to Protocol
   *
   * @param oprot Protocol instance
   */
  @Override
  public void write(Protocol oprot)
      throws SerializationException {
    // Checked before anything reaches the stream, so a failing check would leave the output
    // untouched.
    validate();
    oprot.writeStructBegin(STRUCT_DESC);
    // A null string is omitted entirely; a reader of this stream then leaves its own copy of that
    // field unchanged.
    if (this.userId != null) {
      oprot.writeFieldBegin(USER_ID_FIELD);
      oprot.writeString(this.userId);
      oprot.writeFieldEnd();
    }
    if (this.name != null) {
      oprot.writeFieldBegin(NAME_FIELD);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    if (this.email != null) {
      oprot.writeFieldBegin(EMAIL_FIELD);
      oprot.writeString(this.email);
      oprot.writeFieldEnd();
    }
    // Written unconditionally, whatever slot 0 holds, so an age that was never set goes out as 0.
    oprot.writeFieldBegin(AGE_FIELD);
    oprot.writeI32(this.age);
    oprot.writeFieldEnd();
    if (this.phone != null) {
      oprot.writeFieldBegin(PHONE_FIELD);
      oprot.writeString(this.phone);
      oprot.writeFieldEnd();
    }
    // Both timestamps are always written with writeI64, matching kind 10 in read's cases 6 and 7.
    oprot.writeFieldBegin(CREATED_AT_FIELD);
    oprot.writeI64(this.createdAt);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(UPDATED_AT_FIELD);
    oprot.writeI64(this.updatedAt);
    oprot.writeFieldEnd();
    if (this.nickname != null) {
      oprot.writeFieldBegin(NICKNAME_FIELD);
      oprot.writeString(this.nickname);
      oprot.writeFieldEnd();
    }
    if (this.avatarUrl != null) {
      oprot.writeFieldBegin(AVATAR_URL_FIELD);
      oprot.writeString(this.avatarUrl);
      oprot.writeFieldEnd();
    }
    if (this.bio != null) {
      oprot.writeFieldBegin(BIO_FIELD);
      oprot.writeString(this.bio);
      oprot.writeFieldEnd();
    }
    if (this.title != null) {
      oprot.writeFieldBegin(TITLE_FIELD);
      oprot.writeString(this.title);
      oprot.writeFieldEnd();
    }
    // rank, level and score follow the same rule as age: always written, with 0 standing for a
    // value that was never set.
    oprot.writeFieldBegin(RANK_FIELD);
    oprot.writeI32(this.rank);
    oprot.writeFieldEnd();
    if (this.city != null) {
      oprot.writeFieldBegin(CITY_FIELD);
      oprot.writeString(this.city);
      oprot.writeFieldEnd();
    }
    if (this.country != null) {
      oprot.writeFieldBegin(COUNTRY_FIELD);
      oprot.writeString(this.country);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(LEVEL_FIELD);
    oprot.writeI32(this.level);
    oprot.writeFieldEnd();
    if (this.company != null) {
      oprot.writeFieldBegin(COMPANY_FIELD);
      oprot.writeString(this.company);
      oprot.writeFieldEnd();
    }
    if (this.website != null) {
      oprot.writeFieldBegin(WEBSITE_FIELD);
      oprot.writeString(this.website);
      oprot.writeFieldEnd();
    }
    if (this.address != null) {
      oprot.writeFieldBegin(ADDRESS_FIELD);
      oprot.writeString(this.address);
      oprot.writeFieldEnd();
    }
    if (this.zipCode != null) {
      oprot.writeFieldBegin(ZIP_CODE_FIELD);
      oprot.writeString(this.zipCode);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(SCORE_FIELD);
    oprot.writeI32(this.score);
    oprot.writeFieldEnd();
    if (this.token != null) {
      oprot.writeFieldBegin(TOKEN_FIELD);
      oprot.writeString(this.token);
      oprot.writeFieldEnd();
    }
    if (this.secret != null) {
      oprot.writeFieldBegin(SECRET_FIELD);
      oprot.writeString(this.secret);
      oprot.writeFieldEnd();
    }
    // All five long values from field 23 to 27 are written in number order, whether or not their
    // presence slots are set.
    oprot.writeFieldBegin(LAST_LOGIN_FIELD);
    oprot.writeI64(this.lastLogin);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(JOIN_DATE_FIELD);
    oprot.writeI64(this.joinDate);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(EXPIRE_AT_FIELD);
    oprot.writeI64(this.expireAt);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(START_TIME_FIELD);
    oprot.writeI64(this.startTime);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(END_TIME_FIELD);
    oprot.writeI64(this.endTime);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(STATUS_FIELD);
    oprot.writeI32(this.status);
    oprot.writeFieldEnd();
    if (this.notes != null) {
      oprot.writeFieldBegin(NOTES_FIELD);
      oprot.writeString(this.notes);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(PRIORITY_FIELD);
    oprot.writeI32(this.priority);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(FLAGS_FIELD);
    oprot.writeI32(this.flags);
    oprot.writeFieldEnd();
    // Emits the stop marker that read's kind-0 check ends on; without it a reader would keep
    // reading past the struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Validates the struct; no field is required.
   */
  public void validate() {

  }

  /**
   * Equals implementation
   */
  @Override
  public boolean equals(Object other) {
    // A null argument is unequal; it is checked before instanceof, although instanceof alone would
    // also reject null.
    if (other == null) {
      return false;
    }
    // instanceof also accepts subclasses, and the comparison then covers only the 31 fields
    // declared here.
    if (other instanceof UserProfile) {
      return sameAs((UserProfile) other);
    }
    return false;
  }

  /**
   * Same-as implementation
   */
  public boolean sameAs(UserProfile other) {
    // Compares field by field in number order and returns false at the first difference.
    if (other == null) {
      return false;
    }
    // Two strings match when both are null, or when both are non-null and equal. For example, null
    // against "" is unequal, because an empty string counts as present.
    if (!(( !hasUserId() && !other.hasUserId() ) || hasUserId() && other.hasUserId() && this.userId.equals(other.userId))) {
      return false;
    }
    if (!(( !hasName() && !other.hasName() ) || hasName() && other.hasName() && this.name.equals(other.name))) {
      return false;
    }
    if (!(( !hasEmail() && !other.hasEmail() ) || hasEmail() && other.hasEmail() && this.email.equals(other.email))) {
      return false;
    }
    // Primitive values are compared by value alone, and presenceBits is ignored; an object with
    // setAge(0) equals one whose age was never set.
    if (!(this.age == other.age)) {
      return false;
    }
    if (!(( !hasPhone() && !other.hasPhone() ) || hasPhone() && other.hasPhone() && this.phone.equals(other.phone))) {
      return false;
    }
    if (!(this.createdAt == other.createdAt)) {
      return false;
    }
    if (!(this.updatedAt == other.updatedAt)) {
      return false;
    }
    if (!(( !hasNickname() && !other.hasNickname() ) || hasNickname() && other.hasNickname() && this.nickname.equals(other.nickname))) {
      return false;
    }
    if (!(( !hasAvatarUrl() && !other.hasAvatarUrl() ) || hasAvatarUrl() && other.hasAvatarUrl() && this.avatarUrl.equals(other.avatarUrl))) {
      return false;
    }
    if (!(( !hasBio() && !other.hasBio() ) || hasBio() && other.hasBio() && this.bio.equals(other.bio))) {
      return false;
    }
    if (!(( !hasTitle() && !other.hasTitle() ) || hasTitle() && other.hasTitle() && this.title.equals(other.title))) {
      return false;
    }
    if (!(this.rank == other.rank)) {
      return false;
    }
    if (!(( !hasCity() && !other.hasCity() ) || hasCity() && other.hasCity() && this.city.equals(other.city))) {
      return false;
    }
    if (!(( !hasCountry() && !other.hasCountry() ) || hasCountry() && other.hasCountry() && this.country.equals(other.country))) {
      return false;
    }
    if (!(this.level == other.level)) {
      return false;
    }
    if (!(( !hasCompany() && !other.hasCompany() ) || hasCompany() && other.hasCompany() && this.company.equals(other.company))) {
      return false;
    }
    if (!(( !hasWebsite() && !other.hasWebsite() ) || hasWebsite() && other.hasWebsite() && this.website.equals(other.website))) {
      return false;
    }
    if (!(( !hasAddress() && !other.hasAddress() ) || hasAddress() && other.hasAddress() && this.address.equals(other.address))) {
      return false;
    }
    if (!(( !hasZipCode() && !other.hasZipCode() ) || hasZipCode() && other.hasZipCode() && this.zipCode.equals(other.zipCode))) {
      return false;
    }
    if (!(this.score == other.score)) {
      return false;
    }
    if (!(( !hasToken() && !other.hasToken() ) || hasToken() && other.hasToken() && this.token.equals(other.token))) {
      return false;
    }
    if (!(( !hasSecret() && !other.hasSecret() ) || hasSecret() && other.hasSecret() && this.secret.equals(other.secret))) {
      return false;
    }
    if (!(this.lastLogin == other.lastLogin)) {
      return false;
    }
    if (!(this.joinDate == other.joinDate)) {
      return false;
    }
    if (!(this.expireAt == other.expireAt)) {
      return false;
    }
    if (!(this.startTime == other.startTime)) {
      return false;
    }
    if (!(this.endTime == other.endTime)) {
      return false;
    }
    if (!(this.status == other.status)) {
      return false;
    }
    if (!(( !hasNotes() && !other.hasNotes() ) || hasNotes() && other.hasNotes() && this.notes.equals(other.notes))) {
      return false;
    }
    if (!(this.priority == other.priority)) {
      return false;
    }
    if (!(this.flags == other.flags)) {
      return false;
    }
    // Reached only when all 31 fields matched.
    return true;
  }

  /**
   * Hash code implementation
   */
  @Override
  public int hashCode() {
    // Every instance returns the same hash, which keeps hashCode consistent with sameAs for any
    // pair of equal objects.
    return 0;
  }

  /**
   * Read from JSON
   */
  @Override
  public void fromJson(JSONObject input)
      throws SerializationException {
    // Runs before the input is read, so it sees the object as it stood before this call.
    validate();
    try {
      // has guards each key, so a missing key leaves the field unchanged. optString returns a
      // non-string value as its text (42 becomes "42") and a JSON null as "", which then counts as
      // present.
      if (input.has(USER_ID_FIELD.getValue())) {
        this.userId = input.optString(USER_ID_FIELD.getValue());
      }
      if (input.has(NAME_FIELD.getValue())) {
        this.name = input.optString(NAME_FIELD.getValue());
      }
      if (input.has(EMAIL_FIELD.getValue())) {
        this.email = input.optString(EMAIL_FIELD.getValue());
      }
      if (input.has(AGE_FIELD.getValue())) {
        // optInt yields 0 for a value that cannot be read as an int, yet slot 0 is still set. For
        // example, "abc" gives age 0 with presence marked, while "12" gives 12.
        this.age = input.optInt(AGE_FIELD.getValue());
        this.setAgeSet(true);
      }
      if (input.has(PHONE_FIELD.getValue())) {
        this.phone = input.optString(PHONE_FIELD.getValue());
      }
      if (input.has(CREATED_AT_FIELD.getValue())) {
        // optLong reads the full 64-bit value, giving 0 when the value is not numeric, and marks
        // slot 1 either way.
        this.createdAt = input.optLong(CREATED_AT_FIELD.getValue());
        this.setCreatedAtSet(true);
      }
      if (input.has(UPDATED_AT_FIELD.getValue())) {
        this.updatedAt = input.optLong(UPDATED_AT_FIELD.getValue());
        this.setUpdatedAtSet(true);
      }
      if (input.has(NICKNAME_FIELD.getValue())) {
        this.nickname = input.optString(NICKNAME_FIELD.getValue());
      }
      if (input.has(AVATAR_URL_FIELD.getValue())) {
        this.avatarUrl = input.optString(AVATAR_URL_FIELD.getValue());
      }
      if (input.has(BIO_FIELD.getValue())) {
        this.bio = input.optString(BIO_FIELD.getValue());
      }
      if (input.has(TITLE_FIELD.getValue())) {
        this.title = input.optString(TITLE_FIELD.getValue());
      }
      if (input.has(RANK_FIELD.getValue())) {
        this.rank = input.optInt(RANK_FIELD.getValue());
        this.setRankSet(true);
      }
      if (input.has(CITY_FIELD.getValue())) {
        this.city = input.optString(CITY_FIELD.getValue());
      }
      if (input.has(COUNTRY_FIELD.getValue())) {
        this.country = input.optString(COUNTRY_FIELD.getValue());
      }
      if (input.has(LEVEL_FIELD.getValue())) {
        this.level = input.optInt(LEVEL_FIELD.getValue());
        this.setLevelSet(true);
      }
      if (input.has(COMPANY_FIELD.getValue())) {
        this.company = input.optString(COMPANY_FIELD.getValue());
      }
      if (input.has(WEBSITE_FIELD.getValue())) {
        this.website = input.optString(WEBSITE_FIELD.getValue());
      }
      if (input.has(ADDRESS_FIELD.getValue())) {
        this.address = input.optString(ADDRESS_FIELD.getValue());
      }
      if (input.has(ZIP_CODE_FIELD.getValue())) {
        this.zipCode = input.optString(ZIP_CODE_FIELD.getValue());
      }
      if (input.has(SCORE_FIELD.getValue())) {
        this.score = input.optInt(SCORE_FIELD.getValue());
        this.setScoreSet(true);
      }
      if (input.has(TOKEN_FIELD.getValue())) {
        this.token = input.optString(TOKEN_FIELD.getValue());
      }
      if (input.has(SECRET_FIELD.getValue())) {
        this.secret = input.optString(SECRET_FIELD.getValue());
      }
      if (input.has(LAST_LOGIN_FIELD.getValue())) {
        this.lastLogin = input.optLong(LAST_LOGIN_FIELD.getValue());
        this.setLastLoginSet(true);
      }
      if (input.has(JOIN_DATE_FIELD.getValue())) {
        this.joinDate = input.optLong(JOIN_DATE_FIELD.getValue());
        this.setJoinDateSet(true);
      }
      if (input.has(EXPIRE_AT_FIELD.getValue())) {
        this.expireAt = input.optLong(EXPIRE_AT_FIELD.getValue());
        this.setExpireAtSet(true);
      }
      if (input.has(START_TIME_FIELD.getValue())) {
        this.startTime = input.optLong(START_TIME_FIELD.getValue());
        this.setStartTimeSet(true);
      }
      if (input.has(END_TIME_FIELD.getValue())) {
        this.endTime = input.optLong(END_TIME_FIELD.getValue());
        this.setEndTimeSet(true);
      }
      if (input.has(STATUS_FIELD.getValue())) {
        this.status = input.optInt(STATUS_FIELD.getValue());
        this.setStatusSet(true);
      }
      if (input.has(NOTES_FIELD.getValue())) {
        this.notes = input.optString(NOTES_FIELD.getValue());
      }
      if (input.has(PRIORITY_FIELD.getValue())) {
        this.priority = input.optInt(PRIORITY_FIELD.getValue());
        this.setPrioritySet(true);
      }
      if (input.has(FLAGS_FIELD.getValue())) {
        this.flags = input.optInt(FLAGS_FIELD.getValue());
        this.setFlagsSet(true);
      }
    } catch (Exception e) {
      // Any failure is wrapped in SerializationException; fields assigned before the failure keep
      // their new values.
      throw new SerializationException(e);
    }
  }

  /**
   * Write to JSON
   */
  @Override
  public void toJson(JSONObject output)
      throws SerializationException {
    // Checked before the first put, so a failing check leaves output unchanged.
    validate();
    try {
      // Strings are added only when non-null, so an absent string has no key in the output.
      if (hasUserId()) {
        String tempUserId = this.userId;
        output.put(USER_ID_FIELD.getValue(), tempUserId);
      }
      if (hasName()) {
        String tempName = this.name;
        output.put(NAME_FIELD.getValue(), tempName);
      }
      if (hasEmail()) {
        String tempEmail = this.email;
        output.put(EMAIL_FIELD.getValue(), tempEmail);
      }
      // Primitives are boxed and always put, so the output holds all 14 numeric keys, with 0 for
      // values never set. A put under a key that already exists in output replaces it.
      Integer tempAge = this.age;
      output.put(AGE_FIELD.getValue(), tempAge);
      if (hasPhone()) {
        String tempPhone = this.phone;
        output.put(PHONE_FIELD.getValue(), tempPhone);
      }
      Long tempCreatedAt = this.createdAt;
      output.put(CREATED_AT_FIELD.getValue(), tempCreatedAt);
      Long tempUpdatedAt = this.updatedAt;
      output.put(UPDATED_AT_FIELD.getValue(), tempUpdatedAt);
      if (hasNickname()) {
        String tempNickname = this.nickname;
        output.put(NICKNAME_FIELD.getValue(), tempNickname);
      }
      if (hasAvatarUrl()) {
        String tempAvatarUrl = this.avatarUrl;
        output.put(AVATAR_URL_FIELD.getValue(), tempAvatarUrl);
      }
      if (hasBio()) {
        String tempBio = this.bio;
        output.put(BIO_FIELD.getValue(), tempBio);
      }
      if (hasTitle()) {
        String tempTitle = this.title;
        output.put(TITLE_FIELD.getValue(), tempTitle);
      }
      Integer tempRank = this.rank;
      output.put(RANK_FIELD.getValue(), tempRank);
      if (hasCity()) {
        String tempCity = this.city;
        output.put(CITY_FIELD.getValue(), tempCity);
      }
      if (hasCountry()) {
        String tempCountry = this.country;
        output.put(COUNTRY_FIELD.getValue(), tempCountry);
      }
      Integer tempLevel = this.level;
      output.put(LEVEL_FIELD.getValue(), tempLevel);
      if (hasCompany()) {
        String tempCompany = this.company;
        output.put(COMPANY_FIELD.getValue(), tempCompany);
      }
      if (hasWebsite()) {
        String tempWebsite = this.website;
        output.put(WEBSITE_FIELD.getValue(), tempWebsite);
      }
      if (hasAddress()) {
        String tempAddress = this.address;
        output.put(ADDRESS_FIELD.getValue(), tempAddress);
      }
      if (hasZipCode()) {
        String tempZipCode = this.zipCode;
        output.put(ZIP_CODE_FIELD.getValue(), tempZipCode);
      }
      Integer tempScore = this.score;
      output.put(SCORE_FIELD.getValue(), tempScore);
      if (hasToken()) {
        String tempToken = this.token;
        output.put(TOKEN_FIELD.getValue(), tempToken);
      }
      if (hasSecret()) {
        String tempSecret = this.secret;
        output.put(SECRET_FIELD.getValue(), tempSecret);
      }
      Long tempLastLogin = this.lastLogin;
      output.put(LAST_LOGIN_FIELD.getValue(), tempLastLogin);
      Long tempJoinDate = this.joinDate;
      output.put(JOIN_DATE_FIELD.getValue(), tempJoinDate);
      Long tempExpireAt = this.expireAt;
      output.put(EXPIRE_AT_FIELD.getValue(), tempExpireAt);
      Long tempStartTime = this.startTime;
      output.put(START_TIME_FIELD.getValue(), tempStartTime);
      Long tempEndTime = this.endTime;
      output.put(END_TIME_FIELD.getValue(), tempEndTime);
      Integer tempStatus = this.status;
      output.put(STATUS_FIELD.getValue(), tempStatus);
      if (hasNotes()) {
        String tempNotes = this.notes;
        output.put(NOTES_FIELD.getValue(), tempNotes);
      }
      Integer tempPriority = this.priority;
      output.put(PRIORITY_FIELD.getValue(), tempPriority);
      Integer tempFlags = this.flags;
      output.put(FLAGS_FIELD.getValue(), tempFlags);
    } catch (Exception e) {
      // Exceptions from put are wrapped; entries added before the failure remain in output.
      throw new SerializationException(e);
    }
  }

  // User ID
  public boolean hasUserId() {
     // Presence of a string means non-null only, so "" counts as present.
     return this.userId != null;
  }

  /**
   * Passing null clears the value, so write and toJson then leave this field out.
   */
  public void setUserId(final String val) {
    this.userId = val;
  }
    // Name
  public boolean hasName() {
     return this.name != null;
  }

  public void setName(final String val) {
    this.name = val;
  }
    // Email
  public boolean hasEmail() {
     return this.email != null;
  }

  public void setEmail(final String val) {
    this.email = val;
  }
    // Age
  public void setAge(final int val) {
    // Sets the value and marks slot 0 in one step.
    this.age = val;
    this.setAgeSet(true);
  }
  /**
   * Changes only the mark; setAgeSet(false) clears it and leaves the stored age as it was.
   */
  public void setAgeSet(final boolean set) {
    this.presenceBits[0] = set;
  }
    // Phone
  public boolean hasPhone() {
     return this.phone != null;
  }

  public void setPhone(final String val) {
    this.phone = val;
  }
    // Created At
  public void setCreatedAt(final long val) {
    this.createdAt = val;
    this.setCreatedAtSet(true);
  }
  public void setCreatedAtSet(final boolean set) {
    // Slot 1 belongs to createdAt.
    this.presenceBits[1] = set;
  }
    // Updated At
  public void setUpdatedAt(final long val) {
    this.updatedAt = val;
    this.setUpdatedAtSet(true);
  }
  public void setUpdatedAtSet(final boolean set) {
    // Slot 2 belongs to updatedAt.
    this.presenceBits[2] = set;
  }
    // Nickname
  public boolean hasNickname() {
     return this.nickname != null;
  }

  public void setNickname(final String val) {
    this.nickname = val;
  }
    // Avatar URL
  public boolean hasAvatarUrl() {
     return this.avatarUrl != null;
  }

  public void setAvatarUrl(final String val) {
    this.avatarUrl = val;
  }
    // Bio
  public boolean hasBio() {
     return this.bio != null;
  }

  public void setBio(final String val) {
    this.bio = val;
  }
    // Title
  public boolean hasTitle() {
     return this.title != null;
  }

  public void setTitle(final String val) {
    this.title = val;
  }
    // Rank
  public void setRank(final int val) {
    this.rank = val;
    // Marks slot 3 for rank at the same time as the value is stored.
    this.setRankSet(true);
  }
  public void setRankSet(final boolean set) {
    this.presenceBits[3] = set;
  }
    // City
  public boolean hasCity() {
     return this.city != null;
  }

  public void setCity(final String val) {
    this.city = val;
  }
    // Country
  public boolean hasCountry() {
     return this.country != null;
  }

  public void setCountry(final String val) {
    this.country = val;
  }
    // Level
  public void setLevel(final int val) {
    this.level = val;
    this.setLevelSet(true);
  }
  public void setLevelSet(final boolean set) {
    // Slot 4 belongs to level.
    this.presenceBits[4] = set;
  }
    // Company
  public boolean hasCompany() {
     return this.company != null;
  }

  public void setCompany(final String val) {
    this.company = val;
  }
    // Website
  public boolean hasWebsite() {
     return this.website != null;
  }

  public void setWebsite(final String val) {
    this.website = val;
  }
    // Address
  public boolean hasAddress() {
     return this.address != null;
  }

  public void setAddress(final String val) {
    this.address = val;
  }
    // ZIP Code
  public boolean hasZipCode() {
     return this.zipCode != null;
  }

  public void setZipCode(final String val) {
    this.zipCode = val;
  }
    // Score
  public void setScore(final int val) {
    this.score = val;
    // Marks slot 5 for score.
    this.setScoreSet(true);
  }
  public void setScoreSet(final boolean set) {
    this.presenceBits[5] = set;
  }
    // Token
  public boolean hasToken() {
     return this.token != null;
  }

  public void setToken(final String val) {
    this.token = val;
  }
    // Secret
  public boolean hasSecret() {
     return this.secret != null;
  }

  public void setSecret(final String val) {
    this.secret = val;
  }
    // Last Login
  public void setLastLogin(final long val) {
    this.lastLogin = val;
    this.setLastLoginSet(true);
  }
  public void setLastLoginSet(final boolean set) {
    // Slot 6 belongs to lastLogin.
    this.presenceBits[6] = set;
  }
    // Join Date
  public void setJoinDate(final long val) {
    this.joinDate = val;
    this.setJoinDateSet(true);
  }
  public void setJoinDateSet(final boolean set) {
    // Slot 7 belongs to joinDate.
    this.presenceBits[7] = set;
  }
    // Expire At
  public void setExpireAt(final long val) {
    this.expireAt = val;
    this.setExpireAtSet(true);
  }
  public void setExpireAtSet(final boolean set) {
    // Slot 8 belongs to expireAt.
    this.presenceBits[8] = set;
  }
    // Start Time
  public void setStartTime(final long val) {
    this.startTime = val;
    this.setStartTimeSet(true);
  }
  public void setStartTimeSet(final boolean set) {
    // Slot 9 belongs to startTime.
    this.presenceBits[9] = set;
  }
    // End Time
  public void setEndTime(final long val) {
    this.endTime = val;
    this.setEndTimeSet(true);
  }
  public void setEndTimeSet(final boolean set) {
    // Slot 10 belongs to endTime.
    this.presenceBits[10] = set;
  }
    // Status
  public void setStatus(final int val) {
    this.status = val;
    this.setStatusSet(true);
  }
  public void setStatusSet(final boolean set) {
    // Slot 11 belongs to status.
    this.presenceBits[11] = set;
  }
    // Notes
  public boolean hasNotes() {
     return this.notes != null;
  }

  public void setNotes(final String val) {
    this.notes = val;
  }
    // Priority
  public void setPriority(final int val) {
    this.priority = val;
    this.setPrioritySet(true);
  }
  public void setPrioritySet(final boolean set) {
    // Slot 12 belongs to priority.
    this.presenceBits[12] = set;
  }
    // Flags
  public void setFlags(final int val) {
    this.flags = val;
    this.setFlagsSet(true);
  }
  public void setFlagsSet(final boolean set) {
    // Slot 13 is the last index of the 14-element array; another primitive field would need the
    // array enlarged before it could take slot 14.
    this.presenceBits[13] = set;
  }
}
