package net.valmedex;

import com.velsarex.tidy.app.R;

/**
 * The app's styleable attribute sets.
 */
final class styleable {

    static final int[] ElevationLayout = R.styleable.ElevationLayout;
    static final int ElevationLayout_elevation = R.styleable.ElevationLayout_elevation;

    private styleable() {
    }
}
