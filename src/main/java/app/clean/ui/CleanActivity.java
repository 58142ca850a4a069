/*
 * Runs a junk-cleaning screen. onCreate binds the layout, fills an expandable list with five
 * groups and starts a scan through JunkCleaner. It then shows either the clean panel or, when
 * BatteryUtils.shouldOptimize() is false, an "Optimal" top panel with a native ad. Tapping the
 * clean button either stops the running scan or starts cleaning: it animates the background, sums
 * the checked sizes and posts numbered delayed messages to a CleanHandler. Listener, runnable and
 * handler classes drive the later steps and reach this activity's private state through the static
 * accessors, which take the activity as their argument. onDestroy drops pending messages 1 to 7,
 * cancels every item and stops the cleaner.
 */
package app.clean.ui;

import list.widget.expandable.header.HeaderExpandableListView;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velsarex.tidy.app.R;

import java.util.ArrayList;

import wave.widget.progress.AnimatedProgressView;

import net.valmedex.BaseActivity;
import net.valmedex.StringConstants;
import net.valmedex.ServiceLauncher;
import net.valmedex.GifClickListener;
import net.valmedex.TextFadeUpdateListener;
import net.valmedex.TextFadeListener;
import net.valmedex.ShowTextsRunnable;
import net.valmedex.WaveAnimationListener;
import net.valmedex.ResultPanelListener;
import net.valmedex.ActionClickListener;
import net.valmedex.CleanButtonTouchListener;
import net.valmedex.ChildItemClickListener;
import net.valmedex.CleanHandler;
import net.valmedex.TopPanelListener;
import net.valmedex.BackgroundColorUpdateListener;
import net.valmedex.BackgroundColorListener;
import net.valmedex.CleanGroup;
import net.valmedex.ScanListener;
import net.valmedex.JunkCleaner;
import net.valmedex.CleanManager;
import net.valmedex.SizeChangeListener;
import net.valmedex.CleanItem;
import net.valmedex.SizeFormatter;
import net.valmedex.CleanListAdapter;
import net.valmedex.BatteryUtils;
import net.valmedex.AppContextHolder;
import net.valmedex.DimensionUtils;
import net.valmedex.NativeViewBinder;
import net.valmedex.AdManager;
import net.valmedex.AnimatedGifDrawable;

import counter.widget.text.CounterTextView;

import pl.droidsonroids.gif.GifImageView;

import circle.widget.progress.CircleProgressView;

public class CleanActivity extends BaseActivity implements View.OnClickListener, SizeChangeListener {

    /**
     * Only cancelled in onDestroy when it exists and is running; nothing shown here assigns it.
     */
    ObjectAnimator pulseAnimator;
    ObjectAnimator scaleAnimator;
    private CircleProgressView circleProgress;
    private HeaderExpandableListView expandableList;
    /**
     * Groups in the order added by initCleanList; both size sums walk every item of every group.
     */
    private ArrayList<CleanGroup> cleanItems = new ArrayList<CleanGroup>();
    private RelativeLayout actionLayout;
    private RelativeLayout cleanButton, topPanel, cleanPanel;
    private LinearLayout bottomLayout, resultLayout;
    private RelativeLayout footerLayout;
    private FrameLayout adContainer;
    private RelativeLayout cardLayout;
    private RelativeLayout bottomBar;

    private AnimatedProgressView waveView;
    private TextView sizeText, unitText, statusText;

    private RelativeLayout nativeAdLayout;
    private ImageView iconView;
    private ImageView bgImageView;
    private CounterTextView sizeValueView;
    private CounterTextView sizeUnitView;
    /**
     * Sum of checked item sizes at the moment cleaning starts, set only by computeTotalSize.
     */
    private long totalSize = 0; // total size of junk to clean
    /**
     * True from the moment initCleanList starts the scan; the clean button's onClick reads it to
     * choose between stopping and cleaning.
     */
    private Boolean running = false;
    /**
     * Starts at 5, is reset to 5 in onCreate and set to 0 in onDestroy; decrementCountdown lowers
     * it.
     */
    private int countdown = 5;
    long stepSize = 0;              // value decrease each time
    private long displayedSize = 0; // initial size
    /**
     * Receives the numbered delayed messages posted by onClick and computeTotalSize; onDestroy
     * removes messages 1 to 7 so none arrive after the screen is gone.
     */
    public Handler handler = new CleanHandler(this);
    /**
     * Generated once per activity instance and exposed through getBannerId.
     */
    private final int bannerId = DimensionUtils.generateId();
    private JunkCleaner cleaner;
    private CleanListAdapter adapter;
    private GifImageView gifImageView;
    private AnimatedGifDrawable gifDrawable;

