/*
 * Callback pair for a view entering or leaving its window.
 */
package net.valmedex;

import android.view.View;

/**
 * Told when a view is attached to or detached from its window.
 */
interface AttachStateListener {

    void onAttached(View view);

    void onDetached(View view);
}
