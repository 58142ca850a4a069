/*
 * Activity base class that turns on the action bar's up button when each screen is created.
 */
package net.valmedex;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the app's own screens: shows the action bar's up button, which a screen handles as
 * android.R.id.home.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getActionBar();
        // getActionBar returns null when the theme has no action bar, so the up button is set only
        // when one exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
