/*
 * A started service that vibrates the device once on each start command, for 30000 milliseconds at
 * default amplitude, and asks to be restarted if it is killed. It offers no binding.
 */
package com.fenmetor.livia.utils;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class BackGroundService extends Service {

    private Vibrator vibrator;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // The one-shot effect API needs Android O, so on older versions the service starts but
        // nothing vibrates.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrate for 30 sec
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(30000, VibrationEffect.DEFAULT_AMPLITUDE));
        }
        // START_STICKY asks the system to recreate the service after killing it.
        return START_STICKY;

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
