/*
 * Holds one flat record of string, int, long and double values and converts it to and from two
 * forms: a tagged binary stream through Protocol (write and read) and a JSONObject (toJson and
 * fromJson). Each value is tied to a static FieldDescriptor whose name, type code and numeric id
 * drive both forms; the binary side matches on id and type code, the JSON side on the descriptor
 * name. String values count as absent when null, while primitive values record whether they were
 * assigned in the shared presentFlags array, which the setters, read and fromJson all update. All
 * four conversion methods call validate, and read and fromJson overwrite only the values their
 * input actually contains.
 */
package net.valmedex;

import org.json.JSONObject;

public class ProfileRecord implements Serializable {
    /**
     * Passed to writeStructBegin as the record header; read never consults it, so it plays no part
     * in parsing.
     */
    private final static StructDesc structDesc = new StructDesc("");
    /**
     * Each descriptor bundles the key used by toJson and fromJson (getName), a type code and a
     * field id; the code is 11 for values written with writeString, 8 for writeI32, 10 for
     * writeI64 and 4 for writeDouble, matching the checks in read. Ids must stay unique and agree
     * with the case labels in read, or a value written under one id is parsed into a different
     * field or skipped.
     */
    public final static FieldDescriptor tokenField = new FieldDescriptor("B734D8B31E6F4FBE152DF6808BFB02B8", (byte) 11, (short) 1, FieldMetadata.defaults());
    public final static FieldDescriptor nameField = new FieldDescriptor("FDD963CDDC6970E39B39E3FFD7AB746A", (byte) 11, (short) 2, FieldMetadata.defaults());
    public final static FieldDescriptor accountField = new FieldDescriptor("622351552196E9B38EF982D3B92313CA", (byte) 11, (short) 3, FieldMetadata.defaults());
    /**
     * Type code 8 marks an int field; level, like every int here, is written by writeI32 and
     * accepted by read only with this code.
     */
    public final static FieldDescriptor levelField = new FieldDescriptor("9C4875F26D93BCCDB36CA1DB166027A5", (byte) 8, (short) 4, FieldMetadata.defaults());
    public final static FieldDescriptor avatarField = new FieldDescriptor("7E33C449C015AB758A4FB66A4724AC31", (byte) 11, (short) 5, FieldMetadata.defaults());
    public final static FieldDescriptor statusField = new FieldDescriptor("BE5C8BA917EF52B6ECD1D47CA7FDFEFD", (byte) 8, (short) 6, FieldMetadata.defaults());
    public final static FieldDescriptor regionField = new FieldDescriptor("5940CD6918D1A899BA4BAEDB319101E3", (byte) 11, (short) 7, FieldMetadata.defaults());
    /**
     * Code 10 marks a 64-bit value; createTime, updateTime, expire and size are the only fields
     * using it.
     */
    public final static FieldDescriptor createTimeField = new FieldDescriptor("AB317A52E09F38093E45C5B77CF6DA66", (byte) 10, (short) 8, FieldMetadata.defaults());
    public final static FieldDescriptor updateTimeField = new FieldDescriptor("41EAD6BA78F8D637F51BC3E58A8E69CF", (byte) 10, (short) 9, FieldMetadata.defaults());
    public final static FieldDescriptor descriptionField = new FieldDescriptor("5EF8D27D202E0E0C10796598570EB5F3", (byte) 11, (short) 10, FieldMetadata.defaults());
    /**
     * Ids skip values such as 11, 16 to 19 and 34; read sends any id without a case, including
     * those gaps, to its default skip branch.
     */
    public final static FieldDescriptor countField = new FieldDescriptor("AE6ECA17ACF0AC260CC6709AD48F8FD2", (byte) 8, (short) 12, FieldMetadata.defaults());
    public final static FieldDescriptor urlField = new FieldDescriptor("AFDF55A4B2E27593ABE27EACC32D7C66A462733BA58D25BCBDCB37D3A7F2903D", (byte) 11, (short) 13, FieldMetadata.defaults());
    public final static FieldDescriptor expireField = new FieldDescriptor("EDB6B6B81008C3D86435A62175365DCC", (byte) 10, (short) 14, FieldMetadata.defaults());
    public final static FieldDescriptor sizeField = new FieldDescriptor("2333F538598E03A4CDD4B830580CE8D0", (byte) 10, (short) 15, FieldMetadata.defaults());
    public final static FieldDescriptor titleField = new FieldDescriptor("09499E53BB10B4C991676779D7D031EE", (byte) 11, (short) 20, FieldMetadata.defaults());
    public final static FieldDescriptor authorField = new FieldDescriptor("BC3011AA14E7A300D15CF316EFF449A1", (byte) 11, (short) 21, FieldMetadata.defaults());
    public final static FieldDescriptor summaryField = new FieldDescriptor("EFA6C1A975C6359BF4D2F02266F1A949", (byte) 11, (short) 22, FieldMetadata.defaults());
    public final static FieldDescriptor contentField = new FieldDescriptor("8D0DA57367AD349D2DF1ECEC53E3EDBB", (byte) 11, (short) 23, FieldMetadata.defaults());
    public final static FieldDescriptor tagField = new FieldDescriptor("1138FF7FA86E97D986678D8EE670CF85", (byte) 11, (short) 24, FieldMetadata.defaults());
    public final static FieldDescriptor categoryField = new FieldDescriptor("5068292FEF1252804F173AB1A3601C69", (byte) 11, (short) 25, FieldMetadata.defaults());
    public final static FieldDescriptor orderField = new FieldDescriptor("FD9BF55E00F331AE6A338F30D85FF207", (byte) 8, (short) 26, FieldMetadata.defaults());
    public final static FieldDescriptor noteField = new FieldDescriptor("CC6E3CDA418EF47662D0AE3F339BA84C", (byte) 11, (short) 27, FieldMetadata.defaults());
    public final static FieldDescriptor sourceField = new FieldDescriptor("1474296273F05A9D3C3850AB47E2ED6B", (byte) 11, (short) 28, FieldMetadata.defaults());
    public final static FieldDescriptor linkField = new FieldDescriptor("0353D21E74D3114E78567FFE8F6B6FB9", (byte) 11, (short) 29, FieldMetadata.defaults());
    public final static FieldDescriptor remarkField = new FieldDescriptor("CA29345C447CC742FDD9535C18D0548B", (byte) 11, (short) 30, FieldMetadata.defaults());
    public final static FieldDescriptor pageField = new FieldDescriptor("A50835EA6C347BC99CDB2EB8A000559B", (byte) 8, (short) 31, FieldMetadata.defaults());
    public final static FieldDescriptor pageSizeField = new FieldDescriptor("BAC96EAFFEAB47FA94F8EDA503624998", (byte) 8, (short) 32, FieldMetadata.defaults());
    public final static FieldDescriptor coverField = new FieldDescriptor("E4791AFDCDDF2C74E4DD1115C01EF53D", (byte) 11, (short) 33, FieldMetadata.defaults());
    public final static FieldDescriptor iconField = new FieldDescriptor("4D9228FCD9ADDAC885DABF4351E1118E", (byte) 11, (short) 35, FieldMetadata.defaults());
    public final static FieldDescriptor colorField = new FieldDescriptor("ADDB2826B7461A34A55AE00F2F7748A6", (byte) 11, (short) 36, FieldMetadata.defaults());
    public final static FieldDescriptor themeField = new FieldDescriptor("B16A038CA00B7242641971D1898A539F", (byte) 11, (short) 37, FieldMetadata.defaults());
    public final static FieldDescriptor langField = new FieldDescriptor("AB0FF2927726E997CF3C2F872624AC1D", (byte) 11, (short) 38, FieldMetadata.defaults());
    public final static FieldDescriptor zoneField = new FieldDescriptor("1A771077040EBC9FF29974919C2D260F", (byte) 11, (short) 39, FieldMetadata.defaults());
    /**
     * Ids 90 to 92 are declared here, ahead of ids 40 to 47, yet write still emits them near the
     * end in ascending id order after 82; declaration order affects neither the binary nor the
     * JSON output.
     */
    public final static FieldDescriptor ownerField = new FieldDescriptor("1D71B7BC76A39E510FFB5BB499E4B46B", (byte) 11, (short) 90, FieldMetadata.defaults());
    public final static FieldDescriptor revisionField = new FieldDescriptor("20CF92DBA95C6BCF37C7DB5F39841489", (byte) 8, (short) 91, FieldMetadata.defaults());
    public final static FieldDescriptor bannerField = new FieldDescriptor("B707E329D65BFF819C37EA50B3E8ACCC", (byte) 11, (short) 92, FieldMetadata.defaults());
    public final static FieldDescriptor keywordField = new FieldDescriptor("99682B3A59BDD9560C43569D0A45AD57", (byte) 11, (short) 40, FieldMetadata.defaults());
    public final static FieldDescriptor hashField = new FieldDescriptor("07C9022D16E0CB2985237314DBF278A4", (byte) 11, (short) 41, FieldMetadata.defaults());
    public final static FieldDescriptor signField = new FieldDescriptor("7814AC053001454C7994C6A4F5FDF02C", (byte) 11, (short) 42, FieldMetadata.defaults());
    public final static FieldDescriptor deviceField = new FieldDescriptor("1916E8A04415181F25F77BF154BA5D47", (byte) 11, (short) 43, FieldMetadata.defaults());
    public final static FieldDescriptor versionField = new FieldDescriptor("C8A2C046F18D85F78119D5BCB45C3422", (byte) 11, (short) 44, FieldMetadata.defaults());
    /**
     * Type code 4 pairs with writeDouble and readDouble; score and rate are the only double
     * fields.
     */
    public final static FieldDescriptor scoreField = new FieldDescriptor("B4D12E2EECE43FCBBB2DA204B7FC6B59", (byte) 4, (short) 45, FieldMetadata.defaults());
    public final static FieldDescriptor rateField = new FieldDescriptor("921ED42669F8BC4697ADBEB1A0384F56", (byte) 4, (short) 46, FieldMetadata.defaults());
    public final static FieldDescriptor addressField = new FieldDescriptor("BB05B8EB5D84D3CF3787755E1DEA609C", (byte) 11, (short) 47, FieldMetadata.defaults());
    public final static FieldDescriptor flagField = new FieldDescriptor("ADF221DC911334540BB8EE9398032CD1", (byte) 8, (short) 60, FieldMetadata.defaults());
    public final static FieldDescriptor phoneField = new FieldDescriptor("2FC7B61C10338EF958C086748E95EBFE", (byte) 11, (short) 61, FieldMetadata.defaults());
    public final static FieldDescriptor weightField = new FieldDescriptor("DDF0B3DBF425DDDAC0529D46AEE4258A", (byte) 8, (short) 62, FieldMetadata.defaults());
    public final static FieldDescriptor heightField = new FieldDescriptor("F5DF1448812244A9D08AB1D1114FF83D", (byte) 8, (short) 63, FieldMetadata.defaults());
    public final static FieldDescriptor widthField = new FieldDescriptor("1F58D1ED6B99C6ABD9CEC758B76D590D", (byte) 8, (short) 64, FieldMetadata.defaults());
    public final static FieldDescriptor depthField = new FieldDescriptor("EEC9E04CC6E7BD6745DF0C3D358C43CB", (byte) 8, (short) 65, FieldMetadata.defaults());
    public final static FieldDescriptor xPosField = new FieldDescriptor("C3786659BB1093747287E0AEB2DCBC25", (byte) 8, (short) 66, FieldMetadata.defaults());
    public final static FieldDescriptor yPosField = new FieldDescriptor("FB70C4E494A0F3F2EFD384BBF53E5C22", (byte) 8, (short) 67, FieldMetadata.defaults());
    public final static FieldDescriptor zPosField = new FieldDescriptor("000268E59FBB64D3E7FF17BA448507E0", (byte) 8, (short) 68, FieldMetadata.defaults());
    public final static FieldDescriptor rankField = new FieldDescriptor("EE7DF4E939176025EF0D6F95023F0BEC", (byte) 8, (short) 69, FieldMetadata.defaults());
    public final static FieldDescriptor sortField = new FieldDescriptor("9479AA11EA32957992034E406BFED7DA", (byte) 8, (short) 70, FieldMetadata.defaults());
    public final static FieldDescriptor groupField = new FieldDescriptor("0ACEEA6CBAA9D769A5BC236FE026563F", (byte) 8, (short) 71, FieldMetadata.defaults());
    public final static FieldDescriptor userNameField = new FieldDescriptor("8D1FFFD562B0EC8BC8C3C81E53D11432", (byte) 11, (short) 72, FieldMetadata.defaults());
    public final static FieldDescriptor nickNameField = new FieldDescriptor("F9B85F8086E75CC87A7CA0754C8FFAC1", (byte) 11, (short) 73, FieldMetadata.defaults());
    public final static FieldDescriptor emailAddrField = new FieldDescriptor("9D7CBCC929B4CD17049FA25265E9E7F3", (byte) 11, (short) 74, FieldMetadata.defaults());
    public final static FieldDescriptor headlineField = new FieldDescriptor("57FAAD5C4CC5660DD248DF610B4E7154", (byte) 11, (short) 75, FieldMetadata.defaults());
    public final static FieldDescriptor quotaField = new FieldDescriptor("5F138B58191D4E2156B02AC8BBA81CB1", (byte) 8, (short) 80, FieldMetadata.defaults());
    public final static FieldDescriptor bodyField = new FieldDescriptor("C642D24B583B20EE23F9B62AE11C907A", (byte) 11, (short) 81, FieldMetadata.defaults());
    public final static FieldDescriptor footerField = new FieldDescriptor("BC4D614DED341EFAC34F1C519AAD0131", (byte) 11, (short) 82, FieldMetadata.defaults());
    /**
     * State carries the highest id, 100, and is the last field written before the stop marker.
     */
    public final static FieldDescriptor stateField = new FieldDescriptor("6536D4E23E2007F14E697D40B165F056", (byte) 8, (short) 100, FieldMetadata.defaults());
    /**
     * Reference fields use null to mean absent: write, toJson and isEqualTo all test them for
     * null, and each has a matching hasX method. The class has no getters, so stored values leave
     * the object only through write, toJson and isEqualTo.
     */
    private String token;
    private String name;
    private String account;
    /**
     * Primitive fields cannot be null, so each owns a slot in presentFlags recording whether a
     * setter, read or fromJson assigned it; by value alone a default 0 or 0.0 is indistinguishable
     * from a deliberately set zero.
     */
    private int level;
    private String avatar;
    private int status;
    private String region;
    private long createTime;
    private long updateTime;
    private String description;
    private int count;
    private String url;
    private long expire;
    private long size;
    private String title;
    private String author;
    private String summary;
    private String content;
    private String tag;
    private String category;
    private int order;
    private String note;
    private String source;
    private String link;
    private String remark;
    private int page;
    private int pageSize;
    private String cover;
    private String icon;
    private String color;
    private String theme;
    private String lang;
    private String zone;
    private String owner;
    private int revision;
    private String banner;
    private String keyword;
    private String hash;
    private String sign;
    private String device;
    private String version;
    private double score;
    private double rate;
    private String address;
    private int flag;
    private String phone;
    private int weight;
    private int height;
    private int width;
    private int depth;
    private int xPos;
    private int yPos;
    private int zPos;
    private int rank;
    private int sort;
    private int group;
    private String userName;
    private String nickName;
    private String emailAddr;
    private String headline;
    private int quota;
    private String body;
    private String footer;
    private int state;

