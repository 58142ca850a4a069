// Stand-in for MoPub's SdkConfiguration (ad service): built from an ad unit id, which the stand-in
// SDK does not need.
package com.mopub.common;

public class SdkConfiguration {

    public static class Builder {

        public Builder(String adUnitId) {
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
