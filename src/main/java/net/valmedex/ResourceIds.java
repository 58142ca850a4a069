/*
 * Keeps the countdown's format string resource id as a package-private constant.
 */
package net.valmedex;

import com.velsarex.tidy.app.R;

/**
 * String resources read by the countdown.
 */
final class ResourceIds {

    static final int countdown_format = R.string.countdown_format;

    private ResourceIds() {
    }
}
