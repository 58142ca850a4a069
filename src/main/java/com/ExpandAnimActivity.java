package com;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Random;

import net.valmedex.AdLoader;
import net.valmedex.AdConfig;
import net.valmedex.AdRequest;
import net.valmedex.NativeViewBinder;
import net.valmedex.ViewIds;
import net.valmedex.Layouts;
import net.valmedex.ExpandCloseClickListener;
import net.valmedex.ExpandActionClickListener;
import net.valmedex.AnimationEndListener;
import net.valmedex.ExpandAdListener;
import net.valmedex.PopupAdUnits;
import net.valmedex.AppUtils;
import net.valmedex.DimensionUtils;

public class ExpandAnimActivity extends Activity {

    private RelativeLayout panelLayout;
    private ImageView actionButton;
    private TextView sizeText;
    private RelativeLayout adContainer;
    private RelativeLayout overlayLayout;
    private LottieAnimationView animationView;
    private ImageView iconView;
    private ImageView closeButton;


    public static RelativeLayout getOverlayLayout(final ExpandAnimActivity instance) {
        return instance.overlayLayout;
    }

    private void setupWindow() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
                else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    getWindow().setStatusBarColor(Color.TRANSPARENT);
                }
            }
        }
        catch (Exception ignored) {
        }
    }

    public static ImageView getIconView(final ExpandAnimActivity instance) {
        return instance.iconView;
    }

    private void loadAd() {
        AdLoader.get(this).load(this,
                this.buildAd(PopupAdUnits.nativeUnitId), new ExpandAdListener(this));
    }

    public static RelativeLayout getPanelLayout(final ExpandAnimActivity instance) {
        return instance.panelLayout;
    }

    private void bindListeners() {
        closeButton.setOnClickListener(new ExpandCloseClickListener(this));
        this.actionButton.setOnClickListener(new ExpandActionClickListener(this));
        this.animationView.addAnimatorListener(new AnimationEndListener(this));
    }

    public static RelativeLayout getAdContainer(final ExpandAnimActivity instance) {
        return instance.adContainer;
    }

    private void positionAnimation() {
        Rect intentRect = getIntent().getSourceBounds();
        int width = intentRect.width();
        int height = intentRect.height();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.leftMargin = intentRect.left;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutParams.topMargin = intentRect.top - DimensionUtils.dpToPx(10.0f);
        }
        else {
            layoutParams.topMargin = intentRect.top - AppUtils.getStatusBarHeight() - DimensionUtils.dpToPx(10.0f);
        }
        animationView.setLayoutParams(layoutParams);
        animationView.playAnimation();
    }

    public static LottieAnimationView getAnimationView(final ExpandAnimActivity instance) {
        return instance.animationView;
    }

    private void initViews() {
        animationView = (LottieAnimationView)findViewById(ViewIds.animationView);
        animationView.setAnimation("ec_short.json");
        animationView.setImageAssetsFolder("ec_short");
        panelLayout = (RelativeLayout)findViewById(ViewIds.panelLayout);
        actionButton = (ImageView)findViewById(ViewIds.actionButton);
        sizeText = (TextView)findViewById(ViewIds.expandSizeText);
        adContainer = (RelativeLayout)findViewById(ViewIds.adContainer);
        iconView = (ImageView)findViewById(ViewIds.iconView);

        // 随机大小逻辑
        final Random random = new Random();
        int randomValue = 60 + random.nextInt(100);
        sizeText.setText(randomValue + "MB");

        panelLayout.setVisibility(View.GONE);
        iconView.setVisibility(View.GONE);
        overlayLayout = (RelativeLayout)findViewById(ViewIds.overlayLayout);
        closeButton = (ImageView)findViewById(ViewIds.closeButton);
        overlayLayout.setVisibility(View.GONE);
    }

    protected void onCreate(final Bundle bundle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setupWindow();
        super.onCreate(bundle);
        this.setContentView(Layouts.expandAnimActivity);
        this.initViews();
        this.bindListeners();
        this.loadAd();
    }

    protected void onResume() {
        super.onResume();
        if (getIntent() != null && getIntent().getSourceBounds() != null) {
            positionAnimation();
        }
        else {
            finish();
        }
    }

    AdConfig buildAd(final String unitId) {
        return new AdRequest(this, unitId).setSize( 300, 250).setContainer( this.adContainer).setViewBinder(new NativeViewBinder(this).setLayoutId(Layouts.nativeAdLayout).setTitleId(ViewIds.adTitle).setTextId(ViewIds.adText).setIconId(ViewIds.adIcon).setImageId(ViewIds.adImage).setCallToActionId(ViewIds.adCallToAction).setPrivacyIconId(ViewIds.adPrivacyIcon).setRatingId(ViewIds.adRating).setSponsoredId(ViewIds.adSponsored)
                .setMediaId(ViewIds.adMedia)).build();
    }
}
