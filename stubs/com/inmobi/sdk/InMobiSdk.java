// Stand-in for the InMobi SDK's entry point (ad service): init is accepted.
package com.inmobi.sdk;

import android.content.Context;

public class InMobiSdk {

    /**
     * Ignores its arguments; the real call initialises the SDK.
     */
    public static void init(Context context, String accountId) {
    }
}
