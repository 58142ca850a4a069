/*
 * Runs a timed splash sequence in a fullscreen window. Step messages slide and fade into
 * textLayout, a looping Lottie animation plays, and a native ad is requested into adContainer.
 * onCreate sets animating, posts a timeout task and messages 0 and 1 to a SplashHandler, and
 * starts the ad load. advanceStep runs one step per call and queues message 1 again 800 ms later
 * while animating stays true. The static methods expose private steps and members to other
 * classes. onDestroy clears every pending message and task.
 */
package com.valbedex.splash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import net.valmedex.AdLoader;
import net.valmedex.AdRequest;
import net.valmedex.AdConfig;
import net.core.AnimHelper;
import net.valmedex.PromptShownListener;
import net.valmedex.AppContextHolder;
import net.valmedex.AppState;
import net.core.CloseClickListener;
import net.core.CompletionListener;
import net.valmedex.NativeViewBinder;
import net.valmedex.DimensionUtils;
import net.valmedex.SplashAdListener;
import net.core.SplashDrawables;
import net.core.SplashHandler;
import net.core.SplashIds;
import net.core.SplashKeys;
import net.core.SplashLayouts;
import net.core.SplashStrings;
import net.core.StepFadeListener;
import net.core.TextFadeListener;
import net.core.TimeoutRunnable;
import net.valmedex.TrackerPrefs;
import net.core.ValueStore;

public class SplashActivity extends Activity {
    /**
     * Receives messages 0 and 1 from onCreate and message 1 from each advanceStep, and also holds
     * the timeout task.
     */
    private Handler handler = new SplashHandler(this);
    private RelativeLayout containerLayout;
    private RelativeLayout textLayout;
    private LottieAnimationView lottieView;
    private RelativeLayout adContainer;
    private RelativeLayout loadingLayout;
    private long startTime;
    private ImageView closeButton;
    private Runnable timeoutTask = new TimeoutRunnable(this);
    private String appName;
    /**
     * Starts at 0 and is raised before the switch, so the first call runs step 1.
     */
    private int stepIndex;
    /**
     * Gates advanceStep and stopLottieAnimation. Once it is false, steps stop and no further
     * message 1 is queued.
     */
    private boolean animating;
    /**
     * Stays false until the end of onCreate. The prompt and result panels apply their default
     * texts only while it is false.
     */
    private boolean created;

    public static void startPermissionPrompt(SplashActivity activity) {
        activity.showPermissionPrompt();
    }

    public static void startFirstMessage(SplashActivity activity) {
        activity.showFirstMessage();
    }

    public static RelativeLayout getLoadingLayout(SplashActivity activity) {
        return activity.loadingLayout;
    }

    public static void startResultPanel(SplashActivity activity) {
        activity.showResultPanel();
    }

    public static RelativeLayout getTextLayout(SplashActivity activity) {
        return activity.textLayout;
    }

    public static void startNextStep(SplashActivity activity) {
        activity.advanceStep();
    }

    public static void startCompletionMessage(SplashActivity activity) {
        activity.showCompletionMessage();
    }

    public static LottieAnimationView getLottieView(SplashActivity activity) {
        return activity.lottieView;
    }

    public static void stopLottie(SplashActivity activity) {
        activity.stopLottieAnimation();
    }

    /**
     * Returns the stored value so callers can assign and test at once.
     */
    public static boolean setAnimating(SplashActivity activity, boolean animating) {
        activity.animating = animating;
        return animating;
    }

