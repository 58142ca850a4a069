/*
 * Checks that the native and interstitial adapters refuse requests they cannot serve, and that
 * each refusal reaches the listener as a code and a message. Each test calls an adapter's load
 * with parameters that AdTestSupport builds from an AdRequest on a Robolectric activity, then
 * calls idle, then compares the recorded events in call order. Static state is set first:
 * InMobiSdkHelper's appId through reflection, and AdManager.config for the Facebook rules. The
 * IronSource case loads the adapter through its own class loader, so it records events with a
 * proxy listener instead of the shared recorder.
 */
package net.valmedex;

import static net.valmedex.AdTestSupport.idle;
import static net.valmedex.AdTestSupport.params;
import static net.valmedex.AdTestSupport.source;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The adapters refuse a request they cannot make, with the code of the reason. */
@RunWith(RobolectricTestRunner.class)
public class AdapterErrorsTest {

    private Activity activity;
    /**
     * One recorder per test instance collects every callback, so the expected list gives each
     * load's outcome in the order the loads were made.
     */
    private final AdTestSupport.Recorder listener = new AdTestSupport.Recorder();

    @Before
    public void openScreen() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Hides the imported static params behind one that always builds an AdRequest on this test's
     * activity, so only the source varies between calls.
     */
    private Map<String, Object> params(ProfileSettings source) {
        return AdTestSupport.params(new AdRequest(activity, "unit").build(), source);
    }

    @Test
    public void inMobiNeedsTheSdkInitialisedAndANumericPlacement() throws Exception {
        Field appId = InMobiSdkHelper.class.getDeclaredField("appId");
        appId.setAccessible(true);
        // appId is static, so it is cleared with a null receiver; the first load then runs before
        // any initSdk, whatever earlier tests left behind.
        appId.set(null, null);
        new InMobiNativeAdapter().load(activity, params(source("inmobi_native", "1")), listener);
        InMobiSdkHelper.initSdk(activity, "account");
        // Now that the SDK is initialised, the request fails on the placement instead: "12x" is
        // not numeric, and the message ends with the placement after a colon.
        new InMobiNativeAdapter().load(activity, params(source("inmobi_native", "12x")), listener);
        new InMobiNativeAdapter().load(activity, params(source("inmobi_native", "1")), listener);
        idle(1000);

        assertEquals(Arrays.asList("failed 2 " + NativeAdAssets.MSG_SDK_NOT_INITIALIZED,
                "failed 2 " + NativeAdAssets.MSG_INVALID_PLACEMENT + ":12x", "loaded"), listener.events);
    }

    /** Facebook's rules from the config: placement prefix, store install (check value), Facebook app on the device. */
    @Test
    public void facebookRulesFromTheConfigGateTheRequest() throws Exception {
        // Prefix tidy_ and restricted together: other_1 fails the prefix, and tidy_1 passes it but
        // fails the check value, since no installer has been set yet.
        AdManager.config = new JSONObject().put("facebook", new JSONObject().put("prefix", "tidy_").put("restricted", true));
        new FacebookNativeAdapter().load(activity, params(source("facebook_native", "other_1")), listener);
        new FacebookNativeAdapter().load(activity, params(source("facebook_native", "tidy_1")), listener);
        // Sets the installer package to the expected check value; the next config has no prefix,
        // and its deviceCheck fails with code 9.
        activity.getPackageManager().setInstallerPackageName(activity.getPackageName(), NativeAdAssets.EXPECTED_CHECK_VALUE);
        AdManager.config = new JSONObject().put("facebook", new JSONObject().put("deviceCheck", true));
        new FacebookNativeAdapter().load(activity, params(source("facebook_native", "tidy_1")), listener);
        // An empty facebook block sets none of the rules, and the request loads.
        AdManager.config = new JSONObject().put("facebook", new JSONObject());
        new FacebookNativeAdapter().load(activity, params(source("facebook_native", "tidy_1")), listener);
        idle(1000);

        assertEquals(Arrays.asList("failed 2 " + NativeAdAssets.MSG_PLACEMENT_MISMATCH, "failed 14 " + NativeAdAssets.MSG_CHECK_VALUE_MISMATCH,
                "failed 9 " + NativeAdAssets.MSG_DEVICE_NOT_SUPPORTED, "loaded"), listener.events);
    }

    /** With the IronSource SDK missing from the app, its adapter fails with code 6 and makes no request. */
    @Test
    public void missingSdkFailsTheRequestWithCode6() throws Exception {
        final ClassLoader app = getClass().getClassLoader();
        // A child-first loader. com.ironsource names always fail to load, and net.valmedex classes
        // are defined again from the app's class files. The adapter and every class of this
        // package it links to therefore look up IronSource names through this loader and find
        // nothing.
        ClassLoader withoutIronSource = new ClassLoader(app) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    if (name.startsWith("com.ironsource.")) {
                        throw new ClassNotFoundException(name);
                    }
                    // findLoadedClass keeps each class defined once; a second defineClass for the
                    // same name would throw a LinkageError.
                    Class<?> type = findLoadedClass(name);
                    if (type == null && name.startsWith("net.valmedex.")) {
                        try (InputStream in = app.getResourceAsStream(name.replace('.', '/') + ".class")) {
                            byte[] code = in.readAllBytes();
                            type = defineClass(name, code, 0, code.length);
                        } catch (java.io.IOException e) {
                            throw new ClassNotFoundException(name, e);
                        }
                    }
                    // Every other name, platform and library classes included, goes to the parent
                    // as usual.
                    return type != null ? type : super.loadClass(name, resolve);
                }
            }
        };
        Class<?> adapter = withoutIronSource.loadClass("net.valmedex.IronSourceInterstitialAdapter");
        // The listener interface is loaded here too, so it is a different type from the test's own
        // AdEventListener, and only a proxy can implement it.
        Class<?> listenerType = withoutIronSource.loadClass("net.valmedex.AdEventListener");
        final List<String> events = new ArrayList<String>();
        // Records the method name, plus the second argument when there is one (the code, for
        // onFailed); the handler returns null for every call.
        Object recorder = Proxy.newProxyInstance(withoutIronSource, new Class<?>[] {listenerType},
                (proxy, method, args) -> events.add(method.getName() + (args.length > 1 ? " " + args[1] : "")) ? null : null);
        // Empty parameters; the only expected event is onFailed with code 6.
        adapter.getMethod("load", Context.class, Map.class, listenerType).invoke(adapter.newInstance(), activity, new HashMap<String, Object>(), recorder);
        idle(1000);

        assertEquals(Arrays.asList("onFailed 6"), events);
    }
}
