/*
 * Reads an order from a response and converts it, through MAP, into the presenter's Order model.
 * MAP wraps the DTO and its claim in two one-item Observables and maps the claim through
 * ClaimFormSmallDTO.MAP. It then zips the two, so the returned Observable emits a single Order
 * built from both. Missing status and self-collect values fall back to defaults. The customer and
 * doctor names are each wrapped in a small nested model.
 */
package com.fenmetor.livia.model.dto;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.SelfCollectType;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.TransactionData;

import java.util.Date;

import rx.Observable;
import rx.functions.Func1;

public class BaseOrderDTO extends BaseDTO {

    public final static int activeOrderStatus = 1;

    @SerializedName("order_id")
    @Expose
    public Long orderId;

    @SerializedName("status_id")
    @Expose
    protected OrderStatusType orderStatus;

    @SerializedName("pdffile")
    @Expose
    public String pdfFileUrl;

    @SerializedName("red_circle")
    @Expose
    protected Integer redCircle;

    @SerializedName("customer_name")
    @Expose
    protected String customerName;

    @SerializedName("doctor_name")
    @Expose
    protected String doctorName;

    @SerializedName("create_date")
    @Expose
    protected Date mDate;

    @SerializedName("claim")
    @Expose
    protected ClaimFormSmallDTO claimFormSmallDTO;

    @SerializedName("claim_id")
    @Expose
    protected Long claimId;

    @SerializedName("insurance_allowed_to_show_savings")
    @Expose
    protected Integer insuranceAllowedToShowSavings;

    @SerializedName("transaction_data")
    @Expose
    protected TransactionData transactionData;

    @SerializedName("self_collect")
    @Expose
    protected SelfCollectType selfCollect;

    @SerializedName("enable_initiate_payment")
    @Expose
    public Integer enableInitiatePayment;

    @SerializedName("deeplink_url")
    @Expose
    public String deeplink_url;

    /**
     * MAP returns an Observable rather than an Order, so it belongs in a flatMap-style step, not a
     * plain map.
     */
    public static Func1<BaseOrderDTO, Observable<Order>> MAP = baseOrderDTO -> {
        Observable<BaseOrderDTO> orderDTOObservable = Observable.just(baseOrderDTO);
        // without an embedded claim only its id is passed on
        Observable<ClaimFormSmallDTO> claimObservable = baseOrderDTO.claimFormSmallDTO!= null ?
                Observable.just(baseOrderDTO.claimFormSmallDTO): Observable.just(new ClaimFormSmallDTO(baseOrderDTO.claimId));
        Observable<ClaimFormSmall> claimFormSmallObservable = claimObservable.map(ClaimFormSmallDTO.MAP);
        // zip pairs the first item of each source, and both sources emit one item each. The lambda
        // therefore runs once, receiving the DTO as baseOrderDTO1 together with the mapped claim.
        return Observable.zip(orderDTOObservable, claimFormSmallObservable,
                (BaseOrderDTO baseOrderDTO1,
                 ClaimFormSmall claimFormSmall) -> {
                    Order.Builder orderBuilder = Order.builder();
                    orderBuilder.setId(baseOrderDTO1.orderId);
                    // An absent or null status_id becomes OrderStatusType.UNKNOWN, so the model
                    // never holds a null status.
                    orderBuilder.setStatus(baseOrderDTO1.orderStatus != null ? baseOrderDTO1.orderStatus : OrderStatusType.UNKNOWN);
                    orderBuilder.setDate(baseOrderDTO1.mDate);
                    orderBuilder.setTransactionData(baseOrderDTO1.transactionData);
                    // Without self_collect the order is treated as DELIVERY.
                    orderBuilder.setSelfCollect(baseOrderDTO1.selfCollect != null ? baseOrderDTO1.selfCollect : SelfCollectType.DELIVERY);
                    orderBuilder.setRedCircle(baseOrderDTO1.redCircle);
                    orderBuilder.setIsRatingNeeded(baseOrderDTO1.insuranceAllowedToShowSavings);
                    // TextUtils.isEmpty is true for both null and "", so an empty pdffile string
                    // reaches the model as null, while any non-empty value passes unchanged.
                    orderBuilder.setPdfUrl(TextUtils.isEmpty(baseOrderDTO1.pdfFileUrl)?null:baseOrderDTO1.pdfFileUrl);
                    orderBuilder.setOfficePhoneNumber(baseOrderDTO1.deeplink_url);

                    // The customer and doctor models are built even when their names are null, so
                    // the order always has both objects.
                    Customer.CustomerBuilder customerBuilder = Customer.builder();
                    customerBuilder.setName(baseOrderDTO1.customerName);
                    orderBuilder.setCustomer(customerBuilder.build());
                    DoctorSmall.Builder doctorBuilder = DoctorSmall.builder();
                    doctorBuilder.setDoctorName(baseOrderDTO1.doctorName);
                    orderBuilder.setDoctorSmall(doctorBuilder.build());
                    // The order gets no claim when the mapped claim is null or has no id. For
                    // example, with neither claim nor claim_id in the response, the DTO is built
                    // from a null id; if its mapping keeps that null, the order ends with a null
                    // claim.
                    orderBuilder.setClaimFormSmall(claimFormSmall == null || claimFormSmall.id() == null ? null: claimFormSmall);
                    return orderBuilder.build();
                });
    };
}
