package net.valmedex;

/**
 * What the waterfall and the native adapters read of a request: the native layout and whether a
 * fallback source may stand in for an inactive one.
 */
public class adInfo {

    NativeViewBinder nativeLayout;
    Boolean fallbackEnabled;
}
