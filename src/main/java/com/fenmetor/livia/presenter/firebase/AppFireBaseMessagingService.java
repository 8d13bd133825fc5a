/*
 * Receives push messages, turns each data payload into a system notification, app broadcast or
 * server call, and reports refreshed push tokens to the backend. onMessageReceived reads the
 * "type" key into a NotificationType and dispatches through one switch to a per-type helper. Most
 * helpers read the "message", "id" and "title" payload keys and hand them to NotificationHelper.
 * Call and appointment types first parse the JSON in "event_data" into a DoctorEvent. The two
 * injected fields are filled in onCreate and are only read by onNewToken.
 */
package com.fenmetor.livia.presenter.firebase;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.antalika.pharmacy.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenmetor.livia.App;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.constants.NotificationType;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.model.NotificationDoctorDetailModel;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.request.PushTokenBody;
import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.utils.RepeatSoundService;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.NotificationHelper;
import com.fenmetor.livia.utils.ActiveOrdersBadgeHelper;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Push entry point; the platform calls onCreate first, so the injected fields are set before any
 * message or token callback runs.
 */
public class AppFireBaseMessagingService extends FirebaseMessagingService {

    /**
     * Backend client, used only to upload a new push token; filled by
     * FirebaseServiceMembersInjector during onCreate.
     */
    @Inject
    protected LiviaExtendedApiService mDataRepository;

    /**
     * Session holder; onNewToken uploads a token only when this is non-null and reports a
     * signed-in user.
     */
    @Inject
    UserSessionManager mUserManager;

    /**
     * Sends an implicit broadcast with no extras; receivers have to match this exact action
     * string, so renaming it here or there silently breaks the link.
     */
    private void broadcastOnlineStatusChanged() {
        sendBroadcast(new Intent("ACTION_CHANGING_ONLINE_STATUS"));
    }

    /**
     * Sent after NEW_ORDER, NEW_STATUS and PRE_AUTHORISATION_ORDER notifications so that order
     * lists and counters can reload.
     */
    private void broadcastOrdersUpdated() {
        sendBroadcast(new Intent("SHOW_ACTIVE_AND_TOTAL_ORDERS"));
    }

    /**
     * Sent only after NEW_USER_STATUS, once the notification has been posted.
     */
    private void broadcastAccountUpdated() {
        sendBroadcast(new Intent("ACTION_ACCOUNT_IS_UPDATED"));
    }

    /**
     * Sent for UPDATE_INSURANCE, the one type that posts no notification at all.
     */
    private void broadcastInsuranceUpdated() {
        sendBroadcast(new Intent("UPDATE_INSURANCE"));
    }

