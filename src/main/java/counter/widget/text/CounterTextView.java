/*
 * A plain TextView subclass that adds only the constructor used when the view is inflated from
 * layout XML.
 */
package counter.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The size counter of the junk-clean screen: the screen counts it up while scanning and down while
 * cleaning, step by step through setText.
 */
public class CounterTextView extends TextView {

    public CounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
