/*
 * Builds one row for each installed app that has cached bytes, all picked at first, and keeps a
 * list of selection flags parallel to the rows. onCreate wires up listener classes that receive
 * this activity, and animateIn then slides the title, panel, button and list into place. The start
 * sequence runs through the update handler: each step stops the first picked app, slides its row
 * out, adds its size to the freed count and schedules the next step, until none are left. The run
 * then ends the bounce animator. Later steps show the result panel and fly the character away
 * before the result buttons appear.
 */
package launcher.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.usage.StorageStats;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsarex.tidy.app.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.valmedex.TitleAlphaUpdateListener;
import net.valmedex.AnimationCallback;
import net.valmedex.AnimationEndResetListener;
import net.valmedex.ButtonVisibilityListener;
import net.valmedex.ButtonXUpdateListener;
import net.valmedex.ButtonYUpdateListener;
import net.valmedex.CacheGroup;
import net.valmedex.ConsumeTouchListener;
import net.valmedex.DimensionUtils;
import net.valmedex.DismissClickListener;
import net.valmedex.FinishAnimationListener;
import net.valmedex.BoostCloseClickListener;
import net.valmedex.FirstFrameTimer;
import net.valmedex.ItemAdapter;
import net.valmedex.ItemViewHolder;
import net.valmedex.ItemXUpdateListener;
import net.valmedex.ListYUpdateListener;
import net.valmedex.MemoryUtils;
import net.valmedex.NotifyRunnable;
import net.valmedex.OpenActivityClickListener;
import net.valmedex.OpenAndFinishClickListener;
import net.valmedex.PanelVisibilityListener;
import net.valmedex.PanelXUpdateListener;
import net.valmedex.PanelYUpdateListener;
import net.valmedex.ResultAnimationListener;
import net.valmedex.RunTaskRunnable;
import net.valmedex.SecondFrameTimer;
import net.valmedex.ShowViewOnStartListener;
import net.valmedex.StartAnimatorTask;
import net.valmedex.StartCountdownClickListener;
import net.valmedex.StringConstants;
import net.valmedex.ThirdFrameTimer;
import net.valmedex.UpdateHandler;
import net.valmedex.ViewXUpdateListener;
import net.valmedex.ViewYUpdateListener;

/**
 * The boost list: one row for each installed app with cache, as the platform reports it. The user
 * picks rows; the start button runs the sequence that stops the picked apps one by one, counts
 * their cache down and ends with the freed total. The static accessors hand the state to the
 * listener classes, which are given this activity.
 */
public class LauncherActivity extends Activity {

    /** Time between two rows of the sequence, in ms. */
    private static final int STEP_MILLIS = 400;
    private static final long MB = 1024 * 1024;

    /**
     * Public so the listener classes can use it. It drives the character's random nudges.
     */
    public final Random random = new Random();
    /**
     * Gives one decimal place, used when the count is shown in thousands of MB.
     */
    public final DecimalFormat formatter = new DecimalFormat("0.0");

