/*
 * Holds one record of text, long, int and double fields and converts it in both directions between
 * a field-tagged Protocol stream and a JSONObject. Each field has a static FieldDescriptor
 * carrying its numeric id and type code; write and read walk the fields in id order, and toJson
 * and fromJson use each descriptor's getName() as the key. Text fields count as present when
 * non-null, while numeric fields record presence in a shared boolean array that the setters, read
 * and fromJson raise, but that only the latitude and longitude paths consult when emitting or
 * comparing. validate runs before write, toJson and fromJson and after read, and isEqualTo backs
 * equals.
 */
package net.valmedex;

import org.json.JSONObject;

/**
 * Record whose fields can be written to and read from a {@link Protocol} or a JSON object.
 * Numeric fields track whether they were set in a presence array.
 */
public class MediaItem implements Serializable {
    /**
     * Passed to writeStructBegin to open every struct this class writes; read never consults it.
     */
    private static final StructDesc STRUCT_DESC = new StructDesc("");

    /**
     * Each descriptor pairs a type code with a field id, and read matches incoming fields against
     * the same ids and codes, so changing either here without changing the matching case in read
     * breaks round trips. Across these descriptors, code 11 is the one written with writeString,
     * 10 with writeI64, 8 with writeI32 and 4 with writeDouble.
     */
    public static final FieldDescriptor TITLE_FIELD = new FieldDescriptor("4A1B6E6E5DB7D8FA6A61CC31FC9A0937", (byte) 11, (short) 1, FieldOptions.getDefault());

    public static final FieldDescriptor SUBTITLE_FIELD = new FieldDescriptor("DDCEA222658A0D45981676502F16E991", (byte) 11, (short) 2, FieldOptions.getDefault());

    public static final FieldDescriptor DESCRIPTION_FIELD = new FieldDescriptor("0C80001650DE62B495B0D13161E8E8B1", (byte) 11, (short) 3, FieldOptions.getDefault());

    public static final FieldDescriptor TIMESTAMP_FIELD = new FieldDescriptor("4E70572B468F1CABF351C213BDDABC76", (byte) 10, (short) 4, FieldOptions.getDefault());

    public static final FieldDescriptor VERSION_FIELD = new FieldDescriptor("A0B4A514B09005226230EB0217EB9B64", (byte) 8, (short) 5, FieldOptions.getDefault());

    public static final FieldDescriptor CATEGORY_FIELD = new FieldDescriptor("E7F7136F78A24ABE8D78EF08159EA4A7", (byte) 11, (short) 6, FieldOptions.getDefault());

    public static final FieldDescriptor STATUS_FIELD = new FieldDescriptor("76110CA42B3AB992909EF20CB25B125F", (byte) 8, (short) 7, FieldOptions.getDefault());

    /**
     * Ids jump from 7 to 10 here and later from 23 to 30; read sends ids in those gaps to its
     * default skip branch.
     */
    public static final FieldDescriptor AUTHOR_FIELD = new FieldDescriptor("072AF21CDDF3BC3382D0F135165ED0E2", (byte) 11, (short) 10, FieldOptions.getDefault());

    public static final FieldDescriptor URL_FIELD = new FieldDescriptor("B4D94D945FB28D5EE0F7C325A003EEDF", (byte) 11, (short) 11, FieldOptions.getDefault());

    public static final FieldDescriptor THUMBNAIL_FIELD = new FieldDescriptor("77191A1C724D7020C62560B1F3199ECC", (byte) 11, (short) 12, FieldOptions.getDefault());

    public static final FieldDescriptor IMAGE_URL_FIELD = new FieldDescriptor("17F506ED90FC291F15DCB6C20B7638DD", (byte) 11, (short) 13, FieldOptions.getDefault());

    public static final FieldDescriptor SUMMARY_FIELD = new FieldDescriptor("0BF37E26BE915A2C0922938FBB399523", (byte) 11, (short) 14, FieldOptions.getDefault());

    public static final FieldDescriptor SOURCE_FIELD = new FieldDescriptor("AA733D6A99DF618D2AF594469370BADD", (byte) 11, (short) 15, FieldOptions.getDefault());

    public static final FieldDescriptor COUNT_FIELD = new FieldDescriptor("8EA7A8A37599163E8EB39A193E697D61", (byte) 8, (short) 16, FieldOptions.getDefault());

    public static final FieldDescriptor REGION_FIELD = new FieldDescriptor("6B580941A93290782FDBE353A4884143", (byte) 11, (short) 17, FieldOptions.getDefault());

    public static final FieldDescriptor LANGUAGE_FIELD = new FieldDescriptor("892DB16C6C506515146579AA462672EC", (byte) 11, (short) 18, FieldOptions.getDefault());

