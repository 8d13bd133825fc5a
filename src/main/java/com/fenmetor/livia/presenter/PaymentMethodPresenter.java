/*
 * Presenter for a payment history screen that can also edit payout details. Setting the view
 * clears the cached history and loads a page of 20 transactions, which can be filtered by
 * selectedIds. Each page is added to paymentHistory, and the whole cache is then rebuilt with
 * month header items and shown again. onStart loads the currency symbol, and a load from offset 0
 * also fetches the withdrawable amount for some app types. The other public methods open a tapped
 * item, submit payouts and save phone, till or bank details for the chosen PayType, showing and
 * hiding the loading indicator around each request.
 */
package com.fenmetor.livia.presenter;

import android.util.Log;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.model.PayoutType;
import com.fenmetor.livia.model.dto.AmountForWithdrawalDTO;
import com.fenmetor.livia.model.dto.AppointmentDetailDto;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.ClaimFormFullDTO;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.OrderDTO;
import com.fenmetor.livia.model.dto.PaymentTransactionDTO;
import com.fenmetor.livia.model.dto.PaymentTransactionDtoTop;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;
import com.fenmetor.livia.presenter.abstracts.BaseLoadMorePresenter;
import com.fenmetor.livia.presenter.model.AmountForWithdrawal;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.PaymentHistoryItem;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.PaymentHistoryView;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class PaymentMethodPresenter extends BaseLoadMorePresenter {
    private PaymentHistoryView view;
    /**
     * This is set in onPayTypeSelected, and the submit methods refuse to send while it is null.
     */
    private PayType selectedPayType;
    private int ownerId = 0;
    /**
     * Pages are added to this list from Rx schedulers and it is cleared from the view side, so all
     * access goes through the synchronized wrapper, and buildHistoryWithDates also holds its lock
     * while iterating.
     */
    private List<PaymentHistoryItem> paymentHistory = Collections.synchronizedList(new ArrayList<>());

    private String currency;
    /**
     * Holds the transaction ids that filter the history, joined into a comma list for requests. It
     * also decides isPayoutEnabled, and reloadWithSelectedIds replaces it as a whole.
     */
    private List<Integer> selectedIds = new ArrayList<>();

    public PaymentMethodPresenter() {
        BaseApplication.getAppComponent().injectPaymentMethodPresenter(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        view = (PaymentHistoryView) presenter;
        // The cache is emptied before the first page, so pages loaded for an earlier view are not
        // repeated.
        paymentHistory.clear();
        loadFirstPage();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // loadItems adds each page to the cache, so without clearing it first the rebuilt list
        // would contain the same entries twice.
        paymentHistory.clear();
        loadItems(offset, 20);
    }

    public void loadPayTypes() {
        view.showHistoryPayTypes(PayType.getTypes());
    }

    public String getAmount() {
        return mUserManager.getAmount();
    }

    public String getPercent() {
        return mUserManager.getPercent();
    }

    public String getCurrency() {
        // Returns an empty string until onCurrencyLoaded runs, so callers never get null.
        return currency == null ? "" : currency;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public void onStart() {
        super.onStart();
        loadCurrency();
    }

    private void loadCurrency() {
        // Currency errors are only printed, and the screen keeps the empty currency.
        addSubscription(loadCurrencySymbol()
                .observeOn(mUIThread)
                .subscribe(s -> onCurrencyLoaded(s),
                        t -> t.printStackTrace())
        );
    }

    @Override
    protected void loadItems(int offset, int limit) {
        super.loadItems(offset, limit);

        // Builds a comma-separated list with no trailing comma. For example, ids 5, 7 and 9 give
        // "5,7,9", and an empty selection gives an empty string.
        String transactionIds = "";

        for (int i = 0; i < selectedIds.size(); i++) {
            if (i == selectedIds.size() - 1)
                transactionIds = transactionIds + String.valueOf(selectedIds.get(i));
            else
                transactionIds = transactionIds + String.valueOf(selectedIds.get(i)) + ",";

        }

        // The withdrawable amount depends only on the selection, so it is fetched with a load from
        // offset 0 and not for later pages.
        if (offset == 0) {
            loadWithdrawalAmount(transactionIds);
        }
        view.showLoadingIndicator();
        ListBody listBody = new ListBody(offset, limit, ownerId);
        addSubscription(mDataRepository.getPaymentTransactions(listBody, transactionIds)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(new Action1<PaymentTransactionDtoTop>() {
                       @Override
                       public void call(PaymentTransactionDtoTop paymentTransactionDtoTop) {

                           // A nested chain maps this page's DTOs to history items and adds them
                           // to paymentHistory. It then rebuilds the whole cache, not just this
                           // page, with month headers, and passes that to the view.
                           addSubscription(Observable.just(paymentTransactionDtoTop.getPaymentTransactionDTOList())
                                   .flatMap((paymentTransactionDTOList) -> Observable.from(paymentTransactionDTOList))
                                   .map(PaymentTransactionDTO.MAP)
                                   .toList()
                                   .doOnNext(paymentHistory::addAll)
                                   .observeOn(mUIThread)
                                   .doOnNext(list -> updateHasMore(list))
                                   .observeOn(mComputationThread)
                                   .flatMap((h) -> buildHistoryObservable(h))
                                   .subscribeOn(mComputationThread)
                                   .observeOn(mUIThread)

                                   .subscribe(new Action1<List<PaymentHistoryItem>>() {
                                       @Override
                                       public void call(List<PaymentHistoryItem> paymentHistoryItems) {
                                           // hasMore stays true only when updateHasMore saw a
                                           // non-empty page and the rebuilt list has items.
                                           hasMore = hasMore && paymentHistoryItems.size() > 0;
                                           view.showPaymentHistory(paymentHistoryItems);
                                           // This is true only for offset 0 with nothing to show;
                                           // a later offset such as 20 always gives false.
                                           view.setHistoryLoading(offset == 0 && paymentHistoryItems.size() == 0);
                                           view.hideLoadingIndicator();
                                           // Resets the inherited loading flag once the page is on
                                           // screen.
                                           loading = false;
                                       }
                                   }));
                       }

                       // This can only turn hasMore off; a non-empty page leaves whatever value it
                       // already had.
                       private void updateHasMore(List h) {
                           if (h.size() <= 0) {
                               hasMore = false;
                           }
                       }

                       // Ignores its argument and takes a snapshot of the full paymentHistory
                       // cache.
                       private Observable buildHistoryObservable(List list) {
                           return Observable.just(buildHistoryWithDates());
                       }

                   }

                       , this));


    }

    /**
     * Moves paging back to offset 0, marks more pages as available, empties the cache and the
     * view, and loads the first page with the new filter. The list is kept by reference, so later
     * changes made by the caller affect both filtering and isPayoutEnabled.
     */
    public void reloadWithSelectedIds(List<Integer> ids) {
        selectedIds = ids;
        offset = 0;
        hasMore = true;
        loading = false;
        paymentHistory.clear();
        loadFirstPage();
    }

    private void loadFirstPage() {
        // Empties the view before the request is made from the current offset.
        view.clearList();
        loadItems(offset, 20);
    }

    /**
     * Option 1 opens a claim, 2 an appointment, and 3 or 4 an order. Any other option makes no
     * request and never calls hideLoadingIndicator.
     */
    public void openHistoryItem(PaymentHistoryItem item) {
        view.showLoadingIndicator();
        if (item.option() != null) {
            switch (item.option()) {
                case 1:
                    addSubscription(mDataRepository.getClaimForm(item.claimId())
                            .map(ClaimFormFullDTO.MAP)
                            .observeOn(mUIThread)
                            .subscribe(claim -> showClaimForm(claim),
                                    this));
                    break;
                case 2:
                    String locale = "0";
                    // The event is taken out of the detail response and mapped to a DoctorEvent in
                    // a second chain, which hides the indicator before showing the event.
                    addSubscription(mDataRepository.getAppointmentDetail(item.eventId(), locale)
                            .observeOn(mUIThread)
                            .subscribe(new Action1<AppointmentDetailDto>() {
                                @Override
                                public void call(AppointmentDetailDto appointmentDetailDto) {
                                    addSubscription(Observable.just(appointmentDetailDto.getDoctorEventDTO())
                                            .map(DoctorEventDTO.MAP)
                                            .observeOn(mUIThread)
                                            .subscribe(new Action1<DoctorEvent>() {

                                                @Override
                                                public void call(DoctorEvent paymentHistoryItems) {
                                                    getView().hideLoadingIndicator();
                                                    view.showDoctorEvents(paymentHistoryItems);
                                                }
                                            })
                                    );
                                }
                            }, this));
                    break;
                case 3:
                case 4:
                    // Order errors hide the indicator and print the stack trace, instead of being
                    // passed to this presenter.
                    addSubscription(mDataRepository.getOrder(item.orderId())
                            .flatMap(OrderDTO.MAP)
                            .observeOn(mUIThread)
                            .subscribe(order -> showOrder(order),
                                    t -> handleOrderLoadError(t)));
                    break;
            }
        } else {
            // With no option, the item is treated as an order. If it has no order id, nothing is
            // requested and the indicator that was just shown stays visible.
            if (item != null && item.orderId() != null) {
                addSubscription(mDataRepository.getOrder(item.orderId())
                        .flatMap(OrderDTO.MAP)
                        .observeOn(mUIThread)
                        .subscribe(order -> showOrderDetails(order), t -> handleOrderError(t)));
            }


        }
    }

    private void showClaimForm(ClaimFormFull claim) {
        view.showClaimPayment(claim);
        getView().hideLoadingIndicator();
    }

    private void showOrderDetails(Order order) {
        view.hideLoadingIndicator();
        view.showOrderPayment(order);
    }

    private void handleOrderError(Throwable e) {
        view.hideLoadingIndicator();
        e.printStackTrace();
    }

    private void showOrder(Order order) {
        view.hideLoadingIndicator();
        view.showOrderPayment(order);
    }

    private void handleOrderLoadError(Throwable e) {
        view.hideLoadingIndicator();
        e.printStackTrace();
    }

    public void onPayTypeSelected(PayType item) {
        selectedPayType = item;
        switch (item) {
            // Till and pay bill numbers open the number dialog with 0, and phone numbers open it
            // with 1. Bank accounts use their own empty dialog. Any other type only records the
            // selection, and whichever dialog submits later uses selectedPayType.
            case TILL_NUMBERS:
                view.openNumberDialog(mContext.getString(item.getNameResId()), 0);

                break;
            case PHONE_NUMBER:
                view.openNumberDialog(mContext.getString(item.getNameResId()), 1);

                break;
            case PAY_BILL:
                view.openNumberDialog(mContext.getString(item.getNameResId()), 0);

                break;
            case BANK_ACCOUNT:
                view.openEmptyBankAccountDialog();


                break;
        }
    }

    private void onCurrencyLoaded(String loadedCurrency) {
        // A null symbol falls back to KES, so the view always gets a currency.
        if (loadedCurrency == null) {
            loadedCurrency = "KES";
        }
        currency = loadedCurrency;
        view.showCurrency(loadedCurrency);
    }

    private void loadWithdrawalAmount(String ids) {
        // Only when AppConfig.currentType is 3 or 8 is the amount requested; for any other type
        // the total on screen is not updated. Errors are only printed.
        if (AppConfig.currentType == 3 || AppConfig.currentType == 8)
            addSubscription(mDataRepository.getAmountForWithdrawal(ownerId, ids)
                    .map(AmountForWithdrawalDTO.MAP)
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(amount -> showWithdrawalAmount(amount),
                            e -> e.printStackTrace()));
    }

    private void showWithdrawalAmount(AmountForWithdrawal amount) {
        BigDecimal i = new BigDecimal(amount.amountForWithdrawal());
        view.showTotal(i);
    }


    /**
     * The parameter hides the selectedIds field, so only this list's transaction ids are sent.
     * They are joined the same way as in loadItems, so ids 11 and 12 give "11,12".
     */
    public void submitPayouts(List<Feeses> selectedIds) {
        String transactionIds = "";

        for (int i = 0; i < selectedIds.size(); i++) {
            if (i == selectedIds.size() - 1)
                transactionIds = transactionIds + selectedIds.get(i).getmTransactionId();
            else
                transactionIds = transactionIds + selectedIds.get(i).getmTransactionId() + ",";

        }

        final Feeses feeses = new Feeses();
        feeses.setTransactionsList(transactionIds);
        view.showLoadingIndicator();
        // Success hides the loading indicator and the history loading state but does not reload
        // the history. Errors go to this presenter.
        addSubscription(mDataRepository.hitPayoutAPi(feeses)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(new Action1<BaseDTO>() {
                       @Override
                       public void call(BaseDTO baseDTO) {
                           view.hideLoadingIndicator();
                           view.hideHistoryLoading();
                       }
                   }
                        , this));
    }

    /**
     * Returns a new list in which a header item that holds only a date comes before the first
     * entry and before each entry whose month or year differs from the entry before it. For
     * entries in months M, M, N the result is header, M, M, header, N, and an empty cache gives an
     * empty list.
     */
    protected List<PaymentHistoryItem> buildHistoryWithDates() {
        List<PaymentHistoryItem> items = new ArrayList<>();
        Calendar previousItemCalendar = Calendar.getInstance();
        Calendar currentItemCalendar = Calendar.getInstance();
        // The lock is held for the whole pass, so a page added at the same time cannot break the
        // iteration.
        synchronized (paymentHistory) {
            for (PaymentHistoryItem item : paymentHistory) {
                // a date-only item starts the list and each new month
                if (items.size() == 0) {
                    previousItemCalendar.setTime(item.date());

                    PaymentHistoryItem.Builder builder = PaymentHistoryItem.builder();
                    builder.setDate(item.date());

                    items.add(builder.build());

                }
                currentItemCalendar.setTime(item.date());
                // The second clause catches the same month in a different year. For the first
                // item, both calendars hold its date, so no second header is added.
                if (previousItemCalendar.get(Calendar.MONTH) != currentItemCalendar.get(Calendar.MONTH)
                        || (previousItemCalendar.get(Calendar.MONTH) == currentItemCalendar.get(Calendar.MONTH)
                        && previousItemCalendar.get(Calendar.YEAR) != currentItemCalendar.get(Calendar.YEAR))
                ) {
                    PaymentHistoryItem.Builder builder = PaymentHistoryItem.builder();
                    builder.setDate(item.date());

                    items.add(builder.build());

                }

                items.add(item);

                previousItemCalendar.setTime(item.date());
            }
            return items;
        }
    }

    public void submitPhoneNumber(String number, String branch) {
        Logger.infoObject(this, "submitNumber mSelectedPayType = " + selectedPayType + "; number = " + number);
        // If no type is chosen or the number is blank, an error message is shown and nothing is
        // sent.
        if (selectedPayType != null && !StringUtils.isBlank(number)) {
            if (selectedPayType == PayType.PHONE_NUMBER) {
                // A phone number must be exactly 9 characters long. Numbers for the other types
                // get no length check.
                if (number.length() != 9) {
                    getView().showSnackbarMessage(mContext.getString(R.string.pleas_enter_valid_phone_number));
                } else {
                    getView().showLoadingIndicator();
                    // Zipping two single values only builds one PaymentTypeDetailsBody from the
                    // type and the number, and the save request then runs on the IO scheduler.
                    addSubscription(Observable.zip(Observable.just(selectedPayType), Observable.just(number),
                            (payType, value) -> new PaymentTypeDetailsBody(payType.getPaySystemType().getApiName(),
                                    payType.getApiName(), value, branch))
                            .flatMap(this::savePhoneDetails)
                            .subscribeOn(mIOThread)
                            .observeOn(mUIThread)
                            .subscribe(this::onPhoneDetailsSaved,
                                    this));
                }
            } else {
                getView().showLoadingIndicator();
                // This goes through saveTillDetails, which calls the same repository method as the
                // phone path, but with no length check first.
                addSubscription(Observable.zip(Observable.just(selectedPayType), Observable.just(number),
                        (payType, value) -> new PaymentTypeDetailsBody(payType.getPaySystemType().getApiName(),
                                payType.getApiName(), value, branch))
                        .flatMap(this::saveTillDetails)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(this::onTillDetailsSaved,
                                this));
            }
        } else {
            getView().showSnackbarMessage(mContext.getString(R.string.error_empty_number));
        }
    }

    private void onPhoneDetailsSaved(BaseDTO userStatusDTO) {
        getView().hideLoadingIndicator();
    }

    public void submitBankDetails(String bankName, String branchName, String accountNumber,
                                  String cityName, String paybill, String bankCode, String accountName) {

        Logger.infoObject(this, "submitNumber mSelectedPayType = " + selectedPayType);
        // Branch name, bank code and account name are optional, while the other four fields must
        // not be blank.
        if (selectedPayType != null
                && !StringUtils.isBlank(bankName)
                && !StringUtils.isBlank(accountNumber)
                && !StringUtils.isBlank(cityName)
                && !StringUtils.isBlank(paybill)) {
            getView().showLoadingIndicator();
            addSubscription(Observable.zip(
                    Observable.just(selectedPayType),
                    Observable.just(bankName),
                    Observable.just(branchName),
                    Observable.just(accountNumber),
                    Observable.just(cityName),
                    Observable.just(paybill),
                    Observable.just(bankCode),
                    (payType, bank, branch, number, city, bankPaybill, code) -> {

                        // accountName is taken directly from the method parameter and is not one
                        // of the zipped values.
                        return new PaymentTypeBankAccBody(payType.getPaySystemType().getApiName(),
                                payType.getApiName(), bank, branch, number, city, bankPaybill, code,accountName);
                    })
                    .flatMap(this::saveBankAccountDetails)
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(this::onBankAccountSaved,
                            this));
        } else {
            getView().showSnackbarMessage(mContext.getString(R.string.error_wrong_attributes));
        }
    }

    private void onBankAccountSaved(BaseDTO userStatusDTO) {
        getView().hideLoadingIndicator();
    }

    private Observable<BaseDTO> saveBankAccountDetails(PaymentTypeBankAccBody body) {
        return mDataRepository.savePaymentDetails(body);
    }

    private Observable<BaseDTO> saveTillDetails(PaymentTypeDetailsBody body) {
        return mDataRepository.savePaymentDetails(body);
    }

    private Observable<BaseDTO> savePhoneDetails(PaymentTypeDetailsBody body) {
        return mDataRepository.savePaymentDetails(body);
    }

    private void onTillDetailsSaved(BaseDTO userStatusDTO) {
        getView().hideLoadingIndicator();
    }

    /**
     * Any repeatable error also switches the view to its empty-history state.
     */
    @Override
    protected void showRepeatableError(String error) {
        super.showRepeatableError(error);
        view.showHistoryEmpty();
    }

    public boolean isPayoutEnabled(PayoutType payoutType) {
        // With no selected ids, every payout type is disabled. Otherwise a type is enabled only
        // when its status id is one of the selected ids.
        if (selectedIds != null && selectedIds.size() > 0) {
            Log.d("isEnabled", selectedIds.contains(payoutType.getStatusId()) + "");

            return selectedIds.contains(payoutType.getStatusId());
        } else
            return false;
    }

}
