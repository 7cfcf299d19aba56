/*
 * Posts a notification with a title, text and tap action through the system NotificationManager,
 * using the App context. On Android 8.0 and later the channel is created before every post;
 * creating it again with the same id has no further effect. Each post takes a new id from a
 * counter, so earlier notices stay instead of being replaced.
 */
package com.example.yinleme.zhuanzhuandashi.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;

/**
 * Posts the app's notices (a finished conversion) in one channel; tapping one fires the given
 * PendingIntent.
 */
public class MyNotificationManager {

    private static final String CHANNEL_ID = "convert";
    private static volatile MyNotificationManager mInstance;
    /**
     * Starts at 1 and is incremented after each post, so ids run 1, 2, 3 within one process and
     * start over when the process restarts.
     */
    private int notificationId = 1;

    private MyNotificationManager() {
    }

    public static MyNotificationManager getInstance() {
        if (mInstance == null) {
            synchronized (MyNotificationManager.class) {
                if (mInstance == null) {
                    mInstance = new MyNotificationManager();
                }
            }
        }
        return mInstance;
    }

    public void create(String title, String text, PendingIntent pendingIntent) {
        // App.getApp() must be non-null here; the application context is used, so the caller need
        // not hold an activity.
        Context context = App.getApp();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "文件转换", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // setAutoCancel(true) removes the notice once it is tapped; the post-increment gives the
        // first notice id 1 and the next one id 2.
        manager.notify(notificationId++, builder.build());
    }
}
