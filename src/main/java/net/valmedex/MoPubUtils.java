package net.valmedex;

import android.content.Context;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.nativeads.NativeErrorCode;

public class MoPubUtils {

  private static final Logger log = LoggerFactory.getLogger(AdConstants.MOPUB_TAG);

  /**
   * Null-tolerant: a null code gives the text NULL.
   */
  public static String errorToString(MoPubErrorCode error) {
    return (error != null) ? error.toString() : "NULL";
  }

  public static String errorToString(NativeErrorCode error) {
    return (error != null) ? error.toString() : "NULL";
  }

  /**
   * Does nothing when the config is null, the ad unit id is empty, or the SDK is already
   * initialized. Any exception is caught and dropped, so the caller gets no result.
   */
  public static void initSdk(Context context, MoPubConfig moPubConfig) {
    try {
      if(moPubConfig != null) {
        if(!StringUtil.isEmpty(moPubConfig.getAdUnitId())) {
          if(!MoPub.isSdkInitialized()) {
            SdkConfiguration config = new SdkConfiguration.Builder(moPubConfig.getAdUnitId()).build();
            MoPub.initializeSdk(context, config, new SdkInitListener(moPubConfig));
          }
        }
      }
    } catch (Exception e) {
    }
  }
}
