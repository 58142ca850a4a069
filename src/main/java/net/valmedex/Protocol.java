/*
 * Each instance holds only one of an output stream or a buffer, so a write on a reader or a read
 * on a writer fails on the null side. The begin and end calls write nothing unless they carry a
 * header, yet callers keep the pairs so that the walk stays uniform. Reads consume the buffer from
 * its position forward, so fields must be read in the order in which they were written.
 */
package net.valmedex;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The binary form of the records: each field is its type code (one byte) and id (two bytes) before
 * its value, a struct ends with type 0; numbers are big-endian, a string is its UTF-8 length and
 * bytes, a list its element type and size, a map its key type, value type and size. A Protocol
 * made on an output stream writes, one made on a buffer reads.
 */
public class Protocol {
    private final ByteArrayOutputStream out;
    private final ByteBuffer in;

    public Protocol(ByteArrayOutputStream out) {
        this.out = out;
        this.in = null;
    }

    public Protocol(ByteBuffer in) {
        this.out = null;
        this.in = in;
    }

    /**
     * Writes the low bytes of value, highest first: put(0x0102, 2) writes 0x01 and then 0x02,
     * since ByteArrayOutputStream.write keeps only the low eight bits of its int.
     */
    private void put(long value, int bytes) {
        for (int shift = 8 * (bytes - 1); shift >= 0; shift -= 8) {
            out.write((int) (value >>> shift));
        }
    }

    public void writeStructBegin(StructDesc desc) {
    }

    public void writeStructEnd() {
    }

    public void writeFieldBegin(FieldDescriptor field) {
        put(field.type, 1);
        // Ids must fit in 16 bits, and readFieldBegin reads them back as a signed short.
        put(field.id, 2);
    }

    public void writeFieldEnd() {
    }

    public void writeFieldStop() {
        // A single zero type byte ends a struct, with no id after it, which readFieldBegin relies
        // on.
        put(0, 1);
    }

    public void writeListBegin(ListHeader header) {
        put(header.elemType, 1);
        // The size takes four bytes, and readListBegin reads it back with getInt.
        put(header.size, 4);
    }

    public void writeListEnd() {
    }

    public void writeMapBegin(MapHeader header) {
        put(header.keyType, 1);
        put(header.valueType, 1);
        put(header.size, 4);
    }

    public void writeMapEnd() {
    }

    public void writeBool(boolean value) {
        put(value ? 1 : 0, 1);
    }

    public void writeI32(int value) {
        put(value, 4);
    }

    public void writeInt(int value) {
        writeI32(value);
    }

    public void writeI64(long value) {
        put(value, 8);
    }

    public void writeLong(long value) {
        writeI64(value);
    }

    public void writeDouble(double value) {
        // Stored as the IEEE bit pattern, which getDouble on the reading side turns back into the
        // same value, NaN included.
        put(Double.doubleToLongBits(value), 8);
    }

    public void writeString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The length counts UTF-8 bytes, not chars: "é" writes a length of 2 followed by two
        // bytes.
        put(bytes.length, 4);
        out.write(bytes, 0, bytes.length);
    }

    public void readStructBegin() {
    }

    public void readStructEnd() {
    }

    public FieldDescriptor readFieldBegin() {
        byte type = in.get();
        // The stop type has no id on the wire, so no short is read for it; the name is empty and
        // the id becomes 0.
        return new FieldDescriptor("", type, type == 0 ? 0 : in.getShort(), null);
    }

    public void readFieldEnd() {
    }

    public ListHeader readListBegin() {
        return new ListHeader(in.get(), in.getInt());
    }

    public void readListEnd() {
    }

    public MapHeader readMapBegin() {
        return new MapHeader(in.get(), in.get(), in.getInt());
    }

    public void readMapEnd() {
    }

    public boolean readBool() {
        // Any nonzero byte reads as true.
        return in.get() != 0;
    }

    public int readI32() {
        return in.getInt();
    }

    public int readInt() {
        return readI32();
    }

    public long readI64() {
        return in.getLong();
    }

    public long readLong() {
        return readI64();
    }

    public double readDouble() {
        return in.getDouble();
    }

    public String readString() {
        // The length prefix sizes the array, and a negative length makes the allocation throw.
        byte[] bytes = new byte[in.getInt()];
        in.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
