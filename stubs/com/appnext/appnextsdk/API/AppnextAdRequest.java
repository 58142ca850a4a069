// Stand-in for Appnext's AppnextAdRequest (ad service): how many native ads to load.
package com.appnext.appnextsdk.API;

public class AppnextAdRequest {

    int count = 1;

    public AppnextAdRequest setCount(int count) {
        this.count = count;
        return this;
    }
}
