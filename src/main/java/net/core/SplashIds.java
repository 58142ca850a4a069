/*
 * Gathers the ids of the splash layouts' views as constants, each equal to its R.id value, so the
 * splash code refers to them through one class.
 */
package net.core;

import com.velsarex.tidy.app.R;

/**
 * View ids of the splash screen, its prompt and result panels and its native ad.
 */
public final class SplashIds {

    private SplashIds() {
    }

    public static final int splashContainer = R.id.splashContainer;
    public static final int stepTextLayout = R.id.stepTextLayout;
    public static final int adContainer = R.id.adContainer;
    public static final int loadingLayout = R.id.loadingLayout;
    public static final int closeButton = R.id.closeButton;
    public static final int wifiAnimation = R.id.wifiAnimation;
    public static final int promptIcon = R.id.promptIcon;
    public static final int promptTitle = R.id.promptTitle;
    public static final int resultExtra = R.id.resultExtra;
    public static final int resultName = R.id.resultName;
    public static final int resultSuffix = R.id.resultSuffix;
    public static final int resultPrefix = R.id.resultPrefix;
    public static final int resultTitle = R.id.resultTitle;
    public static final int adTitle = R.id.adTitle;
    /**
     * The constant's name and the layout id differ: adDescription is the adText view.
     */
    public static final int adDescription = R.id.adText;
    public static final int adIcon = R.id.adIcon;
    public static final int adImage = R.id.adImage;
    public static final int adCallToAction = R.id.adCallToAction;
    /**
     * adChoices is the adPrivacyIcon view.
     */
    public static final int adChoices = R.id.adPrivacyIcon;
    public static final int adRating = R.id.adRating;
    /**
     * adSponsor is the adSponsored view.
     */
    public static final int adSponsor = R.id.adSponsored;
    public static final int adMedia = R.id.adMedia;
}
