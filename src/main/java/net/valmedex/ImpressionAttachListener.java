package net.valmedex;

import android.view.View;

/**
 * Listens for the attachment of native views for impression tracking.
 */
class ImpressionAttachListener implements View.OnAttachStateChangeListener {

    final AppnextAdAdapter adapter;

    ImpressionAttachListener(final AppnextAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onViewAttachedToWindow(final View view) {
        // Each attach this listener receives reports an impression to the SDK; the listener hears
        // it from the view's AdAttachListener. Detaching does nothing.
        adapter.api.adImpression(adapter.ad);
    }

    @Override
    public void onViewDetachedFromWindow(final View view) {
    }
}
