package net.valmedex;

import io.presage.utils.IADHandler;

/**
 * Handler given to adToServe; keeps the loader whose loadAd created it.
 * The loader's listener reports the handler's events about the loader.
 */
class PresageAdHandler implements IADHandler {

    final PresageAdLoader adAdapter;

    PresageAdHandler(final PresageAdLoader adAdapter) {
        this.adAdapter = adAdapter;
    }

    @Override
    public void onAdShown() {
        AdHelper.notifyShown(Ad.handler, adAdapter.listener, adAdapter);
    }

    @Override
    public void onAdClicked() {
        AdHelper.notifyClicked(Ad.handler, adAdapter.listener, adAdapter);
    }

    @Override
    public void onAdClosed() {
        AdHelper.notifyDismissed(Ad.handler, adAdapter.listener, adAdapter);
    }
}
