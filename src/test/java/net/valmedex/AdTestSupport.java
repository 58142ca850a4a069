/*
 * Static helpers shared by the ad tests. source and unit build the config entries that
 * AdManager.config is filled with. params builds the parameter map an adapter receives when it is
 * called directly. idle advances the main looper, and Recorder turns each listener callback into a
 * string the tests compare against.
 */
package net.valmedex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/** Config entries, params and a listener that records the events the ad core reports. */
final class AdTestSupport {

    /**
     * Only static helpers, so no instance is ever made.
     */
    private AdTestSupport() {
    }

    /**
     * The source is built by round-tripping through JSON, with the adapter under nameField and the
     * placement under titleField.
     */
    static ProfileSettings source(String adapter, String placement) throws Exception {
        ProfileSettings settings = new ProfileSettings();
        settings.fromJson(new JSONObject().put(ProfileSettings.nameField.getName(), adapter).put(ProfileSettings.titleField.getName(), placement));
        return settings;
    }

    /** A unit of the config whose groups hold these sources in turn. */
    static JSONObject unit(ProfileSettings... sources) throws Exception {
        // Each source is put in its own one-element group, so the groups, and with them the
        // sources, are tried in the order given.
        JSONArray groups = new JSONArray();
        for (ProfileSettings source : sources) {
            JSONObject json = new JSONObject();
            source.toJson(json);
            groups.put(new JSONArray().put(json));
        }
        // The unit is always marked enabled.
        return new JSONObject().put(AdGroupSet.FIELD_ENABLED.getName(), true).put(AdGroupSet.FIELD_GROUPS.getName(), groups);
    }

    /** The params of a request for one config entry, as the waterfall hands them to an adapter. */
    static Map<String, Object> params(AdConfig spec, ProfileSettings source) {
        // Starts from the request's context and config, adds the source's settings, and sets index
        // 0, as the first entry of a waterfall would get.
        Map<String, Object> params = AdHelper.createParams(spec.context, spec);
        AdHelper.putSettings(params, source);
        AdHelper.putIndex(params, 0);
        return params;
    }

    /**
     * Unlike the launcher test's helper, this one takes milliseconds, so timeouts can be stepped
     * to the exact millisecond.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @SuppressWarnings("rawtypes")
    static final class Recorder extends AdListenerBase {

        /**
         * Events are kept in arrival order, one string per callback.
         */
        final List<String> events = new ArrayList<String>();

        @Override
        public void onLoaded(Object ad) {
            events.add("loaded");
        }

        @Override
        public void onFailed(Object ad, int code, String message, Object error) {
            // The code and message are part of the string so tests can assert the exact failure
            // reason.
            events.add("failed " + code + " " + message);
        }

        @Override
        public void onShown(Object ad) {
            events.add("shown");
        }

        @Override
        public void onImpression(Object ad) {
            events.add("impression");
        }

        @Override
        public void onDismissed(Object ad) {
            events.add("dismissed");
        }

        @Override
        public void onRewarded(Object ad, Reward reward) {
            events.add("rewarded");
        }
    }
}
