/*
 * Callback that receives a view and its left, top, right and bottom edges after layout.
 */
package net.valmedex;

import android.view.View;

/**
 * Told the new bounds of a view after each layout.
 */
interface LayoutChangeListener {

    void onLayout(View view, int left, int top, int right, int bottom);
}
