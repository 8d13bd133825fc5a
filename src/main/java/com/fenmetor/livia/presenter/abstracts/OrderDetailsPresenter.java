/*
 * Loads one order by its id, shows its details on an OrderView and handles the payment and payout
 * actions started from that screen. loadOrder fetches the order and passes it to onOrderLoaded.
 * onOrderLoaded stores the order and caches its customer, courier, clinic, doctor, claim form and
 * pharmacy in fields. It then starts many small Rx pipelines; each filters the order, swaps it for
 * the user's currency symbol if it needs one, and fills one part of the view on the UI thread.
 * setView must come before any other call, and setOrderId before onStart or showLoading, since
 * every load reads the cast view and orderId. An RxBus event that carries this order's id reloads
 * it, and subclasses supply getStatusType and showOrderDetails.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.text.TextUtils;
import android.util.Log;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.constants.OrderItemStatus;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.constants.SelfCollectType;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.OrderDTO;
import com.fenmetor.livia.model.dto.request.DeleteOrder;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DeliveryMan;
import com.fenmetor.livia.presenter.model.DoctorSmall;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.presenter.model.PharmacyItem;
import com.fenmetor.livia.presenter.model.PharmacyListItem;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.mvp.view.order.OrderView;
import com.fenmetor.livia.utils.FeatureFlags;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.RxBus;
import com.fenmetor.livia.utils.StringUtils;
import com.fenmetor.livia.utils.wrapper.LongHolder;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Base presenter for order detail screens. Subclasses supply the status type the screen expects
 * and the order-specific detail rendering, and can hook in after the order's parties are cached.
 */
public abstract class OrderDetailsPresenter extends BaseDataPresenter {
    /**
     * Set from the loaded order in bindOrderFields. Whether it is non-null is passed to
     * showPharmacies as the "has claim form" flag.
     */
    protected ClaimFormSmall claimForm;
    /**
     * Collection mode of the loaded order. It picks how updateRoutePreview places locations and
     * whether selectPharmacy shows a route or a call.
     */
    protected SelfCollectType selfCollectType;
    /**
     * The same object as the base view, cast once in setView so that OrderView methods can be
     * called directly.
     */
    protected OrderView view;
    /**
     * Last loaded order. showOrderDate and shouldShowSavings read this field rather than a
     * parameter, so it must be set before they run.
     */
    private Order order;
    private Customer customer;
    private DeliveryMan deliveryMan;
    /**
     * Set automatically only for single-pharmacy orders. Otherwise it stays null until
     * selectPharmacy or openCustomer supplies one.
     */
    private PharmacyItem pharmacy;
    private DoctorSmall doctor;
    private ClinicSmall clinic;
    /**
     * Zero when setOrderId got null. Every load and every event match uses this value.
     */
    protected long orderId;
    private String pdfUrl;
    private PayType payType;
    private String imageUrl;
    /**
     * One instance lives as long as the presenter. The open* and route methods write locations
     * into it before passing it to the view, so coordinates set by an earlier call stay until a
     * later call overwrites them.
     */
    private RoutePreviewDTO routePreview = new RoutePreviewDTO(true);
    /**
     * Cached currency symbol of the user's country.
     */
    private String currencySymbol = null;
    /**
     * Used by every pipeline's flatMap to replace the order with its currency symbol, so the
     * subscriber receives only the symbol and reads the order from the enclosing method's
     * parameter.
     */
    private Func1<Order, Observable<String>> currencyFunction = order -> {
        return loadCurrencySymbol(order);
    };

    /**
     * Completion handler for removeOrder. It only hides the loading indicator and neither
     * navigates nor reloads.
     */
    private void onOrderRemoved(BaseDTO response) {
        Log.d("removeOrderFromServer", "removeOrderFromServer");
        view.hideLoadingIndicator();
    }

    /**
     * Shows the order's PAI number whenever currentType is anything other than 3. order2 is the
     * same order, passed on by the loadPaiNumber pipeline.
     */
    private void showPaiNumber(Order order, Order order2) {
        Integer currentType = AppConfig.currentType;
        if (currentType.intValue() != 3) {
            if (currentType.intValue() != 3 || order2.winnerStatus() == null || order2.winnerStatus().intValue() != 0) {
                this.view.showPaiNumber(order.paiNumber());
            }
        }
    }

    private void onPaymentDetailsSaved(BaseDTO dto) {
        getView().hideLoadingIndicator();
    }

    private void showPaySystemType(Order order, Order order2) {
        // Under currentType 4, an insured delivery order whose status id is not 1 keeps the pay
        // system hidden. Every other combination shows the order's pay system type.
        if (AppConfig.currentType.intValue() == 4 && order.claimFormSmall() != null && order2.selfCollect() == SelfCollectType.DELIVERY && order2.status().getStatusId() != 1) {
            return;
        }
        this.view.showPaySystem(order2.paySystemType());
    }

    /**
     * RxBus events carry an order id in a LongHolder. The cast is safe only because
     * subscribeToEvents filters on instanceof first. A null value yields false.
     */
    private Boolean isCurrentOrderEvent(Object event) {
        LongHolder longHolder = (LongHolder) event;
        return Boolean.valueOf(longHolder.getValue() != null && longHolder.getValue().equals(Long.valueOf(this.orderId)));
    }

    /**
     * The event payload is ignored. Any matching event triggers a full reload.
     */
    private void onOrderEvent(Object event) {
        loadOrder();
    }

    /**
     * Cash-collection row for currentType 3. The label switches to "collected" at status 7, or at
     * status 5 for delivery orders.
     */
    private void showCashToCollect(Order order, String currency) {
        this.view.showCashLabel((order.status().getStatusId() == 7 || (order.selfCollect() == SelfCollectType.DELIVERY && order.status().getStatusId() == 5)) ? R.string.cash_collected_label : R.string.cash_to_collect_label);
        // Delivery orders show the net amount: drug cost minus commission. For example, a
        // post-discount price of 500 and a commission of 50 show 450. Other orders show
        // priceWithSysPercent.
        this.view.showCashAmount(order.selfCollect() == SelfCollectType.DELIVERY ? this.mContext.getString(R.string.total_amount, new Object[]{calculateNetAmount(order), currency}) : this.mContext.getString(R.string.total_amount, new Object[]{order.priceWithSysPercent().toString(), currency}));
    }

    /**
     * Refreshes the header currency first, then fetches the order. OrderDTO.MAP turns the response
     * into an Order, and updateSelfCollectFlag runs on the UI thread before onOrderLoaded, so
     * routePreview's confirmed flag is set before any route is opened. Errors go to this
     * presenter, which acts as the error handler.
     */
    private void loadOrder() {
        loadSettings();
        addSubscription(this.mDataRepository.getOrder(this.orderId).flatMap(OrderDTO.MAP).observeOn(this.mUIThread).doOnNext(order -> {
            updateSelfCollectFlag(order);
        }).subscribe(this::onOrderLoaded, this));
    }

    private void showTransactionId(Order order) {
        this.view.showPaymentTransactionId(order.payTransactionId());
    }

    private void showTransactionStatus(Order order) {
        this.view.showPaymentTransactionStatus(order.payTransactionStatus());
    }

    /**
     * Does nothing until a pharmacy with an id is selected. Otherwise it refreshes the route
     * locations and opens the pharmacy route.
     */
    private void showPharmacyRoute() {
        PharmacyItem pharmacyItem = this.pharmacy;
        if (pharmacyItem != null && pharmacyItem.pharmacyId() != null) {
            updateRoutePreview();
            this.view.showPharmacyRoute(this.pharmacy, this.routePreview);
        }
    }

