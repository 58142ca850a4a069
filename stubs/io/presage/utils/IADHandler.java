// Stand-in for Presage's IADHandler (ad service callbacks), called on the main looper.
package io.presage.utils;

public interface IADHandler {

    void onAdShown();

    void onAdClicked();

    void onAdClosed();
}