    // Set-state of the primitive fields, one slot per field.
    private boolean[] presentFlags = new boolean[26];

    /**
     * Stores the reference as given; passing null clears the nickname, so write and toJson omit id
     * 73 and isEqualTo treats it as absent.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Presence is decided by the null test alone; isEqualTo uses this to decide whether keyword
     * texts must match.
     */
    public boolean hasKeyword() {
        return this.keyword != null;
    }

    /**
     * A null argument removes id 74 from both outputs; any non-null text is emitted unchanged,
     * with no format check.
     */
    public void setEmailAddr(String emailAddr) {
        this.emailAddr = emailAddr;
    }

    /**
     * True once a non-null hash is stored, whether through setHash, read of id 41 with code 11, or
     * fromJson.
     */
    public boolean hasHash() {
        return this.hash != null;
    }

    /**
     * Assigns the headline written under id 75; there is no presence slot for strings, the null
     * test is the only marker.
     */
    public void setHeadline(String headline) {
        this.headline = headline;
    }

    /**
     * Reports whether id 42 will be written; isEqualTo calls it on both records before comparing
     * texts.
     */
    public boolean hasSign() {
        return this.sign != null;
    }

    /**
     * Sets the value written under id 81; passing null drops it from write and toJson.
     */
    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Null test only; a device read from a field with the wrong type code stays at its previous
     * value, so this may still report an older device.
     */
    public boolean hasDevice() {
        return this.device != null;
    }

    /**
     * Assigns the footer for id 82, the last string written before the id 90 to 92 group.
     */
    public void setFooter(String footer) {
        this.footer = footer;
    }

