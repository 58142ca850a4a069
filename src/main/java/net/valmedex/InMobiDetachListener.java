/*
 * When the view detaches from the window, asks the InMobi native adapter to clear that view's
 * click listener; the attach callback is empty.
 */
package net.valmedex;

import android.view.View;

/**
 * Clears the click handler when the view detaches. Attaching again does not restore it.
 */
class InMobiDetachListener implements View.OnAttachStateChangeListener {
	final InMobiNativeAdapter adapter;

	InMobiDetachListener(InMobiNativeAdapter nativeAdapter) {
		adapter = nativeAdapter;
	}

	@Override
	public void onViewAttachedToWindow(View v) {
	}

	@Override
	public void onViewDetachedFromWindow(View v) {
		this.adapter.clearClickListener(v);
	}
}
