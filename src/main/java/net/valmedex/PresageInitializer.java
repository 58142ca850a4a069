/*
 * Starts the Presage SDK once, guarded by a static flag, when a config with a non-empty Presage
 * key is supplied. The flag is what PresageAdLoader checks before loading.
 */
package net.valmedex;

import android.content.Context;

import io.presage.Presage;

/**
 * 初始化 Presage sdk
 */
public class PresageInitializer {

    private static final Logger LOG = LoggerFactory.getLogger(NativeAdAssets.INIT_LOG_TAG);
    private static boolean started = false;

    public static void start(Context context, SdkConfig adConfig) {
        try {
            if ( adConfig == null || StringUtil.isEmpty(adConfig.getPresageKey())) {
                return;
            }
            if (!started) {
                Presage.getInstance().setContext(context);
                Presage.getInstance().start();
                // Set only after start returns, so a thrown error leaves the flag false and a
                // later call tries again.
                started = true;
            }
        } catch (Throwable t) {
            LOG.error("init: ", t);
        }
    }

    public static boolean isStarted() {
        return started;
    }
}
