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

    void showRating(Float rating);

    void showTimeSlot(String time, String timePartOfDay);

    void showDateRange(String start, String finish);

    /**
     * shiftStart is a boxed Long throughout this interface and may be null. Unboxing it in an
     * implementation would throw NullPointerException.
     */
    void showCustomerRoute(Customer customer, Long shiftStart, RoutePreviewDTO routePreview);

    /**
     * The current count arrives already formatted as a String, while the maximum is a raw int.
     */
    void showItemCount(String current, int maximum);

    void showItemNames(List<String> names);

    void showOrder(Order order);

    void showTotal(String total);

    void showCurrency(String currency);

    void showRetry(boolean enabled);

    /**
     * paid is a boxed Boolean, so a null state has to be handled separately from false.
     */
    void showPaymentFlag(Boolean paid, Long shiftStart);

    void showNote(String freeText);

    void showPrescription(String image);

    void showComment(String text);

    void showDiagnoses(List<ICD10Code> diagnoses);

    void showClinicOrder(ClinicSmall clinic, Long orderId, Long doctorId);

    void showDoctorOrder(DoctorSmall doctor, Long shiftStart, boolean approved);

    void showDeliveryFee(String deliveryFee);

    void showPayType(String payType);

    void showStatusMessage(boolean success, String message);

    void showOrderRoute(Long shiftStart, RoutePreviewDTO orderRoute);

    void showPharmacyName(String pharmacyName);

    void showPharmacyRoute(PharmacyItem item, RoutePreviewDTO pharmacyRoute);

    void showAmount(String amount);

    void showAddressPair(String line1, String line2);

    void showDeliveryAddress(String deliveryAddress);

    void showSummary(String label, String value);

    void showLabel(String orderStatus);

    void showEmptyOrders(boolean visible);

    void showRefreshing(boolean refreshing);

    void showBusy(boolean enabled);

    void showSaving(boolean saving);

    /**
     * Carries the collect flags with the list, so rows can render without separate calls.
     */
    void showPharmacies(List<PharmacyListItem> pharmacies, Long shiftStart, boolean selfCollect, SelfCollectType collectType, OrderStatusType orderStatus);

    void showCollectType(SelfCollectType collectType, String address);

    void showPayTypes(List<PayType> pays);

    void showSubtitle(String subtitle);

    void showClaimForm(ClaimFormSmall claimForm);

    void showDoctorName(String doctorName);

    void showCurrencyCode(String currencyCode);

    void showStatusText(String statusText);

    void showDeliveryTime(String deliveryTime);

    void showStatusType(OrderStatusType orderStatusType);

    void showPrescriptionAmount(String prescriptionAmount);

    void showPaySystem(PaySystemType paySystem);

    void showTitle(String title);

    void showFullScreenImage(String imageUrl);

    void showPrescriptionPhoto(String date);

    void showHint(String address);

    void showDiscountApplied(boolean editable);

    void showMessagePair(String first, String second);

    void hideLoading();

    void closeScreen();

    void hideRetry();

    void showPayoutSuccess();

    void showButtons(boolean primaryVisible, boolean secondaryVisible);

    void showQuantity(int position);

    /**
     * Text, visibility and enabled state are set together in one call, so they stay in step.
     */
    void showPriceFlags(String status, boolean visible, boolean enabled);



}