    /**
     * Decides whether id 44 appears in write and toJson and whether isEqualTo compares version
     * texts.
     */
    public boolean hasVersion() {
        return this.version != null;
    }

    /**
     * A null address means id 47 is absent from output and counts as absent in comparisons.
     */
    public boolean hasAddress() {
        return this.address != null;
    }

    /**
     * Returns true for any non-null phone, including one produced by fromJson from a non-string
     * JSON value.
     */
    public boolean hasPhone() {
        return this.phone != null;
    }

    /**
     * Null test for userName, id 72; used by isEqualTo in its presence-then-content pattern.
     */
    public boolean hasUserName() {
        return this.userName != null;
    }

    /**
     * Mirrors the null check write performs before emitting id 73.
     */
    public boolean hasNickName() {
        return this.nickName != null;
    }

    /**
     * Presence of emailAddr, id 74, as judged by the null test shared with write and toJson.
     */
    public boolean hasEmailAddr() {
        return this.emailAddr != null;
    }

    /**
     * Presence of headline, id 75; isEqualTo requires both records to agree on it before comparing
     * text.
     */
    public boolean hasHeadline() {
        return this.headline != null;
    }

    /**
     * True when body is non-null, which is also the condition for id 81 being written.
     */
    public boolean hasBody() {
        return this.body != null;
    }

    /**
     * True when footer is non-null, the same condition write and toJson use for id 82.
     */
    public boolean hasFooter() {
        return this.footer != null;
    }

    /**
     * Called at the start of write, toJson and fromJson and at the end of read; the body is empty,
     * so no combination of values is rejected and no exception comes from here.
     */
    public void validate() {
    }

    /**
     * Assigns and marks slot 13; write and toJson emit flag whether or not that slot is set, so
     * the mark changes no output.
     */
    public void setFlag(int flag) {
        this.flag = flag;
        setFlagPresent(true);
    }

    /**
     * Stores the title for id 20, the first of the consecutive string ids 20 to 25.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Public so callers can clear slot 7 directly; clearing it changes no output, because write,
     * toJson and isEqualTo use order regardless of the mark.
     */
    public void setOrderPresent(boolean present) {
        this.presentFlags[7] = present;
    }

    /**
     * Presence of title decided by the null test, matching the guard in write.
     */
    public boolean hasTitle() {
        return this.title != null;
    }

    /**
     * A null argument removes id 47 from both outputs and makes address compare as absent.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Writes slot 23, which belongs to group; no other method in the class reads it back.
     */
    public void setGroupPresent(boolean present) {
        this.presentFlags[23] = present;
    }

    /**
     * Null test for owner, id 90; isEqualTo checks owner just before the revision mark.
     */
    public boolean hasOwner() {
        return this.owner != null;
    }

    /**
     * Assigns order and marks slot 7; any int is accepted, negative values included.
     */
    public void setOrder(int order) {
        this.order = order;
        setOrderPresent(true);
    }

    /**
     * Any long is accepted; the value goes out through writeI64 and is stored in JSON as a long,
     * with slot 6 marked.
     */
    public void setSize(long size) {
        this.size = size;
        setSizePresent(true);
    }

    /**
     * Stores the avatar written under id 5; null omits it from output.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Writes slot 3 for updateTime; write emits updateTime regardless of this mark.
     */
    public void setUpdateTimePresent(boolean present) {
        this.presentFlags[3] = present;
    }

    /**
     * Presence of avatar through the null test that write also uses for id 5.
     */
    public boolean hasAvatar() {
        return this.avatar != null;
    }

    /**
     * Assigns width and marks slot 16; the value is written unconditionally either way.
     */
    public void setWidth(int width) {
        this.width = width;
        setWidthPresent(true);
    }

    /**
     * Stores the note for id 27; null clears it from both outputs.
     */
    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Slot 10 is the only mark any method reads: isRevisionPresent feeds write, toJson and
     * isEqualTo, so setting it false suppresses id 91 in both outputs and makes revision ignored
     * in comparisons even though the stored number remains.
     */
    public void setRevisionPresent(boolean present) {
        this.presentFlags[10] = present;
    }

    /**
     * True when content is non-null; isEqualTo compares content texts only when both records
     * report true.
     */
    public boolean hasContent() {
        return this.content != null;
    }

    /**
     * Assigns pageSize and marks slot 9; no relation to page is enforced, so a zero or negative
     * size is stored as given.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        setPageSizePresent(true);
    }

    /**
     * Stores the description for id 10; null omits it from output.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Writes slot 5, the mark for expire; not consulted when expire is written.
     */
    public void setExpirePresent(boolean present) {
        this.presentFlags[5] = present;
    }

    /**
     * Null test for description, matching the guard before id 10 in write.
     */
    public boolean hasDescription() {
        return this.description != null;
    }

    @Override
    public boolean equals(Object obj) {
        // Delegates to isEqualTo after a type check; instanceof also rejects null, and subclasses
        // of ProfileRecord pass the check and are compared on these fields only.
        return (obj != null) && (obj instanceof ProfileRecord) && (isEqualTo((ProfileRecord) obj));
    }

    /**
     * Assigns weight and marks slot 14; weight is emitted as an int under id 62 whether or not
     * this runs.
     */
    public void setWeight(int weight) {
        this.weight = weight;
        setWeightPresent(true);
    }

    /**
     * Stores the tag for id 24; null removes it from output and comparisons.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Writes slot 8 for page; output ignores the mark.
     */
    public void setPagePresent(boolean present) {
        this.presentFlags[8] = present;
    }

    /**
     * Null test for author, id 21.
     */
    public boolean hasAuthor() {
        return this.author != null;
    }

    /**
     * Assigns height and marks slot 15.
     */
    public void setHeight(int height) {
        this.height = height;
        setHeightPresent(true);
    }

    /**
     * Stores category for id 25; null omits it.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Writes slot 9 for pageSize; setPageSize and read of id 32 set it to true.
     */
    public void setPageSizePresent(boolean present) {
        this.presentFlags[9] = present;
    }

    /**
     * Presence of summary, id 22, through the null test.
     */
    public boolean hasSummary() {
        return this.summary != null;
    }

    /**
     * Assigns count and marks slot 4; count is written under id 12, the id right after the skipped
     * 11.
     */
    public void setCount(int count) {
        this.count = count;
        setCountPresent(true);
    }

    /**
     * Any long is stored and slot 5 marked; the value always goes out under id 14.
     */
    public void setExpire(long expire) {
        this.expire = expire;
        setExpirePresent(true);
    }

    /**
     * Stores account for id 3; null clears it.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Writes slot 2, the mark for createTime.
     */
    public void setCreateTimePresent(boolean present) {
        this.presentFlags[2] = present;
    }

    /**
     * Null test for account, id 3.
     */
    public boolean hasAccount() {
        return this.account != null;
    }

    @Override
    public int hashCode() {
        // Returns the same constant for every instance, which keeps hashCode consistent with
        // equals for any pair; hash-based collections then place all records in one bucket, so
        // each lookup falls back to isEqualTo against every stored record.
        return 0;
    }

    /**
     * Assigns group and marks slot 23.
     */
    public void setGroup(int group) {
        this.group = group;
        setGroupPresent(true);
    }

    /**
     * Stores banner for id 92, the last string written before state.
     */
    public void setBanner(String banner) {
        this.banner = banner;
    }

    /**
     * Writes slot 17 for depth.
     */
    public void setDepthPresent(boolean present) {
        this.presentFlags[17] = present;
    }

    /**
     * Null test for cover, id 33.
     */
    public boolean hasCover() {
        return this.cover != null;
    }

    /**
     * Stores userName for id 72; null removes it from both outputs.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Writes slot 25, the highest index; the array holds 26 slots, so this is its last entry.
     */
    public void setStatePresent(boolean present) {
        this.presentFlags[25] = present;
    }

    /**
     * Null test for banner, id 92; isEqualTo checks it right after revision.
     */
    public boolean hasBanner() {
        return this.banner != null;
    }

    /**
     * Assigns rate and marks slot 12; a NaN or infinite rate is accepted here but makes toJson
     * throw.
     */
    public void setRate(double rate) {
        this.rate = rate;
        setRatePresent(true);
    }

    /**
     * Assigns status and marks slot 1.
     */
    public void setStatus(int status) {
        this.status = status;
        setStatusPresent(true);
    }

