/*
 * Holds one field's name, type code and id for the record serializers. The type and id are exposed
 * a second time as kind and flags, and all four name accessors return the same string.
 */
package net.valmedex;

/**
 * A record field's name, type code and id. The name is kept as given and every name accessor
 * gives it back unchanged; the key holder is not used, so no name is decoded. Type codes: 0 stop,
 * 2 bool, 4 double, 8 i32, 10 i64, 11 string, 12 struct, 13 map, 14 set, 15 list.
 */
public class FieldDescriptor {
    private final String name;
    public final byte type;
    public final short id;
    /** The same values as type and id, under the names UserProfile reads. */
    public final byte kind;
    public final short flags;

    /**
     * The key holder is accepted but never stored.
     */
    public FieldDescriptor(String name, byte type, short id, Object keyHolder) {
        this.name = name;
        this.type = this.kind = type;
        this.id = this.flags = id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return name;
    }

    public String name() {
        return name;
    }

    public String value() {
        return name;
    }
}
