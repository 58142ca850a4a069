/*
 * Reports a privacy-icon click on an Appnext native view to the SDK, but only once both the API
 * and ad exist.
 */
package net.valmedex;

import android.view.View;

class PrivacyClickListener implements View.OnClickListener {
    final AppnextAdAdapter adapter;

    PrivacyClickListener(final AppnextAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View view) {
        if (adapter.api != null && adapter.ad != null) {
            adapter.api.privacyClicked(adapter.ad);
        }
    }
}
