/*
 * Click listener that dismisses the confirm dialog it was built for; that dialog attaches it to
 * its content layout.
 */
package net.valmedex;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final ConfirmDialogFragment owner;

    DialogDismissListener(final ConfirmDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
    }
}