    /**
     * Only the data payload is handled; a message with an empty data map is logged and then
     * ignored, as is a null message.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.infoObject(this, "onMessageReceived remoteMessage: " + remoteMessage);

        if (remoteMessage == null) {
            return;
        }

        // handle the data payload of the message
        if (remoteMessage.getData().size() > 0) {
            // All values arrive as strings, so numeric fields such as "id" and "status_id" are
            // parsed further down by each helper.
            Map<String, String> dataPayload = remoteMessage.getData();
            Logger.infoObject(this, "Message data payload: " + dataPayload);
            // The switch below dereferences this value, and switching on a null enum throws
            // NullPointerException, so this lookup has to return a constant for every "type" it is
            // given.
            NotificationType notificationType = NotificationType.getType(dataPayload.get("type"));
            Logger.infoObject(this, "Message notificationType: " + notificationType);
            // A missing "title" key gives null, and that null is passed on unchanged to the
            // helpers.
            String title = dataPayload.get("title");

            // since 8.0 notification channels must be set
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create channel to show notifications.
                NotificationHelper.createNotificationChannel(this);
            }

            // Each case posts at most one notification; a type with no case here falls through
            // with nothing shown or sent.
            switch (notificationType) {
                case INVITE_PATIENT: {
                    showInvitePatientNotification(dataPayload, notificationType, title);
                    break;
                }
                case INVITE_PATIENT_REJECTED: {
                    showInvitePatientRejectedNotification(dataPayload, notificationType, title);
                    break;
                }
                case REMINDER: {
                    showReminderNotification(dataPayload, notificationType, title);
                    break;
                }
                case FAV_LISTED: {
                    showFavListedNotification(dataPayload, notificationType, title);
                    break;

                }
                // The notification is posted before the broadcast, and the broadcast is sent even
                // when parsing the id fails, because the helper catches its own exceptions.
                case NEW_ORDER: {
                    showNewOrderNotification(dataPayload, NotificationType.NEW_ORDER, title);
                    broadcastOrdersUpdated();
                    break;
                }
                case NEW_REMINDERS: {
                    NotificationHelper.showSimpleMessageNotification(this, getString(notificationType.getNotificationTextResId()), title);
                    break;
                }

                case NEW_USER_STATUS: {
                    NotificationHelper.showSimpleMessageNotification(this, getString(notificationType.getNotificationTextResId()), title);
                    broadcastAccountUpdated();
                    break;
                }
                case EVENT: {
                    NotificationHelper.showSimpleMessageNotification(this, getString(notificationType.getNotificationTextResId()), title);
                    break;
                }

                case NEW_STATUS: {
                    showOrderStatusNotification(dataPayload, NotificationType.NEW_STATUS);
                    broadcastOrdersUpdated();
                    break;
                }
                case VDPS_STATUS: {
                    showVdpsStatusNotification(dataPayload, title);
                    break;
                }
                // Both appointment types reach the same handler and are labelled BOOK_APPOINTMENT,
                // so later code cannot tell them apart by this type value.
                case BOOK_APPOINTMENT:
                case CHANGED_BOOK_APPOINTMENT_STATUS: {
                    handleBookAppointment(dataPayload, NotificationType.BOOK_APPOINTMENT, title);
                    break;
                }
                // CALL_BUSY_ME is treated as an accepted call, with type CALL_ACCEPT and call code
                // 1, and not as CALL_BUSY.
                case CALL_ACCEPT:
                case CALL_BUSY_ME: {
                    handleCallAccept(dataPayload, NotificationType.CALL_ACCEPT, title);
                    break;
                }
                case CALL_BUSY: {
                    handleCallBusy(dataPayload, NotificationType.CALL_BUSY, title);
                    break;
                }
                case CALL_REJECT: {
                    handleCallReject(dataPayload, NotificationType.CALL_REJECT, title);
                    break;
                }
                // The intent opens the splash screen and carries the raw "id" string and the type
                // enum as extras, so the screen it opens reads them under the keys "id" and
                // "type".
                case PREFERRED_ISSUE: {
                    Intent intent = ActiveOrdersBadgeHelper.createSplashIntent(getApplicationContext());
                    String id = dataPayload.get("id");
                    String message = dataPayload.get("message");
                    intent.putExtra("id", id);
                    intent.putExtra("type", notificationType);
                    NotificationHelper.showIntentNotificationSecondary(this, title, message, intent);
                    break;
                }
                case PRE_AUTHORISATION_ORDER: {
                    showOrderStatusNotification(dataPayload, NotificationType.PRE_AUTHORISATION_ORDER);
                    broadcastOrdersUpdated();
                    break;
                }
                case DOCTOR_REPLY: {
                    Intent intent = ActiveOrdersBadgeHelper.createSplashIntent(getApplicationContext());
                    String id = dataPayload.get("id");
                    String message = dataPayload.get("message");
                    intent.putExtra("id", id);
                    intent.putExtra("type", NotificationType.DOCTOR_REPLY);
                    NotificationHelper.showIntentNotificationSecondary(this, title, message, intent);
                    break;
                }
                case APPOINTMENT_RATING: {
                    Intent intent = ActiveOrdersBadgeHelper.createSplashIntent(getApplicationContext());
                    String id = dataPayload.get("id");
                    String message = dataPayload.get("message");
                    intent.putExtra("id", id);
                    intent.putExtra("type", NotificationType.APPOINTMENT_RATING);
                    NotificationHelper.showIntentNotificationSecondary(this, title, message, intent);
                    break;
                }
                case REVIEW: {
                    Intent intent = ActiveOrdersBadgeHelper.createSplashIntent(getApplicationContext());
                    String id = dataPayload.get("id");
                    String message = dataPayload.get("message");
                    intent.putExtra("id", id);
                    intent.putExtra("type", NotificationType.REVIEW);
                    NotificationHelper.showIntentNotificationSecondary(this, title, message, intent);
                    break;
                }
                // "id" must be a decimal long; Long.valueOf throws on a missing or non-numeric
                // value, and this case has no try/catch around it.
                case LAB_REQUEST: {
                    String id = dataPayload.get("id");
                    String message = dataPayload.get("message");
                    NotificationHelper.showLabRequestNotification(this, message, title, Long.valueOf(id));
                    break;
                }
                case SPECIAL_APP_NOTIFICATION_TYPE: {
                    Gson gson = new Gson();
                    showSpecialAppNotification(dataPayload, title);
                    break;
                }
                case CHANGED_ONLINE_STATUS: {
                    showChangedOnlineStatus(dataPayload, title);
                    broadcastOnlineStatusChanged();
                    break;
                }
                case NEW_DOCTOR_FOR_SPECIALIZATION: {
                    showNewDoctorNotification(dataPayload, title);
                    break;
                }
                case UPLOAD_IMAGE: {
                    showUploadImageNotification(dataPayload, title);
                    break;
                }
                case DRAFT_CLAIM: {
                    showDraftClaimNotification(dataPayload, title);
                    break;
                }
                // No notification is posted here; only listeners registered for the insurance
                // action react.
                case UPDATE_INSURANCE: {
                    broadcastInsuranceUpdated();
                    break;
                }
                case COUPON_RECEIVED: {
                    showCouponNotification(dataPayload, title, notificationType);
                    break;
                }
                case APPEAL_STATUS: {
                    String id = dataPayload.get("id");
                    showAppealStatusNotification(dataPayload, NotificationType.APPEAL_STATUS, title, id);
                    break;
                }
                case DOCUMENT_EXPIRE: {
                    String id = dataPayload.get("id");
                    showDocumentExpireNotification(dataPayload, NotificationType.DOCUMENT_EXPIRE, title, id);
                    break;
                }
            }
        }
    }

    /**
     * An empty or missing "message" falls back to a string resource, so the notification always
     * has body text.
     */
    private void showDoctorEventNotification(Map data, NotificationType notificationType, String title, DoctorEvent doctorEvent) {
        String message;
        if (!TextUtils.isEmpty((String) data.get("message"))) {
            message = (String) data.get("message");
        } else {
            message = getString(R.string.event_in_notification);
        }

        NotificationHelper.showDoctorEventNotification(getApplicationContext(), message, notificationType, doctorEvent, title);
    }

