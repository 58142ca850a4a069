/*
 * The constructor looks every view up once under the given root and keeps the results, so the
 * getters return those same views even if the layout changes later. An id of 0 counts as unset and
 * skips the lookup, and findViewById returns null for an id not under the root.
 */
package net.valmedex;

import android.view.View;
import android.widget.RatingBar;

/**
 * The views of one inflated native ad layout, found by the ids of a NativeViewBinder. A view whose
 * id is unset or absent is null.
 */
public class ViewBinder {

    final View root;
    final View title;
    final View text;
    final View icon;
    final View image;
    final View callToAction;
    final View privacy;
    final View rating;
    final View sponsored;
    final View media;

    ViewBinder(View root, NativeViewBinder ids) {
        this.root = root;
        title = find(ids.titleId);
        text = find(ids.textId);
        icon = find(ids.iconId);
        image = find(ids.imageId);
        callToAction = find(ids.callToActionId);
        privacy = find(ids.privacyIconId);
        rating = find(ids.ratingId);
        sponsored = find(ids.sponsoredId);
        media = find(ids.mediaId);
    }

    private View find(int id) {
        return id != 0 ? root.findViewById(id) : null;
    }

    public View getRootView() {
        return root;
    }

    public View getTitleView() {
        return title;
    }

    /**
     * Backed by the view found through textId.
     */
    public View getDescriptionView() {
        return text;
    }

    public View getIconView() {
        return icon;
    }

    /**
     * Backed by the view found through imageId.
     */
    public View getWideImageView() {
        return image;
    }

    public View getCallToActionView() {
        return callToAction;
    }

    /**
     * Backed by the view found through privacyIconId.
     */
    public View getPrivacyView() {
        return privacy;
    }

    public View getRatingView() {
        return rating;
    }

    public View getSponsoredView() {
        return sponsored;
    }

    public View getMediaView() {
        return media;
    }

    /**
     * The layouts have no category view.
     */
    public View getCategoryView() {
        return null;
    }

    /**
     * The layouts have no social context view.
     */
    public View getSocialContextView() {
        return null;
    }

    /**
     * Shows the rating on a RatingBar; a null rating leaves it unchanged.
     */
    public void setRating(Double value) {
        // A view that is not a RatingBar, or a null value, leaves the view as it is;
        // setRating(4.5) gives the bar a rating of 4.5f.
        if (rating instanceof RatingBar && value != null) {
            ((RatingBar) rating).setRating(value.floatValue());
        }
    }
}
