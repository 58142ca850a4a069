/*
 * Runs a timed count of the files under a folder and shows the result through a chain of fades.
 * onCreate looks up the views and builds the animators once. startScan stores the folder and runs
 * this activity on a new thread, whose walk counts files and bytes until it is done or 30 s of
 * uptime have passed. The counts then go to handleMessage on the main thread, which stores the
 * result text in the static lastResult and calls the countdown callback's onStart; that callback
 * was built with the collapse animator. The static methods give the listener classes access to the
 * private views and steps.
 */
package scan.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.velsarex.tidy.app.R;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

import net.valmedex.AlphaUpdateListener;
import net.valmedex.AnimationCallback;
import net.valmedex.AnimationStartRunnable;
import net.valmedex.CollapseEndListener;
import net.valmedex.CountdownStartCallback;
import net.valmedex.FinishClickListener;
import net.valmedex.PrefsStore;
import net.valmedex.ResetAnimatorListener;
import net.valmedex.RevealEndListener;
import net.valmedex.ScanClickListener;
import net.valmedex.ShowViewAnimatorListener;
import net.valmedex.StringConstants;
import net.valmedex.TimestampAnimatorListener;

/**
 * The scan screen: the scan button walks the shared storage on a background thread, within the
 * 30 seconds that the countdown shows, and the result view reports the files it found and their
 * size. The static accessors hand the state to the listener classes, which are given this activity.
 */
public class ScanActivity extends Activity implements Runnable, Handler.Callback {

    /** The scan's time budget, as the countdown shows it. */
    private static final long SCAN_MILLIS = 30000;

    /** What the last scan found; kept while the app runs, so the screen shows it when opened again. */
    private static String lastResult;

