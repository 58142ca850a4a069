package com;

import android.app.Activity;
import android.graphics.Color;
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
import net.valmedex.JunkScanCloseClickListener;
import net.valmedex.JunkScanBackClickListener;
import net.valmedex.JunkScanShareClickListener;
import net.valmedex.SwitchViewClickListener;
import net.valmedex.HideOnEndAnimatorListener;
import net.valmedex.ContentLoadCallback;
import net.valmedex.PopupAdUnits;

public class JunkScanActivity extends Activity {
    private RelativeLayout progressLayout;
    private ImageView closeButton;
    private TextView sizeText;
    private TextView actionText;
    private RelativeLayout resultLayout;
    private ImageView backButton;
    private LottieAnimationView animationView;
    private RelativeLayout errorLayout;
    private ImageView shareButton;
    private TextView sizeTextAlt;
    private RelativeLayout adContainer;

    private Random random = new Random();

    public static RelativeLayout getErrorLayout(final JunkScanActivity instance) {
        return instance.errorLayout;
    }

    public static LottieAnimationView getAnimationView(final JunkScanActivity instance) {
        return instance.animationView;
    }

    private void loadAd() {
        AdLoader.get(this).load(this,
                this.buildAd(PopupAdUnits.nativeUnitId), new ContentLoadCallback(this));
    }

    public static RelativeLayout getResultLayout(final JunkScanActivity instance) {
        return instance.resultLayout;
    }

    private void bindListeners() {
        this.closeButton.setOnClickListener(new JunkScanCloseClickListener(this));
        this.backButton.setOnClickListener(new JunkScanBackClickListener(this));
        this.shareButton.setOnClickListener(new JunkScanShareClickListener(this));
        this.actionText.setOnClickListener(new SwitchViewClickListener(this));
        this.animationView.addAnimatorListener(new HideOnEndAnimatorListener(this));
    }

    public static RelativeLayout getAdContainer(final JunkScanActivity instance) {
        return instance.adContainer;
    }

    public static RelativeLayout getProgressLayout(final JunkScanActivity instance) {
        return instance.progressLayout;
    }

    private int randomSize;

    private void initViews() {
        this.progressLayout = (RelativeLayout)this.findViewById(ViewIds.progressLayout);
        this.closeButton = (ImageView)this.findViewById(ViewIds.topCloseButton);
        this.sizeText = (TextView)this.findViewById(ViewIds.sizeText);
        this.actionText = (TextView)this.findViewById(ViewIds.actionText);
        this.resultLayout = (RelativeLayout)this.findViewById(ViewIds.resultLayout);
        this.backButton = (ImageView)this.findViewById(ViewIds.closeButton);
        this.animationView = (LottieAnimationView)this.findViewById(ViewIds.animationView);
        this.animationView.setAnimation("ec_un_anim.json");
        this.animationView.setImageAssetsFolder("ec_un_anim_img");
        this.animationView.loop(false);
        this.errorLayout = (RelativeLayout)this.findViewById(ViewIds.errorLayout);
        this.shareButton = (ImageView)this.findViewById(ViewIds.shareButton);
        this.sizeTextAlt = (TextView)this.findViewById(ViewIds.resultSizeText);
        this.adContainer = (RelativeLayout)this.findViewById(ViewIds.adContainer);
        this.progressLayout.setVisibility(View.VISIBLE);
        this.resultLayout.setVisibility(View.GONE);
        this.errorLayout.setVisibility(View.GONE);

        // 随机大小逻辑
        randomSize = 10 + random.nextInt(20);
        String sizeString = randomSize + "MB";

        this.sizeText.setText(sizeString);
        this.sizeTextAlt.setText(sizeString);

    }

    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().getDecorView().setBackgroundColor(Color.parseColor("#4d000000"));
        this.setContentView(Layouts.junkScanActivity);
        this.initViews();
        this.bindListeners();
        this.loadAd();
    }

    AdConfig buildAd(final String unitId) {
        return new AdRequest(this, unitId).setSize( 300, 250).setContainer(this.adContainer).setViewBinder(new NativeViewBinder(this).setLayoutId(Layouts.nativeAdLayout).setTitleId(ViewIds.adTitle).setTextId(ViewIds.adText).setIconId(ViewIds.adIcon).setImageId(ViewIds.adImage).setCallToActionId(ViewIds.adCallToAction).setPrivacyIconId(ViewIds.adPrivacyIcon).setRatingId(ViewIds.adRating).setSponsoredId(ViewIds.adSponsored)
                .setMediaId(ViewIds.adMedia)).build();
    }
}
