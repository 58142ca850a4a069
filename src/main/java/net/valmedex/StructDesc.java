/*
 * Holds only a name, set once; TrackEntry and TrackList pass one to writeStructBegin.
 */
package net.valmedex;

/**
 * Describes a struct; the binary form writes nothing for it.
 */
public class StructDesc {
    public final String name;

    public StructDesc(String name) {
        this.name = name;
    }
}
