package net.valmedex;

import static net.valmedex.AdTestSupport.idle;
import static net.valmedex.AdTestSupport.params;
import static net.valmedex.AdTestSupport.source;
import static net.valmedex.AdTestSupport.unit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import adconfig.AdConfigService;
import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.velsarex.tidy.app.R;
import java.util.Arrays;
import java.util.Collections;
import net.core.ConfigCallback;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A screen's request runs the waterfall of its unit id from the fetched config to a network's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdWaterfallTest {

    private Activity activity;
    private FrameLayout container;
    private final AdTestSupport.Recorder listener = new AdTestSupport.Recorder();

    /**
     * Runs once for the whole class, so every test can fetch the same config served from the asset
     * file.
     */
    @BeforeClass
    public static void startConfigService() throws Exception {
        AdConfigService.start("src/main/assets/ad_config.json");
    }

    @Before
    public void openScreen() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private NativeViewBinder binder() {
        return new NativeViewBinder(activity).setLayoutId(R.layout.native_ad).setTitleId(R.id.adTitle).setTextId(R.id.adText)
                .setIconId(R.id.adIcon).setCallToActionId(R.id.adCallToAction).setPrivacyIconId(R.id.adPrivacyIcon);
    }

    /**
     * The clean screen's unit: Facebook comes first and refuses an app not installed from the store,
     * so the next source, InMobi (initialised from the config's values), shows its ad in the container.
     */
    @Test
    public void screenRequestFallsThroughAFailingSourceAndShowsTheNextOnesAd() throws Exception {
        // The config is cleared first so the loop below waits for this fetch and not for a config
        // left by another test.
        AdManager.config = null;
        AdManager.init(activity, "https://config.service.example", "tidy", new ConfigCallback(activity.getApplication()));
        // The fetch completes off the test thread, so the loop polls every 10 ms for up to 500
        // rounds, about 5 seconds. If the config never arrives, the loop ends and the assertions
        // below fail.
        for (int i = 0; i < 500 && AdManager.config == null; i++) {
            Thread.sleep(10);
        }
        // Idling for zero time runs only tasks already due on the main looper, such as the InMobi
        // initialisation posted after the fetch.
        idle(0);
        assertTrue(InMobiSdkHelper.isInitialized());

        AdManager.loadNativeAd(activity.getApplicationContext(), StringConstants.cleanNativeUnitId, container, binder(), listener);
        idle(1000);

        // Facebook's refusal does not reach the listener; only the InMobi ad's load and impression
        // are reported.
        assertEquals(Arrays.asList("loaded", "impression"), listener.events);
        assertEquals(1, container.getChildCount());
        assertEquals("InMobi test ad", ((TextView) container.findViewById(R.id.adTitle)).getText().toString());
        assertEquals("Placement 1001", ((TextView) container.findViewById(R.id.adText)).getText().toString());
    }

    /** A unit without sources, or whose sources all fail, fails with code 10. */
    @Test
    public void runningOutOfSourcesFailsTheRequest() throws Exception {
        // The InMobi source has a placement that is not a number and the Facebook source has
        // another prefix, so both sources fail.
        AdManager.config = new JSONObject().put("units", new JSONObject()
                .put("failing", unit(source("inmobi_native", "not a number"), source("facebook_native", "other_prefix"))));
        // No unit is named "unknown", so this request starts with no sources at all.
        AdLoader.get(activity).load(activity, new AdRequest(activity, "unknown").setContainer(container).setViewBinder(binder()).build(), listener);
        AdLoader.get(activity).load(activity, new AdRequest(activity, "failing").setContainer(container).setViewBinder(binder()).build(), listener);
        idle(1000);

        // Both requests end the same way, with code 10 and the no-more-ads message, whether the
        // unit was missing or every source failed.
        assertEquals(Arrays.asList("failed 10 " + AdConstants.NO_MORE_ADS, "failed 10 " + AdConstants.NO_MORE_ADS), listener.events);
        assertEquals(0, container.getChildCount());
    }

    /** An ad loaded with no container is kept for its unit id until a request with a container shows it. */
    @Test
    public void preloadedAdIsKeptUntilARequestShowsIt() throws Exception {
        AdManager.config = new JSONObject().put("units", new JSONObject().put("preloaded", unit(source("appnext_native", "unit"))));
        AdLoader loader = AdLoader.get(activity);
        // The request has no container and a null listener, so the loaded ad can only be kept for
        // its unit id.
        loader.load(activity, new AdRequest(activity, "preloaded").build(), null);
        idle(1000);
        assertTrue(loader.isReady("preloaded"));

        // The kept ad is used at once: the assertions follow without idling, and the ad is then no
        // longer ready.
        loader.load(activity, new AdRequest(activity, "preloaded").setContainer(container).setViewBinder(binder()).build(), listener);
        assertFalse(loader.isReady("preloaded"));
        assertEquals("loaded", listener.events.get(0));
        assertEquals("Appnext test ad 1", ((TextView) container.findViewById(R.id.adTitle)).getText().toString());
    }

    /** A request whose network never answers fails with code 3 once its timeout has passed, not before. */
    @Test
    public void unansweredRequestTimesOut() throws Exception {
        // The adapter is called directly, so only the request's context and spec are used, not the
        // config.
        AdConfig spec = new AdRequest(activity, "timeout").build();
        BaiduInterstitialAdapter ad = new BaiduInterstitialAdapter();
        ad.load(activity, params(spec, source("baidu_interstitial", "silent")), listener);
        // destroy is called right after load, yet the expected timeout failure still arrives.
        ad.destroy();
        // Up to one millisecond before REQUEST_TIMEOUT_MS, nothing has been reported.
        idle(AdConstants.REQUEST_TIMEOUT_MS - 1);
        assertEquals(Collections.emptyList(), listener.events);

        // One more millisecond reaches the timeout, which produces exactly one failure with code
        // 3.
        idle(1);
        assertEquals(Collections.singletonList("failed 3 " + AdConstants.TIMEOUT), listener.events);
    }
}
