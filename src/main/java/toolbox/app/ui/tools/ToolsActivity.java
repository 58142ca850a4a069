/*
 * Sets up the main screen: a carousel that one shared listener turns, by touch or through its turn
 * button, and a row of buttons that each start one of the app's screens.
 */
package toolbox.app.ui.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.MainActivity;
import com.melrora.CarouselLayout;
import com.valbedex.battery.BatteryChargeActivity;
import com.velsarex.tidy.app.R;

import clean.ui.CleanActivity;
import launcher.ui.LauncherActivity;
import net.valmedex.CarouselTurnListener;
import scan.ui.ScanActivity;
import storage.SizeScanActivity;

/**
 * The main screen: the app carousel, and one button for each of the app's own screens.
 */
public class ToolsActivity extends Activity {

    private CarouselLayout carousel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tools_activity);
        carousel = (CarouselLayout) findViewById(R.id.carousel);
        // One listener object takes both the touches on the carousel and the clicks on the turn
        // button, so both drive the same carousel.
        CarouselTurnListener turner = new CarouselTurnListener(carousel);
        carousel.setOnTouchListener(turner);
        findViewById(R.id.carousel_turn).setOnClickListener(turner);
        open(R.id.open_cache, CleanActivity.class);
        // Fully qualified because the imported clean.ui.CleanActivity already takes the simple
        // name; the two buttons open two different screens.
        open(R.id.open_clean, app.clean.ui.CleanActivity.class);
        open(R.id.open_boost, LauncherActivity.class);
        open(R.id.open_scan, ScanActivity.class);
        open(R.id.open_storage, SizeScanActivity.class);
        open(R.id.open_battery, BatteryChargeActivity.class);
        open(R.id.open_traffic, MainActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again on each return to this screen, so the carousel's lists are
        // refreshed every time it comes back into view.
        carousel.refreshLists();
    }

    private void open(int buttonId, final Class<? extends Activity> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ToolsActivity.this, screen));
            }
        });
    }
}
