package next.page.ui;

import android.app.Activity;

/**
 * The screen that the boost result's second button opens in its place; Back closes it.
 */
public class NextActivity extends Activity {
}