    private View titleView, buttonView, panelView, listView, dismissButton, resultView, resultButtons;
    private TextView subtitleView, labelView, countValueView, statusText, hintText, titleText;
    private ImageView characterView;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private GradientDrawable highlight;
    private UpdateHandler handler;
    private ItemAdapter itemAdapter;
    private ArrayList<CacheGroup> items;
    /**
     * Holds one flag per row, at the same index as items. Each flag goes false once the sequence
     * has handled its row.
     */
    private final ArrayList<Boolean> selection = new ArrayList<Boolean>();
    private ValueAnimator bounceAnimator;
    private AnimationCallback animationCallback;
    /**
     * These flags are set through the static setters while animations run. isAnimating reads three
     * of them.
     */
    private boolean titleShowing, buttonAnimating, listAnimating, listVisible, countdownRunning, selectionActive;
    // timerValue: the picked total in MB, and the freed total once the sequence ends; countValue:
    // what the sequence has freed so far; remaining: the picked rows it has still to stop.
    private int remaining, countValue, visibleCount, timerValue, listWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher_activity);
        titleView = findViewById(R.id.boost_title);
        subtitleView = (TextView) findViewById(R.id.boost_subtitle);
        countValueView = (TextView) findViewById(R.id.boost_count);
        labelView = (TextView) findViewById(R.id.boost_label);
        characterView = (ImageView) findViewById(R.id.boost_character);
        dismissButton = findViewById(R.id.boost_skip);
        listView = findViewById(R.id.boost_list);
        recyclerView = (RecyclerView) findViewById(R.id.boost_rows);
        resultView = findViewById(R.id.boost_result);
        statusText = (TextView) findViewById(R.id.boost_freed);
        hintText = (TextView) findViewById(R.id.boost_unit);
        titleText = (TextView) findViewById(R.id.boost_done);
        resultButtons = findViewById(R.id.boost_result_buttons);
        panelView = findViewById(R.id.boost_panel);
        buttonView = findViewById(R.id.boost_start);
        highlight = new GradientDrawable();
        // The header colour is parsed from a colour string and kept as a drawable, so the listener
        // classes can reach it.
        highlight.setColor(Color.parseColor(StringConstants.boostStartColor));
        findViewById(R.id.boost_header).setBackground(highlight);

        // The handler is created before the adapter, because the adapter is given it.
        handler = new UpdateHandler(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        itemAdapter = new ItemAdapter(this, handler);
        // Rows are loaded on the main thread during creation, with one storage query per installed
        // app.
        items = loadItems();
        // Every row starts picked.
        selection.addAll(Collections.nCopies(items.size(), Boolean.TRUE));
        itemAdapter.setItems(items);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(itemAdapter);
        recyclerView.setOnTouchListener(new ConsumeTouchListener(this));
        buttonView.setOnClickListener(new StartCountdownClickListener(this));
        dismissButton.setOnClickListener(new DismissClickListener(this));
        findViewById(R.id.boost_close).setOnClickListener(new BoostCloseClickListener(this));
        findViewById(R.id.boost_more).setOnClickListener(new OpenActivityClickListener(this));
        findViewById(R.id.boost_next).setOnClickListener(new OpenAndFinishClickListener(this));
        // Holds the screen width in pixels. Moving a view to this x, or starting it at the
        // negative value, puts it fully off screen.
        listWidth = getResources().getDisplayMetrics().widthPixels;
        // Shows the total of all rows before the list appears, since every row is picked.
        getCountdown(this);
        animateIn();
    }

    /** One row for each installed app with cache: its size in MB, rounded up, and its share of all. */
    private ArrayList<CacheGroup> loadItems() {
        // Sizes are gathered in a first pass because each share needs the total across all apps.
        PackageManager pm = getPackageManager();
        ArrayList<ApplicationInfo> apps = new ArrayList<ApplicationInfo>();
        ArrayList<Long> sizes = new ArrayList<Long>();
        long total = 0;
        for (ApplicationInfo app : pm.getInstalledApplications(0)) {
            StorageStats stats = MemoryUtils.getPackageStats(this, app.packageName);
            // Apps with no stats or zero cache are skipped. So total is positive whenever a row is
            // made, and the division below never sees zero.
            if (stats != null && stats.getCacheBytes() > 0) {
                apps.add(app);
                sizes.add(stats.getCacheBytes());
                total += stats.getCacheBytes();
            }
        }
        ArrayList<CacheGroup> groups = new ArrayList<CacheGroup>();
        for (int i = 0; i < apps.size(); i++) {
            ApplicationInfo app = apps.get(i);
            groups.add(new CacheGroup(app.packageName, app.loadLabel(pm).toString(), app.loadIcon(pm),
                    (sizes.get(i) + MB - 1) / MB, (int) (sizes.get(i) * 100 / total)));
        }
        return groups;
    }

    private void animateIn() {
        // Title and subtitle fade in.
        titleShowing = true;
        ValueAnimator fade = ValueAnimator.ofFloat(0f, 1f);
        fade.addUpdateListener(new TitleAlphaUpdateListener(this));
        fade.addListener(new AnimationEndResetListener(this));
        fade.setDuration(600).start();
        // The panel comes in from the left and the start button rises into it.
        ValueAnimator panelIn = ValueAnimator.ofInt(-listWidth, 0);
        panelIn.addUpdateListener(new PanelXUpdateListener(this));
        panelIn.setDuration(600).start();
        // The button starts 64 dp below its place and rises to offset 0.
        ValueAnimator buttonIn = ValueAnimator.ofInt(DimensionUtils.dpToPx(64f), 0);
        buttonIn.addUpdateListener(new ButtonYUpdateListener(this));
        buttonIn.setDuration(600).start();
        // Once laid out, the list rises from the bottom to its place below the header, while its
        // rows slide in.
        ValueAnimator rise = ValueAnimator.ofInt(getResources().getDisplayMetrics().heightPixels,
                getResources().getDimensionPixelSize(R.dimen.boost_header_height));
        rise.addUpdateListener(new ListYUpdateListener(this));
        rise.addListener(new ShowViewOnStartListener(this));
        // The rise is not started here. It is given to StartAnimatorTask, kept as
        // animationCallback, and the step posted to the list view's queue runs after the list has
        // been attached.
        rise.setDuration(600);
        animationCallback = new StartAnimatorTask(this, rise);
        listView.post(new RunTaskRunnable(this));
        handler.post(new NotifyRunnable(this));
    }

    public static View getTitleView(LauncherActivity activity) {
        return activity.titleView;
    }

    public static View getSubtitleView(LauncherActivity activity) {
        return activity.subtitleView;
    }

    public static void setTitleShowing(LauncherActivity activity, boolean showing) {
        activity.titleShowing = showing;
    }

    public static void setButtonAnimating(LauncherActivity activity, boolean animating) {
        activity.buttonAnimating = animating;
    }

    public static void setListAnimating(LauncherActivity activity, boolean animating) {
        activity.listAnimating = animating;
    }

    public static void setListVisible(LauncherActivity activity, boolean visible) {
        activity.listVisible = visible;
    }

    /** Rows keep their place while the list is not shown yet or the panel or button moves. */
    public static boolean isAnimating(LauncherActivity activity) {
        // This is false only when the list is visible and neither the list nor the button is
        // moving.
        return !activity.listVisible || activity.listAnimating || activity.buttonAnimating;
    }

    public static View getButtonView(LauncherActivity activity) {
        return activity.buttonView;
    }

    public static View getPanelView(LauncherActivity activity) {
        return activity.panelView;
    }

    public static View getListView(LauncherActivity activity) {
        return activity.listView;
    }

    public static RecyclerView getRecyclerView(LauncherActivity activity) {
        return activity.recyclerView;
    }

    public static LinearLayoutManager getLayoutManager(LauncherActivity activity) {
        return activity.layoutManager;
    }

    public static ItemAdapter getItemAdapter(LauncherActivity activity) {
        return activity.itemAdapter;
    }

    public static Handler getHandler(LauncherActivity activity) {
        return activity.handler;
    }

    public static GradientDrawable getHighlightDrawable(LauncherActivity activity) {
        return activity.highlight;
    }

    public static ImageView getCharacterView(LauncherActivity activity) {
        return activity.characterView;
    }

    public static View getDismissButton(LauncherActivity activity) {
        return activity.dismissButton;
    }

    public static TextView getLabelView(LauncherActivity activity) {
        return activity.labelView;
    }

    public static TextView getCountValueView(LauncherActivity activity) {
        return activity.countValueView;
    }

    public static TextView getStatusText(LauncherActivity activity) {
        return activity.statusText;
    }

    public static TextView getHintText(LauncherActivity activity) {
        return activity.hintText;
    }

    public static TextView getTitleText(LauncherActivity activity) {
        return activity.titleText;
    }

    public static AnimationCallback getAnimationCallback(LauncherActivity activity) {
        return activity.animationCallback;
    }

    /**
     * Returns the live list, not a copy, so changes made through it change the selection the
     * sequence reads.
     */
    public static List<Boolean> getSelectionList(LauncherActivity activity) {
        return activity.selection;
    }

    public static boolean isSelectionMode(LauncherActivity activity) {
        return activity.selectionActive;
    }

    public static void setSelectionActive(LauncherActivity activity, boolean active) {
        activity.selectionActive = active;
    }

    /**
     * Touch is locked exactly while the countdown runs.
     */
    public static boolean isTouchLocked(LauncherActivity activity) {
        return activity.countdownRunning;
    }

    public static void setCountdownRunning(LauncherActivity activity, boolean running) {
        activity.countdownRunning = running;
    }

    public static int getListWidth(LauncherActivity activity) {
        return activity.listWidth;
    }

    public static int getVisibleCount(LauncherActivity activity) {
        return activity.visibleCount;
    }

    public static void setVisibleCount(LauncherActivity activity, int count) {
        activity.visibleCount = count;
    }

    public static void setCountValue(LauncherActivity activity, int value) {
        activity.countValue = value;
    }

    public static int getRemaining(LauncherActivity activity) {
        return activity.remaining;
    }

    public static void setRemaining(LauncherActivity activity, int remaining) {
        activity.remaining = remaining;
    }

    public static int getTimerValue(LauncherActivity activity) {
        return activity.timerValue;
    }

    public static ValueAnimator getBounceAnimator(LauncherActivity activity) {
        return activity.bounceAnimator;
    }

    public static void setBounceAnimator(LauncherActivity activity, ValueAnimator animator) {
        activity.bounceAnimator = animator;
    }

    /** Sums the picked rows' sizes in MB, shows the sum and returns it. */
    public static int getCountdown(LauncherActivity activity) {
        // The total is worked out from zero on each call, so calling it after the picks change
        // gives the new total. Picks T, F, T over rows of 3, 5 and 2 MB give 5.
        activity.timerValue = 0;
        for (int i = 0; i < activity.items.size(); i++) {
            if (activity.selection.get(i)) {
                // Row sizes are rounded up to whole MB, so the total can exceed the actual bytes.
                activity.timerValue += activity.items.get(i).getSizeMb();
            }
        }
        activity.countValueView.setText(String.valueOf(activity.timerValue));
        return activity.timerValue;
    }

    /** The start button's one-shot steps: frame timers, the panel and button leaving, the count. */
    public static void prepareAnimators(LauncherActivity activity) {
        // Disabling the button first stops a second tap from starting the sequence twice.
        activity.buttonView.setEnabled(false);
        new FirstFrameTimer(activity, 1000, 1000).start();
        new SecondFrameTimer(activity, 2000, 2000).start();
        new ThirdFrameTimer(activity, 3000, 3000).start();
        // The button slides from where it is to x = listWidth, off the right edge.
        ValueAnimator buttonOut = ValueAnimator.ofInt((int) activity.buttonView.getX(), activity.listWidth);
        buttonOut.addUpdateListener(new ButtonXUpdateListener(activity));
        buttonOut.addListener(new ButtonVisibilityListener(activity));
        buttonOut.setDuration(STEP_MILLIS).start();
        int panelY = (int) activity.panelView.getY();
        // The panel drops by its own height, to just below its old place.
        ValueAnimator panelOut = ValueAnimator.ofInt(panelY, panelY + activity.panelView.getHeight());
        panelOut.addUpdateListener(new PanelYUpdateListener(activity));
        panelOut.addListener(new PanelVisibilityListener(activity));
        panelOut.setDuration(STEP_MILLIS).start();
        // This is the number of picked rows the sequence still has to stop, and updateStatus shows
        // it.
        activity.remaining = Collections.frequency(activity.selection, Boolean.TRUE);
        updateStatus(activity);
    }

    /** Shows how many picked apps are left; the skip button stays while there are some. */
    public static void updateStatus(LauncherActivity activity) {
        activity.subtitleView.setText(activity.getString(R.string.boost_left, activity.remaining));
        // With none remaining, the skip button is removed from the layout.
        activity.dismissButton.setVisibility(activity.remaining > 0 ? View.VISIBLE : View.GONE);
    }

    /** Message 2: stops the next picked app and slides its row out, then schedules the next one. */
    public static void onFinishStep(LauncherActivity activity) {
        // Always takes the first picked row, so apps are handled top to bottom. Clearing its flag
        // below lets the next call find the following row.
        int position = activity.selection.indexOf(Boolean.TRUE);
        // Example: with rows 0 and 2 picked, the first call handles row 0. The second handles row
        // 2 and leaves remaining at 0. A third call, one step later, ends the run.
        if (activity.remaining <= 0 || position < 0) {
            finishSequence(activity);
            return;
        }
        CacheGroup group = activity.items.get(position);
        ((ActivityManager) activity.getSystemService(ACTIVITY_SERVICE)).killBackgroundProcesses(group.getPackageName());
        activity.selection.set(position, false);
        activity.countValue += group.getSizeMb();
        activity.remaining--;
        // The holder is null when the row is off screen. In that case only the state changes and
        // no slide runs.
        ItemViewHolder holder = (ItemViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            ValueAnimator out = ValueAnimator.ofInt(0, activity.listWidth);
            out.addUpdateListener(new ItemXUpdateListener(activity, holder));
            out.setDuration(STEP_MILLIS).start();
        }
        int next = activity.selection.indexOf(Boolean.TRUE);
        if (next >= 0) {
            // Scrolling to the next picked row makes it likely that its view is bound when its
            // turn comes.
            activity.recyclerView.scrollToPosition(next);
        }
        updateStatus(activity);
        // Sends one count update now and this step again after STEP_MILLIS, so each picked app
        // takes one step.
        activity.handler.sendEmptyMessage(1);
        activity.handler.sendEmptyMessageDelayed(2, STEP_MILLIS);
    }

    /** Message 1: the count shows what is left to free. */
    public static void onTimerStep(LauncherActivity activity) {
        int left = activity.timerValue - activity.countValue;
        // The format depends on the picked total, not on what is left, so it stays the same for
        // the whole run. A total of 2500 with 700 freed shows 1.8; a total of 900 with 300 freed
        // shows 600.
        activity.countValueView.setText(activity.timerValue > 1000 ? activity.formatter.format(left / 1000f) : String.valueOf(left));
    }

    /** Ends the run: the freed total becomes the value shown, and ending the bounce hides the panel. */
    public static void finishSequence(LauncherActivity activity) {
        // After this, timerValue equals countValue, so any later count step shows 0.
        activity.timerValue = activity.countValue;
        // setBounceAnimator must have been called before the run ends. end jumps the animator to
        // its final value and fires its end listeners.
        activity.bounceAnimator.end();
    }

    public static void onHideComplete(LauncherActivity activity) {
        // The list is removed from the layout, and the result fades in over 600 ms.
        activity.listView.setVisibility(View.GONE);
        activity.resultView.setVisibility(View.VISIBLE);
        Animation show = new AlphaAnimation(0f, 1f);
        show.setDuration(600);
        show.setAnimationListener(new ResultAnimationListener(activity));
        activity.resultView.startAnimation(show);
    }

    /** After the result shows, the character flies off up and to the left. */
    public static void onSequenceDone(LauncherActivity activity) {
        // The character moves from its current x to minus its width, which leaves it just past the
        // left edge.
        ValueAnimator away = ValueAnimator.ofInt((int) activity.characterView.getX(), -activity.characterView.getWidth());
        away.addUpdateListener(new ViewXUpdateListener(activity));
        away.addUpdateListener(new ViewYUpdateListener(activity));
        away.addListener(new FinishAnimationListener(activity));
        away.setDuration(500).start();
    }

    public static void onFinishAnimationEnd(LauncherActivity activity) {
        // The result buttons appear only after the character has left.
        activity.resultButtons.setVisibility(View.VISIBLE);
    }

    /** The list has risen into place: the start button can be used. */
    public static void onButtonsShown(LauncherActivity activity) {
        activity.buttonView.setEnabled(true);
    }

    public static void randomNudgeX(LauncherActivity activity) {
        // nextInt(5) - 2 ranges from -2 to 2, so each call moves the character up to 2 dp either
        // way. The moves add up, since each one starts from the current position.
        activity.characterView.setX(activity.characterView.getX() + DimensionUtils.dpToPx(activity.random.nextInt(5) - 2));
    }

    public static void randomNudgeY(LauncherActivity activity) {
        // Works the same way for the vertical position, so vertical drift also adds up over calls.
        activity.characterView.setY(activity.characterView.getY() + DimensionUtils.dpToPx(activity.random.nextInt(5) - 2));
    }
}
