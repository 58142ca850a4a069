/*
 * An immutable pair, element type code and element count, that Protocol writes and reads before a
 * list's elements.
 */
package net.valmedex;

/**
 * Element type and size of a list (or set) in the binary form.
 */
public class ListHeader {
    public final byte elemType;
    public final int size;

    public ListHeader(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
