/*
 * Each call receives the hosting activity, so an implementation needs no stored reference to it.
 */
package net.valmedex;

import android.app.Activity;

/**
 * A full-screen ad that com.ui.AdActivity hosts.
 */
public interface Showable {

    void showAd(Activity activity);

    void onResume(Activity activity);

    void close(Activity activity);
}
