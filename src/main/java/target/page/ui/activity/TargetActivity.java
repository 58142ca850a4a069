package target.page.ui.activity;

import android.app.Activity;

/**
 * The screen that the boost result's first button opens on top of it; Back closes it.
 */
public class TargetActivity extends Activity {
}
