package net.valmedex;

import android.view.View;

import com.ExpandAnimActivity;

/**
 * The expand popup's close button: closes the popup.
 */
public class ExpandCloseClickListener implements View.OnClickListener {

    final ExpandAnimActivity activity;

    public ExpandCloseClickListener(ExpandAnimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
