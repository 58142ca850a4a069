/*
 * Re-exports view ids from the app's generated R class under names in this package, in three
 * blocks: the text fields of one card row, the views of a native-ad layout, and the views of the
 * popups and overlay panels. Each constant holds the same value as its R.id field, so findViewById
 * with either one finds the same view.
 */
package net.valmedex;

import com.velsarex.tidy.app.R;

/**
 * View ids of the card row, the popups and the native-ad layouts.
 */
public final class ViewIds {

    /**
     * Only constants live here, and the private constructor keeps the class from being
     * instantiated.
     */
    private ViewIds() {
    }

    /**
     * Title, subtitle, detail and value of one card row, named in upper case, unlike the two
     * blocks below.
     */
    public static final int ITEM_TITLE = R.id.item_title;
    public static final int ITEM_SUBTITLE = R.id.item_subtitle;
    public static final int ITEM_DETAIL = R.id.item_detail;
    public static final int ITEM_VALUE = R.id.item_value;

    /**
     * Views of a native-ad layout, from its container down to its media view.
     */
    public static final int adContainer = R.id.adContainer;
    public static final int adTitle = R.id.adTitle;
    public static final int adText = R.id.adText;
    public static final int adIcon = R.id.adIcon;
    public static final int adImage = R.id.adImage;
    public static final int adCallToAction = R.id.adCallToAction;
    public static final int adPrivacyIcon = R.id.adPrivacyIcon;
    public static final int adRating = R.id.adRating;
    public static final int adSponsored = R.id.adSponsored;
    public static final int adMedia = R.id.adMedia;

    /**
     * Views of the popups and overlay panels, kept in alphabetical order.
     */
    public static final int actionButton = R.id.actionButton;
    public static final int actionText = R.id.actionText;
    public static final int animationView = R.id.animationView;
    public static final int closeButton = R.id.closeButton;
    public static final int errorLayout = R.id.errorLayout;
    public static final int expandSizeText = R.id.expandSizeText;
    public static final int iconView = R.id.iconView;
    public static final int overlayLayout = R.id.overlayLayout;
    public static final int panelLayout = R.id.panelLayout;
    public static final int progressLayout = R.id.progressLayout;
    public static final int resultLayout = R.id.resultLayout;
    public static final int resultSizeText = R.id.resultSizeText;
    public static final int shareButton = R.id.shareButton;
    public static final int sizeText = R.id.sizeText;
    public static final int topCloseButton = R.id.topCloseButton;
}
