/*
 * Base for native ads. Subclasses fill in createView and the descriptive getters, whose defaults
 * here return null, and trackingInfo records the country and eCPM of the load.
 */
package net.valmedex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A native ad: once loaded, createView builds its view for a container.
 */
public abstract class AdUnit extends AdInstance<AdUnit> {

    TrackingInfo trackingInfo;

    public AdUnit() {
    }

    /**
     * The ad's view built with the factory's layout, or null when the ad has none.
     */
    public View createView(Context context, ViewBinderFactory factory, ViewGroup parent) {
        // The default builds nothing, so AdLoader cannot place an AdUnit that does not override
        // this method.
        return null;
    }

    public String getPackageName() {
        return null;
    }

    public String getLabel() {
        return null;
    }

    public String getNativeType() {
        return null;
    }

    /**
     * Where a loaded ad comes from: its country and eCPM.
     */
    static final class TrackingInfo {

        String country;
        String ecpm;

        void setCountry(String country) {
            this.country = country;
        }

        void setEcpm(String ecpm) {
            this.ecpm = ecpm;
        }
    }
}
