package toolbox.app.ui.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valbedex.battery.BatteryChargeActivity;
import com.velsarex.tidy.app.R;

/**
 * The main screen: one button for each of the app's own screens.
 */
public class ToolsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tools_activity);
        open(R.id.open_battery, BatteryChargeActivity.class);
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
