/*
 * Holds one treatment record as an immutable value with twelve properties, and provides a builder
 * for creating and copying it. Values are collected in TreatmentBuilderImpl, checked in build(),
 * and passed to the private constructor; toBuilder() goes the other way by preloading a builder
 * from an existing instance. treatmentStatus is the only required property, and the builder
 * enforces it both in its setter and in build(). equals() and hashCode() use all twelve
 * properties, so two instances with the same values compare equal and hash alike.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.TreatmentStatus;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

final class AutoValue_Treatment extends Treatment {

    /**
     * Fixed stream identifier for Java serialization; while it stays 0L, streams written before a
     * field change still load, and any missing fields take their default values.
     */
    private static final long serialVersionUID = 0L;
    private final Long id;
    private final Long claimId;
    /**
     * The only property guaranteed non-null, because build() refuses to create an instance without
     * it; equals() and hashCode() rely on this.
     */
    private final TreatmentStatus treatmentStatus;
    /**
     * Stored as the reference passed in, not copied, so later changes to that Date object show
     * through this value.
     */
    private final Date date;
    private final Integer timeInMinutes;
    private final BigDecimal amount;
    private final String invoiceCurrency;
    private final Float quantity;
    private final Procedure procedure;
    private final Drug drug;
    private final Order order;
    /**
     * The caller's list reference is kept as given; equality and hashing depend on its current
     * contents.
     */
    private final List<DrugBase> orderDrugs;

    /**
     * Private, so every instance comes from TreatmentBuilderImpl.build(), which has already
     * checked treatmentStatus.
     */
    private AutoValue_Treatment(
            Long id,
            Long claimId,
            TreatmentStatus treatmentStatus,
            Date date,
            Integer timeInMinutes,
            BigDecimal amount,
            String invoiceCurrency,
            Float quantity,
            Procedure procedure,
            Drug drug,
            Order order,
            List<DrugBase> orderDrugs) {
        this.id = id;
        this.claimId = claimId;
        this.treatmentStatus = treatmentStatus;
        this.date = date;
        this.timeInMinutes = timeInMinutes;
        this.amount = amount;
        this.invoiceCurrency = invoiceCurrency;
        this.quantity = quantity;
        this.procedure = procedure;
        this.drug = drug;
        this.order = order;
        this.orderDrugs = orderDrugs;
    }

    @Override
    public Long id() {
        return id;
    }

    @Override
    public Long claimId() {
        return claimId;
    }

    @Override
    public TreatmentStatus treatmentStatus() {
        return treatmentStatus;
    }

    @Override
    public Date date() {
        return date;
    }

    @Override
    public Integer timeInMinutes() {
        return timeInMinutes;
    }

    @Override
    public BigDecimal amount() {
        return amount;
    }

    @Override
    public String invoiceCurrency() {
        return invoiceCurrency;
    }

    @Override
    public Float quantity() {
        return quantity;
    }

    @Override
    public Procedure procedure() {
        return procedure;
    }

    @Override
    public Drug drug() {
        return drug;
    }

    @Override
    public Order order() {
        return order;
    }

    @Override
    public List<DrugBase> orderDrugs() {
        return orderDrugs;
    }

    @Override
    public String toString() {
        // Lists fields in declaration order; null fields print as "null", and nested objects and
        // the list use their own toString().
        return "Treatment{"
                + "id=" + id + ", "
                + "claimId=" + claimId + ", "
                + "treatmentStatus=" + treatmentStatus + ", "
                + "date=" + date + ", "
                + "timeInMinutes=" + timeInMinutes + ", "
                + "amount=" + amount + ", "
                + "invoiceCurrency=" + invoiceCurrency + ", "
                + "quantity=" + quantity + ", "
                + "procedure=" + procedure + ", "
                + "drug=" + drug + ", "
                + "order=" + order + ", "
                + "orderDrugs=" + orderDrugs
                + "}";
    }

    /**
     * Accepts any Treatment, not only this class, and reads the other side through its accessors,
     * so a different Treatment implementation with equal values also matches here.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Treatment) {
            Treatment that = (Treatment) o;
            // Each nullable property counts as equal when both sides are null, or when this side's
            // equals() accepts the other value.
            return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
                    && ((this.claimId == null) ? (that.claimId() == null) : this.claimId.equals(that.claimId()))
                    && (this.treatmentStatus.equals(that.treatmentStatus()))
                    && ((this.date == null) ? (that.date() == null) : this.date.equals(that.date()))
                    && ((this.timeInMinutes == null) ? (that.timeInMinutes() == null) : this.timeInMinutes.equals(that.timeInMinutes()))
                    && ((this.amount == null) ? (that.amount() == null) : this.amount.equals(that.amount()))
                    && ((this.invoiceCurrency == null) ? (that.invoiceCurrency() == null) : this.invoiceCurrency.equals(that.invoiceCurrency()))
                    && ((this.quantity == null) ? (that.quantity() == null) : this.quantity.equals(that.quantity()))
                    && ((this.procedure == null) ? (that.procedure() == null) : this.procedure.equals(that.procedure()))
                    && ((this.drug == null) ? (that.drug() == null) : this.drug.equals(that.drug()))
                    && ((this.order == null) ? (that.order() == null) : this.order.equals(that.order()))
                    && ((this.orderDrugs == null) ? (that.orderDrugs() == null) : this.orderDrugs.equals(that.orderDrugs()));
        }
        return false;
    }

    /**
     * Starts at 1, then for each property multiplies by 1000003 and XORs in that property's hash,
     * with 0 for null; int overflow simply wraps. For example, the first step gives 1 * 1000003 =
     * 1000003, which is XORed with id's hash. Every property that equals() uses is mixed in, so
     * equal values always hash alike.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (claimId == null) ? 0 : claimId.hashCode();
        h$ *= 1000003;
        // Called without a null check; this relies on the same non-null guarantee as equals().
        h$ ^= treatmentStatus.hashCode();
        h$ *= 1000003;
        h$ ^= (date == null) ? 0 : date.hashCode();
        h$ *= 1000003;
        h$ ^= (timeInMinutes == null) ? 0 : timeInMinutes.hashCode();
        h$ *= 1000003;
        h$ ^= (amount == null) ? 0 : amount.hashCode();
        h$ *= 1000003;
        h$ ^= (invoiceCurrency == null) ? 0 : invoiceCurrency.hashCode();
        h$ *= 1000003;
        h$ ^= (quantity == null) ? 0 : quantity.hashCode();
        h$ *= 1000003;
        h$ ^= (procedure == null) ? 0 : procedure.hashCode();
        h$ *= 1000003;
        h$ ^= (drug == null) ? 0 : drug.hashCode();
        h$ *= 1000003;
        h$ ^= (order == null) ? 0 : order.hashCode();
        h$ *= 1000003;
        h$ ^= (orderDrugs == null) ? 0 : orderDrugs.hashCode();
        return h$;
    }

    @Override
    public TreatmentBuilder toBuilder() {
        return new TreatmentBuilderImpl(this);
    }

    /**
     * A mutable, non-thread-safe collector of property values; each setter returns the builder, so
     * calls can be chained.
     */
    static final class TreatmentBuilderImpl extends TreatmentBuilder {
        private Long id;
        private Long claimId;
        private TreatmentStatus treatmentStatus;
        private Date date;
        private Integer timeInMinutes;
        private BigDecimal amount;
        private String invoiceCurrency;
        private Float quantity;
        private Procedure procedure;
        private Drug drug;
        private Order order;
        private List<DrugBase> orderDrugs;
        /**
         * Starts with every property null; build() fails until setTreatmentStatus has been called.
         */
        TreatmentBuilderImpl() {
        }
        /**
         * Reads the source through its accessors, so any Treatment can be copied, not only this
         * class.
         */
        private TreatmentBuilderImpl(Treatment source) {
            this.id = source.id();
            this.claimId = source.claimId();
            this.treatmentStatus = source.treatmentStatus();
            this.date = source.date();
            this.timeInMinutes = source.timeInMinutes();
            this.amount = source.amount();
            this.invoiceCurrency = source.invoiceCurrency();
            this.quantity = source.quantity();
            this.procedure = source.procedure();
            this.drug = source.drug();
            this.order = source.order();
            this.orderDrugs = source.orderDrugs();
        }
        @Override
        public TreatmentBuilder setId(Long id) {
            this.id = id;
            return this;
        }
        @Override
        public TreatmentBuilder setClaimId(Long claimId) {
            this.claimId = claimId;
            return this;
        }
        @Override
        public TreatmentBuilder setTreatmentStatus(TreatmentStatus treatmentStatus) {
            // Rejects null as soon as it is set, so the error points at the caller rather than at
            // a later build().
            if (treatmentStatus == null) {
                throw new NullPointerException("Null treatmentStatus");
            }
            this.treatmentStatus = treatmentStatus;
            return this;
        }
        @Override
        public TreatmentBuilder setDate(Date date) {
            this.date = date;
            return this;
        }
        @Override
        public TreatmentBuilder setTimeInMinutes(Integer timeInMinutes) {
            this.timeInMinutes = timeInMinutes;
            return this;
        }
        @Override
        public TreatmentBuilder setAmount(BigDecimal amount) {
            this.amount = amount;
            return this;
        }
        @Override
        public TreatmentBuilder setInvoiceCurrency(String invoiceCurrency) {
            this.invoiceCurrency = invoiceCurrency;
            return this;
        }
        @Override
        public TreatmentBuilder setQuantity(Float quantity) {
            this.quantity = quantity;
            return this;
        }
        @Override
        public TreatmentBuilder setProcedure(Procedure procedure) {
            this.procedure = procedure;
            return this;
        }
        @Override
        public TreatmentBuilder setDrug(Drug drug) {
            this.drug = drug;
            return this;
        }
        @Override
        public TreatmentBuilder setOrder(Order order) {
            this.order = order;
            return this;
        }
        @Override
        public TreatmentBuilder setOrderDrugs(List<DrugBase> orderDrugs) {
            this.orderDrugs = orderDrugs;
            return this;
        }
        @Override
        public Treatment build() {
            // Missing names are appended with a leading space; if the status is unset, the message
            // reads "Missing required properties: treatmentStatus".
            String missing = "";
            if (this.treatmentStatus == null) {
                missing += " treatmentStatus";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Each call creates a new instance from the current builder state, so one builder can
            // produce several treatments.
            return new AutoValue_Treatment(
                    this.id,
                    this.claimId,
                    this.treatmentStatus,
                    this.date,
                    this.timeInMinutes,
                    this.amount,
                    this.invoiceCurrency,
                    this.quantity,
                    this.procedure,
                    this.drug,
                    this.order,
                    this.orderDrugs);
        }
    }

}