    private void bindViews() {
        containerLayout = (RelativeLayout) findViewById(SplashIds.splashContainer);
        textLayout = (RelativeLayout) findViewById(SplashIds.stepTextLayout);
        adContainer = (RelativeLayout) findViewById(SplashIds.adContainer);
        loadingLayout = (RelativeLayout) findViewById(SplashIds.loadingLayout);
        closeButton = (ImageView) findViewById(SplashIds.closeButton);
        // Shown only when a config exists and enables it; with a null config it stays hidden.
        boolean show;
        if (AppState.config != null) {
            show = AppState.config.isCloseEnabled();
        } else {
            show = false;
        }

        if (show) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            closeButton.setVisibility(View.INVISIBLE);
        }
        // The animation comes from the "wifi.json" asset, with images from the "wifi" assets
        // folder, and loops until stopLottieAnimation ends the loop.
        lottieView = (LottieAnimationView) findViewById(SplashIds.wifiAnimation);
        lottieView.setAnimation("wifi.json");
        lottieView.setImageAssetsFolder("wifi");
        lottieView.loop(true);
    }

    /**
     * Each call moves one step: 1 intro, 2 scan, 3 clean, 4 fade of the step layer, 5 boost, 6
     * fade of the text layer. From 7 on, no step runs but the 800 ms message is still queued, so
     * calls continue until animating becomes false.
     */
    private void advanceStep() {
        if (!animating) {
            return;
        }
        stepIndex++;
        switch (stepIndex) {
            case 1:
                showIntroMessage();
                break;
            case 2:
                showScanMessage();
                break;
            case 3:
                showCleanMessage();
                break;
            case 4:
                fadeOutStepLayer();
                break;
            case 5:
                showBoostMessage();
                break;
            case 6:
                fadeOutTextLayer();
                break;
            default:
                break;
        }
        handler.sendEmptyMessageDelayed(1, 800);
    }

    private void showCompletionMessage() {
        TextView textView = new TextView(this);
        textView.setText(this.getString(SplashStrings.stepDone));
        textView.setTextSize(14);
        textView.setTextColor(Color.WHITE);
        textLayout.addView(textView);
        // The text fades in over 500 ms, and CompletionListener gets the animation events.
        AnimHelper.animateFloat(textView, AnimHelper.PROPERTY_ALPHA, new CompletionListener(this), null, 500, 0.0F, 1.0F);
    }

    private void showPermissionPrompt() {
        // The panel starts at the full height of the container and slides up over 400 ms.
        // PromptShownListener gets the animation events. The default icon and title are applied
        // only before onCreate has finished.
        View containerView = View.inflate(this, SplashLayouts.promptPanel, null);
        ImageView iconView = (ImageView) containerView.findViewById(SplashIds.promptIcon);
        TextView titleView = (TextView) containerView.findViewById(SplashIds.promptTitle);
        if (!created) {
            iconView.setImageResource(SplashDrawables.promptDefaultIcon);
            titleView.setText(this.getString(SplashStrings.promptDefaultTitle));
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = DimensionUtils.dpToPx(48.0F);
        containerLayout.addView(containerView, params);
        // Reads containerLayout.getHeight(), so before layout the start offset is 0 and the panel
        // shows no slide.
        AnimHelper.animateInt(containerView, AnimHelper.PROPERTY_TRANSLATION_Y, new PromptShownListener(this), null, 400, new int[]{containerLayout.getHeight(), DimensionUtils.dpToPx(48.0F)});
    }

    private void showFirstMessage() {
        TextView textView = new TextView(this);
        textView.setText(this.getString(SplashStrings.stepFirst));
        textView.setTextSize(14);
        textView.setTextColor(Color.WHITE);
        textLayout.addView(textView);
        // Slides from the bottom of textLayout to offset 0 while fading in, both over 500 ms.
        AnimHelper.animateInt(textView, AnimHelper.PROPERTY_TRANSLATION_Y, null, null, 500, new int[]{textLayout.getHeight(), 0});
        AnimHelper.animateFloat(textView, AnimHelper.PROPERTY_ALPHA, null, null, 500, 0.0F, 1.0F);
    }

    private void fadeOutTextLayer() {
        // The whole text layer fades over 200 ms. TextFadeListener, not StepFadeListener, gets the
        // events; this is the difference from the step-4 fade.
        AnimHelper.animateFloat(textLayout, AnimHelper.PROPERTY_ALPHA, new TextFadeListener(this), null, 200, 1.0F, 0.0F);
    }

    private void setupCloseButton() {
        closeButton.setOnClickListener(new CloseClickListener(this));
    }

    private void fadeOutStepLayer() {
        // Step 4 fades the whole text layer over 200 ms and passes the events to StepFadeListener.
        AnimHelper.animateFloat(textLayout, AnimHelper.PROPERTY_ALPHA, new StepFadeListener(this), null, 200, 1.0F, 0.0F);
    }

    private void showIntroMessage() {
        TextView textView = new TextView(this);
        textView.setText(this.getString(SplashStrings.stepIntro));
        textView.setTextSize(14);
        textView.setTextColor(Color.WHITE);
        textLayout.addView(textView);
        // Like the first message, it ends at offset 0; later steps use 20 dp and 40 dp so their
        // lines do not overlap.
        AnimHelper.animateInt(textView, AnimHelper.PROPERTY_TRANSLATION_Y, null, null, 500, new int[]{textLayout.getHeight(), 0});
        AnimHelper.animateFloat(textView, AnimHelper.PROPERTY_ALPHA, null, null, 500, 0.0F, 1.0F);
    }

    //去除状态栏
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Set on the decor view, so the color shows behind the whole layout.
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#4d000000"));
        setContentView(SplashLayouts.splashActivity);
        bindViews();
        setupCloseButton();
        // Records whether a native ad for the unit is already available, as "1" or "0" under the
        // flag key.
        if (AdLoader.get(AppContextHolder.get()).isReady(SplashKeys.nativeUnitId)) {
            ValueStore.put(SplashKeys.adReadyFlagKey, "1");
        } else {
            ValueStore.put(SplashKeys.adReadyFlagKey, "0");
        }
        animating = true;
        // Stored as a wall-clock start and not read again in this class.
        startTime = System.currentTimeMillis();
        // The timeout is doubled: with no config, 20 s gives 40000 ms; a configured 15 s gives
        // 30000 ms.
        int timeout = AppState.config == null ? 20 : AppState.config.getTimeoutSeconds();
        handler.postDelayed(timeoutTask, timeout * 1000 * 2);
        // Messages 0 and 1 are both due at 500 ms; message 1 starts the step chain.
        handler.sendEmptyMessageDelayed(0, 500);
        handler.sendEmptyMessageDelayed(1, 500);
        Intent intent = getIntent();
        if (intent != null) {
            // The name comes from the starting intent and is also used later by showResultPanel;
            // without an intent it stays null.
            appName = intent.getStringExtra(SplashKeys.appNameKey);
            TrackerPrefs.getInstance().setDeviceInfo(appName);
        }
        TrackerPrefs.getInstance().getLastSentTime();
        // The counter goes up by one on every onCreate, including recreations.
        TrackerPrefs.getInstance().setCounter(TrackerPrefs.getInstance().getCounter() + 1);
        requestAd();
        // Set last, so anything run earlier in onCreate still sees false.
        created = true;
    }

    private void showScanMessage() {
        TextView textView = new TextView(this);
        textView.setText(this.getString(SplashStrings.stepScan));
        textView.setTextSize(14);
        textView.setTextColor(Color.WHITE);
        textLayout.addView(textView);
        // Ends 20 dp down and runs over 300 ms, faster than the intro.
        AnimHelper.animateInt(textView, AnimHelper.PROPERTY_TRANSLATION_Y, null, null, 300, new int[]{textLayout.getHeight(), DimensionUtils.dpToPx(20.0F)});
        AnimHelper.animateFloat(textView, AnimHelper.PROPERTY_ALPHA, null, null, 300, 0.0F, 1.0F);
    }

    private void showResultPanel() {
        // Builds a line from the prefix, app name and suffix. With prefix P, name X and suffix S
        // the three views read P " , X and " S. The extra view is hidden with GONE, so it takes no
        // space.
        View resultView = View.inflate(this, SplashLayouts.resultPanel, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = DimensionUtils.dpToPx(80.0F);
        TextView extraView = (TextView) resultView.findViewById(SplashIds.resultExtra);
        TextView nameView = (TextView) resultView.findViewById(SplashIds.resultName);
        TextView suffixView = (TextView) resultView.findViewById(SplashIds.resultSuffix);
        TextView prefixView = (TextView) resultView.findViewById(SplashIds.resultPrefix);
        TextView titleView = (TextView) resultView.findViewById(SplashIds.resultTitle);
        // The default title is applied only while created is false; otherwise the layout's own
        // title text stays.
        if (!created) {

            titleView.setText(this.getString(SplashStrings.resultDefaultTitle));
        }


        prefixView.setText(this.getString(SplashStrings.resultPrefix) + " " + "\" ");

        suffixView.setText(" " + "\" " + this.getString(SplashStrings.resultSuffix));
        extraView.setVisibility(View.GONE);
        try {
            // Quote characters are stripped so the name does not repeat the quotes added around
            // it. A null appName throws here and the name view keeps its layout text.
            appName = appName.replace("\"", "");


            nameView.setText(appName);
        } catch (Throwable e) {

        }
        containerLayout.addView(resultView, params);
        // Slides up from the container's height over 400 ms, to 80 dp, matching topMargin.
        AnimHelper.animateInt(resultView, AnimHelper.PROPERTY_TRANSLATION_Y, null, null, 400, new int[]{containerLayout.getHeight(), DimensionUtils.dpToPx(80.0F)});
    }

    private void showBoostMessage() {
        TextView textView = new TextView(this);
        textView.setText(this.getString(SplashStrings.stepBoost));
        textView.setTextSize(14);
        textView.setTextColor(Color.WHITE);
        textLayout.addView(textView);
        // Same 20 dp offset and 300 ms as the scan line.
        AnimHelper.animateInt(textView, AnimHelper.PROPERTY_TRANSLATION_Y, null, null, 300, new int[]{textLayout.getHeight(), DimensionUtils.dpToPx(20.0F)});
        AnimHelper.animateFloat(textView, AnimHelper.PROPERTY_ALPHA, null, null, 300, 0.0F, 1.0F);
    }

    private void showCleanMessage() {
        TextView textView = new TextView(this);
        textView.setText(this.getString(SplashStrings.stepClean));
        textView.setTextSize(14);
        textView.setTextColor(Color.WHITE);
        textLayout.addView(textView);
        // Ends lowest, 40 dp down, and is the quickest line at 200 ms.
        AnimHelper.animateInt(textView, AnimHelper.PROPERTY_TRANSLATION_Y, null, null, 200, new int[]{textLayout.getHeight(), DimensionUtils.dpToPx(40.0F)});
        AnimHelper.animateFloat(textView, AnimHelper.PROPERTY_ALPHA, null, null, 200, 0.0F, 1.0F);
    }

    private void stopLottieAnimation() {
        if (!animating) {
            return;
        }
        // Only acts while animating is true. Ending the loop stops the animation.
        lottieView.loop(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the timeout task and all queued step messages, so none runs after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    public void requestAd() {
        // The ad listener is a SplashAdListener bound to this activity; the request comes from
        // buildAdRequest.
        AdLoader.get(this).load(this, buildAdRequest(SplashKeys.nativeUnitId), new SplashAdListener(this));
    }

    AdConfig buildAdRequest(String unitId) {
        // Asks for a 300 by 250 ad placed into adContainer. The binder maps each native ad field
        // to a view id in the nativeAd layout.
        return new AdRequest(this, unitId).setSize(300, 250)
                .setContainer(adContainer)
                .setViewBinder(new NativeViewBinder(this)
                        .setLayoutId(SplashLayouts.nativeAd)
                        .setTitleId(SplashIds.adTitle)
                        .setTextId(SplashIds.adDescription)
                        .setIconId(SplashIds.adIcon)
                        .setImageId(SplashIds.adImage)
                        .setCallToActionId(SplashIds.adCallToAction)
                        .setPrivacyIconId(SplashIds.adChoices)
                        .setRatingId(SplashIds.adRating)
                        .setSponsoredId(SplashIds.adSponsor)
                        .setMediaId(SplashIds.adMedia))
                .build();
    }

}
