/*
 * Hands each window-insets dispatch for the view to the CoordinatorLayout's setWindowInsets and
 * returns that method's result, so the layout decides how the insets apply whatever view this is
 * set on.
 */
package net.valmedex;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.WindowInsetsCompat;
import android.view.View;

public class CoordinatorInsetsListener implements OnApplyWindowInsetsListener {

    final CoordinatorLayout layout;

    public CoordinatorInsetsListener(CoordinatorLayout layout) {
        this.layout = layout;
    }


    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return layout.setWindowInsets(insets);
    }
}
