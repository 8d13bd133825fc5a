/*
 * Enumerates event states, each with its Gson code, a main label, a second label, a colour
 * resource and a numeric id. Static helpers turn ids back into constants and build filtered state
 * lists. Other helpers decide which states count up or down and which action buttons a state
 * shows. Most of those decisions switch on AppConfig.currentType, with cases only for 4 and 8. Any
 * other value, including the present 3, takes the default branch, which returns false or null. The
 * rules for 4 and 8 often pick opposite states, so a change to one case usually needs a matching
 * look at the other.
 */
package com.fenmetor.livia.constants;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum DoctorEventTypeStatus {

    @SerializedName("-1")
    NEED_TO_RESCHEDULE(
            R.string.button_reschedule,
            R.string.button_reschedule,
            R.color.color_primary_text,
            -1),

    @SerializedName("1")
    WAITING_FROM_DOCTOR(
            R.string.waiting_from_doctor,
            R.string.waiting_from_doctor,
            R.color.color_orange,
            1),

    @SerializedName("2")
    APPROVED(
            R.string.approved,
            R.string.approved,
            R.color.color_primary,
            2),

    @SerializedName("3")
    DECLINED_BY_DOCTOR(
            R.string.declined_by_doctor,
            R.string.declined_by_doctor,
            R.color.color_red,
            3),

    @SerializedName("4")
    ENDED(
            R.string.finished,
            R.string.finished,
            R.color.color_gray_light,
            4),

    @SerializedName("5")
    DECLINED_BY_CUSTOMER(
            R.string.declined_by_customer,
            R.string.declined_by_customer,
            R.color.color_red,
            5),

    @SerializedName("6")  // Доступное для записи время
    FREE(
            R.string.available2,
            R.string.add_appointment,
            R.color.color_accent,
            6),

    @SerializedName("7")  // Недоступное для записи время
    BLOCKED(
            R.string.blocked,
            R.string.time_not_planned,
            R.color.color_gray_light,
            7),

    @SerializedName("8")  // Ожидание клиента
    WAITING_FROM_CUSTOMER(
            R.string.waiting_from_customer,
            R.string.waiting_from_customer,
            R.color.color_orange,
            8),

    @SerializedName("9")
    WAITING_FROM_PAYMENT_APPROVEL(
            R.string.waiting_for_payment_approval,
            R.string.waiting_for_payment_approval,
            R.color.color_primary,
            9),

    @SerializedName("10")
    PAYMENT_UNSUCCEFUL(
            R.string.payment_unscccesfull,
            R.string.payment_unscccesfull,
            R.color.color_red,
            10),

    @SerializedName("11")
    REFUND_PROVIDED(
            R.string.refund_provided,
            R.string.refund_provided,
            R.color.color_red,
            11),

    @SerializedName("12")
    REPORTED(R.string.reported,
            R.string.reported,
            R.color.color_red,
            12)
    ;



    private int mStatusNameResId;
    /**
     * Second label; it differs from the main label only for FREE and BLOCKED and equals it for
     * every other state.
     */
    private int mSecondTextResId;
    private int mColorResId;
    /**
     *  id метки у события
     */
    private int mStatusId;

    DoctorEventTypeStatus(@StringRes int nameResId, @StringRes int secondNameResId, @ColorRes int colorResId, int labelId) {
        this.mStatusNameResId = nameResId;
        this.mSecondTextResId = secondNameResId;
        this.mColorResId = colorResId;
        this.mStatusId = labelId;
    }

    public int getStatusNameResId() {
        return mStatusNameResId;
    }

    public int getSecondTexResId() {
        return mSecondTextResId;
    }

    public int getColorResId() {
        return mColorResId;
    }

    public int getStatusId() {
        return mStatusId;
    }

    public static List<DoctorEventTypeStatus> getTypes(){
        final List<DoctorEventTypeStatus> statuses = new ArrayList<>();
        Collections.addAll(statuses, DoctorEventTypeStatus.values());
        return statuses;
    }

    /**
     * Removes NEED_TO_RESCHEDULE from a fresh list, leaving the twelve states whose ids are
     * positive.
     */
    public static List<DoctorEventTypeStatus> getRealActiveStatuses() {
        List<DoctorEventTypeStatus> statuses = getTypes();
        statuses.remove(NEED_TO_RESCHEDULE);
        return statuses;
    }

    /**
     * Removes five states from a fresh list, leaving eight: the states with ids 1 to 5 and 8 to
     * 10.
     */
    public static List<DoctorEventTypeStatus> getRealActiveStatusesForDocAppForCustomer() {
        List<DoctorEventTypeStatus> statuses = getTypes();
        statuses.remove(NEED_TO_RESCHEDULE);
        statuses.remove(REFUND_PROVIDED);
        statuses.remove(FREE);
        statuses.remove(BLOCKED);
        statuses.remove(REPORTED);
        return statuses;
    }

    public static DoctorEventTypeStatus getTypeByStatusId(int statusId) {
        // Fallback for unmatched ids: -1 gives NEED_TO_RESCHEDULE and 7 gives BLOCKED, but 0 or 13
        // give FREE, which looks the same as a real id 6.
        DoctorEventTypeStatus result = FREE;
        for (DoctorEventTypeStatus statusEnum : getTypes()) {
            if(statusEnum.getStatusId() == statusId) {
                return statusEnum;
            }
        }
        return result;
    }

    /**
     * With type 8, DECLINED_BY_CUSTOMER returns true and DECLINED_BY_DOCTOR returns false; type 4
     * swaps them. Null returns false before the switch is reached.
     */
    public static boolean isStatusDecrementing(DoctorEventTypeStatus statusEnum) {
        if(statusEnum == null) {
            return false;
        }

        switch (AppConfig.currentType) {
            case 4: {
                return statusEnum == DECLINED_BY_DOCTOR;
            }

            case 8: {
                return statusEnum == DECLINED_BY_CUSTOMER;
            }

            default: return false;
        }
    }

    public static boolean isStatusEndedOrCanceled(DoctorEventTypeStatus statusEnum) {
        // Does not read the type code; null and every state other than the three listed return
        // false.
        return statusEnum == DoctorEventTypeStatus.ENDED || statusEnum == DoctorEventTypeStatus.DECLINED_BY_CUSTOMER || statusEnum == DoctorEventTypeStatus.DECLINED_BY_DOCTOR ;
    }

    public static DoctorEventTypeStatus getDeclinedStatus() {
        // Returns the opposite decline state from the one isStatusDecrementing checks for the same
        // type: type 4 gives DECLINED_BY_CUSTOMER, while decrementing checks DECLINED_BY_DOCTOR.
        // Any other type, the present 3 included, returns null, so callers must check for null.
        switch (AppConfig.currentType) {
            case 4: {
                return DECLINED_BY_CUSTOMER;
            }

            case 8: {
                return DECLINED_BY_DOCTOR;
            }

            default: return null;
        }
    }

    /**
     * Type 4 counts WAITING_FROM_CUSTOMER as incrementing and type 8 counts WAITING_FROM_DOCTOR;
     * needApproveButton checks these same states for each type.
     */
    public static boolean isStatusIncrementing(DoctorEventTypeStatus statusEnum) {
        if(statusEnum == null) {
            return false;
        }

        switch (AppConfig.currentType) {
            case 4: {
                return statusEnum == WAITING_FROM_CUSTOMER;
            }

            case 8: {
                return statusEnum == WAITING_FROM_DOCTOR;
            }

            default: return false;
        }
    }

    /**
     * Types 4 and 8 share one rule; null fails every comparison and returns false.
     */
    public static boolean isStatusWithButtons(DoctorEventTypeStatus statusEnum) {
        switch (AppConfig.currentType) {
            case 4:
            case 8: {
                return statusEnum == DoctorEventTypeStatus.WAITING_FROM_CUSTOMER ||
                        statusEnum == DoctorEventTypeStatus.APPROVED ||
                        statusEnum == DoctorEventTypeStatus.ENDED ||
                        statusEnum == DoctorEventTypeStatus.WAITING_FROM_DOCTOR;
            }

            default: return false;
        }
    }

    /**
     * Has no separate null check, since the == comparisons already give false for null.
     */
    public static boolean needApproveButton(DoctorEventTypeStatus status) {
        switch (AppConfig.currentType) {
            case 4: {
                return status == DoctorEventTypeStatus.WAITING_FROM_CUSTOMER;
            }

            case 8: {
                return status == DoctorEventTypeStatus.WAITING_FROM_DOCTOR;
            }

            default: return false;
        }
    }

    /**
     * Covers both waiting states and APPROVED for either type; ENDED shows buttons under
     * isStatusWithButtons but gets no decline button.
     */
    public static boolean needDeclineButton(DoctorEventTypeStatus status) {
        switch (AppConfig.currentType) {
            case 4:
            case 8: {
                return status == DoctorEventTypeStatus.WAITING_FROM_CUSTOMER ||
                        status == DoctorEventTypeStatus.APPROVED ||
                        status == DoctorEventTypeStatus.WAITING_FROM_DOCTOR;
            }

            default: return false;
        }
    }

    public static boolean needRescheduleButton(DoctorEvent event, DoctorEventTypeStatus status) {
        switch (AppConfig.currentType) {

            case 4: {
                return status == DoctorEventTypeStatus.WAITING_FROM_CUSTOMER;
            }

            case 8: {
                // APPROVED also qualifies for type 8, but only when event is non-null and both
                // isOnline and reschduleAllowed are non-null and equal 1. The null checks come
                // before intValue, so a missing value gives false instead of a
                // NullPointerException.
                return status == DoctorEventTypeStatus.WAITING_FROM_DOCTOR
                        || status == DoctorEventTypeStatus.WAITING_FROM_CUSTOMER
                        || (status == DoctorEventTypeStatus.APPROVED && event != null && event.isOnline() != null && event.isOnline().intValue() == 1 && (event.reschduleAllowed() != null && event.reschduleAllowed().intValue() == 1));
            }

            default: return false;
        }
    }

    public static boolean needReconnectButton(DoctorEvent event, DoctorEventTypeStatus status) {
        // Only type 4 with ENDED returns true; every other type, 8 included, returns false.
        switch (AppConfig.currentType) {
            case 4: {
                return status == DoctorEventTypeStatus.ENDED;
            }

            default: return false;
        }
    }
}
