/*
 * Stand-in for the design support library's CheckableImageButton: an image button with a checked state.
 */
package android.support.design.widget;

import android.content.Context;
import android.widget.ImageButton;

public class CheckableImageButton extends ImageButton {

    private boolean checked;

    public CheckableImageButton(Context context) {
        super(context);
    }

    public boolean isChecked() {
        return checked;
    }
}