    private TextView titleText;
    /**
     * Raised by one on each incrementProgressTicks call; nothing here resets it.
     */
    private int progressTicks = 0;


    /**
     * Like the other static getters, returns a private field so code outside this class can reach
     * it.
     */
    public static RelativeLayout getCardLayout(CleanActivity activity) {
        return activity.cardLayout;
    }

    public static void showCleanPanel(CleanActivity activity) {
        activity.slideCardIn();
    }

    public static CounterTextView getSizeValueView(CleanActivity activity) {
        return activity.sizeValueView;
    }


    public static CounterTextView getSizeUnitView(CleanActivity activity) {
        return activity.sizeUnitView;
    }

    public static ImageView getBgImageView(CleanActivity activity) {
        return activity.bgImageView;
    }

    public static int getProgressTicks(CleanActivity activity) {
        return activity.progressTicks;
    }

    public static RelativeLayout getNativeAdLayout(CleanActivity activity) {
        return activity.nativeAdLayout;
    }

    public static long getTotalSize(CleanActivity activity) {
        return activity.totalSize;
    }

    public static ArrayList getCleanItems(CleanActivity activity) {
        return activity.cleanItems;
    }

    public static ImageView getIconView(CleanActivity activity) {
        return activity.iconView;
    }

    public static RelativeLayout getTopPanel(CleanActivity activity) {
        return activity.topPanel;
    }

    /**
     * Post-decrement: with countdown at 5 it returns 5 and leaves 4.
     */
    public static int decrementCountdown(CleanActivity activity) {
        return activity.countdown--;
    }

    // Updates GIF frame
    private void updateGifImage(int frame) {

        // Cases 0 and 1 hide the view and stop the drawable captured in onCreate; cases 2 to 5
        // swap in a new image resource; any other value changes nothing.
        switch (frame) {
            case 0:
                gifImageView.setVisibility(View.GONE);
                gifDrawable.stop();
                break;
            case 1:
                gifImageView.setVisibility(View.GONE);
                gifDrawable.stop();
                break;
            case 2:
                gifImageView.setImageResource(R.drawable.iy);
                break;
            case 3:
                gifImageView.setImageResource(R.drawable.iz);
                break;
            case 4:
                gifImageView.setImageResource(R.drawable.j0);
                break;
            case 5:
                gifImageView.setImageResource(R.drawable.j1);
                break;

        }

    }

    public static TextView getStatusText(CleanActivity activity) {
        return activity.statusText;
    }

    // Result panel
    private void showResultPanel() {

        // Initial settings
        resultLayout.setVisibility(View.VISIBLE);
        // Both views are made visible before the scale-up so the animation has something to show.
        statusText.setVisibility(View.VISIBLE);

        AnimatorSet scalePopUp = new AnimatorSet();

        // Built without a target, and played alongside the two scale animators for the set's 500
        // ms.
        ValueAnimator scaleTextX = ObjectAnimator.ofPropertyValuesHolder(new PropertyValuesHolder[]{
                PropertyValuesHolder.ofFloat(StringConstants.scaleProperty, 0.0f, 1.0f),
                PropertyValuesHolder.ofFloat(StringConstants.scaleProperty, 0.0f, 1.0f)});

        // resultLayout grows from 0 to full size on both axes over the set's 500 ms.
        final ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(resultLayout, "scaleX", 0, 1);
        final ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(resultLayout, "scaleY", 0, 1);

        scalePopUp.playTogether(scaleTextX, scaleXAnim, scaleYAnim);
        scalePopUp.setDuration(500);
        scalePopUp.start();

        // Attached after start(); the set runs on later frames, so the listener still sees the run
        // finish.
        scalePopUp.addListener(new ResultPanelListener(this));
    }

    public static HeaderExpandableListView getExpandableList(CleanActivity activity) {
        return activity.expandableList;
    }

    public static int getCountdown(CleanActivity activity) {
        return activity.countdown;
    }

    public static TextView getTitleText(CleanActivity activity) {
        return activity.titleText;
    }

    public static RelativeLayout getCleanButton(CleanActivity activity) {
        return activity.cleanButton;
    }

    public static JunkCleaner getCleaner(CleanActivity activity) {
        return activity.cleaner;
    }