    /**
     * Assigns updateTime and marks slot 3.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        setUpdateTimePresent(true);
    }

    /**
     * Stores name for id 2; null clears it.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void write(Protocol oprot) throws SerializationException {
        // validate runs first, so any failure there occurs before any part of this record reaches
        // the protocol.
        validate();
        // Every field is framed by writeFieldBegin and writeFieldEnd between this header and
        // writeStructEnd; fields go out in ascending id order, from 1 through 100.
        oprot.writeStructBegin(structDesc);
        // String fields are written only when non-null, so a null value leaves no entry for read
        // to find and the reader's field keeps whatever it held.
        if (this.token != null) {
            oprot.writeFieldBegin(tokenField);
            oprot.writeString(this.token);
            oprot.writeFieldEnd();
        }
        if (this.name != null) {
            oprot.writeFieldBegin(nameField);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (this.account != null) {
            oprot.writeFieldBegin(accountField);
            oprot.writeString(this.account);
            oprot.writeFieldEnd();
        }
        // Primitive fields are written unconditionally, set or not; a fresh record therefore still
        // emits level as 0, and a reader cannot tell an unset level from a set zero.
        oprot.writeFieldBegin(levelField);
        oprot.writeI32(this.level);
        oprot.writeFieldEnd();
        if (this.avatar != null) {
            oprot.writeFieldBegin(avatarField);
            oprot.writeString(this.avatar);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(statusField);
        oprot.writeI32(this.status);
        oprot.writeFieldEnd();
        if (this.region != null) {
            oprot.writeFieldBegin(regionField);
            oprot.writeString(this.region);
            oprot.writeFieldEnd();
        }
        // Long values go through writeI64 under type code 10, matching the readI64 branches for
        // ids 8, 9, 14 and 15.
        oprot.writeFieldBegin(createTimeField);
        oprot.writeI64(this.createTime);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(updateTimeField);
        oprot.writeI64(this.updateTime);
        oprot.writeFieldEnd();
        if (this.description != null) {
            oprot.writeFieldBegin(descriptionField);
            oprot.writeString(this.description);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(countField);
        oprot.writeI32(this.count);
        oprot.writeFieldEnd();
        if (this.url != null) {
            oprot.writeFieldBegin(urlField);
            oprot.writeString(this.url);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(expireField);
        oprot.writeI64(this.expire);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(sizeField);
        oprot.writeI64(this.size);
        oprot.writeFieldEnd();
        if (this.title != null) {
            oprot.writeFieldBegin(titleField);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }
        if (this.author != null) {
            oprot.writeFieldBegin(authorField);
            oprot.writeString(this.author);
            oprot.writeFieldEnd();
        }
        if (this.summary != null) {
            oprot.writeFieldBegin(summaryField);
            oprot.writeString(this.summary);
            oprot.writeFieldEnd();
        }
        if (this.content != null) {
            oprot.writeFieldBegin(contentField);
            oprot.writeString(this.content);
            oprot.writeFieldEnd();
        }
        if (this.tag != null) {
            oprot.writeFieldBegin(tagField);
            oprot.writeString(this.tag);
            oprot.writeFieldEnd();
        }
        if (this.category != null) {
            oprot.writeFieldBegin(categoryField);
            oprot.writeString(this.category);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(orderField);
        oprot.writeI32(this.order);
        oprot.writeFieldEnd();
        if (this.note != null) {
            oprot.writeFieldBegin(noteField);
            oprot.writeString(this.note);
            oprot.writeFieldEnd();
        }
        if (this.source != null) {
            oprot.writeFieldBegin(sourceField);
            oprot.writeString(this.source);
            oprot.writeFieldEnd();
        }
        if (this.link != null) {
            oprot.writeFieldBegin(linkField);
            oprot.writeString(this.link);
            oprot.writeFieldEnd();
        }
        if (this.remark != null) {
            oprot.writeFieldBegin(remarkField);
            oprot.writeString(this.remark);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(pageField);
        oprot.writeI32(this.page);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(pageSizeField);
        oprot.writeI32(this.pageSize);
        oprot.writeFieldEnd();
        if (this.cover != null) {
            oprot.writeFieldBegin(coverField);
            oprot.writeString(this.cover);
            oprot.writeFieldEnd();
        }
        if (this.icon != null) {
            oprot.writeFieldBegin(iconField);
            oprot.writeString(this.icon);
            oprot.writeFieldEnd();
        }
        if (this.color != null) {
            oprot.writeFieldBegin(colorField);
            oprot.writeString(this.color);
            oprot.writeFieldEnd();
        }
        if (this.theme != null) {
            oprot.writeFieldBegin(themeField);
            oprot.writeString(this.theme);
            oprot.writeFieldEnd();
        }
        if (this.lang != null) {
            oprot.writeFieldBegin(langField);
            oprot.writeString(this.lang);
            oprot.writeFieldEnd();
        }
        if (this.zone != null) {
            oprot.writeFieldBegin(zoneField);
            oprot.writeString(this.zone);
            oprot.writeFieldEnd();
        }
        if (this.keyword != null) {
            oprot.writeFieldBegin(keywordField);
            oprot.writeString(this.keyword);
            oprot.writeFieldEnd();
        }
        if (this.hash != null) {
            oprot.writeFieldBegin(hashField);
            oprot.writeString(this.hash);
            oprot.writeFieldEnd();
        }
        if (this.sign != null) {
            oprot.writeFieldBegin(signField);
            oprot.writeString(this.sign);
            oprot.writeFieldEnd();
        }
        if (this.device != null) {
            oprot.writeFieldBegin(deviceField);
            oprot.writeString(this.device);
            oprot.writeFieldEnd();
        }
        if (this.version != null) {
            oprot.writeFieldBegin(versionField);
            oprot.writeString(this.version);
            oprot.writeFieldEnd();
        }
        // Doubles go through writeDouble with no check on the value here, unlike toJson, where
        // JSONObject refuses non-finite numbers.
        oprot.writeFieldBegin(scoreField);
        oprot.writeDouble(this.score);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(rateField);
        oprot.writeDouble(this.rate);
        oprot.writeFieldEnd();
        if (this.address != null) {
            oprot.writeFieldBegin(addressField);
            oprot.writeString(this.address);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(flagField);
        oprot.writeI32(this.flag);
        oprot.writeFieldEnd();
        if (this.phone != null) {
            oprot.writeFieldBegin(phoneField);
            oprot.writeString(this.phone);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(weightField);
        oprot.writeI32(this.weight);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(heightField);
        oprot.writeI32(this.height);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(widthField);
        oprot.writeI32(this.width);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(depthField);
        oprot.writeI32(this.depth);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(xPosField);
        oprot.writeI32(this.xPos);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(yPosField);
        oprot.writeI32(this.yPos);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(zPosField);
        oprot.writeI32(this.zPos);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(rankField);
        oprot.writeI32(this.rank);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(sortField);
        oprot.writeI32(this.sort);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(groupField);
        oprot.writeI32(this.group);
        oprot.writeFieldEnd();
        if (this.userName != null) {
            oprot.writeFieldBegin(userNameField);
            oprot.writeString(this.userName);
            oprot.writeFieldEnd();
        }
        if (this.nickName != null) {
            oprot.writeFieldBegin(nickNameField);
            oprot.writeString(this.nickName);
            oprot.writeFieldEnd();
        }
        if (this.emailAddr != null) {
            oprot.writeFieldBegin(emailAddrField);
            oprot.writeString(this.emailAddr);
            oprot.writeFieldEnd();
        }
        if (this.headline != null) {
            oprot.writeFieldBegin(headlineField);
            oprot.writeString(this.headline);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(quotaField);
        oprot.writeI32(this.quota);
        oprot.writeFieldEnd();
        if (this.body != null) {
            oprot.writeFieldBegin(bodyField);
            oprot.writeString(this.body);
            oprot.writeFieldEnd();
        }
        if (this.footer != null) {
            oprot.writeFieldBegin(footerField);
            oprot.writeString(this.footer);
            oprot.writeFieldEnd();
        }
        if (this.owner != null) {
            oprot.writeFieldBegin(ownerField);
            oprot.writeString(this.owner);
            oprot.writeFieldEnd();
        }
        // Revision alone among primitives is gated by its presence mark, so a record that never
        // had revision set or read omits id 91 entirely; reading such a stream back leaves slot 10
        // false and the next write omits it again.
        if (isRevisionPresent()) {
            oprot.writeFieldBegin(revisionField);
            oprot.writeI32(this.revision);
            oprot.writeFieldEnd();
        }
        if (this.banner != null) {
            oprot.writeFieldBegin(bannerField);
            oprot.writeString(this.banner);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(stateField);
        oprot.writeI32(this.state);
        oprot.writeFieldEnd();
        // The stop marker ends the field list; read leaves its loop only when readFieldBegin
        // reports type 0.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject object) throws SerializationException {
        // Runs before any key is added, so the target object is untouched if validation throws.
        validate();
        try {
            // Keys are the descriptor names; a null string is left out rather than stored as JSON
            // null, so fromJson later finds no key and keeps its prior value for that field.
            if (this.token != null) {
                object.put(tokenField.getName(), this.token);
            }
            if (this.name != null) {
                object.put(nameField.getName(), this.name);
            }
            if (this.account != null) {
                object.put(accountField.getName(), this.account);
            }
            // Ints are stored unconditionally, the same rule write follows, so every primitive key
            // appears even for a fresh record.
            object.put(levelField.getName(), this.level);
            if (this.avatar != null) {
                object.put(avatarField.getName(), this.avatar);
            }
            object.put(statusField.getName(), this.status);
            if (this.region != null) {
                object.put(regionField.getName(), this.region);
            }
            // Longs are put as Java long values and come back through optLong in fromJson.
            object.put(createTimeField.getName(), this.createTime);
            object.put(updateTimeField.getName(), this.updateTime);
            if (this.description != null) {
                object.put(descriptionField.getName(), this.description);
            }
            object.put(countField.getName(), this.count);
            if (this.url != null) {
                object.put(urlField.getName(), this.url);
            }
            object.put(expireField.getName(), this.expire);
            object.put(sizeField.getName(), this.size);
            if (this.title != null) {
                object.put(titleField.getName(), this.title);
            }
            if (this.author != null) {
                object.put(authorField.getName(), this.author);
            }
            if (this.summary != null) {
                object.put(summaryField.getName(), this.summary);
            }
            if (this.content != null) {
                object.put(contentField.getName(), this.content);
            }
            if (this.tag != null) {
                object.put(tagField.getName(), this.tag);
            }
            if (this.category != null) {
                object.put(categoryField.getName(), this.category);
            }
            object.put(orderField.getName(), this.order);
            if (this.note != null) {
                object.put(noteField.getName(), this.note);
            }
            if (this.source != null) {
                object.put(sourceField.getName(), this.source);
            }
            if (this.link != null) {
                object.put(linkField.getName(), this.link);
            }
            if (this.remark != null) {
                object.put(remarkField.getName(), this.remark);
            }
            object.put(pageField.getName(), this.page);
            object.put(pageSizeField.getName(), this.pageSize);
            if (this.cover != null) {
                object.put(coverField.getName(), this.cover);
            }
            if (this.icon != null) {
                object.put(iconField.getName(), this.icon);
            }
            if (this.color != null) {
                object.put(colorField.getName(), this.color);
            }
            if (this.theme != null) {
                object.put(themeField.getName(), this.theme);
            }
            if (this.lang != null) {
                object.put(langField.getName(), this.lang);
            }
            if (this.zone != null) {
                object.put(zoneField.getName(), this.zone);
            }
            if (this.keyword != null) {
                object.put(keywordField.getName(), this.keyword);
            }
            if (this.hash != null) {
                object.put(hashField.getName(), this.hash);
            }
            if (this.sign != null) {
                object.put(signField.getName(), this.sign);
            }
            if (this.device != null) {
                object.put(deviceField.getName(), this.device);
            }
            if (this.version != null) {
                object.put(versionField.getName(), this.version);
            }
            // JSONObject.put rejects NaN and infinite doubles with a JSONException, so a
            // non-finite score or rate makes toJson fail; keys put before this point remain in the
            // object.
            object.put(scoreField.getName(), this.score);
            object.put(rateField.getName(), this.rate);
            if (this.address != null) {
                object.put(addressField.getName(), this.address);
            }
            object.put(flagField.getName(), this.flag);
            if (this.phone != null) {
                object.put(phoneField.getName(), this.phone);
            }
            object.put(weightField.getName(), this.weight);
            object.put(heightField.getName(), this.height);
            object.put(widthField.getName(), this.width);
            object.put(depthField.getName(), this.depth);
            object.put(xPosField.getName(), this.xPos);
            object.put(yPosField.getName(), this.yPos);
            object.put(zPosField.getName(), this.zPos);
            object.put(rankField.getName(), this.rank);
            object.put(sortField.getName(), this.sort);
            object.put(groupField.getName(), this.group);
            if (this.userName != null) {
                object.put(userNameField.getName(), this.userName);
            }
            if (this.nickName != null) {
                object.put(nickNameField.getName(), this.nickName);
            }
            if (this.emailAddr != null) {
                object.put(emailAddrField.getName(), this.emailAddr);
            }
            if (this.headline != null) {
                object.put(headlineField.getName(), this.headline);
            }
            object.put(quotaField.getName(), this.quota);
            if (this.body != null) {
                object.put(bodyField.getName(), this.body);
            }
            if (this.footer != null) {
                object.put(footerField.getName(), this.footer);
            }
            if (this.owner != null) {
                object.put(ownerField.getName(), this.owner);
            }
            // Uses the same presence mark as write, so JSON and binary output agree on whether
            // revision appears.
            if (isRevisionPresent()) {
                object.put(revisionField.getName(), this.revision);
            }
            if (this.banner != null) {
                object.put(bannerField.getName(), this.banner);
            }
            object.put(stateField.getName(), this.state);
        } catch (Exception e) {
            // Any failure, including a JSONException from put, is rewrapped; object is not rolled
            // back, so the caller may be left holding a partly filled object.
            throw new SerializationException(e);
        }
    }

    /**
     * Writes slot 1, the mark for status.
     */
    public void setStatusPresent(boolean present) {
        this.presentFlags[1] = present;
    }

