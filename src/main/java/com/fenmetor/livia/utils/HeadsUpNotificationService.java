/*
 * A started-only service: onBind returns null, so clients cannot bind to it, and it runs until it
 * is stopped.
 */
package com.fenmetor.livia.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service behind the heads-up incoming-call notification. HeadsUpNotificationActionReceiver
 * stops it once the call is answered or cancelled.
 */
public class HeadsUpNotificationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
