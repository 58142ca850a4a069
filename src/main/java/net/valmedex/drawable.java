package net.valmedex;

import com.velsarex.tidy.app.R;

/**
 * Drawables of the ad views.
 */
public final class drawable {

    private drawable() {
    }

    public static final int privacy_icon = R.drawable.privacy_icon;
}