    // APP LIST (init)
    private void initCleanList() {

        // Button
        cleanButton.setEnabled(true);
        // Clicks go to onClick, where case R.id.oa handles this button.
        cleanButton.setOnClickListener(this);
        cleanButton.setOnTouchListener(new CleanButtonTouchListener(this));

        // Group list
        cleanItems.add(new CleanGroup(getString(R.string.bk)));
        // Five groups are created empty; the adapter and the scan fill and display them.
        cleanItems.add(new CleanGroup(getString(R.string.bi)));
        cleanItems.add(new CleanGroup(getString(R.string.fk)));
        cleanItems.add(new CleanGroup(getString(R.string.bb)));
        cleanItems.add(new CleanGroup(getString(R.string.ek)));

        expandableList.setHeaderView(getLayoutInflater().inflate(R.layout.cb, expandableList, false));
        adapter = new CleanListAdapter(this, cleanItems, expandableList);

        expandableList.setAdapter(adapter);
        // Disabled while the scan runs, so the list ignores input at first.
        expandableList.setEnabled(false);
        // The adapter calls back into refreshSizeText when checked sizes change.
        adapter.setSizeChangeListener(this);
        expandableList.setOnChildClickListener(new ChildItemClickListener(this));
        cleaner = new JunkCleaner(this, new CleanManager(getApplicationContext()));
        cleaner.setScanListener(new ScanListener(this));
        // The scan is started before running is set; onClick treats running as "scan in progress".
        cleaner.startScan();
        running = true;
    }

    public static CleanListAdapter getAdapter(CleanActivity activity) {
        return activity.adapter;
    }

    public static FrameLayout getAdContainer(CleanActivity activity) {
        return activity.adContainer;
    }


    // Bind all view
    private void bindViews() {
        // Called after initCleanList in onCreate, but before the shouldOptimize branch, which uses
        // sizeText, unitText, statusText and topPanel.
        waveView = (AnimatedProgressView) findViewById(R.id.oo);
        sizeText = (TextView) findViewById(R.id.or);
        statusText = (TextView) findViewById(R.id.op);
        footerLayout = (RelativeLayout) findViewById(R.id.on);
        topPanel = (RelativeLayout) findViewById(R.id.om);
        resultLayout = (LinearLayout) findViewById(R.id.oq);
        unitText = (TextView) findViewById(R.id.os);
    }

    public static void showTopPanelStatic(CleanActivity activity) {
        activity.showTopPanel();
    }

    public static void showResult(CleanActivity activity) {
        activity.showResultPanel();
    }

    public static RelativeLayout getActionLayout(CleanActivity activity) {
        return activity.actionLayout;
    }

    private void computeTotalSize() {
        // Reset first so a second call does not add onto the previous sum.
        totalSize = 0;
        for (CleanGroup group : cleanItems) {
            for (CleanItem item : group.items) {
                if (item.isChecked()) {
                    totalSize += item.getSize();
                }
            }
        }
        // Integer division: 1000 gives steps of 250 that reach exactly 0 after four calls to
        // decreaseDisplayedSize; 1001 gives 250 and leaves 1.
        stepSize = totalSize / 4; // The size decreases in four steps
        displayedSize = totalSize; // Initial size

        // Message 6 reaches CleanHandler 300 ms later, after stepSize and displayedSize are ready.
        handler.sendEmptyMessageDelayed(6, 300);

    }

    /**
     * Returns the value passed in, not the previous one.
     */
    public static Boolean setRunning(CleanActivity activity, Boolean running) {
        activity.running = running;
        return running;
    }

    public static long decreaseDisplayedSize(CleanActivity activity) {
        // Subtracts stepSize and returns the new value: from 1000 with step 250 it returns 750.
        return activity.displayedSize -= activity.stepSize;
    }

    public static GifImageView getGifImageView(CleanActivity activity) {
        return activity.gifImageView;
    }

    public static void updateGifFrame(CleanActivity activity, int frame) {
        activity.updateGifImage(frame);
    }

    public static int getBannerId(CleanActivity activity) {
        return activity.bannerId;
    }

    public static TextView getSizeText(CleanActivity activity) {
        return activity.sizeText;
    }


    // Animation clean panel
    private void slideCardIn() {
        cleanButton.setVisibility(View.VISIBLE);

        // X stays put; Y starts one own height below its place (1 relative to self) and ends at 0,
        // so the button slides up into view.
        TranslateAnimation animate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        animate.setDuration(500);
        cleanButton.startAnimation(animate);

    }

