/*
 * Stand-in for the design support library's FloatingActionButton: the app's code only names the type.
 */
package android.support.design.widget;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context) {
        super(context);
    }
}
