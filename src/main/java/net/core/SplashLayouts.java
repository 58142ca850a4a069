/*
 * Holds the layout resource ids of the splash activity, its prompt and result panels and its
 * native ad view as constants.
 */
package net.core;

import com.velsarex.tidy.app.R;

/**
 * Layouts of the splash screen.
 */
public final class SplashLayouts {

    private SplashLayouts() {
    }

    public static final int splashActivity = R.layout.splash_activity;
    public static final int promptPanel = R.layout.splash_prompt;
    public static final int resultPanel = R.layout.splash_result;
    public static final int nativeAd = R.layout.native_ad;
}
