// Stand-in for android-gif-drawable's GifImageView (the served library needs native code that cannot
// load here): a plain ImageView showing the drawable its layout gives it.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        // Unlike the library's view, this stub never builds a GifDrawable, so GIF sources don't
        // animate.
        super(context, attrs);
    }
}
