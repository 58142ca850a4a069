// Stand-in for MoPub's NativeErrorCode (ad service): the type only; the stand-in SDK never fails a
// request, so it names no codes.
package com.mopub.nativeads;

public enum NativeErrorCode {
}
