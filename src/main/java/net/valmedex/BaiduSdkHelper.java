package net.valmedex;

import android.content.Context;

import com.baidu.mobads.AdView;

/**
 * Initializes the Baidu SDK.
 */
public class BaiduSdkHelper {
    private static final Logger log = LoggerFactory.getLogger(NativeAdAssets.BAIDU_SDK_TAG);

    /**
     * Initializes the SDK.
     * 
     * @param context
     *            the context
     * @param config
     *            the configuration
     */
    public static void initialize(final Context context, final SdkConfig config) {
        // Any Throwable is swallowed, so a missing or failing SDK never breaks this call. The app
        // SID is set only when the SDK is present and the fingerprint is non-empty.
        try {
            if (AdHelper.isBaiduAvailable() && config != null && !StringUtil.isEmpty(config.getBaiduAppSid())) {
                AdView.setAppSid(context, config.getBaiduAppSid());
            }
        } catch (final Throwable t) {
        }
    }

}
