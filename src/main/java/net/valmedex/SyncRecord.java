/*
 * Holds a record of string fields, three nested Caption values and three booleans, and converts it
 * to and from two formats: a field-tagged stream on a Protocol and an org.json JSONObject. write
 * emits each non-null field in ascending id order, then the three booleans unconditionally, then a
 * stop marker. read loops over incoming fields, picks a case by id, and accepts a value only when
 * its type code matches, skipping anything else until the stop marker. toJson and fromJson do the
 * same, using each descriptor's name() as the JSON key and wrapping any failure in
 * SerializationException. equals delegates to isSameAs, which compares the two records field by
 * field.
 */
package net.valmedex;

import org.json.JSONObject;

/**
 * A new instance has every reference field null and every boolean false; every serializer and
 * comparison here treats null as "absent" for the non-boolean fields.
 */
public class SyncRecord implements Serializable {
    /**
     * Shared by every write call as the argument to writeStructBegin; read calls readStructBegin
     * with no descriptor and never consults it.
     */
    private static final StructDesc emptyStruct = new StructDesc("");
    /**
     * Each descriptor carries a JSON key (returned by name()), a type code and a field id. write
     * passes the whole descriptor, but read matches on raw numbers in its switch, so changing an
     * id or type code here also requires changing the matching case in read.
     */
    public static final FieldDescriptor titleKey = new FieldDescriptor("81EA5FFE30BFC4C8076A4FD5227AA4A0", (byte) 11, (short) 1, FieldOptions.defaults());
    public static final FieldDescriptor authorKey = new FieldDescriptor("ED35753B0F4DDB726B4986DCF3F001B1", (byte) 11, (short) 2, FieldOptions.defaults());
    public static final FieldDescriptor summaryKey = new FieldDescriptor("D17FB699B44F7651A79E2EA7083AAC18", (byte) 11, (short) 3, FieldOptions.defaults());
    public static final FieldDescriptor descriptionKey = new FieldDescriptor("619A5B0647D86C43FE48002AF29B63AC", (byte) 11, (short) 4, FieldOptions.defaults());
    public static final FieldDescriptor imageUrlKey = new FieldDescriptor("8F7836D048307A6DC59AC637F8F882AFFBD77A14B878AC5408564385B57ECB75", (byte) 11, (short) 5, FieldOptions.defaults());
    public static final FieldDescriptor thumbnailUrlKey = new FieldDescriptor("2F7681ABF2221B6B0E4F8CA4648301D2803E85E12D08654EBAE2DE255E4B6E19", (byte) 11, (short) 6, FieldOptions.defaults());
    public static final FieldDescriptor urlKey = new FieldDescriptor("A62AD47E8293D8DE02BF9712BBFB752C", (byte) 11, (short) 7, FieldOptions.defaults());
    public static final FieldDescriptor sourceKey = new FieldDescriptor("5ACA9200EBF01FA09235D21A49E797FA", (byte) 11, (short) 8, FieldOptions.defaults());
    public static final FieldDescriptor tagKey = new FieldDescriptor("79A68FADC05DC507E51FDD1C3BA2AF4846CECA19075C7D1E6A752F6EA176DC03", (byte) 11, (short) 9, FieldOptions.defaults());
    /**
     * Type code 12 is the one read pairs with a nested Caption read, as it also does for extraKey
     * and settingsKey.
     */
    public static final FieldDescriptor metadataKey = new FieldDescriptor("C192F33A299BB671439237399945A8C6", (byte) 12, (short) 10, FieldOptions.defaults());
    public static final FieldDescriptor languageKey = new FieldDescriptor("00EF355D520320443B459B181F06764B", (byte) 11, (short) 11, FieldOptions.defaults());
    public static final FieldDescriptor regionKey = new FieldDescriptor("A906549E94FEE5EA4EB36CFD3701BF92E1B3962795D539102D4EED423817875A", (byte) 11, (short) 12, FieldOptions.defaults());
    public static final FieldDescriptor versionKey = new FieldDescriptor("BE7688586B4715A8A8E737E2287FC72825F3F179BE1140046C996DB4EDBA1AEC", (byte) 11, (short) 13, FieldOptions.defaults());
    /**
     * Type code 2 is the one read pairs with readBool; flaggedKey and verifiedKey use it as well.
     */
    public static final FieldDescriptor enabledKey = new FieldDescriptor("22DD26EF3BC0C6847463E0410196A500", (byte) 2, (short) 14, FieldOptions.defaults());
    public static final FieldDescriptor codeKey = new FieldDescriptor("3105CF589695C75B25B0421DFBD96D3FD3A3DE4CDB34D263EAC01161B6B8401F", (byte) 11, (short) 15, FieldOptions.defaults());
    public static final FieldDescriptor labelKey = new FieldDescriptor("3105CF589695C75B25B0421DFBD96D3F4638ED1648010466F3D23D06C5DD736E", (byte) 11, (short) 16, FieldOptions.defaults());
    /**
     * No descriptor uses id 17, so a field arriving with that id falls to read's default branch
     * and is skipped.
     */
    public static final FieldDescriptor extraKey = new FieldDescriptor("90828EC629D05628172897D30C8BF1D4", (byte) 12, (short) 18, FieldOptions.defaults());
    public static final FieldDescriptor tokenKey = new FieldDescriptor("41359C1BE5D72F67479974AAAC4F30A3DB4823879CEC6F1425DA0743486CDF6D", (byte) 11, (short) 19, FieldOptions.defaults());
    public static final FieldDescriptor ownerKey = new FieldDescriptor("0F700C5D271D211F58287B6059FA218F", (byte) 11, (short) 20, FieldOptions.defaults());
    public static final FieldDescriptor settingsKey = new FieldDescriptor("891C04DD6D1CC4A21E7E0131563DDACE", (byte) 12, (short) 21, FieldOptions.defaults());
    public static final FieldDescriptor flaggedKey = new FieldDescriptor("5DB93F6F4631C5DB02AC6D3E0ADF2056", (byte) 2, (short) 22, FieldOptions.defaults());
    public static final FieldDescriptor noteKey = new FieldDescriptor("D9BF6A8F2F344EB26D259D9EB27A6C580E6D397A0C54B33C8CAE685A4B877BDE", (byte) 11, (short) 23, FieldOptions.defaults());
    public static final FieldDescriptor verifiedKey = new FieldDescriptor("DF13CD52D179164BC8DF28D76437E1EE7F8A541CB8AC637CFBEE7565F4D96966", (byte) 2, (short) 24, FieldOptions.defaults());
    public static final FieldDescriptor subjectKey = new FieldDescriptor("1D76B6ADC098AC61D2ED85665BFBF481277DBB871947248097F9744DB964BE9D", (byte) 11, (short) 25, FieldOptions.defaults());
    public static final FieldDescriptor categoryKey = new FieldDescriptor("332D7CE8DD7A734CC09E14BD811CCEFB66AC44809F60BCE1176B9DE0345B17DD", (byte) 11, (short) 26, FieldOptions.defaults());
    public static final FieldDescriptor secondaryCodeKey = new FieldDescriptor("F81E53583677A12CB7C9A89D50DB193F", (byte) 11, (short) 27, FieldOptions.defaults());
    /**
     * For every String and Caption field, null is the only "not present" state; an empty string is
     * non-null and so is still written and compared as a value.
     */
    private String title;
    private String author;
    private String summary;
    private String description;
    private String imageUrl;
    private String thumbnailUrl;
    private String url;
    private String source;
    private String tag;
    /**
     * read and fromJson assign a fresh Caption here rather than filling an existing one, so a
     * reference obtained earlier through a getter stops reflecting this record after a read.
     */
    private Caption metadata;
    private String language;
    private String region;
    private String version;
    /**
     * Primitive booleans have no null state, so whether a value arrived is recorded separately in
     * flags by the markXSet methods.
     */
    private boolean enabled;
    private String code;
    private String label;
    private Caption extra;
    private String token;
    private String owner;
    private Caption settings;
    private boolean flagged;
    private String note;
    private boolean verified;
    private String subject;
    private String category;
    private String secondaryCode;
    // "was set" markers for enabled, flagged and verified
    private boolean[] flags = new boolean[3];