    /**
     * The accept, busy and reject helpers are identical except for the last int passed to
     * handleCallEvent: 1 for accept, 2 for busy and 0 for reject.
     */
    private void showCallAcceptNotification(Map data, NotificationType notificationType, String title, DoctorEvent doctorEvent) {
        Log.d("jordan_call_reject", "push_call_reject");
        String message;
        if (!TextUtils.isEmpty((String) data.get("message"))) {
            message = (String) data.get("message");
        } else {
            message = getString(R.string.event_in_notification);
        }
        NotificationHelper.handleCallEvent(getApplicationContext(), message, notificationType, doctorEvent, title, 1);
    }

    private void showCallBusyNotification(Map data, NotificationType notificationType, String title, DoctorEvent doctorEvent) {
        Log.d("jordan_call_reject", "push_call_reject");
        String message;
        if (!TextUtils.isEmpty((String) data.get("message"))) {
            message = (String) data.get("message");
        } else {
            message = getString(R.string.event_in_notification);
        }
        NotificationHelper.handleCallEvent(getApplicationContext(), message, notificationType, doctorEvent, title, 2);
    }

    private void showCallRejectNotification(Map data, NotificationType notificationType, String title, DoctorEvent doctorEvent) {
        Log.d("jordan_call_reject", "push_call_reject");
        String message;
        if (!TextUtils.isEmpty((String) data.get("message"))) {
            message = (String) data.get("message");
        } else {
            message = getString(R.string.event_in_notification);
        }
        NotificationHelper.handleCallEvent(getApplicationContext(), message, notificationType, doctorEvent, title, 0);
    }

    /**
     * The chain has no scheduler, so parsing and posting run synchronously on the calling thread.
     * A Gson or mapping error goes to the Throwable::getMessage handler and is dropped, so nothing
     * is shown.
     */
    private void handleBookAppointment(Map<String, String> data, NotificationType notificationType, String title) {

        Observable.just(data.get("event_data"))
                .map(eventJson -> {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    // Date fields in "event_data" must be in this exact local format, with no zone
                    // and no fractional seconds, or Gson fails and the event is dropped.
                    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Gson gson = gsonBuilder.create();
                    return gson.fromJson(eventJson, DoctorEventDTO.class);
                })
                .map(DoctorEventDTO.MAP)
                .subscribe(doctorEvent -> showDoctorEventNotification(data, notificationType, title, doctorEvent),
                        Throwable::getMessage);

    }

