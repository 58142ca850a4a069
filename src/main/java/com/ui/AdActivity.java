/*
 * An ad object cannot travel in the Intent, so start parks it in a static field that onCreate
 * takes and clears. The activity then hands itself to the ad for showing, resuming and closing.
 */
package com.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.valmedex.Showable;

/**
 * Hosts a full-screen ad that needs an activity of its own: shows it on creation, tells it when
 * the screen resumes, and lets it close the screen on back.
 */
public class AdActivity extends Activity {

    private static Showable pending;
    private Showable ad;

    public static void start(Context context, Showable ad) {
        pending = ad;
        // The new-task flag is needed because the given context need not be an activity.
        context.startActivity(new Intent(context, AdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = pending;
        // The field is cleared so the ad is taken only once. An instance created with no ad
        // waiting closes itself at once.
        pending = null;
        if (ad == null) {
            finish();
        } else {
            ad.showAd(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ad != null) {
            ad.onResume(this);
        }
    }

    @Override
    public void onBackPressed() {
        if (ad != null) {
            ad.close(this);
        } else {
            super.onBackPressed();
        }
    }
}
