/*
 * Holds sync settings (a long interval, three int limits, six optional nested SyncSection parts
 * and three booleans) and converts them to and from a Protocol field stream or a JSONObject keyed
 * by descriptor names. The scalars always carry default values and are always written. A section
 * is written, compared and reported by its hasX method only when its field is non-null, and
 * reading creates a fresh SyncSection for each section found. Scalar arrivals are recorded in
 * presentFlags; sections track presence by being non-null.
 */
package net.valmedex;

import org.json.JSONObject;

public class SyncSettings implements Serializable {
    /**
     * Empty-named struct descriptor passed to writeStructBegin, shared by all instances.
     */
    private static final StructDesc emptyDesc = new StructDesc("");
    /**
     * Ids 1 to 4 are the scalars: interval uses code 10, which read(Protocol) pairs with readI64;
     * limit, batch size and retention use code 8, paired with readI32. getName() gives the JSON
     * key.
     */
    public static final FieldDescriptor intervalKey = new FieldDescriptor("D4C724F1557A86AFDE0ABC3B4E4001A7", (byte) 10, (short) 0x0001,
            CipherConfig.getInstance());
    public static final FieldDescriptor limitKey = new FieldDescriptor("4F149CE89096E1663A06027BE182A93972F2DE1EF2BAB7A5330E57D177456DAF", (byte) 8,

            (short) 0x0002,


            CipherConfig.getInstance());
    public static final FieldDescriptor batchKey = new FieldDescriptor("D2B627998D11934944DCBA612032D1280AC09E03BBECD4C78009772F81D4918B",
            (byte) 8, (short) 0x0003,
            CipherConfig.getInstance());
    public static final FieldDescriptor retentionKey = new FieldDescriptor("918DCD25636C79FB5980E81047237687276DC284E2F53EFA3B42F5BE95CA2813",
            (byte) 8, (short) 0x0004,
            CipherConfig.getInstance());
    /**
     * Code 12 marks a nested struct; ids 10 to 15 are the six sections, and read(Protocol) hands
     * each one to a new SyncSection.
     */
    public static final FieldDescriptor headerKey = new FieldDescriptor("FB27B046C6B76B697EE096AF1ACC7264", (byte) 12, (short) 0x000A,
            CipherConfig.getInstance());
    public static final FieldDescriptor footerKey = new FieldDescriptor("2377EBF316BCAB39ECDF5ABA0F28C3FAA392C8282DB96A29DFC6CA6906432F59",
            (byte) 12, (short) 0x000B,
            CipherConfig.getInstance());
    public static final FieldDescriptor bodyKey = new FieldDescriptor("4454B007D80A11A6494070E9952EA154", (byte) 12, (short) 0x000C, CipherConfig.getInstance());
    public static final FieldDescriptor sidebarKey = new FieldDescriptor("37795ECF1F6AC9DE15F9FD0CCBDD09AB", (byte) 12, (short) 0x000D,
            CipherConfig.getInstance());
    public static final FieldDescriptor thumbnailKey = new FieldDescriptor("61B6A5C51C9D93A1307ED7E368234F45", (byte) 12, (short) 0x000E,
            CipherConfig.getInstance());
    public static final FieldDescriptor bannerKey = new FieldDescriptor("970E6AA0BCE6A9707ABC3FE75990E0EE", (byte) 12, (short) 0x000F,
            CipherConfig.getInstance());
    /**
     * Code 2 marks a boolean. Ids 30, 31 and 40 leave gaps, and read(Protocol) skips any field
     * whose id falls in them.
     */
    public static final FieldDescriptor enabledKey = new FieldDescriptor("3F3F27CD3A663460CEBE36BBAA2ACE6E", (byte) 2, (short) 0x001E,
            CipherConfig.getInstance());
    public static final FieldDescriptor dirtyKey = new FieldDescriptor("AE274166B5D26D1AEA708B44D81B8127732C81AADD5AF0A79409208350B3D252",
            (byte) 2, (short) 0x001F,
            CipherConfig.getInstance());
    public static final FieldDescriptor activeKey = new FieldDescriptor("08B11CC713855DAF9F0EB20851AF2D86", (byte) 2, (short) 0x0028,
            CipherConfig.getInstance());

