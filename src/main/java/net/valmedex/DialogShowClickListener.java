package net.valmedex;

import android.view.View;

/**
 * On each click, shows the dialog that MainActivity.getDialog returns for the owning activity.
 */
public class DialogShowClickListener
    implements android.view.View.OnClickListener
{

    public DialogShowClickListener(com.ui.MainActivity mainactivity)
    {
        owner = mainactivity;
    }

    @Override
    public void onClick(View view)
    {
        com.ui.MainActivity.getDialog(owner).show();
    }

    final com.ui.MainActivity owner;
}
