/*
 * Holds one payment history entry as read from JSON, covering amounts, status, dates, payment
 * method, related order, claim and event ids, and fee details. MAP converts it into a
 * PaymentHistoryItem, copying most fields directly. The one choice it makes is which amount to
 * show, taken from the status id.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.BusinessPayType;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.constants.SelfCollectType;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.PaymentHistoryItem;

import java.math.BigDecimal;
import java.util.Date;

import rx.functions.Func1;

public class PaymentTransactionDTO extends BaseListDTO {

    /**
     * Two amounts are kept: full_amount and pharmacy_full_amount, and MAP uses only one of them
     * per entry.
     */
    @Expose
    @SerializedName("full_amount")
    private BigDecimal mCost;

    @Expose
    @SerializedName("pharmacy_full_amount")
    private BigDecimal mPharmacyFullAmount;

    @Expose
    @SerializedName("status_name")
    private String mStatusName;

    /**
     * Unlike the other keys this one is camelCase, createDate, and Gson must convert its value
     * into a java.util.Date.
     */
    @Expose
    @SerializedName("createDate")
    private Date mDate;

    @Expose
    @SerializedName("pay_method")
    private PaySystemType mPayType;

    /**
     * The payment system's own transaction id; MAP passes it to setTransactionId, whereas
     * mTransactionId goes to setId.
     */
    @Expose
    @SerializedName("pay_transaction_id")
    private String mPayNumber;

    @Expose
    @SerializedName("transaction_id")
    private Long mTransactionId;

    /**
     * A primitive int, so an absent transaction_type reads as 0.
     */
    @Expose
    @SerializedName("transaction_type")
    private int mTransactionType;

    @Expose
    @SerializedName("order_id")
    private Long mOrderId;

    @Expose
    @SerializedName("status_id")
    private Integer statusId;

    @Expose
    @SerializedName("option")
    private Integer option;

    @Expose
    @SerializedName("payment_done_date")
    private Date paymentDoneDate;

    @Expose
    @SerializedName("payment_done_id")
    private String paymentDoneId;

    @Expose
    @SerializedName("claim_id")
    private Long claimId;

    @Expose
    @SerializedName("event_id")
    private Long eventId;

    @Expose
    @SerializedName("is_online_consultation")
    private Integer isOnlineConsultation;

    @Expose
    @SerializedName("self_collect")
    private SelfCollectType mSelfCollectType;

    @Expose
    @SerializedName("transaction_user_id")
    private Long transaction_user_id;

    /**
     * Package-private rather than private like its neighbours, so other classes in this package
     * can read it directly.
     */
    @Expose
    @SerializedName("business_payment_identifier")
    String businessPayIdentifier;

    @Expose
    @SerializedName("business_pay_type")
    private BusinessPayType businessPayType;

    @Expose
    @SerializedName("feeses")
    private Feeses feeses;

    /**
     * The setter names on the builder, such as setPayemntDoneDate, are used as they stand and must
     * match the builder's methods.
     */
    public static Func1<PaymentTransactionDTO, PaymentHistoryItem> MAP = new Func1<PaymentTransactionDTO, PaymentHistoryItem>() {
        @Override
        public PaymentHistoryItem call(PaymentTransactionDTO dto) {

            PaymentHistoryItem.Builder builder = PaymentHistoryItem.builder();

            builder.setId(dto.mTransactionId);
            // statusId is also read below to choose the amount; since it is an Integer compared
            // with 11 it gets unboxed, so a null statusId throws NullPointerException there.
            builder.setStatusId(dto.statusId);
            builder.setOrderId(dto.mOrderId);
            builder.setOption(dto.option);
            builder.setPayemntDoneDate(dto.paymentDoneDate);
            builder.setPayemntDoneId(dto.paymentDoneId);
            builder.setClaimId(dto.claimId);
            builder.setEventId(dto.eventId);
            builder.setIsOnlineConsultation(dto.isOnlineConsultation);
            builder.setDate(dto.mDate);
            builder.setTransactionuserid(dto.transaction_user_id);
            // status 11 shows the pharmacy full amount instead of the full amount
            builder.setTransactionAmount(dto.statusId == 11 ? dto.mPharmacyFullAmount : dto.mCost);
            builder.setStatusName(dto.mStatusName);
            builder.setPaymentMethod(dto.mPayType);
            builder.setSelfCollectType(dto.mSelfCollectType);
            builder.setTransactionId(dto.mPayNumber);
            builder.setTransactionType(dto.mTransactionType);
            builder.setBusinessPayType(dto.businessPayType);
            builder.setFeeses(dto.feeses);
            builder.setBusinessPayIdentifier(dto.businessPayIdentifier);

            return builder.build();
        }
    };
}
