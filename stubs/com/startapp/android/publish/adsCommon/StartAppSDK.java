// Stand-in for StartApp's StartAppSDK (ad service): init is accepted.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    /**
     * Ignores its arguments; the real call initialises the SDK.
     */
    public static void init(Context context, String developerId, String appId, boolean returnAdsEnabled) {
    }
}