    /**
     * Same parse-then-notify chain as handleBookAppointment; only the final notification helper
     * differs.
     */
    private void handleCallAccept(Map<String, String> data, NotificationType notificationType, String title) {
        Observable.just(data.get("event_data"))
                .map(eventJson -> {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Gson gson = gsonBuilder.create();
                    return gson.fromJson(eventJson, DoctorEventDTO.class);
                })
                .map(DoctorEventDTO.MAP)
                .subscribe(doctorEvent -> showCallAcceptNotification(data, notificationType, title, doctorEvent),
                        Throwable::getMessage);
    }

    /**
     * Parses "event_data" the same way; the result goes to the busy helper with call code 2.
     */
    private void handleCallBusy(Map<String, String> data, NotificationType notificationType, String title) {
        Observable.just(data.get("event_data"))
                .map(eventJson -> {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Gson gson = gsonBuilder.create();
                    return gson.fromJson(eventJson, DoctorEventDTO.class);
                })
                .map(DoctorEventDTO.MAP)
                .subscribe(doctorEvent -> showCallBusyNotification(data, notificationType, title, doctorEvent),
                        Throwable::getMessage);
    }

    /**
     * Parses "event_data" the same way; the result goes to the reject helper with call code 0.
     */
    private void handleCallReject(Map<String, String> data, NotificationType notificationType, String title) {
        Observable.just(data.get("event_data"))
                .map(eventJson -> {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Gson gson = gsonBuilder.create();
                    return gson.fromJson(eventJson, DoctorEventDTO.class);
                })
                .map(DoctorEventDTO.MAP)
                .subscribe(doctorEvent -> showCallRejectNotification(data, notificationType, title, doctorEvent),
                        Throwable::getMessage);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        App.getAppComponent().inject(this);
    }

    /**
     * Called when the push token is updated; sends it to the server
     * if a user is signed in.
     */

    @Override
    public void onNewToken(String refreshedToken) {
        // The token is dropped when nobody is signed in; nothing here stores it for a later
        // upload.
        Logger.infoObject(this, "onTokenRefresh() token updated");
        UserSessionManager userSessionManager = mUserManager;
        if (userSessionManager != null && userSessionManager.getUser() != null) {
            sendRegistrationToServer(mDataRepository, refreshedToken);
        }
    }

    /**
     * Static so that other callers can upload a token with their own repository. The body is built
     * from the token, the request is sent on Schedulers.io(), and failures are only printed, so
     * there is no retry.
     */
    public static void sendRegistrationToServer(LiviaExtendedApiService dataRepository, final String token) {
        Observable.just(token)
                .map(PushTokenBody::new)
                .flatMap(dataRepository::updatePushToken)
                .subscribeOn(Schedulers.io())
                .subscribe((BaseDTO v) -> {
                            Logger.infoClass(AppFireBaseMessagingService.class, "sendRegistrationToServer token sent");
                        },
                        Throwable::printStackTrace
                );
    }


    /**
     * Any exception, for example from the helper, is swallowed, so a failure shows nothing; the
     * online-status broadcast in the switch is sent anyway.
     */
    private void showChangedOnlineStatus(Map<String,String> dataPayload, final String title) {
        try {
            String message = dataPayload.get("message");

            NotificationHelper.showOnlineStatusNotification(this, message, title);
        } catch (Exception ignore) {}
    }

    /**
     * All payload values are read inside the try, so a bad "id" cancels the whole coupon
     * notification without any trace.
     */
    private void showCouponNotification(Map<String,String> dataPayload, final String title, NotificationType notificationType) {
        try {
            String message = dataPayload.get("message");

            // For example, "42" gives 42L, while a missing key or "abc" throws
            // NumberFormatException and the catch ends the method.
            long couponId = Long.valueOf(dataPayload.get("id"));

            String couponDiscount = dataPayload.get("coupon_discount");
            NotificationHelper.showCouponNotification(this, message, title, notificationType, couponId, couponDiscount);

        } catch (Exception ignore) {}
    }


    /**
     * Same pattern: the claim id must parse as a long, or nothing is posted and nothing is logged.
     */
    private void showDraftClaimNotification(Map<String,String> dataPayload, final String title) {
        try {
            String message = dataPayload.get("message");

            long claimId = Long.valueOf(dataPayload.get("id"));

            NotificationHelper.showDraftClaimNotification(this, message, title, claimId);

        } catch (Exception ignore) {}
    }

