/*
 * Handles the buttons on an incoming call notification. onReceive reads the chosen action and the
 * push data bundle from the intent extras. Accepting a voip or video call opens VideoCallActivity
 * in a new task, and cancelling stops HeadsUpNotificationService. Whenever the intent has extras,
 * it then closes system dialogs and stops that service, whatever the action.
 */
package com.fenmetor.livia.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenmetor.livia.view.activity.VideoCallActivity;

public class HeadsUpNotificationActionReceiver extends BroadcastReceiver {
    private void handleAction(Context context, String action, Bundle data) {

        // Both call types open the same activity. Any other type, or missing data, opens nothing.
        if (action.equals("ConstantApp.CALL_RECEIVE_ACTION") && data != null && "voip".equals(data.get("type"))) {
            Intent launchIntent = new Intent(context, VideoCallActivity.class);
            // A receiver has no activity task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
        } else if (action.equals("ConstantApp.CALL_RECEIVE_ACTION") && data != null && "video".equals(data.get("type"))) {
            Intent launchIntent = new Intent(context, VideoCallActivity.class);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
        } else if (action.equals("ConstantApp.CALL_CANCEL_ACTION")) {
            context.stopService(new Intent(context, HeadsUpNotificationService.class));
            context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            String action = intent.getStringExtra("ConstantApp.CALL_RESPONSE_ACTION_KEY");
            Bundle data = intent.getBundleExtra("ConstantApp.FCM_DATA_KEY");

            if (action != null) {
                handleAction(context, action, data);
            }
            // Runs after any action, including a missing one, so every tap closes the notification
            // shade and stops the service.
            context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
            context.stopService(new Intent(context, HeadsUpNotificationService.class));
        }
    }
}