    /**
     * Cash row for currentType 4. The label reads "paid" only at status 7, and the amount is
     * always priceWithSysPercent.
     */
    private void showCashToPay(Order order, String currency) {
        this.view.showCashLabel(order.status().getStatusId() == 7 ? R.string.cash_paid_label : R.string.cash_to_pay_label);
        this.view.showCashAmount(this.mContext.getString(R.string.total_amount, new Object[]{order.priceWithSysPercent().toString(), currency}));
    }

    /**
     * Builds a one-entry list in which the first drug's pharmacy stands for the whole order.
     * Available drugs are those IN_STOCK or INCLUDED, and unavailable drugs are those
     * NOT_AVAILABLE. An empty drug list gives a null pharmacy. A null drug list makes the map
     * throw, so onSinglePharmacyError runs instead.
     */
    private List createSinglePharmacyItems(Order order) {
        ArrayList arrayList = new ArrayList();
        PharmacyListItem.Builder builder = PharmacyListItem.builder();
        builder.setPharmacyItem(order.drugs().size() > 0 ? order.drugs().get(0).pharmaItem() : null);
        builder.setDeliveryMan(order.deliveryItem());
        builder.setCustomer(order.customer());
        builder.setClinic(order.clinicSmall());
        builder.setDoctor(order.doctorSmall());
        builder.setAvailableDrugs(filterByStatus(order.drugs(), OrderItemStatus.IN_STOCK, OrderItemStatus.INCLUDED));
        builder.setNotAvailableDrugs(filterByStatus(order.drugs(), OrderItemStatus.NOT_AVAILABLE));
        arrayList.add(builder.build());
        return arrayList;
    }

    /**
     * Refreshes routePreview as a side effect, so a later route screen sees the current pharmacy,
     * then dials the pharmacy's phone number. Without a pharmacy id it does nothing.
     */
    private void callPharmacy() {
        PharmacyItem pharmacyItem = this.pharmacy;
        if (pharmacyItem != null && pharmacyItem.pharmacyId() != null) {
            updateRoutePreview();
            this.view.callPhoneNumber(this.pharmacy.phoneNumber());
        }
    }

    private void showSinglePharmacyList(Order order, List list) {
        this.view.showPharmacies(list, this.mUserManager.getUser().id(), this.claimForm != null, this.selfCollectType, order.status());
    }

    private void showClaimForm(ClaimFormSmall claimFormSmall) {
        this.view.showClaimForm(claimFormSmall);
    }

    /**
     * Error path for the single-pharmacy list. It passes a null list but the same user id, claim
     * flag, collect type and status as the success path.
     */
    private void onSinglePharmacyError(Order order, Throwable th) {
        th.printStackTrace();
        this.view.showPharmacies(null, this.mUserManager.getUser().id(), this.claimForm != null, this.selfCollectType, order.status());
    }

    private void checkSelfCollect(Order order) {
        if (order == null) {
            return;
        }
        Boolean isDoctorOrder = order.isDoctorOrder();
        if (isDoctorOrder == null || isDoctorOrder.booleanValue()) {
            return;
        }
        order.selfCollect();
        SelfCollectType selfCollectType = SelfCollectType.SELF_COLLECT;
    }

