// Stand-in for Appnext's OnAdClicked callback (ad service).
package com.appnext.core.callbacks;

public interface OnAdClicked {

    void adClicked();
}
