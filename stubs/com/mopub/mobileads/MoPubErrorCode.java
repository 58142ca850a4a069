// Stand-in for MoPub's MoPubErrorCode (ad service): the type only; the stand-in SDK never fails a
// load, so it names no codes.
package com.mopub.mobileads;

public enum MoPubErrorCode {
}