    /**
     * With a null selfCollectType, routePreview is left untouched. DELIVERY puts the customer at
     * the delivery location and the pharmacy at the self-collect location, and SELF_COLLECT swaps
     * the two. A missing customer or pharmacy leaves that slot with whatever coordinates it held
     * before.
     */
    private void updateRoutePreview() {
        SelfCollectType selfCollectType = this.selfCollectType;
        if (selfCollectType != null) {
            this.routePreview.setCollectType(selfCollectType);
            switch (this.selfCollectType) {
                case DELIVERY: {
                    Customer customer = this.customer;
                    if (customer != null) {
                        this.routePreview.setDeliveryLocation(customer.latitude(), this.customer.longitude());
                    }
                    PharmacyItem pharmacyItem = this.pharmacy;
                    if (pharmacyItem != null) {
                        this.routePreview.setSelfCollectLocation(pharmacyItem.latitude(), this.pharmacy.longitude());
                    }
                    break;
                }
                case SELF_COLLECT: {
                    Customer customer = this.customer;
                    if (customer != null) {
                        this.routePreview.setSelfCollectLocation(customer.latitude(), this.customer.longitude());
                    }
                    PharmacyItem pharmacyItem = this.pharmacy;
                    if (pharmacyItem != null) {
                        this.routePreview.setDeliveryLocation(pharmacyItem.latitude(), this.pharmacy.longitude());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Builds one entry per distinct pharmacy, each holding only that pharmacy's drugs. For
     * example, drugs A (pharmacy 1), B (pharmacy 2) and C (pharmacy 1) give two entries: pharmacy
     * 1 with A and C, and pharmacy 2 with B. Drugs without a pharmacy id are left out of every
     * per-pharmacy entry.
     */
    private List createPharmacyItems(Order order) {
        ArrayList arrayList = new ArrayList();
        List<PharmacyItem> extractPharmacies = extractPharmacies(order.drugs());
        for (PharmacyItem pharmacyItem : extractPharmacies) {
            PharmacyListItem.Builder builder = PharmacyListItem.builder();
            builder.setPharmacyItem(pharmacyItem);
            builder.setDeliveryMan(order.deliveryItem());
            builder.setCustomer(order.customer());
            builder.setClinic(order.clinicSmall());
            builder.setDoctor(order.doctorSmall());
            builder.setAvailableDrugs(filterByPharmacy(filterByStatus(order.drugs(), OrderItemStatus.IN_STOCK, OrderItemStatus.INCLUDED), pharmacyItem.pharmacyId()));
            builder.setNotAvailableDrugs(filterByPharmacy(filterByStatus(order.drugs(), OrderItemStatus.NOT_AVAILABLE), pharmacyItem.pharmacyId()));
            arrayList.add(builder.build());
        }
        // Fallback for the case where drugs exist but none has a pharmacy with an id: one entry
        // with a null pharmacy and all drugs split by status. An empty drug list returns an empty
        // list.
        if (extractPharmacies.size() == 0 && order.drugs().size() > 0) {
            PharmacyListItem.Builder builder = PharmacyListItem.builder();
            builder.setPharmacyItem(null);
            builder.setDeliveryMan(order.deliveryItem());
            builder.setCustomer(order.customer());
            builder.setClinic(order.clinicSmall());
            builder.setDoctor(order.doctorSmall());
            builder.setAvailableDrugs(filterByStatus(order.drugs(), OrderItemStatus.IN_STOCK, OrderItemStatus.INCLUDED));
            builder.setNotAvailableDrugs(filterByStatus(order.drugs(), OrderItemStatus.NOT_AVAILABLE));
            arrayList.add(builder.build());
        }
        return arrayList;
    }

    /**
     * Emits only for CASH orders with a positive drug total, a price and a status. If any filter
     * fails, the stream completes without emitting and the cash row is left untouched.
     */
    private void loadCashToCollect(Order order) {
        addSubscription(Observable.just(order).filter(order1 -> order1 != null)
                .filter(order1 -> order1.totalDrugsPriceWithoutDelivery() != null && order1.totalDrugsPriceWithoutDelivery().floatValue() > 0.0f)
                .filter(order1 -> order1.paySystemType() != null).filter(order1 -> order1.paySystemType() == PaySystemType.CASH)
                .filter(order1 -> order1.priceWithSysPercent() != null).filter(order1 -> order1.status() != null).flatMap(this.currencyFunction)
                .subscribeOn(this.mIOThread).observeOn(this.mUIThread).subscribe(currency -> showCashToCollect(order, currency), Throwable::printStackTrace));
    }

    private void showMultiPharmacyList(Order order, List list) {
        this.view.showPharmacies(list, this.mUserManager.getUser().id(), this.claimForm != null, this.selfCollectType, order.status());
    }

    /**
     * Unlike loadCashToCollect, this has no drug-total check, so a CASH order with any non-null
     * priceWithSysPercent and a status shows the row.
     */
    private void loadCashToPay(Order order) {
        addSubscription(Observable.just(order).filter(order1 -> order1 != null).filter(order1 -> order1.status() != null)
                .filter(order1 -> order1.priceWithSysPercent() != null).filter(order1 -> order1.paySystemType() != null)
                .filter(order1 -> order1.paySystemType() == PaySystemType.CASH).flatMap(this.currencyFunction).subscribeOn(this.mIOThread).observeOn(this.mUIThread)
                .subscribe(currency -> showCashToPay(order, currency), Throwable::printStackTrace));
    }

    /**
     * True when the order has no claim form, or when it has one and insuranceAllowedToShowSavings
     * is exactly 1. Any other flag value on an insured order hides savings. Reads this.order, so
     * it relies on onOrderLoaded having stored the order.
     */
    private boolean shouldShowSavings() {
        if (this.order.claimFormSmall() == null || this.order.insuranceAllowedToShowSavings() == null || this.order.insuranceAllowedToShowSavings().intValue() != 1) {
            return this.order.claimFormSmall() == null;
        }
        return true;
    }

    /**
     * The coupon discount is a percent held as a string. Discounted total = total × (1 − discount
     * / 100); for example a total of 200.00 with couponDiscount "15" gives 200.00 × 0.85 =
     * 170.0000. Dividing by 100 always yields a terminating decimal, so the divide without a scale
     * cannot throw. A non-numeric couponDiscount makes the BigDecimal constructor throw. When
     * currentType is 4 and a claim form is present on a DELIVERY order, the plain total goes to
     * showItemsCostPaidByInsurance instead.
     */
    private void showDrugsTotal(Order order, String currency) {
        if (AppConfig.currentType.intValue() != 4 || order.claimFormSmall() == null || order.selfCollect() != SelfCollectType.DELIVERY) {
            if (order.couponDiscount() == null || order.couponDiscount().isEmpty()) {
                this.view.showItemsCost(this.mContext.getString(R.string.order_item_total_cost, new Object[]{order.totalDrugsPriceWithoutDelivery().toString(), currency}));
                return;
            }
            String undiscountedTotal = this.mContext.getString(R.string.order_item_total_cost, new Object[]{order.totalDrugsPriceWithoutDelivery().toString(), currency});
            this.view.showDiscountedItemsCost(undiscountedTotal, this.mContext.getString(R.string.order_item_total_cost, new Object[]{order.totalDrugsPriceWithoutDelivery().multiply(new BigDecimal(1).subtract(new BigDecimal(order.couponDiscount()).divide(new BigDecimal(100)))).toString(), currency}));
            return;
        }
        this.view.showItemsCostPaidByInsurance(this.mContext.getString(R.string.order_item_total_cost, new Object[]{order.totalDrugsPriceWithoutDelivery().toString(), currency}));
    }

    /**
     * The claim form reaches the view only when FeatureFlags.isEnabled() is also true. Otherwise
     * nothing is shown, even for insured orders.
     */
    private void loadClaimForm(Order order) {
        addSubscription(Observable.just(order).filter(order1 -> order1 != null).filter(order1 -> order1.claimFormSmall() != null)
                .filter(order1 -> FeatureFlags.isEnabled()).map(Order::claimFormSmall).subscribeOn(this.mIOThread).observeOn(this.mUIThread)
                .subscribe(claimFormSmall -> showClaimForm(claimFormSmall), Throwable::printStackTrace));
    }

    /**
     * Status type this screen is meant for. handleOrderStatus compares the loaded order's status
     * against it.
     */
    protected abstract OrderStatusType getStatusType();

    /**
     * An order without a status or id sends the view back. A status different from getStatusType
     * is handed to view.showOrder. A matching status does nothing here.
     */
    private void handleOrderStatus(Order order) {
        if (order == null || order.status() == null || order.id() == null) {
            this.view.goBack();
        } else if (order.status() != getStatusType()) {
            this.view.showOrder(order);
        }
    }

    /**
     * Error path for the multi-pharmacy list. It mirrors onSinglePharmacyError and passes a null
     * list.
     */
    private void onMultiPharmacyError(Order order, Throwable th) {
        th.printStackTrace();
        this.view.showPharmacies(null, this.mUserManager.getUser().id(), this.claimForm != null, this.selfCollectType, order.status());
    }

    /**
     * Convenience fee row, shown only for uninsured orders with a positive drug total and a
     * positive fee whose status is not inactive.
     */
    private void loadConvenienceFee(Order order) {
        addSubscription(Observable.just(order).filter(new Func1<Order, Boolean>() {
            @Override
            public Boolean call(Order order) {
                return Boolean.valueOf(order != null);
            }
        }).filter(new Func1<Order, Boolean>() {
            @Override
            public Boolean call(Order order) {
                return Boolean.valueOf(order.claimFormSmall() == null);
            }
        }).filter(new Func1<Order, Boolean>() {
            @Override
            public Boolean call(Order order) {
                return Boolean.valueOf(order.totalDrugsPriceWithoutDelivery() != null && order.totalDrugsPriceWithoutDelivery().floatValue() > 0.0f);
            }
        }).filter(new Func1<Order, Boolean>() {
            @Override
            public Boolean call(Order order) {
                return Boolean.valueOf(order.convenienceFee() != null && order.convenienceFee().floatValue() > 0.0f);
            }
        }).filter(new Func1<Order, Boolean>() {
            @Override
            public Boolean call(Order order) {
                // Under currentType 4, statuses 14 and 17 to 20 suppress the fee. For other types
                // this filter always passes.
                return Boolean.valueOf(!OrderDetailsPresenter.this.isInactiveStatus(order));
            }
        }).flatMap(this.currencyFunction).subscribeOn(this.mIOThread).observeOn(this.mUIThread).subscribe(new Action1<String>() {
            @Override
            public void call(String currency) {
                // The fee is passed to the format string as a BigDecimal object, together with the
                // currency symbol.
                OrderDetailsPresenter.this.view.showConvenienceFee(OrderDetailsPresenter.this.mContext.getString(R.string.order_item_convenience_fee, new Object[]{order.convenienceFee(), currency}));
            }
        }, Throwable::printStackTrace));
    }

    /**
     * Item-total row. It needs a non-null collect type and a positive drug total before
     * showDrugsTotal picks between the plain, discounted and insurer-paid forms.
     */
    private void loadTotalCost(Order order) {
        addSubscription(Observable.just(order).filter(order1 -> order1 != null).filter(order1 -> order1.selfCollect() != null)
                .filter(order2 -> order2.totalDrugsPriceWithoutDelivery() != null && order.totalDrugsPriceWithoutDelivery().floatValue() > 0.0f)
                .flatMap(this.currencyFunction).subscribeOn(this.mIOThread).observeOn(this.mUIThread)
                .subscribe(currency -> showDrugsTotal(order, currency), Throwable::printStackTrace));
    }

    /**
     * Keeps items whose pharmacy id equals the given id, in list order. A null list or a null id
     * returns an empty list.
     */
    private List<OrderItem> filterByPharmacy(List<OrderItem> list, Long pharmacyId) {
        ArrayList arrayList = new ArrayList();
        if (list != null) {
            for (OrderItem orderItem : list) {
                if (orderItem.pharmaItem() != null && orderItem.pharmaItem().pharmacyId() != null && pharmacyId != null && orderItem.pharmaItem().pharmacyId().equals(pharmacyId)) {
                    arrayList.add(orderItem);
                }
            }
        }
        return arrayList;
    }

    /**
     * Keeps items in list order. An item is added once for each argument status it equals, so
     * passing the same status twice would duplicate it. Items with a null status and a null list
     * are skipped.
     */
    private List<OrderItem> filterByStatus(List<OrderItem> list, OrderItemStatus... statuses) {
        List<OrderItem> result = new ArrayList<>();
        if (list != null) {
            for (OrderItem orderItem : list) {
                for (OrderItemStatus status : statuses) {
                    if (orderItem.orderItemStatus() != null && orderItem.orderItemStatus() == status) {
                        result.add(orderItem);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Goes through showPrescriptionCostText so subclasses can redirect the text.
     */
    private void showPrescriptionCost(Order order, String currency) {
        showPrescriptionCostText(this.mContext.getString(R.string.order_item_total_cost, new Object[]{order.prescriptionAmountCost().toString(), currency}));
    }

    /**
     * Delivery cost row for DELIVERY orders with a positive cost and a status id other than 1.
     */
    private void loadDeliveryCost(Order order) {
        addSubscription(Observable.just(order).filter(order1 -> order1 != null).filter(order1 -> order1.selfCollect() == SelfCollectType.DELIVERY)
                .filter(order2 -> order2.deliveryCost() != null && order.deliveryCost().floatValue() > 0.0f)
                .filter(order1 -> order1.status() != null && order1.status().getStatusId() != 1).flatMap(this.currencyFunction).subscribeOn(this.mIOThread)
                .observeOn(this.mUIThread).subscribe(currency -> showDeliveryCost(order, currency), Throwable::printStackTrace));
    }

    /**
     * Wraps the single id in a list, because the delete request carries a list of order ids.
     */
    private DeleteOrder createDeleteRequest(Long id) {
        DeleteOrder deleteOrder = new DeleteOrder();
        List<Long> ids = new ArrayList<>();
        ids.add(id);
        deleteOrder.setListOrderId(ids);
        return deleteOrder;
    }

    /**
     * For insured orders, the cost is split into the insurer's share and the customer's remainder.
     * For example, a delivery cost of 100 with 60 paid by insurance shows 60 and 40.
     * priceDeliveryByInsurance must be non-null in that case. Uninsured orders show the whole
     * delivery cost as a fee.
     */
    private void showDeliveryCost(Order order, String currency) {
        if (order.claimFormSmall() != null) {
            this.view.showDeliveryCostPaidByInsurance(this.mContext.getString(R.string.order_item_total_cost, new Object[]{order.priceDeliveryByInsurance().toString(), currency}));
            this.view.showDeliveryCostPaidByCustomer(this.mContext.getString(R.string.order_item_total_cost, new Object[]{calculateDeliveryToPay(order).toString(), currency}));
        } else {
            this.view.showDeliveryFee(this.mContext.getString(R.string.order_item_total_cost, new Object[]{order.deliveryCost().toString(), currency}));
        }
    }

    /**
     * Commission row for orders with a positive drug total and a positive commission. The value
     * shown prefers the post-commission figure.
     */
    private void loadPharmCommission(Order order) {
        addSubscription(Observable.just(order).filter(order1 -> order1 != null)
                .filter(order1 -> order1.totalDrugsPriceWithoutDelivery() != null && order1.totalDrugsPriceWithoutDelivery().floatValue() > 0.0f)
                .filter(order1 -> order1.pharmCommission() != null && order1.pharmCommission().floatValue() > 0.0f).flatMap(this.currencyFunction)
                .subscribeOn(this.mIOThread).observeOn(this.mUIThread).subscribe(currency -> showPharmCommission(order, currency), Throwable::printStackTrace));
    }

    /**
     * Prefers totalPriceAfterDiscount over the plain drug total, and
     * pharmCommissionAfterCommission over pharmCommission. For example, 500 minus 50 gives 450. If
     * either chosen value is null, the result is 0, which hasNetAmount treats as nothing to show.
     * The result can be negative when the commission exceeds the cost.
     */
    private BigDecimal calculateNetAmount(Order order) {
        BigDecimal drugCost;
        if (order.totalPriceAfterDiscount() != null) {
            drugCost = order.totalPriceAfterDiscount();
        } else {
            drugCost = order.totalDrugsPriceWithoutDelivery();
        }
        BigDecimal commission;
        if (order.pharmCommissionAfterCommission() != null) {
            commission = order.pharmCommissionAfterCommission();
        } else {
            commission = order.pharmCommission();
        }
        if (drugCost != null && commission != null) {
            Log.d("getNetAmountDue", "drugCost" + drugCost + "  pharmCommission" + commission);
            return drugCost.subtract(commission);
        }
        return new BigDecimal(0);
    }

    /**
     * Net amount row, for orders whose status id is not 1, that have a positive commission and
     * whose computed net amount is above zero.
     */
    private void loadNetAmount(Order order) {
        addSubscription(Observable.just(order).filter(order1 -> order1 != null)
                .filter(order1 -> order1.status() != null && order1.status().getStatusId() != 1)
                .filter(order1 -> order1.totalDrugsPriceWithoutDelivery() != null && order1.pharmCommission() != null
                        && order1.pharmCommission().floatValue() > 0.0f).filter(order1 -> hasNetAmount(order1)).flatMap(this.currencyFunction)
                .subscribeOn(this.mIOThread).observeOn(this.mUIThread).subscribe(currency -> showNetAmount(order, currency), Throwable::printStackTrace));
    }

    /**
     * Office phone row, shown only at status 16 and only with a non-empty number.
     */
    private void loadOfficePhone(Order order) {
        addSubscription(Observable.just(order).filter(order1 -> order1 != null)
                .filter(order1 -> order1.status() != null && order1.status().getStatusId() == 16)
                .filter(order1 -> order1.officePhoneNumber() != null && !TextUtils.isEmpty(order1.officePhoneNumber()))
                .subscribeOn(this.mIOThread).observeOn(this.mUIThread).subscribe(order2 -> showOfficePhone(order, order2), Throwable::printStackTrace));
    }

    /**
     * Shows the fixed pair of localized self-collect and delivery labels.
     */
    private void showDeliveryOptions(String currency) {
        this.view.showMessagePair(this.mContext.getString(R.string.self_collect), this.mContext.getString(R.string.delivery));
    }

    /**
     * Price rows are turned back on here if hasPriceInfo is true, after onOrderLoaded hid them.
     * The collect type is shown unless the status is null or inactive, with a null name when the
     * order has no collect type.
     */
    private void showPharmacyInfo(Order order) {
        this.view.showPriceRows(hasPriceInfo(order));
        if (order.status() != null && !isInactiveStatus(order)) {
            this.view.showCollectType(order.selfCollect(), order.selfCollect() != null ? this.mContext.getString(order.selfCollect().getNameResId()) : null);
        }
    }

    /**
     * The doctor section is visible when the description has text or when a code list exists, even
     * an empty one.
     */
    private void showDescription(String description, List<ICD10Code> codes) {
        this.view.showDiagnosis(description);
        this.view.showDiagnoses(codes);
        this.view.showDoctorDetails(!TextUtils.isEmpty(description) || codes != null);
    }

    /**
     * Customer's share of the delivery cost. It is the full cost without a claim form, otherwise
     * the cost minus the insurer's part.
     */
    private BigDecimal calculateDeliveryToPay(Order order) {
        BigDecimal deliveryCost = order.deliveryCost();
        return order.claimFormSmall() != null ? deliveryCost.subtract(order.priceDeliveryByInsurance()) : deliveryCost;
    }

    private void showPharmCommission(Order order, String currency) {
        BigDecimal commission = order.pharmCommissionAfterCommission() != null ? order.pharmCommissionAfterCommission() : order.pharmCommission();
        this.view.showCommission(this.mContext.getString(R.string.order_item_convenience_fee, new Object[]{commission, currency}));
    }

    /**
     * Passes the order twice, so showPaiNumber gets both the original and the emitted order.
     */
    private void loadPaiNumber(Order order) {
        addSubscription(Observable.just(order).filter(order1 -> order1 != null)
                .filter(order1 -> order1.paiNumber() != null && !TextUtils.isEmpty(order1.paiNumber())).subscribeOn(this.mIOThread)
                .observeOn(this.mUIThread).subscribe(order2 -> showPaiNumber(order, order2), Throwable::printStackTrace));
    }

    /**
     * Removes duplicates with List.contains, so it depends on PharmacyItem.equals. It keeps the
     * first occurrence and skips items whose pharmacy or pharmacy id is null.
     */
    private List<PharmacyItem> extractPharmacies(List<OrderItem> list) {
        List<PharmacyItem> pharmacies = new ArrayList<>();
        for (OrderItem orderItem : list) {
            if (orderItem.pharmaItem() != null && orderItem.pharmaItem().pharmacyId() != null && !pharmacies.contains(orderItem.pharmaItem())) {
                pharmacies.add(orderItem.pharmaItem());
            }
        }
        return pharmacies;
    }

    /**
     * Runs only when a pay system type is set. showPaySystemType then decides whether to show it.
     */
    private void loadPaySystem(Order order) {
        addSubscription(Observable.just(order).filter(order1 -> order1 != null).filter(order1 -> order1.paySystemType() != null).subscribeOn(this.mIOThread)
                .observeOn(this.mUIThread).subscribe(order2 -> showPaySystemType(order, order2), Throwable::printStackTrace));
    }

    /**
     * Priority order: a positive prescription cost is shown first, with the prescription flag set
     * to true. Next comes totalPriceAfterDiscount, then totalPrice. For example, a prescription
     * cost of 0 with a discounted price of 90 shows 90 with the flag false.
     */
    private void showTotalPrice(Order order, String currency) {
        if (order.prescriptionAmountCost() != null && order.prescriptionAmountCost().floatValue() > 0.0f) {
            showPriceInfo(this.mContext.getString(R.string.order_item_total_cost, new Object[]{order.prescriptionAmountCost().toString(), currency}), order.claimFormSmall() != null, true);
        } else if (order.totalPriceAfterDiscount() != null) {
            showPriceInfo(this.mContext.getString(R.string.order_item_total_cost, new Object[]{order.totalPriceAfterDiscount().toString(), currency}), order.claimFormSmall() != null, false);
        } else {
            showPriceInfo(this.mContext.getString(R.string.order_item_total_cost, new Object[]{order.totalPrice().toString(), currency}), order.claimFormSmall() != null, false);
        }
    }

    /**
     * The transaction id is shown only for uninsured WEB_PAY orders that have a non-empty payment
     * transaction id.
     */
    private void loadWebPay(Order order) {
        addSubscription(Observable.just(order).filter(order1 -> order1 != null)
                .filter(order1 -> order1.paySystemType() == PaySystemType.WEB_PAY && !TextUtils.isEmpty(order1.payTransactionId()))
                .filter(order1 -> order1.claimFormSmall() == null).subscribeOn(this.mIOThread).observeOn(this.mUIThread)
                .subscribe(order1 -> showTransactionId(order1), Throwable::printStackTrace));
    }

    /**
     * The header shows the currency symbol of the user's country.
     */
    private Observable<String> loadHeaderText() {
        return loadCurrencySymbol();
    }

    /**
     * Called at the start of every loadOrder, so the header is refreshed on each reload.
     */
    private void loadSettings() {
        addSubscription(loadHeaderText().observeOn(this.mUIThread).subscribe(currencySymbol -> showHeaderText(currencySymbol), Throwable::printStackTrace));
    }

    /**
     * Shows the payment transaction status of uninsured orders when the status text is non-empty.
     */
    private void loadTransactionStatus(Order order) {
        addSubscription(Observable.just(order).filter(order1 -> order1 != null).filter(order1 -> !TextUtils.isEmpty(order1.payTransactionStatus()))
                .filter(order1 -> order1.claimFormSmall() == null).subscribeOn(this.mIOThread).observeOn(this.mUIThread)
                .subscribe(order1 -> showTransactionStatus(order1), Throwable::printStackTrace));
    }

    /**
     * True when totalPrice is positive, when deliveryCost is positive, or when any collect type is
     * set. Any order with a collect type therefore shows price rows even when its prices are zero.
     */
    private boolean hasPriceInfo(Order order) {
        return order.totalPrice() != null && !StringUtils.isBlank(order.totalPrice().toString()) && order.totalPrice().floatValue() > 0.0f
                || order.deliveryCost() != null && !StringUtils.isBlank(order.deliveryCost().toString()) && order.deliveryCost().floatValue() > 0.0f
                || order.selfCollect() != null;
    }

    /**
     * Caches the order's parties so the open* methods can work without the order. countPharm equal
     * to 1 selects the single-pharmacy path and takes the first drug's pharmacy. Any other value,
     * including null, clears pharmacy and builds the per-pharmacy list. Both lists are built on
     * the IO thread and shown on the UI thread.
     */
    private void bindOrderFields(Order order) {
        this.selfCollectType = order.selfCollect();
        this.deliveryMan = order.deliveryItem();
        this.customer = order.customer();
        this.clinic = order.clinicSmall();
        this.doctor = order.doctorSmall();
        this.claimForm = order.claimFormSmall();
        Integer countPharm = order.countPharm();
        if (countPharm != null && order.countPharm().intValue() == 1) {
            this.pharmacy = order.drugs().size() > 0 ? order.drugs().get(0).pharmaItem() : null;
            addSubscription(Observable.just(order).map(order1 -> createSinglePharmacyItems(order1)).subscribeOn(this.mIOThread).observeOn(this.mUIThread)
                    .subscribe(list -> showSinglePharmacyList(order, list), th -> onSinglePharmacyError(order, th)));
        } else {
            this.pharmacy = null;
            addSubscription(Observable.just(order).map(order1 -> createPharmacyItems(order1)).subscribeOn(this.mIOThread).observeOn(this.mUIThread)
                    .subscribe(list -> showMultiPharmacyList(order, list), th -> onMultiPharmacyError(order, th)));
        }
        // Whether the contacts list is shown. Any drug, or any cached party that has an id, is
        // enough.
        boolean hasContacts = (order.drugs() != null && order.drugs().size() > 0)
                || (this.pharmacy != null && this.pharmacy.pharmacyId() != null)
                || (this.deliveryMan != null && this.deliveryMan.id() != null)
                || (this.customer != null && this.customer.id() != null)
                || (this.doctor != null && this.doctor.doctorId() != null)
                || (this.clinic != null && this.clinic.clinicId() != null);
        this.view.showPharmacyList(hasContacts);
    }

    /**
     * Always false unless currentType is 4. Under type 4, status ids 14, 17, 18, 19 and 20 count
     * as inactive.
     */
    private boolean isInactiveStatus(Order order) {
        return AppConfig.currentType.intValue() == 4 && (order.status().getStatusId() == 14 || order.status().getStatusId() == 17
                || order.status().getStatusId() == 18 || order.status().getStatusId() == 19
                || order.status().getStatusId() == 20);
    }

    /**
     * A null drug cost or commission gives a net amount of 0, which fails the check.
     */
    private Boolean hasNetAmount(Order order) {
        return calculateNetAmount(order).floatValue() > 0.0f;
    }

    /**
     * Sends the bank-account body to the same repository call that savePhoneNumber and saveDetails
     * use, with a different body type.
     */
    private Observable<BaseDTO> saveBankAccount(PaymentTypeBankAccBody body) {
        return this.mDataRepository.savePaymentDetails(body);
    }

    /**
     * Prescription cost row, shown whenever the prescription amount is positive, regardless of
     * currentType.
     */
    private void loadPrescriptionCost(Order order) {
        addSubscription(Observable.just(order).filter(order1 -> order1 != null)
                .filter(order2 -> order2.prescriptionAmountCost() != null && order.prescriptionAmountCost().floatValue() > 0.0f)
                .flatMap(this.currencyFunction).subscribeOn(this.mIOThread).observeOn(this.mUIThread)
                .subscribe(currency -> showPrescriptionCost(order, currency), Throwable::printStackTrace));
    }

    private void showHeaderText(String currencySymbol) {
        this.view.showHint(currencySymbol);
    }

    private void showNetAmount(Order order, String currency) {
        this.view.showNetAmount(this.mContext.getString(R.string.order_item_total_cost, new Object[]{calculateNetAmount(order).toString(), currency}));
    }

    /**
     * A non-empty image list takes precedence and does not update imageUrl. Only the single-image
     * branch stores image() and shows the photo. In both branches, the visibility of the
     * prescription view depends on image().
     */
    private void showImages(Order order) {
        if (order.listImages() != null && order.listImages().size() > 0) {
            this.view.showPrescriptionView(!StringUtils.isBlank(order.image()));
            this.view.showPrescriptionImages(order.listImages());
        } else {
            this.imageUrl = order.image();
            this.view.showPrescriptionView(!StringUtils.isBlank(order.image()));
            if (!StringUtils.isBlank(this.imageUrl)) {
                this.view.showPrescriptionPhoto(this.imageUrl);
            }
        }
    }

    /**
     * routePreview is marked confirmed only under currentType 4 for SELF_COLLECT orders, and this
     * is cleared again on any other reload.
     */
    private void updateSelfCollectFlag(Order order) {
        this.routePreview.setConfirmed(AppConfig.currentType.intValue() == 4 && order != null && order.selfCollect() != null
                && order.selfCollect() == SelfCollectType.SELF_COLLECT);
    }

    /**
     * Fires whenever deliveryCost is non-null, including zero. The currency lookup must succeed
     * before the option labels appear.
     */
    private void loadDeliveryCostInfo(Order order) {
        addSubscription(Observable.just(order).filter(order1 -> order1 != null).filter(order1 -> order1.deliveryCost() != null).flatMap(this.currencyFunction)
                .subscribeOn(this.mIOThread).observeOn(this.mUIThread).subscribe(currency -> showDeliveryOptions(currency), Throwable::printStackTrace));
    }

    // Emits the cached currency symbol or looks it up from the country matching the user's country code
    private Observable<String> loadCurrencySymbol(Order order) {
        // An empty cached symbol counts as not cached. The cache is filled in doOnNext, so calls
        // made before the first lookup finishes each load the countries. If no country code
        // matches, first() signals an error, the subscriber prints it and that row stays hidden.
        return !TextUtils.isEmpty(this.currencySymbol) ? Observable.just(this.currencySymbol)
                : this.mSettingsManager.loadCountries().flatMap(Observable::from).filter(country -> isUserCountry(country)).first()
                .map(Country::currencySymbol).doOnNext(symbol -> cacheCurrencySymbol(symbol));
    }

    private Observable<BaseDTO> savePhoneNumber(PaymentTypeDetailsBody body) {
        return this.mDataRepository.savePaymentDetails(body);
    }

    /**
     * Statuses 1 and 2 show no total. Unlike the other rows, a total of exactly zero is accepted,
     * and a positive prescription cost alone is also enough.
     */
    private void loadAmount(Order order) {
        addSubscription(Observable.just(order).filter(order1 -> order1 != null)
                .filter(order1 -> order1.status().getStatusId() != 2 && order1.status().getStatusId() != 1)
                .filter(order1 -> order1.totalPrice() != null && order.totalPrice().floatValue() >= 0.0f
                        || order1.prescriptionAmountCost() != null && order1.prescriptionAmountCost().floatValue() > 0.0f)
                .flatMap(this.currencyFunction).subscribeOn(this.mIOThread).observeOn(this.mUIThread)
                .subscribe(currency -> showTotalPrice(order, currency), Throwable::printStackTrace));
    }

    /**
     * Compares country codes without regard to case against the signed-in user's code.
     */
    private Boolean isUserCountry(Country country) {
        return country.countryCode().equalsIgnoreCase(this.mUserManager.getUser().countryCode());
    }

    /**
     * The number is read from the first argument. order2 is the same order passed on by the
     * pipeline.
     */
    private void showOfficePhone(Order order, Order order2) {
        this.view.showOfficePhoneNumber(order.officePhoneNumber());
    }

    private void cacheCurrencySymbol(String symbol) {
        this.currencySymbol = symbol;
    }

    private Observable<BaseDTO> saveDetails(PaymentTypeDetailsBody body) {
        return this.mDataRepository.savePaymentDetails(body);
    }

    /**
     * Reloads whenever any LongHolder posted on the bus equals orderId. Each call adds another
     * subscription to the presenter's subscription set.
     */
    private void subscribeToEvents() {
        addSubscription(RxBus.getInstance().observe().filter(event -> event instanceof LongHolder).filter(event -> isCurrentOrderEvent(event))
                .subscribe(event -> onOrderEvent(event), Throwable::printStackTrace));
    }

    /**
     * Stores the clinic's coordinates as routePreview's delivery location. Under currentType 8
     * with a signed-in user, the user id is passed along. Otherwise, or with no user, the id
     * argument is null. Without a clinic id nothing happens.
     */
    public void openClinic() {
        ClinicSmall clinicSmall = this.clinic;
        if (clinicSmall != null && clinicSmall.clinicId() != null) {
            this.routePreview.setDeliveryLocation(this.clinic.latitude(), this.clinic.longitude());
            if (AppConfig.currentType.intValue() == 8) {
                UserSessionManager userManager = this.mUserManager;
                if (userManager != null && userManager.hasUser()) {
                    this.view.showClinicOrder(this.clinic, this.orderId, this.mUserManager.getUser().id());
                    return;
                }
            }
            this.view.showClinicOrder(this.clinic, this.orderId, null);
        }
    }

    public void openCustomer(PharmacyItem pharmacyItem) {
        // Stores the pharmacy before updateRoutePreview runs, so the customer route uses this
        // pharmacy's coordinates.
        this.pharmacy = pharmacyItem;
        Customer customer = this.customer;
        if (customer != null && customer.id() != null) {
            updateRoutePreview();
            this.view.showCustomerRoute(this.customer, this.orderId, this.routePreview);
        }
    }

    /**
     * Opens the courier route only when a courier with an id is cached. The locations are
     * refreshed first.
     */
    public void openDeliveryMan() {
        DeliveryMan deliveryMan = this.deliveryMan;
        if (deliveryMan != null && deliveryMan.id() != null) {
            updateRoutePreview();
            this.view.showDeliveryManRoute(this.deliveryMan.id(), this.routePreview);
        }
    }

    /**
     * Needs both a doctor with an id and a customer. It records the customer's coordinates as the
     * self-collect location, and the last argument is true only under currentType 4.
     */
    public void openDoctor() {
        DoctorSmall doctorSmall = this.doctor;
        if (doctorSmall != null && doctorSmall.doctorId() != null) {
            Customer customer = this.customer;
            if (customer != null) {
                this.routePreview.setSelfCollectLocation(customer.latitude(), this.customer.longitude());
                this.view.showDoctorOrder(this.doctor, this.orderId, AppConfig.currentType.intValue() == 4);
            }
        }
    }

    /**
     * Remembers the URL in imageUrl and opens the image full screen.
     */
    public void openPrescription(String url) {
        Logger.infoObject(this, "openPrescription");
        this.imageUrl = url;
        this.view.showFullScreenImage(url);
    }

    /**
     * Joins the transaction ids with commas and no trailing comma. For example, "t1", "t2" and
     * "t3" give "t1,t2,t3", and an empty list gives "", which is still sent. On success the
     * indicator is hidden, success is shown and the order reloads. Errors go to this presenter.
     */
    public void requestPayout(List<Feeses> list) {
        String transactions = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                transactions = transactions + list.get(i).getmTransactionId();
            } else {
                transactions = transactions + list.get(i).getmTransactionId() + ",";
            }
        }
        Feeses feeses = new Feeses();
        feeses.setTransactionsList(transactions);
        getView().showLoadingIndicator();
        addSubscription(this.mDataRepository.hitPayoutAPi(feeses).subscribeOn(this.mIOThread).observeOn(this.mUIThread).subscribe(new Action1<BaseDTO>() {
            @Override
            public void call(BaseDTO dto) {
                OrderDetailsPresenter.this.getView().hideLoadingIndicator();
                OrderDetailsPresenter.this.view.showPayoutSuccess();
                OrderDetailsPresenter.this.loadOrder();
            }
        }, this));
    }

    /**
     * Besides the base handling, hides the view's loading state so a failed load doesn't leave it
     * spinning.
     */
    @Override
    protected void showRepeatableError(String message) {
        super.showRepeatableError(message);
        this.view.hideLoading();
    }

    /**
     * Deletes through a single-id request. Errors go to this presenter.
     */
    public void removeOrder(Long id) {
        getView().showLoadingIndicator();
        addSubscription(this.mDataRepository.deleteOrder(createDeleteRequest(id)).observeOn(this.mUIThread).subscribe(dto -> onOrderRemoved(dto), this));
    }

    /**
     * The chosen type is kept for submitPayment and submitBankAccount. PHONE_NUMBER opens the
     * number dialog with argument 1, PAY_BILL and TILL_NUMBERS open it with 0, and BANK_ACCOUNT
     * opens the bank dialog. Other types are stored but open nothing.
     */
    public void selectPayType(PayType payType) {
        this.payType = payType;
        switch (payType) {
            case PHONE_NUMBER:
                this.view.openPaymentNumberDialog(this.mContext.getString(payType.getNameResId()), 1);
                break;
            case PAY_BILL:
            case TILL_NUMBERS:
                this.view.openPaymentNumberDialog(this.mContext.getString(payType.getNameResId()), 0);
                break;
            case BANK_ACCOUNT:
                this.view.openEmptyBankAccountDialog();
                break;
            default:
                break;
        }
    }

    public void showPayTypes() {
        this.view.showPayTypes(PayType.getTypes());
    }

    /**
     * For SELF_COLLECT orders the pharmacy route is shown. For DELIVERY or a null collect type,
     * the pharmacy is called instead.
     */
    public void selectPharmacy(PharmacyItem pharmacyItem) {
        this.pharmacy = pharmacyItem;
        if (this.selfCollectType == SelfCollectType.SELF_COLLECT) {
            showPharmacyRoute();
        } else {
            callPharmacy();
        }
    }

    @Override
    public BaseView getView() {
        return this.view;
    }

    /**
     * Stores the order first, because showOrderDate and shouldShowSavings read the field. Price
     * rows are hidden here and re-enabled later by showPharmacyInfo. bindOrderFields runs before
     * any onOrderFieldsBound call, so subclasses see the cached parties. The currentType branches
     * cover 3, 4 and 8; other types get only the common tail of calls.
     */
    protected void onOrderLoaded(Order order) {
        this.order = order;
        checkSelfCollect(order);
        handleOrderStatus(order);
        this.view.showPriceRows(false);
        this.view.showStatusType(order.status());
        this.pdfUrl = order.pdfUrl();
        if (!TextUtils.isEmpty(order.comment())) {
            this.view.showOrderComment(order.comment());
        }
        showOrderDetails(order);
        bindOrderFields(order);
        showPdfLink(order);
        showOrderDate();
        int currentType = AppConfig.currentType;
        if (currentType != 3) {
            if (currentType == 4) {
                showImages(order);
                onOrderFieldsBound(order);
                loadConvenienceFee(order);
                loadDeliveryCostInfo(order);
                loadCashToPay(order);
                loadAmount(order);
                loadDeliveryCost(order);
                // The second flag is true only when transaction data exists and
                // enableInitiatePayment equals 1.
                this.view.showButtons(false, order.transactionData() != null && order.transactionData().getEnableInitiatePayment() != null
                        && order.transactionData().getEnableInitiatePayment().intValue() == 1);
                // Savings are shown only when there is no post-discount price, the saving
                // percentage is positive and shouldShowSavings allows it.
                if (order.totalPriceAfterDiscount() == null && order.savingPercentage() != null && order.savingPercentage() > 0.0f && shouldShowSavings()) {
                    this.view.showSavingPercentage(order.savingPercentage());
                }
                if (order.isRatingNeeded() != null && order.isRatingNeeded().intValue() > 0) {
                    this.view.showRatingDialog(Boolean.TRUE, order.id());
                }
                if (order.couponcodeUsed() != null) {
                    // The discount is shown as the coupon code plus the discount text with a
                    // percent sign appended.
                    this.view.showOrderDiscount(order.couponcodeUsed(), order.couponDiscount() + "%");
                }
                if (order.couponcodeUsed() != null && order.couponDiscount() != null) {
                    this.view.showCouponUsed(order.couponcodeUsed(), order.couponDiscount());
                }
                // Retry is offered only while the status is TAKE_ORDER.
                if (order.status() == OrderStatusType.TAKE_ORDER) {
                    this.view.showRetry(true);
                } else {
                    this.view.showRetry(false);
                }
            } else if (currentType == 8) {
                showImages(order);
                showPdfLink(order);
                onOrderFieldsBound(order);
                // Under currentType 8, the first button flag depends on whether transaction data
                // exists at all.
                if (order.transactionData() != null) {
                    this.view.showButtons(true, order.transactionData().getEnableInitiatePayment() != null
                            && order.transactionData().getEnableInitiatePayment().intValue() == 1);
                } else {
                    this.view.showButtons(false, false);
                }
            }
        } else {
            loadPharmCommission(order);
            loadNetAmount(order);
            loadCashToCollect(order);
            loadOfficePhone(order);
            onOrderFieldsBound(order);
            if (order.transactionData() != null) {
                this.view.showButtons(true, order.transactionData().getEnableInitiatePayment() != null
                        && order.transactionData().getEnableInitiatePayment().intValue() == 1);
            } else {
                this.view.showButtons(false, false);
            }
            if (order.couponcodeUsed() != null && order.couponDiscount() != null) {
                this.view.showCouponUsed(order.couponcodeUsed(), order.couponDiscount());
            }
        }
        // These run for every currentType. Each pipeline decides for itself whether its row
        // applies.
        loadPaiNumber(order);
        showPharmacyInfo(order);
        loadTotalCost(order);
        loadPaySystem(order);
        loadTransactionStatus(order);
        loadWebPay(order);
        loadPrescriptionCost(order);
        showDescription(order.orderDescription(), order.icd10CodeList());
        loadClaimForm(order);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        loadOrder();
    }

    /**
     * The title carries the order id and the collect type's short index, using the insured format
     * when a claim form exists. The date uses the localized pattern and the device's default
     * locale. Does nothing until an order with a date is loaded.
     */
    public void showOrderDate() {
        if (this.order != null && this.order.date() != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(this.mContext.getString(R.string.date_pattern), Locale.getDefault());
            if (this.order.selfCollect() == null || this.order.selfCollect().getShortIndex() == null) {
                // A null collect type puts an empty string in the short-index slot.
                Object shortIndex = this.order.selfCollect() != null ? this.order.selfCollect().getShortIndex() : "";
                this.view.showToolbarTitles(this.order.claimFormSmall() != null ? this.mContext.getString(R.string.order_date_status_insured, new Object[]{this.order.id(), shortIndex}) : this.mContext.getString(R.string.order_date_status, new Object[]{this.order.id(), shortIndex}), simpleDateFormat.format(this.order.date()));
                return;
            }
            this.view.showToolbarTitles(this.order.claimFormSmall() != null ? this.mContext.getString(R.string.order_date_status_insured, new Object[]{this.order.id(), this.order.selfCollect().getShortIndex()}) : this.mContext.getString(R.string.order_date_status, new Object[]{this.order.id(), this.order.selfCollect().getShortIndex()}), simpleDateFormat.format(this.order.date()));
        }
    }

    /**
     * Delegates to the user session manager. This presenter holds no amount of its own.
     */
    public String getAmount() {
        return this.mUserManager.getAmount();
    }

    public Order getOrder() {
        return this.order;
    }

    /**
     * Delegates to the user session manager, like getAmount.
     */
    public String getPercent() {
        return this.mUserManager.getPercent();
    }

    /**
     * Must run before any load, because every method uses the cast view. A view that is not an
     * OrderView throws ClassCastException here.
     */
    @Override
    public void setView(BaseView baseView) {
        super.setView(baseView);
        this.view = (OrderView) baseView;
    }

    /**
     * A null id is stored as 0.
     */
    public void setOrderId(Long id) {
        long value = 0;
        if (id != null) {
            value = id.longValue();
        }
        this.orderId = value;
    }

    /**
     * Registers the bus listener, then performs the first load.
     */
    @Override
    public void onStart() {
        super.onStart();
        subscribeToEvents();
        loadOrder();
    }

    /**
     * Hook through which showPrescriptionCost displays the prescription amount. Subclasses may
     * override it.
     */
    protected void showPrescriptionCostText(String prescriptionCost) {
        this.view.showPrescriptionAmount(prescriptionCost);
    }

    /**
     * Empty hook.
     */
    public void onReady() {
    }

    /**
     * Uses the pdfUrl from the last loaded order. Before any load it passes null.
     */
    public void showPdf() {
        this.view.openReceipt(this.pdfUrl);
    }

    /**
     * Hook used by showTotalPrice. Subclasses may override how the total is displayed.
     */
    protected void showPriceInfo(String totalPrice, boolean hasClaimForm, boolean isPrescriptionCost) {
        this.view.showTotalPrice(totalPrice, hasClaimForm, isPrescriptionCost);
    }

    /**
     * Empty by default. It runs after bindOrderFields only in the currentType 3, 4 and 8 branches.
     */
    protected void onOrderFieldsBound(Order order) {
    }

    /**
     * Subclass-specific rendering. It runs before bindOrderFields, so the cached party fields
     * still hold the previous order's values.
     */
    protected abstract void showOrderDetails(Order order);

    /**
     * Under currentType 8 or 3, the receipt button is shown only when isDoctorOrder is non-null
     * and the PDF URL is non-empty. Otherwise it is hidden with an empty URL. Other types always
     * hide it but still pass the order's URL.
     */
    protected void showPdfLink(Order order) {
        Integer currentType = AppConfig.currentType;
        if (currentType.intValue() == 8 || currentType.intValue() == 3) {
            if (order != null && order.isDoctorOrder() != null && !TextUtils.isEmpty(order.pdfUrl())) {
                this.view.showReceiptButton(true, order.pdfUrl());
            } else {
                this.view.showReceiptButton(false, "");
            }
            return;
        }
        this.view.showReceiptButton(false, order.pdfUrl());
    }

    /**
     * bankName, accountNumber, city and bankPaybill are required. branch and ibanCode may be
     * blank, and priority is passed through unchecked. The view closes before the save request.
     */
    public void submitBankAccount(final String bankName, final String branch, final String accountNumber, final String city, final String bankPaybill, final String ibanCode, final String priority) {
        Logger.infoObject(this, "submitNumber mSelectedPayType = " + this.payType);
        // A missing pay type fails validation in the same way as a blank required field.
        if (this.payType == null || StringUtils.isBlank(bankName) || StringUtils.isBlank(accountNumber) || StringUtils.isBlank(city) || StringUtils.isBlank(bankPaybill)) {
            getView().showSnackbarMessage(this.mContext.getString(R.string.error_wrong_attributes));
            return;
        }
        getView().showLoadingIndicator();
        // Each just emits once, so zip builds exactly one body. It uses the pay system type's API
        // name and the pay type's API name. Errors go to this presenter.
        addSubscription(Observable.zip(Observable.just(this.payType), Observable.just(bankName), Observable.just(branch), Observable.just(accountNumber), Observable.just(city), Observable.just(bankPaybill), Observable.just(ibanCode),
                (paySystem, bankNameValue, branchValue, accountNumberValue, cityValue, bankPaybillValue, ibanCodeValue) -> new PaymentTypeBankAccBody(paySystem.getPaySystemType().getApiName(), paySystem.getApiName(), bankNameValue, branchValue, accountNumberValue, cityValue, bankPaybillValue, ibanCodeValue, priority))
                .flatMap(body -> saveBankAccount(body)).subscribeOn(this.mIOThread).observeOn(this.mUIThread).subscribe(dto -> onBankAccountSaved(dto), this));
    }

    /**
     * Only hides the indicator. No confirmation or reload follows.
     */
    private void onBankAccountSaved(BaseDTO dto) {
        getView().hideLoadingIndicator();
    }

    /**
     * Requires a selected pay type and a non-blank number. Otherwise the empty-number message is
     * shown.
     */
    public void submitPayment(String number, String priority) {
        Logger.infoObject(this, "submitNumber mSelectedPayType = " + this.payType + "; number = " + number);
        if (this.payType != null && !StringUtils.isBlank(number)) {
            if (this.payType == PayType.PHONE_NUMBER) {
                // Phone numbers must be exactly 9 characters. For example, "712345678" passes and
                // "0712345678" fails with the valid-phone message, before any request is sent.
                if (number.length() != 9) {
                    getView().showSnackbarMessage(this.mContext.getString(R.string.pleas_enter_valid_phone_number));
                } else {
                    getView().showLoadingIndicator();
                    addSubscription(Observable.zip(Observable.just(this.payType), Observable.just(number),
                            (paySystem, numberValue) -> new PaymentTypeDetailsBody(paySystem.getPaySystemType().getApiName(), paySystem.getApiName(), numberValue, priority))
                            .flatMap(body -> savePhoneNumber(body)).subscribeOn(this.mIOThread).observeOn(this.mUIThread).subscribe(dto -> onPhoneNumberSaved(dto), this));
                }
            } else {
                // Pay types other than PHONE_NUMBER accept any non-blank number and save through
                // saveDetails.
                getView().showLoadingIndicator();
                addSubscription(Observable.zip(Observable.just(this.payType), Observable.just(number),
                        (paySystem, numberValue) -> new PaymentTypeDetailsBody(paySystem.getPaySystemType().getApiName(), paySystem.getApiName(), numberValue, priority))
                        .flatMap(body -> saveDetails(body)).subscribeOn(this.mIOThread).observeOn(this.mUIThread).subscribe(dto -> onPaymentDetailsSaved(dto), this));
            }
        } else {
            getView().showSnackbarMessage(this.mContext.getString(R.string.error_empty_number));
        }
    }

    /**
     * Success handler for phone numbers. It only hides the indicator, like the other save
     * handlers.
     */
    private void onPhoneNumberSaved(BaseDTO dto) {
        getView().hideLoadingIndicator();
    }
}
