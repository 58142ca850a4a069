/*
 * Holds a flat set of profile and device settings and moves them between memory and two wire
 * forms: a field-tagged binary protocol (read and write) and a JSON object (fromJson and toJson).
 * Each field has a static FieldDescriptor that gives its key, type code and numeric id. write and
 * toJson walk the fields in id order, while read dispatches on each incoming id, so field order on
 * the wire does not matter. String, list and nested fields count as present when non-null, whereas
 * the primitive fields keep separate flags that are set as values arrive. sameAs, and equals
 * through it, compare values field by field, and the copy constructor and copy() build a new
 * instance from an existing one.
 */
package net.valmedex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONObject;

public class ProfileSettings implements Serializable {
    /**
     * Descriptor handed to writeStructBegin; it is private, and read never consults it because
     * readStructBegin takes no argument.
     */
    private static final StructDesc rootDescriptor = new StructDesc("");
    /**
     * Each descriptor pairs a key, a type code and a field id. The type code is the same one read
     * checks before reading that id (here 2 with readBool for id 1), and getName() on the
     * descriptor supplies the JSON key that fromJson and toJson use.
     */
    public static final FieldDescriptor enabledField = new FieldDescriptor("D6E3FCFEC60D9DB204119F3FCB85942C", (byte) 2, (short) 1, FieldOptions.defaults());
    /**
     * Code 11 goes with readString and writeString, and every String field below uses it.
     */
    public static final FieldDescriptor nameField = new FieldDescriptor("1C8699D5D772FF25BF3784ACBFF8C6C3", (byte) 11, (short) 2, FieldOptions.defaults());
    public static final FieldDescriptor titleField = new FieldDescriptor("AD031ABC54C74C1FB79A2369302A3BF8", (byte) 11, (short) 3, FieldOptions.defaults());
    public static final FieldDescriptor descriptionField = new FieldDescriptor("325BB573992B52A8DF723903C332B1E4", (byte) 11, (short) 4, FieldOptions.defaults());
    /**
     * Code 10 is the only one read with readLong, used for timestamp alone.
     */
    public static final FieldDescriptor timestampField = new FieldDescriptor("6F1C2914A3B7D3351EFA6EBA593492B4", (byte) 10, (short) 5, FieldOptions.defaults());
    /**
     * Code 8 goes with readInt and writeInt, shared by pageSize, pageIndex, offset, retryCount and
     * score.
     */
    public static final FieldDescriptor pageSizeField = new FieldDescriptor("58E63FFFE592DBBF6D741A2DC25880BD", (byte) 8, (short) 6, FieldOptions.defaults());
    public static final FieldDescriptor pageIndexField = new FieldDescriptor("B7A9CB614F72BAD7CF9E7D270518D006", (byte) 8, (short) 7, FieldOptions.defaults());
    public static final FieldDescriptor offsetField = new FieldDescriptor("52B0C45FA9011997DF7DB9D2C496A739", (byte) 8, (short) 8, FieldOptions.defaults());
    public static final FieldDescriptor retryCountField = new FieldDescriptor("FA3582FFE07BADF14A2E060A16FBF14D", (byte) 8, (short) 9, FieldOptions.defaults());
    public static final FieldDescriptor visibleField = new FieldDescriptor("C26127FA68BD040E64CB6B6A0B61312E", (byte) 2, (short) 10, FieldOptions.defaults());
    public static final FieldDescriptor summaryField = new FieldDescriptor("198DE31D04F382CCC7800F6680F1ED2C", (byte) 11, (short) 11, FieldOptions.defaults());
    /**
     * Code 15 marks a list: write follows it with a list header whose element code is 11, the same
     * code the string fields use, and read rebuilds the Vector from that many readString calls.
     */
    public static final FieldDescriptor tagsField = new FieldDescriptor("2CA48B23BE2B432692417E43C7FD749A", (byte) 15, (short) 12, FieldOptions.defaults());
    public static final FieldDescriptor activeField = new FieldDescriptor("32460BCA251F8FDB420F53649D58280C", (byte) 2, (short) 13, FieldOptions.defaults());
    public static final FieldDescriptor lockedField = new FieldDescriptor("414476A18DA7DC5D016F996ADEC4EA61", (byte) 2, (short) 14, FieldOptions.defaults());
    /**
     * Ids jump from 14 to 20 here and from 28 to 40 at carrierField. read matches ids exactly, so
     * renumbering a descriptor without changing its case in read sends that field to the default
     * branch, where it is skipped.
     */
    public static final FieldDescriptor urlField = new FieldDescriptor("8285962F4910D690B9DC5F58632CE351", (byte) 11, (short) 20, FieldOptions.defaults());
    public static final FieldDescriptor iconUrlField = new FieldDescriptor("8062925E5335BB44B63341085A084376", (byte) 11, (short) 21, FieldOptions.defaults());
    public static final FieldDescriptor hostField = new FieldDescriptor("5A35077CDAE128468F2919F4B830EDEE", (byte) 11, (short) 22, FieldOptions.defaults());
    public static final FieldDescriptor tokenField = new FieldDescriptor("D03F64EC20F4F861B6EA87ED6ECC026A", (byte) 11, (short) 23, FieldOptions.defaults());
    public static final FieldDescriptor regionField = new FieldDescriptor("81EA5FFE30BFC4C8076A4FD5227AA4A0", (byte) 11, (short) 24, FieldOptions.defaults());
    public static final FieldDescriptor localeField = new FieldDescriptor("3611E8516F46E5D288AF01A29D4ACA08", (byte) 11, (short) 25, FieldOptions.defaults());
    public static final FieldDescriptor timeZoneField = new FieldDescriptor("407A8739DB1151FB4F72F529B566E4A6", (byte) 11, (short) 26, FieldOptions.defaults());
    public static final FieldDescriptor deviceIdField = new FieldDescriptor("D17FB699B44F7651A79E2EA7083AAC18", (byte) 11, (short) 27, FieldOptions.defaults());
    /**
     * Code 12 is the type read expects before handing the stream to a fresh NamedCounter's own
     * read. write likewise calls location.write between this field's begin and end calls.
     */
    public static final FieldDescriptor locationField = new FieldDescriptor("E3D77AB4C3733442DB725151CE04D8E6", (byte) 12, (short) 28, FieldOptions.defaults());
    public static final FieldDescriptor carrierField = new FieldDescriptor("D530BA5034E966FC78355120B6D0072D34FA149D7C933518E7D455BA2F8368AB", (byte) 11, (short) 40, FieldOptions.defaults());
    public static final FieldDescriptor modelField = new FieldDescriptor("4E428848031FBCD39D2E9F6426E63B27B8C18B2E25E17EB9B2D50FDB0FDFE3EF", (byte) 11, (short) 41, FieldOptions.defaults());
    public static final FieldDescriptor osVersionField = new FieldDescriptor("AAC1D8A254CC4963F07F8F897617996FB4A1F3030FA4E92A0651D89B0BC58318", (byte) 11, (short) 42, FieldOptions.defaults());
    /**
     * Code 4 goes with readDouble and writeDouble and is shared by the four doubles with ids 43 to
     * 46.
     */
    public static final FieldDescriptor latitudeField = new FieldDescriptor("BDF489E5E77AA3BA5CE038A4D63E3C11469AF7EAD10051CEBF3594AF09919C98", (byte) 4, (short) 43, FieldOptions.defaults());
    public static final FieldDescriptor longitudeField = new FieldDescriptor("5C62402C7C03F38368A6020BD2A421CA4B2528F5D72D633E203E842513BBE075", (byte) 4, (short) 44, FieldOptions.defaults());
    public static final FieldDescriptor accuracyField = new FieldDescriptor("4E428848031FBCD39D2E9F6426E63B27010D976CB87FA9F1E37255AE73D29027", (byte) 4, (short) 45, FieldOptions.defaults());
    public static final FieldDescriptor altitudeField = new FieldDescriptor("AAC1D8A254CC4963F07F8F897617996F3F78E9A78E7513EC513F27198CA66ED3", (byte) 4, (short) 46, FieldOptions.defaults());
    public static final FieldDescriptor labelField = new FieldDescriptor("BEBE44CC52E73E7344F3398634E194BECFDB3D3D25FE8734CF0782FD2F21E050", (byte) 11, (short) 47, FieldOptions.defaults());
    public static final FieldDescriptor scoreField = new FieldDescriptor("6F9D2BD479B18B6B266DEB00AEAB535314A82D28BBF9D353BBC73B8013D72EB3", (byte) 8, (short) 48, FieldOptions.defaults());
    // "is set" markers for the primitive fields
    private boolean[] flags = new boolean[14];
    /**
     * Each primitive field has a slot in flags, in declaration order from 0 (enabled) to 8
     * (locked), then 9 to 12 for the four doubles and 13 for score. read, fromJson or a mark
     * method sets a slot; the no-argument constructor leaves all of them false, and the copy
     * constructor copies them.
     */
    private boolean enabled;
    /**
     * Starts at -1 in the no-argument constructor, and write always emits it, so a fresh instance
     * sends -1 rather than leaving the field out.
     */
    private long timestamp;
    private int pageSize;
    private int pageIndex;
    private int offset;
    private int retryCount;
    private boolean visible;
    private boolean active;
    private boolean locked;
    /**
     * Reference fields have no flag: null means absent, each has method tests for null, and write
     * and toJson leave the field out entirely when it is null.
     */
    private String name;
    private String title;
    private String description;
    private String summary;
    /**
     * A raw Vector whose elements the copy constructor, write and toJson cast to String. A
     * non-String element added through getTags makes those casts throw ClassCastException.
     */
    private Vector tags;
    private String url;
    private String iconUrl;
    private String host;
    private String token;
    private String region;
    private String locale;
    private String timeZone;
    private String deviceId;
    /**
     * Nested value with its own read, write, fromJson, toJson and isSameAs; each matching method
     * here calls the corresponding one on it.
     */
    private NamedCounter location;
    private String carrier;
    private String model;
    private String osVersion;
    /**
     * The four doubles default to 0.0. Their presence lives in flags slots 9 to 12, which
     * hasLatitude through hasAltitude read.
     */
    private double latitude;
    private double longitude;
    private double accuracy;
    private double altitude;
    private String label;
    /**
     * Defaults to 0, with flags slot 13 as its presence marker.
     */
    private int score;