    /**
     * toJson and isSameAs go through these hasX checks, while write tests the fields directly;
     * both apply the same rule that only null counts as missing.
     */
    public boolean hasSubject() {
        return this.subject != null;
    }

    public boolean hasCategory() {
        return this.category != null;
    }

    public boolean hasSecondaryCode() {
        return this.secondaryCode != null;
    }

    /**
     * The body is empty, so the calls at the start of write, toJson and fromJson and at the end of
     * read change no state.
     */
    public void reset() {
    }

    public boolean hasImageUrl() {
        return this.imageUrl != null;
    }

    /**
     * Returns the held Caption reference itself, so changes made through it appear in later write
     * and toJson output.
     */
    public Caption getSettings() {
        return this.settings;
    }

    public boolean hasAuthor() {
        return this.author != null;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public boolean hasSummary() {
        return this.summary != null;
    }

    /**
     * Returns false for null or for any object that is not a SyncRecord; otherwise the result
     * comes from isSameAs.
     */
    @Override
    public boolean equals(Object obj) {
        return obj == null || !(obj instanceof SyncRecord) ? false : isSameAs((SyncRecord)obj);
    }

    public boolean hasThumbnailUrl() {
        return this.thumbnailUrl != null;
    }

    public String getUrl() {
        return this.url;
    }

    public String getAuthor() {
        return this.author;
    }

    /**
     * Index 2 of flags belongs to verified; read and fromJson call this with true only when a
     * verified value actually arrives.
     */
    public void markVerifiedSet(boolean val) {
        this.flags[2] = val;
    }

    /**
     * Every instance returns the same value, so any two records equal under isSameAs also share a
     * hash code, and all records fall into one hash bucket.
     */
    @Override
    public int hashCode() {
        return (0);
    }

    public boolean hasVersion() {
        return this.version != null;
    }

    public boolean hasNote() {
        return this.note != null;
    }

    /**
     * Output order follows the field ids from 1 to 27. Each string field is written only when
     * non-null, and each Caption is written through its own write between field begin and end. The
     * three booleans are written every time.
     */
    @Override
    public void write(Protocol oprot) throws SerializationException {
        // Called before anything is emitted, matching the call order in toJson and fromJson.
        reset();
        oprot.writeStructBegin(emptyStruct);
        // A null field produces no bytes at all, so on the reading side it stays at whatever value
        // the target instance already had.
        if(this.title != null) {
            oprot.writeFieldBegin(titleKey);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }
        if(this.author != null) {
            oprot.writeFieldBegin(authorKey);
            oprot.writeString(this.author);
            oprot.writeFieldEnd();
        }
        if(this.summary != null) {
            oprot.writeFieldBegin(summaryKey);
            oprot.writeString(this.summary);
            oprot.writeFieldEnd();
        }
        if(this.description != null) {
            oprot.writeFieldBegin(descriptionKey);
            oprot.writeString(this.description);
            oprot.writeFieldEnd();
        }
        if(this.imageUrl != null) {
            oprot.writeFieldBegin(imageUrlKey);
            oprot.writeString(this.imageUrl);
            oprot.writeFieldEnd();
        }
        if(this.thumbnailUrl != null) {
            oprot.writeFieldBegin(thumbnailUrlKey);
            oprot.writeString(this.thumbnailUrl);
            oprot.writeFieldEnd();
        }
        if(this.url != null) {
            oprot.writeFieldBegin(urlKey);
            oprot.writeString(this.url);
            oprot.writeFieldEnd();
        }
        if(this.source != null) {
            oprot.writeFieldBegin(sourceKey);
            oprot.writeString(this.source);
            oprot.writeFieldEnd();
        }
        if(this.tag != null) {
            oprot.writeFieldBegin(tagKey);
            oprot.writeString(this.tag);
            oprot.writeFieldEnd();
        }
        // The nested Caption writes its own struct inside this field's begin and end calls; read
        // reverses this by constructing a Caption and calling its read.
        if(this.metadata != null) {
            oprot.writeFieldBegin(metadataKey);
            this.metadata.write(oprot);
            oprot.writeFieldEnd();
        }
        if(this.language != null) {
            oprot.writeFieldBegin(languageKey);
            oprot.writeString(this.language);
            oprot.writeFieldEnd();
        }
        if(this.region != null) {
            oprot.writeFieldBegin(regionKey);
            oprot.writeString(this.region);
            oprot.writeFieldEnd();
        }
        if(this.version != null) {
            oprot.writeFieldBegin(versionKey);
            oprot.writeString(this.version);
            oprot.writeFieldEnd();
        }
        // Written without a presence check and without looking at flags, so a record that never
        // had enabled set still sends false.
        oprot.writeFieldBegin(enabledKey);
        oprot.writeBool(this.enabled);
        oprot.writeFieldEnd();
        if(this.code != null) {
            oprot.writeFieldBegin(codeKey);
            oprot.writeString(this.code);
            oprot.writeFieldEnd();
        }
        if(this.label != null) {
            oprot.writeFieldBegin(labelKey);
            oprot.writeString(this.label);
            oprot.writeFieldEnd();
        }
        if(this.extra != null) {
            oprot.writeFieldBegin(extraKey);
            this.extra.write(oprot);
            oprot.writeFieldEnd();
        }
        if(this.token != null) {
            oprot.writeFieldBegin(tokenKey);
            oprot.writeString(this.token);
            oprot.writeFieldEnd();
        }
        if(this.owner != null) {
            oprot.writeFieldBegin(ownerKey);
            oprot.writeString(this.owner);
            oprot.writeFieldEnd();
        }
        if(this.settings != null) {
            oprot.writeFieldBegin(settingsKey);
            this.settings.write(oprot);
            oprot.writeFieldEnd();
        }
        // Like enabled, flagged is always written; its flags marker does not affect output.
        oprot.writeFieldBegin(flaggedKey);
        oprot.writeBool(this.flagged);
        oprot.writeFieldEnd();
        if(this.note != null) {
            oprot.writeFieldBegin(noteKey);
            oprot.writeString(this.note);
            oprot.writeFieldEnd();
        }
        // verified is also written unconditionally, so all three booleans always appear in the
        // stream.
        oprot.writeFieldBegin(verifiedKey);
        oprot.writeBool(this.verified);
        oprot.writeFieldEnd();
        if(this.subject != null) {
            oprot.writeFieldBegin(subjectKey);
            oprot.writeString(this.subject);
            oprot.writeFieldEnd();
        }
        if(this.category != null) {
            oprot.writeFieldBegin(categoryKey);
            oprot.writeString(this.category);
            oprot.writeFieldEnd();
        }
        if(this.secondaryCode != null) {
            oprot.writeFieldBegin(secondaryCodeKey);
            oprot.writeString(this.secondaryCode);
            oprot.writeFieldEnd();
        }
        // Ends the field list. read's loop exits only when readFieldBegin reports type 0, so
        // output without this marker would leave read consuming whatever follows.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Builds the JSON view in the same field order as write. Each key is the descriptor's name(),
     * and each nested Caption becomes its own JSONObject filled by writeJson. Absent strings and
     * Captions are left out, but the three booleans are always put.
     */
    @Override
    public void toJson(JSONObject json) throws SerializationException {
    {
        reset();
        // Any exception raised inside, including one from json.put or from a Caption's writeJson,
        // is rethrown as SerializationException, so callers handle only that type.
        try {
            {
    // The has guard keeps null out of the JSON object, so a missing field shows up as a missing
    // key rather than a null entry.
    if(hasTitle()) json.put(titleKey.name(), getTitle());
}
{
    if(hasAuthor()) json.put(authorKey.name(), getAuthor());
}
{
    if(hasSummary()) json.put(summaryKey.name(), getSummary());
}
{
    if(hasDescription()) json.put(descriptionKey.name(), this.description);
}
{
    if(hasImageUrl()) json.put(imageUrlKey.name(), this.imageUrl);
}
{
    if(hasThumbnailUrl()) json.put(thumbnailUrlKey.name(), this.thumbnailUrl);
}
{
    if(hasUrl()) json.put(urlKey.name(), getUrl());
}
{
    if(hasSource()) json.put(sourceKey.name(), this.source);
}
{
    if(hasTag()) json.put(tagKey.name(), this.tag);
}
{
    // A fresh JSONObject is built for each nested Caption and put only after writeJson has filled
    // it; if writeJson fails, the catch below wraps the error and no key is added.
    if(hasMetadata()) {
        JSONObject jobj = new JSONObject();
        getMetadata().writeJson(jobj);
        json.put(metadataKey.name(), jobj);
    };
}
{
    if(hasLanguage()) json.put(languageKey.name(), this.language);
}
{
    if(hasRegion()) json.put(regionKey.name(), this.region);
}
{
    if(hasVersion()) json.put(versionKey.name(), this.version);
}
{
    // Put with no presence check; a record whose enabled was never set produces the key with
    // false.
    json.put(enabledKey.name(), this.enabled);
}
{
    if(hasCode()) json.put(codeKey.name(), this.code);
}
{
    if(hasLabel()) json.put(labelKey.name(), this.label);
}
{
    if(hasExtra()) {
        JSONObject jobj = new JSONObject();
        this.extra.writeJson(jobj);
        json.put(extraKey.name(), jobj);
    };
}
{
    if(hasToken()) json.put(tokenKey.name(), this.token);
}
{
    if(hasOwner()) json.put(ownerKey.name(), this.owner);
}
{
    if(hasSettings()) {
        JSONObject jobj = new JSONObject();
        getSettings().writeJson(jobj);
        json.put(settingsKey.name(), jobj);
    };
}
{
    // Put unconditionally, just as write always emits flagged.
    json.put(flaggedKey.name(), this.flagged);
}
{
    if(hasNote()) json.put(noteKey.name(), this.note);
}
{
    // Put unconditionally, so the JSON output always contains all three boolean keys.
    json.put(verifiedKey.name(), this.verified);
}
{
    if(hasSubject()) json.put(subjectKey.name(), this.subject);
}
{
    if(hasCategory()) json.put(categoryKey.name(), this.category);
}
{
    if(hasSecondaryCode()) json.put(secondaryCodeKey.name(), this.secondaryCode);
}

        } catch(Exception ex) {
             // Wraps the original exception as the cause, so its message and stack remain
             // available to the caller.
             throw new SerializationException(ex);
        }
    }}

    /**
     * Index 1 of flags belongs to flagged; read and fromJson call this only after a flagged value
     * has been read.
     */
    public void markFlaggedSet(boolean val) {
        this.flags[1] = val;
    }

    public boolean hasTitle() {
        return this.title != null;
    }

    public boolean hasSettings() {
        return this.settings != null;
    }

    public String getSummary() {
        return this.summary;
    }

    public boolean hasMetadata() {
        return this.metadata != null;
    }

    public boolean hasDescription() {
        return this.description != null;
    }

    public boolean hasToken() {
        return this.token != null;
    }

    public Caption getMetadata() {
        return this.metadata;
    }

    public boolean hasLabel() {
        return this.label != null;
    }

    public boolean hasLanguage() {
        return this.language != null;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Consumes one struct. For each field it checks the id and, for known ids, the type code; a
     * match replaces the field, and anything else is skipped through ProtocolUtil.skip so the
     * stream stays aligned. Fields never seen keep their prior values, so reading into a reused
     * instance can mix old and new data.
     */
    @Override
    public void read(Protocol iprot) throws SerializationException {
        iprot.readStructBegin();
        FieldDescriptor field;
        // The loop ends only when readFieldBegin returns a descriptor with type 0, which is what
        // write's writeFieldStop is paired with.
        while((field = iprot.readFieldBegin()).type != 0) {
            switch(field.id) {
                case 1: 
                    // An id that matches but arrives with another type code is skipped whole. For
                    // example, id 1 arriving as type 12 is skipped, and title keeps its previous
                    // value.
                    if(field.type == 11) {
                        this.title = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2: 
                    if(field.type == 11) {
                        this.author = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3: 
                    if(field.type == 11) {
                        this.summary = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4: 
                    if(field.type == 11) {
                        this.description = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5: 
                    if(field.type == 11) {
                        this.imageUrl = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6: 
                    if(field.type == 11) {
                        this.thumbnailUrl = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7: 
                    if(field.type == 11) {
                        this.url = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8: 
                    if(field.type == 11) {
                        this.source = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9: 
                    if(field.type == 11) {
                        this.tag = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // A new Caption is built before reading, so any earlier metadata object is dropped
                // instead of being merged with the incoming data.
                case 10: 
                    if(field.type == 12) {
                        this.metadata = new Caption();
                        this.metadata.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 11: 
                    if(field.type == 11) {
                        this.language = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 12: 
                    if(field.type == 11) {
                        this.region = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 13: 
                    if(field.type == 11) {
                        this.version = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 14: 
                    // After a successful bool read the enabled marker is set as well; if the type
                    // code does not match, both the value and the marker stay as they were.
                    if(field.type == 2) {
                        this.enabled = iprot.readBool();
                        markEnabledSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 15: 
                    if(field.type == 11) {
                        this.code = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 16: 
                    if(field.type == 11) {
                        this.label = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Id 18 carries extra; there is no case for 17, so that id reaches the default
                // branch.
                case 18: 
                    if(field.type == 12) {
                        this.extra = new Caption();
                        this.extra.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 19: 
                    if(field.type == 11) {
                        this.token = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 20: 
                    if(field.type == 11) {
                        this.owner = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 21: 
                    if(field.type == 12) {
                        this.settings = new Caption();
                        this.settings.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 22: 
                    // Same pattern as enabled: the value is read first, and the flagged marker is
                    // set only when type code 2 arrives.
                    if(field.type == 2) {
                        this.flagged = iprot.readBool();
                        markFlaggedSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 23: 
                    if(field.type == 11) {
                        this.note = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 24: 
                    // verified is read and then marked at index 2; any other type code for id 24
                    // is skipped.
                    if(field.type == 2) {
                        this.verified = iprot.readBool();
                        markVerifiedSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 25: 
                    if(field.type == 11) {
                        this.subject = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 26: 
                    if(field.type == 11) {
                        this.category = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 27: 
                    if(field.type == 11) {
                        this.secondaryCode = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Ids with no case, such as 17 or anything above 27, are skipped by their own type
                // code, which lets newer writers add fields without breaking this reader.
                default: 
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Called for every field, including skipped and unknown ones, so the begin and end
            // calls stay paired whichever branch ran.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // Runs after readStructEnd, mirroring the reset at the start of write, toJson and
        // fromJson.
        reset();
    }

    /**
     * Reads back the JSON shape that toJson produces, using the same name() keys. A key that is
     * absent leaves its field unchanged, while a key that is present always assigns, even when its
     * value is not a string. Any failure is wrapped in SerializationException.
     */
    @Override
    public void fromJson(JSONObject json) throws SerializationException {
    {
        reset();
        try {
            {
    // json.has decides presence, and optString then supplies the value, converting a non-string
    // JSON value to text instead of failing.
    if(json.has(titleKey.name())) this.title = json.optString(titleKey.name());
}
{
    if(json.has(authorKey.name())) this.author = json.optString(authorKey.name());
}
{
    if(json.has(summaryKey.name())) this.summary = json.optString(summaryKey.name());
}
{
    if(json.has(descriptionKey.name())) this.description = json.optString(descriptionKey.name());
}
{
    if(json.has(imageUrlKey.name())) this.imageUrl = json.optString(imageUrlKey.name());
}
{
    if(json.has(thumbnailUrlKey.name())) this.thumbnailUrl = json.optString(thumbnailUrlKey.name());
}
{
    if(json.has(urlKey.name())) this.url = json.optString(urlKey.name());
}
{
    if(json.has(sourceKey.name())) this.source = json.optString(sourceKey.name());
}
{
    if(json.has(tagKey.name())) this.tag = json.optString(tagKey.name());
}
{
    // optJSONObject yields null when the value under this key is not a JSON object, and that null
    // is what reaches Caption.fromJson.
    if(json.has(metadataKey.name()))
    {
        this.metadata = new Caption();
        this.metadata.fromJson(json.optJSONObject(metadataKey.name()));
    }
}
{
    if(json.has(languageKey.name())) this.language = json.optString(languageKey.name());
}
{
    if(json.has(regionKey.name())) this.region = json.optString(regionKey.name());
}
{
    if(json.has(versionKey.name())) this.version = json.optString(versionKey.name());
}
{
    // optBoolean turns a value it cannot convert into false, yet the marker is still set because
    // only the key's presence is checked.
    if(json.has(enabledKey.name())) {
        this.enabled = json.optBoolean(enabledKey.name());
        markEnabledSet(true);
    };
}
{
    if(json.has(codeKey.name())) this.code = json.optString(codeKey.name());
}
{
    if(json.has(labelKey.name())) this.label = json.optString(labelKey.name());
}
{
    if(json.has(extraKey.name()))
    {
        this.extra = new Caption();
        this.extra.fromJson(json.optJSONObject(extraKey.name()));
    }
}
{
    if(json.has(tokenKey.name())) this.token = json.optString(tokenKey.name());
}
{
    if(json.has(ownerKey.name())) this.owner = json.optString(ownerKey.name());
}
{
    if(json.has(settingsKey.name()))
    {
        this.settings = new Caption();
        this.settings.fromJson(json.optJSONObject(settingsKey.name()));
    }
}
{
    // Same rule as enabled: once the key is present, flagged takes optBoolean's result and its
    // marker is set.
    if(json.has(flaggedKey.name())) {
        this.flagged = json.optBoolean(flaggedKey.name());
        markFlaggedSet(true);
    };
}
{
    if(json.has(noteKey.name())) this.note = json.optString(noteKey.name());
}
{
    // verified follows the same present-then-mark pattern, writing index 2 of flags.
    if(json.has(verifiedKey.name())) {
        this.verified = json.optBoolean(verifiedKey.name());
        markVerifiedSet(true);
    };
}
{
    if(json.has(subjectKey.name())) this.subject = json.optString(subjectKey.name());
}
{
    if(json.has(categoryKey.name())) this.category = json.optString(categoryKey.name());
}
{
    if(json.has(secondaryCodeKey.name())) this.secondaryCode = json.optString(secondaryCodeKey.name());
}

        } catch(Exception ex) {
             // Every exception from the library or from a nested Caption fromJson leaves as
             // SerializationException, with the original kept as its cause.
             throw new SerializationException(ex);
        }
    }}

    /**
     * Index 0 of flags belongs to enabled; nothing in this class clears it except a call with
     * false.
     */
    public void markEnabledSet(boolean val) {
        this.flags[0] = val;
    }

    /**
     * Compares every field in id order and returns false as soon as one differs.
     */
    public boolean isSameAs(SyncRecord that) {
        boolean isSame = false;
        // A null argument leaves isSame at false, so a record never equals null.
        if(that != null) {
            // For each nullable field, the pair matches only if both are absent, or both present
            // and equal through equals (strings) or isEqual (Captions). For example, title null on
            // both sides passes, but author "a" against null fails and ends the chain. The
            // booleans are compared by value alone, and the flags markers play no part.
            isSame = ((this.hasTitle() == false && that.hasTitle() == false) || (this.hasTitle() && that.hasTitle() && this.title.equals(that.title))) && ((this.hasAuthor() == false && that.hasAuthor() == false) || (this.hasAuthor() && that.hasAuthor() && this.author.equals(that.author))) && ((this.hasSummary() == false && that.hasSummary() == false) || (this.hasSummary() && that.hasSummary() && this.summary.equals(that.summary))) && ((this.hasDescription() == false && that.hasDescription() == false) || (this.hasDescription() && that.hasDescription() && this.description.equals(that.description))) && ((this.hasImageUrl() == false && that.hasImageUrl() == false) || (this.hasImageUrl() && that.hasImageUrl() && this.imageUrl.equals(that.imageUrl))) && ((this.hasThumbnailUrl() == false && that.hasThumbnailUrl() == false) || (this.hasThumbnailUrl() && that.hasThumbnailUrl() && this.thumbnailUrl.equals(that.thumbnailUrl))) && ((this.hasUrl() == false && that.hasUrl() == false) || (this.hasUrl() && that.hasUrl() && this.url.equals(that.url))) && ((this.hasSource() == false && that.hasSource() == false) || (this.hasSource() && that.hasSource() && this.source.equals(that.source))) && ((this.hasTag() == false && that.hasTag() == false) || (this.hasTag() && that.hasTag() && this.tag.equals(that.tag))) && ((this.hasMetadata() == false && that.hasMetadata() == false) || (this.hasMetadata() && that.hasMetadata() && this.metadata.isEqual(that.metadata))) && ((this.hasLanguage() == false && that.hasLanguage() == false) || (this.hasLanguage() && that.hasLanguage() && this.language.equals(that.language))) && ((this.hasRegion() == false && that.hasRegion() == false) || (this.hasRegion() && that.hasRegion() && this.region.equals(that.region))) && ((this.hasVersion() == false && that.hasVersion() == false) || (this.hasVersion() && that.hasVersion() && this.version.equals(that.version))) && (this.enabled == that.enabled) && ((this.hasCode() == false && that.hasCode() == false) || (this.hasCode() && that.hasCode() && this.code.equals(that.code))) && ((this.hasLabel() == false && that.hasLabel() == false) || (this.hasLabel() && that.hasLabel() && this.label.equals(that.label))) && ((this.hasExtra() == false && that.hasExtra() == false) || (this.hasExtra() && that.hasExtra() && this.extra.isEqual(that.extra))) && ((this.hasToken() == false && that.hasToken() == false) || (this.hasToken() && that.hasToken() && this.token.equals(that.token))) && ((this.hasOwner() == false && that.hasOwner() == false) || (this.hasOwner() && that.hasOwner() && this.owner.equals(that.owner))) && ((this.hasSettings() == false && that.hasSettings() == false) || (this.hasSettings() && that.hasSettings() && this.settings.isEqual(that.settings))) && (this.flagged == that.flagged) && ((this.hasNote() == false && that.hasNote() == false) || (this.hasNote() && that.hasNote() && this.note.equals(that.note))) && (this.verified == that.verified) && ((this.hasSubject() == false && that.hasSubject() == false) || (this.hasSubject() && that.hasSubject() && this.subject.equals(that.subject))) && ((this.hasCategory() == false && that.hasCategory() == false) || (this.hasCategory() && that.hasCategory() && this.category.equals(that.category))) && ((this.hasSecondaryCode() == false && that.hasSecondaryCode() == false) || (this.hasSecondaryCode() && that.hasSecondaryCode() && this.secondaryCode.equals(that.secondaryCode)));
        }
        return isSame;
    }

    /**
     * Used by toJson and isSameAs to decide whether owner counts as present.
     */
    public boolean hasOwner() {
        return this.owner != null;
    }

    public boolean hasSource() {
        return this.source != null;
    }

    public boolean hasCode() {
        return this.code != null;
    }

    /**
     * Tests only that a Caption object exists, not what it holds, so an empty Caption still counts
     * as present and is serialized.
     */
    public boolean hasExtra() {
        return this.extra != null;
    }

    public boolean hasTag() {
        return this.tag != null;
    }

    /**
     * Like the other hasX checks, a region holding an empty string counts as present.
     */
    public boolean hasRegion() {
        return this.region != null;
    }
}
