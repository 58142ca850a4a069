/*
 * Holds one ad event as fifteen optional strings plus an int SDK version and a long timestamp, and
 * converts it to and from two encodings: a field-tagged stream through Protocol and a flat
 * JSONObject. The FIELD_* descriptors supply each value's field id, type code and JSON key, and
 * the write, read and equality methods all walk the fields in the same id order. A string counts
 * as present only when non-null, while sdkVersion and timestamp are primitives that are always
 * written and always compared. Both readers overwrite only the fields found in the input and leave
 * the rest as they were.
 */
package net.valmedex;

import org.json.JSONObject;

public class AdEventRecord implements SerializableStruct {
    /**
     * Passed to writeStructBegin at the start of every binary write.
     */
    private static final StructDesc _sd = new StructDesc("");

    /**
     * The byte and short arguments match the type code and id that readFrom expects for this
     * field, and getName() supplies the JSON key. Code 11 is the one readFrom pairs with
     * readString, and ids run 1 to 10 before jumping to 20.
     */
    public static final FieldDescriptor FIELD_SESSION_ID = new FieldDescriptor("B61343D33A9D1A8F3E8A7CCFB50087A9", (byte)11, (short)1, FieldOptions.defaults());
    public static final FieldDescriptor FIELD_USER_ID = new FieldDescriptor("81EA5FFE30BFC4C8076A4FD5227AA4A0", (byte)11, (short)2, FieldOptions.defaults());
    public static final FieldDescriptor FIELD_DEVICE_ID = new FieldDescriptor("940598863AC5F7098217B1924EE4CE9E", (byte)11, (short)3, FieldOptions.defaults());
    public static final FieldDescriptor FIELD_APP_ID = new FieldDescriptor("407A8739DB1151FB4F72F529B566E4A6", (byte)11, (short)4, FieldOptions.defaults());
    public static final FieldDescriptor FIELD_AD_ID = new FieldDescriptor("5A35077CDAE128468F2919F4B830EDEE", (byte)11, (short)5, FieldOptions.defaults());
    public static final FieldDescriptor FIELD_CAMPAIGN_ID = new FieldDescriptor("5659CED302231104609980CBAFF6014A", (byte)11, (short)6, FieldOptions.defaults());
    public static final FieldDescriptor FIELD_CREATIVE_ID = new FieldDescriptor("39D13272C2A32F128923C6FCDE6EEA50", (byte)11, (short)7, FieldOptions.defaults());
    public static final FieldDescriptor FIELD_PLACEMENT_ID = new FieldDescriptor("5322DE83F15304A934CF37597BB2099C", (byte)11, (short)8, FieldOptions.defaults());
    public static final FieldDescriptor FIELD_COUNTRY = new FieldDescriptor("799196F8BCDCECAE0283EE218A5BC7A1", (byte)11, (short)9, FieldOptions.defaults());
    public static final FieldDescriptor FIELD_LOCALE = new FieldDescriptor("51D52D2F2021B6432B711877E02376F1", (byte)11, (short)10, FieldOptions.defaults());
    /**
     * Ids jump from 10 to 20 here. readFrom's case labels must keep the same numbers, or fields
     * written under these ids are skipped on read.
     */
    public static final FieldDescriptor FIELD_PLATFORM = new FieldDescriptor("1BC9DE08788D09E103DA345AB11C9B60", (byte)11, (short)20, FieldOptions.defaults());
    public static final FieldDescriptor FIELD_OS_VERSION = new FieldDescriptor("70C603173BF3C535513C6FE9D4B30B01", (byte)11, (short)21, FieldOptions.defaults());
    public static final FieldDescriptor FIELD_CARRIER = new FieldDescriptor("1DEC28033C1BB1B04E5BD4E9764154CA", (byte)11, (short)22, FieldOptions.defaults());
    public static final FieldDescriptor FIELD_APP_VERSION = new FieldDescriptor("9B4740800573BEA0FFDC171BDDF3F6A1", (byte)11, (short)23, FieldOptions.defaults());
    /**
     * The only int field: readFrom accepts type code 8 for id 24 and then calls readI32.
     */
    public static final FieldDescriptor FIELD_SDK_VERSION = new FieldDescriptor("F47C753D2510287A16CFAFF9EC1FB31E5AFAFF747FF86762D6DD0174BFAEEBBF", (byte)8, (short)24, FieldOptions.defaults());
    public static final FieldDescriptor FIELD_NETWORK_TYPE = new FieldDescriptor("F47C753D2510287A16CFAFF9EC1FB31EDB5CC8A5C0BF5D5FF734D29277BE684D", (byte)11, (short)25, FieldOptions.defaults());
    /**
     * Id 100 with type code 10, matched by the readI64 branch in readFrom.
     */
    public static final FieldDescriptor FIELD_TIMESTAMP = new FieldDescriptor("0341955074BE7B8886A86B3D5BDA6E37", (byte)10, (short)100, FieldOptions.defaults());
    /**
     * For every String field, null means absent: writers omit it, the has* methods report false,
     * and equalsTo treats two nulls as equal.
     */
    private String sessionId;
    private String adId;
    private String campaignId;
    private String creativeId;
    private String placementId;
    private String appId;
    private String deviceId;
    private String userId;
    private String country;
    private String locale;
    private String platform;
    private String osVersion;
    private String carrier;
    private String appVersion;
    /**
     * As a primitive it has no absent state: it is 0 until assigned and is serialized either way.
     */
    private int sdkVersion;
    private String networkType;
    private long timestamp;
    /**
     * isSet[0] is raised through setFieldSetFlag when sdkVersion is read. isSet[1] is raised
     * through setFieldSet when the timestamp is set or read.
     */
    private boolean[] isSet = new boolean[2];

