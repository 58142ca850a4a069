// Stand-in for Bugly's CrashReport (a crash-reporting service, not rebuilt): init is accepted and
// nothing is reported.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
