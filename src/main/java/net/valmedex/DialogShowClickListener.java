package net.valmedex;

import android.view.View;

/**
 * On each click, shows the dialog that MainActivity.getDialog returns for the owning activity.
 */
public class DialogShowClickListener
    implements android.view.View.OnClickListener
{

    public DialogShowClickListener(com.app.MainActivity owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view)
    {
        com.app.MainActivity.getDialog(owner).show();
    }

    final com.app.MainActivity owner;
}
