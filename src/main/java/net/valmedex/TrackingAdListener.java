/*
 * Event listener that also holds replaceable extras, can copy itself and logs raw events.
 */
package net.valmedex;

public interface TrackingAdListener<T extends Ad> extends AdEventListener<T> {

    TrackingAdListener<T> copy();

    AdExtras getExtras();

    void track(String eventId, String provider, String type);

    void setExtras(AdExtras extras);
}
