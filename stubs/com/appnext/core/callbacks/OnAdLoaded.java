// Stand-in for Appnext's OnAdLoaded callback (ad service).
package com.appnext.core.callbacks;

public interface OnAdLoaded {

    void adLoaded(String bannerId);
}
