package net.valmedex;

/**
 * An ad whose description goes into its tracking params.
 */
public interface DescribedAd {

    String getDescription();
}
