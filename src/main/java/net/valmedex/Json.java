/*
 * Converts records between objects, the binary Protocol form and JSON. Writing turns a
 * SerializationException into an unchecked IllegalArgumentException. Reading builds the record
 * with newInstance, so the target class needs an accessible no-argument constructor.
 */
package net.valmedex;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.json.JSONObject;

/**
 * Turns a record into bytes (the binary Protocol) or JSON and back. Reading gives null where the
 * input is missing or not a record of the given class.
 */
public class Json {
    public static byte[] toBytes(Serializable record) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            record.write(new Protocol(out));
        } catch (SerializationException e) {
            throw new IllegalArgumentException(e);
        }
        return out.toByteArray();
    }

    public static <T extends Serializable> T fromBytes(byte[] bytes, Class<T> type) {
        try {
            T record = type.newInstance();
            record.read(new Protocol(ByteBuffer.wrap(bytes)));
            return record;
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONObject toJson(Serializable record) {
        JSONObject obj = new JSONObject();
        try {
            record.writeJson(obj);
        } catch (SerializationException e) {
            throw new IllegalArgumentException(e);
        }
        return obj;
    }

    public static <T extends Serializable> T fromJson(String json, Class<T> type) {
        try {
            T record = type.newInstance();
            record.readJson(new JSONObject(json));
            return record;
        } catch (Exception e) {
            return null;
        }
    }
}
