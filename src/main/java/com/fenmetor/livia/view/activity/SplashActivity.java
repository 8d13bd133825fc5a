/*
 * Decides which screen the app opens on and hands that choice to a single BaseSplashFragment,
 * shown through showFragmentSimple. On a first launch, onCreate reads the launching intent. A deep
 * link carrying a "type" query parameter is routed by that value, but only for app types 4 and 8.
 * Every other launch goes through showSplashFragment, which builds the same fragment from
 * notification extras in the intent bundle. The getXxxExtra helpers each read one bundle key and
 * fall back to a default, so any of them can be called whether or not the key is present. Any
 * NumberFormatException while parsing deep-link numbers drops back to the plain extras path.
 */
package com.fenmetor.livia.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.antalika.pharmacy.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.constants.DoctorEventType;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.NotificationType;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.PreferredItem;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.OnClearFromRecentService;
import com.fenmetor.livia.utils.RepeatSoundService;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;
import com.fenmetor.livia.view.fragment.abstracts.BaseSplashFragment;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

/**
 * Before any deep link is routed, the injected session manager must be set in onCreate, because
 * the type "1" and "2" checks compare the link's user ids against manager.getUser().
 */
public class SplashActivity extends ToolbarActivity {

    @Inject
    UserSessionManager manager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected boolean shouldSkipBackPress() {
        return false;
    }

    /**
     * Returns null when there are no extras or no "favourite_doctor_data" key.
     */
    private FavModel getFavouriteDoctorDataExtra() {
        FavModel result = null;
        Bundle b = getIntent().getExtras();
        if (b!=null){
            if (b.containsKey("favourite_doctor_data")){
                result = (FavModel) b.getSerializable("favourite_doctor_data");
            }
        }
        return result;
    }

    /**
     * Falls back to -1 when the id is absent, so callers can tell "no id" apart from a real one.
     */
    private long getReminderIdExtra(){
        long result = -1;
        Bundle b = getIntent().getExtras();
        if (b!=null){
            if (b.containsKey("id")){
                // Bundle.getLong returns the default when the value was stored as a String, which
                // is how "id" can arrive from a push payload.
                result = b.getLong("id", -1L);
                // Re-reads the same key as a String only when getLong gave -1. For example, a
                // String "42" gives -1 from getLong and then 42 from parseLong. A real long -1
                // makes getString return null, so the result stays -1.
                if (result == -1L && b.containsKey("id") && !TextUtils.isEmpty(b.getString("id"))) {
                    result = Long.parseLong(b.getString("id"));
                }
            }
        }
        Log.d("reminderId", ""+result);
        return result;
    }

    /**
     * Yields -1 when the key is missing or when it was stored as something other than an int.
     */
    private int getStatusIdExtra() {
        int result = -1;
        Bundle b = getIntent().getExtras();
        if (b!=null){
            if (b.containsKey("status_id")){
                result = b.getInt("status_id", -1);
            }
        }
        return result;
    }

    /**
     * Returns null when absent. Callers pass this as the event status whenever the deep link has
     * no "event_type".
     */
    private DoctorEventTypeStatus getNewStatusExtra() {
        DoctorEventTypeStatus result = null;
        Bundle b = getIntent().getExtras();
        if (b!=null){
            if (b.containsKey("new_status")){
                result = (DoctorEventTypeStatus) b.getSerializable("new_status");
            }
        }
        return result;
    }

