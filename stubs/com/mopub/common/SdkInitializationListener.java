// Stand-in for MoPub's SdkInitializationListener (ad service callback).
package com.mopub.common;

public interface SdkInitializationListener {

    void onInitializationFinished();
}