    public static final FieldDescriptor FORMAT_FIELD = new FieldDescriptor("1D196C226F575D80D92D9A8296B24232", (byte) 11, (short) 19, FieldOptions.getDefault());

    public static final FieldDescriptor NOTE_FIELD = new FieldDescriptor("97B1768FA7F5B9778D9A12A8618B4203", (byte) 11, (short) 20, FieldOptions.getDefault());

    public static final FieldDescriptor WIDTH_FIELD = new FieldDescriptor("EEF19F3058DD631B4A70D641446D42C1", (byte) 8, (short) 21, FieldOptions.getDefault());

    public static final FieldDescriptor HEIGHT_FIELD = new FieldDescriptor("3C700A8B93D70AB5F9FC969A9241E32D", (byte) 8, (short) 22, FieldOptions.getDefault());

    public static final FieldDescriptor DEPTH_FIELD = new FieldDescriptor("A889BDC12066B9861B2ECD46A7C66BC2", (byte) 8, (short) 23, FieldOptions.getDefault());

    /**
     * The two double fields share type code 4 and are the only numeric fields whose output is
     * gated by their presence flags.
     */
    public static final FieldDescriptor LATITUDE_FIELD = new FieldDescriptor("AD0A6580BD4A961763780AABF006A51B", (byte) 4, (short) 30, FieldOptions.getDefault());

    public static final FieldDescriptor LONGITUDE_FIELD = new FieldDescriptor("3540D1C0F3404F8BACA80A6B4CE18208", (byte) 4, (short) 31, FieldOptions.getDefault());

    public static final FieldDescriptor ADDRESS_FIELD = new FieldDescriptor("22676254E5401E4D99F09E331603CB8E", (byte) 11, (short) 32, FieldOptions.getDefault());

    public static final FieldDescriptor PHONE_FIELD = new FieldDescriptor("7AEA1DF678B85B9504599EDE8C9C33E3", (byte) 11, (short) 33, FieldOptions.getDefault());

    /**
     * Indexes into presence, one slot per numeric field; they must stay distinct and below
     * LENGTH_PRESENCE, or the flag setters throw ArrayIndexOutOfBoundsException.
     */
    private static final int TIMESTAMP_ISSET_INDEX = 0;

    private static final int VERSION_ISSET_INDEX = 1;

    private static final int STATUS_ISSET_INDEX = 2;

    private static final int COUNT_ISSET_INDEX = 3;

    private static final int WIDTH_ISSET_INDEX = 4;

    private static final int HEIGHT_ISSET_INDEX = 5;

    private static final int DEPTH_ISSET_INDEX = 6;

    private static final int LATITUDE_ISSET_INDEX = 7;

    private static final int LONGITUDE_ISSET_INDEX = 8;

    /**
     * Array length for presence: the highest index is 8, so nine slots are needed.
     */
    private static final int LENGTH_PRESENCE = 9;

    /**
     * Text fields have no presence slot; null means absent, and write, toJson and isEqualTo all
     * test for null.
     */
    private String title;

    private String subtitle;

    private String description;

    /**
     * Defaults to 0 and is still written and compared when never set, because write and toJson
     * emit it unconditionally.
     */
    private long timestamp;

    private String category;

    private String author;

    private String url;

    private String thumbnail;

    private String imageUrl;

    private String summary;

    private String source;

    private int count;

    private String region;

    private String language;

    private String format;

    private String note;

    private int width;

    private int height;

    private int depth;

    private double latitude;

    private double longitude;

    private String address;

    private String phone;

    /**
     * Shared by every numeric setter, by read and by fromJson; entries start false, and within
     * this class only the setXxxSet methods called with false turn one back off.
     */
    private boolean[] presence = new boolean[LENGTH_PRESENCE];

    /**
     * Starts at 1, so a fresh item written out carries version 1 even though its presence flag is
     * still false.
     */
    private int version = 1;

    /**
     * Like version, its flag stays false until setStatus, read or fromJson assigns it, yet the
     * value is emitted either way.
     */
    private int status = 0;

    /**
     * Storing null here makes hasSummary false, which drops the field from write, toJson and the
     * equality comparison.
     */
    public void setSummary(String value) {
        this.summary = value;
    }

    /**
     * Clearing this flag hides latitude from write, toJson and isEqualTo without changing the
     * stored double.
     */
    public void setLatitudeSet(boolean value) {
        this.presence[LATITUDE_ISSET_INDEX] = value;
    }

    /**
     * Presence for text fields is purely a non-null test; any non-null value counts as present.
     */
    public boolean hasImageUrl() {
        return this.imageUrl != null;
    }

    /**
     * Numeric setters store the value and then raise its flag; for width the flag has no effect on
     * write or toJson, which emit it regardless.
     */
    public void setWidth(int value) {
        this.width = value;
        setWidthSet(true);
    }

