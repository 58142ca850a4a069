/*
 * Collects the fields of an ad request through chained setters, and build turns them into an
 * AdConfig. Width and height stay 0 unless setSize is called, and container and viewBinder stay
 * null unless they are set.
 */
package net.valmedex;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Builds an AdConfig for an ad unit id.
 */
public class AdRequest {

    private final Context context;
    private final String unitId;
    private int width;
    private int height;
    private ViewGroup container;
    private NativeViewBinder viewBinder;

    public AdRequest(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public AdRequest setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public AdRequest setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public AdRequest setViewBinder(NativeViewBinder viewBinder) {
        this.viewBinder = viewBinder;
        return this;
    }

    public AdConfig build() {
        // Each call makes a new AdConfig from the current fields, so the builder can be changed
        // and built again.
        return new AdConfig(context, unitId, width, height, container, viewBinder);
    }
}
