package net.valmedex;

import android.view.View;

import com.ExpandAnimActivity;

/**
 * The expand popup's action button: closes the popup.
 */
public class ExpandActionClickListener implements View.OnClickListener {

    final ExpandAnimActivity activity;

    public ExpandActionClickListener(ExpandAnimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
