/*
 * Abstract base for the charging screen. It docks the window to the bottom of the screen and can
 * dim what lies behind it. It builds the footer at runtime: an ad container first, then a close
 * button, then a native-ad load into the container. Subclasses decide what closing and cancelling
 * mean.
 */
package net.core;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velsarex.tidy.app.R;

import net.valmedex.AdManager;
import net.valmedex.Layouts;
import net.valmedex.NativeViewBinder;
import net.valmedex.ViewIds;

/**
 * Base of the charging screen: a window at the bottom of the screen whose footer holds a native ad
 * and a close button. The close button calls onClose, the back key onCancel.
 */
public abstract class BaseChargeActivity extends Activity {

    /**
     * Called from the footer's close button.
     */
    public abstract void onClose();

    /**
     * Called on the back key, before the activity finishes.
     */
    public abstract void onCancel();

    /**
     * Puts the window at the bottom of the screen, dimming what lies behind it when asked.
     */
    protected void applyWindowStyle(Activity activity, boolean dim) {
        Window window = activity.getWindow();
        window.setGravity(Gravity.BOTTOM);
        if (dim) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            // The flag is cleared explicitly because the window may already carry it from its
            // theme or from an earlier call.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * Fills the footer with the native ad of the unit id and a close button.
     */
    protected void showFooter(LinearLayout footer, String unitId) {
        RelativeLayout adContainer = new RelativeLayout(this);
        // The container is added before the button, so the ad sits above the close button in the
        // footer.
        footer.addView(adContainer);
        Button close = new Button(this);
        close.setText(R.string.charge_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClose();
            }
        });
        footer.addView(close);
        // The binder maps each part of the native ad layout to its view id. Because the container
        // is already in the footer, the ad appears there once it loads.
        AdManager.loadNativeAd(this, unitId, adContainer, new NativeViewBinder(this).setLayoutId(Layouts.nativeAdLayout)
                .setTitleId(ViewIds.adTitle).setTextId(ViewIds.adText).setIconId(ViewIds.adIcon).setImageId(ViewIds.adImage)
                .setCallToActionId(ViewIds.adCallToAction).setPrivacyIconId(ViewIds.adPrivacyIcon).setRatingId(ViewIds.adRating)
                .setSponsoredId(ViewIds.adSponsored).setMediaId(ViewIds.adMedia), null);
    }

    @Override
    public void onBackPressed() {
        // Runs before the default handling, which finishes the activity, so subclasses see the
        // cancel while the screen is still alive.
        onCancel();
        super.onBackPressed();
    }
}
