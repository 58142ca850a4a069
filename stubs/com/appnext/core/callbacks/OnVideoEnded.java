// Stand-in for Appnext's OnVideoEnded callback (ad service).
package com.appnext.core.callbacks;

public interface OnVideoEnded {

    void videoEnded();
}
