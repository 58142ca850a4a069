package net.valmedex;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;

import com.hi.mdn.MonitorService;

import java.util.concurrent.TimeUnit;

/**
 * Static entry point. init must run first, because most methods read appContext, preferences or
 * scheduler, which only init sets.
 */
public class ServiceManager
{

    public ServiceManager()
    {
    }

    /**
     * False when never saved. Throws NullPointerException before init has loaded preferences.
     */
    static boolean isEnabledSetting()
    {
        return preferences.getBoolean(PrefKeys.KEY_ENABLED, false);
    }

    public static Context getAppContext()
    {
        return appContext;
    }

    /**
     * Starts MonitorService only when the flag is on and ConfigManager is ready. Otherwise stops
     * it. The listener hears which case happened.
     */
    private static void applyServiceState(boolean enabled)
    {
        if (appContext == null)
        {
            return;
        }
        Intent intent = new Intent(appContext, MonitorService.class);
        if (enabled)
        {
            if (ConfigManager.getInstance().isReady())
            {
                if (getListener() != null)
                {
                    getListener().showMessage(PrefKeys.EVENT_SERVICE_STARTED);
                }
                // From API 26 a background start must use startForegroundService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                {
                    appContext.startForegroundService(intent);
                } else
                {
                    appContext.startService(intent);
                }
            } else
            {
                if (getListener() != null)
                {
                    getListener().showMessage(PrefKeys.EVENT_SERVICE_UNAVAILABLE);
                }
                appContext.stopService(intent);
            }
        } else
        {
            if (getListener() != null)
            {
                getListener().showMessage(PrefKeys.EVENT_SERVICE_DISABLED);
            }
            appContext.stopService(intent);
        }
    }

    private static void registerScreenReceiver()
    {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");
        filter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        appContext.registerReceiver(new ScreenStateReceiver(), filter);
    }

    /**
     * Saves first, then applies, so the service follows the stored value. apply() writes to disk
     * asynchronously. Before init the preferences are opened through the application's context.
     */
    static void saveEnabled(boolean enabled)
    {
        if (preferences == null)
        {
            preferences = AppContextHolder.get().getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
        }
        preferences.edit().putBoolean(PrefKeys.KEY_ENABLED, enabled).apply();
        applyServiceState(enabled);
    }

    /**
     * The scheduler's flag wins once it exists. Before that, the stored preference is used.
     */
    public static boolean isEnabled()
    {
        if (scheduler != null)
        {
            return scheduler.isEnabled();
        } else
        {
            return isEnabledSetting();
        }
    }

    public static AlertListener getListener()
    {
        return listener;
    }

    /**
     * Unlike applyServiceState, this never stops the service. It only starts it or reports why
     * not.
     */
    public static void startIfEnabled(Context context)
    {
        if (context == null)
        {
            return;
        }
        if (isEnabled())
        {
            if (ConfigManager.getInstance().isReady())
            {
                if (getListener() != null)
                {
                    getListener().showMessage(PrefKeys.EVENT_SERVICE_STARTED);
                }
                Intent intent = new Intent(context, MonitorService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                {
                    context.startForegroundService(intent);
                } else
                {
                    context.startService(intent);
                }
            } else if (getListener() != null)
            {
                getListener().showMessage(PrefKeys.EVENT_SERVICE_UNAVAILABLE);
            }
        } else if (getListener() != null)
        {
            getListener().showMessage(PrefKeys.EVENT_SERVICE_DISABLED);
        }
    }

    private static void registerConnectivityReceiver()
    {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        appContext.registerReceiver(new ConnectivityReceiver(), filter);
    }

    public static void initScheduler()
    {
        scheduler = Scheduler.create(appContext, PrefKeys.SCHEDULER_NAME, ConfigManager.getInstance(), TimeUnit.HOURS, new ServiceAnalytics());
        applyServiceState(isEnabledSetting());
    }

    /**
     * Like startIfEnabled, but sends no listener messages.
     */
    public static void startServiceIfEnabled(Context context)
    {
        if (context != null && isEnabled() && ConfigManager.getInstance().isReady())
        {
            Intent intent = new Intent(context, MonitorService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                context.startForegroundService(intent);
            } else
            {
                context.startService(intent);
            }
        }
    }

    /**
     * Order matters. appContext and listener come first. ConfigManager is set up before the
     * scheduler uses it, and preferences load before initScheduler reads the stored flag. Each
     * call registers the receivers again.
     */
    public static void init(Context context, ServiceConfig config)
    {
        if (context == null)
        {
            return;
        } else
        {
            appContext = context.getApplicationContext();
            listener = config.listener;
            ConfigManager.init(appContext, config.appKey, config.channel);
            registerConnectivityReceiver();
            registerScreenReceiver();
            preferences = appContext.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
            TrafficMonitor.getInstance().init(appContext);
            initScheduler();
            return;
        }
    }

    /**
     * scheduler is null until init, so an earlier call throws NullPointerException.
     */
    public static void send(Serializable serializable)
    {
        scheduler.send(serializable);
    }

    /**
     * Before init the value is saved, and init applies it.
     */
    public static void setEnabled(boolean enabled)
    {
        if (scheduler != null)
        {
            scheduler.setEnabled(enabled);
            return;
        } else
        {
            saveEnabled(enabled);
            return;
        }
    }

    private static SharedPreferences preferences;
    private static Scheduler scheduler;
    private static AlertListener listener;
    private static Context appContext;
}
