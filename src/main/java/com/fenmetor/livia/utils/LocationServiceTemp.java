/*
 * Runs as a started, unbound service that, on each start command, opens VideoCallActivity in a
 * new, cleared task with IS_FROM_NOTIFICATION set to true; it does no location work.
 */
package com.fenmetor.livia.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.fenmetor.livia.view.activity.VideoCallActivity;

public class LocationServiceTemp extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("LocationServiceTemp", "LocationServiceTemp"
        );
        Intent callIntent = new Intent(this, VideoCallActivity.class);
        callIntent.putExtra("IS_FROM_NOTIFICATION", true);
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(callIntent);
        // START_STICKY lets the system restart the service after it is killed, which runs
        // onStartCommand and opens the activity again.
        return START_STICKY;
    }
}
