/*
 * Edits the payment for one drug treatment. It shows the date, amount and quantity from a
 * TreatmentHelperDTO, shows the drug and a currency hint, and sends a create-treatment request.
 * setTreatmentHelper must be called before setView, because setView reads the helper's drug
 * straight away. saveTreatment checks the amount and date, writes the amount, quantity and
 * possibly re-formed drug into the helper, builds a CreateTreatmentBody from it and calls
 * mDataRepository.createTreatment.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.claim_form.contract.PaymentDrugView;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.TreatmentHelperDTO;
import com.fenmetor.livia.model.dto.request.CreateTreatmentBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.utils.DateUtils2;

import rx.Observable;

public class DrugTreatmentPresenter extends BaseDataPresenter {

    /**
     * Held by reference, so the writes in validateAndFill change the caller's object too.
     */
    private TreatmentHelperDTO treatmentHelper;
    private PaymentDrugView view;

    /**
     * The helper's drug as loaded in setView. setDrugForm replaces it with a rebuilt Drug, and
     * validateAndFill writes it back to the helper.
     */
    private Drug drug;

    public DrugTreatmentPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        // The view is assigned before showHelperPayment and loadDrugAndMessages, which both write
        // to it.
        super.setView(presenter);
        this.view = (PaymentDrugView) presenter;
        showHelperPayment();
        loadDrugAndMessages();
    }

    public void setTreatmentHelper(TreatmentHelperDTO treatmentHelper) {
        this.treatmentHelper = treatmentHelper;
    }

    /**
     * Returns false with no message when the helper, drug or drug form is missing. Otherwise the
     * amount is checked before the date, and only the first missing one shows an error.
     */
    private boolean validateAndFill() {
        if (treatmentHelper != null && drug != null && drug.drugForm() != null) {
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
            treatmentHelper.setDrug(drug);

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

    public void saveTreatment() {

        if (validateAndFill()) {
            // Closed before the request starts. onTreatmentCreated calls hideLoadingIndicator after
            // success.
            view.showLoadingIndicator();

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

    private void loadDrugAndMessages() {

        // The currency hint loads asynchronously and errors are only printed, while the drug below
        // is shown at once.
        addSubscription(
                loadCurrencySymbol()
                        .observeOn(mUIThread)
                        .subscribe(this::showMessage,
                                (e) -> e.printStackTrace())
        );
        drug = treatmentHelper.getDrug();
        view.showDrug(drug);
    }

    private void showHelperPayment() {

        if (treatmentHelper != null) {
            String dateShort = DateUtils2.formatDateOrNow(treatmentHelper.getDate());

            view.showPayment(dateShort,
                    treatmentHelper.getAmount() != null ? treatmentHelper.getAmount().toString() : null,
                    treatmentHelper.getQuantity());

        }
    }

    /**
     * A null form is ignored, as is any call made before setView has loaded the drug.
     */
    public void setDrugForm(DrugForm drugForm) {
        if (drugForm != null) {
            if (drug != null) {
                Drug.Builder db = drug.toBuilder();
                db.setDrugForm(drugForm);
                drug = db.build();
            }
        }
    }
}
