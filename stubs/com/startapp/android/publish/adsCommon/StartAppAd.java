// Stand-in for StartApp's StartAppAd (ad service): only its ad modes are used.
package com.startapp.android.publish.adsCommon;

public class StartAppAd {

    public enum AdMode {
        AUTOMATIC, FULLPAGE, OFFERWALL, REWARDED_VIDEO, VIDEO, OVERLAY
    }
}
