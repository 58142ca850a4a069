/*
 * Makes the outline the oval that fills its current bounds, a circle when square.
 */
package net.valmedex;

import android.graphics.Outline;

class CircleOutline extends OutlineProviderBase {

    @Override
    public void getOutline(Outline outline) {
        copyBounds(rect);
        outline.setOval(rect);
    }
}