    /**
     * Null test for name, id 2.
     */
    public boolean hasName() {
        return this.name != null;
    }

    /**
     * Stores phone for id 61; null omits it.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Writes slot 24 for quota.
     */
    public void setQuotaPresent(boolean present) {
        this.presentFlags[24] = present;
    }

    /**
     * Reads slot 10, the only presence mark consulted by write, toJson and isEqualTo.
     */
    public boolean isRevisionPresent() {
        return this.presentFlags[10];
    }

    /**
     * Assigns page and marks slot 8.
     */
    public void setPage(int page) {
        this.page = page;
        setPagePresent(true);
    }

    /**
     * Stores region for id 7; null clears it.
     */
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Writes slot 4 for count.
     */
    public void setCountPresent(boolean present) {
        this.presentFlags[4] = present;
    }

    /**
     * Null test for region, id 7.
     */
    public boolean hasRegion() {
        return this.region != null;
    }

    /**
     * Assigns zPos and marks slot 20.
     */
    public void setZPos(int zPos) {
        this.zPos = zPos;
        setZPosPresent(true);
    }

    /**
     * Stores cover for id 33; null clears it.
     */
    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Writes slot 14 for weight.
     */
    public void setWeightPresent(boolean present) {
        this.presentFlags[14] = present;
    }

    /**
     * Null test for source, id 28.
     */
    public boolean hasSource() {
        return this.source != null;
    }

    /**
     * Setting any value, zero included, marks slot 10, which is what makes revision appear in
     * write and toJson output; apart from this method, only read and fromJson can mark it.
     */
    public void setRevision(int revision) {
        this.revision = revision;
        setRevisionPresent(true);
    }

    /**
     * Stores url for id 13; null clears it.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Writes slot 6 for size.
     */
    public void setSizePresent(boolean present) {
        this.presentFlags[6] = present;
    }

    /**
     * Null test for url, id 13.
     */
    public boolean hasUrl() {
        return this.url != null;
    }

    /**
     * Stores device for id 43; null clears it.
     */
    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * Writes slot 21 for rank.
     */
    public void setRankPresent(boolean present) {
        this.presentFlags[21] = present;
    }

    /**
     * Null test for lang, id 38.
     */
    public boolean hasLang() {
        return this.lang != null;
    }

    /**
     * Assigns yPos and marks slot 19.
     */
    public void setYPos(int yPos) {
        this.yPos = yPos;
        setYPosPresent(true);
    }

    /**
     * Stores remark for id 30; null clears it.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Writes slot 13 for flag.
     */
    public void setFlagPresent(boolean present) {
        this.presentFlags[13] = present;
    }

    /**
     * Null test for note, id 27.
     */
    public boolean hasNote() {
        return this.note != null;
    }

    /**
     * Assigns state and marks slot 25.
     */
    public void setState(int state) {
        this.state = state;
        setStatePresent(true);
    }

    /**
     * Stores hash for id 41; null clears it.
     */
    public void setHash(String hash) {
        this.hash = hash;
    }

    /**
     * Writes slot 19 for yPos.
     */
    public void setYPosPresent(boolean present) {
        this.presentFlags[19] = present;
    }