    public void setCategory(String value) {
        this.category = value;
    }

    /**
     * Only flips the presence slot; count itself is untouched and still written.
     */
    public void setCountSet(boolean value) {
        this.presence[COUNT_ISSET_INDEX] = value;
    }

    public boolean hasCategory() {
        return this.category != null;
    }

    /**
     * Passing null removes language from every output and makes it match only items whose language
     * is also null.
     */
    public void setLanguage(String value) {
        this.language = value;
    }

    public boolean hasRegion() {
        return this.region != null;
    }

    /**
     * Stores depth and raises slot 6; depth is written and compared whether or not that slot is
     * set.
     */
    public void setDepth(int value) {
        this.depth = value;
        setDepthSet(true);
    }

    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Affects only the flag array; height keeps its value and output.
     */
    public void setHeightSet(boolean value) {
        this.presence[HEIGHT_ISSET_INDEX] = value;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    /**
     * The instanceof test already yields false for null, so any non-MediaItem or null gives false,
     * and a MediaItem is handed to the field-by-field isEqualTo.
     */
    @Override
	public boolean equals(Object other) {
        return other != null && other instanceof MediaItem ? this.isEqualTo((MediaItem) other) : false;
    }

    public void setSource(String value) {
        this.source = value;
    }

    /**
     * Clearing this flag removes longitude from write and toJson and makes isEqualTo treat it as
     * absent.
     */
    public void setLongitudeSet(boolean value) {
        this.presence[LONGITUDE_ISSET_INDEX] = value;
    }

    public boolean hasSummary() {
        return this.summary != null;
    }

    public void setRegion(String value) {
        this.region = value;
    }

    public boolean hasSource() {
        return this.source != null;
    }

    /**
     * Stores count and raises slot 3; count reaches the output even without this call, as 0.
     */
    public void setCount(int value) {
        this.count = value;
        setCountSet(true);
    }

    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Changes only presence slot 2; status output is unaffected.
     */
    public void setStatusSet(boolean value) {
        this.presence[STATUS_ISSET_INDEX] = value;
    }

    public boolean hasDescription() {
        return this.description != null;
    }

    /**
     * Every instance hashes to 0, which keeps items that isEqualTo reports equal at the same hash;
     * hash-based collections therefore place all items in one bucket.
     */
    @Override
	public int hashCode() {
        return 0;
    }

    public boolean hasPhone() {
        return this.phone != null;
    }

    /**
     * Overwrites the default of 0 and raises slot 2.
     */
    public void setStatus(int value) {
        this.status = value;
        setStatusSet(true);
    }

    public void setSubtitle(String value) {
        this.subtitle = value;
    }

    /**
     * Emits fields in ascending id order between writeStructBegin and
     * writeFieldStop/writeStructEnd: null text is skipped, the long and int fields are always
     * written whatever their flags say, and the two doubles only when flagged. For a fresh item
     * with only title set, the stream holds title, timestamp 0, version 1, status 0, count 0,
     * width 0, height 0, depth 0 and then the stop marker.
     */
    @Override
	public void write(Protocol _oprot) throws SerializationException {
        // Runs before anything is written, so a check that throws leaves the protocol untouched.
        validate();
        _oprot.writeStructBegin(STRUCT_DESC);
        if (this.title != null) {
            _oprot.writeFieldBegin(TITLE_FIELD);
            _oprot.writeString(this.title);
            _oprot.writeFieldEnd();
        }
        if (this.subtitle != null) {
            _oprot.writeFieldBegin(SUBTITLE_FIELD);
            _oprot.writeString(this.subtitle);
            _oprot.writeFieldEnd();
        }
        if (this.description != null) {
            _oprot.writeFieldBegin(DESCRIPTION_FIELD);
            _oprot.writeString(this.description);
            _oprot.writeFieldEnd();
        }
        // No null or flag test here, so an unset timestamp goes out as 0 and a reader cannot tell
        // it apart from an explicit 0.
        _oprot.writeFieldBegin(TIMESTAMP_FIELD);
        _oprot.writeI64(this.timestamp);
        _oprot.writeFieldEnd();
        _oprot.writeFieldBegin(VERSION_FIELD);
        _oprot.writeI32(this.version);
        _oprot.writeFieldEnd();
        if (this.category != null) {
            _oprot.writeFieldBegin(CATEGORY_FIELD);
            _oprot.writeString(this.category);
            _oprot.writeFieldEnd();
        }
        // Status is written the same unconditional way, defaulting to 0.
        _oprot.writeFieldBegin(STATUS_FIELD);
        _oprot.writeI32(this.status);
        _oprot.writeFieldEnd();
        if (this.author != null) {
            _oprot.writeFieldBegin(AUTHOR_FIELD);
            _oprot.writeString(this.author);
            _oprot.writeFieldEnd();
        }
        if (this.url != null) {
            _oprot.writeFieldBegin(URL_FIELD);
            _oprot.writeString(this.url);
            _oprot.writeFieldEnd();
        }
        if (this.thumbnail != null) {
            _oprot.writeFieldBegin(THUMBNAIL_FIELD);
            _oprot.writeString(this.thumbnail);
            _oprot.writeFieldEnd();
        }
        if (this.imageUrl != null) {
            _oprot.writeFieldBegin(IMAGE_URL_FIELD);
            _oprot.writeString(this.imageUrl);
            _oprot.writeFieldEnd();
        }
        if (this.summary != null) {
            _oprot.writeFieldBegin(SUMMARY_FIELD);
            _oprot.writeString(this.summary);
            _oprot.writeFieldEnd();
        }
        if (this.source != null) {
            _oprot.writeFieldBegin(SOURCE_FIELD);
            _oprot.writeString(this.source);
            _oprot.writeFieldEnd();
        }
        // Count is unconditional as well, so readers always receive it.
        _oprot.writeFieldBegin(COUNT_FIELD);
        _oprot.writeI32(this.count);
        _oprot.writeFieldEnd();
        if (this.region != null) {
            _oprot.writeFieldBegin(REGION_FIELD);
            _oprot.writeString(this.region);
            _oprot.writeFieldEnd();
        }
        if (this.language != null) {
            _oprot.writeFieldBegin(LANGUAGE_FIELD);
            _oprot.writeString(this.language);
            _oprot.writeFieldEnd();
        }
        if (this.format != null) {
            _oprot.writeFieldBegin(FORMAT_FIELD);
            _oprot.writeString(this.format);
            _oprot.writeFieldEnd();
        }
        if (this.note != null) {
            _oprot.writeFieldBegin(NOTE_FIELD);
            _oprot.writeString(this.note);
            _oprot.writeFieldEnd();
        }
        // Width, height and depth are likewise unconditional; their presence flags are never read
        // in this method.
        _oprot.writeFieldBegin(WIDTH_FIELD);
        _oprot.writeI32(this.width);
        _oprot.writeFieldEnd();
        _oprot.writeFieldBegin(HEIGHT_FIELD);
        _oprot.writeI32(this.height);
        _oprot.writeFieldEnd();
        _oprot.writeFieldBegin(DEPTH_FIELD);
        _oprot.writeI32(this.depth);
        _oprot.writeFieldEnd();
        // The latitude value reaches this class only through read or fromJson, both of which raise
        // the flag, so this test is what lets setLatitudeSet(false) suppress it.
        if (this.isLatitudeSet()) {
            _oprot.writeFieldBegin(LATITUDE_FIELD);
            _oprot.writeDouble(this.latitude);
            _oprot.writeFieldEnd();
        }
        if (this.isLongitudeSet()) {
            _oprot.writeFieldBegin(LONGITUDE_FIELD);
            _oprot.writeDouble(this.longitude);
            _oprot.writeFieldEnd();
        }
        // The null test and hasAddress check the same condition, so address is written exactly
        // when it is non-null.
        if (this.address != null && this.hasAddress()) {
            _oprot.writeFieldBegin(ADDRESS_FIELD);
            _oprot.writeString(this.address);
            _oprot.writeFieldEnd();
        }
        // Same doubled non-null test as address: phone is written exactly when non-null.
        if (this.phone != null && this.hasPhone()) {
            _oprot.writeFieldBegin(PHONE_FIELD);
            _oprot.writeString(this.phone);
            _oprot.writeFieldEnd();
        }
        // Closes the field list; read's loop exits on a field header whose type is 0, which it
        // expects this marker to supply.
        _oprot.writeFieldStop();
        _oprot.writeStructEnd();
    }

    /**
     * Puts one key per emitted field into the caller's JSONObject, following the same inclusion
     * rules as write: null text skipped, long and int values always present, doubles only when
     * flagged. An existing key of the same name is replaced. Any exception while putting, such as
     * org.json rejecting a non-finite double, is wrapped in SerializationException, and keys put
     * before the failure remain in the object.
     */
    @Override
	public void toJson(JSONObject _json) throws SerializationException {
        validate();
        try {
            if (this.title != null) {
                _json.put(TITLE_FIELD.getName(), this.title);
            }
            if (this.subtitle != null) {
                _json.put(SUBTITLE_FIELD.getName(), this.subtitle);
            }
            if (this.description != null) {
                _json.put(DESCRIPTION_FIELD.getName(), this.description);
            }
            // Primitives are boxed first so put receives a Long or Integer; the value goes in even
            // when its presence flag is false.
            Long timestampValue = this.timestamp;
            _json.put(TIMESTAMP_FIELD.getName(), timestampValue);
            Integer versionValue = this.version;
            _json.put(VERSION_FIELD.getName(), versionValue);
            if (this.category != null) {
                _json.put(CATEGORY_FIELD.getName(), this.category);
            }
            Integer statusValue = this.status;
            _json.put(STATUS_FIELD.getName(), statusValue);
            if (this.author != null) {
                _json.put(AUTHOR_FIELD.getName(), this.author);
            }
            if (this.url != null) {
                _json.put(URL_FIELD.getName(), this.url);
            }
            if (this.thumbnail != null) {
                _json.put(THUMBNAIL_FIELD.getName(), this.thumbnail);
            }
            if (this.imageUrl != null) {
                _json.put(IMAGE_URL_FIELD.getName(), this.imageUrl);
            }
            if (this.summary != null) {
                _json.put(SUMMARY_FIELD.getName(), this.summary);
            }
            if (this.source != null) {
                _json.put(SOURCE_FIELD.getName(), this.source);
            }
            Integer countValue = this.count;
            _json.put(COUNT_FIELD.getName(), countValue);
            if (this.region != null) {
                _json.put(REGION_FIELD.getName(), this.region);
            }
            if (this.language != null) {
                _json.put(LANGUAGE_FIELD.getName(), this.language);
            }
            if (this.format != null) {
                _json.put(FORMAT_FIELD.getName(), this.format);
            }
            if (this.note != null) {
                _json.put(NOTE_FIELD.getName(), this.note);
            }
            Integer widthValue = this.width;
            _json.put(WIDTH_FIELD.getName(), widthValue);
            Integer heightValue = this.height;
            _json.put(HEIGHT_FIELD.getName(), heightValue);
            Integer depthValue = this.depth;
            _json.put(DEPTH_FIELD.getName(), depthValue);
            // Flag-gated like write; a latitude loaded as NaN by fromJson would make put throw
            // here, which the catch wraps.
            if (this.isLatitudeSet()) {
                Double _setVal = this.latitude;
                _json.put(LATITUDE_FIELD.getName(), _setVal);
            }
            if (this.isLongitudeSet()) {
                Double _setVal = this.longitude;
                _json.put(LONGITUDE_FIELD.getName(), _setVal);
            }
            // Again, the null test and hasAddress agree, so address appears exactly when non-null.
            if (this.address != null && this.hasAddress()) {
                _json.put(ADDRESS_FIELD.getName(), this.address);
            }
            if (this.phone != null && this.hasPhone()) {
                _json.put(PHONE_FIELD.getName(), this.phone);
            }
        } catch (Exception e) {
            // Wraps every failure, including runtime exceptions from put, so callers see only
            // SerializationException.
            throw new SerializationException(e);
        }
    }

    /**
     * Flag only; version is emitted with its current value whatever this slot holds.
     */
    public void setVersionSet(boolean value) {
        this.presence[VERSION_ISSET_INDEX] = value;
    }

    public boolean hasSubtitle() {
        return this.subtitle != null;
    }

    /**
     * Stores height and raises slot 5.
     */
    public void setHeight(int value) {
        this.height = value;
        setHeightSet(true);
    }

    public void setAuthor(String value) {
        this.author = value;
    }

    /**
     * Flag only; width output is unchanged.
     */
    public void setWidthSet(boolean value) {
        this.presence[WIDTH_ISSET_INDEX] = value;
    }

    public boolean hasAuthor() {
        return this.author != null;
    }

    /**
     * Reports only the flag; a stored 0.0 cannot be told apart from a never-assigned latitude
     * except through this.
     */
    public boolean isLatitudeSet() {
        return this.presence[LATITUDE_ISSET_INDEX];
    }

    public void setThumbnail(String value) {
        this.thumbnail = value;
    }

    /**
     * Flag only; depth output is unchanged.
     */
    public void setDepthSet(boolean value) {
        this.presence[DEPTH_ISSET_INDEX] = value;
    }

    public boolean hasThumbnail() {
        return this.thumbnail != null;
    }

    public boolean hasNote() {
        return this.note != null;
    }

    /**
     * Reports slot 8, which write, toJson and isEqualTo use to decide whether longitude exists.
     */
    public boolean isLongitudeSet() {
        return this.presence[LONGITUDE_ISSET_INDEX];
    }

    /**
     * Overwrites the default of 1 and raises slot 1; write emits version whether or not this was
     * called.
     */
    public void setVersion(int value) {
        this.version = value;
        setVersionSet(true);
    }

    /**
     * Stores timestamp and raises slot 0.
     */
    public void setTimestamp(long value) {
        this.timestamp = value;
        setTimestampSet(true);
    }

    /**
     * Passing null makes title absent for write, toJson and isEqualTo.
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Reads field headers until one has type 0, dispatching on id. A known id with the matching
     * type code is stored, numeric ones also raising their presence flag; a known id with another
     * code, or an unknown id, is skipped through ProtocolUtil.skip so the stream stays aligned.
     * Fields not in the stream keep the values this object held before, so reading into a reused
     * item can mix old and new data, and a repeated id overwrites the earlier value.
     */
    @Override
	public void read(Protocol _iprot) throws SerializationException {
        _iprot.readStructBegin();
        while (true) {
            FieldDescriptor field = _iprot.readFieldBegin();
            // Type 0 ends the struct and breaks before readFieldEnd, so no end call is made for
            // the stop marker.
            if (field.type == 0) {
                break;
            }
            // Each case checks the type code before reading, because reading a value of the wrong
            // kind would misalign every field that follows.
            switch (field.id) {
                case (short) 1:
                    if (field.type == 11) {
                        this.title = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 2:
                    if (field.type == 11) {
                        this.subtitle = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 3:
                    if (field.type == 11) {
                        this.description = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 4:
                    // Id 4 must carry code 10 to be read as a long; for example id 4 arriving with
                    // code 8 is skipped, and timestamp keeps its previous value and flag.
                    if (field.type == 10) {
                        this.timestamp = _iprot.readI64();
                        setTimestampSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 5:
                    if (field.type == 8) {
                        this.version = _iprot.readI32();
                        setVersionSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 6:
                    if (field.type == 11) {
                        this.category = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 7:
                    if (field.type == 8) {
                        this.status = _iprot.readI32();
                        setStatusSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 10:
                    if (field.type == 11) {
                        this.author = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 11:
                    if (field.type == 11) {
                        this.url = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 12:
                    if (field.type == 11) {
                        this.thumbnail = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 13:
                    if (field.type == 11) {
                        this.imageUrl = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 14:
                    if (field.type == 11) {
                        this.summary = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 15:
                    if (field.type == 11) {
                        this.source = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 16:
                    if (field.type == 8) {
                        this.count = _iprot.readI32();
                        setCountSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 17:
                    if (field.type == 11) {
                        this.region = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 18:
                    if (field.type == 11) {
                        this.language = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 19:
                    if (field.type == 11) {
                        this.format = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 20:
                    if (field.type == 11) {
                        this.note = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 21:
                    if (field.type == 8) {
                        this.width = _iprot.readI32();
                        setWidthSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 22:
                    if (field.type == 8) {
                        this.height = _iprot.readI32();
                        setHeightSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 23:
                    if (field.type == 8) {
                        this.depth = _iprot.readI32();
                        setDepthSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 30:
                    // Latitude and longitude take code 4 and raise their flags here, which is what
                    // later lets write and toJson emit them.
                    if (field.type == 4) {
                        this.latitude = _iprot.readDouble();
                        setLatitudeSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 31:
                    if (field.type == 4) {
                        this.longitude = _iprot.readDouble();
                        setLongitudeSet(true);
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 32:
                    if (field.type == 11) {
                        this.address = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                case (short) 33:
                    if (field.type == 11) {
                        this.phone = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, field.type);
                    }
                    break;
                // Ids 8, 9, 24 to 29 and anything above 33 land here and are consumed without
                // being stored.
                default:
                    ProtocolUtil.skip(_iprot, field.type);
            }
            // Runs after every non-stop field, including skipped ones, to close the header opened
            // by readFieldBegin.
            _iprot.readFieldEnd();
        }
        _iprot.readStructEnd();
        // Checks the finished object only after the whole struct is consumed, so the stream is
        // fully read even if validation throws.
        validate();
    }

    /**
     * Copies each key present in the JSONObject into the matching field and leaves fields whose
     * keys are missing untouched; numeric fields also raise their presence flag. The org.json opt
     * getters convert leniently, optInt yielding 0 and optDouble NaN when a value cannot be
     * converted, and the flag is raised anyway. Unlike read, validate runs before loading, on the
     * state held prior to the call.
     */
    @Override
	public void fromJson(JSONObject _json) throws SerializationException {
        validate();
        try {
            // has() is tested first because the opt getters return a default instead of failing,
            // so without it a missing key would overwrite the field with that default.
            if (_json.has(TITLE_FIELD.getName())) {
                this.title = _json.optString(TITLE_FIELD.getName());
            }
            if (_json.has(SUBTITLE_FIELD.getName())) {
                this.subtitle = _json.optString(SUBTITLE_FIELD.getName());
            }
            if (_json.has(DESCRIPTION_FIELD.getName())) {
                this.description = _json.optString(DESCRIPTION_FIELD.getName());
            }
            // For example, the key named by TIMESTAMP_FIELD with value 1700 sets timestamp to 1700
            // and presence slot 0 to true.
            if (_json.has(TIMESTAMP_FIELD.getName())) {
                this.timestamp = _json.optLong(TIMESTAMP_FIELD.getName());
                setTimestampSet(true);
            }
            if (_json.has(VERSION_FIELD.getName())) {
                this.version = _json.optInt(VERSION_FIELD.getName());
                setVersionSet(true);
            }
            if (_json.has(MediaItem.CATEGORY_FIELD.getName())) {
                this.category = _json.optString(MediaItem.CATEGORY_FIELD.getName());
            }
            if (_json.has(STATUS_FIELD.getName())) {
                this.status = _json.optInt(STATUS_FIELD.getName());
                setStatusSet(true);
            }
            if (_json.has(AUTHOR_FIELD.getName())) {
                this.author = _json.optString(AUTHOR_FIELD.getName());
            }
            if (_json.has(URL_FIELD.getName())) {
                this.url = _json.optString(URL_FIELD.getName());
            }
            if (_json.has(THUMBNAIL_FIELD.getName())) {
                this.thumbnail = _json.optString(THUMBNAIL_FIELD.getName());
            }
            if (_json.has(IMAGE_URL_FIELD.getName())) {
                this.imageUrl = _json.optString(IMAGE_URL_FIELD.getName());
            }
            if (_json.has(SUMMARY_FIELD.getName())) {
                this.summary = _json.optString(SUMMARY_FIELD.getName());
            }
            if (_json.has(SOURCE_FIELD.getName())) {
                this.source = _json.optString(SOURCE_FIELD.getName());
            }
            if (_json.has(COUNT_FIELD.getName())) {
                this.count = _json.optInt(COUNT_FIELD.getName());
                setCountSet(true);
            }
            if (_json.has(REGION_FIELD.getName())) {
                this.region = _json.optString(REGION_FIELD.getName());
            }
            if (_json.has(LANGUAGE_FIELD.getName())) {
                this.language = _json.optString(LANGUAGE_FIELD.getName());
            }
            if (_json.has(FORMAT_FIELD.getName())) {
                this.format = _json.optString(FORMAT_FIELD.getName());
            }
            if (_json.has(NOTE_FIELD.getName())) {
                this.note = _json.optString(NOTE_FIELD.getName());
            }
            if (_json.has(WIDTH_FIELD.getName())) {
                this.width = _json.optInt(WIDTH_FIELD.getName());
                setWidthSet(true);
            }
            if (_json.has(HEIGHT_FIELD.getName())) {
                this.height = _json.optInt(HEIGHT_FIELD.getName());
                setHeightSet(true);
            }
            if (_json.has(DEPTH_FIELD.getName())) {
                this.depth = _json.optInt(DEPTH_FIELD.getName());
                setDepthSet(true);
            }
            // A value optDouble cannot convert is stored as NaN with the flag raised, so a later
            // toJson on this item would fail when putting it.
            if (_json.has(LATITUDE_FIELD.getName())) {
                this.latitude = _json.optDouble(LATITUDE_FIELD.getName());
                setLatitudeSet(true);
            }
            if (_json.has(LONGITUDE_FIELD.getName())) {
                this.longitude = _json.optDouble(LONGITUDE_FIELD.getName());
                setLongitudeSet(true);
            }
            if (_json.has(ADDRESS_FIELD.getName())) {
                this.address = _json.optString(ADDRESS_FIELD.getName());
            }
            if (_json.has(PHONE_FIELD.getName())) {
                this.phone = _json.optString(PHONE_FIELD.getName());
            }
        } catch (Exception e) {
            // Runtime errors from the JSON getters are wrapped; fields assigned before the failure
            // keep their new values.
            throw new SerializationException(e);
        }
    }

    /**
     * Flag only; timestamp output is unaffected by this slot.
     */
    public void setTimestampSet(boolean value) {
        this.presence[TIMESTAMP_ISSET_INDEX] = value;
    }

    public boolean hasTitle() {
        return this.title != null;
    }

    /**
     * Compares field by field, returning false at the first difference and true only when every
     * field matches; a null argument gives false. Text fields match when both are null or both are
     * non-null and String.equals; long and int fields compare raw values and ignore presence
     * flags; the doubles are compared only when both sides flag them and differ when just one side
     * does. So items holding latitudes 1.5 and 2.5 still match if neither flags latitude.
     */
    public boolean isEqualTo(MediaItem other) {
        if (other != null) {
            boolean __my_set = this.hasTitle();
            boolean __other_set = other.hasTitle();
            // If either side has the field, both must have it and agree; if neither has it, the
            // field matches and the next is checked.
            if (__my_set || __other_set) {
                if (__my_set && __other_set) {
                    if (!this.title.equals(other.title)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            __my_set = this.hasSubtitle();
            __other_set = other.hasSubtitle();
            if (__my_set || __other_set) {
                if (__my_set && __other_set) {
                    if (!this.subtitle.equals(other.subtitle)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            __my_set = this.hasDescription();
            __other_set = other.hasDescription();
            if (__my_set || __other_set) {
                if (__my_set && __other_set) {
                    if (!this.description.equals(other.description)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            // Primitive fields compare directly, so a timestamp explicitly set to 0 matches one
            // never set.
            if (this.timestamp != other.timestamp) {
                return false;
            }
            if (this.version != other.version) {
                return false;
            }
            __my_set = this.hasCategory();
            __other_set = other.hasCategory();
            if (__my_set || __other_set) {
                if (__my_set && __other_set) {
                    if (!this.category.equals(other.category)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            if (this.status != other.status) {
                return false;
            }
            __my_set = this.hasAuthor();
            __other_set = other.hasAuthor();
            if (__my_set || __other_set) {
                if (__my_set && __other_set) {
                    if (!this.author.equals(other.author)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            __my_set = this.hasUrl();
            __other_set = other.hasUrl();
            if (__my_set || __other_set) {
                if (__my_set && __other_set) {
                    if (!this.url.equals(other.url)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            __my_set = this.hasThumbnail();
            __other_set = other.hasThumbnail();
            if (__my_set || __other_set) {
                if (__my_set && __other_set) {
                    if (!this.thumbnail.equals(other.thumbnail)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            __my_set = this.hasImageUrl();
            __other_set = other.hasImageUrl();
            if (__my_set || __other_set) {
                if (__my_set && __other_set) {
                    if (!this.imageUrl.equals(other.imageUrl)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            __my_set = this.hasSummary();
            __other_set = other.hasSummary();
            if (__my_set || __other_set) {
                if (__my_set && __other_set) {
                    if (!this.summary.equals(other.summary)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            __my_set = this.hasSource();
            __other_set = other.hasSource();
            if (__my_set || __other_set) {
                if (__my_set && __other_set) {
                    if (!this.source.equals(other.source)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            if (this.count != other.count) {
                return false;
            }
            __my_set = this.hasRegion();
            __other_set = other.hasRegion();
            if (__my_set || __other_set) {
                if (__my_set && __other_set) {
                    if (!this.region.equals(other.region)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            __my_set = this.hasLanguage();
            __other_set = other.hasLanguage();
            if (__my_set || __other_set) {
                if (__my_set && __other_set) {
                    if (!this.language.equals(other.language)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            __my_set = this.hasFormat();
            __other_set = other.hasFormat();
            if (__my_set || __other_set) {
                if (__my_set && __other_set) {
                    if (!this.format.equals(other.format)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            __my_set = this.hasNote();
            __other_set = other.hasNote();
            if (__my_set || __other_set) {
                if (__my_set && __other_set) {
                    if (!this.note.equals(other.note)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            if (this.width != other.width) {
                return false;
            }
            if (this.height != other.height) {
                return false;
            }
            if (this.depth != other.depth) {
                return false;
            }
            // Flag-gated: the stored doubles are only compared when both items report latitude
            // present.
            __my_set = this.isLatitudeSet();
            __other_set = other.isLatitudeSet();
            if (__my_set || __other_set) {
                if (__my_set && __other_set) {
                    if (this.latitude != other.latitude) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            // Same rule for longitude, independent of the latitude result.
            __my_set = this.isLongitudeSet();
            __other_set = other.isLongitudeSet();
            if (__my_set || __other_set) {
                if (__my_set && __other_set) {
                    if (this.longitude != other.longitude) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            __my_set = this.hasAddress();
            __other_set = other.hasAddress();
            if (__my_set || __other_set) {
                if (__my_set && __other_set) {
                    if (!this.address.equals(other.address)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            __my_set = this.hasPhone();
            __other_set = other.hasPhone();
            if (__my_set || __other_set) {
                if (__my_set && __other_set) {
                    if (!this.phone.equals(other.phone)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            // Reached only after every field matched.
            return true;
        }
        // Only a null argument reaches this return.
        return false;
    }

    /**
     * Passing null makes format absent everywhere it is emitted or compared.
     */
    public void setFormat(String value) {
        this.format = value;
    }

    public boolean hasLanguage() {
        return this.language != null;
    }

    /**
     * Has no body, so every call from write, toJson, read and fromJson returns without checks; any
     * rule added here runs at all four points, including before fromJson loads anything.
     */
    public void validate() {
    }

    /**
     * Passing null makes note absent in write, toJson and isEqualTo.
     */
    public void setNote(String value) {
        this.note = value;
    }

    public boolean hasFormat() {
        return this.format != null;
    }

    /**
     * Used by write and toJson alongside a null test that checks the same condition.
     */
    public boolean hasAddress() {
        return this.address != null;
    }
}
