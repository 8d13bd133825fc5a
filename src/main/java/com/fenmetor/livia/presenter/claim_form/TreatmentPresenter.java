/*
 * Loads one treatment by id and lets the user pick a procedure through search, set the drug form,
 * amount and quantity, and save the edit. setTreatmentIds supplies the ids, and onStart fetches
 * the treatment and the currency hint. onTreatmentLoaded stores the model and enables selection
 * only when its status is editable. Each change rebuilds the Treatment through toBuilder and
 * replaces the field. saveTreatment validates, builds a CreateTreatmentBody, calls
 * mDataRepository.editTreatment with the treatment id and then goes back. onStop cancels a running
 * procedure search.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.text.TextUtils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.claim_form.contract.TreatmentSelectionView;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ProcedureDTO;
import com.fenmetor.livia.model.dto.TreatmentDTO;
import com.fenmetor.livia.model.dto.request.CreateTreatmentBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.Procedure;
import com.fenmetor.livia.presenter.model.Treatment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public class TreatmentPresenter extends BaseDataPresenter {

    /**
     * The current edit state. This class changes it only by replacing it with a rebuilt copy, in
     * searchProcedures, onProcedureSelected, setDrugForm and validateTreatment.
     */
    private Treatment treatment;
    private Long treatmentId;
    private Long customerId;
    /**
     * True only after a loaded treatment's status reports isEditable; it is passed to
     * setSelectable.
     */
    private boolean editable = false;

    private TreatmentSelectionView view;

    /**
     * Only the latest search stays active, because a new query or onStop unsubscribes the previous
     * one.
     */
    private Subscription searchSubscription;

    public TreatmentPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        this.view = (TreatmentSelectionView) presenter;
        super.setView(presenter);
    }

    public void setTreatmentIds(Long treatmentId, Long customerId) {
        this.treatmentId = treatmentId;
        this.customerId = customerId;
    }

    /**
     * An empty query only shows the empty state and keeps the current procedure.
     */
    public void searchProcedures(String query) {
        if (searchSubscription != null && !searchSubscription.isUnsubscribed()) {
            searchSubscription.unsubscribe();
        }
        if (TextUtils.isEmpty(query)) {
            view.showEmptyState();
            return;
        }
        view.hideProcedures();

        // A non-empty query clears the procedure, so until onProcedureSelected runs,
        // validateTreatment rejects a treatment that has no drug. This needs a loaded treatment,
        // because toBuilder is called on it.
        Treatment.TreatmentBuilder b = treatment.toBuilder();
        b.setProcedure(null);
        treatment = b.build();

        // Errors and empty results both show the empty state. fetchProcedures ignores the page
        // value.
        searchSubscription = Observable.just(1)
                .debounce(100, TimeUnit.MILLISECONDS)
                .flatMap(page -> fetchProcedures(query, page))
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .map(ProcedureDTO.MAP)
                .toList()
                .observeOn(mUIThread)
                .subscribe(list -> onProceduresLoaded(query, list), e -> onProceduresError(e));
    }

    private void onProceduresLoaded(String query, List<Procedure> procedureList) {
        if (procedureList != null && procedureList.size() > 0) {
            view.showProcedureList(procedureList, query);
        } else {
            view.showEmptyState();
        }
    }

    private void onProceduresError(Throwable e) {
        view.showEmptyState();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so when treatmentId is set, returning to the screen reloads the
        // treatment and replaces any unsaved changes.
        loadTreatment();
        subscribeToMessages();
    }

    /**
     * Needs a treatment with an id and a claimId, or it fails with no message. A drug treatment
     * needs a drug form; otherwise a procedure with an id is required. Then the date, time and
     * amount are checked in that order, and only on success are the view's amount and quantity
     * written into a rebuilt treatment.
     */
    private boolean validateTreatment() {
        if (treatment != null && treatment.id() != null && treatment.claimId() != null) {
            if (treatment.drug() != null) {

                if (treatment.drug().drugForm() == null) {
                    getView().showSnackbarMessage(mContext.getString(R.string.error_drug_form));
                    return false;
                }
            } else {

                if (treatment.procedure() == null || treatment.procedure().id() == null) {
                    getView().showSnackbarMessage(mContext.getString(R.string.error_procedure));
                    return false;
                }
            }
            if (treatment.date() == null) {
                getView().showSnackbarMessage(mContext.getString(R.string.error_date_treatment));
                return false;
            }
            if (treatment.timeInMinutes() == null) {
                getView().showSnackbarMessage(mContext.getString(R.string.error_time_treatment));
                return false;
            }
            if (view.getAmount() == null) {
                view.showAmountError();
                return false;
            }
            Treatment.TreatmentBuilder b = treatment.toBuilder();
            b.setAmount(view.getAmount());
            b.setQuantity(view.getQuantity());
            treatment = b.build();

            return true;

        }
        return false;
    }

    private void showMessage(String message) {
        view.showAmountHint(message);
    }

    private void onTreatmentLoaded(Treatment t) {
        treatment = t;
        // A null result leaves the view non-selectable and skips showTreatment, but the view is
        // still expanded.
        editable = treatment != null && treatment.treatmentStatus().isEditable();
        setupView();
        getView().hideLoadingIndicator();
    }

    private Observable<BaseListDTO<ProcedureDTO>> fetchProcedures(String query, Integer page) {
        // Always asks for the first 50 matches (offset 0, limit 50) for this customer.
        return mDataRepository.getProcedures(0, 50, query, customerId, 0, 0, 0);
    }

    private Observable<BaseIdDTO> editTreatmentRequest(CreateTreatmentBody treatmentBody) {
        // Uses the id of the treatment field at call time, which is the one validateTreatment just
        // rebuilt.
        return mDataRepository.editTreatment(treatmentBody, treatment.id());
    }

    private void onTreatmentSaved(BaseIdDTO dto) {
        getView().goBack();
        getView().hideLoadingIndicator();
    }

    private void subscribeToMessages() {
        // Failures are dropped, since the handler only reads the message.
        addSubscription(
                loadCurrencySymbol()
                        .observeOn(mUIThread)
                        .subscribe(this::showMessage,
                                Throwable::getMessage)
        );
    }

    private void loadTreatment() {
        if (treatmentId != null) {
            getView().showLoadingIndicator();
            // Collapsed while loading; setupView expands it again once the result arrives.
            view.setExpanded(false);
            addSubscription(
                    mDataRepository.getTreatment(treatmentId)
                            .flatMap(TreatmentDTO.MAP)
                            .observeOn(mUIThread)
                            .subscribe(this::onTreatmentLoaded,
                                    this));
        }
    }

    private void setupView() {
        view.setSelectable(editable);
        if (treatment != null) {
            view.showTreatment(treatment);
        }
        view.setExpanded(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        cancelSearch();
    }

    /**
     * Also dismisses any snackbar, such as a validation error, when the screen stops.
     */
    private void cancelSearch() {
        getView().dismissSnackbar();
        if (searchSubscription != null && !searchSubscription.isUnsubscribed()) {
            searchSubscription.unsubscribe();
        }
    }

    public void onProcedureSelected(Procedure procedure) {
        // Procedures without an id are ignored. This needs a loaded treatment, because toBuilder
        // is called on it.
        if (procedure != null && procedure.id() != null) {

            Treatment.TreatmentBuilder b = treatment.toBuilder();
            b.setProcedure(procedure);
            treatment = b.build();

            view.showProcedure(procedure);
        }
    }

    public void saveTreatment() {
        if (validateTreatment()) {
            getView().showLoadingIndicator();
            // Errors go to this presenter; goBack runs only after a successful save.
            addSubscription(
                    Observable.just(treatment)
                            .map(CreateTreatmentBody::new)
                            .flatMap(this::editTreatmentRequest)
                            .observeOn(mUIThread)
                            .subscribe(this::onTreatmentSaved,
                                    this)
            );
        }
    }

    /**
     * Only a treatment that has a drug gets the new form; a null form or a procedure treatment is
     * ignored.
     */
    public void setDrugForm(DrugForm drugForm) {
        if (drugForm != null) {
            if (treatment != null && treatment.drug() != null) {
                Treatment.TreatmentBuilder b = treatment.toBuilder();
                Drug.Builder db = treatment.drug().toBuilder();
                db.setDrugForm(drugForm);
                b.setDrug(db.build());
                treatment = b.build();
            }
        }
    }
}
