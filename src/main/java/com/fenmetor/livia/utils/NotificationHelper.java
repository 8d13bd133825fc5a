/*
 * Builds and posts the app's local notifications on one high-importance channel, and drives the
 * ringing, vibration and screen wake-up for incoming appointment calls. Public entry points put a
 * type, an id and payload extras into an intent from ActiveOrdersBadgeHelper. They then hand it to
 * a builder that derives the notification id and PendingIntent request code from those extras,
 * wakes the screen and calls NotificationManager.notify. Some paths also move the active-orders
 * badge count or post events on the app's buses around the notify call. The static ringtone and
 * vibrator are shared between the call path that starts them and handleCallEvent, which stops them
 * and clears the call notification. Every builder targets the channel id that
 * createNotificationChannel registers, so that must run before posting on API 26 and above.
 */
package com.fenmetor.livia.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.antalika.pharmacy.R;
import com.facebook.FacebookSdk;
import com.fenmetor.livia.App;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.NotificationType;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.model.NotificationDoctorDetailModel;
import com.fenmetor.livia.model.dto.NewsDTO;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.utils.wrapper.LongHolder;
import com.fenmetor.livia.utils.events.ErrorBus;
import com.fenmetor.livia.utils.events.NavigationBus;
import com.fenmetor.livia.utils.events.ProgressBus;
import com.fenmetor.livia.utils.events.MessageBus;
import com.fenmetor.livia.utils.events.ResultBus;
import com.fenmetor.livia.view.activity.VideoCallActivity;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;

/**
 * Abstract with only static members, so it is used as a holder for the helpers below rather than
 * instantiated; all mutable state lives in the two static fields.
 */
public abstract class NotificationHelper {
    /**
     * Set by playRingtone and kept static so handleCallEvent and the next playRingtone call can
     * stop it; null until a call has rung.
     */
    public static Ringtone ringtone;
    /**
     * Set by startVibration and held so a looping pattern can be cancelled from handleCallEvent or
     * before a new one starts.
     */
    public static Vibrator vibrator;

