/*
 * Holds one immutable payment-history record of twenty nullable values, set once through the
 * private constructor and read back through accessors that override those declared by
 * PaymentHistoryItem. Instances come only from the nested builder: callers set any subset of
 * values in any order, then call build, which passes every builder field to the constructor
 * without checking for null. toBuilder goes the other way, seeding a fresh builder from an
 * existing item so that a copy with a few changed values can be built while the original stays
 * untouched. equals, hashCode and toString all walk the same twenty fields in the same order, so a
 * field added in one place must be added in all of them.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.BusinessPayType;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.constants.SelfCollectType;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Final and package-private, so code outside this package reaches it only as a PaymentHistoryItem;
 * the nested builder is the only way to reach the private constructor.
 */
final class AutoValue_PaymentHistoryItem extends PaymentHistoryItem {

    private static final long serialVersionUID = 0L;
    /**
     * Every field is final and may hold null, because neither the constructor nor the builder
     * rejects null values; callers of any accessor must be ready for null.
     */
    private final Long id;
    private final Integer option;
    private final Long transactionuserid;
    private final Integer statusId;
    private final Long orderId;
    private final Long claimId;
    private final Long eventId;
    private final PaySystemType paymentMethod;
    private final Date date;
    private final Date payemntDoneDate;
    private final String payemntDoneId;
    private final BigDecimal transactionAmount;
    private final String statusName;
    private final String transactionId;
    private final Integer isOnlineConsultation;
    private final SelfCollectType selfCollectType;
    private final Feeses feeses;
    private final Integer transactionType;
    private final BusinessPayType businessPayType;
    private final String businessPayIdentifier;

    /**
     * Stores each argument as given, in the same order build passes them. Many neighbouring
     * parameters share a type (several Long, Integer, Date and String in a row), so swapping two
     * arguments would still compile and silently store values in the wrong fields.
     */
    private AutoValue_PaymentHistoryItem(
            Long id,
            Integer option,
            Long transactionuserid,
            Integer statusId,
            Long orderId,
            Long claimId,
            Long eventId,
            PaySystemType paymentMethod,
            Date date,
            Date payemntDoneDate,
            String payemntDoneId,
            BigDecimal transactionAmount,
            String statusName,
            String transactionId,
            Integer isOnlineConsultation,
            SelfCollectType selfCollectType,
            Feeses feeses,
            Integer transactionType,
            BusinessPayType businessPayType,
            String businessPayIdentifier) {
        this.id = id;
        this.option = option;
        this.transactionuserid = transactionuserid;
        this.statusId = statusId;
        this.orderId = orderId;
        this.claimId = claimId;
        this.eventId = eventId;
        this.paymentMethod = paymentMethod;
        this.date = date;
        this.payemntDoneDate = payemntDoneDate;
        this.payemntDoneId = payemntDoneId;
        this.transactionAmount = transactionAmount;
        this.statusName = statusName;
        this.transactionId = transactionId;
        this.isOnlineConsultation = isOnlineConsultation;
        this.selfCollectType = selfCollectType;
        this.feeses = feeses;
        this.transactionType = transactionType;
        this.businessPayType = businessPayType;
        this.businessPayIdentifier = businessPayIdentifier;
    }

    /**
     * Each accessor returns its field exactly as stored, null included, with no default put in its
     * place.
     */
    @Override
    public Long id() {
        return id;
    }

    @Override
    public Integer option() {
        return option;
    }

    @Override
    public Long transactionuserid() {
        return transactionuserid;
    }

    @Override
    public Integer statusId() {
        return statusId;
    }

    @Override
    public Long orderId() {
        return orderId;
    }

    @Override
    public Long claimId() {
        return claimId;
    }

    @Override
    public Long eventId() {
        return eventId;
    }

    @Override
    public PaySystemType paymentMethod() {
        return paymentMethod;
    }

    @Override
    public Date date() {
        return date;
    }

    @Override
    public Date payemntDoneDate() {
        return payemntDoneDate;
    }

    @Override
    public String payemntDoneId() {
        return payemntDoneId;
    }

    @Override
    public BigDecimal transactionAmount() {
        return transactionAmount;
    }

    @Override
    public String statusName() {
        return statusName;
    }

    @Override
    public String transactionId() {
        return transactionId;
    }

    @Override
    public Integer isOnlineConsultation() {
        return isOnlineConsultation;
    }

    @Override
    public SelfCollectType selfCollectType() {
        return selfCollectType;
    }

