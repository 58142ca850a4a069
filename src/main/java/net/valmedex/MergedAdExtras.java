/*
 * Extras combining a listener's earlier extras with a params provider, the provider winning on
 * shared keys.
 */
package net.valmedex;

import java.util.Map;

final class MergedAdExtras implements AdExtras {

    final TrackingAdListener listener;
    final AdParamsProvider paramsProvider;
    final AdExtras baseExtras;

    MergedAdExtras(TrackingAdListener listener, AdParamsProvider paramsProvider) {
        this.listener = listener;
        this.paramsProvider = paramsProvider;
        // Captured once here, so setting this object as the listener's extras later still reads
        // the earlier extras, not itself.
        this.baseExtras = listener.getExtras();
    }

    @Override
    public Map<String, Object> toMap() {
        return AdEventTracker.mergeParams(baseExtras != null ? baseExtras.toMap() : null, paramsProvider != null ? paramsProvider.toMap() : null);
    }
}
