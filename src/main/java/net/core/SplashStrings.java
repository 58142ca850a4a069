/*
 * Holds the string resource ids of the splash screen as constants: the texts of each step, plus
 * the titles, prefix and suffix of its prompt and result panels.
 */
package net.core;

import com.velsarex.tidy.app.R;

/**
 * Texts of the splash screen's steps and panels.
 */
public final class SplashStrings {

    private SplashStrings() {
    }

    /**
     * Each is a plain R.string id. The order in which the steps appear is set by the splash
     * activity, not by this class.
     */
    public static final int stepIntro = R.string.splash_step_intro;
    public static final int stepScan = R.string.splash_step_scan;
    public static final int stepClean = R.string.splash_step_clean;
    public static final int stepBoost = R.string.splash_step_boost;
    public static final int stepFirst = R.string.splash_step_first;
    public static final int stepDone = R.string.splash_step_done;
    public static final int promptDefaultTitle = R.string.splash_prompt_title;
    public static final int resultDefaultTitle = R.string.splash_result_title;
    public static final int resultPrefix = R.string.splash_result_prefix;
    public static final int resultSuffix = R.string.splash_result_suffix;
}