    /**
     * "id" is parsed as a long document id; a missing or non-numeric id means no notification.
     */
    private void showUploadImageNotification(Map<String,String> dataPayload, final String title) {
        try {
            String message = dataPayload.get("message");

            long docId = Long.valueOf(dataPayload.get("id"));

            NotificationHelper.showUploadImageNotification(this, message, title, docId);


        } catch (Exception ignore) {
        }
    }


    /**
     * Same pattern: without a numeric "id" the new-doctor notification is skipped without a trace.
     */
    private void showNewDoctorNotification(Map<String,String> dataPayload, final String title) {
        try {
            String message = dataPayload.get("message");
            long docId = Long.valueOf(dataPayload.get("id"));


            NotificationHelper.showNewDoctorNotification(this, message, title, docId);


        } catch (Exception ignore) {
        }
    }


    /**
     * Gathers the optional text, HTML, image and link fields for a news-style notification; any of
     * them may be null and is passed on as-is.
     */
    private void showSpecialAppNotification(Map<String,String> dataPayload, final String title) {
        try {
            String message = dataPayload.get("message");
            String smallImage = dataPayload.get("image");
            String bigImage = dataPayload.get("push_image");
            String appHavetoUpdateStr = dataPayload.get("update_app");
            String messageHtml = dataPayload.get("html_message");
            boolean appHaveToUpdate = false;
            // Only the exact string "1" turns the flag on; "0", "true", "" or a missing key all
            // leave it false.
            if (!TextUtils.isEmpty(appHavetoUpdateStr) && appHavetoUpdateStr.equals("1")) {
                appHaveToUpdate = true;
            }
            // This is the one required field: a missing or non-numeric "id" makes the whole
            // special notification fail without a trace.
            long appointmentId = Long.valueOf(dataPayload.get("id"));
            String newsId = dataPayload.get("news_link");
            NotificationHelper.showNewsNotification(this, message, messageHtml, smallImage, bigImage, appointmentId, appHaveToUpdate, newsId, title);

        }
        catch (Exception ignore){
        }
    }


    /**
     * The text comes from the type's string resource, not from the payload, and the status is
     * always the new-order status.
     */
    private void showNewOrderNotification(Map<String,String> dataPayload, NotificationType notificationType, final String title) {

        try {
            long orderId = Long.valueOf(dataPayload.get("id"));


            NotificationHelper.showOrderStatusChangeNotification(this,
                    orderId,
                    notificationType,
                    getString(notificationType.getNotificationTextResId()),
                    OrderStatusType.getNewOrderStatus(),
                    title);
            // Runs only if the notification above did not throw; it turns on repeated sound and
            // schedules it, so a failed id parse also means no repeat.
            RepeatSoundService.setSoundEnabled(getApplicationContext(),true);
            RepeatSoundService.scheduleRepeat(getApplicationContext());
        }
        catch (Exception ex){
            ex.printStackTrace();
        }


    }



    /**
     * Gson returns null when "favourite_doctor_data" is absent, so favData may be null when it
     * reaches NotificationHelper; malformed JSON, by contrast, throws, and nothing here catches
     * it.
     */
    private void showReminderNotification(Map<String,String> dataPayload, NotificationType notificationType, String title) {
        Gson gson = new Gson();

        FavModel favData = gson.fromJson(dataPayload.get("favourite_doctor_data"), FavModel.class );


        String message;
        if (!TextUtils.isEmpty(dataPayload.get("message"))) {
            message = dataPayload.get("message");
        }else{
            message = getString(R.string.favorite_doctors);
        }

        NotificationHelper.showDefaultFavouriteNotification(getApplicationContext(), message, notificationType,favData, title);

    }

    /**
     * The raw "id" string is passed through without being parsed, so a non-numeric id does not
     * stop this notification from being posted.
     */
    private void showAppealStatusNotification(Map<String,String> dataPayload, NotificationType notificationType, String title, String id) {


        String message;
        if (!TextUtils.isEmpty(dataPayload.get("message"))) {
            message = dataPayload.get("message");
        }else{
            message = getString(R.string.favorite_doctors);
        }

        NotificationHelper.showLongIdNotification(getApplicationContext(), message, notificationType,title, id);

    }

