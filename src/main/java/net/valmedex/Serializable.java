/*
 * Each ring is a cycle of default methods. Protocol writing has three names and Protocol reading
 * has three; JSON writing and JSON reading have four each, with write and read overloaded by
 * argument type. A record must override at least one name in every ring it is called through.
 * Otherwise each default calls the next forever, and the call ends in a StackOverflowError.
 * TrackEntry and TrackList override write, read, writeJson and readJson.
 */
package net.valmedex;

import org.json.JSONObject;

/**
 * A record that writes and reads itself through a Protocol and as JSON. Records name the same four
 * methods in several ways, so each way is a default method that hands on to the next one in a
 * ring; a record overrides one name of each ring, and every name reaches that body.
 */
public interface Serializable {
    default void write(Protocol p) throws SerializationException { writeTo(p); }
    default void writeTo(Protocol p) throws SerializationException { writeFields(p); }
    default void writeFields(Protocol p) throws SerializationException { write(p); }

    default void read(Protocol p) throws SerializationException { readFrom(p); }
    default void readFrom(Protocol p) throws SerializationException { readFields(p); }
    default void readFields(Protocol p) throws SerializationException { read(p); }

    default void writeJson(JSONObject o) throws SerializationException { writeToJson(o); }
    default void writeToJson(JSONObject o) throws SerializationException { toJson(o); }
    default void toJson(JSONObject o) throws SerializationException { write(o); }
    default void write(JSONObject o) throws SerializationException { writeJson(o); }

    default void readJson(JSONObject o) throws SerializationException { readFromJson(o); }
    default void readFromJson(JSONObject o) throws SerializationException { fromJson(o); }
    default void fromJson(JSONObject o) throws SerializationException { read(o); }
    default void read(JSONObject o) throws SerializationException { readJson(o); }
}