    @Override
    public Feeses feeses() {
        return feeses;
    }

    @Override
    public Integer transactionType() {
        return transactionType;
    }

    @Override
    public BusinessPayType businessPayType() { return businessPayType; }

    @Override
    public String businessPayIdentifier() {
        return businessPayIdentifier;
    }

    /**
     * Lists all twenty fields in declaration order; string concatenation prints a null field as
     * the text null, so an item built with only id 5 starts PaymentHistoryItem{id=5, option=null,
     * and so on.
     */
    @Override
    public String toString() {
        return "PaymentHistoryItem{"
                + "id=" + id
                + ", option=" + option
                + ", transactionuserid=" + transactionuserid
                + ", statusId=" + statusId
                + ", orderId=" + orderId
                + ", claimId=" + claimId
                + ", eventId=" + eventId
                + ", paymentMethod=" + paymentMethod
                + ", date=" + date
                + ", payemntDoneDate=" + payemntDoneDate
                + ", payemntDoneId=" + payemntDoneId
                + ", transactionAmount=" + transactionAmount
                + ", statusName=" + statusName
                + ", transactionId=" + transactionId
                + ", isOnlineConsultation=" + isOnlineConsultation
                + ", selfCollectType=" + selfCollectType
                + ", feeses=" + feeses
                + ", transactionType=" + transactionType
                + ", businessPayType=" + businessPayType
                + ", businessPayIdentifier=" + businessPayIdentifier
                + "}";
    }

    /**
     * Accepts any PaymentHistoryItem, not only this class, and reads the other side through its
     * accessors, so another subclass holding matching values compares equal. A field matches when
     * both sides are null or when equals on this side's value returns true; the chain of && stops
     * at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PaymentHistoryItem) {
            PaymentHistoryItem that = (PaymentHistoryItem) o;
            // BigDecimal equals also compares scale, so amounts of 1.0 and 1.00 make two otherwise
            // identical items unequal; Date equals compares the millisecond instant.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.option == null ? that.option() == null : this.option.equals(that.option()))
                    && (this.transactionuserid == null ? that.transactionuserid() == null : this.transactionuserid.equals(that.transactionuserid()))
                    && (this.statusId == null ? that.statusId() == null : this.statusId.equals(that.statusId()))
                    && (this.orderId == null ? that.orderId() == null : this.orderId.equals(that.orderId()))
                    && (this.claimId == null ? that.claimId() == null : this.claimId.equals(that.claimId()))
                    && (this.eventId == null ? that.eventId() == null : this.eventId.equals(that.eventId()))
                    && (this.paymentMethod == null ? that.paymentMethod() == null : this.paymentMethod.equals(that.paymentMethod()))
                    && (this.date == null ? that.date() == null : this.date.equals(that.date()))
                    && (this.payemntDoneDate == null ? that.payemntDoneDate() == null : this.payemntDoneDate.equals(that.payemntDoneDate()))
                    && (this.payemntDoneId == null ? that.payemntDoneId() == null : this.payemntDoneId.equals(that.payemntDoneId()))
                    && (this.transactionAmount == null ? that.transactionAmount() == null : this.transactionAmount.equals(that.transactionAmount()))
                    && (this.statusName == null ? that.statusName() == null : this.statusName.equals(that.statusName()))
                    && (this.transactionId == null ? that.transactionId() == null : this.transactionId.equals(that.transactionId()))
                    && (this.isOnlineConsultation == null ? that.isOnlineConsultation() == null : this.isOnlineConsultation.equals(that.isOnlineConsultation()))
                    && (this.selfCollectType == null ? that.selfCollectType() == null : this.selfCollectType.equals(that.selfCollectType()))
                    && (this.feeses == null ? that.feeses() == null : this.feeses.equals(that.feeses()))
                    && (this.transactionType == null ? that.transactionType() == null : this.transactionType.equals(that.transactionType()))
                    && (this.businessPayType == null ? that.businessPayType() == null : this.businessPayType.equals(that.businessPayType()))
                    && (this.businessPayIdentifier == null ? that.businessPayIdentifier() == null : this.businessPayIdentifier.equals(that.businessPayIdentifier()));
        }
        // Null and any object that is not a PaymentHistoryItem end up here.
        return false;
    }

    /**
     * Folds the fields in the same order equals checks them. Before each field the running value
     * is multiplied by 1000003, then XORed with that field's hash, with null contributing 0; int
     * overflow simply wraps. Items that are equal by the rules above hold equal field values and
     * so get equal hashes.
     */
    @Override
    public int hashCode() {
        // Example: with every field null each step is only a multiply, so the result is 1
        // multiplied by 1000003 twenty times with wraparound; setting id alone XORs its hash in
        // after the first multiply, and the nineteen later multiplies spread it across the bits.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (option == null) ? 0 : option.hashCode();
        h$ *= 1000003;
        h$ ^= (transactionuserid == null) ? 0 : transactionuserid.hashCode();
        h$ *= 1000003;
        h$ ^= (statusId == null) ? 0 : statusId.hashCode();
        h$ *= 1000003;
        h$ ^= (orderId == null) ? 0 : orderId.hashCode();
        h$ *= 1000003;
        h$ ^= (claimId == null) ? 0 : claimId.hashCode();
        h$ *= 1000003;
        h$ ^= (eventId == null) ? 0 : eventId.hashCode();
        h$ *= 1000003;
        h$ ^= (paymentMethod == null) ? 0 : paymentMethod.hashCode();
        h$ *= 1000003;
        h$ ^= (date == null) ? 0 : date.hashCode();
        h$ *= 1000003;
        h$ ^= (payemntDoneDate == null) ? 0 : payemntDoneDate.hashCode();
        h$ *= 1000003;
        h$ ^= (payemntDoneId == null) ? 0 : payemntDoneId.hashCode();
        h$ *= 1000003;
        h$ ^= (transactionAmount == null) ? 0 : transactionAmount.hashCode();
        h$ *= 1000003;
        h$ ^= (statusName == null) ? 0 : statusName.hashCode();
        h$ *= 1000003;
        h$ ^= (transactionId == null) ? 0 : transactionId.hashCode();
        h$ *= 1000003;
        h$ ^= (isOnlineConsultation == null) ? 0 : isOnlineConsultation.hashCode();
        h$ *= 1000003;
        h$ ^= (selfCollectType == null) ? 0 : selfCollectType.hashCode();
        h$ *= 1000003;
        h$ ^= (feeses == null) ? 0 : feeses.hashCode();
        h$ *= 1000003;
        h$ ^= (transactionType == null) ? 0 : transactionType.hashCode();
        h$ *= 1000003;
        h$ ^= (businessPayType == null) ? 0 : businessPayType.hashCode();
        h$ *= 1000003;
        h$ ^= (businessPayIdentifier == null) ? 0 : businessPayIdentifier.hashCode();
        return h$;
    }

