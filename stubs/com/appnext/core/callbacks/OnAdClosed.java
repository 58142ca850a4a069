// Stand-in for Appnext's OnAdClosed callback (ad service).
package com.appnext.core.callbacks;

public interface OnAdClosed {

    void onAdClosed();
}
