/*
 * Ties call clean-up to the app's task. When the user removes the task from recents, onTaskRemoved
 * silences the ringtone and vibrator held in NotificationHelper's static fields, stops
 * ForegroundService, clears all notifications and then stops itself.
 */
package com.fenmetor.livia.utils;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by SplashActivity and stopped by DummyActivity. While it runs, swiping the app away from
 * the recent tasks stops the ringing and vibration of an incoming call, the call's foreground
 * service and the app's notifications.
 */
public class OnClearFromRecentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not sticky, so the system does not restart the service after killing it, and the
        // clean-up stays off until the next start.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        if (NotificationHelper.ringtone != null) {
            NotificationHelper.ringtone.stop();
        }
        if (NotificationHelper.vibrator != null) {
            NotificationHelper.vibrator.cancel();
        }
        stopService(new Intent(this, ForegroundService.class));
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        stopSelf();
    }
}
