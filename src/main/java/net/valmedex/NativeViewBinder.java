/*
 * Collects a native ad layout resource and the ids of the views inside it through chained setters,
 * each of which returns this. create inflates the layout and hands the view together with this
 * binder to ViewBinder, while toViewBinder passes the same layout to MoPub's builder. The setters
 * must be called before either of these, because both read the fields at call time.
 */
package net.valmedex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * A screen's native ad layout and the ids of its views. create() inflates the layout for a parent
 * and finds the views.
 */
public class NativeViewBinder implements ViewBinderFactory {

    final Context context;
    /**
     * Every id left unset stays 0, which Android never assigns to a resource.
     */
    int layoutId;
    int titleId;
    int textId;
    int iconId;
    int imageId;
    int callToActionId;
    int privacyIconId;
    int ratingId;
    int sponsoredId;
    int mediaId;

    public NativeViewBinder(Context context) {
        this.context = context;
    }

    public NativeViewBinder setLayoutId(int id) {
        layoutId = id;
        return this;
    }

    public NativeViewBinder setTitleId(int id) {
        titleId = id;
        return this;
    }

    public NativeViewBinder setTextId(int id) {
        textId = id;
        return this;
    }

    public NativeViewBinder setIconId(int id) {
        iconId = id;
        return this;
    }

    public NativeViewBinder setImageId(int id) {
        imageId = id;
        return this;
    }

    public NativeViewBinder setCallToActionId(int id) {
        callToActionId = id;
        return this;
    }

    public NativeViewBinder setPrivacyIconId(int id) {
        privacyIconId = id;
        return this;
    }

    public NativeViewBinder setRatingId(int id) {
        ratingId = id;
        return this;
    }

    public NativeViewBinder setSponsoredId(int id) {
        sponsoredId = id;
        return this;
    }

    public NativeViewBinder setMediaId(int id) {
        mediaId = id;
        return this;
    }

    /**
     * The same layout for MoPub's renderer.
     */
    public com.mopub.nativeads.ViewBinder toViewBinder() {
        // Only the layout, title, text and call-to-action ids are passed to MoPub; the icon,
        // image, privacy, rating, sponsored and media ids stay out of this binder.
        return new com.mopub.nativeads.ViewBinder.Builder(layoutId).titleId(titleId).textId(textId).callToActionId(callToActionId).build();
    }

    @Override
    public ViewBinder create(ViewGroup parent) {
        // The parent's context is preferred so that the inflated views take the parent's theme;
        // the stored context is used when no parent is given.
        Context inflaterContext = parent != null ? parent.getContext() : context;
        // attachToRoot is false, so the parent only supplies layout params and the caller has to
        // add the view itself.
        return new ViewBinder(LayoutInflater.from(inflaterContext).inflate(layoutId, parent, false), this);
    }
}
