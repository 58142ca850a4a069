package com;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.velsarex.tidy.app.R;

import net.valmedex.AppContextHolder;
import net.valmedex.ServiceController;

/**
 * KeepAliveService 持有一个 ServiceController 管理器。
 * 该服务在 Android O 及以上版本中启动为前台服务。
 */
public class KeepAliveService extends Service {

    // ServiceController 管理器实例
    private static ServiceController manager;

    /**
     * 获取 ServiceController 管理器实例。
     * 如果管理器不存在，则创建新的实例并启动它。
     *
     * @return ServiceController 管理器实例
     */
    public static ServiceController getManager() {
        if (KeepAliveService.manager == null) {
            KeepAliveService.manager = new ServiceController(AppContextHolder.get()); // 创建管理器实例
            KeepAliveService.manager.start(); // 启动管理器
        }
        return KeepAliveService.manager;
    }

    /**
     * 必须实现的 onBind 方法，返回 null，因为该服务不支持绑定。
     *
     * @param intent 用于绑定服务的 Intent
     * @return null，表示该服务不支持绑定
     */
    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    /**
     * 服务创建时调用的方法。
     * 在此方法中，如果 Android O 及以上版本，启动前台服务。
     */
    public void onCreate() {
        super.onCreate();

        // 判断是否为 Android O 及以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 平台只接受带通知渠道和小图标的前台通知
            NotificationChannel channel = new NotificationChannel("service", getString(R.string.service_channel), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            this.startForeground(1, new Notification.Builder(this, "service").setSmallIcon(R.drawable.icon).setContentTitle(getString(R.string.service_channel)).build());
        }
    }

    /**
     * 服务销毁时调用的方法。
     * 在此方法中，停止管理器。
     */
    public void onDestroy() {
        super.onDestroy();
        KeepAliveService.manager.stop(); // 停止管理器
    }

    /**
     * 每次启动服务时调用。
     * 在此方法中，重新创建管理器并启动它。
     *
     * @param intent 用于启动服务的 Intent
     * @param flags 启动标志
     * @param startId 启动 ID
     * @return 服务启动行为，用于决定服务在被杀掉后是否重启
     */
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        KeepAliveService.manager = new ServiceController(AppContextHolder.get()); // 创建管理器实例
        KeepAliveService.manager.start(); // 启动管理器
        return super.onStartCommand(intent, flags, startId); // 调用父类的 onStartCommand 方法
    }
}