    /**
     * Returns a new builder that holds this item's current values. Changes to that builder never
     * reach this item, whose fields are final, so a changed copy is made as
     * item.toBuilder().setStatusId(x).build().
     */
    @Override
    PaymentHistoryItem.Builder toBuilder() {
        return new PaymentHistoryItemBuilder(this);
    }

    /**
     * Mutable collector of values for one item. Every field starts null and may stay null, since
     * build does no required-property check. A builder may be reused: each build call makes a new
     * item from the current values, and later setter calls do not affect items already built.
     */
    static final class PaymentHistoryItemBuilder extends PaymentHistoryItem.Builder {
        private Long id;
        private Integer option;
        private Long transactionuserid;
        private Integer statusId;
        private Long orderId;
        private Long claimId;
        private Long eventId;
        private PaySystemType paymentMethod;
        private Date date;
        private Date payemntDoneDate;
        private String payemntDoneId;
        private BigDecimal transactionAmount;
        private String statusName;
        private String transactionId;
        private Integer isOnlineConsultation;
        private SelfCollectType selfCollectType;
        private Feeses feeses;
        private Integer transactionType;
        private BusinessPayType businessPayType;
        private String businessPayIdentifier;
        /**
         * Package-private, so only code in this package can start an empty builder.
         */
        PaymentHistoryItemBuilder() {
        }
        /**
         * Copies each value from the source through its accessors, and toBuilder relies on this;
         * the source may be any PaymentHistoryItem, not only this class.
         */
        private PaymentHistoryItemBuilder(PaymentHistoryItem source) {
            this.id = source.id();
            this.option = source.option();
            this.transactionuserid = source.transactionuserid();
            this.statusId = source.statusId();
            this.orderId = source.orderId();
            this.claimId = source.claimId();
            this.eventId = source.eventId();
            this.paymentMethod = source.paymentMethod();
            this.date = source.date();
            this.payemntDoneDate = source.payemntDoneDate();
            this.payemntDoneId = source.payemntDoneId();
            this.transactionAmount = source.transactionAmount();
            this.statusName = source.statusName();
            this.transactionId = source.transactionId();
            this.isOnlineConsultation = source.isOnlineConsultation();
            this.selfCollectType = source.selfCollectType();
            this.feeses = source.feeses();
            this.transactionType = source.transactionType();
            this.businessPayType = source.businessPayType();
            this.businessPayIdentifier = source.businessPayIdentifier();
        }
        /**
         * Each setter overwrites its field, accepts null and returns this builder so calls can be
         * chained; calling a setter twice keeps the last value.
         */
        @Override
        public PaymentHistoryItem.Builder setId(Long id) {
            this.id = id;
            return this;
        }
        @Override
        public PaymentHistoryItem.Builder setOption(Integer option) {
            this.option = option;
            return this;
        }
        @Override
        public PaymentHistoryItem.Builder setTransactionuserid(Long transactionuserid) {
            this.transactionuserid = transactionuserid;
            return this;
        }
        @Override
        public PaymentHistoryItem.Builder setStatusId(Integer statusId) {
            this.statusId = statusId;
            return this;
        }
        @Override
        public PaymentHistoryItem.Builder setOrderId(Long orderId) {
            this.orderId = orderId;
            return this;
        }
        /**
         * The bare Builder return type resolves to the inherited PaymentHistoryItem.Builder, so
         * this setter chains like the others.
         */
        @Override
        public Builder setClaimId(Long claimId) {
            this.claimId = claimId;
            return this;
        }
        @Override
        public PaymentHistoryItem.Builder setEventId(Long eventId) {
            this.eventId = eventId;
            return this;
        }
        @Override
        public PaymentHistoryItem.Builder setPaymentMethod(PaySystemType paymentMethod) {
            this.paymentMethod = paymentMethod;
            return this;
        }
        @Override
        public PaymentHistoryItem.Builder setDate(Date date) {
            this.date = date;
            return this;
        }
        @Override
        public PaymentHistoryItem.Builder setPayemntDoneDate(Date payemntDoneDate) {
            this.payemntDoneDate = payemntDoneDate;
            return this;
        }
        @Override
        public PaymentHistoryItem.Builder setPayemntDoneId(String payemntDoneId) {
            this.payemntDoneId = payemntDoneId;
            return this;
        }
        @Override
        public PaymentHistoryItem.Builder setTransactionAmount(BigDecimal transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this;
        }
        @Override
        public PaymentHistoryItem.Builder setStatusName(String statusName) {
            this.statusName = statusName;
            return this;
        }
        @Override
        public PaymentHistoryItem.Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }
        @Override
        public PaymentHistoryItem.Builder setIsOnlineConsultation(Integer isOnlineConsultation) {
            this.isOnlineConsultation = isOnlineConsultation;
            return this;
        }
        @Override
        public PaymentHistoryItem.Builder setSelfCollectType(SelfCollectType selfCollectType) {
            this.selfCollectType = selfCollectType;
            return this;
        }
        @Override
        public PaymentHistoryItem.Builder setFeeses(Feeses feeses) {
            this.feeses = feeses;
            return this;
        }
        @Override
        public PaymentHistoryItem.Builder setTransactionType(Integer transactionType) {
            this.transactionType = transactionType;
            return this;
        }

        @Override
        public PaymentHistoryItem.Builder setBusinessPayType(BusinessPayType businessPayType) {
            this.businessPayType = businessPayType;
            return this;
        }

        @Override
        public PaymentHistoryItem.Builder setBusinessPayIdentifier(String businessPayIdentifier) {
            this.businessPayIdentifier = businessPayIdentifier;
            return this;
        }

        /**
         * Passes the fields in constructor parameter order. A new property must go at the matching
         * position here and in the constructor, and also into equals, hashCode, toString and the
         * copy constructor, or those will silently leave it out.
         */
        @Override
        public PaymentHistoryItem build() {
            return new AutoValue_PaymentHistoryItem(
                    this.id,
                    this.option,
                    this.transactionuserid,
                    this.statusId,
                    this.orderId,
                    this.claimId,
                    this.eventId,
                    this.paymentMethod,
                    this.date,
                    this.payemntDoneDate,
                    this.payemntDoneId,
                    this.transactionAmount,
                    this.statusName,
                    this.transactionId,
                    this.isOnlineConsultation,
                    this.selfCollectType,
                    this.feeses,
                    this.transactionType,
                    this.businessPayType,
                    this.businessPayIdentifier);
        }
    }

}