    /**
     * Posts a big-text notification whose id doubles as the PendingIntent request code. The id is
     * the intent's long "id" extra when the type has a status id, otherwise the fixed
     * R.string.app_name value, so notifications of types without one share a slot and each
     * replaces the last. The longText flag swaps in a second BigTextStyle with the same title and
     * text.
     */
    private static void showExpandableNotification(Context context, String title, String text, Intent intent, boolean longText) {
        NotificationType notificationType = (NotificationType) intent.getSerializableExtra("type");
        // The cast to int keeps the low 32 bits of the long, so an id of 4294967297 posts as 1; a
        // missing extra yields 0.
        int id = NotificationType.hasStatusId(notificationType) ? (int) intent.getLongExtra("id", 0) : R.string.app_name;
        // FLAG_UPDATE_CURRENT rewrites the extras of an existing PendingIntent with the same
        // request code and a filterEquals-equal intent, so tapping an older notification under
        // that id opens with the newest extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher));
        mBuilder.setContentTitle(title);

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.setBigContentTitle(title);
        bigText.bigText(text);
        mBuilder.setStyle(bigText);

        mBuilder.setContentText(text);
        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setColor(ContextCompat.getColor(context, R.color.color_accent));
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultSoundUri);
        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        mBuilder.setContentIntent(pendingIntent);
        if (longText) {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(title);
            bigTextStyle.bigText(text);

            mBuilder.setStyle(bigTextStyle);
        }
        // Runs before build and notify so a dark screen is lit when the high-priority notification
        // arrives; see wakeScreen for the ten-second locks.
        wakeScreen(context);
        Notification notification = mBuilder.build();
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Posting with an id that is already showing updates that notification in place instead of
        // adding a second one.
        mNotificationManager.notify(id, notification);
    }


    /**
     * Posts a big-text notification from a prepared intent with the same id rule as
     * showExpandableNotification: the long "id" extra for types with a status id, else
     * R.string.app_name. The draft-claim and upload-image entry points below route through it.
     */
    public static void showIntentNotification(Context context,
                                              String title,
                                              String text,
                                              Intent intent) {

        NotificationType notificationType = (NotificationType) intent.getSerializableExtra("type");

        int id = NotificationType.hasStatusId(notificationType) ? (int) intent.getLongExtra("id", 0) : R.string.app_name;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher));
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(text);

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.setBigContentTitle(title);
        bigText.bigText(text);
        mBuilder.setStyle(bigText);

        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setColor(ContextCompat.getColor(context, R.color.color_accent));
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultSoundUri);
        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        mBuilder.setContentIntent(pendingIntent);
        wakeScreen(context);
        Notification notification = mBuilder.build();
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        mNotificationManager.notify(id, notification);
    }



    /**
     * Builds the same notification as showIntentNotification and is the path
     * showStatusNotification uses. That caller sets no "id" extra, so the id here is 0 for types
     * with a status id and R.string.app_name otherwise.
     */
    public static void showIntentNotificationAlt(Context context,
                                              String title,
                                              String text,
                                              Intent intent) {

        NotificationType notificationType = (NotificationType) intent.getSerializableExtra("type");

        int id = NotificationType.hasStatusId(notificationType) ? (int) intent.getLongExtra("id", 0) : R.string.app_name;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher));
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(text);

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.setBigContentTitle(title);
        bigText.bigText(text);
        mBuilder.setStyle(bigText);

        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setColor(ContextCompat.getColor(context, R.color.color_accent));
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultSoundUri);
        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        mBuilder.setContentIntent(pendingIntent);
        wakeScreen(context);
        Notification notification = mBuilder.build();
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        mNotificationManager.notify(id, notification);
    }


    /**
     * Same construction and id rule as showIntentNotification; a change made to one of these
     * builders does not carry over to the others.
     */
    public static void showIntentNotificationSecondary(Context context,
                                                       String title,
                                                       String text,
                                                       Intent intent) {

        NotificationType notificationType = (NotificationType) intent.getSerializableExtra("type");

        int id = NotificationType.hasStatusId(notificationType) ? (int) intent.getLongExtra("id", 0) : R.string.app_name;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher));
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(text);

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.setBigContentTitle(title);
        bigText.bigText(text);
        mBuilder.setStyle(bigText);

        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setColor(ContextCompat.getColor(context, R.color.color_accent));
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultSoundUri);
        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        mBuilder.setContentIntent(pendingIntent);
        wakeScreen(context);
        Notification notification = mBuilder.build();
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        mNotificationManager.notify(id, notification);
    }


    /**
     * Posts a big-text notification with No and Yes actions. The id is the long "id" extra for
     * types with a status id and 19 otherwise. The intent's "id" extra is then overwritten with 19
     * before any PendingIntent is made, so every tap target carries 19 whatever id the
     * notification is posted under. The chosen id is also stored in the notification's extras
     * bundle.
     */
    private static void showNotificationWithBundle(Context context, String title, String text, Intent intent, boolean longText) {
        NotificationType notificationType = (NotificationType) intent.getSerializableExtra("type");
        // Example: showFavouriteNotification sets "id" to 19, so both branches give 19 there; a
        // caller passing 42 with a status-id type would post under 42 while its intents still
        // carry 19.
        int id = NotificationType.hasStatusId(notificationType) ? (int) intent.getLongExtra("id", 19L) : 19;
        intent.putExtra("id", 19L);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Bundle bundle = new Bundle();
        // The chosen id travels in the posted Notification's own extras, where code holding the
        // Notification can read it without the intent.
        bundle.putLong("id", id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher));
        mBuilder.setContentTitle(title);

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.setBigContentTitle(title);
        bigText.bigText(text);
        mBuilder.setStyle(bigText);
        mBuilder.setContentText(text);

        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setColor(ContextCompat.getColor(context, R.color.color_accent));
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultSoundUri);
        mBuilder.addExtras(bundle);
        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        mBuilder.setContentIntent(pendingIntent);
        if (longText) {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(title);
            bigTextStyle.bigText(text);

            mBuilder.setStyle(bigTextStyle);
        }
        wakeScreen(context);
        // Actions must be added before build, which fixes the action list. Their request codes are
        // id+1 and id+2, so for id 19 the content intent uses 19, No uses 20 and Yes uses 21.
        addYesNoButtons(context, intent, mBuilder, id, notificationType);

        Notification notification = mBuilder.build();
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        mNotificationManager.notify(id, notification);
    }


    /**
     * Posts the status id on ProgressBus first, so bus subscribers get it before the notification
     * is built through showIntentNotificationAlt.
     */
    public static void showStatusNotification(Context context,
                                              NotificationType type,
                                              Integer statusId,
                                              String title, String text) {
        Intent intent = ActiveOrdersBadgeHelper.createSplashIntent(context);
        intent.putExtra("type", type);
        // Stored as an int extra under "status_id"; the builder does not read it, and it goes with
        // the intent to whatever opens on tap.
        intent.putExtra("status_id", statusId);
        ProgressBus.getInstance().post(statusId);

        showIntentNotificationAlt(context, title, text, intent);
    }

    /**
     * The parameters come in text, title order but are passed on to showIntentNotification in
     * title, text order, so the shown title is the title argument.
     */
    public static void showDraftClaimNotification(Context context,
                                                  String text,
                                                  String title,
                                                  long id) {
        Intent intent = ActiveOrdersBadgeHelper.createSplashIntent(context);
        intent.putExtra("type", NotificationType.DRAFT_CLAIM);
        // The long id becomes both the notification id and the request code if DRAFT_CLAIM has a
        // status id; otherwise the R.string.app_name slot is used.
        intent.putExtra("id", id);
        intent.putExtra("message", text);

        showIntentNotification(context, title, text, intent);
    }

    /**
     * Same shape as showDraftClaimNotification except for the UPLOAD_IMAGE type and its "message"
     * extra.
     */
    public static void showUploadImageNotification(Context context,
                                                   String text,
                                                   String title,
                                                   long id) {
        Intent intent = ActiveOrdersBadgeHelper.createSplashIntent(context);
        intent.putExtra("type", NotificationType.UPLOAD_IMAGE);
        intent.putExtra("id", id);
        intent.putExtra("message", text);

        showIntentNotification(context, title, text, intent);
    }

    /**
     * Goes through postNotification with the title as the "message" extra and long text off. The
     * id rule there decides whether the long id or the shared R.string.app_name slot is used.
     */
    public static void showNewDoctorNotification(Context context,
                                                 String title,
                                                 String text,long id) {
        Intent intent = ActiveOrdersBadgeHelper.createSplashIntent(context);
        intent.putExtra("type", NotificationType.NEW_DOCTOR_FOR_SPECIALIZATION);
        intent.putExtra("id", id);
        intent.putExtra("message", title);

        postNotification(context, title, text, intent,false);
    }



    /**
     * Posts a notification with one "view" action that reuses the content PendingIntent, so the
     * body and the button fire the same intent. The id is the long "id" extra cast to int, falling
     * back to the fixed 2131820646 when absent, with no type check. After posting, the id goes out
     * on RxBus in a LongHolder.
     */
    private static void showActionButtonNotification(Context context, String title, String text, Intent intent) {
        int id = (int) intent.getLongExtra("id", 2131820646L);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher));
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(text);

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.setBigContentTitle(title);
        bigText.bigText(text);
        mBuilder.setStyle(bigText);

        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setColor(ContextCompat.getColor(context, R.color.color_accent));
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultSoundUri);
        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // DEFAULT_ALL asks for default sound, vibration and lights; on API 26 and above the
        // channel's settings govern these instead of the builder's.
        mBuilder.setDefaults(Notification.DEFAULT_ALL);
        mBuilder.setSound(defaultSoundUri);
        mBuilder.setContentIntent(pendingIntent);
        // The button shares the content PendingIntent, so it carries identical extras and cannot
        // be told apart from a tap on the body.
        mBuilder.addAction(R.drawable.ic_check, context.getString(R.string.view), pendingIntent);
        wakeScreen(context);
        Notification notification = mBuilder.build();
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        mNotificationManager.notify(id, notification);
        // Posted after notify, so a subscriber reacting to this id finds the notification already
        // shown.
        RxBus.getInstance().post(new LongHolder(Long.valueOf(id)));
    }

    /**
     * Builds a news notification that opens the info intent carrying a NewsDTO. The shown title is
     * defaultAppTitle, or the app name when that is empty, and the body is text; title, imageUrl
     * and subTitle only travel inside the DTO. A non-empty extraTitle is the value loaded as the
     * picture; otherwise a plain big-text notification is posted. Both paths take the long id cast
     * to int as the notification id.
     */
    public static void showNewsNotification(Context context,
                                            String text,
                                            String imageUrl,
                                            String title,
                                            String extraTitle,
                                            long id,
                                            boolean isPushDisplay,
                                            String subTitle,
                                            String defaultAppTitle) {
        Intent intent = ActiveOrdersBadgeHelper.createInfoIntent(context);
        NewsDTO newsDTO = new NewsDTO(text, title, isPushDisplay, imageUrl, subTitle);
        intent.putExtra("KEY_NEWS_DTO", newsDTO);
        intent.putExtra("type", NotificationType.SPECIAL_APP_NOTIFICATION_TYPE);
        intent.putExtra("id", id);
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the app name.
        String actualTitle = !TextUtils.isEmpty(defaultAppTitle) ? defaultAppTitle : context.getString(R.string.app_name);
        if (!TextUtils.isEmpty(extraTitle)) {
            showNotificationWithImage(context, intent, actualTitle, text, extraTitle);
        } else {
            showSimpleNotification(context, intent, actualTitle, text);
        }

    }

    /**
     * Adds up to three status actions (decline, approve, reschedule). Each is a copy of the
     * content intent with a "new_status" extra and its own "KEY_CLICK_ON_PUSH" code: 998, 997 or
     * 996. DoctorEventTypeStatus decides for the given status which ones appear, and they appear
     * in that order. Returns the builder it was given.
     */
    private static NotificationCompat.Builder addDoctorEventButtons(Context context, Intent intent, NotificationCompat.Builder builder, DoctorEventTypeStatus eventTypeStatus, int notificationId) {
        // Example: notificationId 5 gives -24, so decline, approve and reschedule use -23, -22 and
        // -21, while id 6 uses -27 to -25. For non-negative ids no two notifications share a
        // button code, and none collides with a content intent's own id.
        int requestCode = -4 * notificationId - 4;

        if (DoctorEventTypeStatus.needDeclineButton(eventTypeStatus)) {
            // new Intent(intent) copies every extra, including the 999 click code set on the
            // content intent, which the put below overrides for this button only.
            Intent noIntent = new Intent(intent)
                    .putExtra("new_status", DoctorEventTypeStatus.getDeclinedStatus())
                    .putExtra("KEY_CLICK_ON_PUSH", 998);

            // Separate request codes, below zero and four apart per notification, keep the pending intents apart.
            // PendingIntent matching ignores extras, so with equal codes FLAG_UPDATE_CURRENT would
            // give every button the last extras written.
            PendingIntent noPendingIntent = PendingIntent.getActivity(context.getApplicationContext(), requestCode + 1, noIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.addAction(R.drawable.ic_cancel_order, context.getString(R.string.button_decline), noPendingIntent);
        }
        if (DoctorEventTypeStatus.needApproveButton(eventTypeStatus)) {
            Intent yesIntent = new Intent(intent)
                    .putExtra("new_status", DoctorEventTypeStatus.APPROVED)
                    .putExtra("KEY_CLICK_ON_PUSH", 997);
            PendingIntent yesPendingIntent = PendingIntent.getActivity(context.getApplicationContext(), requestCode + 2, yesIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.addAction(R.drawable.ic_check, context.getString(R.string.button_approve), yesPendingIntent);
        }
        if (DoctorEventTypeStatus.needRescheduleButton(null,eventTypeStatus)) {
            Intent noIntent = new Intent(intent)
                    .putExtra("new_status", DoctorEventTypeStatus.NEED_TO_RESCHEDULE)
                    .putExtra("KEY_CLICK_ON_PUSH", 996);

            PendingIntent noPendingIntent = PendingIntent.getActivity(context.getApplicationContext(), requestCode + 3, noIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.addAction(R.drawable.ic_order_history, context.getString(R.string.button_reschedule), noPendingIntent);
        }
        return builder;
    }

    /**
     * Adds No and Yes actions whose intents are copies of the content intent, differing only in
     * "KEY_CLICK_ON_PUSH" values 1 and 2. Returns the builder it was given.
     */
    private static NotificationCompat.Builder addYesNoButtons(Context context, Intent intent, NotificationCompat.Builder builder, int id, NotificationType notificationType) {
        int requestCode = id;
        Intent noIntent = new Intent(intent)
                .putExtra("KEY_CLICK_ON_PUSH", 1);

        // Request codes id+1 and id+2 keep these apart from the content PendingIntent made with
        // id, because PendingIntent matching ignores extras; with equal codes all three would
        // share the last extras written.
        PendingIntent noPendingIntent = PendingIntent.getActivity(context.getApplicationContext(), requestCode + 1, noIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.addAction(R.drawable.ic_cancel_order, context.getString(R.string.no), noPendingIntent);

        Intent yesIntent = new Intent(intent)
                .putExtra("KEY_CLICK_ON_PUSH", 2);
        PendingIntent yesPendingIntent = PendingIntent.getActivity(context.getApplicationContext(), requestCode + 2, yesIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.addAction(R.drawable.ic_check, context.getString(R.string.yes), yesPendingIntent);

        return builder;
    }



    /**
     * Ends an incoming call from outside. It clears the in-progress flag, refreshes the start-call
     * control on a ToolbarActivity and posts the event on ResultBus. If the call screen shows this
     * appointment it is told on NavigationBus, flagged busy when requestCode is 2 and unavailable
     * otherwise. If a VideoCallActivity is current but not visible it is marked rejected and sent
     * back. Finally the ringtone, the vibration and the notification under the event's id are
     * stopped.
     */
    public static void handleCallEvent(Context context, String title, NotificationType notificationType, DoctorEvent doctorEvent, String
            tag, int requestCode) {

        Long notifId = doctorEvent.id();

        ToolbarActivity.isCallInProgress=false;
        // The current activity comes from the App instance behind the FacebookSdk application
        // context, so this cast needs that context to be App.
        Activity currentActivity= ((App) FacebookSdk.getApplicationContext()).getActivity();

        if(currentActivity instanceof ToolbarActivity)
        {
            ((ToolbarActivity) currentActivity).updateStartCallVisibility();
        }

        ResultBus.getInstance().post(doctorEvent);
        // Converts through the decimal string, so an id outside the int range makes parseInt throw
        // rather than truncate; for ids in range it equals the (int) cast used when the
        // notification was built.
        Integer notificationId=Integer.parseInt(""+notifId);

        // Both values are static state on VideoCallActivity, so this branch applies only while
        // that screen is visible for this very appointment.
        if (VideoCallActivity.activityVisible && VideoCallActivity.currentAppointmentId == doctorEvent.id()) {

            // requestCode 2 picks the busy flag; any other value, 0 and 1 included, picks the
            // user-unavailable flag.
            if(requestCode==2) {
                doctorEvent.setShowCallBusy(true);
            }
            else
            {
                doctorEvent.setShowUSerUnavilabe(true);
            }

            NavigationBus.getInstance().post(doctorEvent);
        }
        else if (!VideoCallActivity.activityVisible && currentActivity instanceof VideoCallActivity) {
            ((VideoCallActivity) currentActivity).callRejected = true;
            ((VideoCallActivity) currentActivity).goBack(); // Clear Errors
        }

        // The null checks cover a call ended before playRingtone or startVibration ever ran.
        if(ringtone!=null)
             ringtone.stop();
        if(vibrator!=null)
             vibrator.cancel();

        // Cancelling an id that is not showing does nothing.
        NotificationManagerCompat.from(context).cancel(notificationId);
    }

    /**
     * Turns the screen on when it is off, so high-priority notifications and the call screen can
     * be seen. From API 20 isInteractive is used in place of isScreenOn. Both locks are taken with
     * a 10000 ms timeout and are released by that timeout, so they drop after ten seconds. Nothing
     * is acquired when the screen is already on.
     */
    private static void wakeScreen(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        final boolean isScreenAwake = (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) ? powerManager.isScreenOn() : powerManager.isInteractive();
        if (!isScreenAwake) {
            // FULL_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP lights the screen, and ON_AFTER_RELEASE
            // keeps it on a little past release; the partial lock keeps the CPU running for the
            // same ten seconds.
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "MyLock");
            wakeLock.acquire(10000);
            PowerManager.WakeLock cpuLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock");
            cpuLock.acquire(10000);
        }
    }

    /**
     * Removes every notification this app has posted, call and order ones included, whatever their
     * ids.
     */
    public static void cancelAllNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Registers the channel that all builders here target, at high importance with badges shown.
     * NotificationChannel exists only from API 26, so callers must run this there and before any
     * post, or notifications on the channel are not shown. A repeat call with the same id does not
     * reset settings the user has changed.
     */
    public static void createNotificationChannel(Context context) {
        CharSequence name = context.getString(R.string.notification_channel_name);
        String description = context.getString(R.string.notification_channel_desc);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel("Livia_channel_id", name, importance);
        channel.setDescription(description);
        channel.setShowBadge(true);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }

    }
    /**
     * Any state other than idle counts, so both ringing and off-hook return true.
     */
    public static boolean isInCall(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int callState = telephonyManager.getCallState();
        return callState != TelephonyManager.CALL_STATE_IDLE;
    }

    /**
     * Plays the device ringtone for an incoming call, stopping the earlier one first so successive
     * calls do not overlap. Looping is set only on API 28 and above. The static field keeps it
     * reachable for handleCallEvent.
     */
    public static void playRingtone()
    {
        // getActualDefaultRingtoneUri resolves the ringtone the user picked rather than a generic
        // default alias.
        Uri ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(FacebookSdk.getApplicationContext(),
                RingtoneManager.TYPE_RINGTONE);
        if(ringtone!=null)
            ringtone.stop();

        ringtone = RingtoneManager.getRingtone(FacebookSdk.getApplicationContext(), ringtoneUri);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ringtone.setLooping(true);
        }

        ringtone.play();
    }
    /**
     * Starts vibration for an incoming call, cancelling any earlier pattern first. The vibrator
     * comes from the FacebookSdk application context, not from the context argument.
     */
    public static void startVibration(Context context)
    {
        if(vibrator!=null)
            vibrator.cancel();
        vibrator = (Vibrator)  FacebookSdk.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Timings alternate off and on starting with off: 0 off, then 100 ms on and 500 ms
            // off, five times. Repeat index 5 loops from the third 100 ms pulse to the end until
            // cancel() is called.
            vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0,100,500,100,500,100,500,100,500,100,500},  5));
        } else {
            // Before API 26 a single 5000 ms buzz is used, with no repetition.
            vibrator.vibrate(5000);
        }
    }

    /**
     * Builds a favourite-doctor notification with No and Yes actions through
     * showNotificationWithBundle. The event tag, or the app name when it is empty, becomes the
     * title and the title argument the body. The "id" extra is 19, which is also the fallback used
     * there.
     */
    public static void showFavouriteNotification(Context context, String title, NotificationType notificationType, FavModel doctorData, String eventTag) {
        Intent intent = ActiveOrdersBadgeHelper.createSplashIntent(context);

        // The literal is long, so getLongExtra finds it; an int stored under the key would be
        // skipped in favour of the default.
        intent.putExtra("id", 19L);
        intent.putExtra("type", notificationType);
        intent.putExtra("favourite_doctor_data", doctorData);

        String notificationText = TextUtils.isEmpty(eventTag) ? context.getString(R.string.app_name) : eventTag;

        showNotificationWithBundle(context, notificationText, title, intent, true);
    }

    /**
     * Builds an expandable notification for an appointment whose id arrives as a string.
     * Long.valueOf throws NumberFormatException for null or non-numeric input before anything is
     * posted. The text argument, or the app name when it is empty, becomes the title and the title
     * argument the body.
     */
    public static void showLongIdNotification(Context context, String title, NotificationType notificationType, String text, String appointmentId) {
        Intent intent = ActiveOrdersBadgeHelper.createSplashIntent(context);
        intent.putExtra("id", Long.valueOf(appointmentId));
        intent.putExtra("type", notificationType);

        // The parsed id goes out on MessageBus before any notification work starts.
        MessageBus.getInstance().post(Long.valueOf(appointmentId));

        String notificationText = TextUtils.isEmpty(text) ? context.getString(R.string.app_name) : text;

        showExpandableNotification(context, notificationText, title, intent, true);
    }


    /**
     * Posts a big-picture notification with the bitmap both as large icon and as expanded picture.
     * Unlike the text builders it always uses the long "id" extra cast to int, defaulting to 0,
     * with no type check.
     */
    public static void showBitmapNotification(Context context, Intent intent, String title, String text, Bitmap bitmap) {
        int id = (int) intent.getLongExtra("id", 0);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(text);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(bitmap);
        mBuilder.setChannelId("Livia_channel_id");

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        bigPictureStyle.bigPicture(bitmap);
        mBuilder.setStyle(bigPictureStyle);
        mBuilder.setColor(ContextCompat.getColor(context, R.color.color_accent));
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultSoundUri);
        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        mBuilder.setContentIntent(pendingIntent);
        wakeScreen(context);
        Notification notification = mBuilder.build();
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        mNotificationManager.notify(id, notification);
    }

    /**
     * Nothing is posted until the observable emits a bitmap or an error. An error falls back to
     * the launcher icon, so a notification still appears.
     */
    public static void showNotificationWithImage(final Context context,
                                                 final Intent intent,
                                                 final String title, final String text,
                                                 String imageUrl) {

        ImageLoader.loadBitmapObservable(context, imageUrl)
                .subscribe(bitmap -> showBitmapNotification(context, intent, title, text, bitmap)
                , throwable -> {
                    Bitmap defaultBitmap = BitmapFactory.decodeResource(context.getResources(),
                            R.mipmap.ic_launcher);
                    showBitmapNotification(context, intent, title, text,
                            defaultBitmap);
                });
    }

    /**
     * Plain big-text notification for the given intent with the same id rule as
     * showBitmapNotification, so it and a picture notification with the same id replace each
     * other.
     */
    public static void showSimpleNotification(Context context,
                                              Intent intent,
                                              String title,
                                              String text) {
        int id = (int) intent.getLongExtra("id", 0);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(text);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher));
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(text);
        mBuilder.setStyle(bigTextStyle);

        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setColor(ContextCompat.getColor(context, R.color.color_accent));
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultSoundUri);
        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        mBuilder.setContentIntent(pendingIntent);
        wakeScreen(context);
        Notification notification = mBuilder.build();
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        mNotificationManager.notify(id, notification);
    }


    /**
     * The intent carries title, message, discount and the doctor id. Title and text go to
     * postNotification in their own order, unlike the tag-based helpers.
     */
    public static void showCouponNotification(Context context, String text, String title, NotificationType notificationType, long doctorId, String couponDiscount) {
        Intent intent = ActiveOrdersBadgeHelper.createSplashIntent(context);
        intent.putExtra("title", title);
        intent.putExtra("type", notificationType);
        intent.putExtra("id", doctorId);
        intent.putExtra("message", text);
        intent.putExtra("coupon_discount", couponDiscount);
        postNotification(context, title, text, intent, false);
    }

    /**
     * The doctor id from the push becomes the intent id. The event tag or the app name is the
     * title, the title argument the body, and long text is on.
     */
    public static void showDoctorDetailNotification(Context context, String title, NotificationType notificationType, NotificationDoctorDetailModel notificationPush, String eventTag) {
        Intent intent = ActiveOrdersBadgeHelper.createSplashIntent(context);

        intent.putExtra("id", notificationPush.getDoctorId());
        intent.putExtra("type", notificationType);

        String notificationText = TextUtils.isEmpty(eventTag) ? context.getString(R.string.app_name) : eventTag;

        postNotification(context, notificationText, title, intent, true);
    }

    /**
     * Long.valueOf throws NumberFormatException if couselorId is null or not numeric, so nothing
     * is posted then; otherwise the parsed value is the intent id.
     */
    public static void showIdTypeNotification(Context context, String title, NotificationType notificationType, String eventTag, String couselorId) {
        Intent intent = ActiveOrdersBadgeHelper.createSplashIntent(context);
        intent.putExtra("id", Long.valueOf(couselorId));
        intent.putExtra("type", notificationType);

        String notificationText = TextUtils.isEmpty(eventTag) ? context.getString(R.string.app_name) : eventTag;

        postNotification(context, notificationText, title, intent, true);
    }


    /**
     * Routes an appointment event. For BOOK_APPOINTMENT and CHANGED_BOOK_APPOINTMENT_STATUS with a
     * non-null status it first moves the active-orders badge as the status dictates, then hands
     * over to showCallNotification. Any other type, or a null status, falls back to
     * postNotification with the event tag or app name as title.
     */
    public static void showDoctorEventNotification(Context context, String title, NotificationType notificationType, DoctorEvent doctorEvent, String eventTag) {
        Intent intent = ActiveOrdersBadgeHelper.createSplashIntent(context);

        intent.putExtra("id", doctorEvent.id());
        intent.putExtra("type", notificationType);
        // The whole event travels with the intent; the BOOK_APPOINTMENT paths read it back under
        // "event_data" to post on ErrorBus.
        intent.putExtra("event_data", doctorEvent);

        if (doctorEvent.eventTypeStatus() != null &&
                (notificationType == NotificationType.BOOK_APPOINTMENT
                        || notificationType == NotificationType.CHANGED_BOOK_APPOINTMENT_STATUS)) {
            // A status that is neither incrementing nor decrementing leaves the badge count alone.
            if (DoctorEventTypeStatus.isStatusIncrementing(doctorEvent.eventTypeStatus())) {
                ActiveOrdersBadgeHelper.incrementActiveOrders(context);
            } else if (DoctorEventTypeStatus.isStatusDecrementing(doctorEvent.eventTypeStatus())) {
                ActiveOrdersBadgeHelper.decrementActiveOrders(context);
            }

            // Here the app name is the title and the title argument the body.
            showCallNotification(context, context.getString(R.string.app_name), title, intent, doctorEvent.eventTypeStatus(), doctorEvent);
        } else {
            String notificationText = TextUtils.isEmpty(eventTag) ? context.getString(R.string.app_name) : eventTag;
            postNotification(context, notificationText, title, intent, false);
        }
    }



    /**
     * Shows an appointment notification or, when the event says a call has started, rings the
     * user. During a phone call the event goes to the toolbar activity instead and the
     * notification is cancelled. Otherwise, with the call screen not visible, it vibrates, wakes
     * the screen, opens the call screen or hands the call to MyBroadcastAction by API level and
     * foreground state, and plays the ringtone. With the call screen up for this appointment it
     * closes it and alerts again after 8 s. Without a started call, status buttons or an ongoing
     * flag are added and the notification is posted.
     */
    private static void showCallNotification(Context context, String title, String text, Intent intent, DoctorEventTypeStatus newStatus, DoctorEvent appointmentDetail) {
        NotificationType notificationType = (NotificationType) intent.getSerializableExtra("type");

        // No type check here: the long "id" extra is cast to int, and the fixed 2131820646 is used
        // when it is missing.
        int id = (int) intent.getLongExtra("id", 2131820646L);


        // Set on the content intent before addDoctorEventButtons copies it; each button copy
        // overwrites this code with its own.
        intent.putExtra("KEY_CLICK_ON_PUSH", 999);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // A started call swaps the notification sound for the user's ringtone; a null flag counts
        // as not started.
        if(appointmentDetail.callStared()!=null &&  appointmentDetail.callStared()==1) {
            defaultSoundUri = RingtoneManager.getActualDefaultRingtoneUri(FacebookSdk.getApplicationContext(),
                    RingtoneManager.TYPE_RINGTONE);
        }
        Bundle bundle = new Bundle();
        // The id and a fixed tag go into the notification's extras, so a posted appointment
        // notification can be recognised from the Notification alone.
        bundle.putLong("id", id);
        bundle.putString("NOTIFICATION_APPOINTMENT_TAG", "NOTIFICATION_APPOINTMENT_TAG");

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher));
        mBuilder.setAutoCancel(true);
        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(text);

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(text);
        bigText.setBigContentTitle(title);
        mBuilder.setStyle(bigText);

        mBuilder.setColor(ContextCompat.getColor(context, R.color.color_accent));
        mBuilder.setDefaults(Notification.DEFAULT_ALL);
        mBuilder.setSound(defaultSoundUri);
        mBuilder.addExtras(bundle);
        mBuilder.setContentIntent(pendingIntent);

        if(appointmentDetail.callStared()!=null &&  appointmentDetail.callStared()==1) {
           // While the phone is busy with another call the app does not ring. The event goes to
           // the toolbar activity, if that is current, and any notification under this id is
           // removed.
           if(isInCall(context))
           {
               Activity currentActivity= ((App) FacebookSdk.getApplicationContext()).getActivity();

               if(currentActivity instanceof ToolbarActivity)
                {
                    ((ToolbarActivity)currentActivity).handleDoctorEvent(appointmentDetail);
                }
               Integer notificationId=   Integer.parseInt(""+id);
               NotificationManagerCompat.from(context).cancel(notificationId);
           }
           else
            {
                // Ringing starts only when the call screen is not already visible.
                if(!VideoCallActivity.activityVisible) {
                    startVibration(context);
                    wakeScreen(context);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // API 29 and above always goes through the broadcast receiver instead of
                        // starting the call activity from here.
                        if(Build.VERSION.SDK_INT > 28){

                            mBuilder.setOngoing(true);
                            mBuilder.setCategory(NotificationCompat.CATEGORY_CALL);
                            // With notifications disabled the call is also recorded in
                            // ToolbarActivity's static fields; handleCallEvent clears
                            // isCallInProgress when the call ends.
                            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                                ToolbarActivity.isCallInProgress=true;
                                ToolbarActivity.appointmentDetail=appointmentDetail;
                            }
                            Intent broadcastIntent = new Intent(FacebookSdk.getApplicationContext(), MyBroadcastAction.class);
                            broadcastIntent.setAction("call_start");
                            broadcastIntent.putExtra("appintment_detail", appointmentDetail);
                            broadcastIntent.putExtra("title", title);
                            broadcastIntent.putExtra("message", text);
                            broadcastIntent.putExtra("IS_FROM_NOTIFICATION", true);
                            broadcastIntent.putExtra("id", id);
                            broadcastIntent.putExtra("event_click", 0);
                            FacebookSdk.getApplicationContext().sendBroadcast(broadcastIntent);
                        }
                        else
                        {
                            // The call screen is launched directly only when this app is in
                            // the foreground. Otherwise the same broadcast path as on API 29+
                            // is used.
                            ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
                            // getMyMemoryState fills the given object for this process, and its
                            // importance equals IMPORTANCE_FOREGROUND while the process is in the
                            // foreground.
                            ActivityManager.getMyMemoryState(appProcessInfo);

                            if(appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                            {
                                Intent broadcastIntent = new Intent(context, VideoCallActivity.class);
                                broadcastIntent.putExtra("appintment_detail", appointmentDetail);
                                broadcastIntent.putExtra("IS_FROM_NOTIFICATION", true);
                                // NEW_TASK is required because context need not be an Activity;
                                // CLEAR_TASK makes the call screen the only activity in its task.
                                broadcastIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                if(!VideoCallActivity.activityVisible) {
                                    context.startActivity(broadcastIntent);
                                }
                            }
                            else
                            {
                                mBuilder.setOngoing(true);
                                mBuilder.setCategory(NotificationCompat.CATEGORY_CALL);
                                if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                                    ToolbarActivity.isCallInProgress=true;
                                    ToolbarActivity.appointmentDetail=appointmentDetail;
                                }
                                Intent broadcastIntent = new Intent(FacebookSdk.getApplicationContext(), MyBroadcastAction.class);
                                broadcastIntent.setAction("call_start");
                                broadcastIntent.putExtra("appintment_detail", appointmentDetail);
                                broadcastIntent.putExtra("title", title);
                                broadcastIntent.putExtra("message", text);
                                broadcastIntent.putExtra("IS_FROM_NOTIFICATION", true);
                                broadcastIntent.putExtra("id", id);
                                broadcastIntent.putExtra("event_click", 0);
                                FacebookSdk.getApplicationContext().sendBroadcast(broadcastIntent);
                            }

                        }
                    }
                    else
                    {
                        // Below API 23 the call screen is started directly, whatever the
                        // foreground state.
                        Intent broadcastIntent = new Intent(context, VideoCallActivity.class);
                        broadcastIntent.putExtra("appintment_detail", appointmentDetail);
                        broadcastIntent.putExtra("IS_FROM_NOTIFICATION", true);
                        broadcastIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        if(!VideoCallActivity.activityVisible) {
                            context.startActivity(broadcastIntent);
                        }
                    }

                    // Plays after the screen or broadcast has been dispatched, on every path
                    // through this branch.
                    playRingtone();
                }else {
                    // With the call screen visible, only the case where it shows this same
                    // appointment is handled; the other cases ring nothing and post nothing.
                    Activity currentActivity = ((App) FacebookSdk.getApplicationContext()).getActivity();
                    if (currentActivity instanceof VideoCallActivity)
                    {
                        if (VideoCallActivity.activityVisible && VideoCallActivity.currentAppointmentId == appointmentDetail.id()) {
                            ((VideoCallActivity)currentActivity).goBack(); // Clear Errors

                            mBuilder.setOngoing(true);
                            mBuilder.setCategory(NotificationCompat.CATEGORY_CALL);     // Re-alert the call after 8 seconds

                            // The delayed task runs on the main looper and checks visibility again
                            // before starting the activity.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startVibration(context);
                                    wakeScreen(context);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                                        // Reads the package of the top activity in the most recent
                                        // task: this app's package starts the call screen
                                        // directly, any other uses the broadcast path.
                                        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
                                        String currentPackage = cn.getPackageName();

                                        if(currentPackage.equals(context.getPackageName()))
                                        {
                                            Intent broadcastIntent = new Intent(context, VideoCallActivity.class);
                                            broadcastIntent.putExtra("appintment_detail", appointmentDetail);
                                            broadcastIntent.putExtra("IS_FROM_NOTIFICATION", true);
                                            broadcastIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            if(!VideoCallActivity.activityVisible) {
                                                context.startActivity(broadcastIntent);
                                            }
                                        }
                                        else {

                                            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                                                ToolbarActivity.isCallInProgress=true;
                                                ToolbarActivity.appointmentDetail=appointmentDetail;
                                            }
                                            Intent broadcastIntent = new Intent(FacebookSdk.getApplicationContext(), MyBroadcastAction.class);
                                            broadcastIntent.setAction("call_start");
                                            broadcastIntent.putExtra("appintment_detail", appointmentDetail);
                                            broadcastIntent.putExtra("title", title);
                                            broadcastIntent.putExtra("message", text);
                                            broadcastIntent.putExtra("IS_FROM_NOTIFICATION", true);
                                            broadcastIntent.putExtra("id", id);
                                            broadcastIntent.putExtra("event_click", 0);
                                            FacebookSdk.getApplicationContext().sendBroadcast(broadcastIntent);
                                        }

                                    }
                                }
                            }, 8000);
                        }


                    }
            }
           }
        } else {

            // Online appointments get no status buttons. When removeOnTapOnly is 1 the
            // notification is made ongoing, so it cannot be swiped away and leaves only on tap
            // through auto-cancel; a null flag counts as 0.
            if (appointmentDetail.isOnline() != null &&  appointmentDetail.isOnline() == 1) {
                if (appointmentDetail.removeOnTapOnly() != null &&  appointmentDetail.removeOnTapOnly() == 1) {
                    mBuilder.setOngoing(true);
                }
            } else {
                // Appointments that are not online get the decline, approve and reschedule actions
                // allowed for newStatus.
                addDoctorEventButtons(context, intent, mBuilder, newStatus, id);
            }

            wakeScreen(context);
            // getExtras cannot be null here because the type was read from those extras; the event
            // goes out on ErrorBus before notify.
            if (notificationType == NotificationType.BOOK_APPOINTMENT) {
                Bundle extras = intent.getExtras();
                DoctorEvent eventExtra = (DoctorEvent) extras.getSerializable("event_data");
                DoctorEventTypeStatus statusExtra = (DoctorEventTypeStatus) extras.getSerializable("new_status");
                ErrorBus.getInstance().post(eventExtra);
            }

            // Only the branch without a started call reaches notify in this method.
            Notification notification = mBuilder.build();
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            mNotificationManager.notify(id, notification);
        }

    }



    /**
     * Same payload as showFavouriteNotification but through postNotification, so no Yes/No
     * actions. The event tag or the app name is the title and the title argument the body.
     */
    public static void showDefaultFavouriteNotification(Context context, String title, NotificationType notificationType, FavModel doctorData, String eventTag) {
        Intent intent = ActiveOrdersBadgeHelper.createSplashIntent(context);

        // 0 is stored as an int. getLongExtra finds no long under "id" and returns its default,
        // which is 0 too, so a status-id type posts under id 0.
        intent.putExtra("id", 0);
        intent.putExtra("type", notificationType);
        intent.putExtra("favourite_doctor_data", doctorData);

        String notificationText = TextUtils.isEmpty(eventTag) ? context.getString(R.string.app_name) : eventTag;

        postNotification(context, notificationText, title, intent, true);
    }



    /**
     * As showDoctorDetailNotification, but the intent id is the user id from the push rather than
     * the doctor id.
     */
    public static void showDoctorUserNotification(Context context, String title, NotificationType notificationType, NotificationDoctorDetailModel notificationPush, String eventTag) {
        Intent intent = ActiveOrdersBadgeHelper.createSplashIntent(context);

        intent.putExtra("id", notificationPush.getUserId());
        intent.putExtra("type", notificationType);

        String notificationText = TextUtils.isEmpty(eventTag) ? context.getString(R.string.app_name) : eventTag;

        postNotification(context, notificationText, title, intent, true);
    }



    /**
     * Puts the status id on the intent and picks the builder. Statuses that OrderStatusType marks
     * as needing a button get the action-button notification; the rest go through
     * postNotification. In both, titleTag (or the app name when empty) is the title and statusTag
     * the body, and both builders end by posting the id on RxBus.
     */
    private static void showOrderStatusNotification(Context context, long appointmentId, NotificationType notificationType, String statusTag, OrderStatusType orderStatus, String titleTag) {
        Intent intent = ActiveOrdersBadgeHelper.createSplashIntent(context);

        intent.putExtra("id", appointmentId);
        intent.putExtra("type", notificationType);
        intent.putExtra("status_id", orderStatus.getStatusId());

        if (OrderStatusType.needButton(orderStatus)) {
            String notificationTitle = TextUtils.isEmpty(titleTag) ? context.getString(R.string.app_name) : titleTag;

            showActionButtonNotification(context, notificationTitle, statusTag, intent);

        } else {
            String notificationTitle = TextUtils.isEmpty(titleTag) ? context.getString(R.string.app_name) : titleTag;
            // Status ids 11 and 19 turn longText on; every other status posts with it off.
            boolean largeText = (orderStatus.getStatusId() == 11 || orderStatus.getStatusId() == 19);

            postNotification(context, notificationTitle, statusTag, intent, largeText);
        }
    }



    /**
     * Sets no type or id extras. The event tag or the app name is the title and the title argument
     * the body.
     */
    public static void showSimpleMessageNotification(Context context, String title, String eventTag) {
        Intent intent = ActiveOrdersBadgeHelper.createSplashIntent(context);
        String notificationTitle = TextUtils.isEmpty(eventTag) ? context.getString(R.string.app_name) : eventTag;
        postNotification(context, notificationTitle, title, intent, false);
    }



    /**
     * Core builder shared by most public helpers. The id, also the request code, is the long "id"
     * extra cast to int for types with a status id, and the fixed R.string.app_name value
     * otherwise. NEW_ORDER notifications get FLAG_NO_CLEAR, and BOOK_APPOINTMENT ones post their
     * event on ErrorBus after notify. Every call finishes by posting the id on RxBus.
     */
    private static void postNotification(Context context, String title, String text, Intent intent, boolean longText) {

        // Enum constants are singletons, so == compares them; a missing type reads as null and
        // gives false.
        boolean isNewOrder = ((NotificationType) intent.getSerializableExtra("type") == NotificationType.NEW_ORDER);

        NotificationType notificationType = (NotificationType) intent.getSerializableExtra("type");

        // Example: a status-id type with "id" 42 posts as 42 with request code 42, while a type
        // without a status id always posts under R.string.app_name, replacing the previous such
        // notification.
        int id = NotificationType.hasStatusId(notificationType) ? (int) intent.getLongExtra("id", 0) : R.string.app_name;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_transparent_for_notifications);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher));
        mBuilder.setContentTitle(title);
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.setBigContentTitle(title);
        bigText.bigText(text);
        mBuilder.setStyle(bigText);
        mBuilder.setContentText(text);

        mBuilder.setChannelId("Livia_channel_id");
        mBuilder.setColor(ContextCompat.getColor(context, R.color.color_accent));
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(defaultSoundUri);

        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        mBuilder.setContentIntent(pendingIntent);
        if (longText) {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(title);
            bigTextStyle.bigText(text);

            mBuilder.setStyle(bigTextStyle);
        }
        wakeScreen(context);
        Notification notification = mBuilder.build();
        if (isNewOrder) {
            // FLAG_NO_CLEAR keeps a new order through clear-all; auto-cancel still removes it when
            // tapped.
            notification.flags |= Notification.FLAG_NO_CLEAR;
        }
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        mNotificationManager.notify(id, notification);
        if (notificationType == NotificationType.BOOK_APPOINTMENT) {
            Bundle extras = intent.getExtras();
            DoctorEvent eventExtra = (DoctorEvent) extras.getSerializable("event_data");
            DoctorEventTypeStatus statusExtra = (DoctorEventTypeStatus) extras.getSerializable("new_status");
            ErrorBus.getInstance().post(eventExtra);
        }

        // The value posted is the int actually passed to notify, widened to long, so subscribers
        // can match it to the shown notification.
        RxBus.getInstance().post(new LongHolder(Long.valueOf(id)));
    }


    /**
     * No id extra is set, so a status-id type posts under 0 and any other type under
     * R.string.app_name.
     */
    public static void showOnlineStatusNotification(Context context, String title, String eventTag) {
        Intent intent = ActiveOrdersBadgeHelper.createSplashIntent(context);

        intent.putExtra("type", NotificationType.CHANGED_ONLINE_STATUS);

        String notificationText = TextUtils.isEmpty(eventTag) ? context.getString(R.string.app_name) : eventTag;

        postNotification(context, notificationText, title, intent, false);
    }

    /**
     * A boxed Long selects the Serializable putExtra overload; getLongExtra still reads it back,
     * and a null appId reads as the default 0.
     */
    public static void showLabRequestNotification(Context context, String title, String eventTag, Long appId) {
        Intent intent = ActiveOrdersBadgeHelper.createSplashIntent(context);

        intent.putExtra("type", NotificationType.LAB_REQUEST);
        intent.putExtra("id", appId);

        String notificationText = TextUtils.isEmpty(eventTag) ? context.getString(R.string.app_name) : eventTag;

        postNotification(context, notificationText, title, intent, false);
    }


    /**
     * Moves the active-orders badge for the new status before notifying, so the count is current
     * when the notification appears; statuses that neither increment nor decrement leave it alone.
     */
    public static void showOrderStatusChangeNotification(Context context, long orderId, NotificationType notificationType, String statusTag, OrderStatusType orderStatus, String titleTag) {
        if (OrderStatusType.isStatusIncrementing(orderStatus)) {
            ActiveOrdersBadgeHelper.incrementActiveOrders(context);
        } else if (OrderStatusType.isStatusDecrementing(orderStatus)) {
            ActiveOrdersBadgeHelper.decrementActiveOrders(context);
        }

        showOrderStatusNotification(context, orderId, notificationType, statusTag, orderStatus, titleTag);
    }



}
