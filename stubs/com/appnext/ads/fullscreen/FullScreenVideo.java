// Stand-in for Appnext's FullScreenVideo (ad service): an interstitial video, see Video.
package com.appnext.ads.fullscreen;

import android.content.Context;

public class FullScreenVideo extends Video {

    public FullScreenVideo(Context context, String placementId) {
        super(context, placementId, false);
    }
}
