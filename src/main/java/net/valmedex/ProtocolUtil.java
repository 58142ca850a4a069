/*
 * Advances a Protocol reader past one value of the given type code. It recurses through struct
 * fields, map entries and list or set elements, so nested values are consumed too. Unknown codes
 * throw SerializationException.
 */
package net.valmedex;

/**
 * Skips a value the reader does not take, nested values included.
 */
public class ProtocolUtil {
    public static void skip(Protocol p, byte type) throws SerializationException {
        switch (type) {
            case 2: // bool
            case 3: // byte: one byte as well
                p.readBool();
                break;
            case 4:
                p.readDouble();
                break;
            case 8:
                p.readI32();
                break;
            case 10:
                p.readI64();
                break;
            case 11:
                p.readString();
                break;
            case 12:
                p.readStructBegin();
                // Reads fields until the stop type 0, and skips each one by its own type code.
                for (FieldDescriptor field = p.readFieldBegin(); field.type != 0; field = p.readFieldBegin()) {
                    skip(p, field.type);
                    p.readFieldEnd();
                }
                p.readStructEnd();
                break;
            case 13:
                MapHeader map = p.readMapBegin();
                // Each entry is a key and then a value: a map of two string-to-i32 entries skips
                // string, i32, string, i32.
                for (int i = 0; i < map.size; i++) {
                    skip(p, map.keyType);
                    skip(p, map.valueType);
                }
                p.readMapEnd();
                break;
            case 14: // a set has the form of a list
            case 15:
                ListHeader list = p.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    skip(p, list.elemType);
                }
                p.readListEnd();
                break;
            default:
                // A code not handled here, such as 6, stops the skip with an exception instead of
                // leaving the reader out of step.
                throw new SerializationException(new IllegalArgumentException("type " + type));
        }
    }
}
