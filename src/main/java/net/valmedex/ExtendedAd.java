package net.valmedex;

public interface ExtendedAd<T> extends Ad2<T> {
  /**
   * May return null, as WaterfallAdapter does when its ad is missing or not an AdInstance.
   */
  AdInstance getAd();
}
