package com.fenmetor.livia.mvp.view.order;

import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.constants.SelfCollectType;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.PharmacyItem;
import com.fenmetor.livia.presenter.model.PharmacyListItem;
import com.fenmetor.livia.contract.BaseView;

import java.util.List;

/**
 * One broad display contract for order screens. Every subinterface inherits all of these methods,
 * so adding one here forces an implementation in every order view.
 */
public interface OrderView extends BaseView {

    void showSavingPercentage(Float savingPercentage);

    void showToolbarTitles(String title, String bottomTitle);

    void showDiscountedItemsCost(String undiscountedCost, String discountedCost);

    /**
     * shiftStart is a boxed Long throughout this interface and may be null. Unboxing it in an
     * implementation would throw NullPointerException.
     */
    void showCustomerRoute(Customer customer, Long shiftStart, RoutePreviewDTO routePreview);

    /**
     * The current count arrives already formatted as a String, while the maximum is a raw int.
     */
    void openPaymentNumberDialog(String title, int type);

    void showPrescriptionImages(List<String> imageUrls);

    void showOrder(Order order);

    void showNetAmount(String netAmount);

    void showOfficePhoneNumber(String phoneNumber);

    void showRetry(boolean enabled);

    /**
     * show is a boxed Boolean, so a null state has to be handled separately from false.
     */
    void showRatingDialog(Boolean show, Long orderId);

    void showPaymentTransactionStatus(String status);

    void showDiagnosis(String description);

    void showDeliveryCostPaidByCustomer(String deliveryCost);

    void showDiagnoses(List<ICD10Code> diagnoses);

    void showClinicOrder(ClinicSmall clinic, Long orderId, Long doctorId);

    void showDoctorOrder(DoctorSmall doctor, Long shiftStart, boolean approved);

    void showDeliveryFee(String deliveryFee);

    void showItemsCostPaidByInsurance(String itemsCost);

    void showReceiptButton(boolean visible, String receiptUrl);

    void showDeliveryManRoute(Long deliveryManId, RoutePreviewDTO routePreview);

    void callPhoneNumber(String phoneNumber);

    void showPharmacyRoute(PharmacyItem item, RoutePreviewDTO pharmacyRoute);

    void showConvenienceFee(String convenienceFee);

    void showOrderDiscount(String couponCode, String discount);

    void openReceipt(String receiptUrl);

    void showCouponUsed(String couponCode, String discount);

    void showItemsCost(String itemsCost);

    void showEmptyOrders(boolean visible);

    void showPriceRows(boolean visible);

    void showDoctorDetails(boolean visible);

    void showPharmacyList(boolean visible);

    /**
     * Carries the collect flags with the list, so rows can render without separate calls.
     */
    void showPharmacies(List<PharmacyListItem> pharmacies, Long shiftStart, boolean selfCollect, SelfCollectType collectType, OrderStatusType orderStatus);

    void showCollectType(SelfCollectType collectType, String address);

    void showPayTypes(List<PayType> pays);

    void showPaymentTransactionId(String transactionId);

    void showClaimForm(ClaimFormSmall claimForm);

    void showOrderComment(String comment);

    void showDeliveryCostPaidByInsurance(String deliveryCost);

    void showCashAmount(String cashAmount);

    void showCommission(String commission);

    void showStatusType(OrderStatusType orderStatusType);

    void showPrescriptionAmount(String prescriptionAmount);

    void showPaySystem(PaySystemType paySystem);

    void showPaiNumber(String paiNumber);

    void showFullScreenImage(String imageUrl);

    void showPrescriptionPhoto(String date);

    void showHint(String address);

    void showPrescriptionView(boolean visible);

    void showMessagePair(String first, String second);

    void hideLoading();

    void closeScreen();

    void openEmptyBankAccountDialog();

    void showPayoutSuccess();

    void showButtons(boolean primaryVisible, boolean secondaryVisible);

    void showCashLabel(int labelResId);

    /**
     * The total and the two flags that decide whether it is written come together in one call.
     */
    void showTotalPrice(String totalPrice, boolean hasClaimForm, boolean isPrescriptionCost);



}