    /**
     * Maps the numeric codes 1 to 8 onto statuses. Any other value, including 0, negatives and 9
     * or more, becomes NEED_TO_RESCHEDULE. For example, 3 gives DECLINED_BY_DOCTOR and 9 gives
     * NEED_TO_RESCHEDULE.
     */
    private DoctorEventTypeStatus toDoctorEventTypeStatus(int status){
        switch (status){
            case 1:
                return DoctorEventTypeStatus.WAITING_FROM_DOCTOR;
            case 2:
                return DoctorEventTypeStatus.APPROVED;
            case 3:
                return DoctorEventTypeStatus.DECLINED_BY_DOCTOR;
            case 4:
                return DoctorEventTypeStatus.ENDED;
            case 5:
                return DoctorEventTypeStatus.DECLINED_BY_CUSTOMER;
            case 6:
                return DoctorEventTypeStatus.FREE;
            case 7:
                return DoctorEventTypeStatus.BLOCKED;
            case 8:
                return DoctorEventTypeStatus.WAITING_FROM_CUSTOMER;
            default:
                return DoctorEventTypeStatus.NEED_TO_RESCHEDULE;
        }
    }

    /**
     * Defaults to an empty string, not null, when the key is absent. getMessageExtra instead
     * defaults to null.
     */
    private String getTitleExtra() {
        String result = "";
        Bundle b = getIntent().getExtras();
        if (b!=null){
            if (b.containsKey("title")){
                result = b.getString("title");
            }
        }
        return result;
    }

        /**
         * Like getTitleExtra, this yields "" when there is no coupon discount extra.
         */
        private String getCouponDiscountExtra() {
        String result = "";
        Bundle b = getIntent().getExtras();
        if (b!=null){
            if (b.containsKey("coupon_discount")){
                result = b.getString("coupon_discount");
            }
        }
        return result;
    }

    /**
     * INDEFINITE is the result when no "type" extra exists. It falls into the default branch of
     * the id switches, so the fragment gets id 0.
     */
    private NotificationType getNotificationTypeExtra() {
        NotificationType type = NotificationType.INDEFINITE;
        Bundle b = getIntent().getExtras();
        if (b!=null){
            if (b.containsKey("type")){
                type = (NotificationType) b.getSerializable("type");
            }
        }
        Log.d("type", "" + type);
        return type;
    }

    /**
     * Builds a pharmacy item only when "pharm_id" is present and non-empty, and otherwise returns
     * null. A non-numeric pharm_id makes Long.valueOf throw NumberFormatException, which
     * onCreate's catch turns into the plain splash. "pharm_code" and "pharm_name" may each be
     * null.
     */
    private PreferredItem buildPreferredItem(Uri uri){
        if (uri!=null && !TextUtils.isEmpty(uri.getQueryParameter("pharm_id"))) {
            PreferredItem.PreferredItemBuilder builder = PreferredItem.builder();
            builder.setId(Long.valueOf(TextUtils.isEmpty(uri.getQueryParameter("pharm_id")) ? "0" : uri.getQueryParameter("pharm_id")));
            builder.setPharmQrCode(uri.getQueryParameter("pharm_code"));
            builder.setName(uri.getQueryParameter("pharm_name"));
            return builder.build();
        }else return null;
    }


    /**
     * 995 is the fallback click-on-push value. The type "1" deep link for app type 8 passes 994
     * directly instead.
     */
    private int getClickOnPushExtra() {
        int result = 995;
        Bundle b = getIntent().getExtras();
        if (b!=null){
            if (b.containsKey("KEY_CLICK_ON_PUSH")){
                result = b.getInt("KEY_CLICK_ON_PUSH", 995);
            }
        }
        return result;
    }

