package net.valmedex;

import io.presage.utils.IADHandler;

/**
 * Handler given to adToServe; keeps the loader whose loadAd created it.
 */
class PresageAdHandler implements IADHandler {

    final PresageAdLoader adAdapter;

    PresageAdHandler(final PresageAdLoader adAdapter) {
        this.adAdapter = adAdapter;
    }
}
