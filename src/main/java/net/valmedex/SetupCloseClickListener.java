/*
 * Holds the activity it was built with and calls finish on it for every click, whichever view was
 * clicked.
 */
package net.valmedex;

import android.view.View;

/**
 * Closes the setup activity on click, with no check.
 */
public class SetupCloseClickListener
    implements android.view.View.OnClickListener
{

    public SetupCloseClickListener(com.setup.SetupActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }

    final com.setup.SetupActivity activity;
}