    public String getAdId() {
        return this.adId;
    }

    /**
     * Runs at the start of every write and read, and again after readFrom consumes the stop
     * marker. It performs no checks, so any rule added here runs on all of those paths.
     */
    public void validate() {
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Presence is only a null test, so an empty string still counts as a set campaign id and is
     * written and compared.
     */
    public boolean hasCampaignId() {
        return this.campaignId != null;
    }

    public String getAppId() {
        return this.appId;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument or one that is not an AdEventRecord gives false. Otherwise equalsTo
        // decides, field by field.
        return o == null || !(o instanceof AdEventRecord)?false:this.equalsTo((AdEventRecord)o);
    }

    public boolean hasAdId() {
        return this.adId != null;
    }

    public String getCampaignId() {
        return this.campaignId;
    }

    public boolean hasUserId() {
        return this.userId != null;
    }

    @Override
    public int hashCode() {
        // Returns the same constant for every record, which keeps the contract with equals: any
        // two equal records share a hash. If hashing is ever derived from fields, it must use
        // exactly the fields that equalsTo compares.
        return 0;
    }

    public boolean hasPlatform() {
        return this.platform != null;
    }

    public String getUserId() {
        return this.userId;
    }

    @Override
    public void writeTo(Protocol _proto) throws SerializationException {
        // validate runs before writeStructBegin, so a check added there would throw before
        // anything reaches the stream.
        this.validate();
        _proto.writeStructBegin(_sd);
        // Each string is emitted only when non-null, wrapped in writeFieldBegin and writeFieldEnd,
        // in ascending id order: 1 to 10, 20 to 23, then 25.
        if(this.sessionId != null) {
            _proto.writeFieldBegin(FIELD_SESSION_ID);
            _proto.writeString(this.sessionId);
            _proto.writeFieldEnd();
        }

        if(this.userId != null) {
            _proto.writeFieldBegin(FIELD_USER_ID);
            _proto.writeString(this.userId);
            _proto.writeFieldEnd();
        }

        if(this.deviceId != null) {
            _proto.writeFieldBegin(FIELD_DEVICE_ID);
            _proto.writeString(this.deviceId);
            _proto.writeFieldEnd();
        }

        if(this.appId != null) {
            _proto.writeFieldBegin(FIELD_APP_ID);
            _proto.writeString(this.appId);
            _proto.writeFieldEnd();
        }

        if(this.adId != null) {
            _proto.writeFieldBegin(FIELD_AD_ID);
            _proto.writeString(this.adId);
            _proto.writeFieldEnd();
        }

        if(this.campaignId != null) {
            _proto.writeFieldBegin(FIELD_CAMPAIGN_ID);
            _proto.writeString(this.campaignId);
            _proto.writeFieldEnd();
        }

        if(this.creativeId != null) {
            _proto.writeFieldBegin(FIELD_CREATIVE_ID);
            _proto.writeString(this.creativeId);
            _proto.writeFieldEnd();
        }

        if(this.placementId != null) {
            _proto.writeFieldBegin(FIELD_PLACEMENT_ID);
            _proto.writeString(this.placementId);
            _proto.writeFieldEnd();
        }

        if(this.country != null) {
            _proto.writeFieldBegin(FIELD_COUNTRY);
            _proto.writeString(this.country);
            _proto.writeFieldEnd();
        }

        if(this.locale != null) {
            _proto.writeFieldBegin(FIELD_LOCALE);
            _proto.writeString(this.locale);
            _proto.writeFieldEnd();
        }

        if(this.platform != null) {
            _proto.writeFieldBegin(FIELD_PLATFORM);
            _proto.writeString(this.platform);
            _proto.writeFieldEnd();
        }

        if(this.osVersion != null) {
            _proto.writeFieldBegin(FIELD_OS_VERSION);
            _proto.writeString(this.osVersion);
            _proto.writeFieldEnd();
        }

        if(this.carrier != null) {
            _proto.writeFieldBegin(FIELD_CARRIER);
            _proto.writeString(this.carrier);
            _proto.writeFieldEnd();
        }

        if(this.appVersion != null) {
            _proto.writeFieldBegin(FIELD_APP_VERSION);
            _proto.writeString(this.appVersion);
            _proto.writeFieldEnd();
        }

        // Written unconditionally, so a record whose SDK version was never set still sends 0 under
        // id 24.
        _proto.writeFieldBegin(FIELD_SDK_VERSION);
        _proto.writeI32(this.sdkVersion);
        _proto.writeFieldEnd();
        if(this.networkType != null) {
            _proto.writeFieldBegin(FIELD_NETWORK_TYPE);
            _proto.writeString(this.networkType);
            _proto.writeFieldEnd();
        }

        // The timestamp is likewise always written, as 0 if it was never set.
        _proto.writeFieldBegin(FIELD_TIMESTAMP);
        _proto.writeI64(this.timestamp);
        _proto.writeFieldEnd();
        // readFrom's loop ends when it sees this stop marker, which it reads back as a field of
        // type 0.
        _proto.writeFieldStop();
        _proto.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject _obj) throws SerializationException {
        this.validate();

        // Any exception from JSONObject.put is caught below and rethrown as
        // SerializationException, so callers see one exception type from both encodings.
        try {
            // Reused for each string value. Only non-null strings become keys, so an absent field
            // leaves no key rather than a JSON null.
            String _e;
            if(this.sessionId != null) {
                _e = this.sessionId;
                _obj.put(FIELD_SESSION_ID.getName(), _e);
            }

            if(this.userId != null) {
                _e = this.userId;
                _obj.put(FIELD_USER_ID.getName(), _e);
            }

            if(this.deviceId != null) {
                _e = this.deviceId;
                _obj.put(FIELD_DEVICE_ID.getName(), _e);
            }

            if(this.appId != null) {
                _e = this.appId;
                _obj.put(FIELD_APP_ID.getName(), _e);
            }

            if(this.adId != null) {
                _e = this.adId;
                _obj.put(FIELD_AD_ID.getName(), _e);
            }

            if(this.campaignId != null) {
                _e = this.campaignId;
                _obj.put(FIELD_CAMPAIGN_ID.getName(), _e);
            }

            if(this.creativeId != null) {
                _e = this.creativeId;
                _obj.put(FIELD_CREATIVE_ID.getName(), _e);
            }

            if(this.placementId != null) {
                _e = this.placementId;
                _obj.put(FIELD_PLACEMENT_ID.getName(), _e);
            }

            if(this.country != null) {
                _e = this.country;
                _obj.put(FIELD_COUNTRY.getName(), _e);
            }

            if(this.locale != null) {
                _e = this.locale;
                _obj.put(FIELD_LOCALE.getName(), _e);
            }

            if(this.platform != null) {
                _e = this.platform;
                _obj.put(FIELD_PLATFORM.getName(), _e);
            }

            if(this.osVersion != null) {
                _e = this.osVersion;
                _obj.put(FIELD_OS_VERSION.getName(), _e);
            }

            if(this.carrier != null) {
                _e = this.carrier;
                _obj.put(FIELD_CARRIER.getName(), _e);
            }

            if(this.appVersion != null) {
                _e = this.appVersion;
                _obj.put(FIELD_APP_VERSION.getName(), _e);
            }

            // Boxed before put. sdkVersion and timestamp always appear in the JSON, with 0 when
            // they are unset.
            Integer _n = Integer.valueOf(this.sdkVersion);
            _obj.put(FIELD_SDK_VERSION.getName(), _n);
            if(this.networkType != null) {
                _e = this.networkType;
                _obj.put(FIELD_NETWORK_TYPE.getName(), _e);
            }

            Long _l = Long.valueOf(this.timestamp);
            _obj.put(FIELD_TIMESTAMP.getName(), _l);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasOsVersion() {
        return this.osVersion != null;
    }

    /**
     * Writes isSet[1], the flag tied to the timestamp by setTimestamp and by both readers.
     */
    public void setFieldSet(boolean value) {
        this.isSet[1] = value;
    }

    public boolean hasDeviceId() {
        return this.deviceId != null;
    }

    public boolean hasPlacementId() {
        return this.placementId != null;
    }

    public boolean hasAppVersion() {
        return this.appVersion != null;
    }

    public boolean hasAppId() {
        return this.appId != null;
    }

    public boolean hasNetworkType() {
        return this.networkType != null;
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public boolean hasCarrier() {
        return this.carrier != null;
    }

    public boolean hasCountry() {
        return this.country != null;
    }

    /**
     * Stores the value and raises isSet[1] through setFieldSet.
     */
    public void setTimestamp(long value) {
        this.timestamp = value;
        this.setFieldSet(true);
    }

    @Override
    public void readFrom(Protocol _proto) throws SerializationException {
        // Fields absent from the stream are not reset, so a freshly constructed record keeps them
        // null or 0, and a reused record keeps its earlier values.
        _proto.readStructBegin();

        // Reads one field per pass and dispatches on its id, checking the type code before
        // reading. A known id with an unexpected type is skipped with ProtocolUtil.skip, and so is
        // any unknown id, which keeps the stream aligned.
        while(true) {
            FieldDescriptor _field = _proto.readFieldBegin();
            // Type 0 is the stop marker written by writeFieldStop. validate runs only after the
            // whole struct has been consumed.
            if(_field.type == 0) {
                _proto.readStructEnd();
                this.validate();
                return;
            }

            // Example: id 5 with type 11 sets adId. Id 5 with type 8 is skipped, and adId keeps
            // its previous value. Id 30 always falls to default.
            switch(_field.id) {
                case 1:
                    if(_field.type == 11) {
                        this.sessionId = _proto.readString();
                    } else {
                        ProtocolUtil.skip(_proto, _field.type);
                    }
                    break;
                case 2:
                    if(_field.type == 11) {
                        this.userId = _proto.readString();
                    } else {
                        ProtocolUtil.skip(_proto, _field.type);
                    }
                    break;
                case 3:
                    if(_field.type == 11) {
                        this.deviceId = _proto.readString();
                    } else {
                        ProtocolUtil.skip(_proto, _field.type);
                    }
                    break;
                case 4:
                    if(_field.type == 11) {
                        this.appId = _proto.readString();
                    } else {
                        ProtocolUtil.skip(_proto, _field.type);
                    }
                    break;
                case 5:
                    if(_field.type == 11) {
                        this.adId = _proto.readString();
                    } else {
                        ProtocolUtil.skip(_proto, _field.type);
                    }
                    break;
                case 6:
                    if(_field.type == 11) {
                        this.campaignId = _proto.readString();
                    } else {
                        ProtocolUtil.skip(_proto, _field.type);
                    }
                    break;
                case 7:
                    if(_field.type == 11) {
                        this.creativeId = _proto.readString();
                    } else {
                        ProtocolUtil.skip(_proto, _field.type);
                    }
                    break;
                case 8:
                    if(_field.type == 11) {
                        this.placementId = _proto.readString();
                    } else {
                        ProtocolUtil.skip(_proto, _field.type);
                    }
                    break;
                case 9:
                    if(_field.type == 11) {
                        this.country = _proto.readString();
                    } else {
                        ProtocolUtil.skip(_proto, _field.type);
                    }
                    break;
                case 10:
                    if(_field.type == 11) {
                        this.locale = _proto.readString();
                    } else {
                        ProtocolUtil.skip(_proto, _field.type);
                    }
                    break;
                case 20:
                    if(_field.type == 11) {
                        this.platform = _proto.readString();
                    } else {
                        ProtocolUtil.skip(_proto, _field.type);
                    }
                    break;
                case 21:
                    if(_field.type == 11) {
                        this.osVersion = _proto.readString();
                    } else {
                        ProtocolUtil.skip(_proto, _field.type);
                    }
                    break;
                case 22:
                    if(_field.type == 11) {
                        this.carrier = _proto.readString();
                    } else {
                        ProtocolUtil.skip(_proto, _field.type);
                    }
                    break;
                case 23:
                    if(_field.type == 11) {
                        this.appVersion = _proto.readString();
                    } else {
                        ProtocolUtil.skip(_proto, _field.type);
                    }
                    break;
                case 24:
                    if(_field.type == 8) {
                        this.sdkVersion = _proto.readI32();
                        // Reading sdkVersion raises isSet[0].
                        this.setFieldSetFlag(true);
                    } else {
                        ProtocolUtil.skip(_proto, _field.type);
                    }
                    break;
                case 25:
                    if(_field.type == 11) {
                        this.networkType = _proto.readString();
                    } else {
                        ProtocolUtil.skip(_proto, _field.type);
                    }
                    break;
                case 100:
                    if(_field.type == 10) {
                        this.timestamp = _proto.readI64();
                        // Reading the timestamp raises isSet[1], the same flag that setTimestamp
                        // raises.
                        this.setFieldSet(true);
                    } else {
                        ProtocolUtil.skip(_proto, _field.type);
                    }
                    break;
                default:
                    // Unknown ids are consumed and dropped, and the loop moves on to the next
                    // field.
                    ProtocolUtil.skip(_proto, _field.type);
            }

            // Called after every field, including skipped ones, so each readFieldBegin is paired
            // with a readFieldEnd.
            _proto.readFieldEnd();
        }
    }

    @Override
    public void readJson(JSONObject _obj) throws SerializationException {
        this.validate();

        // Each key is read only if it is present, so a missing key leaves the current value in
        // place. Any exception from org.json is rethrown as SerializationException.
        try {
            if(_obj.has(FIELD_SESSION_ID.getName())) {
                this.sessionId = _obj.optString(FIELD_SESSION_ID.getName());
            }

            if(_obj.has(FIELD_USER_ID.getName())) {
                this.userId = _obj.optString(FIELD_USER_ID.getName());
            }

            if(_obj.has(FIELD_DEVICE_ID.getName())) {
                this.deviceId = _obj.optString(FIELD_DEVICE_ID.getName());
            }

            if(_obj.has(FIELD_APP_ID.getName())) {
                this.appId = _obj.optString(FIELD_APP_ID.getName());
            }

            if(_obj.has(FIELD_AD_ID.getName())) {
                this.adId = _obj.optString(FIELD_AD_ID.getName());
            }

            if(_obj.has(FIELD_CAMPAIGN_ID.getName())) {
                this.campaignId = _obj.optString(FIELD_CAMPAIGN_ID.getName());
            }

            if(_obj.has(FIELD_CREATIVE_ID.getName())) {
                this.creativeId = _obj.optString(FIELD_CREATIVE_ID.getName());
            }

            if(_obj.has(FIELD_PLACEMENT_ID.getName())) {
                this.placementId = _obj.optString(FIELD_PLACEMENT_ID.getName());
            }

            if(_obj.has(FIELD_COUNTRY.getName())) {
                this.country = _obj.optString(FIELD_COUNTRY.getName());
            }

            if(_obj.has(FIELD_LOCALE.getName())) {
                this.locale = _obj.optString(FIELD_LOCALE.getName());
            }

            if(_obj.has(FIELD_PLATFORM.getName())) {
                this.platform = _obj.optString(FIELD_PLATFORM.getName());
            }

            if(_obj.has(FIELD_OS_VERSION.getName())) {
                this.osVersion = _obj.optString(FIELD_OS_VERSION.getName());
            }

            if(_obj.has(FIELD_CARRIER.getName())) {
                this.carrier = _obj.optString(FIELD_CARRIER.getName());
            }

            if(_obj.has(FIELD_APP_VERSION.getName())) {
                this.appVersion = _obj.optString(FIELD_APP_VERSION.getName());
            }

            if(_obj.has(FIELD_SDK_VERSION.getName())) {
                // optInt yields 0 when the value cannot be read as a number. The key's presence,
                // not its value, decides whether isSet[0] is raised.
                this.sdkVersion = _obj.optInt(FIELD_SDK_VERSION.getName());
                this.setFieldSetFlag(true);
            }

            if(_obj.has(FIELD_NETWORK_TYPE.getName())) {
                this.networkType = _obj.optString(FIELD_NETWORK_TYPE.getName());
            }

            if(_obj.has(FIELD_TIMESTAMP.getName())) {
                // Same pattern with optLong: if the key is present, isSet[1] is raised whatever
                // value is stored.
                this.timestamp = _obj.optLong(FIELD_TIMESTAMP.getName());
                this.setFieldSet(true);
            }

        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public boolean hasLocale() {
        return this.locale != null;
    }

    /**
     * Writes isSet[0], the flag both readers raise when sdkVersion is present.
     */
    public void setFieldSetFlag(boolean value) {
        this.isSet[0] = value;
    }

    public boolean hasSessionId() {
        return this.sessionId != null;
    }

    /**
     * Compares fields in id order and returns false at the first difference. For each string, two
     * nulls match, a value against null fails, and two values go through String.equals. sdkVersion
     * and timestamp are compared by value. Example: sessionId "a" against null fails at the first
     * check, and two records with every string null and equal numbers compare true.
     */
    public boolean equalsTo(AdEventRecord _that) {
        if(_that == null) {
            return false;
        } else {
            boolean _cmp1 = this.hasSessionId();
            boolean _cmp2 = _that.hasSessionId();
            if(_cmp1 || _cmp2) {
                if(_cmp1 && _cmp2) {
                    if(!this.sessionId.equals(_that.sessionId)) {
                        return false;
                    }
                } else {
                    // Exactly one side is set at this point, so one of the two checks returns
                    // false whichever side holds the value.
                    if(_cmp1) {
                        return false;
                    }

                    if(_cmp2) {
                        return false;
                    }
                }
            }

            _cmp1 = this.hasUserId();
            _cmp2 = _that.hasUserId();
            if(_cmp1 || _cmp2) {
                if(_cmp1 && _cmp2) {
                    if(!this.userId.equals(_that.userId)) {
                        return false;
                    }
                } else {
                    if(_cmp1) {
                        return false;
                    }

                    if(_cmp2) {
                        return false;
                    }
                }
            }

            _cmp1 = this.hasDeviceId();
            _cmp2 = _that.hasDeviceId();
            if(_cmp1 || _cmp2) {
                if(_cmp1 && _cmp2) {
                    if(!this.deviceId.equals(_that.deviceId)) {
                        return false;
                    }
                } else {
                    if(_cmp1) {
                        return false;
                    }

                    if(_cmp2) {
                        return false;
                    }
                }
            }

            _cmp1 = this.hasAppId();
            _cmp2 = _that.hasAppId();
            if(_cmp1 || _cmp2) {
                if(_cmp1 && _cmp2) {
                    if(!this.appId.equals(_that.appId)) {
                        return false;
                    }
                } else {
                    if(_cmp1) {
                        return false;
                    }

                    if(_cmp2) {
                        return false;
                    }
                }
            }

            _cmp1 = this.hasAdId();
            _cmp2 = _that.hasAdId();
            if(_cmp1 || _cmp2) {
                if(_cmp1 && _cmp2) {
                    if(!this.adId.equals(_that.adId)) {
                        return false;
                    }
                } else {
                    if(_cmp1) {
                        return false;
                    }

                    if(_cmp2) {
                        return false;
                    }
                }
            }

            _cmp1 = this.hasCampaignId();
            _cmp2 = _that.hasCampaignId();
            if(_cmp1 || _cmp2) {
                if(_cmp1 && _cmp2) {
                    if(!this.campaignId.equals(_that.campaignId)) {
                        return false;
                    }
                } else {
                    if(_cmp1) {
                        return false;
                    }

                    if(_cmp2) {
                        return false;
                    }
                }
            }

            _cmp1 = this.hasCreativeId();
            _cmp2 = _that.hasCreativeId();
            if(_cmp1 || _cmp2) {
                if(_cmp1 && _cmp2) {
                    if(!this.creativeId.equals(_that.creativeId)) {
                        return false;
                    }
                } else {
                    if(_cmp1) {
                        return false;
                    }

                    if(_cmp2) {
                        return false;
                    }
                }
            }

            _cmp1 = this.hasPlacementId();
            _cmp2 = _that.hasPlacementId();
            if(_cmp1 || _cmp2) {
                if(_cmp1 && _cmp2) {
                    if(!this.placementId.equals(_that.placementId)) {
                        return false;
                    }
                } else {
                    if(_cmp1) {
                        return false;
                    }

                    if(_cmp2) {
                        return false;
                    }
                }
            }

            _cmp1 = this.hasCountry();
            _cmp2 = _that.hasCountry();
            if(_cmp1 || _cmp2) {
                if(_cmp1 && _cmp2) {
                    if(!this.country.equals(_that.country)) {
                        return false;
                    }
                } else {
                    if(_cmp1) {
                        return false;
                    }

                    if(_cmp2) {
                        return false;
                    }
                }
            }

            _cmp1 = this.hasLocale();
            _cmp2 = _that.hasLocale();
            if(_cmp1 || _cmp2) {
                if(_cmp1 && _cmp2) {
                    if(!this.locale.equals(_that.locale)) {
                        return false;
                    }
                } else {
                    if(_cmp1) {
                        return false;
                    }

                    if(_cmp2) {
                        return false;
                    }
                }
            }

            _cmp1 = this.hasPlatform();
            _cmp2 = _that.hasPlatform();
            if(_cmp1 || _cmp2) {
                if(_cmp1 && _cmp2) {
                    if(!this.platform.equals(_that.platform)) {
                        return false;
                    }
                } else {
                    if(_cmp1) {
                        return false;
                    }

                    if(_cmp2) {
                        return false;
                    }
                }
            }

            _cmp1 = this.hasOsVersion();
            _cmp2 = _that.hasOsVersion();
            if(_cmp1 || _cmp2) {
                if(_cmp1 && _cmp2) {
                    if(!this.osVersion.equals(_that.osVersion)) {
                        return false;
                    }
                } else {
                    if(_cmp1) {
                        return false;
                    }

                    if(_cmp2) {
                        return false;
                    }
                }
            }

            _cmp1 = this.hasCarrier();
            _cmp2 = _that.hasCarrier();
            if(_cmp1 || _cmp2) {
                if(_cmp1 && _cmp2) {
                    if(!this.carrier.equals(_that.carrier)) {
                        return false;
                    }
                } else {
                    if(_cmp1) {
                        return false;
                    }

                    if(_cmp2) {
                        return false;
                    }
                }
            }

            _cmp1 = this.hasAppVersion();
            _cmp2 = _that.hasAppVersion();
            if(_cmp1 || _cmp2) {
                if(_cmp1 && _cmp2) {
                    if(!this.appVersion.equals(_that.appVersion)) {
                        return false;
                    }
                } else {
                    if(_cmp1) {
                        return false;
                    }

                    if(_cmp2) {
                        return false;
                    }
                }
            }

            // Compared directly, since a primitive has no absent state. Two records that never set
            // it both hold 0 and match.
            if(this.sdkVersion != _that.sdkVersion) {
                return false;
            } else {
                _cmp1 = this.hasNetworkType();
                _cmp2 = _that.hasNetworkType();
                if(_cmp1 || _cmp2) {
                    if(_cmp1 && _cmp2) {
                        if(!this.networkType.equals(_that.networkType)) {
                            return false;
                        }
                    } else {
                        if(_cmp1) {
                            return false;
                        }

                        if(_cmp2) {
                            return false;
                        }
                    }
                }

                // The last check: records that agree on every other field differ only if their
                // timestamps differ.
                return this.timestamp != _that.timestamp?false:true;
            }
        }
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getCreativeId() {
        return this.creativeId;
    }

    public boolean hasCreativeId() {
        return this.creativeId != null;
    }
}
