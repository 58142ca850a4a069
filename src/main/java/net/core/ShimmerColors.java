/*
 * Colour resource ids for the label text and its highlight.
 */
package net.core;

import com.velsarex.tidy.app.R;

/**
 * Colours of the shimmer label: its text and the highlight that runs over it.
 */
public final class ShimmerColors {

    private ShimmerColors() {
    }

    public static final int baseColor = R.color.shimmer_base;
    public static final int highlightColor = R.color.shimmer_highlight;
}
