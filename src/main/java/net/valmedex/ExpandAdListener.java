package net.valmedex;

import android.view.View;

import com.ExpandAnimActivity;

/**
 * The expand popup's ad: the loader puts the loaded ad into the container, which then shows.
 */
public class ExpandAdListener extends AdListenerBase<Ad> {

    final ExpandAnimActivity activity;

    public ExpandAdListener(ExpandAnimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(Ad ad) {
        ExpandAnimActivity.getAdContainer(activity).setVisibility(View.VISIBLE);
    }
}