    /**
     * Parses the doctor JSON with a plain Gson that has no date format, which is unlike the
     * event_data parsers above.
     */
    private void showInvitePatientNotification(Map<String,String> dataPayload, NotificationType notificationType, String title) {
        Gson gson = new Gson();

        NotificationDoctorDetailModel doctorDetail = gson.fromJson(dataPayload.get("favourite_doctor_data"), NotificationDoctorDetailModel.class );


        String message;
        if (!TextUtils.isEmpty(dataPayload.get("message"))) {
            message = dataPayload.get("message");
        }else{
            message = getString(R.string.favorite_doctors);
        }

        NotificationHelper.showDoctorDetailNotification(getApplicationContext(), message, notificationType,doctorDetail, title);

    }

    /**
     * Like the appeal helper, but it posts through showIdTypeNotification and also leaves "id" as
     * a string.
     */
    private void showDocumentExpireNotification(Map<String,String> dataPayload, NotificationType notificationType, String title, String id) {



        String message;
        if (!TextUtils.isEmpty(dataPayload.get("message"))) {
            message = dataPayload.get("message");
        }else{
            message = getString(R.string.favorite_doctors);
        }

        NotificationHelper.showIdTypeNotification(getApplicationContext(), message, notificationType,title, id);

    }

    /**
     * Same parsing as the invite helper; only the NotificationHelper method it calls differs.
     */
    private void showInvitePatientRejectedNotification(Map<String,String> dataPayload, NotificationType notificationType, String title) {
        Gson gson = new Gson();

        NotificationDoctorDetailModel doctorDetail = gson.fromJson(dataPayload.get("favourite_doctor_data"), NotificationDoctorDetailModel.class );


        String message;
        if (!TextUtils.isEmpty(dataPayload.get("message"))) {
            message = dataPayload.get("message");
        }else{
            message = getString(R.string.favorite_doctors);
        }

        NotificationHelper.showDoctorUserNotification(getApplicationContext(), message, notificationType,doctorDetail, title);

    }


    /**
     * Same as showReminderNotification except that it calls showFavouriteNotification.
     */
    private void showFavListedNotification(Map<String,String> dataPayload, NotificationType notificationType, String title) {
        Gson gson = new Gson();

        FavModel favData = gson.fromJson(dataPayload.get("favourite_doctor_data"), FavModel.class );


        String message;
        if (!TextUtils.isEmpty(dataPayload.get("message"))) {
            message = dataPayload.get("message");
        }else{
            message = getString(R.string.favorite_doctors);
        }

        NotificationHelper.showFavouriteNotification(getApplicationContext(), message, notificationType,favData, title);

    }

    /**
     * Needs a numeric "status_id"; for example, "7" gives 7, while a missing key throws, the error
     * is printed and nothing is posted.
     */
    private void showVdpsStatusNotification(Map<String,String> dataPayload, final String title) {
        try {
            int statusId = Integer.valueOf(dataPayload.get("status_id"));
            OrderStatusType.getTypeByStatusId(statusId);

            String message = dataPayload.get("message");

            NotificationHelper.showStatusNotification(this, NotificationType.VDPS_STATUS, statusId, title, message);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * The title is read again from the payload here rather than passed in, but it comes from the
     * same "title" key as in onMessageReceived.
     */
    private void showOrderStatusNotification(Map<String,String> dataPayload, NotificationType notificationType) {
        try {
            String orderIdStr = dataPayload.get("id");
            String title = dataPayload.get("title");
            long orderId = Long.valueOf(orderIdStr);

            int statusId = Integer.valueOf(dataPayload.get("status_id"));

            OrderStatusType orderStatus = OrderStatusType.getTypeByStatusId(statusId);

            String message;
            // Only for status 11, or for 19 when the payload has the insufficient-balance key, can
            // server text replace the status name. For example, 19 with the value "Top up" shows
            // "Top up"; 19 with "" or 11 without the key shows the resource name; 19 without the
            // key goes to the else branch.
            if(orderStatus.getStatusId() == 11 ||
                    (orderStatus.getStatusId() == 19
                            && dataPayload.containsKey("insufficient_balance_text"))){
                if(TextUtils.isEmpty(dataPayload.get("insufficient_balance_text"))){
                    message = getString(orderStatus.getTypeNameResId());
                }else {
                    message = dataPayload.get("insufficient_balance_text");
                }
            }else {
                message = getString(orderStatus.getTypeNameResId());
            }


            NotificationHelper.showOrderStatusChangeNotification(this, orderId, notificationType, message, orderStatus, title);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
