/*
 * Defines the order statuses the app can show, each with a label string, a text key, an icon and a
 * numeric status id. The Gson name on each constant is the same number as its status id, so JSON
 * "5" reads as IN_RUNNING. getTypeByStatusId turns a raw id back into a constant. The static
 * helpers build lists of statuses, pick the status for a new order and answer yes/no checks that
 * callers use to move counters up or down.
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum OrderStatusType {

    /**
     * The Gson names run from "1" to "16", then "-1" and "-2", and each one matches the last
     * constructor argument, which is the status id.
     */
    @SerializedName("1")
    SUBMIT_QUOTE(R.string.order_submit_quote, "SUBMIT_QUOTE", R.drawable.ic_time_clock, 1),
    @SerializedName("2")
    WAITE_THE_ANSWER(R.string.order_waite_the_answer, "WAITE_THE_ANSWER", R.drawable.ic_time_clock, 2),
    @SerializedName("3")
    QUOTE_NOT_COMPETITIVE(R.string.order_quote_not_competitive, "QUOTE_NOT_COMPETITIVE", R.drawable.ic_money, 3),
    @SerializedName("4")
    PREPARE_THE_ORDER(R.string.order_prepare_the_order, "PREPARE_THE_ORDER", R.drawable.ic_car_prepare, 4),
    @SerializedName("5")
    IN_RUNNING(R.string.order_status_is_running, "IN_RUNNING", R.drawable.ic_truck, 5),
    @SerializedName("6")
    DENIED(R.string.order_status_denied, "DENIED", R.drawable.ic_user_denied, 6),
    @SerializedName("7")
    DONE(R.string.order_status_done, "DONE", R.drawable.ic_tick_done, 7),
    @SerializedName("8")
    NOT_RECEIVED(R.string.order_not_received, "NOT_RECEIVED", R.drawable.ic_denied, 8),
    @SerializedName("9")
    REFUND(R.string.order_refund, "REFUND", R.drawable.ic_denied, 9),
    @SerializedName("10")
    PREPARE_THE_PART_OF_THE_ORDER(R.string.order_prepare_part, "PREPARE_THE_PART_OF_THE_ORDER", R.drawable.ic_car_prepare, 10),
    @SerializedName("11")
    HANDED_ITEM(R.string.order_handed_item, "HANDED_ITEM", R.drawable.ic_document_done, 11),
    /**
     * getTypeIndex() returns "ASSEMBLED" for this constant, not its own name.
     */
    @SerializedName("12")
    TAKE_ORDER(R.string.order_assembled, "ASSEMBLED", R.drawable.ic_document_done, 12),
    @SerializedName("13")
    DID_NOT_SUBMIT_QUOTE(R.string.order_did_not_submit_quote, "DID_NOT_SUBMIT_QUOTE", R.drawable.ic_money, 13),
    @SerializedName("14")
    OUT_OF_STOCK(R.string.order_out_of_stock, "OUT_OF_STOCK", R.drawable.ic_money, 14),
    @SerializedName("15")
    SEND_ALTERNATIVE_DRUGS(R.string.order_send_alternative_drugs, "SEND_ALTERNATIVE_DRUGS", R.drawable.ic_document_done, 15),
    @SerializedName("16")
    PRE_AUTHORISATION(R.string.order_status_pre_authorisation, "PRE_AUTHORISATION", R.drawable.ic_time_clock, 16),
    @SerializedName("-1")
    UNKNOWN(R.string.order_unknown, "UNKNOWN", R.drawable.ic_clock_24dp, -1),
    @SerializedName("-2")
    INSURANCE_ORDERS(R.string.insurance_orders, "INSURANCE_ORDERS", R.drawable.ic_clock_24dp, -2);

    /**
     * String resource of the status label, returned by getTypeNameResId and by the two static
     * label helpers.
     */
    private int mTypeNameResId;
    /**
     * Text key for the status; it equals the constant name for every constant except TAKE_ORDER.
     */
    private String mTypeIndex;
    private int mIconResId;
    /**
     * Numeric id that getTypeByStatusId matches against.
     */
    private int mStatusId;

    OrderStatusType(int typeNameResId, String typeIndex, int iconResId, int statusId) {
        mTypeNameResId = typeNameResId;
        mTypeIndex = typeIndex;
        mIconResId = iconResId;
        mStatusId = statusId;
    }

    /**
     * Returns false for every status, null included, because the argument is never read.
     */
    public static boolean needButton(OrderStatusType orderStatusType) {
        return false;
    }

    /**
     * Builds a new mutable list of all values in declaration order, then drops UNKNOWN. That
     * leaves 17 of the 18 constants, and INSURANCE_ORDERS (-2) stays in.
     */
    public static List<OrderStatusType> getActualTypes() {
        List<OrderStatusType> orderStatusTypes = new ArrayList<>();
        Collections.addAll(orderStatusTypes, OrderStatusType.values());
        orderStatusTypes.remove(UNKNOWN);
        return orderStatusTypes;
    }

    /**
     * A newly created order starts at SUBMIT_QUOTE, id 1.
     */
    public static OrderStatusType getNewOrderStatus() {
        return SUBMIT_QUOTE;
    }

    /**
     * Returns only the status's own label resource. A null argument throws NullPointerException.
     */
    public static int getStringForSelfCollectType(OrderStatusType orderStatusType) {
        return orderStatusType.getTypeNameResId();
    }

    /**
     * Scans the values linearly and returns the first one with the given id. The ids are unique,
     * so at most one matches. An unmatched id falls back to SUBMIT_QUOTE, not UNKNOWN:
     * getTypeByStatusId(0) gives SUBMIT_QUOTE, while getTypeByStatusId(-1) gives UNKNOWN.
     */
    public static OrderStatusType getTypeByStatusId(int statusId) {
        for (OrderStatusType statusType : OrderStatusType.getTypes()) {
            if (statusType.mStatusId == statusId) {
                return statusType;
            }
        }
        return SUBMIT_QUOTE;
    }

    /**
     * Does the same as getStringForSelfCollectType and returns the status's label resource
     * unchanged.
     */
    public static int getTypeNameResForClaimOrderId(OrderStatusType orderStatusType) {
        return orderStatusType.getTypeNameResId();
    }

    /**
     * Returns a fresh ArrayList on each call, so callers can change it without touching the enum.
     */
    public static List<OrderStatusType> getTypes() {
        ArrayList<OrderStatusType> orderStatusTypes = new ArrayList<>();
        Collections.addAll(orderStatusTypes, OrderStatusType.values());
        return orderStatusTypes;
    }

    /**
     * True only for the two statuses where the quote was lost or never sent (3 and 13).
     */
    public static boolean isStatusDecrementing(OrderStatusType orderStatusType) {
        return orderStatusType == QUOTE_NOT_COMPETITIVE || orderStatusType == DID_NOT_SUBMIT_QUOTE;
    }

    /**
     * True only for SUBMIT_QUOTE, NOT_RECEIVED and PREPARE_THE_PART_OF_THE_ORDER (ids 1, 8 and
     * 10).
     */
    public static boolean isStatusIncrementing(OrderStatusType orderStatusType) {
        return orderStatusType == SUBMIT_QUOTE || orderStatusType == NOT_RECEIVED || orderStatusType == PREPARE_THE_PART_OF_THE_ORDER;
    }

    public int getIconResId() {
        return mIconResId;
    }

    public int getStatusId() {
        return mStatusId;
    }

    public String getTypeIndex() {
        return mTypeIndex;
    }

    public int getTypeNameResId() {
        return mTypeNameResId;
    }
}
