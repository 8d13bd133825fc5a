/*
 * Manages a user's saved payment methods. setView loads the stored payment data right away and
 * shows the details list, then the payment status and insurance payment range when the raw data
 * carries them. A pay type is chosen through selectPayType, showPaymentDetails or setPayType and
 * kept in mSelectedPayType, which submitNumber and submitBankAccount read to build a save request.
 * Each save or delete runs on the IO scheduler, returns to the UI thread, hides the loading
 * indicator and reloads the data. Failures go to the presenter itself as error handler.
 */
package com.fenmetor.livia.presenter;

import android.util.Log;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.PaymentTypesView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.payments.PaymentsDataDTO;
import com.fenmetor.livia.model.dto.request.DeletePaymentDetailsBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.PaymentTypeDetails;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.StringUtils;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public class PaymentPresenter extends BaseDataPresenter {

    private PaymentTypesView view;
    /**
     * This is the pay type that the next submitNumber or submitBankAccount call saves. It is null
     * until a selection method runs, and both submit methods refuse while it is null.
     */
    private PayType mSelectedPayType;
    /**
     * Raw data from the latest load; the subscriber in loadPaymentData reads its status and
     * insurance fields from here.
     */
    private PaymentsDataDTO paymentsData;


    public PaymentPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        this.view = (PaymentTypesView) view;
        // Loading starts as soon as a view is attached, so the view must be ready to show details
        // at that point.
        loadPaymentData();
    }

    public void loadPaymentData() {
        // first takes only the first emission of the repository stream. doOnNext stores the raw
        // DTO before PaymentsDataDTO.MAP turns it into the list that the subscriber receives.
        Subscription load = mDataRepository.getPaymentData()
                .first()
                .doOnNext(this::setPaymentsData)
                .map(PaymentsDataDTO.MAP)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(paymentTypeDetailsList -> {
                    view.showPaymentDetails(paymentTypeDetailsList);
                    // Status and range are shown only when both the raw data and that field are
                    // non-null; otherwise those view calls are skipped.
                    if (paymentsData!= null && paymentsData.getVdps()!=null){
                        view.showPaymentStatus(paymentsData.getVdps());
                    }
                    if (paymentsData!= null && paymentsData.getInsurancePaymentOption()!=null){
                        view.showPaymentRange(paymentsData.getInsurancePaymentOption(), paymentsData.getInsurance_payment_option_required());
                    }
                    Log.d("paymentsDataDTO","paymentsDataDTO");
                }, this);
        addSubscription(load);
    }

    private void setPaymentsData(PaymentsDataDTO paymentsDataDTO) {
        this.paymentsData = paymentsDataDTO;
    }

    @Override
    protected void showRepeatableError(String message) {
        // Repeatable errors on this screen appear as a snackbar message.
        getView().showSnackbarMessage(message);
    }

    public void onAddPaymentClicked() {
        view.showLoadingPayTypes();
    }

    public void loadPayTypes() {
        List<PayType> payTypes = PayType.getTypes();
        view.showPayTypes(payTypes);
    }

    public void showPaymentDetails(PaymentTypeDetails paymentTypeDetails) {
        // Details without a pay type are ignored and leave the current selection unchanged.
        if (paymentTypeDetails.payType() == null) return;
        mSelectedPayType = paymentTypeDetails.payType();
        // The last argument of showCardDetails is 1 for phone numbers and 0 for pay bill and till
        // numbers. Any other pay type except bank account shows nothing but still becomes the
        // selection.
        switch (paymentTypeDetails.payType()) {
            case PHONE_NUMBER:
                view.showCardDetails(mContext.getString(paymentTypeDetails.payType().getNameResId()),
                        paymentTypeDetails.number(), paymentTypeDetails.priority(), 1);
                break;
            case PAY_BILL:
            case TILL_NUMBERS:
                view.showCardDetails(mContext.getString(paymentTypeDetails.payType().getNameResId()),
                        paymentTypeDetails.number(), paymentTypeDetails.priority(), 0);
                break;
            case BANK_ACCOUNT:
                // The stored details must be a PaymentTypeBankAccBody here, or the cast throws
                // ClassCastException.
                view.saveBankAccount((PaymentTypeBankAccBody)paymentTypeDetails.paymentsTypeDetails());
                break;
            default:
                break;
        }
    }

    public void selectPayType(PayType payType) {
        mSelectedPayType = payType;
        // A null payType is stored first and then throws NullPointerException at this switch; pay
        // types not listed change only the selection.
        switch (payType) {
            case PHONE_NUMBER:
                view.showPaymentError(mContext.getString(payType.getNameResId()), 1);
                break;
            case PAY_BILL:
            case TILL_NUMBERS:
                view.showPaymentError(mContext.getString(payType.getNameResId()), 0);
                break;
            case BANK_ACCOUNT:
                view.openEmptyBankAccountDialog();
                break;
        }
    }

    /**
     * A blank number or a missing pay type is rejected before anything else. Both save paths call
     * showLoadingIndicator before the request and hideLoadingIndicator plus a reload on success.
     */
    public void submitNumber(String number, String priority) {
        Logger.infoObject(this, "submitNumber mSelectedPayType = " + mSelectedPayType + "; number = " + number);
        if (mSelectedPayType == null || StringUtils.isBlank(number)) {
            getView().showSnackbarMessage(mContext.getString(R.string.error_empty_number));
            return;
        }

        // Phone numbers must be exactly nine characters long. For example, "712345678" is saved,
        // while "0712345678" has ten characters and only shows the invalid-number message.
        if (mSelectedPayType == PayType.PHONE_NUMBER) {
            if (number.length() == 9) {
                getView().showLoadingIndicator();
                // zip of two single values yields one body of pay system API name, pay type API
                // name, number and priority. priority is passed through unchecked and may be null.
                Subscription savePaymentDetails = Observable.zip(
                        Observable.just(mSelectedPayType),
                        Observable.just(number),
                        (paymentType, details) -> new PaymentTypeDetailsBody(paymentType.getPaySystemType().getApiName(),
                                paymentType.getApiName(),
                                details, priority))
                        .flatMap(this::savePhoneNumberDetails)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(this::onSavePhoneNumberSuccess, this);
                addSubscription(savePaymentDetails);
            } else {
                getView().showSnackbarMessage(mContext.getString(R.string.pleas_enter_valid_phone_number));
            }
        } else {
            // Each other pay type, bank account included, is saved with no length or format check
            // on the number.
            getView().showLoadingIndicator();
            Subscription savePaymentDetails = Observable.zip(
                    Observable.just(mSelectedPayType),
                    Observable.just(number),
                    (paymentType, details) -> new PaymentTypeDetailsBody(paymentType.getPaySystemType().getApiName(),
                            paymentType.getApiName(),
                            details, priority))
                    .flatMap(this::saveBillDetails)
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(this::onSaveBillSuccess, this);
            addSubscription(savePaymentDetails);
        }
    }

    public void submitBankAccount(String bankAccount, String accountBranch, String accountNumber, String cardNumber, String bankPaybill, String cardPaybill, String cardHolderName){
        Logger.infoObject(this, "submitNumber mSelectedPayType = " + mSelectedPayType + "; bankName = " + bankAccount + "; branch = " +
                accountBranch + "; number = " + accountNumber + "; city = " + cardNumber + "; bankPaybill = " + bankPaybill + "; code = " + cardPaybill);
        // Bank name, account number, card number and bank paybill are required; branch, card
        // paybill and holder name may be blank or null.
        if (mSelectedPayType == null || StringUtils.isBlank(bankAccount) || StringUtils.isBlank(accountNumber) || StringUtils.isBlank(cardNumber) || StringUtils.isBlank(bankPaybill)) {
           view.showSnackbarMessage(mContext.getString(R.string.error_wrong_attributes));
            return;
        }
        getView().showLoadingIndicator();

        // Values reach the lambda by position, so accountNumber arrives as cardNum and cardNumber
        // as city. cardHolderName comes from the enclosing scope, not from zip.
        Subscription savePaymentDetails = Observable.zip(
                Observable.just(mSelectedPayType),
                Observable.just(bankAccount),
                Observable.just(accountBranch),
                Observable.just(accountNumber),
                Observable.just(cardNumber),
                Observable.just(bankPaybill),
                Observable.just(cardPaybill),
                (paymentType, bankAccountName, branch, cardNum, city, paybill , code) -> new PaymentTypeBankAccBody(paymentType.getPaySystemType().getApiName(),
                        paymentType.getApiName(),
                        bankAccountName, branch, cardNum, city, paybill, code, cardHolderName))
                .flatMap(this::saveBankAccountDetails)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(this::onSaveBankAccountSuccess, this);
        addSubscription(savePaymentDetails);
    }

    private Observable<BaseDTO> saveBankAccountDetails(PaymentTypeBankAccBody details) {
        // Same repository call as the phone and bill saves; only the body type differs.
        return mDataRepository.savePaymentDetails(details);
    }

    private void onSaveBankAccountSuccess(BaseDTO baseDTO) {
        getView().hideLoadingIndicator();
        loadPaymentData();
    }

    public void deletePaymentDetailsItem(PaymentTypeDetails paymentTypeDetails) {
        // A null item, or one without stored details, is ignored with no loading indicator or
        // message.
        if (paymentTypeDetails != null && paymentTypeDetails.paymentsTypeDetails()!=null){
            getView().showLoadingIndicator();
            // The delete request identifies the entry only by the stored details' system and pay
            // type.
            DeletePaymentDetailsBody deletePaymentDetailsBody = new DeletePaymentDetailsBody(paymentTypeDetails.paymentsTypeDetails().getSystem(), paymentTypeDetails.paymentsTypeDetails().getPayType());
            Subscription delete = Observable.just(deletePaymentDetailsBody)
                    .flatMap(this::deletePaymentDetails)
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(this::onDeletePaymentSuccess, this);
            addSubscription(delete);
        }
    }

    private Observable<BaseDTO> deletePaymentDetails(DeletePaymentDetailsBody deletePaymentDetailsBody) {
        return mDataRepository.deletePaymentDetails(deletePaymentDetailsBody);
    }

    private void onDeletePaymentSuccess(BaseDTO baseDTO) {
        // The reload is asynchronous, so the indicator is hidden before the fresh data arrives.
        loadPaymentData();
        getView().hideLoadingIndicator();
    }

    private Observable<BaseDTO> savePhoneNumberDetails(PaymentTypeDetailsBody details) {
        return mDataRepository.savePaymentDetails(details);
    }

    private void onSavePhoneNumberSuccess(BaseDTO baseDTO) {
        getView().hideLoadingIndicator();
        loadPaymentData();
    }

    private Observable<BaseDTO> saveBillDetails(PaymentTypeDetailsBody orderPaymentDetailsBody) {
        return mDataRepository.savePaymentDetails(orderPaymentDetailsBody);
    }

    private void onSaveBillSuccess(BaseDTO baseDTO) {
        getView().hideLoadingIndicator();
        loadPaymentData();
    }

    public void setPayType(PayType paySystemType) {
        // Changes the selection only; no view method is called.
        mSelectedPayType = paySystemType;
    }




}
