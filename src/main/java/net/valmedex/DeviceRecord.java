/*
 * Holds one device as three optional strings and an int counter, and converts it to and from a
 * Protocol field stream and a JSONObject in the same way as AccountRecord. Field ids 1 to 4 and
 * the type codes come from the static descriptors: strings use code 11 and the counter uses code
 * 8, which readFrom pairs with readI32. Null strings are treated as absent, while retryCount is
 * always written. Unlike AccountRecord, it has setters, so a caller can build a record in code and
 * then call writeTo or toJson.
 */
package net.valmedex;

import org.json.JSONObject;

public class DeviceRecord implements Serializable {
    
    private static final StructDesc emptyName = new StructDesc("");
    
    public static final FieldDescriptor deviceIdKey = new FieldDescriptor("4E535BAA66D297706DD64D422A5E7318", (byte) 11, (short)1, CipherConfig2.getInstance());
    public static final FieldDescriptor deviceNameKey = new FieldDescriptor("A63FDDBC0C02CBAE8AF0FABAFAB20758", (byte) 11, (short)2, CipherConfig2.getInstance());
    public static final FieldDescriptor deviceLabelKey = new FieldDescriptor("C7C73E5E784F0267C151EC8170DCBF12", (byte) 11, (short)3, CipherConfig2.getInstance());
    /**
     * Type code 8 is the code that readFrom pairs with readI32 for id 4. The two must change
     * together.
     */
    public static final FieldDescriptor retryCountKey = new FieldDescriptor("41920DA71744B6F4E6BC4CD79D19839E", (byte) 8, (short)4, CipherConfig2.getInstance());
    private String deviceId;
    private String deviceName;
    private String deviceLabel;
    /**
     * Defaults to 0 and has no absent state.
     */
    private int retryCount;
    //presence flags
    private boolean[] presenceFlags = new boolean[1] ; 
    public DeviceRecord() {
    }
    // the value of the deviceId field
    public String getDeviceId() {
        return deviceId;
    }
    public boolean hasDeviceId() {
        return   deviceId != null;
    }
    // the value of the deviceName field
    public String getDeviceName() {
        return deviceName;
    }
    public boolean hasDeviceName() {
        return   deviceName != null;
    }
    // the value of the deviceLabel field
    public String getDeviceLabelUnused() {
        return deviceLabel;
    }
    public boolean hasDeviceLabelUnused() {
        return   deviceLabel != null;
    }
    // the value of the retryCount field
    public int getRetryCount() {
        return retryCount;
    }
    /**
* Reads the field and struct data using protocol p
* @param p the protocol implementation
* @throws SerializationException
*/
    @Override
    public void readFrom(Protocol p) throws SerializationException {
        p.readStructBegin();
        // Stops only at type 0. Fields missing from the stream keep their current values,
        // including any values set through the setters.
        while(true) {
            FieldDescriptor fd = p.readFieldBegin();
            // type 0 marks the end of the fields
            if (fd.type == 0) {
                break;
            }
            switch (fd.id) {
                case 1:
                    if (fd.type == 11) {
                        deviceId = p.readString();
                    }
                    else {
                        ProtocolUtil.skip(p, fd.type);
                    }
                    break;
                case 2:
                    if (fd.type == 11) {
                        deviceName = p.readString();
                    }
                    else {
                        ProtocolUtil.skip(p, fd.type);
                    }
                    break;
                case 3:
                    if (fd.type == 11) {
                        deviceLabel = p.readString();
                    }
                    else {
                        ProtocolUtil.skip(p, fd.type);
                    }
                    break;
                case 4:
                    // A mismatched type for id 4 is skipped, which leaves retryCount and the
                    // presence flag unchanged.
                    if (fd.type == 8) {
                        retryCount = p.readI32();
                        setPresenceFlag(true);
                    }
                    else {
                        ProtocolUtil.skip(p, fd.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(p, fd.type);
                    break;
            }
            // Closes skipped fields too, so the next readFieldBegin starts at a field boundary.
            p.readFieldEnd();
        }
        p.readStructEnd();
        validate();
    }
    /**
* Reads the field and struct data from corresponding json structure.
* @param obj the json object
* @throws SerializationException
*/
    @Override
    public void fromJson(JSONObject obj) throws SerializationException {
        validate();
        try {
            // Only keys present in obj are applied, so missing keys leave the current values and
            // any setter values in place.
            if (obj.has(DeviceRecord.deviceIdKey.getName())) {
                this.deviceId = obj.optString(DeviceRecord.deviceIdKey.getName());
            }
            if (obj.has(DeviceRecord.deviceNameKey.getName())) {
                this.deviceName = obj.optString(DeviceRecord.deviceNameKey.getName());
            }
            if (obj.has(DeviceRecord.deviceLabelKey.getName())) {
                this.deviceLabel = obj.optString(DeviceRecord.deviceLabelKey.getName());
            }
            if (obj.has(DeviceRecord.retryCountKey.getName())) {
                // optInt yields 0 when the value cannot be read as a number, and truncates a
                // fractional number, so 2.9 becomes 2.
                this.retryCount = obj.optInt(DeviceRecord.retryCountKey.getName());
                setPresenceFlag(true);
            }
        }
        catch (Exception ex) {
            throw new SerializationException(ex);
        }
    }
    /**
* Writes this struct to output protocol
* @param p the protocol implementation
* @throws SerializationException
*/
    @Override
    public void writeTo(Protocol p) throws SerializationException {
        validate();
        p.writeStructBegin(emptyName);
        // Null strings are left out, so a reader keeps its own values for those ids.
        if (deviceId != null) {
            p.writeFieldBegin(DeviceRecord.deviceIdKey);
            p.writeString(deviceId);
            p.writeFieldEnd();
        }
        if (deviceName != null) {
            p.writeFieldBegin(DeviceRecord.deviceNameKey);
            p.writeString(deviceName);
            p.writeFieldEnd();
        }
        if (deviceLabel != null) {
            p.writeFieldBegin(DeviceRecord.deviceLabelKey);
            p.writeString(deviceLabel);
            p.writeFieldEnd();
        }
        // Always written, so a reader always receives id 4, with the value 0 when it was never
        // set.
        p.writeFieldBegin(DeviceRecord.retryCountKey);
        p.writeI32(retryCount);
        p.writeFieldEnd();
        // Provides the type 0 field that ends the loop in readFrom.
        p.writeFieldStop();
        p.writeStructEnd();
    }
    /**
* Writes this struct to corresponding json structure corresponding to enclosed object.
* @param obj the json object.
* @throws SerializationException
*/
    @Override
    public void toJson(JSONObject obj) throws SerializationException {
        // Runs before any key is added.
        validate();
        try {
            if (this.deviceId != null) {
                String val = this.deviceId;
                obj.put(DeviceRecord.deviceIdKey.getName(), val);
            }
            if (this.deviceName != null) {
                String val = this.deviceName;
                obj.put(DeviceRecord.deviceNameKey.getName(), val);
            }
            if (this.deviceLabel != null) {
                String val = this.deviceLabel;
                obj.put(DeviceRecord.deviceLabelKey.getName(), val);
            }
            {
                // Always added. Keys go into the caller's obj without clearing it first.
                Integer val = this.retryCount;
                obj.put(DeviceRecord.retryCountKey.getName(), val);
            }
        }
        catch (Exception ex) {
            throw new SerializationException(ex);
        }
    }
    @Override
    public boolean equals(Object o) {
        // instanceof already rejects null. Subclasses pass the check and are compared on these
        // four fields only.
        if (o == null || !(o instanceof DeviceRecord)) {
            return false;
        }
        else {
            return (contentEquals((DeviceRecord)o));  
        }
    }
    @Override
    public int hashCode() {
        // Returns the same value for every record, which stays consistent with equals.
        return 0;
    }
    /**
     * Returns false at the first differing field, with two nulls counting as equal. For example,
     * two records with equal strings but retryCount 3 and 4 pass all three string checks and fail
     * only at the final comparison.
     */
    public boolean contentEquals(DeviceRecord o) {
        if (o == null) {
            return false;
        }
        {
            boolean equals = true;
            boolean thisHasIt = hasDeviceId();
            boolean otherHasIt = o.hasDeviceId();
            if ((thisHasIt == false) && (otherHasIt == false)) {
                equals = true;
            }
            else if ((thisHasIt == true) && (otherHasIt == true)) {
                equals = (this.deviceId.equals(o.deviceId));
            }
            else {
                equals = false;
            }
            if (!equals) {
                return false;
            }
        }
        {
            boolean equals = true;
            boolean thisHasIt = hasDeviceName();
            boolean otherHasIt = o.hasDeviceName();
            if ((thisHasIt == false) && (otherHasIt == false)) {
                equals = true;
            }
            else if ((thisHasIt == true) && (otherHasIt == true)) {
                equals = (this.deviceName.equals(o.deviceName));
            }
            else {
                equals = false;
            }
            if (!equals) {
                return false;
            }
        }
        {
            boolean equals = true;
            boolean thisHasIt = hasDeviceLabelUnused();
            boolean otherHasIt = o.hasDeviceLabelUnused();
            if ((thisHasIt == false) && (otherHasIt == false)) {
                equals = true;
            }
            else if ((thisHasIt == true) && (otherHasIt == true)) {
                equals = (this.deviceLabel.equals(o.deviceLabel));
            }
            else {
                equals = false;
            }
            if (!equals) {
                return false;
            }
        }
        if (!(this.retryCount == o.retryCount)) {
            return false;
        }
        return true;
    }
    /**
     * Accepts null, which makes the field absent for writeTo, toJson and contentEquals.
     */
    public void setDeviceId(String value) {
        this.deviceId = value;
    }
    public void setDeviceName(String value) {
        this.deviceName = value;
    }
    public void setDeviceLabel(String value) {
        this.deviceLabel = value;
    }
    /**
     * Unlike the string setters, this also sets the presence flag, as readFrom and fromJson do for
     * this field.
     */
    public void setRetryCount(int value) {
        this.retryCount = value;
        setPresenceFlag(true);
    }
    /**
     * Writes slot 0 of the single-element flag array. Nothing in the shown methods sets it back to
     * false.
     */
    public void setPresenceFlag(boolean flag) {
        presenceFlags[0] = flag;
    }
    /* Hook run when reading or writing; does nothing here */
    public void validate() { }
}
