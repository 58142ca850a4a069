package com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.valmedex.OverlayClickListener;
import net.valmedex.AdImageLoadCallback;
import net.valmedex.AdImageClickListener;
import net.valmedex.DeviceInfo;
import net.valmedex.ImageAdPayload;
import net.valmedex.NativeAdAssets;
import net.valmedex.DimensionUtils;
import net.valmedex.ImageLoader;
import net.valmedex.Json;
import net.valmedex.Logger;
import net.valmedex.LoggerFactory;

public class ImageDialogActivity extends Activity {
    private static final Logger log = LoggerFactory.getLogger(NativeAdAssets.logTag);
    public static final String stringExtra = NativeAdAssets.stringExtraKey;
    public static final String dataExtra = NativeAdAssets.dataExtraKey;

    private ImageAdPayload payload;
    private String extraText;

    public static final String getDestroyAction(final Context context) {
        return context.getPackageName() + NativeAdAssets.destroyActionSuffix;
    }

    public static final String getStartAction(final Context context) {
        return context.getPackageName() + NativeAdAssets.startActionSuffix;
    }

    public static String getExtraString(final Intent intent) {
        return (intent != null) ? intent.getStringExtra(stringExtra) : null;
    }

    public static String getExtraText(final ImageDialogActivity instance) {
        return instance.extraText;
    }

    public static Intent buildIntent(final Context context, final Intent intent,
                                     final ImageAdPayload payload, final String extraText) {
        intent.putExtra(dataExtra, Json.toBytes(payload));
        intent.putExtra(stringExtra, extraText);
        intent.setPackage(context.getPackageName());
        return intent;
    }

    public static IntentFilter addActions(final Context context, final IntentFilter intentFilter) {
        intentFilter.addAction(ImageDialogActivity.getShowAction(context));
        intentFilter.addAction(ImageDialogActivity.getStartAction(context));
        intentFilter.addAction(ImageDialogActivity.getDestroyAction(context));
        return intentFilter;
    }

    public static final String getShowAction(final Context context) {
        return context.getPackageName() + NativeAdAssets.showActionSuffix;
    }

    public static ImageAdPayload getPayload(final Intent intent) {
        return (intent != null) ? Json.fromBytes(intent.getByteArrayExtra(dataExtra), ImageAdPayload.class)
                : null;
    }

    public static ImageAdPayload getPayload(final ImageDialogActivity instance) {
        return instance.payload;
    }

    public static void start(final Context context, final ImageAdPayload payload, final String extraText) {
        try {
            final Intent intent = new Intent(context, ImageDialogActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(buildIntent(context, intent, payload, extraText));
        }
        catch (final Exception ex) {
        }
    }

    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Intent intent = this.getIntent();
        this.payload = getPayload(intent);
        this.extraText = getExtraString(intent);
        if (this.payload != null && this.payload.getProfile() != null && this.payload
                .getProfile().getDevice() != null) {
            final RelativeLayout relativeLayout = new RelativeLayout(this);
            setContentView(relativeLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            relativeLayout.setGravity(Gravity.CENTER);
            relativeLayout.setOnClickListener(new OverlayClickListener(this));
            relativeLayout.setBackgroundColor(Color.parseColor("#A0000000"));
            final DeviceInfo device = this.payload.getProfile().getDevice();
            final ImageView imageView = new ImageView(this);
            imageView.setId(android.R.id.primary);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            final RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(DimensionUtils.dpToPx(device.getWidth()), DimensionUtils.dpToPx(device.getHeight()));
            imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            relativeLayout.addView(imageView, imageParams);
            final TextView textView = new TextView(this);
            textView.setText(NativeAdAssets.adLabel);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            textView.setBackgroundColor(Color.parseColor("#40000000"));
            textView.setPadding(DimensionUtils.dpToPx(3.0f), 0, DimensionUtils.dpToPx(3.0f), 0);
            final RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            labelParams.addRule(RelativeLayout.ALIGN_LEFT, android.R.id.primary);
            labelParams.addRule(RelativeLayout.ALIGN_TOP, android.R.id.primary);
            relativeLayout.addView(textView, labelParams);
            textView.setVisibility(View.INVISIBLE);
            ImageLoader.getInstance().load(device.getUrl(), imageView, new AdImageLoadCallback(this, textView));
            sendBroadcast(buildIntent(this, new Intent(getStartAction(this)), this.payload, this.extraText));
            imageView.setOnClickListener(new AdImageClickListener(this));
        }
        else {
            this.finish();
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        sendBroadcast(buildIntent(this, new Intent(getDestroyAction(this)), this.payload, this.extraText));
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
    }
}