    public static AnimatedProgressView getWaveView(CleanActivity activity) {
        return activity.waveView;
    }

    public static int incrementProgressTicks(CleanActivity activity) {
        // Pre-increment: returns the new count, so the first call returns 1.
        return ++activity.progressTicks;
    }

    public static TextView getUnitText(CleanActivity activity) {
        return activity.unitText;
    }

    public static CircleProgressView getCircleProgressView(CleanActivity activity) {
        return activity.circleProgress;
    }

    // Top panel slides in from above the screen
    private void showTopPanel() {
        topPanel.setVisibility(View.VISIBLE);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The panel starts a full screen height above its place: on a 1920-pixel-tall display it
        // moves from -1920 to 0 linearly over 500 ms.
        int yOffset = displayMetrics.heightPixels;

        ObjectAnimator moveUp = ObjectAnimator.ofFloat(topPanel, StringConstants.translationYProperty, -yOffset, 0);
        moveUp.setDuration(500);
        moveUp.setInterpolator(new LinearInterpolator());
        moveUp.start();

        moveUp.addListener(new TopPanelListener(this));
    }

    // Change background color
    public void animateBackgroundColor() {
        // ArgbEvaluator blends the two parsed colors channel by channel; each frame's color goes
        // to BackgroundColorUpdateListener.
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), Color.parseColor(StringConstants.cleanStartColor), Color.parseColor(StringConstants.endColor));

        colorAnimation.addUpdateListener(new BackgroundColorUpdateListener(this));
        colorAnimation.setDuration(500);
        colorAnimation.addListener(new BackgroundColorListener(this));

        colorAnimation.start();

    }

    // Update size text
    @Override
    public void refreshSizeText(boolean isRefresh) {
        // Recomputed from scratch over every checked item on each call instead of using totalSize,
        // so it tracks the current checks.
        long size = 0;
        for (CleanGroup group : cleanItems) {
            for (CleanItem item : group.items) {
                if (item.isChecked()) {
                    size += item.getSize();
                }

            }
        }

        // The sum is multiplied by 1024 before formatting, so 2048 is passed as 2097152; the
        // result holds the number at index 0 and the unit at index 1.
        final String[] values = SizeFormatter.format(size * 1024);

        sizeValueView.setText(values[0]); // value
        sizeUnitView.setText(values[1]);  // unit label
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clean button
            case R.id.oa:
                // While the scan runs, the tap stops it and marks every group stopped instead of
                // cleaning.
                if (running) {
                    // Cleaning stopped
                    cleaner.stop();
                    running = false;
                    for (CleanGroup group : cleanItems) {
                        group.stopped = true;
                    }
                } else {
                    // Start cleaning
                    cleanButton.setEnabled(false);
                    cleaner.startClean();
                    animateBackgroundColor(); // Animate background color
                    adapter.setCleaning(true);
                    handler.sendEmptyMessageDelayed(1, 100);
                    handler.sendEmptyMessageDelayed(3, 500);
                    // Must run here: it fixes the total and step for the countdown and posts
                    // message 6.
                    computeTotalSize();
                    ServiceLauncher.getInstance().launch();
                }
                break;

            // Stop
            case R.id.ou:
                // Does nothing unless the scan is running.
                if (running) {
                    // Cleaning stopped
                    for (CleanGroup group : cleanItems) {
                        for (CleanItem item : group.items) {
                            // Every item is cancelled before the cleaner is stopped.
                            item.cancel();
                        }
                    }

                    if (cleaner != null) {
                        // The scan listener is detached before stop(); a fresh ScanListener's
                        // onFinished() is then called directly so the finish handling still runs.
                        cleaner.setScanListener(null);
                        cleaner.stop();
                        new ScanListener(this).onFinished();
                    }
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_);

        cardLayout = (RelativeLayout) findViewById(R.id.oj);
        nativeAdLayout = (RelativeLayout) findViewById(R.id.ot);
        bottomBar = (RelativeLayout) findViewById(R.id.of);
        bgImageView = (ImageView) findViewById(R.id.oe);
        iconView = (ImageView) findViewById(R.id.od);
        sizeValueView = (CounterTextView) findViewById(R.id.oh);
        sizeUnitView = (CounterTextView) findViewById(R.id.oi);
        actionLayout = (RelativeLayout) findViewById(R.id.ou);
        cleanButton = (RelativeLayout) findViewById(R.id.oa);
        cleanPanel = (RelativeLayout) findViewById(R.id.o9);
        circleProgress = (CircleProgressView) findViewById(R.id.ob);
        bottomLayout = (LinearLayout) findViewById(R.id.oc);
        adContainer = (FrameLayout) findViewById(R.id.ok);
        expandableList = (HeaderExpandableListView) findViewById(R.id.o_);
        titleText = (TextView)findViewById(R.id.ol);

        actionLayout.setOnClickListener(this);

        gifImageView = (GifImageView) findViewById(R.id.ow);

        // The cast assumes the layout gives this view an AnimatedGifDrawable; it must follow
        // findViewById.
        gifDrawable = (AnimatedGifDrawable) gifImageView.getDrawable();
        gifImageView.setVisibility(View.INVISIBLE);


        countdown = 5; // resets the countdown
        gifImageView.setOnClickListener(new GifClickListener(this));
        // initCleanList sets up the list and starts the scan, using only views bound just above.
        initCleanList();
        bindViews();

        // Replaces the listener set on actionLayout a few lines above.
        actionLayout.setOnClickListener(new ActionClickListener(this));

        // False leads to the finished state: the clean panel and size number are hidden, the top
        // panel shows "Optimal", an ad loads and the texts fade in.
        if (BatteryUtils.shouldOptimize() == false) {

            cleanPanel.setVisibility(View.GONE); // clean panel
            sizeText.setVisibility(View.GONE); // hide number
            unitText.setVisibility(View.INVISIBLE); // hide label
            statusText.setText("Optimal");
            topPanel.setVisibility(View.VISIBLE);

            if (nativeAdLayout != null) {
                loadNativeAd();
            }

            fadeInTexts();
        } else {
            cleanPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Messages 1 to 7 are every code posted to this handler here; removing them stops
        // callbacks into a destroyed activity.
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);
        handler.removeMessages(4);
        handler.removeMessages(5);
        handler.removeMessages(6);
        handler.removeMessages(7);

        for (CleanGroup group : cleanItems) {
            for (CleanItem item : group.items) {
                item.cancel();
            }
        }

        if (pulseAnimator != null && pulseAnimator.isRunning()) {
            pulseAnimator.cancel();
            // Listeners are removed only after cancel(), so end callbacks from the cancel still
            // fire.
            pulseAnimator.removeAllListeners();
        }

        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            scaleAnimator.cancel();
            scaleAnimator = null;
        }

        // Assumes onCreate ran initCleanList, which created the cleaner; it is then nulled, and
        // the stop branch of onClick checks for null.
        cleaner.stop();
        cleaner = null;

        adapter.release();
        countdown = 0;

        // Release ad views
        if (nativeAdLayout != null) {
            // Child ad views are removed and the field is cleared, so later null checks skip ad
            // work.
            nativeAdLayout.removeAllViews();
            nativeAdLayout = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True for the home button, which closes the screen through onBackPressed; other items use
        // the superclass result.
        boolean ret = true;
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;
            default:
                ret = super.onOptionsItemSelected(item);
        }

        return ret;
    }

    public void fadeInTexts() {
        // All three texts start fully transparent; ShowTextsRunnable runs 300 ms later and the
        // 1000 ms fade is handed to the wave view's listener.
        sizeText.setAlpha(0f);
        unitText.setAlpha(0f);
        statusText.setAlpha(0f);

        final ValueAnimator textFade = ValueAnimator.ofFloat(0f, 1f);
        textFade.addUpdateListener(new TextFadeUpdateListener(this));
        textFade.addListener(new TextFadeListener(this));
        textFade.setDuration(1000);

        // Show texts
        handler.postDelayed(new ShowTextsRunnable(this), 300);
        // textFade is not started here but handed to WaveAnimationListener. The texts stay at
        // alpha 0 until something runs it.
        waveView.setListener(new WaveAnimationListener(this, textFade));
    }

    public void loadNativeAd() {
        // The binder maps the ad's title, text, icon, media, call-to-action and privacy-icon views
        // to ids in R.layout.a; the ad is placed into nativeAdLayout.
        AdManager.loadNativeAd(AppContextHolder.get()
                , StringConstants.cleanNativeUnitId,
                nativeAdLayout,
                new NativeViewBinder(this)
                        .setLayoutId(R.layout.a)
                        .setTitleId(R.id.dg)
                        .setTextId(R.id.db)
                        .setIconId(R.id.dd)
                        .setMediaId(R.id.da)
                        .setCallToActionId(R.id.df)
                        .setPrivacyIconId(R.id.de),
                null);
    }
}
