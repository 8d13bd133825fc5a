/*
 * Handles video-call broadcasts and the actions taken on the call notification. Unless the call
 * screen is visible, a call_start broadcast records the caller as a missed call and posts a
 * high-priority ongoing notification: a plain one when the keyguard is locked, otherwise a custom
 * layout whose accept and reject buttons send call_accept or call_reject back to this receiver.
 * Accepting opens VideoCallActivity; rejecting, or accepting while already on a call, cancels the
 * call over the socket and reports the rejection to the server with the push token. Dismissing
 * removes the missed-call entry, cancels the notification and stops the shared ringtone and
 * vibration.
 */
package com.fenmetor.livia.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.antalika.pharmacy.R;
import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmetor.livia.App;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.CheckUserCanMakeCall;
import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.RequestModelForeCheckUserMakeCall;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.MissedCallModel;
import com.fenmetor.livia.utils.events.ResultBus;
import com.fenmetor.livia.view.activity.VideoCallActivity;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyBroadcastAction extends BroadcastReceiver {

    /**
     * mUserManager holds the missed-call JSON, mDataRepository sends the rejection request and
     * mSocketConnection cancels the call.
     */
    protected UserSessionManager mUserManager;
    protected LiviaExtendedApiService mDataRepository;
    SocketConnection mSocketConnection;

    private void createAcceptAction(Context context, RemoteViews notificationLayout,
                                    Intent intentData, String CHANNEL_ID, int id) {
        // Targets this same receiver, so a tap arrives in onReceive as call_accept. The request
        // code is the notification id; accept and reject share it but differ in action, so they
        // stay separate PendingIntents, and FLAG_UPDATE_CURRENT refreshes the extras of an
        // existing match.
        Intent acceptIntent = new Intent(context, MyBroadcastAction.class);
        acceptIntent.putExtra("appintment_detail", (DoctorEvent) intentData.getSerializableExtra("appintment_detail"));
        acceptIntent.setAction("call_accept");
        acceptIntent.putExtra("IS_FROM_NOTIFICATION", true);
        // event_click 1 marks accept; the reject action uses 2.
        acceptIntent.putExtra("id", id);
        acceptIntent.putExtra("event_click", 1);
        acceptIntent.putExtra("NOTIFICATION_ID", id);

        PendingIntent acceptPendingIntent = PendingIntent.getBroadcast(context,
                id, acceptIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        notificationLayout.setOnClickPendingIntent(R.id.btn_accept, acceptPendingIntent);

    }

    private void createRejectAction(Context context, RemoteViews notificationLayout,
                                    Intent intentData, String CHANNEL_ID, int id) {
        // Mirror of createAcceptAction bound to the reject button, with action call_reject.
        Intent rejectIntent = new Intent(context, MyBroadcastAction.class);
        rejectIntent.putExtra("appintment_detail", (DoctorEvent) intentData.getSerializableExtra("appintment_detail"));
        rejectIntent.setAction("call_reject");
        rejectIntent.putExtra("IS_FROM_NOTIFICATION", true);
        rejectIntent.putExtra("id", id);
        rejectIntent.putExtra("event_click", 2);
        rejectIntent.putExtra("NOTIFICATION_ID", id);

        PendingIntent rejectPendingIntent = PendingIntent.getBroadcast(context,
                id, rejectIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        notificationLayout.setOnClickPendingIntent(R.id.btn_reject, rejectPendingIntent);
    }

    /**
     * Registers the call channel and returns its id, or null when no NotificationManager is
     * available. Re-creating a channel that already exists leaves its sound and vibration as first
     * set; only name and description can change.
     */
    public static String createNotificationChannel(Context context) {
            String CHANNEL_ID = "Livia_channel_id";
            CharSequence name = context.getString(R.string.notification_channel_name);
            String description = context.getString(R.string.notification_channel_desc);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            channel.enableVibration(true);
            // Timings in milliseconds: the first value is the delay before vibrating, then on and
            // off periods alternate.
            long[] vibrationPattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
            channel.setVibrationPattern(vibrationPattern);
            channel.setShowBadge(true);
            // The user's default ringtone, played on the ring stream with voice-communication
            // usage.
            Uri sound = RingtoneManager.getActualDefaultRingtoneUri(FacebookSdk.getApplicationContext(), RingtoneManager.TYPE_RINGTONE);
            channel.setSound(sound, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setLegacyStreamType(AudioManager.STREAM_RING)
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .build());
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
                return CHANNEL_ID;
            } else {
                return null;
            }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must run first, since the reject and call_start paths use the injected fields.
        BaseApplication.getAppComponent().inject(this);

        if (intent != null) {
            String action = intent.getAction();
            // Actions other than the three below do nothing.
            switch (action) {
                case "call_accept":
                    // Without a network the accept is ignored apart from the toast, and the
                    // notification stays up.
                    if (isNetworkAvailable(FacebookSdk.getApplicationContext())) {
                        DoctorEvent doctorEvent = (DoctorEvent) intent.getSerializableExtra("appintment_detail");
                        // If a call screen is already showing, this accept is turned into a
                        // rejection of the new call.
                        if (!VideoCallActivity.activityVisible) {
                            Intent callIntent = new Intent(context, VideoCallActivity.class);
                            callIntent.putExtra("appintment_detail", doctorEvent);
                            callIntent.putExtra("IS_FROM_NOTIFICATION", true);
                            callIntent.putExtra("CALL_ACCEPT", true);
                            // NEW_TASK is required to start an activity from a receiver context;
                            // CLEAR_TASK drops any existing task stack for the call screen.
                            callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                            context.startActivity(callIntent);
                            Log.d("onReceive", "onReceive");
                            // Dismissal also removes the missed-call entry saved when the
                            // notification was shown.
                            dismissCallNotification(context, intent, doctorEvent);

                        } else {
                            Toast.makeText(context, "Already on call", Toast.LENGTH_LONG).show();
                            dismissCallNotification(context, intent, doctorEvent);
                            notifyCallRejected(doctorEvent);
                        }

                    } else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), FacebookSdk.getApplicationContext().getString(R.string.please_check_internet_connection), Toast.LENGTH_LONG).show();
                    }
                    break;
                case "call_reject":
                    DoctorEvent doctorEvent = (DoctorEvent) intent.getSerializableExtra("appintment_detail");
                    dismissCallNotification(context, intent, doctorEvent);
                    notifyCallRejected(doctorEvent);
                    break;
                case "call_start":
                    DoctorEvent data = (DoctorEvent) intent.getSerializableExtra("appintment_detail");
                    // While a call screen is visible, no notification is shown and no missed call
                    // is recorded.
                    if (!VideoCallActivity.activityVisible) {
                        Intent callIntent = createVideoCallIntent(context, data);
                        showCallNotification(context, intent, callIntent);

                    }
                    Log.e("active", VideoCallActivity.activityVisible + "");

                    break;
                default:
                    break;
            }
        }


    }

    private void notifyCallRejected(DoctorEvent data) {
        // The socket cancel goes out at once; the server request waits for the asynchronous
        // push-token lookup.
        mSocketConnection.cancelCall(data.id(), data.userId());
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            sendRejectWithPushToken(data, task);
        });
    }

    private void sendRejectWithPushToken(DoctorEvent eventData, Task<String> task) {
        // A failed or empty token lookup drops the server-side rejection silently; the socket
        // cancel has already been sent by then.
        if (!task.isSuccessful()) {
            return;
        }
        if (task.getResult() == null) {
            return;
        }
        String token = task.getResult();

        Logger.infoObject(this, "refreshPushToken() token received");
        RequestModelForeCheckUserMakeCall request = new RequestModelForeCheckUserMakeCall();
        request.setEventId(eventData.id());
        // The value 1 marks this request as a rejection of the event.
        request.setCall_rejected("1");
        request.setPushToken(token);

        //API request
        mDataRepository.checkUserCanMakeCall(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<CheckUserCanMakeCall>() {
                    // The success result is ignored.
                    @Override
                    public void call(CheckUserCanMakeCall eventModel) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable e) {
                        // observeOn puts this on the main thread so the toast can be shown;
                        // getNetworkErrorMessage picks the text.
                        Toast.makeText(FacebookSdk.getApplicationContext(), getNetworkErrorMessage(e), Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * Intent for content and full-screen taps; unlike the accept path it carries no CALL_ACCEPT
     * extra.
     */
    private Intent createVideoCallIntent(Context context, DoctorEvent data) {
        Intent callIntent = new Intent(context, VideoCallActivity.class);
        callIntent.putExtra("appintment_detail", data);
        callIntent.putExtra("IS_FROM_NOTIFICATION", true);
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return callIntent;
    }

    private void showCallNotification(Context context, Intent intent, Intent callIntent) {
        // Request code 0 with an intent that differs only in extras means every call notification
        // shares one PendingIntent; FLAG_UPDATE_CURRENT replaces its extras with those of the
        // latest call.
        PendingIntent callPendingIntent = PendingIntent.getActivity(context, 0,
                callIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManagerCompat notificationManager =
                NotificationManagerCompat.from(context);
        //update and save missed calls
        DoctorEvent ev = (DoctorEvent) intent.getSerializableExtra("appintment_detail");
        // The caller is saved as missed before the notification is shown; a later accept or reject
        // removes the entry through dismissCallNotification.
        Long id = ev.id();
        MissedCallModel model = new MissedCallModel();
        model.setId(id);
        model.setUserAvatar(ev.userAvatar());
        model.setUserName(ev.userName());
        saveMissedCall(model);

        // The notification id comes from the int extra id, 0 if absent, and the string round trip
        // leaves it unchanged. dismissCallNotification cancels by event id, so the two must match
        // for the notification to be removed.
        int notificationId = Integer.parseInt(String.valueOf(intent.getIntExtra("id", 0)));
        String NOTIFICATION_CHANNEL_ID = "Livia_channel_id";

        // The channel is created here only on API levels above 28.
        if (android.os.Build.VERSION.SDK_INT > 28) {
            createNotificationChannel(context);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // On the lock screen a standard public notification is used, with the message as big text
        // and a tap opening the call screen; otherwise the custom accept/reject layout below is
        // used.
        if (isKeyguardLocked()) {
            Bundle bundle = new Bundle();
            bundle.putLong("id", notificationId);
            bundle.putString("NOTIFICATION_APPOINTMENT_TAG", "NOTIFICATION_APPOINTMENT_TAG");

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);


            // 120000 ms is a two-minute timeout; auto-cancel off and ongoing on keep the
            // notification until it times out or is cancelled in code.
            builder.setSmallIcon(R.mipmap.ic_launcher_transparent_for_notifications)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                            R.mipmap.ic_launcher))
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setTimeoutAfter(120000)
                    .setChannelId(NOTIFICATION_CHANNEL_ID)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

                    .setContentTitle(intent.getStringExtra("title"))
                    .setContentText(intent.getStringExtra("message"))
                    .setStyle(new androidx.core.app.NotificationCompat.BigTextStyle()
                            .bigText(intent.getStringExtra("message"))
                            .setBigContentTitle(intent.getStringExtra("title"))
                    )
                    .setColor(ContextCompat.getColor(context, R.color.color_accent))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSound(defaultSoundUri)
                    .setExtras(bundle)
                    .setContentIntent(callPendingIntent);

            // Vibration is started separately through NotificationHelper and stopped again in
            // dismissCallNotification.
            NotificationHelper.startVibration(context);

            notificationManager.notify(notificationId, builder.build());

        } else {
            // Custom layout with title, message and the two buttons; the full-screen intent can
            // launch the call screen directly.
            RemoteViews notificationLayout = new RemoteViews(context.getPackageName(), R.layout.layout_custom_call_notification);
            Bundle bundle = new Bundle();
            bundle.putLong("id", notificationId);
            bundle.putString("NOTIFICATION_APPOINTMENT_TAG", "NOTIFICATION_APPOINTMENT_TAG");

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setCategory(Notification.CATEGORY_CALL);
            builder.setSmallIcon(R.mipmap.ic_launcher_transparent_for_notifications)
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setTimeoutAfter(120000) //timeout after 2 minutes
                    .setChannelId(NOTIFICATION_CHANNEL_ID)
                    .setSound(defaultSoundUri)
                    .setFullScreenIntent(callPendingIntent, true)
                    .setExtras(bundle)
                    .setContentIntent(callPendingIntent)
                    .setColor(ContextCompat.getColor(context, R.color.color_white))
                    .setStyle(new androidx.core.app.NotificationCompat.DecoratedCustomViewStyle());

            // The custom view is attached to the built Notification only after the buttons are
            // wired onto it.
            Notification notification = builder.build();

            notificationLayout.setTextViewText(R.id.tv_title, intent.getStringExtra("title"));
            notificationLayout.setTextViewText(R.id.tv_message, intent.getStringExtra("message"));

            createAcceptAction(context, notificationLayout, intent, NOTIFICATION_CHANNEL_ID, notificationId);
            createRejectAction(context, notificationLayout, intent, NOTIFICATION_CHANNEL_ID, notificationId);
            notification.contentView = notificationLayout;

            // Turns the screen on if it is off, so the call notification can be seen.
            wakeUpScreen(context);
            NotificationHelper.startVibration(context);

            notificationManager.notify(notificationId, notification);
        }


    }


    /**
     * If the screen is off, takes a full wake lock that turns it on plus a partial CPU lock, each
     * released automatically after 10000 ms.
     */
    private static void wakeUpScreen(Context context) {
        PowerManager localPowerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        //In order to check the version
        boolean isAtLeastKitkatWatch = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH;
        //According to the versions and check the result
        boolean isOn = isAtLeastKitkatWatch ? localPowerManager.isInteractive() : localPowerManager.isScreenOn();
        if (!isOn) {
            //Screen on
            PowerManager.WakeLock wakeLock = localPowerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "MyLock");
            wakeLock.acquire(10000);
            PowerManager.WakeLock cpuLock = localPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock");
            cpuLock.acquire(10000);
        }
    }

    public void saveMissedCall(MissedCallModel model) {
        updateMissedCalls(model, 1);
    }

    /**
     * Uses the application context from the Facebook SDK, as other methods here do, instead of the
     * receiver's context.
     */
    public boolean isKeyguardLocked() {
        KeyguardManager keyguardManager = (KeyguardManager) FacebookSdk.getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager.inKeyguardRestrictedInputMode()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * False when there is no ConnectivityManager, no active network, or the active one is not
     * connected.
     */
    public boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Missed calls are stored as one JSON array string in the session manager. Any stored entry
     * with the model's id is removed first; operation 1 then appends the model, and any other
     * value only removes. Example: stored ids 5 and 7 with model id 5 give 7 then 5 for operation
     * 1, and only 7 for operation 2.
     */
    public void updateMissedCalls(MissedCallModel model, int operation) {
        String data = mUserManager.getMissedCall();
        ArrayList<MissedCallModel> list;
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(data)) {
            Type typeOfT = new TypeToken<ArrayList<MissedCallModel>>() {
            }.getType();
            list = gson.fromJson(data, typeOfT);
            for (MissedCallModel item : list) {
                if (item.getId().equals(model.getId())) {
                    // Breaking right after the removal stops the for-each before it touches the
                    // modified list, which would throw ConcurrentModificationException; only the
                    // first match is removed.
                    list.remove(item);
                    break;
                }

            }
        } else {
            // Null or empty storage starts a fresh list.
            list = new ArrayList<>();
        }
        if (operation == 1) {
            list.add(model);
        }
        data = gson.toJson(list);
        mUserManager.saveMissedCall(data);
    }

    /**
     * Ends the call state for the UI: clears the in-progress flag, refreshes the start-call button
     * on a current ToolbarActivity and posts the event on ResultBus, then removes the missed-call
     * entry, cancels the notification and stops sound and vibration.
     */
    public void dismissCallNotification(Context context, Intent intent, DoctorEvent data) {
        Long id = data.id();
        ToolbarActivity.isCallInProgress = false;
        Activity activity = ((App) FacebookSdk.getApplicationContext()).getActivity();
        if (activity instanceof ToolbarActivity) {
            ((ToolbarActivity) activity).updateStartCallVisibility();
        }
        ResultBus.getInstance().post(data);
        // The notification id is the event id, which must fit in an int, since parseInt of its
        // decimal text throws otherwise.
        Integer notificationId = Integer.parseInt(id + "");

        MissedCallModel model = new MissedCallModel();
        model.setId(id);
        model.setUserAvatar(data.userAvatar());
        model.setUserName(data.userName());
        updateMissedCalls(model, 2);
        NotificationManagerCompat notificationManager =
                NotificationManagerCompat.from(context);
        notificationManager.cancel(notificationId);

        // The ringtone and vibrator are shared static fields in NotificationHelper; either may be
        // null if nothing was started.
        if (NotificationHelper.ringtone != null) {
            NotificationHelper.ringtone.stop();
        }
        if (NotificationHelper.vibrator != null) {
            NotificationHelper.vibrator.cancel();
        }
    }

    /**
     * All three named exception types are IOExceptions, so every IOException gives the connection
     * message and anything else gives the unknown-error text.
     */
    private String getNetworkErrorMessage(Throwable e) {
        if (e instanceof UnknownHostException
                || e instanceof SocketTimeoutException
                || e instanceof ConnectException) {
            return FacebookSdk.getApplicationContext().getString(R.string.error_internet_connection);
        }
        if (e instanceof IOException) {
            return FacebookSdk.getApplicationContext().getString(R.string.error_internet_connection);
        }
        return FacebookSdk.getApplicationContext().getString(R.string.unknown_error);
    }


}
