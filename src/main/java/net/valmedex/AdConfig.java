/*
 * Carries one ad request's inputs from the caller to AdHelper.createParams, which stores the whole
 * object in the params map. The sizes, unit and container are fixed, while the native layout and
 * the fallback flag can still be changed after construction.
 */
package net.valmedex;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A built ad request: the unit id, the banner size, the container the ad is shown in and the
 * native layout. The waterfall and the native adapters read the native layout and whether a
 * fallback source may stand in for an inactive one.
 */
public class AdConfig {

    final Context context;
    final String unitId;
    final int width;
    final int height;
    final ViewGroup container;
    NativeViewBinder nativeLayout;
    /**
     * A Boolean stays null until it is set, and unboxing a null throws, so readers must check for
     * null first.
     */
    Boolean fallbackEnabled;

    /**
     * Package-private, so only code in net.valmedex builds requests.
     */
    AdConfig(Context context, String unitId, int width, int height, ViewGroup container, NativeViewBinder nativeLayout) {
        this.context = context;
        this.unitId = unitId;
        this.width = width;
        this.height = height;
        this.container = container;
        this.nativeLayout = nativeLayout;
    }
}
