/*
 * String resource ids for the label and its on and off texts.
 */
package net.core;

import com.velsarex.tidy.app.R;

/**
 * Texts of the shimmer label: the label and its on and off states.
 */
public final class ShimmerStrings {

    private ShimmerStrings() {
    }

    public static final int label = R.string.shimmer_label;
    public static final int stateOn = R.string.shimmer_on;
    public static final int stateOff = R.string.shimmer_off;
}