    /**
     * Path for ordinary launches and push taps. Everything comes from intent extras, and
     * buildPreferredItem(null) always yields null here, so no pharmacy item is passed.
     */
    private void showSplashFragment() {
        NotificationType type = getNotificationTypeExtra();
        long id = 0;
        // Only the listed notification types carry a meaningful "id" extra. All other types,
        // including INDEFINITE, keep id 0.
        switch (type) {
            case NEW_ORDER:
            case YOUR_REMINDER:
            case NEW_STATUS:
            case EVENT:
            case BOOK_APPOINTMENT:
            case CHANGED_BOOK_APPOINTMENT_STATUS:
            case NEW_DOCTOR_FOR_SPECIALIZATION:
            case DRAFT_CLAIM:
            case UPLOAD_IMAGE:
            case VDPS_STATUS:
            case FAV_LISTED:
            case REMINDER:
            case INVITE_PATIENT:
            case INVITE_PATIENT_REJECTED:
            case LAB_REQUEST:
            case DOCUMENT_EXPIRE:
            case APPEAL_STATUS:
            case PREFERRED_ISSUE:
            case REVIEW:
            case DOCTOR_REPLY:
            case APPOINTMENT_RATING:
                id = getReminderIdExtra();
                break;
            default:
                break;
        }
        Logger.infoObject(this,"id = " + id);
        showFragmentSimple(BaseSplashFragment.newInstance(getSupportFragmentManager(),
                type, id, getStatusIdExtra(),
                getEventDataExtra(), getNewStatusExtra(),
                getClickOnPushExtra(), getMessageExtra(),getFavouriteDoctorDataExtra(),getTitleExtra(),getCouponDiscountExtra(), buildPreferredItem(null)),
                false, true);
    }