    /**
     * Each section is null until set by a read; the hasX methods, both writes and sameAs all treat
     * null as absent.
     */
    private SyncSection banner;
    private SyncSection sidebar;
    private SyncSection footer;
    private SyncSection thumbnail;
    private SyncSection header;
    private SyncSection body;
    /**
     * Index 0 interval, 1 limit, 2 batchSize, 3 retention, 4 enabled, 5 dirty, 6 active. Sections
     * have no flag. Set only through the setters, which the reads call; writes never consult them.
     */
    private boolean[] presentFlags = new boolean[7];
    /**
     * These initial values survive any read whose input lacks the field. For example, reading a
     * stream that carries only id 2 with value 50 leaves interval 86400000, batchSize 100 and
     * retention 20, with limit 50.
     */
    private long interval = 86400000L;
    private int limit = 100;
    private int batchSize = 100;
    private int retention = 20;
    private boolean enabled = false;
    private boolean dirty = false;
    private boolean active = false;


    /**
     * The has methods report non-null only; they say nothing about the section's contents.
     */
    public boolean hasThumbnail() {
        return thumbnail != null;
    }

    public void setRetentionSet(boolean value) {
        presentFlags[3] = value;
    }

    public boolean hasHeader() {
        return header != null;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirtySet(boolean value) {
        presentFlags[5] = value;
    }

    public boolean hasBody() {
        return body != null;
    }

    @Override
    public boolean equals(Object other) {
        // Null or a non-SyncSettings object gives false; otherwise sameAs compares field by field.
        return other == null || !(other instanceof SyncSettings) ? false : sameAs((SyncSettings) other);
    }

    public boolean hasBanner() {
        return banner != null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getRetention() {
        return retention;
    }

    public void setBatchSizeSet(boolean value) {
        presentFlags[2] = value;
    }

    @Override
    public int hashCode() {
        // Fixed hash; settings that are equal always share it, as equals requires.
        return 0;
    }

    public int getBatchSize() {
        return batchSize;
    }

    @Override
    public void write(Protocol protocol) throws SerializationException {
        init();
        protocol.writeStructBegin(emptyDesc);
        protocol.writeFieldBegin(intervalKey);
        protocol.writeI64(this.interval);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(limitKey);
        protocol.writeI32(this.limit);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(batchKey);
        protocol.writeI32(this.batchSize);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(retentionKey);
        protocol.writeI32(this.retention);
        protocol.writeFieldEnd();
        // Each present section writes its own struct inside the field begin/end pair, so
        // read(Protocol) can pass the same protocol to SyncSection.read at this point.
        if (header != null) {
            protocol.writeFieldBegin(headerKey);
            header.write(protocol);
            protocol.writeFieldEnd();
        }

        if (footer != null) {
            protocol.writeFieldBegin(footerKey);
            this.footer.write(protocol);
            protocol.writeFieldEnd();
        }

        if (body != null) {
            protocol.writeFieldBegin(bodyKey);
            this.body.write(protocol);
            protocol.writeFieldEnd();
        }

        if (sidebar != null) {
            protocol.writeFieldBegin(sidebarKey);
            this.sidebar.write(protocol);
            protocol.writeFieldEnd();
        }

        if (thumbnail != null) {
            protocol.writeFieldBegin(thumbnailKey);
            this.thumbnail.write(protocol);
            protocol.writeFieldEnd();
        }

        if (banner != null) {
            protocol.writeFieldBegin(bannerKey);
            this.banner.write(protocol);
            protocol.writeFieldEnd();
        }

        // The booleans go out unconditionally, so a false value is written rather than omitted.
        protocol.writeFieldBegin(enabledKey);
        protocol.writeBool(this.enabled);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(dirtyKey);
        protocol.writeBool(this.dirty);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(activeKey);
        protocol.writeBool(this.active);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void write(JSONObject object) throws SerializationException {
        init();

        try {
            Long intervalValue = this.interval;
            object.put(intervalKey.getName(), intervalValue);
            Integer intValue = this.limit;
            object.put(limitKey.getName(), intValue);
            intValue = this.batchSize;
            object.put(batchKey.getName(), intValue);
            intValue = this.retention;
            object.put(retentionKey.getName(), intValue);
            // A fresh JSONObject per section keeps each section's keys apart from the outer
            // object's keys.
            if (header != null) {
                JSONObject section = new JSONObject();
                header.write(section);
                object.put(headerKey.getName(), section);
            }

            if (footer != null) {
                JSONObject section = new JSONObject();
                this.footer.write(section);
                object.put(footerKey.getName(), section);
            }

            if (body != null) {
                JSONObject section = new JSONObject();
                this.body.write(section);
                object.put(bodyKey.getName(), section);
            }

            if (sidebar != null) {
                JSONObject section = new JSONObject();
                this.sidebar.write(section);
                object.put(sidebarKey.getName(), section);
            }

            if (thumbnail != null) {
                JSONObject section = new JSONObject();
                this.thumbnail.write(section);
                object.put(thumbnailKey.getName(), section);
            }

            if (this.banner != null) {
                JSONObject section = new JSONObject();
                this.banner.write(section);
                object.put(bannerKey.getName(), section);
            }

            Boolean flag = this.enabled;
            object.put(enabledKey.getName(), flag);
            flag = this.dirty;
            object.put(dirtyKey.getName(), flag);
            flag = this.active;
            object.put(activeKey.getName(), flag);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setLimitSet(boolean value) {
        presentFlags[1] = value;
    }

    public void setEnabledSet(boolean value) {
        presentFlags[4] = value;
    }

    public boolean hasFooter() {
        return footer != null;
    }

    public void setActiveSet(boolean value) {
        presentFlags[6] = value;
    }

    public boolean hasSidebar() {
        return sidebar != null;
    }

    public int getLimit() {
        return limit;
    }

    @Override
    public void read(Protocol protocol) throws SerializationException {
        protocol.readStructBegin();

        while (true) {
            FieldDescriptor field = protocol.readFieldBegin();
            switch (field.type) {
                case 0:
                    protocol.readStructEnd();
                    this.init();
                    return;
                default:
                    switch (field.id) {
                        case 1:
                            if (field.type == 10) {
                                this.interval = protocol.readI64();
                                this.setIntervalSet(true);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        case 2:
                            if (field.type == 8) {
                                this.limit = protocol.readI32();
                                this.setLimitSet(true);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        case 3:
                            if (field.type == 8) {
                                this.batchSize = protocol.readI32();
                                this.setBatchSizeSet(true);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        case 4:
                            if (field.type == 8) {
                                this.retention = protocol.readI32();
                                this.setRetentionSet(true);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        case 10:
                            // A new SyncSection replaces any earlier one, so a repeated id 10
                            // keeps only the last header read. Unlike the scalars, no flag is set.
                            if (field.type == 12) {
                                this.header = new SyncSection();
                                header.read(protocol);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        case 11:
                            if (field.type == 12) {
                                this.footer = new SyncSection();
                                this.footer.read(protocol);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        case 12:
                            if (field.type == 12) {
                                this.body = new SyncSection();
                                this.body.read(protocol);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        case 13:
                            if (field.type == 12) {
                                this.sidebar = new SyncSection();
                                this.sidebar.read(protocol);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        case 14:
                            if (field.type == 12) {
                                this.thumbnail = new SyncSection();
                                this.thumbnail.read(protocol);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        case 15:
                            if (field.type == 12) {
                                this.banner = new SyncSection();
                                this.banner.read(protocol);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        // Ids 16 to 29 share the default branch with every other unlisted id: the
                        // field is skipped whatever its type.
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        default:
                            ProtocolUtil.skip(protocol, field.type);
                            break;
                        case 30:
                            if (field.type == 2) {
                                enabled = protocol.readBool();
                                this.setEnabledSet(true);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        case 31:
                            if (field.type == 2) {
                                dirty = protocol.readBool();
                                this.setDirtySet(true);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                            break;
                        // The last case needs no break, since control leaves the switch either
                        // way.
                        case 40:
                            if (field.type == 2) {
                                this.active = protocol.readBool();
                                this.setActiveSet(true);
                            } else {
                                ProtocolUtil.skip(protocol, field.type);
                            }
                    }

                    // Called after skipped fields and after nested section reads alike, so every
                    // readFieldBegin is matched by a readFieldEnd.
                    protocol.readFieldEnd();
            }
        }
    }

    @Override
    public void read(JSONObject object) throws SerializationException {
        init();

        try {
            if (object.has(intervalKey.getName())) {
                this.interval = object.optLong(intervalKey.getName());
                this.setIntervalSet(true);
            }

            if (object.has(limitKey.getName())) {
                this.limit = object.optInt(limitKey.getName());
                this.setLimitSet(true);
            }

            if (object.has(batchKey.getName())) {
                this.batchSize = object.optInt(batchKey.getName());
                this.setBatchSizeSet(true);
            }

            if (object.has(retentionKey.getName())) {
                this.retention = object.optInt(retentionKey.getName());
                this.setRetentionSet(true);
            }

            // A section key in the input always replaces the current section with a new instance,
            // just as in read(Protocol).
            if (object.has(headerKey.getName())) {
                this.header = new SyncSection();
                header.read(object.optJSONObject(headerKey.getName()));
            }

            if (object.has(footerKey.getName())) {
                this.footer = new SyncSection();
                this.footer.read(object.optJSONObject(footerKey.getName()));
            }

            if (object.has(bodyKey.getName())) {
                this.body = new SyncSection();
                this.body.read(object.optJSONObject(bodyKey.getName()));
            }

            if (object.has(sidebarKey.getName())) {
                this.sidebar = new SyncSection();
                this.sidebar.read(object.optJSONObject(sidebarKey.getName()));
            }

            if (object.has(thumbnailKey.getName())) {
                this.thumbnail = new SyncSection();
                this.thumbnail.read(object.optJSONObject(thumbnailKey.getName()));
            }

            if (object.has(bannerKey.getName())) {
                this.banner = new SyncSection();
                this.banner.read(object.optJSONObject(bannerKey.getName()));
            }

            if (object.has(enabledKey.getName())) {
                this.enabled = object.optBoolean(enabledKey.getName());
                this.setEnabledSet(true);
            }

            if (object.has(dirtyKey.getName())) {
                this.dirty = object.optBoolean(dirtyKey.getName());
                this.setDirtySet(true);
            }

            if (object.has(activeKey.getName())) {
                this.active = object.optBoolean(activeKey.getName());
                this.setActiveSet(true);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    public void setIntervalSet(boolean value) {
        presentFlags[0] = value;
    }


    /**
     * Needs equal scalars, the same set of non-null sections, equal section pairs via
     * SyncSection.sameAs, and equal booleans. A section missing from both sides passes, because
     * !hasX() is true. If only one side has a banner, the presence check fails before any section
     * is compared. presentFlags are not compared.
     */
    public boolean sameAs(SyncSettings otherObj) {
        return otherObj == null ? false : interval == otherObj.interval && limit == otherObj.limit && batchSize == otherObj.batchSize && retention == otherObj.retention && (!(hasHeader() != otherObj.hasHeader() || hasFooter() != otherObj
                .hasFooter() || hasBody() != otherObj.hasBody() || hasSidebar() != otherObj.hasSidebar() || hasThumbnail() != otherObj
                .hasThumbnail() || hasBanner() != otherObj
                .hasBanner()) && (!hasHeader() || otherObj.hasHeader() && header.sameAs(otherObj.header)) && (!hasFooter() || otherObj.hasFooter() && this.footer
                .sameAs(otherObj.footer)) && (!hasBody() || otherObj.hasBody() && this.body.sameAs(otherObj.body)) && (!hasSidebar() || otherObj.hasSidebar() && this.sidebar
                .sameAs(otherObj.sidebar)) && (!hasThumbnail() || otherObj.hasThumbnail() && this.thumbnail
                .sameAs(otherObj.thumbnail)) && (!hasBanner() || otherObj
                .hasBanner() && this.banner
                .sameAs(otherObj.banner)) && enabled == otherObj.enabled && dirty == otherObj.dirty && active == otherObj.active);
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Empty hook, called before each write, after a protocol read and before a JSON read.
     */
    public void init() {
    }
}
