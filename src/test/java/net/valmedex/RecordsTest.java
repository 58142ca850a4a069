/*
 * Tests of the generated record classes and their two encodings: the binary one through
 * Json.toBytes and fromBytes, and JSON through toJson and fromJson. Records are built from JSON
 * keyed by each class's field descriptor names, read back through getters, and round-tripped. A
 * hand-written Protocol stream checks that unknown or mistyped fields are skipped. A reflective
 * scan checks that the PrefKeys string constants never share a value.
 */
package net.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * Both encodings must give back a record equal to the original, so the test depends on equals
     * covering every field.
     */
    private static <T extends Serializable> void assertRoundTrips(T record, Class<T> type) {
        assertEquals(record, Json.fromBytes(Json.toBytes(record), type));
        assertEquals(record, Json.fromJson(Json.toJson(record).toString(), type));
    }

    /** The ad config: a bool and a list of lists of ProfileSettings (string, i32, i64, bool, double, list, struct). */
    @Test
    public void everyFieldKindRoundTripsThroughBinaryAndJson() throws Exception {
        // JSON keys come from the descriptors' getName, so the test follows any rename of the wire
        // names.
        JSONObject location = new JSONObject().put(NamedCounter.nameKey.getName(), "home").put(NamedCounter.countKey.getName(), 3L)
                .put(NamedCounter.enabledKey.getName(), true);
        JSONObject settings = new JSONObject().put(ProfileSettings.enabledField.getName(), false)
                .put(ProfileSettings.nameField.getName(), "unit").put(ProfileSettings.timestampField.getName(), 1L << 40)
                .put(ProfileSettings.pageSizeField.getName(), 7).put(ProfileSettings.latitudeField.getName(), 1.5)
                .put(ProfileSettings.activeField.getName(), true)
                .put(ProfileSettings.tagsField.getName(), new JSONArray().put("a").put("b"))
                .put(ProfileSettings.locationField.getName(), location);
        // The groups field is a list of lists: the outer array holds one inner array holding one
        // settings object.
        AdGroupSet config = Json.fromJson(new JSONObject().put(AdGroupSet.FIELD_ENABLED.getName(), false)
                .put(AdGroupSet.FIELD_GROUPS.getName(), new JSONArray().put(new JSONArray().put(settings))).toString(), AdGroupSet.class);
        // Parsed inner lists come back as Vector, so the raw cast reaches the element.
        ProfileSettings read = (ProfileSettings) ((Vector) config.getGroups().get(0)).get(0);
        // 1L << 40 is 1,099,511,627,776, beyond int range, so the value proves the timestamp
        // travels as a 64-bit integer.
        assertEquals(1L << 40, read.getTimestamp());
        assertEquals(1.5, read.getLatitude(), 0);
        assertEquals("home", read.getLocation().getName());
        assertEquals(2, read.getTagCount());
        assertRoundTrips(config, AdGroupSet.class);

        Hashtable<String, TimestampRecord> entries = new Hashtable<>();
        entries.put("day", new TimestampRecord(1, 2, 3, 4));
        Timeline timeline = new Timeline(5, 6, entries);
        // The default Timeline must differ, so the round trip cannot pass by yielding default
        // values.
        assertNotEquals(new Timeline(), timeline);
        assertRoundTrips(timeline, Timeline.class);
    }

    /** Fields of unknown ids, and known ids of another type, are skipped whole, nested values included. */
    @Test
    public void unknownFieldsAreSkipped() throws Exception {
        // The stream holds an outer struct with several fields. Field 1 carries an i32. Field 9
        // carries a one-entry map with a string key, whose value is a nested struct. Field 8
        // carries a list header followed by two i64 values. Only then does the real secret key
        // field come, ended by a field stop.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Protocol out = new Protocol(bytes);
        out.writeFieldBegin(new FieldDescriptor("", (byte) 8, (short) 1, null));
        out.writeI32(42);
        out.writeFieldBegin(new FieldDescriptor("", (byte) 13, (short) 9, null));
        out.writeMapBegin(new MapHeader((byte) 11, (byte) 12, 1));
        out.writeString("k");
        // the map's value is a struct holding a list of doubles
        out.writeFieldBegin(new FieldDescriptor("", (byte) 15, (short) 3, null));
        out.writeListBegin(new ListHeader((byte) 4, 1));
        out.writeDouble(2.5);
        // This stop ends the nested struct inside the map, so the reader must track nesting to
        // skip field 9 whole.
        out.writeFieldStop();
        out.writeFieldBegin(new FieldDescriptor("", (byte) 14, (short) 8, null));
        out.writeListBegin(new ListHeader((byte) 10, 2));
        out.writeI64(1);
        out.writeI64(2);
        out.writeFieldBegin(Credentials.SECRET_KEY_FIELD);
        out.writeString("s");
        out.writeFieldStop();
        // Only the secret key survives. The other Credentials field stays null, which shows that
        // none of the skipped values was misread into it.
        assertEquals(new Credentials(null, "s"), Json.fromBytes(bytes.toByteArray(), Credentials.class));
    }

    @Test
    public void historyListReadsBack() {
        TrackEntry day = new TrackEntry();
        day.setSessionToken("2024-01-02");
        day.setSessionTimeout(8000);
        day.setSessionEnd(3000);
        day.setSessionLength(5000);
        TrackList history = new TrackList();
        history.setSessions(new Vector<>(Collections.singletonList(day)));
        // A TrackList goes through JSON and its first session must keep all four values set above.
        TrackEntry back = Json.fromJson(Json.toJson(history).toString(), TrackList.class).getSessions().get(0);
        assertEquals("2024-01-02", back.getSessionToken());
        assertEquals(8000, back.getSessionTimeout());
        assertEquals(3000, back.getSessionEnd());
        assertEquals(5000, back.getSessionLength());
    }

    @Test
    public void prefKeysAreDistinct() throws Exception {
        Set<Object> values = new HashSet<>();
        int count = 0;
        // getFields sees only public fields. The count of more than 50 guards against the scan
        // silently finding nothing, and an equal set size means no two keys share a value.
        for (Field field : PrefKeys.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                values.add(field.get(null));
                count++;
            }
        }
        assertTrue(count > 50);
        assertEquals(count, values.size());
    }
}
