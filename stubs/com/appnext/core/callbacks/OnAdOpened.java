// Stand-in for Appnext's OnAdOpened callback (ad service).
package com.appnext.core.callbacks;

public interface OnAdOpened {

    void adOpened();
}
