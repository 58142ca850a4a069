/*
 * Shows and removes one floating SpeedView window that displays the current receive speed. All
 * state is static: one cached WindowManager, one LayoutParams built on the first add and then
 * reused, and the current view. isShowing reports only whether that view is set. show starts the
 * traffic monitor, preloads two ad events and adds the view. It then reports whether the
 * connection is mobile through the ServiceManager listener, if one is set.
 */
package net.valmedex;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import com.app.MainActivity;

public class SpeedOverlay {
    private static WindowManager windowManager;
    private static WindowManager.LayoutParams layoutParams;
    private static SpeedView overlayView;

    /**
     * Cached after the first call, so later calls ignore the context passed in.
     */
    private static WindowManager getWindowManager(Context context) {
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    public static void openMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * The field is cleared only after removeView succeeds. If the view has no parent or removal
     * throws, overlayView stays set and isShowing still returns true.
     */
    public static void removeOverlay(Context context) {
        if (overlayView != null) {
            if (overlayView.getParent() != null) {
                WindowManager wm = getWindowManager(context);
                try {
                    wm.removeView(overlayView);
                    overlayView = null;
                } catch (Exception e) {
                }
            }
        }
    }

    private static void addOverlay(Context context) {
        WindowManager wm = getWindowManager(context);
        int screenHeight = wm.getDefaultDisplay().getHeight();
        // Does nothing when a view already exists, so repeated show calls add at most one window.
        if (overlayView == null) {
            overlayView = new SpeedView(context);
            // The params are built only once, from the first view's size and the screen height at
            // that moment. Later views reuse them unchanged.
            if (layoutParams == null) {
                layoutParams = new WindowManager.LayoutParams();
                layoutParams.type = WindowTypes.getOverlayType();
                layoutParams.format = PixelFormat.RGBA_8888;
                // Not focusable and not touch-modal, so key input and touches outside the view
                // still reach the windows beneath.
                layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                layoutParams.width = overlayView.width;
                layoutParams.height = overlayView.height;
                // For example, a 2000-pixel screen and a 100-pixel view give y = 1000 - 50 = 950.
                layoutParams.x = 0;
                // Vertically centred on the left edge
                layoutParams.y = screenHeight / 2 - overlayView.height / 2;
            }
            overlayView.setParams(layoutParams);
            try {
                wm.addView(overlayView, layoutParams);
            } catch (Exception e) {
                overlayView = null;
                if (ServiceManager.getListener() != null) {
                    ServiceManager.getListener().showMessage(PrefKeys.overlayErrorMessageKey);
                }
            }
        }
    }

    public static void show(Context context) {
        TrafficMonitor.getInstance().start();
        AdShortcuts.getInstance().preload(PrefKeys.eventStartKey);
        AdShortcuts.getInstance().preload(PrefKeys.eventStopKey);
        addOverlay(context);
        if (NetworkUtil.isMobileConnected(context)) {
            if (ServiceManager.getListener() != null) {
                ServiceManager.getListener().showMessage(PrefKeys.mobileOnMessageKey);
            }
        } else {
            if (ServiceManager.getListener() != null) {
                ServiceManager.getListener().showMessage(PrefKeys.mobileOffMessageKey);
            }
        }
    }

    /**
     * Removes only the window; the TrafficMonitor loops started by show keep running.
     */
    public static void hide(Context context) {
        removeOverlay(context);
    }

    public static boolean isShowing() {
        return overlayView != null;
    }

    /**
     * Called from SampleHandler for code-2 messages; does nothing while no view exists.
     */
    public static void setSpeedText(String speedText) {
        if (overlayView != null) {
            overlayView.setSpeedText(speedText);
        }
    }
}
