/*
 * Runs as a foreground service that shows an "Ongoing call" notification. Each start command makes
 * sure the notification channel exists, builds the notification on that channel and promotes the
 * service with it. The service does not ask to be recreated if it is killed, and it offers no
 * binding.
 */
package com.fenmetor.livia.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.antalika.pharmacy.R;

public class ForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Calls a method on the intent, so the intent must not be null here.
        String input = intent.getStringExtra("inputExtra");

        Log.d("onStartCommand", "Service Started");

        createNotificationChannel();
        // The channel id must match the one created in createNotificationChannel, or on Android O
        // and later the notification has no channel to post to.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "ForegroundServiceChannel");
        notificationBuilder.setContentTitle(getString(R.string.app_name));
        notificationBuilder.setContentText("Ongoing call");

        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_transparent_for_notifications);
        Notification notification = notificationBuilder.build();
        // Id 1 identifies this notification, so a later start command replaces it rather than
        // adding a second one.
        startForeground(1, notification);


        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    private void createNotificationChannel() {
        // Notification channels exist only from Android O onward. Creating a channel with an id
        // that already exists does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    "ForegroundServiceChannel",
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }
}
