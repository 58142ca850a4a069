/*
 * Exposes the layout resource ids of the junk-scan popup, the expand-animation popup and the
 * native ad as constants that other code reads.
 */
package net.valmedex;

import com.velsarex.tidy.app.R;

/**
 * Layouts of the junk-scan and expand popups and of their native ad.
 */
public final class Layouts {

    private Layouts() {
    }

    public static final int junkScanActivity = R.layout.junk_scan_activity;
    public static final int expandAnimActivity = R.layout.expand_anim_activity;
    public static final int nativeAdLayout = R.layout.native_ad;
}
