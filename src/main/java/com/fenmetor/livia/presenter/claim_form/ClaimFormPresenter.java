/*
 * Drives the claim form screen. On start it fills the view from the held ClaimFormDTO. On submit
 * it clears the form's fields, copies back what the view holds, validates it and posts it as a
 * CreateClaimFormBody. A non-draft submit on the sickness branch first sends the ICD-10 codes for
 * checking, and resubmits as a draft only when the server accepts them. The saved flag is reset by
 * setView and set by either post success handler, and it stops onPauseSave from writing the form
 * once a post has succeeded. The speciality search keeps its own subscription, which each new
 * search and onStop cancel.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.text.TextUtils;
import android.util.Log;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.model.dto.DoctorSpecialityDTO;
import com.fenmetor.livia.model.dto.NatureOfTreatment;
import com.fenmetor.livia.model.dto.ProcedureDTO;
import com.fenmetor.livia.model.dto.request.CreateClaimFormBody;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.ResponseIcdCodeValidation;
import com.fenmetor.livia.presenter.model.ValidateIcdCode;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.claim_form.contract.ClaimOverviewView;
import com.fenmetor.livia.claim_form.contract.ClaimView;
import com.fenmetor.livia.utils.DateUtils2;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.utils.Logger;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class ClaimFormPresenter extends BaseClaimFormPresenter {
    /**
     * The same object the base class gets in setView, cast to the overview contract so the
     * screen-specific getters and setters can be called.
     */
    private ClaimOverviewView view;
    /**
     * Nature-of-treatment names from the user manager, replaced on each applyNatureOfTreatment
     * call.
     */
    private ArrayList<String> raceNames;
    /**
     * Set to true after a claim post succeeds and cleared by setView. While it is true,
     * onPauseSave writes nothing.
     */
    private volatile boolean saved = false;

    public ClaimFormPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Success handler of the draft branch of submitForm. It marks the form saved before updating
     * the view, so a pause from here on skips the local write.
     */
    private void onClaimSaved(ClaimFormSmall claim) {
        saved = true;
        view.showClaimSmall(claim);
        getView().hideLoadingIndicator();
    }

    private Observable<ClaimFormSmallDTO> createClaim(CreateClaimFormBody body) {
        return mDataRepository.createClaimForm(body);
    }

    /**
     * Runs in doOnNext, before the null filter, so the stored copy is cleared for every response
     * the server emits.
     */
    private void onCreateSuccess(ClaimFormSmallDTO response) {
        mSaveClaimFormManager.clear();
    }

    /**
     * Unlike the base saveForm, this writes whatever saveMode is; only onPauseSave uses it.
     */
    private Observable<Boolean> saveClaimForm(SaveClaimFormManager mSaveClaimFormManager) {
        mSaveClaimFormManager.save(claimForm);
        return Observable.just(true);
    }


    /**
     * Left empty because no shown path here calls the base save.
     */
    @Override
    protected void onSaveFinished() {

    }

    /**
     * Gets the string emitted by loadCurrencySymbol and shows it as the claim amount hint.
     */
    private void applyRecommendation(String message) {
        view.showClaimAmountHint(message);
    }

    /**
     * Marks a known name selected when some CSV item equals it, ignoring case and spaces. For
     * example, known names ["Rest", "Follow Up"] with recommendations "rest,followup" select both.
     * Because the last name is selected, showRecommendation(true, "followup") is called. Null
     * recommendations give an empty list, so nothing is selected.
     */
    private void applyNatureOfTreatment(String recommendations) {
        raceNames = mUserManager.getNatureOfTreatment();
        ArrayList<String> natures = recommendations != null ? splitNatures(recommendations) : new ArrayList<>();
        List<NatureOfTreatment> treatmentList = new ArrayList<>();
        for(String raceName : raceNames) {
            NatureOfTreatment nature = new NatureOfTreatment();
            for(String temp : natures) {
                if(temp.replace(" ","").equalsIgnoreCase(raceName.replace(" ","")))
                    nature.setSelected(true);
            }
            nature.setName(raceName);
            treatmentList.add(nature);
        }
        // The else belongs to the inner if, so with no known names showRecommendation is not
        // called at all. The split below runs only if an entry matched, so recommendations is not null
        // there. It passes the last CSV item.
        if(treatmentList.size() > 0)
            if (treatmentList.get(treatmentList.size() - 1).isSelected())
                view.showRecommendation(true, splitNatures(recommendations).get(splitNatures(recommendations).size() - 1));
            else
                view.showRecommendation(false,"");
        // Called even when no names are known, so the view always gets a list, which may be empty.
        view.showNatures(treatmentList);
        Log.d("RacePresenter", raceNames.toString());
    }

    /**
     * validateAndFill calls this only after the injury text is non-empty and the date parses.
     * onPauseSave calls it with no check.
     */
    private void fillInjuryFields() {
        claimForm.setNatureOfInjuries(view.getNatureOfInjuries());
        claimForm.setDateOfAccident(DateUtils2.parseDate(view.getDateOfAccident()));
    }

    private void fillClaimFields() {
        claimForm.setClaimAmount(view.getAmount());
        claimForm.setClaimProcedureICD10Code(view.getProcedure());
        claimForm.setNoChargeConsultation(view.getNoChargeConsultation());
    }

    /**
     * The nature of given recommendation is read from view.getDoctorName(). That is the same value
     * validateAndFill requires, raising showNatureOfTreatmentError when it is empty.
     */
    private void fillIllnessFields() {
        claimForm.setCauseOfIllness(view.getCauseOfIllness());
        claimForm.setSicknessCondition(view.getSicknessCondition());
        claimForm.setNatureOfGivenRecommendation(view.getDoctorName());
        claimForm.setSicknessNameOfConsultant(view.getConsultantName());
        claimForm.setSicknessSpeciality(view.getSpecialityName());
    }

    /**
     * The currency load starts whether or not a form is held. A null form leaves every other view
     * field untouched.
     */
    private void loadFormIntoView() {
        addSubscription(loadCurrencySymbol()
                .observeOn(mUIThread)
                .subscribe(this::applyRecommendation, Throwable::printStackTrace));

        if (claimForm != null) {
            // The sickness branch is selected on every load, even for a form that holds only
            // injury data.
            view.setSicknessSelected(true);
            view.setCauseOfIllness(claimForm.getCauseOfIllness());
            view.setSicknessCondition(claimForm.getSicknessCondition());
            applyNatureOfTreatment(claimForm.getNatureOfGivenRecommendation());
            // Referral counts as required exactly when a consultant name is stored. Only then are
            // the name and speciality shown.
            boolean isReadyCheck = !TextUtils.isEmpty(claimForm.getSicknessNameOfConsultant());
            view.setReferralToSpecialistRequired(isReadyCheck);
            if(isReadyCheck) {
                view.setConsultantName(claimForm.getSicknessNameOfConsultant());
                view.showSpeciality(claimForm.getSicknessSpeciality());
            }
            view.setDateOfAccident(DateUtils2.formatDate(claimForm.getDateOfAccident()));
            view.setNatureOfInjuries(claimForm.getNatureOfInjuries());
            // A saveMode of 1 shows the transaction amount through decimalFormat. Any other mode
            // shows the claim amount rounded half-up to two places, for example 12.345 gives
            // "12.35". A null claim amount leaves the field as it was.
            if(saveMode != null && saveMode == 1) {
                view.setClaimAmount(FormatUtils.decimalFormat.format(claimForm.getTransactionAmount()));
            } else {
                if (claimForm.getClaimAmount() != null)
                    view.setClaimAmount(claimForm.getClaimAmount().setScale(2, RoundingMode.HALF_UP).toString());
            }
            if (claimForm.getClaimProcedureICD10Code() != null) {
                view.setProcedure(claimForm.getClaimProcedureICD10Code());
            }
        }
    }

    @Override
    public ClaimView getView() {
        return view;
    }

    /**
     * view is assigned before super.setView runs, so getView already returns the new view during
     * that call. saved is reset so a newly attached view can pause-save again.
     */
    @Override
    public void setView(BaseView presenter) {
        saved = false;
        view = (ClaimOverviewView) presenter;
        super.setView(presenter);
    }

    /**
     * Android's TextUtils.split returns an empty array for an empty string. Items keep their
     * spaces, so "a, b" gives ["a", " b"]. applyNatureOfTreatment strips those spaces before
     * comparing.
     */
    public ArrayList<String> splitNatures(String natureOfTreatmentCsv) {
        String[] natures = TextUtils.split(natureOfTreatmentCsv, ",");
        return new ArrayList<>(Arrays.asList(natures));
    }

    /**
     * Only the speciality search assigns this field. unsubscribeAll therefore cancels just that
     * request and leaves those added through addSubscription running.
     */
    private Subscription subscription;

    /**
     * Also dismisses any snackbar, so each new search and each stop clear it.
     */
    private void unsubscribeAll() {
        getView().dismissSnackbar();
        if(subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    /**
     * Joins the codes with commas and no spaces, for example [A01, B02] gives "A01,B02". An empty
     * list gives "".
     */
    private String joinIcdCodes(List<ICD10Code> codes) {
        String result = "";
        for(int i = 0; i < codes.size(); i++) {
            if(i == 0)
                result = codes.get(i).code();
            else
                result += ("," +  codes.get(i).code());
        }
        return result;
    }

    /**
     * Nulls every checked field first, so a failed check never leaves old values behind. The
     * amount, procedure and no-charge fields are filled as soon as the amount is present, even if
     * a later check fails. Only the branch that passes gets its own fields filled, so the other
     * branch's fields stay null.
     */
    private boolean validateAndFill() {
        if (claimForm != null) {

            claimForm.setCauseOfIllness(null);
            claimForm.setSicknessCondition(null);
            claimForm.setNatureOfGivenRecommendation(null);
            claimForm.setSicknessNameOfConsultant(null);
            claimForm.setSicknessSpeciality(null);
            claimForm.setNatureOfInjuries(null);
            claimForm.setDateOfAccident(null);

            claimForm.setClaimAmount(null);
            claimForm.setClaimProcedureICD10Code(null);

            // A missing amount fails before any field is copied back, leaving the form with all
            // those fields null.
            if (view.getAmount() == null) {
                view.showClaimAmountError();
                return false;
            }

            fillClaimFields();

            // If view.isSicknessVisible() holds, the illness fields are checked; otherwise the injury
            // text and a parseable date are required.
            if(view.isSicknessVisible()) {
                if(TextUtils.isEmpty(view.getDoctorName())) {
                    view.showNatureOfTreatmentError();
                    return false;
                } else if(TextUtils.isEmpty(view.getCauseOfIllness()) || TextUtils.isEmpty(view.getDoctorName())
                        || (view.isReferralToSpecialistRequired() && (TextUtils.isEmpty(view.getConsultantName()) || TextUtils.isEmpty(view.getSpecialityName())))
                        ) {
                    // Cause and nature errors are exclusive, with the cause error winning. A
                    // referral error can show alongside either of them.
                    if(TextUtils.isEmpty(view.getCauseOfIllness()))
                        view.showCauseOfIllnessError();
                    else if(TextUtils.isEmpty(view.getDoctorName())) {
                        view.showNatureOfTreatmentError();
                    }
                    if(view.isReferralToSpecialistRequired()) {
                        if (TextUtils.isEmpty(view.getConsultantName()))
                            view.showConsultantNameError();
                        else if(TextUtils.isEmpty(view.getSpecialityName())) {
                            view.showSpecialityError();
                        }
                    }
                    return false;
                } else {
                    fillIllnessFields();
                    return true;
                }
            } else {
                // A non-empty injury text with an unparseable date still shows the
                // nature-of-injuries error, because no separate date error exists.
                if((!(TextUtils.isEmpty(view.getNatureOfInjuries())) && DateUtils2.parseDate(view.getDateOfAccident()) != null)) {
                    fillInjuryFields();
                    return true;
                } else {
                    view.showNatureOfInjuriesError();
                    return false;
                }
            }
        }
        // A null form fails without showing any error.
        return false;
    }

    /**
     * Always asks for offset 0 and at most 50 specialities matching the query. The delayed item
     * passed in is not used.
     */
    private Observable<BaseListDTO<DoctorSpecialityDTO>> requestSpecialities(String query, Integer response) {
        return mDataRepository.getDoctorSpecialities(0, 50, query, "0");
    }

    /**
     * A null or empty result hides the results rather than showing an empty list.
     */
    private void onSpecialitiesLoaded(String query, List items) {
        if(items != null && items.size() > 0)
            view.showSpecialities(items, query);
        else
            view.hideSpecialityResults();
    }

    private void onSearchError(Throwable error) {
        view.hideSpecialityResults();
    }

    /**
     * Each call first cancels the previous search, so only the latest query's results reach the
     * view. The 100 ms delay lets a cancel drop a query before its request goes out. An empty
     * query, or one equal to the stored speciality, starts no request.
     */
    public void searchSpeciality(final String query) {
        unsubscribeAll();
        if(TextUtils.isEmpty(query))
            view.hideSpecialityResults();
        else {
            if(claimForm != null && !TextUtils.isEmpty(claimForm.getSicknessSpeciality()) && claimForm.getSicknessSpeciality().equals(query))
                return;
            else {
                view.showSpecialitySearchProgress();
                subscription = Observable.just(1)
                .delay(100, TimeUnit.MILLISECONDS)
                .flatMap(response -> requestSpecialities(query, response))
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .map(DoctorSpecialityDTO.MAP)
                .toList()
                .observeOn(mUIThread)
                .subscribe(items ->
                                onSpecialitiesLoaded(query, items)
                        , error ->
                                onSearchError(error)
                );
            }
        }
    }

    private void onProceduresLoaded(List items) {
        view.showProcedures(items);
    }

    /**
     * Requests the first 50 procedures for the given id, passing saveMode through. Errors go to
     * this presenter's own error handler.
     */
    public void loadProcedures(Long id) {
        addSubscription(mDataRepository.getProcedures(0, 50, "", id, 1, 1, saveMode)
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .map(ProcedureDTO.MAP)
                .toList()
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(this::onProceduresLoaded, this));
    }

    /**
     * Success handler of the non-draft branch. It does the same work as onClaimSaved.
     */
    private void onDraftSaved(ClaimFormSmall claim) {
        saved = true;
        view.showClaimSmall(claim);
        getView().hideLoadingIndicator();
    }

    private Observable<ClaimFormSmallDTO> createDraft(CreateClaimFormBody body) {
        return mDataRepository.createClaimForm(body);
    }

    private void onDraftCreated(ClaimFormSmallDTO response) {
        mSaveClaimFormManager.clear();
    }

    /**
     * Both branches post the same CreateClaimFormBody through createClaimForm; their success
     * handlers do the same thing. When view.isSicknessVisible() holds, a non-draft submit first checks
     * the ICD-10 codes, and that check calls back here with isDraft true.
     */
    public void submitForm(boolean isDraft) {
        if (view.isSicknessVisible()) {
            if(!isDraft) {
                // send claim form status for validation ICD10Code
                validateIcdCodes();
            } else {
                if (validateAndFill()) {
                    getView().showLoadingIndicator();
                    addSubscription(Observable
                            .just(claimForm)
                            .map(CreateClaimFormBody::new)
                            .flatMap(this::createDraft)
                            .doOnNext(this::onDraftCreated)
                            .filter(response -> response != null)
                            .map(ClaimFormSmallDTO.MAP)
                            .observeOn(mUIThread)
                            .subscribe(this::onClaimSaved, this));
                }
            }
        } else
            if (validateAndFill()) {
                getView().showLoadingIndicator();
                addSubscription(Observable
                        .just(claimForm)
                        .map(CreateClaimFormBody::new)
                        .flatMap(this::createClaim)
                        .doOnNext(this::onCreateSuccess)
                        .filter(response -> response != null)
                        .map(ClaimFormSmallDTO.MAP)
                        .observeOn(mUIThread)
                        .subscribe(this::onDraftSaved, this));
            }
    }

    /**
     * Builds the check request from the form's ICD-10 codes joined as in joinIcdCodes and the
     * customer id as text. No field validation runs before this call, so field errors only appear
     * after the server accepts the codes.
     */
    public void validateIcdCodes() {
        getView().showLoadingIndicator();
        ValidateIcdCode validateIcdCode = new ValidateIcdCode();
        validateIcdCode.setIcd10Code(joinIcdCodes(claimForm.getIcd10CodeList()));
        validateIcdCode.setUserId(claimForm.getCustomer().id() + "");
        validateIcdCode.setOrderby("DESC");
        validateIcdCode.setFromMdPortal(1);

        addSubscription(
                mDataRepository.checkIsIcdValid(validateIcdCode)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(new Action1<ResponseIcdCodeValidation>() {
                            @Override
                            public void call(ResponseIcdCodeValidation responseIcdCodeValidation) {
                                // The indicator is hidden before the decision. On acceptance,
                                // submitForm(true) shows it again if validateAndFill passes.
                                getView().hideLoadingIndicator();
                                if (responseIcdCodeValidation.getIcd10IsValidUse())
                                    submitForm(true);
                                else
                                    view.showInvalidIcd10CodeError();
                            }
                        }, this)

        );

    }

    /**
     * Copies all three field groups straight from the view without validation. It then writes the
     * whole form whatever saveMode is, unless a post has succeeded since the view was attached.
     */
    public void onPauseSave() {
        if(!saved) {
            fillIllnessFields();
            fillInjuryFields();
            fillClaimFields();
            addSubscription(
                    Observable
                            .just(mSaveClaimFormManager)
                            .flatMap((saveClaimFormManager) 
                                    -> saveClaimForm(saveClaimFormManager))
                            .subscribeOn(mIOThread)
                            .observeOn(mUIThread)
                            .subscribe(saved ->
                                            Logger.debugTag(ClaimFormPresenter.class.getSimpleName(), "saved onPause()")
                                , Throwable::printStackTrace));
        }
    }

    /**
     * The view is refilled from the form on every start, not only the first.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadFormIntoView();
    }

    /**
     * Besides the base stop, only the speciality search is cancelled here, and any snackbar is
     * dismissed.
     */
    @Override
    public void onStop() {
        super.onStop();
        unsubscribeAll();
    }
}
