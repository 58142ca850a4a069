// Stand-in for MoPub's BaseNativeAd (ad service): the test ad's texts; prepare makes the view report
// its clicks.
package com.mopub.nativeads;

import android.view.View;

public class BaseNativeAd {

    final String title;
    final String text;
    final String callToAction;
    NativeAd.MoPubNativeEventListener eventListener;

    BaseNativeAd(String title, String text, String callToAction) {
        this.title = title;
        this.text = text;
        this.callToAction = callToAction;
    }

    public void prepare(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onClick(v);
                }
            }
        });
    }
}
