/*
 * Ignores which view was clicked and replays the activity's animation view through the static
 * JunkScanActivity.getAnimationView; the panel swap is left to the animation's end.
 */
package net.valmedex;

import android.view.View;

import com.JunkScanActivity;

/**
 * The junk-scan popup's action text: plays the cleaning animation, at whose end the result panel
 * takes the progress panel's place.
 */
public class SwitchViewClickListener implements View.OnClickListener {

    final JunkScanActivity activity;

    public SwitchViewClickListener(JunkScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JunkScanActivity.getAnimationView(activity).playAnimation();
    }
}