    /**
     * Adding the no-animation flag and finishing the caller means the calling activity does not
     * remain behind the splash. A null activity makes this a no-op.
     */
    public static void start(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    private void startClearFromRecentService(){
        Intent stopServiceIntent = new Intent(getBaseContext(), OnClearFromRecentService.class);
        startService(stopServiceIntent);
    }

    /**
     * Assembles an appointment from the deep-link query. Every numeric parameter is parsed with
     * Long.valueOf, Integer.valueOf or Long.parseLong, so a missing or malformed one throws
     * NumberFormatException. transaction_amount must be a whole number: "12.5" throws, while
     * "1250" gives BigDecimal 1250.
     */
    private DoctorEvent buildDoctorEvent(Uri uri) {
        DoctorEvent.Builder doctorEventBuilder = DoctorEvent.builder();
        doctorEventBuilder.setId(Long.valueOf(uri.getQueryParameter("id")));
        doctorEventBuilder.setClinicId(Long.valueOf(uri.getQueryParameter("hospital_id")));
        doctorEventBuilder.setEventType(DoctorEventType.APPOINTMENT);
        doctorEventBuilder.setIsOnline(Integer.valueOf(uri.getQueryParameter("is_online")));
        doctorEventBuilder.setIsReported(uri.getQueryParameter("is_reported"));
        doctorEventBuilder.setIsInsurened(Integer.valueOf(uri.getQueryParameter("is_insurance")));
        doctorEventBuilder.setClaimAllowedInclinic(Integer.valueOf(uri.getQueryParameter("claim_allowed_inclinic")));
        doctorEventBuilder.setTransactionAmount(BigDecimal.valueOf(Long.parseLong(uri.getQueryParameter("transaction_amount"))));
        doctorEventBuilder.setReschduleAllowed(Integer.valueOf(uri.getQueryParameter("reschedule_allowed")));
        doctorEventBuilder.setClinicName(uri.getQueryParameter("hospital_name"));
        doctorEventBuilder.setEventTypeStatus(uri.getQueryParameter("event_type") != null ? toDoctorEventTypeStatus(Integer.parseInt(uri.getQueryParameter("event_type"))) : getNewStatusExtra());
        doctorEventBuilder.setClinicAddress(uri.getQueryParameter("hospital_address"));
        doctorEventBuilder.setClinicAvatar(uri.getQueryParameter("hospital_avatar"));
        doctorEventBuilder.setUserId(Long.valueOf(uri.getQueryParameter("user_id")));
        doctorEventBuilder.setUserName(uri.getQueryParameter("user_name"));
        doctorEventBuilder.setUserAvatar(uri.getQueryParameter("user_avatar"));
        // Dates missing or not in parseDate's pattern become null here rather than failing the
        // whole build.
        doctorEventBuilder.setFromDate(parseDate(uri.getQueryParameter("from_date")));
        doctorEventBuilder.setToDate(parseDate(uri.getQueryParameter("to_date")));
        doctorEventBuilder.setFromTime(Integer.valueOf(uri.getQueryParameter("from_time")));
        doctorEventBuilder.setToTime(Integer.valueOf(uri.getQueryParameter("to_time")));
        doctorEventBuilder.setDescription(uri.getQueryParameter("description"));

        return doctorEventBuilder.build();
    }

    private String getMessageExtra() {
        String result = null;
        Bundle b = getIntent().getExtras();
        if (b!=null){
            if (b.containsKey("message")){
                result = b.getString("message");
            }
        }
        return result;
    }

    /**
     * Expects the pattern year-month-day, a literal T, then hour:minute, parsed in the device's
     * default time zone. Null input returns null, and a parse failure is printed and also returns
     * null.
     */
    private Date parseDate(String dateText) {
        Date date = null;
        if (dateText == null) {
            return null;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        try {
            date = dateFormat.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns null unless the intent carries a serialized DoctorEvent under "event_data".
     */
    private DoctorEvent getEventDataExtra() {
        DoctorEvent result = null;
        Bundle b = getIntent().getExtras();
        if (b!=null){
            if (b.containsKey("event_data")){
                result = (DoctorEvent) b.getSerializable("event_data");
            }
        }

        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The repeating notification sound is turned off as soon as the app is opened.
        RepeatSoundService.setSoundEnabled(getApplicationContext(), false);
        startClearFromRecentService();

        Log.d("PACKAGE_NAME",getPackageName());

        // Injection has to come before the deep-link checks below, which read manager.
        BaseApplication.getAppComponent().inject(this);

        // System UI flags are applied only when the container view is found, hiding the status and
        // navigation bars for an immersive splash.
        View decorView = findViewById(R.id.container);
        if(decorView!=null){
            int uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(uiOptions);
        }

        // Routing runs only on first creation. After recreation the fragment manager restores the
        // existing fragment, so adding another would stack a duplicate.
        if (savedInstanceState == null) {
            Uri dataUri = getIntent().getData();
            // Links without a "type" query parameter are treated as ordinary launches.
            if (dataUri==null || dataUri.getQueryParameter("type")==null){
                showSplashFragment();
            } else {
                Integer appType = AppConfig.currentType;
                // deep links are only handled for app types 4 and 8
                if (appType != 4 && appType != 8) {
                    showSplashFragment();
                } else {
                    // The catch below covers every parse in these branches, including
                    // Long.parseLong(null) for a missing parameter, which also throws
                    // NumberFormatException.
                    try {
                    // The same switch value serves as the deep-link kind. An unlisted value goes
                    // to the default branch, which behaves like showSplashFragment but keeps any
                    // pharmacy item from the URI.
                    switch (dataUri.getQueryParameter("type")) {
                        case "1":
                            // For app type 8 the link must name the signed-in user as
                            // "deeplink_doctor_id". For other types it is checked as
                            // "deeplink_user_id" below. Both also require "user_id", which
                            // buildDoctorEvent parses.
                            if (appType == 8){
                                // A missing user, a missing parameter or a mismatched id all fall
                                // back to the plain splash. The id comparison is done on strings
                                // with equalsIgnoreCase.
                                if (dataUri.getQueryParameter("user_id")==null || manager==null || manager.getUser()==null || dataUri.getQueryParameter("deeplink_doctor_id")==null || !String.valueOf(manager.getUser().id()).equalsIgnoreCase(dataUri.getQueryParameter("deeplink_doctor_id"))) {
                                    showSplashFragment();
                                    break;
                                }
                                // This branch takes the status argument from "event_type" when
                                // given. The non-type-8 branch below always uses the new_status
                                // extra for it, though its DoctorEvent still reads event_type.
                                showFragmentSimple(BaseSplashFragment.newInstance(getSupportFragmentManager(),
                                        NotificationType.BOOK_APPOINTMENT,
                                        Long.parseLong(dataUri.getQueryParameter("id")),
                                        getStatusIdExtra(), buildDoctorEvent(dataUri), dataUri.getQueryParameter("event_type") != null ? toDoctorEventTypeStatus(Integer.parseInt(dataUri.getQueryParameter("event_type"))) : getNewStatusExtra(), 994,getMessageExtra(),getFavouriteDoctorDataExtra(), getTitleExtra(),getCouponDiscountExtra(), buildPreferredItem(dataUri)), false, true);
                                break;
                            }
                            if (dataUri.getQueryParameter("user_id")==null || manager==null || manager.getUser()==null || dataUri.getQueryParameter("deeplink_user_id")==null || !String.valueOf(manager.getUser().id()).equalsIgnoreCase(dataUri.getQueryParameter("deeplink_user_id"))) {
                                showSplashFragment();
                                break;
                            }
                            showFragmentSimple(BaseSplashFragment.newInstance(getSupportFragmentManager(),
                                    NotificationType.BOOK_APPOINTMENT,
                                    Long.parseLong(dataUri.getQueryParameter("id")),
                                    getStatusIdExtra(), buildDoctorEvent(dataUri), getNewStatusExtra(), getClickOnPushExtra(), getMessageExtra(), getFavouriteDoctorDataExtra(), getTitleExtra(),getCouponDiscountExtra(), buildPreferredItem(dataUri)), false, true);
                            break;
                        case "2":
                            // Order links open only for the user whose id equals the "user_id"
                            // parameter. "order" and "status" are then parsed as numbers.
                            if (dataUri.getQueryParameter("user_id")==null || manager==null || manager.getUser()==null || !String.valueOf(manager.getUser().id()).equalsIgnoreCase(dataUri.getQueryParameter("user_id"))) {
                                showSplashFragment();
                                break;
                            }
                            showFragmentSimple(BaseSplashFragment.newInstance(getSupportFragmentManager(),
                                    NotificationType.NEW_ORDER, Long.parseLong(dataUri.getQueryParameter("order")),
                                    Integer.parseInt(dataUri.getQueryParameter("status")),
                                    getEventDataExtra(), getNewStatusExtra(), getClickOnPushExtra(), getMessageExtra(), getFavouriteDoctorDataExtra(), getTitleExtra(), getCouponDiscountExtra(),buildPreferredItem(dataUri)), false, true);
                            break;
                        case "3":
                            showSplashFragment();
                            break;

                        case "4":
                            // A doctor detail link needs "doctor_id". Without it the plain splash
                            // is shown.
                            if (dataUri.getQueryParameter("doctor_id")==null) {
                                showSplashFragment();
                                break;
                            }
                            showFragmentSimple(BaseSplashFragment.newInstance(getSupportFragmentManager(),
                                    NotificationType.DOC_DETAIL, Long.parseLong(dataUri.getQueryParameter("doctor_id")),
                                    0,
                                    getEventDataExtra(), getNewStatusExtra(), getClickOnPushExtra(), getMessageExtra(), getFavouriteDoctorDataExtra(),getTitleExtra(),  getCouponDiscountExtra(), buildPreferredItem(dataUri)), false, true);
                            break;
                        case "5":
                            // No query values are read here apart from the optional pharmacy item,
                            // and the id is fixed at 0.
                            showFragmentSimple(BaseSplashFragment.newInstance(getSupportFragmentManager(),
                                    NotificationType.INVITE_PATIENT_REJECTED, Long.parseLong(String.valueOf(0)),
                                    0,
                                    getEventDataExtra(), getNewStatusExtra(), getClickOnPushExtra(), getMessageExtra(), getFavouriteDoctorDataExtra(), getTitleExtra(), getCouponDiscountExtra(), buildPreferredItem(dataUri)), false, true);
                            break;
                        case "6":
                            // A document-expiry link without "id" falls back to the plain splash.
                            if (dataUri.getQueryParameter("id")!=null) {
                                showFragmentSimple(BaseSplashFragment.newInstance(getSupportFragmentManager(),
                                        NotificationType.DOCUMENT_EXPIRE, Long.parseLong(dataUri.getQueryParameter("id")),
                                        0, getEventDataExtra(), getNewStatusExtra(), getClickOnPushExtra(), getMessageExtra(),getFavouriteDoctorDataExtra(), getTitleExtra(),getCouponDiscountExtra(), buildPreferredItem(dataUri)), false, true);
                            } else {
                                showSplashFragment();
                            }
                            break;

                        case "10":
                            if (dataUri.getQueryParameter("type")!=null) {
                                // A missing or non-numeric "pharm_id" fails parseLong, and the
                                // catch then shows the plain splash.
                                showFragmentSimple(BaseSplashFragment.newInstance(getSupportFragmentManager(),
                                        NotificationType.PREFERRED_PHARMACY, Long.parseLong(dataUri.getQueryParameter("pharm_id")),
                                        0, getEventDataExtra(), getNewStatusExtra(), getClickOnPushExtra(), getMessageExtra(), getFavouriteDoctorDataExtra(), getTitleExtra(), getCouponDiscountExtra(), buildPreferredItem(dataUri)), false, true);
                            }
                            break;

                        case "12":
                            if (dataUri.getQueryParameter("type")!=null) {
                                // A missing or non-numeric "id" fails parseLong and lands in the
                                // same fallback.
                                showFragmentSimple(BaseSplashFragment.newInstance(getSupportFragmentManager(),
                                        NotificationType.APPOINTMENT_RATING, Long.parseLong(dataUri.getQueryParameter("id")),
                                        0, getEventDataExtra(), getNewStatusExtra(), getClickOnPushExtra(), getMessageExtra(), getFavouriteDoctorDataExtra(), getTitleExtra(),getCouponDiscountExtra(), buildPreferredItem(dataUri)), false, true);
                            }
                            break;

                        default:
                            NotificationType type = getNotificationTypeExtra();
                            long id = 0;
                            switch (type) {
                                case NEW_ORDER:
                                case YOUR_REMINDER:
                                case NEW_STATUS:
                                case EVENT:
                                case BOOK_APPOINTMENT:
                                case CHANGED_BOOK_APPOINTMENT_STATUS:
                                case NEW_DOCTOR_FOR_SPECIALIZATION:
                                case DRAFT_CLAIM:
                                case UPLOAD_IMAGE:
                                case VDPS_STATUS:
                                case FAV_LISTED:
                                case REMINDER:
                                case INVITE_PATIENT:
                                case INVITE_PATIENT_REJECTED:
                                case LAB_REQUEST:
                                case DOCUMENT_EXPIRE:
                                case APPEAL_STATUS:
                                case PREFERRED_ISSUE:
                                case REVIEW:
                                case DOCTOR_REPLY:
                                case APPOINTMENT_RATING:
                                    id = getReminderIdExtra();
                                    break;
                                default:
                                    break;
                            }
                            showFragmentSimple(BaseSplashFragment.newInstance(getSupportFragmentManager(),
                                    type, id, getStatusIdExtra(),
                                    getEventDataExtra(), getNewStatusExtra(),
                                    getClickOnPushExtra(), getMessageExtra(), getFavouriteDoctorDataExtra(), getTitleExtra(), getCouponDiscountExtra(), buildPreferredItem(dataUri)), false, true);
                            break;
                    }
                    } catch (NumberFormatException e) {
                        // A malformed link is logged and the user still reaches the app through
                        // the plain splash.
                        Log.d("deeplink", "invalid deep link parameter: " + e.getMessage());
                        showSplashFragment();
                    }
                }
            }
        }

        // The Firebase messaging token is requested on every creation and only logged. A failed
        // task is ignored.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (task.isSuccessful()) {
                    String token = task.getResult();
                    // Inside the anonymous listener, "this" is the listener object, not the
                    // activity.
                    Logger.infoObject(this, "onTokenRefresh() token: " + token);
                }
            }
        });

    }


}
