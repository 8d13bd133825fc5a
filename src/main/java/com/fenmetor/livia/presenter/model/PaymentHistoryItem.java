/*
 * AutoValue model of one payment history record: amounts, transaction, order, claim and event ids,
 * payment dates, method, status, business pay details and a fee breakdown. Every property is
 * non-nullable, so build() fails unless all are set. Besides the immutable properties it carries a
 * mutable setSelected flag for a selection state. That flag is not an AutoValue property, so it is
 * left out of equals, hashCode and toString and is not carried over by toBuilder.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.BusinessPayType;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.constants.SelfCollectType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@AutoValue
public abstract class PaymentHistoryItem implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * Public, mutable and false by default, so each built or copied instance starts unselected; it
     * can be read and written directly or through isSetSelected and setSetSelected.
     */
    public boolean setSelected = false;

    public static Builder builder() {
        return new AutoValue_PaymentHistoryItem.PaymentHistoryItemBuilder();
    }

    /**
     * Package-private, so only code in this package can derive modified copies.
     */
    abstract Builder toBuilder();

    public abstract Long id();

    public abstract BigDecimal transactionAmount();

    public abstract String transactionId();

    public abstract Long transactionuserid();

    public abstract Long orderId();

    public abstract Long claimId();

    public abstract Long eventId();

    public abstract Date payemntDoneDate();

    public abstract String payemntDoneId();

    public abstract Date date();

    /**
     * Typed as the PaySystemType constant, not as this package's PaymentMethod class.
     */
    public abstract PaySystemType paymentMethod();

    public abstract Integer option();

    public abstract String statusName();

    public abstract Integer statusId();

    public abstract Integer transactionType();

    public abstract BusinessPayType businessPayType();

    public abstract String businessPayIdentifier();

    public abstract Integer isOnlineConsultation();

    public abstract SelfCollectType selfCollectType();

    /**
     * The fee breakdown is a Feeses object, required like every other property here.
     */
    public abstract Feeses feeses();

    public boolean isSetSelected() {
        return setSelected;
    }

    public void setSetSelected(boolean setSelected) {
        this.setSelected = setSelected;
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder setId(Long id);

        public abstract Builder setTransactionAmount(BigDecimal transactionAmount);

        public abstract Builder setTransactionId(String transactionId);

        public abstract Builder setTransactionuserid(Long transactionuserid);

        public abstract Builder setOrderId(Long orderId);

        public abstract Builder setClaimId(Long claimId);

        public abstract Builder setEventId(Long eventId);

        public abstract Builder setPayemntDoneDate(Date payemntDoneDate);

        public abstract Builder setPayemntDoneId(String payemntDoneId);

        public abstract Builder setDate(Date date);

        public abstract Builder setPaymentMethod(PaySystemType paymentMethod);

        public abstract Builder setOption(Integer option);

        public abstract Builder setStatusName(String statusName);

        public abstract Builder setStatusId(Integer statusId);

        public abstract Builder setTransactionType(Integer transactionType);

        public abstract Builder setBusinessPayType(BusinessPayType businessPayType);

        public abstract Builder setBusinessPayIdentifier(String businessPayIdentifier);

        public abstract Builder setIsOnlineConsultation(Integer isOnlineConsultation);

        public abstract Builder setSelfCollectType(SelfCollectType selfCollectType);

        public abstract Builder setFeeses(Feeses feeses);

        public abstract PaymentHistoryItem build();
    }
}
