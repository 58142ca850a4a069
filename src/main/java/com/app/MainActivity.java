/*
 * Shows the traffic history as a list of cards, plus a switch for the overlay service and a label
 * that mirrors its state. The list is refilled from the traffic monitor on every resume, so coming
 * back to the screen shows fresh numbers. The label's shimmer runs only between resume and pause.
 */
package com.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.valbedex.widget.ShimmerTextView;
import com.velsarex.tidy.app.R;

import net.valmedex.BaseActivity;
import net.valmedex.CardListAdapter;
import net.valmedex.DialogShowClickListener;
import net.valmedex.ServiceManager;
import net.valmedex.TrafficMonitor;

/**
 * The traffic screen: for today and the six days before, the bytes received in total, over mobile
 * data and over other networks, one card a day, and the switch of the speed overlay (the
 * keep-alive service that counts the traffic) under a shimmering label of its state. The main
 * screen and a tap on the overlay open it.
 */
public class MainActivity extends BaseActivity {

    private CardListAdapter adapter;
    private ShimmerTextView stateLabel;
    private Dialog dialog;

    /**
     * The dialog that tells what the speed overlay does, made on first use.
     */
    public static Dialog getDialog(MainActivity activity) {
        // Built once per activity, with an OK button that only closes it. Later calls return the
        // same dialog.
        if (activity.dialog == null) {
            activity.dialog = new AlertDialog.Builder(activity).setMessage(R.string.setup_message).setPositiveButton(android.R.string.ok, null).create();
        }
        return activity.dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.traffic_activity);
        RecyclerView list = (RecyclerView) findViewById(R.id.traffic_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CardListAdapter(this);
        list.setAdapter(adapter);
        Switch overlaySwitch = (Switch) findViewById(R.id.overlay_switch);
        // The switch and the label both start from the service's stored state.
        overlaySwitch.setChecked(ServiceManager.isEnabled());
        stateLabel = (ShimmerTextView) findViewById(R.id.overlay_state);
        stateLabel.setSwitchOn(ServiceManager.isEnabled());
        stateLabel.setOnClickListener(new DialogShowClickListener(this));
        // The listener is attached after setChecked, so setting the starting state does not call
        // ServiceManager.setEnabled.
        overlaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                ServiceManager.setEnabled(checked);
                // The label follows each toggle, in step with the service.
                stateLabel.setSwitchOn(checked);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.setItems(TrafficMonitor.getInstance().getHistory(this));
        stateLabel.startShimmer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here pairs with startShimmer in onResume, so the effect does not run while the
        // screen is hidden.
        stateLabel.stopShimmer();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow in the action bar closes this screen rather than navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
