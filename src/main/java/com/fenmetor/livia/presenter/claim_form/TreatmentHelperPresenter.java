/*
 * Edits the payment of a treatment helper and creates the treatment on the server. The caller sets
 * the TreatmentHelperDTO and setView stores the ClaimPaymentView. onStart then shows the helper's
 * date, amount and quantity and subscribes to the currency hint. submit checks the view fields,
 * copies the amount and quantity into the helper, builds a CreateTreatmentBody and calls
 * mDataRepository.createTreatment, showing the details once it succeeds.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.claim_form.contract.ClaimPaymentView;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.TreatmentHelperDTO;
import com.fenmetor.livia.model.dto.request.CreateTreatmentBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.utils.DateUtils2;

import rx.Observable;

public class TreatmentHelperPresenter extends BaseDataPresenter {

    /**
     * Held by reference, so validateAndFillHelper writes into the caller's object. When it is
     * null, onStart shows no payment and submit does nothing.
     */
    private TreatmentHelperDTO treatmentHelper;

    private ClaimPaymentView view;

    public TreatmentHelperPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        this.view = (ClaimPaymentView) presenter;
        super.setView(presenter);
    }

    @Override
    public void onStart() {
        super.onStart();
        showHelperPayment();
        subscribeToMessages();
    }

    public void setTreatmentHelper(TreatmentHelperDTO treatmentHelper) {
        this.treatmentHelper = treatmentHelper;
    }

    /**
     * The amount is checked before the date, so at most one error shows per call; the quantity is
     * copied without a check.
     */
    private boolean validateAndFillHelper() {
        if (treatmentHelper != null) {
            if (view.getAmount() == null) {
                view.showAmountError();
                return false;
            }
            if (treatmentHelper.getDate() == null) {
                getView().showSnackbarMessage(mContext.getString(R.string.error_date_claim));
                return false;
            }
            treatmentHelper.setAmount(view.getAmount());
            treatmentHelper.setQuantity(view.getQuantity());

            return true;
        }
        return false;
    }

    private Observable<BaseIdDTO> createTreatmentRequest(CreateTreatmentBody treatmentBody) {
        return mDataRepository.createTreatment(treatmentBody);

    }

    private void onTreatmentCreated(BaseIdDTO dto) {
        view.showDetails();
        getView().hideLoadingIndicator();
    }

    public void submit() {

        if (validateAndFillHelper()) {
            // Closed before the request starts. onTreatmentCreated calls hideLoadingIndicator after
            // success.
            getView().showLoadingIndicator();

            // Errors go to this presenter; onTreatmentCreated runs on mUIThread only after
            // success.
            addSubscription(
                    Observable.just(treatmentHelper)
                            .map(CreateTreatmentBody::new)
                            .flatMap(this::createTreatmentRequest)
                            .observeOn(mUIThread)
                            .subscribe(dto -> onTreatmentCreated(dto),
                                    this)
            );
        }
    }

    private void showMessage(String message) {
        view.showAmountHint(message);
    }

    private void subscribeToMessages() {
        // The error handler only reads the message, so a failed currency lookup shows no hint and
        // reports nothing.
        addSubscription(
                loadCurrencySymbol()
                        .observeOn(mUIThread)
                        .subscribe(this::showMessage,
                                Throwable::getMessage)
        );
    }

    private void showHelperPayment() {

        if (treatmentHelper != null) {
            String dateShort = DateUtils2.formatDateOrNow(treatmentHelper.getDate());
            // A null amount is passed on as null, not as an empty string.
            view.showPayment(dateShort,
                    treatmentHelper.getAmount() != null ? treatmentHelper.getAmount().toString() : null,
                    treatmentHelper.getQuantity());

        }
    }
}
