/*
 * An ad that also exposes an AdInstance through getAd.
 */
package net.valmedex;

public interface ExtendedAd<T> extends Ad<T> {
  AdInstance getAd();
}
