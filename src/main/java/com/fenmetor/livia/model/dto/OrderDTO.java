/*
 * Gson-mapped order record, extending the base order fields, that the MAP function turns into the
 * presenter's Order. MAP first stamps the order-level coupon discount onto every drug item. It
 * then zips three single-emission streams into one Order: the DTO itself, its drugs mapped by
 * OrderItemDTO.MAP, and its claim form mapped by ClaimFormSmallDTO.MAP. The zip function fills in
 * defaults for missing enums and counts, prefixes server-relative paths with the admin host, and
 * builds nested delivery man, customer, clinic and doctor objects. createList converts the ICD-10
 * code DTOs.
 */
package com.fenmetor.livia.model.dto;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.ClinicEditableType;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.constants.ReasonsToCancelOrderType;
import com.fenmetor.livia.constants.SelfCollectType;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DeliveryMan;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class OrderDTO extends BaseOrderDTO {

    /**
     * Boxed, so a missing key reaches setFromHospitalPortal as null rather than 0.
     */
    @Expose
    @SerializedName("from_hospital_portal")
    private Integer from_hospital_portal;
    /**
     * Used only for the nested ClinicSmall. The Order's own id comes from the inherited order id.
     */
    @Expose
    @SerializedName("hospital_id")
    private Long clinicId;
    /**
     * Used twice: as the Order's hospital name and as the nested ClinicSmall's name.
     */
    @Expose
    @SerializedName("hospital_name")
    private String clinicName;
    @Expose
    @SerializedName("hospital_phone")
    private String clinicPhone;
    /**
     * Server-relative path. MAP prepends the admin host directly, so "/c.png" becomes host +
     * "/c.png".
     */
    @Expose
    @SerializedName("hospital_avatar")
    private String clinicAvatar;
    @Expose
    @SerializedName("hospital_physical_address")
    private String clinicPhysicalAddress;
    @Expose
    @SerializedName("customer_phone")
    private String customerPhone;
    @Expose
    @SerializedName("customer_avatar")
    private String customerAvatar;
    @Expose
    @SerializedName("customer_id")
    private Long customerId;
    /**
     * Both coordinates are boxed and copied onto the Customer unchanged, so absent values stay
     * null there.
     */
    @Expose
    @SerializedName("customer_longitude")
    private Double customerLongitude;
    @Expose
    @SerializedName("customer_latitude")
    private Double customerLatitude;
    /**
     * Becomes the DeliveryMan's first name. The Order always gets a DeliveryMan object, even when
     * both id and name are null.
     */
    @Expose
    @SerializedName("delivery_men_name")
    private String deliveryManName;
    @Expose
    @SerializedName("delivery_men_id")
    private Long deliveryManId;
    @Expose
    @SerializedName("doctor_phone")
    private String doctorPhone;
    @Expose
    @SerializedName("doctor_avatar")
    private String doctorAvatar;
    @Expose
    @SerializedName("doctor_id")
    private Long doctorId;
    /**
     * The JSON key is spelled "adress". It goes to setAdress, while address2 goes to setAdress2.
     */
    @Expose
    @SerializedName("adress")
    private String adress;
    /**
     * A blank value (per StringUtils.isBlank) yields a null Order image. Otherwise the admin host
     * is prefixed.
     */
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * Copied as the Order's total price. The discounted total is kept separately in
     * price_after_discount.
     */
    @Expose
    @SerializedName("total_price")
    private BigDecimal price;
    /**
     * Read from "system_fixed_fee" and passed to setConvenienceFee.
     */
    @Expose
    @SerializedName("system_fixed_fee")
    private BigDecimal convenienceFee;
    @Expose
    @SerializedName("amount_prescription")
    private BigDecimal prescriptionAmount;
    @Expose
    @SerializedName("delivery_cost")
    private BigDecimal deliveryCost;
    @Expose
    @SerializedName("price_with_sys_percent")
    private BigDecimal priceWithSysPercent;
    /**
     * The commission before and after discount are both passed through. The after-discount one
     * goes to setPharmCommissionAfterCommission.
     */
    @Expose
    @SerializedName("pharm_commission")
    private BigDecimal pharmCommission;
    @Expose
    @SerializedName("pharm_commission_after_discount")
    private BigDecimal pharmCommissionAfterDiscount;
    @Expose
    @SerializedName("total_price_after_discount")
    private BigDecimal price_after_discount;
    /**
     * A 0/1 flag from the server. MAP turns any non-zero value into true.
     */
    @Expose
    @SerializedName("partly_win")
    private int isPartlyWin;
    /**
     * Same convention as isPartlyWin: non-zero becomes true on the Order.
     */
    @Expose
    @SerializedName("is_doctor_order")
    private int isDoctorOrder;
    @Expose
    @SerializedName("order_description")
    private String orderDescription;
    /**
     * May be null. MAP substitutes an empty list in both of its passes, so Observable.from always
     * has a list and zip still receives an empty item list.
     */
    @Expose
    @SerializedName("drugs")
    private List<OrderItemDTO> drugs;
    /**
     * A null or empty value gives a null Order PDF URL. Otherwise the host plus a slash is
     * prepended, so "x.pdf" becomes host + "/x.pdf".
     */
    @Expose
    @SerializedName("order_pdf")
    private String pdfUrl;
    @Expose
    @SerializedName("total_price_drugs")
    private BigDecimal totalDrugsPriceWithoutDelivery;
    @Expose
    @SerializedName("config_delivery_paid_by_insurance")
    private BigDecimal configDeliveryByInsurance;
    @Expose
    @SerializedName("delivery_paid_by_insurance")
    private BigDecimal priceDeliveryByInsurance;
    @Expose
    @SerializedName("config_delivery_cost")
    private BigDecimal configDeliveryCost;
    /**
     * Primitive, so a missing key deserializes as 0, which MAP reports as 1.
     */
    @Expose
    @SerializedName("count_pharm")
    private int countPharm;
    @Expose
    @SerializedName("saving_percentage")
    private float savingPercentage;
    /**
     * Boxed and passed through, so null means the server did not send the flag.
     */
    @Expose
    @SerializedName("is_rating_needed")
    private Integer isRatingNeeded;
    @Expose
    @SerializedName("images")
    private List<String> imagesList;
    @Expose
    @SerializedName("office_phone_number")
    private String officePhoneNumber;
    /**
     * Passed to setCouponcodeUsed. The discount amount is held in couponDiscount.
     */
    @Expose
    @SerializedName("coupon_code")
    private String couponCode;
    @Expose
    @SerializedName("pai_number")
    private String paiNumber;
    @Expose
    @SerializedName("comment")
    private String comment;
    @Expose
    @SerializedName("icd10_code")
    private String icd10Code;
    @Expose
    @SerializedName("icd10_code_description")
    private String icd10CodeDescription;
    /**
     * Converted by createList when present. A null list stays null on the Order rather than
     * becoming empty.
     */
    @Expose
    @SerializedName("icd10_list")
    private List<ICD10CodeDTO> icdCode10List;
    /**
     * Enum read from "pay_type_name" and copied unchanged.
     */
    @Expose
    @SerializedName("pay_type_name")
    private PaySystemType paySystemType;
    @Expose
    @SerializedName("pay_transaction_status")
    private String payTransactionStatus;
    @Expose
    @SerializedName("pay_transaction_id")
    private String payTransactionId;
    @Expose
    @SerializedName("landmark")
    private String landmark;
    @Expose
    @SerializedName("address2")
    private String address2;

    /**
     * A null value maps to NOT_MY_AND_I_NOT_WORK_IN on the ClinicSmall.
     */
    @SerializedName("hospital_editable")
    private ClinicEditableType editable;

    /**
     * A null value becomes 0 when passed to setWinnerStatus.
     */
    @Expose
    @SerializedName("winner")
    private Integer winner;

    /**
     * Passed to setReasonToCancel unchanged, null included.
     */
    @Expose
    @SerializedName("reason_id")
    private ReasonsToCancelOrderType mReasonTypeForCancel;

    /**
     * Returns the inherited claim-form field as stored, possibly null. MAP itself substitutes an
     * empty form before mapping.
     */
    public ClaimFormSmallDTO getClaimFormSmallDTO() {
        return claimFormSmallDTO;
    }

    public String getClinicAvatar() {
        return clinicAvatar;
    }

    public List<OrderItemDTO> getDrugs() {
        return drugs;
    }

    public String getImage() {
        return image;
    }

    /**
     * Converts one DTO into exactly one Order. Every zip source emits once (just, toList, and map
     * over just), so zip fires a single time.
     */
    public static Func1<OrderDTO, Observable<Order>> MAP = orderDTO -> {

        // Copy the order's coupon discount onto each drug item
        Observable.from(orderDTO.drugs != null ? orderDTO.drugs : new ArrayList<OrderItemDTO>())
                .map(orderItemDTO -> {
                    // Runs synchronously when subscribed and mutates the shared OrderItemDTO
                    // instances. Each item therefore already carries the discount when the zip
                    // below maps the same objects through OrderItemDTO.MAP. The collected list
                    // itself is discarded.
                    orderItemDTO.setDiscount(orderDTO.couponDiscount);
                    return orderItemDTO;
                })
                .toList()
                .subscribe();

        // Must come after the discount pass above, because OrderItemDTO.MAP sees the items in
        // whatever state they are in at this point.
        return Observable.zip(
                Observable.just(orderDTO),
                Observable.just(orderDTO.drugs != null ? orderDTO.drugs : new ArrayList<OrderItemDTO>())
                        .flatMap(orderItemDTOS -> {
                            return Observable.from(orderItemDTOS);
                        })
                        .map(OrderItemDTO.MAP).toList(),
                Observable.just(orderDTO.claimFormSmallDTO == null ? new ClaimFormSmallDTO() : orderDTO.claimFormSmallDTO)
                        .map(ClaimFormSmallDTO.MAP),
                (args, orderItems, claimFormSmall) -> {
                    Order.Builder builder = Order.builder();
                    builder.setId(args.orderId);
                    builder.setDate(args.mDate);
                    // A status missing from the JSON, or one the enum does not recognize and
                    // leaves null, becomes UNKNOWN.
                    builder.setStatus(args.orderStatus == null ? OrderStatusType.UNKNOWN : args.orderStatus);
                    builder.setDoctorName(args.doctorName);
                    builder.setHospitalName(args.clinicName);
                    builder.setFromHospitalPortal(args.from_hospital_portal);
                    builder.setImage(StringUtils.isBlank(args.image) ? null :
                            "https://admin.clinic.example" + args.image);
                    builder.setPaySystemType(args.paySystemType);
                    builder.setPayTransactionStatus(args.payTransactionStatus);
                    builder.setPayTransactionId(args.payTransactionId);
                    builder.setTransactionData(args.transactionData);
                    builder.setTotalPrice(args.price);
                    builder.setOfficePhoneNumber(args.officePhoneNumber);
                    builder.setPaiNumber(args.paiNumber);
                    builder.setConvenienceFee(args.convenienceFee);
                    builder.setPharmCommission(args.pharmCommission);
                    builder.setPharmCommissionAfterCommission(args.pharmCommissionAfterDiscount);
                    builder.setDeliveryCost(args.deliveryCost);
                    builder.setConfigDeliveryCost(args.configDeliveryCost);
                    builder.setPrescriptionAmountCost(args.prescriptionAmount);
                    builder.setTotalDrugsPriceWithoutDelivery(args.totalDrugsPriceWithoutDelivery);
                    builder.setPriceWithSysPercent(args.priceWithSysPercent);
                    builder.setOrderDescription(args.orderDescription);
                    builder.setPriceDeliveryByInsurance(args.priceDeliveryByInsurance);
                    builder.setConfigDeliveryByInsurance(args.configDeliveryByInsurance);
                    // Null stays null. A present list, even an empty one, is rebuilt element by
                    // element.
                    builder.setIcd10CodeList(
                            args.icdCode10List != null ?
                                    createList(args.icdCode10List) : null
                    );
                    builder.setDrugs(orderItems);
                    builder.setInsuranceAllowedToShowSavings(args.insuranceAllowedToShowSavings);
                    builder.setComment(args.comment);
                    builder.setAdress(args.adress);
                    builder.setAdress2(args.address2);
                    builder.setIsRatingNeeded(args.isRatingNeeded);
                    builder.setLandmark(args.landmark);
                    builder.setSavingPercentage(args.savingPercentage);
                    builder.setListImages(args.imagesList);
                    // An absent self-collect choice is treated as DELIVERY.
                    builder.setSelfCollect(args.selfCollect == null ? SelfCollectType.DELIVERY : args.selfCollect);
                    // Zero means the server sent no count. For example, 0 becomes 1 while 3 stays
                    // 3.
                    builder.setCountPharm(args.countPharm == 0 ? 1 : args.countPharm);
                    // Any non-zero value counts as true, so 2 becomes true as well.
                    builder.setPartlyWin(args.isPartlyWin != 0);
                    builder.setIsDoctorOrder(args.isDoctorOrder != 0);


                    DeliveryMan.DeliveryManBuilder deliveryManBuilder = DeliveryMan.builder();
                    deliveryManBuilder.setId(args.deliveryManId);
                    deliveryManBuilder.setFirstName(args.deliveryManName);
                    builder.setDeliveryItem(
                            deliveryManBuilder.build()
                    );


                    // The photo URL is built as the host plus the customer avatar string, and the
                    // coordinates are copied as boxed values.
                    Customer.CustomerBuilder customerBuilder = Customer.builder();
                    customerBuilder.setId(args.customerId);
                    customerBuilder.setPhone(args.customerPhone);
                    customerBuilder.setName(args.customerName);
                    customerBuilder.setPhotoUrl("https://admin.clinic.example" +
                            args.customerAvatar);
                    customerBuilder.setLatitude(args.customerLatitude);
                    customerBuilder.setLongitude(args.customerLongitude);

                    builder.setCustomer(
                            customerBuilder.build()
                    );

                    ClinicSmall.ClinicSmallBuilder clinicBuilder = ClinicSmall.builder();
                    clinicBuilder.setClinicId(args.clinicId);
                    clinicBuilder.setClinicName(args.clinicName);
                    clinicBuilder.setAddress(args.clinicPhysicalAddress);
                    clinicBuilder.setClinicPhoto("https://admin.clinic.example" +
                            args.clinicAvatar);
                    // Without a server value, the clinic is treated as neither owned by nor
                    // employing the current user.
                    clinicBuilder.setClinicEditableType(args.editable == null ? ClinicEditableType.NOT_MY_AND_I_NOT_WORK_IN : args.editable);

                    builder.setClinicSmall(
                            clinicBuilder.build()
                    );

                    DoctorSmall.Builder doctorBuilder = DoctorSmall.builder();
                    doctorBuilder.setDoctorId(args.doctorId);
                    doctorBuilder.setDoctorName(args.doctorName);
                    doctorBuilder.setDoctorPhoto("https://admin.clinic.example" +
                            args.doctorAvatar);
                    doctorBuilder.setPhoneNumber(args.doctorPhone);
                    builder.setDoctorSmall(
                            doctorBuilder.build()
                    );

                    // A claim form without an id, including the empty substitute created when the
                    // DTO had none, is dropped to null. Only forms with a real id reach the Order.
                    builder.setClaimFormSmall(
                            (claimFormSmall == null || claimFormSmall.id() == null) ? null : claimFormSmall
                    );

                    // Null becomes 0 as the winner status.
                    builder.setWinnerStatus(args.winner != null ? args.winner : 0);

                    builder.setReasonToCancel(args.mReasonTypeForCancel);

                    // Uses TextUtils.isEmpty, so a whitespace-only path is still prefixed, unlike
                    // the image, which checks for blank.
                    builder.setPdfUrl(TextUtils.isEmpty(args.pdfUrl) ? null
                            : "https://admin.clinic.example/" + args.pdfUrl);

                    builder.setComment(args.comment);

                    // The discounted total comes from "total_price_after_discount" and is kept
                    // alongside the undiscounted total price.
                    builder.setTotalPriceAfterDiscount(args.price_after_discount);

                    builder.setCouponcodeUsed(args.couponCode);

                    // The same string discount that was stamped onto each drug item is also stored
                    // on the Order.
                    builder.setCouponDiscount(args.couponDiscount);

                    return builder.build();
                });
    };

    /**
     * Builds a new list in source order, with one ICD10Code per DTO copying the code and its
     * description. An empty input gives an empty list. MAP only calls this with a non-null list.
     */
    private static List<ICD10Code> createList(List<ICD10CodeDTO> icdCode10List) {
        List<ICD10Code> list = new ArrayList<>();
        for (ICD10CodeDTO dto : icdCode10List) {
            ICD10Code.Builder builder = ICD10Code.builder();
            builder.setCode(dto.getCode());
            builder.setCodeDescription(dto.getCodeDescription());

            list.add(builder.build());
        }
        return list;
    }

    /**
     * A string discount read from "discount". MAP copies it onto every drug item before mapping
     * them, and then onto the Order.
     */
    @Expose
    @SerializedName("discount")
    String couponDiscount;
}
