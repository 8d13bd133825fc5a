/*
 * Plays the default notification sound in a repeating loop: each run checks the setNeedSound
 * preference, which defaults to true, plays the sound and sets an alarm that starts the service
 * again 40 seconds later. Calling setSoundEnabled with false ends the loop, since the next run
 * neither plays nor reschedules.
 */
package com.fenmetor.livia.utils;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;

public class RepeatSoundService extends IntentService {

    public RepeatSoundService() {
        super("RepeatSoundService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (isSoundEnabled()) {
            playRingtone();
            scheduleRepeat(getApplicationContext());
        }
    }

    private boolean isSoundEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getBoolean("setNeedSound", true);
    }

    private void playRingtone() {
        Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(getApplicationContext(), ringtoneUri);
        if (ringtone != null) ringtone.play();
    }

    public static void setSoundEnabled(Context context, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean("setNeedSound", enabled)
                .apply();
    }

    public static void scheduleRepeat(Context context) {
        // Request code 0 with the same component intent yields the same PendingIntent each time,
        // so a new alarm replaces any pending one instead of stacking.
        PendingIntent pi = PendingIntent.getService(
                context, 0, new Intent(context, RepeatSoundService.class), 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The delay is 40 × 1000 = 40000 ms from now in wall-clock time; RTC_WAKEUP wakes the
            // device, and this variant also fires in idle mode.
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + DateUtils.SECOND_IN_MILLIS * 40, pi);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + DateUtils.SECOND_IN_MILLIS * 40, pi);
        } else {
            am.set(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + DateUtils.SECOND_IN_MILLIS * 40, pi);
        }
    }

}
