// Stand-in for Appnext's RewardedVideo (ad service): a video that reports its end, see Video.
package com.appnext.ads.fullscreen;

import android.content.Context;

public class RewardedVideo extends Video {

    public RewardedVideo(Context context, String placementId) {
        super(context, placementId, true);
    }
}
