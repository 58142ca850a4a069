/*
 * Creates one SdkConfig and reads each network's values from it by key. It then calls each network
 * helper's init in a fixed order: MoPub, InMobi, StartApp, Unity Ads, Baidu, Presage.
 */
package net.core;

import android.content.Context;

import net.valmedex.AdLoader;
import net.valmedex.AdNetworkConfig;
import net.valmedex.BaiduSdkHelper;
import net.valmedex.InMobiSdkHelper;
import net.valmedex.MoPubConfig;
import net.valmedex.MoPubUtils;
import net.valmedex.PresageInitializer;
import net.valmedex.SdkConfig;
import net.valmedex.StartAppHelper;
import net.valmedex.UnityAdsHelper;

/**
 * Initialises the ad SDKs with the values of the kept ad config; a network without values is
 * skipped, and so is every network while no config is kept.
 */
public class SdkInitTask implements Runnable {

    final Context context;

    public SdkInitTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // Shared by the InMobi, StartApp, Baidu and Presage calls below.
        SdkConfig config = new SdkConfig();
        MoPubUtils.initSdk(context, new MoPubConfig());
        InMobiSdkHelper.initSdk(context, config.get("inmobi"));
        // A missing or unparsable startappReturnAds value parses to false.
        StartAppHelper.init(context, config.get("startappDev"), config.get("startappApp"), Boolean.parseBoolean(config.get("startappReturnAds")));
        // Unity Ads is given the activity held by AdLoader rather than the stored context.
        UnityAdsHelper.initialize(AdLoader.get(context).getActivity(), new AdNetworkConfig());
        BaiduSdkHelper.initialize(context, config);
        PresageInitializer.start(context, config);
    }
}