    /**
     * Looked up once in onCreate; the static getters return these fields, so they stay null until
     * onCreate has run.
     */
    private View header, footer, scanButton, resultView;
    private TextView countdownText, statusText, resultText, timeText;
    /**
     * Bound to the main looper with this activity as its callback, so a message sent from the scan
     * thread is handled in handleMessage on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), this);
    /**
     * Built in onCreate around the collapse animator; startScan calls its onReset and
     * handleMessage calls its onStart.
     */
    private AnimationCallback countdown;
    /**
     * Written by startScan before the thread starts, so the new thread reads the folder that was
     * set.
     */
    private File scanDir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_activity);
        header = findViewById(R.id.scan_header);
        footer = findViewById(R.id.scan_footer);
        scanButton = findViewById(R.id.scan_start);
        countdownText = (TextView) findViewById(R.id.scan_countdown);
        statusText = (TextView) findViewById(R.id.scan_status);
        resultView = findViewById(R.id.scan_result);
        resultText = (TextView) findViewById(R.id.scan_found);
        timeText = (TextView) findViewById(R.id.scan_time);
        scanButton.setOnClickListener(new ScanClickListener(this));
        findViewById(R.id.scan_close).setOnClickListener(new FinishClickListener(this));

        // At the scan's end header and footer fade out (collapse), the result view shows and fades
        // in (reveal), the time is stored, and header and footer come back.
        ObjectAnimator reveal = ObjectAnimator.ofFloat(resultView, "alpha", 0f, 1f);
        reveal.setDuration(400);
        reveal.addListener(new RevealEndListener(this));
        reveal.addListener(new TimestampAnimatorListener(this));
        reveal.addListener(new ResetAnimatorListener(this));
        // Runs from 1 to 0 over 300 ms, the reverse of animateIn's 0 to 1 over 500 ms, through the
        // same kind of update listener.
        ValueAnimator collapse = ValueAnimator.ofFloat(1f, 0f);
        collapse.setDuration(300);
        collapse.addUpdateListener(new AlphaUpdateListener(this));
        collapse.addListener(new CollapseEndListener(this));
        // The reveal is handed to a listener of the collapse; that is the only link between the
        // two animators.
        collapse.addListener(new ShowViewAnimatorListener(this, reveal));
        countdown = new CountdownStartCallback(this, collapse);

        // Because lastResult is static, a screen opened again in the same process shows the
        // previous scan's result at once.
        resetViews(this);
        showTimestamp(this);
        // Header and footer start transparent; posting defers AnimationStartRunnable until the
        // view is attached and this create step has finished.
        header.setAlpha(0f);
        footer.setAlpha(0f);
        header.post(new AnimationStartRunnable(this));
    }

    public static View getHeaderView(ScanActivity activity) {
        return activity.header;
    }

    public static View getFooterView(ScanActivity activity) {
        return activity.footer;
    }

    public static View getScanButton(ScanActivity activity) {
        return activity.scanButton;
    }

    public static TextView getCountdownText(ScanActivity activity) {
        return activity.countdownText;
    }

    public static TextView getStatusText(ScanActivity activity) {
        return activity.statusText;
    }

    public static View getResultView(ScanActivity activity) {
        return activity.resultView;
    }

    /** Header and footer fade in. */
    public static void animateIn(ScanActivity activity) {
        // A new animator on each call, feeding values from 0 to 1 over 500 ms to the update
        // listener.
        ValueAnimator fade = ValueAnimator.ofFloat(0f, 1f);
        fade.addUpdateListener(new AlphaUpdateListener(activity));
        fade.setDuration(500).start();
    }

    public static File getScanPath() {
        return Environment.getExternalStorageDirectory();
    }

    /** Starts the countdown and walks the folder on a background thread. */
    public static void startScan(ScanActivity activity, File dir) {
        // onReset comes before the thread starts, so the countdown is set up before any result can
        // be handled.
        activity.countdown.onReset();
        activity.scanDir = dir;
        new Thread(activity).start();
    }

    public static void clearPreviousResults() {
        // After this, resetViews shows the countdown again instead of a result.
        lastResult = null;
    }

    /** Shows the last result, or the countdown while there is none. */
    public static void resetViews(ScanActivity activity) {
        // Example: with lastResult null the result view is GONE and the countdown VISIBLE; with a
        // stored result it is the reverse.
        activity.resultText.setText(lastResult);
        activity.resultView.setVisibility(lastResult == null ? View.GONE : View.VISIBLE);
        activity.countdownText.setVisibility(lastResult == null ? View.VISIBLE : View.GONE);
    }

    public static void finishCollapse(ScanActivity activity) {
        // Reads lastResult, so it must run after handleMessage has stored the new text.
        activity.countdownText.setVisibility(View.GONE);
        activity.statusText.setText(R.string.bz);
        activity.resultText.setText(lastResult);
    }

    public static void finishReveal(ScanActivity activity) {
        // The only place in this class that enables the scan button.
        activity.scanButton.setEnabled(true);
    }

    public static void showTimestamp(ScanActivity activity) {
        // 0, the default, means no scan time was stored, and the time text then keeps what the
        // layout gave it.
        long time = PrefsStore.getLong(StringConstants.lastScanTime, 0);
        if (time > 0) {
            activity.timeText.setText(activity.getString(R.string.scan_last, DateFormat.getDateTimeInstance().format(new Date(time))));
        }
    }

    /** The walk, on the background thread: files found and their bytes, handed to the main thread. */
    @Override
    public void run() {
        // found[0] counts files and found[1] sums their bytes; the array is filled before the
        // message is sent and is not touched afterwards, so the main thread reads the finished
        // counts.
        long[] found = new long[2];
        // The deadline is uptime plus 30 000 ms; uptime stops in deep sleep, so the budget is
        // measured in awake time.
        walk(scanDir, SystemClock.uptimeMillis() + SCAN_MILLIS, found);
        handler.obtainMessage(0, found).sendToTarget();
    }

    private static void walk(File dir, long deadline, long[] found) {
        // listFiles gives null for an unreadable folder or for something that is not a folder,
        // which ends this branch with nothing counted.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Checked before each entry, so a walk that passes the deadline keeps the counts it
            // has; each enclosing loop then sees the same deadline and returns as well.
            if (SystemClock.uptimeMillis() > deadline) {
                return;
            }
            if (child.isDirectory()) {
                // Recursion goes as deep as the folder tree. Example: a folder holding 3 files of
                // 1 000 bytes and a subfolder with 1 file of 500 bytes gives {4, 3500}.
                walk(child, deadline, found);
            } else {
                found[0]++;
                found[1] += child.length();
            }
        }
    }

    /** The scan's end, on the main thread: keeps the result and starts the collapse. */
    @Override
    public boolean handleMessage(Message msg) {
        long[] found = (long[]) msg.obj;
        // Stored before onStart, because the steps that follow read lastResult to fill the result
        // text.
        lastResult = getString(R.string.scan_found, found[0], Formatter.formatFileSize(this, found[1]));
        countdown.onStart();
        // Returning true marks the message as handled.
        return true;
    }
}
