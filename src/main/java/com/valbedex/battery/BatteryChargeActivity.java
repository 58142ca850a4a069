/*
 * Shows the battery level on two gauges and a percent text while the screen is in the foreground.
 * onCreate binds the views and gets the battery monitor. onResume registers this activity as a
 * listener and posts a ChargeUpdateTask 3 s later. onPause stops both gauge animations,
 * unregisters the listener and clears the handler. Updates change the views only after dataReady
 * has been set true through setDataReady. The static accessors expose the private views, monitor
 * and flag to other classes.
 */
package com.valbedex.battery;

import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.BatteryMonitors;
import com.battery.HoursGaugeView;
import com.charge.widget.ChargeGaugeView;

import net.core.AnimRes;
import net.core.BaseChargeActivity;
import net.core.BatteryIds;
import net.core.BatteryKeys;
import net.core.BatteryLayouts;
import net.core.BatteryListener;
import net.core.BatteryMonitor;
import net.valmedex.ChargeUpdateTask;

/**
 * 电池页面.
 */
public class BatteryChargeActivity extends BaseChargeActivity implements BatteryListener {
    private LinearLayout footerLayout;
    private ChargeGaugeView chargeGauge;
    private HoursGaugeView hoursGauge;
    private TextView percentText;
    /**
     * Gate for onBatteryChanged; false until setDataReady stores true.
     */
    private boolean dataReady;
    private BatteryMonitor batteryInfo;
    private Handler uiHandler = new Handler();

    public static TextView getPercentText(BatteryChargeActivity activity) {
        return activity.percentText;
    }

    public static ChargeGaugeView getChargeGauge(BatteryChargeActivity activity) {
        return activity.chargeGauge;
    }

    public static HoursGaugeView getHoursGauge(BatteryChargeActivity activity) {
        return activity.hoursGauge;
    }

    public static BatteryMonitor getBatteryInfo(BatteryChargeActivity activity) {
        return activity.batteryInfo;
    }

    /**
     * Returns the value it stores, so a caller can assign and test in one expression.
     */
    public static boolean setDataReady(BatteryChargeActivity activity, boolean dataReady) {
        activity.dataReady = dataReady;
        return dataReady;
    }

    private void bindViews() {
        // Reset on every bind, so battery callbacks that arrive before setDataReady(activity,
        // true) change nothing.
        dataReady = false;
        chargeGauge = (ChargeGaugeView) findViewById(BatteryIds.chargeGauge);
        hoursGauge = (HoursGaugeView) findViewById(BatteryIds.hoursGauge);
        percentText = (TextView) findViewById(BatteryIds.percentText);
        footerLayout = (LinearLayout) findViewById(BatteryIds.footerLayout);
    }


    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onCancel() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim);
        setContentView(BatteryLayouts.chargeActivity);
        // Full width, with height following the content; set after setContentView so the layout is
        // already attached.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Must run before showFooter, which receives footerLayout and would otherwise get null.
        bindViews();
        applyWindowStyle(this, false);
        showFooter(footerLayout, BatteryKeys.footerKey);
        // Assigned last in onCreate but needed by onResume and onPause, which always run after it.
        batteryInfo = BatteryMonitors.get();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops both gauges first. removeCallbacksAndMessages(null) drops every pending task,
        // including a ChargeUpdateTask that has not run yet.
        chargeGauge.stopAnimation();
        hoursGauge.stopAnimation();
        batteryInfo.removeListener(this);
        uiHandler.removeCallbacksAndMessages(null);

    }

    @Override
    protected void onResume() {
        super.onResume();
        batteryInfo.addListener(this);
        // Posted again on every resume, 3000 ms (3 s) later; onPause takes it and the listener away.
        uiHandler.postDelayed(new ChargeUpdateTask(this), 3000);
    }

    @Override
    public void onBatteryChanged(double hours, double percent) {
        if (dataReady) {

            // The gauges take a fraction from 0 to 1, so 45 percent becomes 0.45 on both.
            chargeGauge.setChargePercent(percent / 100D);
            hoursGauge.setChargePercent(percent / 100D);
            // Hours are read from batteryInfo, not from the hours argument. Zero keeps the
            // previous text. Otherwise two decimals are shown, e.g. 3.456 becomes "3.46h".
            if (batteryInfo.getRemainingHours() != 0) {
                hoursGauge.setHours(String.format("%.2f", batteryInfo.getRemainingHours()) + "h");
            }
            // Zero or negative percents keep the previous text. 45.6 rounds to "46%".
            if (percent > 0) {
                percentText.setText(String.format("%.0f", percent) + "%");
            }
        }
    }
}
