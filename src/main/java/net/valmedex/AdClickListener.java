/*
 * Handles clicks on a bound Appnext native view. Once the API and ad exist, it tells the SDK about
 * the click, then reports clicked to the adapter's listener.
 */
package net.valmedex;

import android.view.View;

class AdClickListener implements View.OnClickListener {
    final AppnextAdAdapter adapter;

    AdClickListener(final AppnextAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View view) {
        if (adapter.api != null && adapter.ad != null) {
            adapter.api.adClicked(adapter.ad);
            adapter.listener.onClicked(adapter);
        }
    }
}
