/*
 * Shows a single progress notification through a channel that is created once per instance on
 * Android O and later.
 */
package com.cloud.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Posts and updates one notification, identified by the id given at construction.
 */
public class NotifyUtil {
    /**
     * Every instance posts on this one channel, so the channel's low importance applies to all of
     * them.
     */
    private static final String CHANNEL_ID = "cloud_progress";

    private final Context context;
    private final int notifyId;
    private final NotificationManager manager;
    /**
     * Built on the first notify_progress call only, so the icon, ticker, title, intent and alert
     * defaults passed in later calls are ignored. Only the text, progress and ongoing state change
     * between calls.
     */
    private NotificationCompat.Builder builder;

    public NotifyUtil(Context context, int notifyId) {
        this.context = context;
        this.notifyId = notifyId;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * Shows the progress (0 to 100) of a running task; at 100 the notification becomes
     * dismissible. When a service is given it is kept in the foreground with this notification.
     */
    public void notify_progress(PendingIntent pendingIntent, int smallIcon, String ticker, String title, String content,
                                boolean sound, boolean vibrate, boolean lights, int progress, Service service) {
        if (builder == null) {
            builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(smallIcon)
                    .setTicker(ticker)
                    .setContentTitle(title)
                    .setContentIntent(pendingIntent)
                    .setOnlyAlertOnce(true);
            int defaults = 0;
            if (sound) defaults |= Notification.DEFAULT_SOUND;
            if (vibrate) defaults |= Notification.DEFAULT_VIBRATE;
            if (lights) defaults |= Notification.DEFAULT_LIGHTS;
            builder.setDefaults(defaults);
        }
        // Anything at or above 100 counts as finished and is drawn as a full bar. For example, 120
        // shows 100 with the completion text. Below 100 the text is content followed by the
        // number, so "Loading " and 42 give "Loading 42%".
        boolean done = progress >= 100;
        builder.setContentText(done ? "下载完成" : content + progress + "%")
                .setProgress(100, Math.min(progress, 100), false)
                .setOngoing(!done)
                .setAutoCancel(done);
        Notification notification = builder.build();
        // While the task runs, startForeground ties the notification to the service. When it is
        // done, stopForeground(false) releases the service but keeps the notification, which
        // notify then reposts as no longer ongoing and auto-cancelling.
        if (service != null && !done) {
            service.startForeground(notifyId, notification);
        } else {
            if (service != null) {
                service.stopForeground(false);
            }
            manager.notify(notifyId, notification);
        }
    }

    /**
     * Only removes the notification. The cached builder stays, so a later notify_progress reuses
     * the first call's title and icon.
     */
    public void clear() {
        manager.cancel(notifyId);
    }
}
