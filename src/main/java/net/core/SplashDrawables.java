/*
 * Holds the splash prompt's default icon drawable id as a constant.
 */
package net.core;

import com.velsarex.tidy.app.R;

/**
 * Images of the splash screen.
 */
public final class SplashDrawables {

    private SplashDrawables() {
    }

    public static final int promptDefaultIcon = R.drawable.splash_prompt_icon;
}
