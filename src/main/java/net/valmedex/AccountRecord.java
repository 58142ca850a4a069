/*
 * Holds one account as sixteen optional fields, fifteen strings and one boolean, and converts it
 * to and from two forms: a tagged field stream through Protocol (readFrom, writeTo) and a flat
 * JSONObject (fromJson, toJson). Each field's wire id, type code and JSON key come from the
 * matching static FieldDescriptor, so the descriptor table, the switch in readFrom and the write
 * order must stay in step. A null string means the field is absent: it is left out on write and
 * compared as absent in contentEquals. The boolean has no absent state and is always written.
 * validate() runs at the start or end of each conversion.
 */
package net.valmedex;

import org.json.JSONObject;

public class AccountRecord implements Serializable {
    
    /**
     * Shared struct descriptor handed to writeStructBegin on every writeTo call.
     */
    private static final StructDesc emptyName = new StructDesc("");
    
    /**
     * Each descriptor pairs a name string with a type code and a field id, and receives the shared
     * CipherConfig2 instance. readFrom matches incoming fields on the id and type, writeTo writes
     * the descriptor itself, and the JSON methods use getName() as the key. Ids run from 1 to 16
     * with no gaps, and every string field uses type code 11.
     */
    public static final FieldDescriptor nameKey = new FieldDescriptor("F044D96628B18275FAF7FA6F53FD3A01", (byte) 11, (short)1, CipherConfig2.getInstance());
    public static final FieldDescriptor codeKey = new FieldDescriptor("72D8808726A03A30E700A1CA1C26D01F", (byte) 11, (short)2, CipherConfig2.getInstance());
    public static final FieldDescriptor typeKey = new FieldDescriptor("54B9259814BBA66D36BB6C5B9528E0B1", (byte) 11, (short)3, CipherConfig2.getInstance());
    public static final FieldDescriptor regionKey = new FieldDescriptor("6B69C57045B36D8CD6A241F68EE51B4A", (byte) 11, (short)4, CipherConfig2.getInstance());
    public static final FieldDescriptor statusKey = new FieldDescriptor("CC29B705A1F37D3A5F9B1CFF4004A6EF", (byte) 11, (short)5, CipherConfig2.getInstance());
    public static final FieldDescriptor ownerKey = new FieldDescriptor("D431870D2052A151263A822647FAD4B0", (byte) 11, (short)6, CipherConfig2.getInstance());
    public static final FieldDescriptor categoryKey = new FieldDescriptor("13C6E39AA608F1CC1A85D39007E3C7F7", (byte) 11, (short)7, CipherConfig2.getInstance());
    public static final FieldDescriptor tokenKey = new FieldDescriptor("D225878F7368EE14A2F836419CB0A8B0", (byte) 11, (short)8, CipherConfig2.getInstance());
    public static final FieldDescriptor emailKey = new FieldDescriptor("D8B3FF7F1D619613ED0499B5242F2090", (byte) 11, (short)9, CipherConfig2.getInstance());
    /**
     * This is the only descriptor with type code 2, which readFrom pairs with readBool for id 10.
     * If this code were changed without changing readFrom, incoming values for id 10 would be
     * skipped.
     */
    public static final FieldDescriptor activeKey = new FieldDescriptor("2A6F4515023328268245A99A372F88F9", (byte) 2, (short)10, CipherConfig2.getInstance());
    public static final FieldDescriptor nicknameKey = new FieldDescriptor("5E7955F5EBB66CF2E258E4480EC205D8", (byte) 11, (short)11, CipherConfig2.getInstance());
    public static final FieldDescriptor subtitleKey = new FieldDescriptor("B9DEA535557B1AADCE272823A4919F78", (byte) 11, (short)12, CipherConfig2.getInstance());
    public static final FieldDescriptor displayNameKey = new FieldDescriptor("B18A8A12793C4684C68AB7C712107687", (byte) 11, (short)13, CipherConfig2.getInstance());
    public static final FieldDescriptor phoneKey = new FieldDescriptor("DBEC723F74E70369A85F70781C09D2F4", (byte) 11, (short)14, CipherConfig2.getInstance());
    public static final FieldDescriptor faxKey = new FieldDescriptor("DD8E38801A2F7CC7893326716C84D934", (byte) 11, (short)15, CipherConfig2.getInstance());
    public static final FieldDescriptor mobileKey = new FieldDescriptor("47B8FF4F45DB0E1F6A4D6BDBAB12B60E", (byte) 11, (short)16, CipherConfig2.getInstance());
    /**
     * Each string field stays null until readFrom or fromJson sets it. Null is the absent state
     * that the has methods test, and no setter exists in this class.
     */
    private String name;
    private String code;
    private String type;
    private String region;
    private String status;
    private String owner;
    private String category;
    private String token;
    private String email;
    /**
     * Has no absent state. It defaults to false and writeTo and toJson always write it, so a
     * record that never received it still sends false.
     */
    private boolean active;
    private String nickname;
    private String subtitle;
    private String displayName;
    private String phone;
    private String fax;
    private String mobile;
    //presence flags
    private boolean[] presenceFlags = new boolean[1] ; 
    /**
     * Leaves every field at its Java default: strings null and active false.
     */
    public AccountRecord() {
    }
    // the value of the name field
    public String getName() {
        return name;
    }
    /**
     * Presence is only a null test, so a string of length zero read from the wire or from JSON
     * still counts as present.
     */
    public boolean hasName() {
        return   name != null;
    }
    // the value of the code field
    public String getCode() {
        return code;
    }
    public boolean hasCode() {
        return   code != null;
    }
    // the value of the type field
    public String getType() {
        return type;
    }
    public boolean hasType() {
        return   type != null;
    }
    // the value of the region field
    public String getRegion() {
        return region;
    }
    public boolean hasRegion() {
        return   region != null;
    }
    // the value of the status field
    public String getStatus() {
        return status;
    }
    public boolean hasStatus() {
        return   status != null;
    }
    // the value of the owner field
    public String getOwner() {
        return owner;
    }
    public boolean hasOwner() {
        return   owner != null;
    }
    // the value of the category field
    public String getCategory() {
        return category;
    }
    public boolean hasCategory() {
        return   category != null;
    }
    // the value of the token field
    public String getToken() {
        return token;
    }
    public boolean hasToken() {
        return   token != null;
    }
    // the value of the email field
    public String getEmail() {
        return email;
    }
    public boolean hasEmail() {
        return   email != null;
    }
    // the value of the active field
    public boolean isActive() {
        return active;
    }
    // the value of the nickname field
    public String getNickname() {
        return nickname;
    }
    public boolean hasNickname() {
        return   nickname != null;
    }
    // the value of the subtitle field
    public String getSubtitle() {
        return subtitle;
    }
    public boolean hasSubtitle() {
        return   subtitle != null;
    }
    // the value of the displayName field
    public String getDisplayName() {
        return displayName;
    }
    public boolean hasDisplayName() {
        return   displayName != null;
    }
    // the value of the phone field
    public String getPhone() {
        return phone;
    }
    public boolean hasPhone() {
        return   phone != null;
    }
    // the value of the fax field
    public String getFax() {
        return fax;
    }
    public boolean hasFax() {
        return   fax != null;
    }
    // the value of the mobile field
    public String getMobile() {
        return mobile;
    }
    public boolean hasMobile() {
        return   mobile != null;
    }
    /**
* Reads the field and struct data using protocol p
* @param p the protocol implementation
* @throws SerializationException
*/
    @Override
    public void readFrom(Protocol p) throws SerializationException {
        // Must be paired with readStructEnd after the loop.
        p.readStructBegin();
        // Fields may arrive in any order and any of them may be missing. Each is dispatched by id,
        // so a field absent from the stream keeps its current value instead of being reset.
        while(true) {
            FieldDescriptor fd = p.readFieldBegin();
            // type 0 marks the end of the fields
            if (fd.type == 0) {
                break;
            }
            // Both id and type must match. A known id with an unexpected type code is skipped just
            // like an unknown id, and the field is left unchanged. For example, id 1 arriving with
            // type 8 goes to ProtocolUtil.skip and name stays as it was.
            switch (fd.id) {
                case 1:
                    if (fd.type == 11) {
                        // readString consumes the value. On a type mismatch, skip must consume it
                        // instead, otherwise the next readFieldBegin would start in the middle of
                        // a value.
                        name = p.readString();
                    }
                    else {
                        ProtocolUtil.skip(p, fd.type);
                    }
                    break;
                case 2:
                    if (fd.type == 11) {
                        code = p.readString();
                    }
                    else {
                        ProtocolUtil.skip(p, fd.type);
                    }
                    break;
                case 3:
                    if (fd.type == 11) {
                        type = p.readString();
                    }
                    else {
                        ProtocolUtil.skip(p, fd.type);
                    }
                    break;
                case 4:
                    if (fd.type == 11) {
                        region = p.readString();
                    }
                    else {
                        ProtocolUtil.skip(p, fd.type);
                    }
                    break;
                case 5:
                    if (fd.type == 11) {
                        status = p.readString();
                    }
                    else {
                        ProtocolUtil.skip(p, fd.type);
                    }
                    break;
                case 6:
                    if (fd.type == 11) {
                        owner = p.readString();
                    }
                    else {
                        ProtocolUtil.skip(p, fd.type);
                    }
                    break;
                case 7:
                    if (fd.type == 11) {
                        category = p.readString();
                    }
                    else {
                        ProtocolUtil.skip(p, fd.type);
                    }
                    break;
                case 8:
                    if (fd.type == 11) {
                        token = p.readString();
                    }
                    else {
                        ProtocolUtil.skip(p, fd.type);
                    }
                    break;
                case 9:
                    if (fd.type == 11) {
                        email = p.readString();
                    }
                    else {
                        ProtocolUtil.skip(p, fd.type);
                    }
                    break;
                case 10:
                    if (fd.type == 2) {
                        // readBool consumes the value only when the type code is 2, the code that
                        // the activeKey descriptor declares.
                        active = p.readBool();
                        // Records that the boolean was actually received. This is the only field
                        // in readFrom that touches the flag.
                        setPresenceFlag(true);
                    }
                    else {
                        ProtocolUtil.skip(p, fd.type);
                    }
                    break;
                case 11:
                    if (fd.type == 11) {
                        nickname = p.readString();
                    }
                    else {
                        ProtocolUtil.skip(p, fd.type);
                    }
                    break;
                case 12:
                    if (fd.type == 11) {
                        subtitle = p.readString();
                    }
                    else {
                        ProtocolUtil.skip(p, fd.type);
                    }
                    break;
                case 13:
                    if (fd.type == 11) {
                        displayName = p.readString();
                    }
                    else {
                        ProtocolUtil.skip(p, fd.type);
                    }
                    break;
                case 14:
                    if (fd.type == 11) {
                        phone = p.readString();
                    }
                    else {
                        ProtocolUtil.skip(p, fd.type);
                    }
                    break;
                case 15:
                    if (fd.type == 11) {
                        fax = p.readString();
                    }
                    else {
                        ProtocolUtil.skip(p, fd.type);
                    }
                    break;
                case 16:
                    if (fd.type == 11) {
                        mobile = p.readString();
                    }
                    else {
                        ProtocolUtil.skip(p, fd.type);
                    }
                    break;
                // Ids outside 1 to 16 are passed to ProtocolUtil.skip so that the fields after
                // them still parse.
                default:
                    ProtocolUtil.skip(p, fd.type);
                    break;
            }
            // Every field is closed, including skipped ones, so the protocol stays aligned for the
            // next readFieldBegin.
            p.readFieldEnd();
        }
        p.readStructEnd();
        // Runs only after the whole struct has been consumed, so it sees the fully read state.
        validate();
    }
    /**
* Reads the field and struct data from corresponding json structure.
* @param obj the json object
* @throws SerializationException
*/
    @Override
    public void fromJson(JSONObject obj) throws SerializationException {
        // Called before any key is read, so it sees the state as it was before this JSON is
        // applied.
        validate();
        try {
            // Only keys present in obj are applied and missing keys leave the current value.
            // Calling fromJson on a populated record therefore merges into it rather than
            // replacing it.
            if (obj.has(AccountRecord.nameKey.getName())) {
                // optString stores a non-string value as its string form, so a number under this
                // key still sets name.
                this.name = obj.optString(AccountRecord.nameKey.getName());
            }
            if (obj.has(AccountRecord.codeKey.getName())) {
                this.code = obj.optString(AccountRecord.codeKey.getName());
            }
            if (obj.has(AccountRecord.typeKey.getName())) {
                this.type = obj.optString(AccountRecord.typeKey.getName());
            }
            if (obj.has(AccountRecord.regionKey.getName())) {
                this.region = obj.optString(AccountRecord.regionKey.getName());
            }
            if (obj.has(AccountRecord.statusKey.getName())) {
                this.status = obj.optString(AccountRecord.statusKey.getName());
            }
            if (obj.has(AccountRecord.ownerKey.getName())) {
                this.owner = obj.optString(AccountRecord.ownerKey.getName());
            }
            if (obj.has(AccountRecord.categoryKey.getName())) {
                this.category = obj.optString(AccountRecord.categoryKey.getName());
            }
            if (obj.has(AccountRecord.tokenKey.getName())) {
                this.token = obj.optString(AccountRecord.tokenKey.getName());
            }
            if (obj.has(AccountRecord.emailKey.getName())) {
                this.email = obj.optString(AccountRecord.emailKey.getName());
            }
            if (obj.has(AccountRecord.activeKey.getName())) {
                // optBoolean accepts a JSON boolean or the text true or false in any case, and
                // yields false for any other value.
                this.active = obj.optBoolean(AccountRecord.activeKey.getName());
                // Set only when the key is present, which mirrors readFrom.
                setPresenceFlag(true);
            }
            if (obj.has(AccountRecord.nicknameKey.getName())) {
                this.nickname = obj.optString(AccountRecord.nicknameKey.getName());
            }
            if (obj.has(AccountRecord.subtitleKey.getName())) {
                this.subtitle = obj.optString(AccountRecord.subtitleKey.getName());
            }
            if (obj.has(AccountRecord.displayNameKey.getName())) {
                this.displayName = obj.optString(AccountRecord.displayNameKey.getName());
            }
            if (obj.has(AccountRecord.phoneKey.getName())) {
                this.phone = obj.optString(AccountRecord.phoneKey.getName());
            }
            if (obj.has(AccountRecord.faxKey.getName())) {
                this.fax = obj.optString(AccountRecord.faxKey.getName());
            }
            if (obj.has(AccountRecord.mobileKey.getName())) {
                this.mobile = obj.optString(AccountRecord.mobileKey.getName());
            }
        }
        catch (Exception ex) {
            // Any runtime failure from the JSON calls is wrapped, so callers only need to handle
            // SerializationException.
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
        // Runs before the struct header is written.
        validate();
        p.writeStructBegin(emptyName);
        // Null strings are left out entirely. A reader using readFrom then sees those ids as
        // absent and keeps its own values for them.
        if (name != null) {
            p.writeFieldBegin(AccountRecord.nameKey);
            p.writeString(name);
            p.writeFieldEnd();
        }
        if (code != null) {
            p.writeFieldBegin(AccountRecord.codeKey);
            p.writeString(code);
            p.writeFieldEnd();
        }
        if (type != null) {
            p.writeFieldBegin(AccountRecord.typeKey);
            p.writeString(type);
            p.writeFieldEnd();
        }
        if (region != null) {
            p.writeFieldBegin(AccountRecord.regionKey);
            p.writeString(region);
            p.writeFieldEnd();
        }
        if (status != null) {
            p.writeFieldBegin(AccountRecord.statusKey);
            p.writeString(status);
            p.writeFieldEnd();
        }
        if (owner != null) {
            p.writeFieldBegin(AccountRecord.ownerKey);
            p.writeString(owner);
            p.writeFieldEnd();
        }
        if (category != null) {
            p.writeFieldBegin(AccountRecord.categoryKey);
            p.writeString(category);
            p.writeFieldEnd();
        }
        if (token != null) {
            p.writeFieldBegin(AccountRecord.tokenKey);
            p.writeString(token);
            p.writeFieldEnd();
        }
        if (email != null) {
            p.writeFieldBegin(AccountRecord.emailKey);
            p.writeString(email);
            p.writeFieldEnd();
        }
        // Written unconditionally, between email and nickname, so every encoded record carries id
        // 10 even if active was never set.
        p.writeFieldBegin(AccountRecord.activeKey);
        p.writeBool(active);
        p.writeFieldEnd();
        if (nickname != null) {
            p.writeFieldBegin(AccountRecord.nicknameKey);
            p.writeString(nickname);
            p.writeFieldEnd();
        }
        if (subtitle != null) {
            p.writeFieldBegin(AccountRecord.subtitleKey);
            p.writeString(subtitle);
            p.writeFieldEnd();
        }
        if (displayName != null) {
            p.writeFieldBegin(AccountRecord.displayNameKey);
            p.writeString(displayName);
            p.writeFieldEnd();
        }
        if (phone != null) {
            p.writeFieldBegin(AccountRecord.phoneKey);
            p.writeString(phone);
            p.writeFieldEnd();
        }
        if (fax != null) {
            p.writeFieldBegin(AccountRecord.faxKey);
            p.writeString(fax);
            p.writeFieldEnd();
        }
        if (mobile != null) {
            p.writeFieldBegin(AccountRecord.mobileKey);
            p.writeString(mobile);
            p.writeFieldEnd();
        }
        // readFrom leaves its loop only on a field with type 0, and this marker provides it.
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
        // Runs before any key is added to obj.
        validate();
        try {
            // Keys are added to the caller's obj, which is not cleared first, so unrelated keys
            // already in it remain. Only non-null strings are added, matching how fromJson treats
            // a missing key.
            if (this.name != null) {
                String val = this.name;
                obj.put(AccountRecord.nameKey.getName(), val);
            }
            if (this.code != null) {
                String val = this.code;
                obj.put(AccountRecord.codeKey.getName(), val);
            }
            if (this.type != null) {
                String val = this.type;
                obj.put(AccountRecord.typeKey.getName(), val);
            }
            if (this.region != null) {
                String val = this.region;
                obj.put(AccountRecord.regionKey.getName(), val);
            }
            if (this.status != null) {
                String val = this.status;
                obj.put(AccountRecord.statusKey.getName(), val);
            }
            if (this.owner != null) {
                String val = this.owner;
                obj.put(AccountRecord.ownerKey.getName(), val);
            }
            if (this.category != null) {
                String val = this.category;
                obj.put(AccountRecord.categoryKey.getName(), val);
            }
            if (this.token != null) {
                String val = this.token;
                obj.put(AccountRecord.tokenKey.getName(), val);
            }
            if (this.email != null) {
                String val = this.email;
                obj.put(AccountRecord.emailKey.getName(), val);
            }
            {
                // Always added, so the key is present even when active was never set, the same as
                // in writeTo.
                Boolean val = this.active;
                obj.put(AccountRecord.activeKey.getName(), val);
            }
            if (this.nickname != null) {
                String val = this.nickname;
                obj.put(AccountRecord.nicknameKey.getName(), val);
            }
            if (this.subtitle != null) {
                String val = this.subtitle;
                obj.put(AccountRecord.subtitleKey.getName(), val);
            }
            if (this.displayName != null) {
                String val = this.displayName;
                obj.put(AccountRecord.displayNameKey.getName(), val);
            }
            if (this.phone != null) {
                String val = this.phone;
                obj.put(AccountRecord.phoneKey.getName(), val);
            }
            if (this.fax != null) {
                String val = this.fax;
                obj.put(AccountRecord.faxKey.getName(), val);
            }
            if (this.mobile != null) {
                String val = this.mobile;
                obj.put(AccountRecord.mobileKey.getName(), val);
            }
        }
        catch (Exception ex) {
            // Wraps failures from put in the same way that fromJson wraps its own failures.
            throw new SerializationException(ex);
        }
    }
    @Override
    public boolean equals(Object o) {
        // instanceof already rejects null, and subclasses pass this check, so equality comes down
        // to contentEquals on the field values.
        if (o == null || !(o instanceof AccountRecord)) {
            return false;
        }
        else {
            return (contentEquals((AccountRecord)o));  
        }
    }
    @Override
    public int hashCode() {
        // Returns the same value for every record. This is consistent with equals, because records
        // that compare equal always share a hash.
        return 0;
    }
    /**
     * Compares the fields in declaration order and returns false at the first difference. Two
     * nulls count as equal, null against a value counts as different, and strings use
     * case-sensitive equals. For example, name A against name a returns false before code is
     * looked at.
     */
    public boolean contentEquals(AccountRecord o) {
        if (o == null) {
            return false;
        }
        {
            boolean equals = true;
            // The has methods give null-ness, so the three branches below cover both absent, both
            // present, and only one present.
            boolean thisHasIt = hasName();
            boolean otherHasIt = o.hasName();
            if ((thisHasIt == false) && (otherHasIt == false)) {
                equals = true;
            }
            else if ((thisHasIt == true) && (otherHasIt == true)) {
                // Reached only when both values are non-null, so calling equals on this.name
                // cannot hit a null.
                equals = (this.name.equals(o.name));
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
            boolean thisHasIt = hasCode();
            boolean otherHasIt = o.hasCode();
            if ((thisHasIt == false) && (otherHasIt == false)) {
                equals = true;
            }
            else if ((thisHasIt == true) && (otherHasIt == true)) {
                equals = (this.code.equals(o.code));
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
            boolean thisHasIt = hasType();
            boolean otherHasIt = o.hasType();
            if ((thisHasIt == false) && (otherHasIt == false)) {
                equals = true;
            }
            else if ((thisHasIt == true) && (otherHasIt == true)) {
                equals = (this.type.equals(o.type));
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
            boolean thisHasIt = hasRegion();
            boolean otherHasIt = o.hasRegion();
            if ((thisHasIt == false) && (otherHasIt == false)) {
                equals = true;
            }
            else if ((thisHasIt == true) && (otherHasIt == true)) {
                equals = (this.region.equals(o.region));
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
            boolean thisHasIt = hasStatus();
            boolean otherHasIt = o.hasStatus();
            if ((thisHasIt == false) && (otherHasIt == false)) {
                equals = true;
            }
            else if ((thisHasIt == true) && (otherHasIt == true)) {
                equals = (this.status.equals(o.status));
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
            boolean thisHasIt = hasOwner();
            boolean otherHasIt = o.hasOwner();
            if ((thisHasIt == false) && (otherHasIt == false)) {
                equals = true;
            }
            else if ((thisHasIt == true) && (otherHasIt == true)) {
                equals = (this.owner.equals(o.owner));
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
            boolean thisHasIt = hasCategory();
            boolean otherHasIt = o.hasCategory();
            if ((thisHasIt == false) && (otherHasIt == false)) {
                equals = true;
            }
            else if ((thisHasIt == true) && (otherHasIt == true)) {
                equals = (this.category.equals(o.category));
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
            boolean thisHasIt = hasToken();
            boolean otherHasIt = o.hasToken();
            if ((thisHasIt == false) && (otherHasIt == false)) {
                equals = true;
            }
            else if ((thisHasIt == true) && (otherHasIt == true)) {
                equals = (this.token.equals(o.token));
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
            boolean thisHasIt = hasEmail();
            boolean otherHasIt = o.hasEmail();
            if ((thisHasIt == false) && (otherHasIt == false)) {
                equals = true;
            }
            else if ((thisHasIt == true) && (otherHasIt == true)) {
                equals = (this.email.equals(o.email));
            }
            else {
                equals = false;
            }
            if (!equals) {
                return false;
            }
        }
        // Compared directly, because the boolean has no absent state.
        if (!(this.active == o.active)) {
            return false;
        }
        {
            boolean equals = true;
            boolean thisHasIt = hasNickname();
            boolean otherHasIt = o.hasNickname();
            if ((thisHasIt == false) && (otherHasIt == false)) {
                equals = true;
            }
            else if ((thisHasIt == true) && (otherHasIt == true)) {
                equals = (this.nickname.equals(o.nickname));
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
            boolean thisHasIt = hasSubtitle();
            boolean otherHasIt = o.hasSubtitle();
            if ((thisHasIt == false) && (otherHasIt == false)) {
                equals = true;
            }
            else if ((thisHasIt == true) && (otherHasIt == true)) {
                equals = (this.subtitle.equals(o.subtitle));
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
            boolean thisHasIt = hasDisplayName();
            boolean otherHasIt = o.hasDisplayName();
            if ((thisHasIt == false) && (otherHasIt == false)) {
                equals = true;
            }
            else if ((thisHasIt == true) && (otherHasIt == true)) {
                equals = (this.displayName.equals(o.displayName));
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
            boolean thisHasIt = hasPhone();
            boolean otherHasIt = o.hasPhone();
            if ((thisHasIt == false) && (otherHasIt == false)) {
                equals = true;
            }
            else if ((thisHasIt == true) && (otherHasIt == true)) {
                equals = (this.phone.equals(o.phone));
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
            boolean thisHasIt = hasFax();
            boolean otherHasIt = o.hasFax();
            if ((thisHasIt == false) && (otherHasIt == false)) {
                equals = true;
            }
            else if ((thisHasIt == true) && (otherHasIt == true)) {
                equals = (this.fax.equals(o.fax));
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
            boolean thisHasIt = hasMobile();
            boolean otherHasIt = o.hasMobile();
            if ((thisHasIt == false) && (otherHasIt == false)) {
                equals = true;
            }
            else if ((thisHasIt == true) && (otherHasIt == true)) {
                equals = (this.mobile.equals(o.mobile));
            }
            else {
                equals = false;
            }
            if (!equals) {
                return false;
            }
        }
        return true;
    }
    /**
     * Writes slot 0 of the single-element flag array. readFrom and fromJson call it when active is
     * received.
     */
    public void setPresenceFlag(boolean flag) {
        presenceFlags[0] = flag;
    }
    /* Hook run when reading or writing; does nothing here */
    public void validate() { }
}