    /**
     * Null test for color, id 36.
     */
    public boolean hasColor() {
        return this.color != null;
    }

    /**
     * Assigns rank and marks slot 21.
     */
    public void setRank(int rank) {
        this.rank = rank;
        setRankPresent(true);
    }

    /**
     * Stores color for id 36; null clears it.
     */
    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Writes slot 15 for height.
     */
    public void setHeightPresent(boolean present) {
        this.presentFlags[15] = present;
    }

    /**
     * Null test for link, id 29.
     */
    public boolean hasLink() {
        return this.link != null;
    }

    /**
     * Assigns score and marks slot 11; as with rate, a non-finite value is stored but makes toJson
     * throw.
     */
    public void setScore(double score) {
        this.score = score;
        setScorePresent(true);
    }

    /**
     * Assigns level and marks slot 0, the first entry of presentFlags.
     */
    public void setLevel(int level) {
        this.level = level;
        setLevelPresent(true);
    }

    /**
     * Assigns createTime and marks slot 2.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        setCreateTimePresent(true);
    }

    /**
     * Stores token for id 1, the first field written; null clears it.
     */
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void read(Protocol iprot) throws SerializationException {
        // Fields are not cleared first: anything absent from the stream keeps the value and
        // presence mark it had before, so reading into a used record merges old and new values.
        iprot.readStructBegin();
        // Loops until the stop field; fields may arrive in any order, and a repeated id simply
        // overwrites the earlier value.
        for (; ; ) {
            FieldDescriptor field = iprot.readFieldBegin();
            // Type 0 is the end marker; it is checked before the id, so a stop field never reaches
            // the switch.
            if (field.type == 0) {
                break;
            }
            // Dispatch is by id, and each known id also checks the type code, because the id alone
            // does not say how to decode the value that follows.
            switch (field.id) {
                case 1:
                    // A value is accepted only when its type code matches the descriptor's; a
                    // string id arriving with code 8, for example, is skipped and the field keeps
                    // its old value.
                    if (field.type == 11) {
                        this.token = iprot.readString();
                    } else {
                        // ProtocolUtil.skip consumes the mismatched value by its type so the
                        // stream stays aligned for the next readFieldBegin.
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.name = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        this.account = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 8) {
                        this.level = iprot.readI32();
                        // Primitives also set their presence slot here, so a level read as 0 is
                        // marked set, unlike the same 0 on a fresh record.
                        setLevelPresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 11) {
                        this.avatar = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 8) {
                        this.status = iprot.readI32();
                        setStatusPresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 11) {
                        this.region = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 10) {
                        // Ids 8, 9, 14 and 15 expect code 10 and read 64-bit values.
                        this.createTime = iprot.readI64();
                        setCreateTimePresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 10) {
                        this.updateTime = iprot.readI64();
                        setUpdateTimePresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 11) {
                        this.description = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Id 11 has no case, so a field sent under it falls to the default skip.
                case 12:
                    if (field.type == 8) {
                        this.count = iprot.readI32();
                        setCountPresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 13:
                    if (field.type == 11) {
                        this.url = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 14:
                    if (field.type == 10) {
                        this.expire = iprot.readI64();
                        setExpirePresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 15:
                    if (field.type == 10) {
                        this.size = iprot.readI64();
                        setSizePresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 20:
                    if (field.type == 11) {
                        this.title = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 21:
                    if (field.type == 11) {
                        this.author = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 22:
                    if (field.type == 11) {
                        this.summary = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 23:
                    if (field.type == 11) {
                        this.content = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 24:
                    if (field.type == 11) {
                        this.tag = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 25:
                    if (field.type == 11) {
                        this.category = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 26:
                    if (field.type == 8) {
                        this.order = iprot.readI32();
                        setOrderPresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 27:
                    if (field.type == 11) {
                        this.note = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 28:
                    if (field.type == 11) {
                        this.source = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 29:
                    if (field.type == 11) {
                        this.link = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 30:
                    if (field.type == 11) {
                        this.remark = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 31:
                    if (field.type == 8) {
                        this.page = iprot.readI32();
                        setPagePresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 32:
                    if (field.type == 8) {
                        this.pageSize = iprot.readI32();
                        setPageSizePresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 33:
                    if (field.type == 11) {
                        this.cover = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 35:
                    if (field.type == 11) {
                        this.icon = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 36:
                    if (field.type == 11) {
                        this.color = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 37:
                    if (field.type == 11) {
                        this.theme = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 38:
                    if (field.type == 11) {
                        this.lang = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 39:
                    if (field.type == 11) {
                        this.zone = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 40:
                    if (field.type == 11) {
                        this.keyword = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 41:
                    if (field.type == 11) {
                        this.hash = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 42:
                    if (field.type == 11) {
                        this.sign = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 43:
                    if (field.type == 11) {
                        this.device = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 44:
                    if (field.type == 11) {
                        this.version = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 45:
                    if (field.type == 4) {
                        // Ids 45 and 46 expect code 4, the only double-typed fields.
                        this.score = iprot.readDouble();
                        setScorePresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 46:
                    if (field.type == 4) {
                        this.rate = iprot.readDouble();
                        setRatePresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 47:
                    if (field.type == 11) {
                        this.address = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 60:
                    if (field.type == 8) {
                        this.flag = iprot.readI32();
                        setFlagPresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 61:
                    if (field.type == 11) {
                        this.phone = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 62:
                    if (field.type == 8) {
                        this.weight = iprot.readI32();
                        setWeightPresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 63:
                    if (field.type == 8) {
                        this.height = iprot.readI32();
                        setHeightPresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 64:
                    if (field.type == 8) {
                        this.width = iprot.readI32();
                        setWidthPresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 65:
                    if (field.type == 8) {
                        this.depth = iprot.readI32();
                        setDepthPresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 66:
                    if (field.type == 8) {
                        this.xPos = iprot.readI32();
                        setXPosPresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 67:
                    if (field.type == 8) {
                        this.yPos = iprot.readI32();
                        setYPosPresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 68:
                    if (field.type == 8) {
                        this.zPos = iprot.readI32();
                        setZPosPresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 69:
                    if (field.type == 8) {
                        this.rank = iprot.readI32();
                        setRankPresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 70:
                    if (field.type == 8) {
                        this.sort = iprot.readI32();
                        setSortPresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 71:
                    if (field.type == 8) {
                        this.group = iprot.readI32();
                        setGroupPresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 72:
                    if (field.type == 11) {
                        this.userName = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 73:
                    if (field.type == 11) {
                        this.nickName = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 74:
                    if (field.type == 11) {
                        this.emailAddr = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 75:
                    if (field.type == 11) {
                        this.headline = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 80:
                    if (field.type == 8) {
                        this.quota = iprot.readI32();
                        setQuotaPresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 81:
                    if (field.type == 11) {
                        this.body = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 82:
                    if (field.type == 11) {
                        this.footer = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 90:
                    if (field.type == 11) {
                        this.owner = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 91:
                    if (field.type == 8) {
                        this.revision = iprot.readI32();
                        // Marking slot 10 here is what lets a read revision be written again;
                        // without it write and toJson would drop id 91 after a round trip.
                        setRevisionPresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 92:
                    if (field.type == 11) {
                        this.banner = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 100:
                    if (field.type == 8) {
                        this.state = iprot.readI32();
                        setStatePresent(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    // Unknown ids are skipped by type, so a stream carrying fields this class
                    // lacks still parses.
                    ProtocolUtil.skip(iprot, field.type);
            }
            // Runs after every field, accepted or skipped, closing the frame opened by
            // readFieldBegin.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // Validation follows the whole read, so it sees the merged result of old and newly read
        // values.
        validate();
    }

    @Override
    public void fromJson(JSONObject object) throws SerializationException {
        // Unlike read, validation runs before parsing here, so it checks the record's prior state
        // rather than what the object supplies.
        validate();
        try {
            // Each key is tested with has first, so absent keys leave the field and its presence
            // mark untouched, matching the merge behaviour of read.
            if (object.has(tokenField.getName())) {
                // optString turns any present value into text: a number becomes its decimal string
                // and a JSON null becomes a non-null string, so hasToken then reports true.
                this.token = object.optString(tokenField.getName());
            }
            if (object.has(nameField.getName())) {
                this.name = object.optString(nameField.getName());
            }
            if (object.has(accountField.getName())) {
                this.account = object.optString(accountField.getName());
            }
            if (object.has(levelField.getName())) {
                // optInt yields 0 when the value cannot be converted, yet the slot is still marked
                // set; a numeric 3.9 is truncated to 3.
                this.level = object.optInt(levelField.getName());
                setLevelPresent(true);
            }
            if (object.has(avatarField.getName())) {
                this.avatar = object.optString(avatarField.getName());
            }
            if (object.has(statusField.getName())) {
                this.status = object.optInt(statusField.getName());
                setStatusPresent(true);
            }
            if (object.has(regionField.getName())) {
                this.region = object.optString(regionField.getName());
            }
            if (object.has(createTimeField.getName())) {
                // optLong returns 0 for an unconvertible value, and createTime is marked set
                // either way.
                this.createTime = object.optLong(createTimeField.getName());
                setCreateTimePresent(true);
            }
            if (object.has(updateTimeField.getName())) {
                this.updateTime = object.optLong(updateTimeField.getName());
                setUpdateTimePresent(true);
            }
            if (object.has(descriptionField.getName())) {
                this.description = object.optString(descriptionField.getName());
            }
            if (object.has(countField.getName())) {
                this.count = object.optInt(countField.getName());
                setCountPresent(true);
            }
            if (object.has(urlField.getName())) {
                this.url = object.optString(urlField.getName());
            }
            if (object.has(expireField.getName())) {
                this.expire = object.optLong(expireField.getName());
                setExpirePresent(true);
            }
            if (object.has(sizeField.getName())) {
                this.size = object.optLong(sizeField.getName());
                setSizePresent(true);
            }
            if (object.has(titleField.getName())) {
                this.title = object.optString(titleField.getName());
            }
            if (object.has(authorField.getName())) {
                this.author = object.optString(authorField.getName());
            }
            if (object.has(summaryField.getName())) {
                this.summary = object.optString(summaryField.getName());
            }
            if (object.has(contentField.getName())) {
                this.content = object.optString(contentField.getName());
            }
            if (object.has(tagField.getName())) {
                this.tag = object.optString(tagField.getName());
            }
            if (object.has(categoryField.getName())) {
                this.category = object.optString(categoryField.getName());
            }
            if (object.has(orderField.getName())) {
                this.order = object.optInt(orderField.getName());
                setOrderPresent(true);
            }
            if (object.has(noteField.getName())) {
                this.note = object.optString(noteField.getName());
            }
            if (object.has(sourceField.getName())) {
                this.source = object.optString(sourceField.getName());
            }
            if (object.has(linkField.getName())) {
                this.link = object.optString(linkField.getName());
            }
            if (object.has(remarkField.getName())) {
                this.remark = object.optString(remarkField.getName());
            }
            if (object.has(pageField.getName())) {
                this.page = object.optInt(pageField.getName());
                setPagePresent(true);
            }
            if (object.has(pageSizeField.getName())) {
                this.pageSize = object.optInt(pageSizeField.getName());
                setPageSizePresent(true);
            }
            if (object.has(coverField.getName())) {
                this.cover = object.optString(coverField.getName());
            }
            if (object.has(iconField.getName())) {
                this.icon = object.optString(iconField.getName());
            }
            if (object.has(colorField.getName())) {
                this.color = object.optString(colorField.getName());
            }
            if (object.has(themeField.getName())) {
                this.theme = object.optString(themeField.getName());
            }
            if (object.has(langField.getName())) {
                this.lang = object.optString(langField.getName());
            }
            if (object.has(zoneField.getName())) {
                this.zone = object.optString(zoneField.getName());
            }
            if (object.has(keywordField.getName())) {
                this.keyword = object.optString(keywordField.getName());
            }
            if (object.has(hashField.getName())) {
                this.hash = object.optString(hashField.getName());
            }
            if (object.has(signField.getName())) {
                this.sign = object.optString(signField.getName());
            }
            if (object.has(deviceField.getName())) {
                this.device = object.optString(deviceField.getName());
            }
            if (object.has(versionField.getName())) {
                this.version = object.optString(versionField.getName());
            }
            if (object.has(scoreField.getName())) {
                // optDouble yields NaN for an unconvertible value; a NaN score then makes toJson
                // throw and makes isEqualTo reject the record, even when compared with itself.
                this.score = object.optDouble(scoreField.getName());
                setScorePresent(true);
            }
            if (object.has(rateField.getName())) {
                this.rate = object.optDouble(rateField.getName());
                setRatePresent(true);
            }
            if (object.has(addressField.getName())) {
                this.address = object.optString(addressField.getName());
            }
            if (object.has(flagField.getName())) {
                this.flag = object.optInt(flagField.getName());
                setFlagPresent(true);
            }
            if (object.has(phoneField.getName())) {
                this.phone = object.optString(phoneField.getName());
            }
            if (object.has(weightField.getName())) {
                this.weight = object.optInt(weightField.getName());
                setWeightPresent(true);
            }
            if (object.has(heightField.getName())) {
                this.height = object.optInt(heightField.getName());
                setHeightPresent(true);
            }
            if (object.has(widthField.getName())) {
                this.width = object.optInt(widthField.getName());
                setWidthPresent(true);
            }
            if (object.has(depthField.getName())) {
                this.depth = object.optInt(depthField.getName());
                setDepthPresent(true);
            }
            if (object.has(xPosField.getName())) {
                this.xPos = object.optInt(xPosField.getName());
                setXPosPresent(true);
            }
            if (object.has(yPosField.getName())) {
                this.yPos = object.optInt(yPosField.getName());
                setYPosPresent(true);
            }
            if (object.has(zPosField.getName())) {
                this.zPos = object.optInt(zPosField.getName());
                setZPosPresent(true);
            }
            if (object.has(rankField.getName())) {
                this.rank = object.optInt(rankField.getName());
                setRankPresent(true);
            }
            if (object.has(sortField.getName())) {
                this.sort = object.optInt(sortField.getName());
                setSortPresent(true);
            }
            if (object.has(groupField.getName())) {
                this.group = object.optInt(groupField.getName());
                setGroupPresent(true);
            }
            if (object.has(userNameField.getName())) {
                this.userName = object.optString(userNameField.getName());
            }
            if (object.has(nickNameField.getName())) {
                this.nickName = object.optString(nickNameField.getName());
            }
            if (object.has(emailAddrField.getName())) {
                this.emailAddr = object.optString(emailAddrField.getName());
            }
            if (object.has(headlineField.getName())) {
                this.headline = object.optString(headlineField.getName());
            }
            if (object.has(quotaField.getName())) {
                this.quota = object.optInt(quotaField.getName());
                setQuotaPresent(true);
            }
            if (object.has(bodyField.getName())) {
                this.body = object.optString(bodyField.getName());
            }
            if (object.has(footerField.getName())) {
                this.footer = object.optString(footerField.getName());
            }
            if (object.has(ownerField.getName())) {
                this.owner = object.optString(ownerField.getName());
            }
            if (object.has(revisionField.getName())) {
                this.revision = object.optInt(revisionField.getName());
                // Marks slot 10 so a revision taken from JSON is emitted again by write and
                // toJson.
                setRevisionPresent(true);
            }
            if (object.has(bannerField.getName())) {
                this.banner = object.optString(bannerField.getName());
            }
            if (object.has(stateField.getName())) {
                this.state = object.optInt(stateField.getName());
                setStatePresent(true);
            }
        } catch (Exception e) {
            // Any exception from the lookups is wrapped; fields assigned before the failure keep
            // their new values, so the record may be partly updated.
            throw new SerializationException(e);
        }
    }

    /**
     * Slots follow field-id order: level 0, status 1, createTime 2, updateTime 3, count 4, expire
     * 5, size 6, order 7, page 8, pageSize 9, revision 10, score 11, rate 12, flag 13, weight 14
     * through zPos 20, rank 21, sort 22, group 23, quota 24, state 25, filling all 26 entries; a
     * new primitive field needs a new slot and a larger array.
     */
    public void setLevelPresent(boolean present) {
        this.presentFlags[0] = present;
    }

    /**
     * Null test for token, id 1; the first check made in isEqualTo.
     */
    public boolean hasToken() {
        return this.token != null;
    }

    /**
     * Compares field by field and returns false at the first difference; strings must agree on
     * presence and then on content, while primitives compare by value alone.
     */
    public boolean isEqualTo(ProfileRecord obj) {
        // Direct callers may pass null and get false rather than an exception.
        if (obj == null) {
            return false;
        }
        // && binds tighter than ||, so this reads as: presence differs, or both present and texts
        // differ; when both are null the equals call is never reached, which avoids a
        // NullPointerException.
        if (hasToken() != obj.hasToken() || hasToken() && !token.equals(obj.token)) {
            return false;
        }
        if (hasName() != obj.hasName() || hasName() && !name.equals(obj.name)) {
            return false;
        }
        if (hasAccount() != obj.hasAccount() || hasAccount() && !account.equals(obj.account)) {
            return false;
        }
        // Presence slots are ignored here: a record whose level was never set equals one where
        // setLevel(0) was called, since both hold 0.
        if (level != obj.level) {
            return false;
        }
        if (hasAvatar() != obj.hasAvatar() || hasAvatar() && !avatar.equals(obj.avatar)) {
            return false;
        }
        if (status != obj.status) {
            return false;
        }
        if (hasRegion() != obj.hasRegion() || hasRegion() && !region.equals(obj.region)) {
            return false;
        }
        // Longs are compared with !=, an exact 64-bit comparison.
        if (createTime != obj.createTime || updateTime != obj.updateTime) {
            return false;
        }
        if (hasDescription() != obj.hasDescription() || hasDescription() && !description.equals(obj.description)) {
            return false;
        }
        if (count != obj.count) {
            return false;
        }
        if (hasUrl() != obj.hasUrl() || hasUrl() && !url.equals(obj.url)) {
            return false;
        }
        if (expire != obj.expire || size != obj.size) {
            return false;
        }
        if (hasTitle() != obj.hasTitle() || hasTitle() && !title.equals(obj.title)) {
            return false;
        }
        if (hasAuthor() != obj.hasAuthor() || hasAuthor() && !author.equals(obj.author)) {
            return false;
        }
        if (hasSummary() != obj.hasSummary() || hasSummary() && !summary.equals(obj.summary)) {
            return false;
        }
        if (hasContent() != obj.hasContent() || hasContent() && !content.equals(obj.content)) {
            return false;
        }
        if (hasTag() != obj.hasTag() || hasTag() && !tag.equals(obj.tag)) {
            return false;
        }
        if (hasCategory() != obj.hasCategory() || hasCategory() && !category.equals(obj.category)) {
            return false;
        }
        if (order != obj.order) {
            return false;
        }
        if (hasNote() != obj.hasNote() || hasNote() && !note.equals(obj.note)) {
            return false;
        }
        if (hasSource() != obj.hasSource() || hasSource() && !source.equals(obj.source)) {
            return false;
        }
        if (hasLink() != obj.hasLink() || hasLink() && !link.equals(obj.link)) {
            return false;
        }
        if (hasRemark() != obj.hasRemark() || hasRemark() && !remark.equals(obj.remark)) {
            return false;
        }
        if (page != obj.page || pageSize != obj.pageSize) {
            return false;
        }
        if (hasCover() != obj.hasCover() || hasCover() && !cover.equals(obj.cover)) {
            return false;
        }
        if (hasIcon() != obj.hasIcon() || hasIcon() && !icon.equals(obj.icon)) {
            return false;
        }
        if (hasColor() != obj.hasColor() || hasColor() && !color.equals(obj.color)) {
            return false;
        }
        if (hasTheme() != obj.hasTheme() || hasTheme() && !theme.equals(obj.theme)) {
            return false;
        }
        if (hasLang() != obj.hasLang() || hasLang() && !lang.equals(obj.lang)) {
            return false;
        }
        if (hasZone() != obj.hasZone() || hasZone() && !zone.equals(obj.zone)) {
            return false;
        }
        if (hasOwner() != obj.hasOwner() || hasOwner() && !owner.equals(obj.owner)) {
            return false;
        }
        // Revision is the one primitive compared like a string: two records differ if only one has
        // slot 10 set, even when both hold revision 0; if neither is set, the stored numbers are
        // ignored.
        if (isRevisionPresent() != obj.isRevisionPresent() || isRevisionPresent() && revision != obj.revision) {
            return false;
        }
        if (hasBanner() != obj.hasBanner() || hasBanner() && !banner.equals(obj.banner)) {
            return false;
        }
        if (hasKeyword() != obj.hasKeyword() || hasKeyword() && !keyword.equals(obj.keyword)) {
            return false;
        }
        if (hasHash() != obj.hasHash() || hasHash() && !hash.equals(obj.hash)) {
            return false;
        }
        if (hasSign() != obj.hasSign() || hasSign() && !sign.equals(obj.sign)) {
            return false;
        }
        if (hasDevice() != obj.hasDevice() || hasDevice() && !device.equals(obj.device)) {
            return false;
        }
        if (hasVersion() != obj.hasVersion() || hasVersion() && !version.equals(obj.version)) {
            return false;
        }
        // Doubles compare with !=, so 0.0 and -0.0 count as equal, while a NaN in either record
        // makes this true and the records unequal.
        if (score != obj.score || rate != obj.rate) {
            return false;
        }
        if (hasAddress() != obj.hasAddress() || hasAddress() && !address.equals(obj.address)) {
            return false;
        }
        if (flag != obj.flag) {
            return false;
        }
        if (hasPhone() != obj.hasPhone() || hasPhone() && !phone.equals(obj.phone)) {
            return false;
        }
        // Ten int comparisons grouped together; their order does not matter because any mismatch
        // returns false.
        if (weight != obj.weight || height != obj.height
                || width != obj.width || depth != obj.depth
                || xPos != obj.xPos || yPos != obj.yPos
                || zPos != obj.zPos || rank != obj.rank
                || sort != obj.sort || group != obj.group) {
            return false;
        }
        if (hasUserName() != obj.hasUserName() || hasUserName() && !userName.equals(obj.userName)) {
            return false;
        }
        if (hasNickName() != obj.hasNickName() || hasNickName() && !nickName.equals(obj.nickName)) {
            return false;
        }
        if (hasEmailAddr() != obj.hasEmailAddr() || hasEmailAddr() && !emailAddr.equals(obj.emailAddr)) {
            return false;
        }
        if (hasHeadline() != obj.hasHeadline() || hasHeadline() && !headline.equals(obj.headline)) {
            return false;
        }
        if (quota != obj.quota) {
            return false;
        }
        if (hasBody() != obj.hasBody() || hasBody() && !body.equals(obj.body)) {
            return false;
        }
        if (hasFooter() != obj.hasFooter() || hasFooter() && !footer.equals(obj.footer)) {
            return false;
        }
        // State is compared last; reaching here means every earlier field matched.
        return state == obj.state;
    }

    /**
     * Stores version for id 44; null clears it.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Writes slot 22 for sort.
     */
    public void setSortPresent(boolean present) {
        this.presentFlags[22] = present;
    }

    /**
     * Null test for zone, id 39.
     */
    public boolean hasZone() {
        return this.zone != null;
    }

    /**
     * Assigns depth and marks slot 17.
     */
    public void setDepth(int depth) {
        this.depth = depth;
        setDepthPresent(true);
    }

    /**
     * Stores source for id 28; null clears it.
     */
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Writes slot 11 for score.
     */
    public void setScorePresent(boolean present) {
        this.presentFlags[11] = present;
    }

    /**
     * Null test for tag, id 24.
     */
    public boolean hasTag() {
        return this.tag != null;
    }

    /**
     * Assigns quota and marks slot 24.
     */
    public void setQuota(int quota) {
        this.quota = quota;
        setQuotaPresent(true);
    }

    /**
     * Stores keyword for id 40; null clears it.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Writes slot 18 for xPos.
     */
    public void setXPosPresent(boolean present) {
        this.presentFlags[18] = present;
    }

    /**
     * Null test for icon, id 35.
     */
    public boolean hasIcon() {
        return this.icon != null;
    }

    /**
     * Stores sign for id 42; null clears it.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Writes slot 20 for zPos.
     */
    public void setZPosPresent(boolean present) {
        this.presentFlags[20] = present;
    }

    /**
     * Null test for theme, id 37.
     */
    public boolean hasTheme() {
        return this.theme != null;
    }

    /**
     * Assigns xPos and marks slot 18.
     */
    public void setXPos(int xPos) {
        this.xPos = xPos;
        setXPosPresent(true);
    }

    /**
     * Stores link for id 29; null clears it.
     */
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Writes slot 12 for rate.
     */
    public void setRatePresent(boolean present) {
        this.presentFlags[12] = present;
    }

    /**
     * Null test for category, id 25.
     */
    public boolean hasCategory() {
        return this.category != null;
    }

    /**
     * Assigns sort and marks slot 22.
     */
    public void setSort(int sort) {
        this.sort = sort;
        setSortPresent(true);
    }

    /**
     * Stores zone for id 39; null clears it.
     */
    public void setZone(String zone) {
        this.zone = zone;
    }

    /**
     * Writes slot 16 for width.
     */
    public void setWidthPresent(boolean present) {
        this.presentFlags[16] = present;
    }

    /**
     * Null test for remark, id 30.
     */
    public boolean hasRemark() {
        return this.remark != null;
    }
}
