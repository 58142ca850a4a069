package net.valmedex;

import android.view.View;

import com.JunkScanActivity;

/**
 * The junk-scan popup's ad: the loader puts the loaded ad into the container, which then shows.
 */
public class ContentLoadCallback extends AdListenerBase<Ad> {

    final JunkScanActivity activity;

    public ContentLoadCallback(JunkScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(Ad ad) {
        JunkScanActivity.getAdContainer(activity).setVisibility(View.VISIBLE);
    }
}
