/*
 * Immutable AutoValue record of an order with its customer, delivery, payment, pricing, drug
 * lines, diagnosis codes and related doctor, clinic and claim data, built through Builder. Besides
 * the properties, it has one mutable public field, setSelected. AutoValue's generated equals,
 * hashCode and toString use only the abstract properties, so the flag never affects comparison.
 * withSelfCollectType and withWinnerStatus return modified copies through toBuilder, and each copy
 * starts with the flag back at false. No property is marked @Nullable, so every builder setter
 * must be called before build().
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.constants.ReasonsToCancelOrderType;
import com.fenmetor.livia.constants.SelfCollectType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@AutoValue
public abstract class Order implements Serializable {

    private static final long serialVersionUID = 0;
    /**
     * Public and mutable, and toBuilder does not copy it. For example, an order marked selected
     * and passed through withWinnerStatus(1) yields a copy whose isSetSelected() is false, so
     * callers must set the flag again on the copy.
     */
    public boolean setSelected = false;

    public static Builder builder() {
        return new AutoValue_Order.AutoValueBuilder();
    }

    /**
     * Package-private builder pre-filled with every property of this order, which both copy
     * methods start from.
     */
    abstract Order.Builder toBuilder();

    public abstract Long id();

    public abstract String doctorName();

    public abstract Boolean isDoctorOrder();

    public abstract String hospitalName();

    public abstract String pdfUrl();

    public abstract TransactionData transactionData();

    public abstract String deepLinkUrl();

    public abstract ClaimFormSmall claimFormSmall();

    public abstract DoctorSmall doctorSmall();

    public abstract ClinicSmall clinicSmall();

    public abstract Date date();

    public abstract Customer customer();

    public abstract DeliveryMan deliveryItem();

    public abstract ReasonsToCancelOrderType reasonToCancel();

    public abstract String payTransactionId();

    public abstract String payTransactionStatus();

    public abstract PaySystemType paySystemType();

    public abstract String paiNumber();

    public abstract String landmark();

    public abstract String comment();

    public abstract SelfCollectType selfCollect();

    public abstract String adress();

    public abstract String adress2();

    public abstract List<OrderItem> drugs();

    public abstract String couponcodeUsed();

    public abstract String couponDiscount();

    /**
     * winnerStatus, redCircle, isRatingNeeded and the later Integer properties are plain numeric
     * codes, not enums like status(); this class never interprets them.
     */
    public abstract Integer winnerStatus();

    public abstract Boolean partlyWin();

    public abstract String officePhoneNumber();

    public abstract Integer redCircle();

    public abstract Integer isRatingNeeded();

    /**
     * Float, unlike the money properties, so this value carries binary floating-point rounding.
     */
    public abstract Float savingPercentage();

    public abstract OrderStatusType status();

    /**
     * Money uses BigDecimal so decimal amounts stay exact. No total here is derived from another:
     * totalPrice, deliveryCost and the rest are stored exactly as given to the builder, not summed
     * from the drug lines.
     */
    public abstract BigDecimal convenienceFee();

    public abstract BigDecimal prescriptionAmountCost();

    public abstract BigDecimal deliveryCost();

    public abstract BigDecimal totalPrice();

    public abstract BigDecimal totalDrugsPriceWithoutDelivery();

    /**
     * ICD10Code matches on its code only, so list lookups such as contains on this list find an
     * entry whatever its description or selection.
     */
    public abstract List<ICD10Code> icd10CodeList();

    public abstract Integer countPharm();

    public abstract Integer insuranceAllowedToShowSavings();

    public abstract Integer fromHospitalPortal();

    public abstract String orderDescription();

    public abstract String image();

    public abstract BigDecimal priceWithSysPercent();

    public abstract BigDecimal totalPriceAfterDiscount();

    public abstract BigDecimal priceDeliveryByInsurance();

    public abstract BigDecimal configDeliveryCost();

    public abstract BigDecimal configDeliveryByInsurance();

    public abstract BigDecimal pharmCommission();

    public abstract BigDecimal pharmCommissionAfterCommission();

    public abstract List<String> listImages();

    /**
     * Bean-style accessor pair for the public flag; the field can also be read or written
     * directly.
     */
    public boolean isSetSelected() {
        return setSelected;
    }

    public void setSetSelected(boolean setSelected) {
        this.setSelected = setSelected;
    }

    /**
     * Returns a copy with only selfCollect replaced; the receiver keeps its old value.
     */
    public Order withSelfCollectType(SelfCollectType selfCollect) {
        return this.toBuilder().setSelfCollect(selfCollect).build();
    }

    /**
     * The int is boxed to Integer for setWinnerStatus, and the copy carries every other property
     * unchanged.
     */
    public Order withWinnerStatus(int status) {
        return this.toBuilder().setWinnerStatus(status).build();
    }


    /**
     * Has one setter per property, and the order of calls does not matter. build() throws
     * IllegalStateException if any property was never set, and a null argument is rejected.
     */
    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setId(Long id);

        public abstract Builder setDoctorName(String doctorName);

        public abstract Builder setIsDoctorOrder(Boolean isDoctorOrder);

        public abstract Builder setHospitalName(String hospitalName);

        public abstract Builder setPdfUrl(String pdfUrl);

        public abstract Builder setDeepLinkUrl(String deepLinkUrl);

        public abstract Builder setClaimFormSmall(ClaimFormSmall claimFormSmall);

        public abstract Builder setDoctorSmall(DoctorSmall doctorSmall);

        public abstract Builder setClinicSmall(ClinicSmall healthFacilityDTO);

        public abstract Builder setTransactionData(TransactionData transactionData);

        public abstract Builder setDate(Date date);

        public abstract Builder setCustomer(Customer customer);

        public abstract Builder setDeliveryItem(DeliveryMan deliveryItem);

        public abstract Builder setReasonToCancel(ReasonsToCancelOrderType reasonToCancel);

        public abstract Builder setPayTransactionId(String payTransactionId);

        public abstract Builder setPayTransactionStatus(String payTransactionStatus);

        public abstract Builder setPaySystemType(PaySystemType paySystemType);

        public abstract Builder setPaiNumber(String paiNumber);

        public abstract Builder setLandmark(String landmark);

        public abstract Builder setComment(String comment);

        public abstract Builder setDeliveryCost(BigDecimal deliveryCost);

        public abstract Builder setSelfCollect(SelfCollectType selfCollect);

        public abstract Builder setAdress(String adress);

        public abstract Builder setAdress2(String adress2);

        public abstract Builder setDrugs(List<OrderItem> drugs);

        public abstract Builder setCouponcodeUsed(String couponcodeUsed);

        public abstract Builder setCouponDiscount(String couponDiscount);

        public abstract Builder setPartlyWin(Boolean partlyWin);

        public abstract Builder setOfficePhoneNumber(String officePhoneNumber);

        public abstract Builder setRedCircle(Integer redCircle);

        public abstract Builder setIsRatingNeeded(Integer isRatingNeeded);

        public abstract Builder setSavingPercentage(Float savingPercentage);

        public abstract Builder setStatus(OrderStatusType orderStatus);

        public abstract Builder setWinnerStatus(Integer winnerStatus);


        public abstract Builder setConvenienceFee(BigDecimal convenienceFee);

        public abstract Builder setPrescriptionAmountCost(BigDecimal prescriptionAmountCost);

        public abstract Builder setTotalPrice(BigDecimal totalPrice);

        public abstract Builder setTotalDrugsPriceWithoutDelivery(BigDecimal totalDrugsPriceWithoutDelivery);

        public abstract Builder setCountPharm(Integer countPharm);

        public abstract Builder setInsuranceAllowedToShowSavings(Integer insuranceAllowedToShowSavings);

        public abstract Builder setFromHospitalPortal(Integer fromHospitalPortal);

        public abstract Builder setOrderDescription(String orderDescription);

        public abstract Builder setImage(String image);

        public abstract Builder setPriceWithSysPercent(BigDecimal priceWithSysPercent);

        public abstract Builder setTotalPriceAfterDiscount(BigDecimal totalPriceAfterDiscount);

        public abstract Builder setIcd10CodeList(List<ICD10Code> icd10CodeList);

        public abstract Builder setPriceDeliveryByInsurance(BigDecimal priceDeliveryByInsurance);

        public abstract Builder setConfigDeliveryCost(BigDecimal configDeliveryCost);

        public abstract Builder setConfigDeliveryByInsurance(BigDecimal configDeliveryByInsurance);

        public abstract Builder setPharmCommission(BigDecimal pharmCommission);

        public abstract Builder setPharmCommissionAfterCommission(BigDecimal pharmCommissionAfterCommission);

        public abstract Builder setListImages(List<String> listImages);

        public abstract Order build();
    }
}
