/*
 * Holds process-wide InMobi setup state and parses placement ids. The app id from the last init
 * that returned is kept, and adapters use it to tell whether the SDK is initialized.
 */
package net.valmedex;

import android.content.Context;

import com.inmobi.sdk.InMobiSdk;

public class InMobiSdkHelper {
	private static final Logger logger = LoggerFactory
			.getLogger(NativeAdAssets.LOG_INMOBI_SDK);
	private static String appId = null;

	public InMobiSdkHelper() {
	}

	public static long parseChannelId(String spec) {
		// Any parse failure, including null, empty or out-of-range text, leaves -1; for example,
		// "12345" gives 12345.
		long result = -1;

		try {
			result = Long.parseLong(spec);
		} catch (Exception ex) {
		}

		return result;
	}

	public static void initSdk(Context context, String appId) {
		try {
			// Repeating the same id skips init and a new id runs init again. The id is recorded
			// only after init returns, so an init that throws leaves isInitialized false.
			if (!StringUtil.isEmpty(appId)
					&& !appId.equals(InMobiSdkHelper.appId)) {
				InMobiSdk.init(context, appId);
				InMobiSdkHelper.appId = appId;
			}
		} catch (Exception ex) {
		}
	}

	public static boolean isInitialized() {
		return appId != null;
	}
}
