// Stand-in for Appnext's AppnextAd (ad service): one plain test ad, texts only (no images, no rating).
package com.appnext.appnextsdk.API;

public class AppnextAd {

    private final String title;
    private final String description;

    AppnextAd(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getAdTitle() {
        return title;
    }

    public String getAdDescription() {
        return description;
    }

    public String getButtonText() {
        return "Open";
    }

    public String getAdPackage() {
        return null;
    }

    public String getCountry() {
        return null;
    }

    public float getECPM() {
        return 0f;
    }

    public String getStoreRating() {
        return null;
    }

    public String getImageURL() {
        return null;
    }

    public String getImageURLWide() {
        return null;
    }
}
