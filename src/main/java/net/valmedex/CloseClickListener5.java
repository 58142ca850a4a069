package net.valmedex;

import android.view.View;

import com.JunkScanActivity;

/**
 * The junk-scan popup's share button: closes the popup.
 */
public class CloseClickListener5 implements View.OnClickListener {

    final JunkScanActivity activity;

    public CloseClickListener5(JunkScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