    /**
     * Sets the defaults that write and toJson emit for any field never read. All flags stay false,
     * the reference fields stay null, and the doubles and score stay at 0.
     */
    public ProfileSettings() {
        this.enabled = true;
        this.timestamp = -1;
        this.pageSize = 10;
        this.pageIndex = 1;
        this.offset = 0;
        this.retryCount = 0;
        this.visible = true;
        this.active = true;
        this.locked = false;
    }

    /**
     * Copies flags first so that primitive presence carries over, then copies each value. Strings
     * are assigned by reference, which is enough because String is immutable. The tags list is
     * rebuilt into a new Vector, so changing one instance's list leaves the other's alone, and
     * location goes through NamedCounter's own copy constructor. A null field in from is skipped
     * and stays null here. The no-argument defaults are never applied, but every primitive is
     * overwritten from from anyway.
     */
    public ProfileSettings(ProfileSettings from) {
        // Copies from.flags.length entries; both arrays are created with 14 slots.
        System.arraycopy(from.flags, 0, this.flags, 0, from.flags.length);
        this.enabled = from.enabled;
        if (from.hasName()) {
            this.name = from.name;
        }
        if (from.hasTitle()) {
            this.title = from.title;
        }
        if (from.hasDescription()) {
            this.description = from.description;
        }
        this.timestamp = from.timestamp;
        this.pageSize = from.pageSize;
        this.pageIndex = from.pageIndex;
        this.offset = from.offset;
        this.retryCount = from.retryCount;
        this.visible = from.visible;
        if (from.hasSummary()) {
            this.summary = from.summary;
        }
        if (from.hasTags()) {
            // Rebuilds the list element by element. A present but empty list becomes a new empty
            // Vector, so hasTags stays true on the copy.
            Vector newVal = new Vector();
            Enumeration e = from.tags.elements();
            while (e.hasMoreElements()) {
                newVal.addElement((java.lang.String) e.nextElement());
            }
            this.tags = newVal;
        }
        this.active = from.active;
        this.locked = from.locked;
        if (from.hasUrl()) {
            this.url = from.url;
        }
        if (from.hasIconUrl()) {
            this.iconUrl = from.iconUrl;
        }
        if (from.hasHost()) {
            this.host = from.host;
        }
        if (from.hasToken()) {
            this.token = from.token;
        }
        if (from.hasRegion()) {
            this.region = from.region;
        }
        if (from.hasLocale()) {
            this.locale = from.locale;
        }
        if (from.hasTimeZone()) {
            this.timeZone = from.timeZone;
        }
        if (from.hasDeviceId()) {
            this.deviceId = from.deviceId;
        }
        if (from.hasLocation()) {
            // Goes through NamedCounter's copy constructor, so the copy does not share the nested
            // reference.
            this.location = new NamedCounter(from.location);
        }
        if (from.hasCarrier()) {
            this.carrier = from.carrier;
        }
        if (from.hasModel()) {
            this.model = from.model;
        }
        if (from.hasOsVersion()) {
            this.osVersion = from.osVersion;
        }
        this.latitude = from.latitude;
        this.longitude = from.longitude;
        this.accuracy = from.accuracy;
        this.altitude = from.altitude;
        if (from.hasLabel()) {
            this.label = from.label;
        }
        this.score = from.score;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getName() {
        return this.name;
    }

    /**
     * An empty string counts as present; only null means absent. Every has method over a reference
     * field follows the same rule.
     */
    public boolean hasName() {
        return this.name != null;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean hasTitle() {
        return this.title != null;
    }

    public String getDescription() {
        return this.description;
    }

    public boolean hasDescription() {
        return this.description != null;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getOffset() {
        return this.offset;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public String getSummary() {
        return this.summary;
    }

    public boolean hasSummary() {
        return this.summary != null;
    }

    /**
     * Returns 0 both when tags is absent and when it is an empty list; hasTags tells the two cases
     * apart.
     */
    public int getTagCount() {
        return this.tags == null ? 0 : this.tags.size();
    }

    /**
     * Returns the live Vector, not a copy. Callers that change it change this instance, along with
     * what write and toJson emit.
     */
    public Vector getTags() {
        return this.tags;
    }

    public boolean hasTags() {
        return this.tags != null;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public boolean hasIconUrl() {
        return this.iconUrl != null;
    }

    public String getHost() {
        return this.host;
    }

    public boolean hasHost() {
        return this.host != null;
    }

    public String getToken() {
        return this.token;
    }

    public boolean hasToken() {
        return this.token != null;
    }

    public String getRegion() {
        return this.region;
    }

    public boolean hasRegion() {
        return this.region != null;
    }

    public String getLocale() {
        return this.locale;
    }

    public boolean hasLocale() {
        return this.locale != null;
    }

    public boolean hasTimeZone() {
        return this.timeZone != null;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public boolean hasDeviceId() {
        return this.deviceId != null;
    }

    /**
     * Returns the live nested object, so changes made through it show up in this instance's output
     * and comparisons.
     */
    public NamedCounter getLocation() {
        return this.location;
    }

    public boolean hasLocation() {
        return this.location != null;
    }

    public String getCarrier() {
        return this.carrier;
    }

    public boolean hasCarrier() {
        return this.carrier != null;
    }

    public String getModel() {
        return this.model;
    }

    public boolean hasModel() {
        return this.model != null;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public boolean hasOsVersion() {
        return this.osVersion != null;
    }

    public double getLatitude() {
        return this.latitude;
    }

    /**
     * Reads flags slot 9, which only read, fromJson, markLatitude or copying can set. latitude
     * itself can be 0.0 whether or not the flag is set.
     */
    public boolean hasLatitude() {
        return this.flags[9];
    }

    public double getLongitude() {
        return this.longitude;
    }

    public boolean hasLongitude() {
        return this.flags[10];
    }

    public double getAccuracy() {
        return this.accuracy;
    }

    public boolean hasAccuracy() {
        return this.flags[11];
    }

    public double getAltitude() {
        return this.altitude;
    }

    public boolean hasAltitude() {
        return this.flags[12];
    }

    public String getLabel() {
        return this.label;
    }

    public boolean hasLabel() {
        return this.label != null;
    }

    public int getScore() {
        return this.score;
    }

    /**
     * Slot 13: the constructor's score of 0 leaves this false, while an explicit 0 read from the
     * stream or JSON sets it true.
     */
    public boolean hasScore() {
        return this.flags[13];
    }

    /**
     * Called at the start of write, fromJson and toJson and at the end of read. Its body is empty,
     * so it never throws.
     */
    public void validate() {
    }

    /**
     * Each mark method sets or clears one flags slot and never touches the value. Marking a field
     * true right after construction therefore reports its default as present.
     */
    public void markEnabled(boolean flag) {
        this.flags[0] = flag;
    }

    public void markTimestamp(boolean flag) {
        this.flags[1] = flag;
    }

    public void markPageSize(boolean flag) {
        this.flags[2] = flag;
    }

    public void markPageIndex(boolean flag) {
        this.flags[3] = flag;
    }

    public void markOffset(boolean flag) {
        this.flags[4] = flag;
    }

    public void markRetryCount(boolean flag) {
        this.flags[5] = flag;
    }

    public void markVisible(boolean flag) {
        this.flags[6] = flag;
    }

    public void markActive(boolean flag) {
        this.flags[7] = flag;
    }

    public void markLocked(boolean flag) {
        this.flags[8] = flag;
    }

    public void markLatitude(boolean flag) {
        this.flags[9] = flag;
    }

    public void markLongitude(boolean flag) {
        this.flags[10] = flag;
    }

    public void markAccuracy(boolean flag) {
        this.flags[11] = flag;
    }

    public void markAltitude(boolean flag) {
        this.flags[12] = flag;
    }

    public void markScore(boolean flag) {
        this.flags[13] = flag;
    }

    @Override
    public boolean equals(Object o) {
        // Hands any ProfileSettings, subclasses included, to sameAs, and returns false for null
        // and for other types.
        return o != null && o instanceof ProfileSettings ? sameAs((ProfileSettings) o) : false;
    }

    @Override
    public int hashCode() {
        // Returning the same value for every instance keeps hashCode consistent with equals: any
        // two instances that sameAs calls equal hash alike.
        return 0;
    }

    /**
     * Reads the fields of this instance from a protocol stream.
     */
    @Override
    public void read(Protocol proto)
            throws SerializationException {
        // Reads fields until the end marker and writes each recognized one over the current value.
        // Fields missing from the stream keep whatever this instance held, such as the
        // constructor's pageSize of 10.
        proto.readStructBegin();

        while (true) {
            // Each pass reads one field header, whose type and id drive the dispatch below.
            FieldDescriptor field = proto.readFieldBegin();

            // Type 0 ends the struct. readStructEnd is called before the loop exits, so the end of
            // the struct is consumed too.
            if (field.type == 0) {
                proto.readStructEnd();
                break;
            }
            // Dispatch is on id alone. Within a case the type must also match; otherwise the value
            // is skipped by its declared type, so a field sent with the wrong type leaves the old
            // value and its flag untouched. A repeated id overwrites the earlier value.
            switch (field.id) {
                case 1: {     // enabled
                    if (field.type == 2) {
                        this.enabled = proto.readBool();
                        this.markEnabled(true);
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 2: {     // name
                    if (field.type == 11) {
                        // String fields set no flag; the non-null value is itself the presence
                        // marker.
                        this.name = proto.readString();
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 3: {     // title
                    if (field.type == 11) {
                        this.title = proto.readString();
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 4: {     // description
                    if (field.type == 11) {
                        this.description = proto.readString();
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 5: {     // timestamp
                    if (field.type == 10) {
                        this.timestamp = proto.readLong();
                        this.markTimestamp(true);
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 6: {     // pageSize
                    if (field.type == 8) {
                        this.pageSize = proto.readInt();
                        this.markPageSize(true);
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 7: {     // pageIndex
                    if (field.type == 8) {
                        this.pageIndex = proto.readInt();
                        this.markPageIndex(true);
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 8: {     // offset
                    if (field.type == 8) {
                        this.offset = proto.readInt();
                        this.markOffset(true);
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 9: {     // retryCount
                    if (field.type == 8) {
                        this.retryCount = proto.readInt();
                        this.markRetryCount(true);
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 10: {     // visible
                    if (field.type == 2) {
                        this.visible = proto.readBool();
                        this.markVisible(true);
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 11: {     // summary
                    if (field.type == 11) {
                        this.summary = proto.readString();
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 12: {     // tags
                    // A tags field sent with any type other than 15 is skipped, and the existing
                    // list is kept.
                    if (field.type == 15) {
                        {
                            // Only the header's size is used: the loop reads exactly that many
                            // strings.
                            ListHeader lh = proto.readListBegin();
                            // A fresh Vector replaces any earlier list, so a repeated tags field
                            // keeps only the last list. A size of 0 still leaves a non-null empty
                            // list, which makes hasTags true.
                            this.tags = new Vector(lh.size);

                            for (int i = 0; i < lh.size; i++) {
                                // read each element
                                java.lang.String x = proto.readString();
                                this.tags.addElement(x);
                            }
                            proto.readListEnd();
                        }
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 13: {     // active
                    if (field.type == 2) {
                        this.active = proto.readBool();
                        this.markActive(true);
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 14: {     // locked
                    if (field.type == 2) {
                        this.locked = proto.readBool();
                        this.markLocked(true);
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 20: {     // url
                    if (field.type == 11) {
                        this.url = proto.readString();
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 21: {     // iconUrl
                    if (field.type == 11) {
                        this.iconUrl = proto.readString();
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 22: {     // host
                    if (field.type == 11) {
                        this.host = proto.readString();
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 23: {     // token
                    if (field.type == 11) {
                        this.token = proto.readString();
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 24: {     // region
                    if (field.type == 11) {
                        this.region = proto.readString();
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 25: {     // locale
                    if (field.type == 11) {
                        this.locale = proto.readString();
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 26: {     // timeZone
                    if (field.type == 11) {
                        this.timeZone = proto.readString();
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 27: {     // deviceId
                    if (field.type == 11) {
                        this.deviceId = proto.readString();
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 28: {     // location
                    if (field.type == 12) {
                        // A new NamedCounter is created before reading, so a repeated location
                        // field replaces the old one instead of merging into it.
                        this.location = new NamedCounter();
                        this.location.read(proto);
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 40: {     // carrier
                    if (field.type == 11) {
                        this.carrier = proto.readString();
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 41: {     // model
                    if (field.type == 11) {
                        this.model = proto.readString();
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 42: {     // osVersion
                    if (field.type == 11) {
                        this.osVersion = proto.readString();
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 43: {     // latitude
                    if (field.type == 4) {
                        this.latitude = proto.readDouble();
                        // Setting slot 9 here is what makes hasLatitude true, so a 0.0 read from
                        // the stream can be told apart from the default 0.0.
                        this.markLatitude(true);
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 44: {     // longitude
                    if (field.type == 4) {
                        this.longitude = proto.readDouble();
                        this.markLongitude(true);
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 45: {     // accuracy
                    if (field.type == 4) {
                        this.accuracy = proto.readDouble();
                        this.markAccuracy(true);
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 46: {     // altitude
                    if (field.type == 4) {
                        this.altitude = proto.readDouble();
                        this.markAltitude(true);
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 47: {     // label
                    if (field.type == 11) {
                        this.label = proto.readString();
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }
                case 48: {     // score
                    if (field.type == 8) {
                        this.score = proto.readInt();
                        this.markScore(true);
                    } else {
                        ProtocolUtil.skip(proto, field.type);
                    }
                    break;
                }

                default: {
                    // skip unknown field types
                    ProtocolUtil.skip(proto, field.type);
                }
            }
            // readFieldEnd runs after every field, skipped and unknown ones included, so each
            // readFieldBegin has a matching end.
            proto.readFieldEnd();
        }

        // validate runs only after the whole struct has been consumed, so it sees the final state,
        // with defaults in place for any field that did not arrive.
        this.validate();
    }

    /**
     * Serializes the instance to a protocol stream.
     */
    @Override
    public void write(Protocol proto) throws SerializationException {
        // validate runs before writeStructBegin, so nothing reaches the stream if it throws.
        this.validate();

        proto.writeStructBegin(rootDescriptor);

        // Primitive fields are always written, whatever their flags say. A fresh instance
        // therefore sends enabled as true, timestamp as -1, pageSize as 10 and so on, rather than
        // leaving them out.
        proto.writeFieldBegin(ProfileSettings.enabledField);
        proto.writeBool(this.enabled);
        proto.writeFieldEnd();

        // Reference fields are written only when non-null. A reader that does not receive them
        // keeps its own values, so null round-trips as absent.
        if (this.name != null) {
            proto.writeFieldBegin(ProfileSettings.nameField);
            proto.writeString(this.name);
            proto.writeFieldEnd();
        }

        if (this.title != null) {
            proto.writeFieldBegin(ProfileSettings.titleField);
            proto.writeString(this.title);
            proto.writeFieldEnd();
        }

        if (this.description != null) {
            proto.writeFieldBegin(ProfileSettings.descriptionField);
            proto.writeString(this.description);
            proto.writeFieldEnd();
        }

        proto.writeFieldBegin(ProfileSettings.timestampField);
        proto.writeLong(this.timestamp);
        proto.writeFieldEnd();

        proto.writeFieldBegin(ProfileSettings.pageSizeField);
        proto.writeInt(this.pageSize);
        proto.writeFieldEnd();

        proto.writeFieldBegin(ProfileSettings.pageIndexField);
        proto.writeInt(this.pageIndex);
        proto.writeFieldEnd();

        proto.writeFieldBegin(ProfileSettings.offsetField);
        proto.writeInt(this.offset);
        proto.writeFieldEnd();

        proto.writeFieldBegin(ProfileSettings.retryCountField);
        proto.writeInt(this.retryCount);
        proto.writeFieldEnd();

        proto.writeFieldBegin(ProfileSettings.visibleField);
        proto.writeBool(this.visible);
        proto.writeFieldEnd();

        if (this.summary != null) {
            proto.writeFieldBegin(ProfileSettings.summaryField);
            proto.writeString(this.summary);
            proto.writeFieldEnd();
        }

        // The header gives element code 11 and tags.size(), and the elements follow in Vector
        // order. An empty list still writes a header with size 0, which read turns back into an
        // empty, non-null list.
        if (this.tags != null) {
            proto.writeFieldBegin(ProfileSettings.tagsField);
            proto.writeListBegin(new ListHeader((byte) 11, this.tags.size()));
            Enumeration e = this.tags.elements();
            while (e.hasMoreElements()) {
                proto.writeString((java.lang.String) e.nextElement());
            }
            proto.writeListEnd();
            proto.writeFieldEnd();
        }

        proto.writeFieldBegin(ProfileSettings.activeField);
        proto.writeBool(this.active);
        proto.writeFieldEnd();

        proto.writeFieldBegin(ProfileSettings.lockedField);
        proto.writeBool(this.locked);
        proto.writeFieldEnd();

        if (this.url != null) {
            proto.writeFieldBegin(ProfileSettings.urlField);
            proto.writeString(this.url);
            proto.writeFieldEnd();
        }

        if (this.iconUrl != null) {
            proto.writeFieldBegin(ProfileSettings.iconUrlField);
            proto.writeString(this.iconUrl);
            proto.writeFieldEnd();
        }

        if (this.host != null) {
            proto.writeFieldBegin(ProfileSettings.hostField);
            proto.writeString(this.host);
            proto.writeFieldEnd();
        }

        if (this.token != null) {
            proto.writeFieldBegin(ProfileSettings.tokenField);
            proto.writeString(this.token);
            proto.writeFieldEnd();
        }

        if (this.region != null) {
            proto.writeFieldBegin(ProfileSettings.regionField);
            proto.writeString(this.region);
            proto.writeFieldEnd();
        }

        if (this.locale != null) {
            proto.writeFieldBegin(ProfileSettings.localeField);
            proto.writeString(this.locale);
            proto.writeFieldEnd();
        }

        if (this.timeZone != null) {
            proto.writeFieldBegin(ProfileSettings.timeZoneField);
            proto.writeString(this.timeZone);
            proto.writeFieldEnd();
        }

        if (this.deviceId != null) {
            proto.writeFieldBegin(ProfileSettings.deviceIdField);
            proto.writeString(this.deviceId);
            proto.writeFieldEnd();
        }

        // The nested struct writes itself between this field's begin and end calls.
        if (this.location != null) {
            proto.writeFieldBegin(ProfileSettings.locationField);
            this.location.write(proto);
            proto.writeFieldEnd();
        }

        if (this.carrier != null) {
            proto.writeFieldBegin(ProfileSettings.carrierField);
            proto.writeString(this.carrier);
            proto.writeFieldEnd();
        }

        if (this.model != null) {
            proto.writeFieldBegin(ProfileSettings.modelField);
            proto.writeString(this.model);
            proto.writeFieldEnd();
        }

        if (this.osVersion != null) {
            proto.writeFieldBegin(ProfileSettings.osVersionField);
            proto.writeString(this.osVersion);
            proto.writeFieldEnd();
        }

        // The doubles go out even when flags 9 to 12 are false, and the reader then sets those
        // flags. hasLatitude can therefore be false before a round trip and true after it.
        proto.writeFieldBegin(ProfileSettings.latitudeField);
        proto.writeDouble(this.latitude);
        proto.writeFieldEnd();

        proto.writeFieldBegin(ProfileSettings.longitudeField);
        proto.writeDouble(this.longitude);
        proto.writeFieldEnd();

        proto.writeFieldBegin(ProfileSettings.accuracyField);
        proto.writeDouble(this.accuracy);
        proto.writeFieldEnd();

        proto.writeFieldBegin(ProfileSettings.altitudeField);
        proto.writeDouble(this.altitude);
        proto.writeFieldEnd();

        if (this.label != null) {
            proto.writeFieldBegin(ProfileSettings.labelField);
            proto.writeString(this.label);
            proto.writeFieldEnd();
        }

        proto.writeFieldBegin(ProfileSettings.scoreField);
        proto.writeInt(this.score);
        proto.writeFieldEnd();

        // The end-of-fields marker comes before writeStructEnd; on the reading side, a type-0
        // header is what ends the loop.
        proto.writeFieldStop();
        proto.writeStructEnd();
    }

    /**
     * Reads the fields of this instance from a JSON object.
     */
    @Override
    public void fromJson(JSONObject json) throws SerializationException {
        // Here validate runs before any key is read, while read calls it last.
        this.validate();

        // Any exception from org.json or from a nested fromJson inside this block is wrapped in
        // SerializationException, so callers see one exception type.
        try {

            // Keys are tested with has, so missing keys leave current values and flags alone. When
            // a key is present but its value is the wrong kind, the opt accessors return their
            // defaults (false, 0, 0L or NaN) and the flag is still set.
            if (json.has(ProfileSettings.enabledField.getName())) {
                this.enabled = json.optBoolean(ProfileSettings.enabledField.getName());
                this.markEnabled(true);
            }

            if (json.has(ProfileSettings.nameField.getName())) {
                // optString never returns null for a present key, so hasName becomes true even for
                // an empty string.
                this.name = json.optString(ProfileSettings.nameField.getName());
            }

            if (json.has(ProfileSettings.titleField.getName())) {
                this.title = json.optString(ProfileSettings.titleField.getName());
            }

            if (json.has(ProfileSettings.descriptionField.getName())) {
                this.description = json.optString(ProfileSettings.descriptionField.getName());
            }

            if (json.has(ProfileSettings.timestampField.getName())) {
                this.timestamp = json.optLong(ProfileSettings.timestampField.getName());
                this.markTimestamp(true);
            }

            if (json.has(ProfileSettings.pageSizeField.getName())) {
                this.pageSize = json.optInt(ProfileSettings.pageSizeField.getName());
                this.markPageSize(true);
            }

            if (json.has(ProfileSettings.pageIndexField.getName())) {
                this.pageIndex = json.optInt(ProfileSettings.pageIndexField.getName());
                this.markPageIndex(true);
            }

            if (json.has(ProfileSettings.offsetField.getName())) {
                this.offset = json.optInt(ProfileSettings.offsetField.getName());
                this.markOffset(true);
            }

            if (json.has(ProfileSettings.retryCountField.getName())) {
                this.retryCount = json.optInt(ProfileSettings.retryCountField.getName());
                this.markRetryCount(true);
            }

            if (json.has(ProfileSettings.visibleField.getName())) {
                this.visible = json.optBoolean(ProfileSettings.visibleField.getName());
                this.markVisible(true);
            }

            if (json.has(ProfileSettings.summaryField.getName())) {
                this.summary = json.optString(ProfileSettings.summaryField.getName());
            }

            if (json.has(ProfileSettings.tagsField.getName())) {
                // optJSONArray returns null when the value is not an array. The length call below
                // then throws NullPointerException, which the catch wraps.
                org.json.JSONArray tags_arr = json.optJSONArray(ProfileSettings.tagsField.getName());
                // Replaces any existing list rather than appending to it.
                this.tags = new java.util.Vector(tags_arr.length());
                for (int i = 0; i < tags_arr.length(); i++) {
                    java.lang.String tags_item = tags_arr.optString(i);
                    this.tags.addElement(tags_item);
                }

            }

            if (json.has(ProfileSettings.activeField.getName())) {
                this.active = json.optBoolean(ProfileSettings.activeField.getName());
                this.markActive(true);
            }

            if (json.has(ProfileSettings.lockedField.getName())) {
                this.locked = json.optBoolean(ProfileSettings.lockedField.getName());
                this.markLocked(true);
            }

            if (json.has(ProfileSettings.urlField.getName())) {
                this.url = json.optString(ProfileSettings.urlField.getName());
            }

            if (json.has(ProfileSettings.iconUrlField.getName())) {
                this.iconUrl = json.optString(ProfileSettings.iconUrlField.getName());
            }

            if (json.has(ProfileSettings.hostField.getName())) {
                this.host = json.optString(ProfileSettings.hostField.getName());
            }

            if (json.has(ProfileSettings.tokenField.getName())) {
                this.token = json.optString(ProfileSettings.tokenField.getName());
            }

            if (json.has(ProfileSettings.regionField.getName())) {
                this.region = json.optString(ProfileSettings.regionField.getName());
            }

            if (json.has(ProfileSettings.localeField.getName())) {
                this.locale = json.optString(ProfileSettings.localeField.getName());
            }

            if (json.has(ProfileSettings.timeZoneField.getName())) {
                this.timeZone = json.optString(ProfileSettings.timeZoneField.getName());
            }

            if (json.has(ProfileSettings.deviceIdField.getName())) {
                this.deviceId = json.optString(ProfileSettings.deviceIdField.getName());
            }

            if (json.has(ProfileSettings.locationField.getName())) {
                // A fresh NamedCounter is filled from the nested object and replaces any earlier
                // location.
                this.location = new NamedCounter();
                this.location.fromJson(json.optJSONObject(ProfileSettings.locationField.getName()));
            }

            if (json.has(ProfileSettings.carrierField.getName())) {
                this.carrier = json.optString(ProfileSettings.carrierField.getName());
            }

            if (json.has(ProfileSettings.modelField.getName())) {
                this.model = json.optString(ProfileSettings.modelField.getName());
            }

            if (json.has(ProfileSettings.osVersionField.getName())) {
                this.osVersion = json.optString(ProfileSettings.osVersionField.getName());
            }

            if (json.has(ProfileSettings.latitudeField.getName())) {
                // A non-numeric value gives optDouble's NaN default. NaN then makes sameAs return
                // false, even against a copy of this instance.
                this.latitude = json.optDouble(ProfileSettings.latitudeField.getName());
                this.markLatitude(true);
            }

            if (json.has(ProfileSettings.longitudeField.getName())) {
                this.longitude = json.optDouble(ProfileSettings.longitudeField.getName());
                this.markLongitude(true);
            }

            if (json.has(ProfileSettings.accuracyField.getName())) {
                this.accuracy = json.optDouble(ProfileSettings.accuracyField.getName());
                this.markAccuracy(true);
            }

            if (json.has(ProfileSettings.altitudeField.getName())) {
                this.altitude = json.optDouble(ProfileSettings.altitudeField.getName());
                this.markAltitude(true);
            }

            if (json.has(ProfileSettings.labelField.getName())) {
                this.label = json.optString(ProfileSettings.labelField.getName());
            }

            if (json.has(ProfileSettings.scoreField.getName())) {
                this.score = json.optInt(ProfileSettings.scoreField.getName());
                this.markScore(true);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Serializes the instance to JSON format.
     */
    @Override
    public void toJson(JSONObject json) throws SerializationException {
        // Mirrors write: primitives are always put, references only when non-null, and the keys
        // come from the same descriptors that fromJson checks, so fromJson on the result finds
        // each key this method put.
        this.validate();

        try {

            // enabled is always emitted, so a fresh instance yields true under its key.
            json.put(ProfileSettings.enabledField.getName(), this.enabled);

            if (this.name != null) {
                json.put(ProfileSettings.nameField.getName(), this.name);
            }

            if (this.title != null) {
                json.put(ProfileSettings.titleField.getName(), this.title);
            }

            if (this.description != null) {
                json.put(ProfileSettings.descriptionField.getName(), this.description);
            }

            // The default -1 appears as the number -1; it is not left out.
            json.put(ProfileSettings.timestampField.getName(), this.timestamp);

            json.put(ProfileSettings.pageSizeField.getName(), this.pageSize);

            json.put(ProfileSettings.pageIndexField.getName(), this.pageIndex);

            json.put(ProfileSettings.offsetField.getName(), this.offset);

            json.put(ProfileSettings.retryCountField.getName(), this.retryCount);

            json.put(ProfileSettings.visibleField.getName(), this.visible);

            if (this.summary != null) {
                json.put(ProfileSettings.summaryField.getName(), this.summary);
            }

            // Builds a new JSONArray on each call, so the output does not share the Vector.
            if (this.tags != null) {
                org.json.JSONArray tags_arr = new org.json.JSONArray();
                Enumeration tags_element = this.tags.elements();
                while (tags_element.hasMoreElements()) {
                    tags_arr.put((java.lang.String) tags_element.nextElement());
                }
                json.put(ProfileSettings.tagsField.getName(), tags_arr);
            }

            json.put(ProfileSettings.activeField.getName(), this.active);

            json.put(ProfileSettings.lockedField.getName(), this.locked);

            if (this.url != null) {
                json.put(ProfileSettings.urlField.getName(), this.url);
            }

            if (this.iconUrl != null) {
                json.put(ProfileSettings.iconUrlField.getName(), this.iconUrl);
            }

            if (this.host != null) {
                json.put(ProfileSettings.hostField.getName(), this.host);
            }

            if (this.token != null) {
                json.put(ProfileSettings.tokenField.getName(), this.token);
            }

            if (this.region != null) {
                json.put(ProfileSettings.regionField.getName(), this.region);
            }

            if (this.locale != null) {
                json.put(ProfileSettings.localeField.getName(), this.locale);
            }

            if (this.timeZone != null) {
                json.put(ProfileSettings.timeZoneField.getName(), this.timeZone);
            }

            if (this.deviceId != null) {
                json.put(ProfileSettings.deviceIdField.getName(), this.deviceId);
            }

            if (this.location != null) {
                // The nested value writes into its own JSONObject, which is then placed under the
                // location key.
                JSONObject location_nested = new JSONObject();
                this.location.toJson(location_nested);
                json.put(ProfileSettings.locationField.getName(), location_nested);
            }

            if (this.carrier != null) {
                json.put(ProfileSettings.carrierField.getName(), this.carrier);
            }

            if (this.model != null) {
                json.put(ProfileSettings.modelField.getName(), this.model);
            }

            if (this.osVersion != null) {
                json.put(ProfileSettings.osVersionField.getName(), this.osVersion);
            }

            // org.json rejects non-finite doubles, so a NaN or infinite value in latitude through
            // altitude makes put throw JSONException, which the catch wraps in
            // SerializationException.
            json.put(ProfileSettings.latitudeField.getName(), this.latitude);

            json.put(ProfileSettings.longitudeField.getName(), this.longitude);

            json.put(ProfileSettings.accuracyField.getName(), this.accuracy);

            json.put(ProfileSettings.altitudeField.getName(), this.altitude);

            if (this.label != null) {
                json.put(ProfileSettings.labelField.getName(), this.label);
            }

            json.put(ProfileSettings.scoreField.getName(), this.score);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Compares field by field in write order and returns at the first difference. Reference fields
     * match when both are null, or both are non-null and equal. Primitives are compared by value
     * only and flags are never compared, so an instance whose pageSize of 10 came from a stream
     * matches a fresh one holding the default 10.
     */
    public boolean sameAs(ProfileSettings obj) {
        if (obj == null) {
            return false;
        }

        if (this.enabled != obj.enabled) {
            return false;
        }

        {
            boolean has_this_field = this.hasName();
            boolean has_obj_field = obj.hasName();
            // Both absent counts as a match and falls through; one absent, or both present but
            // unequal, returns false.
            if (!has_this_field && !has_obj_field) {
            } else if (has_this_field && has_obj_field && this.name.equals(obj.name)) {
            } else {
                return false;
            }
        }

        {
            boolean has_this_field = this.hasTitle();
            boolean has_obj_field = obj.hasTitle();
            if (!has_this_field && !has_obj_field) {
            } else if (has_this_field && has_obj_field && this.title.equals(obj.title)) {
            } else {
                return false;
            }
        }

        {
            boolean has_this_field = this.hasDescription();
            boolean has_obj_field = obj.hasDescription();
            if (!has_this_field && !has_obj_field) {
            } else if (has_this_field && has_obj_field && this.description.equals(obj.description)) {
            } else {
                return false;
            }
        }

        // timestamp is compared as a long, so two instances both at the default -1 match.
        if (this.timestamp != obj.timestamp) {
            return false;
        }

        if (this.pageSize != obj.pageSize) {
            return false;
        }

        if (this.pageIndex != obj.pageIndex) {
            return false;
        }

        if (this.offset != obj.offset) {
            return false;
        }

        if (this.retryCount != obj.retryCount) {
            return false;
        }

        if (this.visible != obj.visible) {
            return false;
        }

        {
            boolean has_this_field = this.hasSummary();
            boolean has_obj_field = obj.hasSummary();
            if (!has_this_field && !has_obj_field) {
            } else if (has_this_field && has_obj_field && this.summary.equals(obj.summary)) {
            } else {
                return false;
            }
        }

        {
            boolean has_this_field = this.hasTags();
            boolean has_obj_field = obj.hasTags();
            // Vector.equals compares size and then elements pairwise in order, so the same tags in
            // a different order do not match.
            if (!has_this_field && !has_obj_field) {
            } else if (has_this_field && has_obj_field && this.tags.equals(obj.tags)) {
            } else {
                return false;
            }
        }

        if (this.active != obj.active) {
            return false;
        }

        if (this.locked != obj.locked) {
            return false;
        }

        {
            boolean has_this_field = this.hasUrl();
            boolean has_obj_field = obj.hasUrl();
            if (!has_this_field && !has_obj_field) {
            } else if (has_this_field && has_obj_field && this.url.equals(obj.url)) {
            } else {
                return false;
            }
        }

        {
            boolean has_this_field = this.hasIconUrl();
            boolean has_obj_field = obj.hasIconUrl();
            if (!has_this_field && !has_obj_field) {
            } else if (has_this_field && has_obj_field && this.iconUrl.equals(obj.iconUrl)) {
            } else {
                return false;
            }
        }

        {
            boolean has_this_field = this.hasHost();
            boolean has_obj_field = obj.hasHost();
            if (!has_this_field && !has_obj_field) {
            } else if (has_this_field && has_obj_field && this.host.equals(obj.host)) {
            } else {
                return false;
            }
        }

        {
            boolean has_this_field = this.hasToken();
            boolean has_obj_field = obj.hasToken();
            if (!has_this_field && !has_obj_field) {
            } else if (has_this_field && has_obj_field && this.token.equals(obj.token)) {
            } else {
                return false;
            }
        }

        {
            boolean has_this_field = this.hasRegion();
            boolean has_obj_field = obj.hasRegion();
            if (!has_this_field && !has_obj_field) {
            } else if (has_this_field && has_obj_field && this.region.equals(obj.region)) {
            } else {
                return false;
            }
        }

        {
            boolean has_this_field = this.hasLocale();
            boolean has_obj_field = obj.hasLocale();
            if (!has_this_field && !has_obj_field) {
            } else if (has_this_field && has_obj_field && this.locale.equals(obj.locale)) {
            } else {
                return false;
            }
        }

        {
            boolean has_this_field = this.hasTimeZone();
            boolean has_obj_field = obj.hasTimeZone();
            if (!has_this_field && !has_obj_field) {
            } else if (has_this_field && has_obj_field && this.timeZone.equals(obj.timeZone)) {
            } else {
                return false;
            }
        }

        {
            boolean has_this_field = this.hasDeviceId();
            boolean has_obj_field = obj.hasDeviceId();
            if (!has_this_field && !has_obj_field) {
            } else if (has_this_field && has_obj_field && this.deviceId.equals(obj.deviceId)) {
            } else {
                return false;
            }
        }

        {
            boolean has_this_field = this.hasLocation();
            boolean has_obj_field = obj.hasLocation();
            // location is compared with NamedCounter.isSameAs rather than equals.
            if (!has_this_field && !has_obj_field) {
            } else if (has_this_field && has_obj_field && this.location.isSameAs(obj.location)) {
            } else {
                return false;
            }
        }

        {
            boolean has_this_field = this.hasCarrier();
            boolean has_obj_field = obj.hasCarrier();
            if (!has_this_field && !has_obj_field) {
            } else if (has_this_field && has_obj_field && this.carrier.equals(obj.carrier)) {
            } else {
                return false;
            }
        }

        {
            boolean has_this_field = this.hasModel();
            boolean has_obj_field = obj.hasModel();
            if (!has_this_field && !has_obj_field) {
            } else if (has_this_field && has_obj_field && this.model.equals(obj.model)) {
            } else {
                return false;
            }
        }

        {
            boolean has_this_field = this.hasOsVersion();
            boolean has_obj_field = obj.hasOsVersion();
            if (!has_this_field && !has_obj_field) {
            } else if (has_this_field && has_obj_field && this.osVersion.equals(obj.osVersion)) {
            } else {
                return false;
            }
        }

        // Doubles are compared with !=, so NaN never equals itself and 0.0 equals -0.0. For
        // example, two copies that both hold a NaN latitude give false here.
        if (this.latitude != obj.latitude) {
            return false;
        }

        if (this.longitude != obj.longitude) {
            return false;
        }

        if (this.accuracy != obj.accuracy) {
            return false;
        }

        if (this.altitude != obj.altitude) {
            return false;
        }

        {
            boolean has_this_field = this.hasLabel();
            boolean has_obj_field = obj.hasLabel();
            if (!has_this_field && !has_obj_field) {
            } else if (has_this_field && has_obj_field && this.label.equals(obj.label)) {
            } else {
                return false;
            }
        }

        if (this.score != obj.score) {
            return false;
        }

        // Reached only when every field has matched.
        return true;
    }

    /**
     * Same result as the copy constructor: copied flags and values, a new tags Vector, and a
     * NamedCounter copy of location.
     */
    public ProfileSettings copy() {
        return new ProfileSettings(this);
    }
}
