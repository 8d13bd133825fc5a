/*
 * Maps string type codes of notifications to constants, each holding its code and a text resource.
 * getType resolves a raw code by comparing it with every constant's code and returns INDEFINITE
 * when none match. hasStatusId picks out seven of the types.
 */
package com.fenmetor.livia.constants;

import android.text.TextUtils;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

public enum
NotificationType {
    /**
     * YOUR_REMINDER with "-1" and INDEFINITE with "0" both use the app name as their text.
     */
    @SerializedName("-1")
    YOUR_REMINDER("-1", R.string.app_name),
    @SerializedName("0")
    INDEFINITE("0", R.string.app_name),
    @SerializedName("1")
    NEW_ORDER("1", R.string.notification_new_order),
    @SerializedName("2")
    NEW_REMINDERS("2", R.string.notification_new_reminders),
    @SerializedName("3")
    NEW_STATUS("3", R.string.notification_new_status),
    @SerializedName("4")
    NEW_USER_STATUS("4", R.string.notification_new_user_status),
    @SerializedName("5")
    SPECIAL_APP_NOTIFICATION_TYPE("5", R.string.special_app_notification_status),
    @SerializedName("6")
    CHANGED_ONLINE_STATUS("6",R.string.changed_online_status ),
    @SerializedName("7")
    EVENT("7", R.string.event_in_notification),
    @SerializedName("8")
    BOOK_APPOINTMENT("8", R.string.book_appontment_in_notification),
    @SerializedName("9")
    CHANGED_BOOK_APPOINTMENT_STATUS("9", R.string.book_appontment_changed_status_in_notification),
    @SerializedName("10")
    PRE_AUTHORISATION_ORDER("10",R.string.notification_pre_auth_order),
    @SerializedName("11")
    NEW_DOCTOR_FOR_SPECIALIZATION("11", R.string.notification_new_specialization),
    @SerializedName("12")
    UPDATE_INSURANCE("12", R.string.update_insurance),
    /**
     * DRAFT_CLAIM shares UPDATE_INSURANCE's text resource.
     */
    @SerializedName("13")
    DRAFT_CLAIM("13", R.string.update_insurance),
    @SerializedName("14")
    UPLOAD_IMAGE("14", R.string.upload_image_for_customer_claim),
    @SerializedName("15")
    CALL_REJECT("15", R.string.call_reject),
    @SerializedName("16")
    CALL_ACCEPT("16", R.string.call_accept),
    @SerializedName("17")
    VDPS_STATUS("17", R.string.vdps_status),
    @SerializedName("18")
    FAV_LISTED("18", R.string.favorite_doctors),
    /**
     * DOC_DETAIL's code "34" sits out of numeric order, and no constant uses "33".
     */
    @SerializedName("34")
    DOC_DETAIL("34",R.string.doctor_info ),
    @SerializedName("19")
    REMINDER("19", R.string.reminder),
    @SerializedName("20")
    INVITE_PATIENT("20", R.string.invite_patient),
    @SerializedName("21")
    INVITE_PATIENT_REJECTED("21", R.string.invite_patient_rejected),
    @SerializedName("22")
    LAB_REQUEST("22", R.string.lab_request_status),
    @SerializedName("24")
    DOCUMENT_EXPIRE("24", R.string.document_expire),
    /**
     * PREFERRED_PHARMACY uses the document expiry text, while the preferred_pharmacy string
     * belongs to PREFERRED_ISSUE.
     */
    @SerializedName("26")
    PREFERRED_PHARMACY("26", R.string.document_expire),
    @SerializedName("25")
    APPEAL_STATUS("25", R.string.appeal_status),
    @SerializedName("27")
    PREFERRED_ISSUE("27", R.string.preferred_pharmacy),
    @SerializedName("28")
    CALL_BUSY("28", R.string.call_busy),
    /**
     * CALL_BUSY and CALL_BUSY_ME show the same text.
     */
    @SerializedName("29")
    CALL_BUSY_ME("29", R.string.call_busy),
    @SerializedName("30")
    REVIEW("30", R.string.review_notification),
    @SerializedName("31")
    DOCTOR_REPLY("31", R.string.doctor_reply),
    @SerializedName("32")
    APPOINTMENT_RATING("32", R.string.appointment_rating),
    /**
     * COUPON_RECEIVED has code "23" though it is declared last; getType matches by code, not by
     * position.
     */
    @SerializedName("23")
    COUPON_RECEIVED("23", R.string.coupon_received);



    /**
     * Holds the same text as the serialized name and is what getType compares against.
     */
    private String mTypeIndex;
    private int mNotificationTextResId;

    NotificationType(String typeIndex, int notificationTextResId) {
        mTypeIndex = typeIndex;
        mNotificationTextResId = notificationTextResId;
    }

    public int getNotificationTextResId() {
        return mNotificationTextResId;
    }

    public String getTypeIndex() {
        return mTypeIndex;
    }

    /**
     * Linear scan using TextUtils.equals, which treats two nulls as equal. No constant has a null
     * code, so null input or an unlisted code like "33" returns INDEFINITE.
     */
    public static NotificationType getType(String typeIndex) {
        NotificationType[] values = values();
        for (NotificationType type : values) {
            if (TextUtils.equals(type.mTypeIndex, typeIndex)) {
                return type;
            }
        }
        return INDEFINITE;
    }

    /**
     * Identity checks against seven constants. Null and all other types, including NEW_REMINDERS,
     * return false.
     */
    public static boolean hasStatusId(NotificationType type) {
        return type == NEW_ORDER || type == NEW_STATUS ||
                type == REMINDER || type == SPECIAL_APP_NOTIFICATION_TYPE
                || type == BOOK_APPOINTMENT || type == CHANGED_BOOK_APPOINTMENT_STATUS
                || type == NEW_DOCTOR_FOR_SPECIALIZATION;
    }
}
