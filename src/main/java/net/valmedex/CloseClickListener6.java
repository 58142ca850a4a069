package net.valmedex;

import android.view.View;

import com.ExpandAnimActivity;

/**
 * The expand popup's close button: closes the popup.
 */
public class CloseClickListener6 implements View.OnClickListener {

    final ExpandAnimActivity activity;

    public CloseClickListener6(ExpandAnimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
