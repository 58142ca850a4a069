package net.valmedex;

import static net.valmedex.AdTestSupport.idle;
import static net.valmedex.AdTestSupport.source;
import static net.valmedex.AdTestSupport.unit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.baidu.mobads.AdView;
import com.ui.AdActivity;
import com.velsarex.tidy.app.R;
import java.util.Arrays;
import java.util.HashSet;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each kind of ad, loaded through its adapter and the network's stand-in, is shown the way its kind is shown. */
@RunWith(RobolectricTestRunner.class)
public class AdKindsTest {

    /**
     * A bare Activity built through setup; its content view is the container the ads are placed
     * in.
     */
    private Activity activity;
    private FrameLayout container;
    /**
     * A new recorder for each test instance, so every test's event list starts empty.
     */
    private final AdTestSupport.Recorder listener = new AdTestSupport.Recorder();

    @Before
    public void openScreen() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    /**
     * Replaces the whole static config with a Facebook section (restricted and checkValue both
     * false) and a units map that holds only this unit id. The request builder is returned so each
     * test can add its container, size or binder before calling build().
     */
    private AdRequest request(String unitId, ProfileSettings source) throws Exception {
        AdManager.config = new JSONObject().put("facebook", new JSONObject().put("restricted", false).put("checkValue", false))
                .put("units", new JSONObject().put(unitId, unit(source)));
        return new AdRequest(activity, unitId);
    }

    /** A Facebook batch of native ads: its first ad is bound into the container. */
    @Test
    public void nativeListAdIsBoundIntoTheContainer() throws Exception {
        // The binder names the layout to inflate and the views that receive the title, text and
        // call-to-action.
        NativeViewBinder binder = new NativeViewBinder(activity).setLayoutId(R.layout.native_ad).setTitleId(R.id.adTitle)
                .setTextId(R.id.adText).setCallToActionId(R.id.adCallToAction);
        AdLoader.get(activity).load(activity, request("native", source("facebook_native", "tidy_list")).setContainer(container).setViewBinder(binder).build(), listener);
        idle(1000);

        assertEquals("loaded", listener.events.get(0));
        // The title comes from the first ad of the batch, and the text shows the placement taken
        // from the source.
        assertEquals("Facebook test ad 1", ((TextView) container.findViewById(R.id.adTitle)).getText().toString());
        assertEquals("Placement tidy_list", ((TextView) container.findViewById(R.id.adText)).getText().toString());
    }

    /** A Baidu banner is added in its sizing layout. */
    @Test
    public void bannerViewIsAddedToTheContainer() throws Exception {
        // The 320x50 size is given in dp.
        AdLoader.get(activity).load(activity, request("banner", source("baidu_banner", "b1")).setSize(320, 50).setContainer(container).build(), listener);
        idle(1000);

        assertEquals("loaded", listener.events.get(0));
        // The banner is not added directly: it is wrapped in a sizing ViewGroup whose width is 320
        // dp converted to pixels.
        ViewGroup sized = (ViewGroup) container.getChildAt(0);
        assertEquals(DimensionUtils.dpToPx(320), sized.getLayoutParams().width);
        assertEquals("Baidu test ad, placement b1", ((AdView) sized.getChildAt(0)).getText().toString());
    }

    /** A Baidu interstitial is shown in its own screen, reported shown, then dismissed, which closes its screen. */
    @Test
    public void interstitialIsShownInItsScreenAndClosed() throws Exception {
        // show is used instead of load, and no container is given, because an interstitial opens
        // its own screen.
        AdLoader.get(activity).show(activity, request("interstitial", source("baidu_interstitial", "i1")).build(), listener);
        idle(1000);
        // The loader's start of the ad screen is read from the shadow application's queue of
        // started intents.
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());

        // Building AdActivity from that intent and idling makes the ad display and dismiss; the
        // dismissal finishes the host screen.
        AdActivity host = Robolectric.buildActivity(AdActivity.class, started).setup().get();
        idle(1000);
        // The events must arrive in exactly this order, with shown reported before impression.
        assertEquals(Arrays.asList("loaded", "shown", "impression", "dismissed"), listener.events);
        assertTrue(host.isFinishing());
    }

    /** A Unity rewarded video, on the screen the loader knows as resumed, is shown, rewards the user and is closed. */
    @Test
    public void unityVideoIsShownRewardedAndClosed() throws Exception {
        // This sdk entry only exists while UnityAdsHelper.initialize runs, because request() below
        // replaces the config again.
        AdManager.config = new JSONObject().put("sdk", new JSONObject().put("unity", "game"));
        UnityAdsHelper.initialize(activity, new AdNetworkConfig());
        // Marks the activity as resumed so the loader has a screen on which to show the video.
        AdLoader.get(activity).onActivityResumed(activity);
        AdLoader.get(activity).show(activity, request("unity", source("unity_rewarded", "video")).build(), listener);
        idle(1000);

        // For Unity the impression comes before shown, unlike the Baidu interstitial.
        assertEquals(Arrays.asList("loaded", "impression", "shown", "rewarded", "dismissed"), listener.events);
    }

    /** A Presage interstitial, once Presage has started, is shown and then closed. */
    @Test
    public void presageInterstitialIsShownAndClosed() throws Exception {
        AdManager.config = new JSONObject().put("sdk", new JSONObject().put("presage", "key"));
        // Presage is started from a config that holds only its sdk key, before the request
        // replaces that config.
        PresageInitializer.start(activity, new SdkConfig());
        AdLoader.get(activity).show(activity, request("presage", source("presage_interstitial", "p1")).build(), listener);
        idle(1000);

        assertEquals(Arrays.asList("loaded", "shown", "dismissed"), listener.events);
    }

    /** IronSource's interstitial is shown and its close reaches the ad that showed it. */
    @Test
    public void ironSourceInterstitialIsShownAndClosed() throws Exception {
        AdLoader.get(activity).show(activity, request("ironsource", source("ironsource_interstitial", "is1")).build(), listener);
        idle(1000);

        assertEquals(Arrays.asList("loaded", "shown", "dismissed"), listener.events);
    }

    /** An Appnext rewarded video is shown, rewards the user and is closed. */
    @Test
    public void rewardedVideoIsShownRewardedAndClosed() throws Exception {
        AdLoader.get(activity).show(activity, request("rewarded", source("appnext_video", "v1")).build(), listener);
        idle(1000);

        // The events are compared as sets, so only which events occurred counts, not their order
        // or repeats.
        assertEquals(new HashSet<String>(Arrays.asList("loaded", "shown", "impression", "rewarded", "dismissed")), new HashSet<String>(listener.events));
    }
}
