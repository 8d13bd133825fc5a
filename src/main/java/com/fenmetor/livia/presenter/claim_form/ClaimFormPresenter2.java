/*
 * Drives a claim-form screen: it loads a full claim for a given claim summary, shows it on a
 * ClaimFormFullView, and sends edits, ICD-10 diagnoses, payment details, sick notes and payouts
 * back through the repository. The screen must be wired up before onStart loads anything: setView
 * first, then initWithArgs. After that, loadClaimForm fetches the claim and bindClaimForm stores
 * it in claimFull and pushes each field to the view. Later actions either rebuild claimFull from
 * the view inputs, as validateClaimForm does, or call the repository and then reload or rebind.
 * Shared state is claimSmall, claimFull, the working icd10Codes list, the chosen payType and the
 * isEditable flag. Results are delivered on mUIThread, and errors go to the presenter itself as
 * the subscriber's error handler.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.claim_form.contract.ClaimFormFullView;
import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.model.dto.AppointmentDetailDto;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseIdDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ClaimFormFullDTO;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.model.dto.DoctorSpecialityDTO;
import com.fenmetor.livia.model.dto.ICD10CodeDTO;
import com.fenmetor.livia.model.dto.NatureOfTreatment;
import com.fenmetor.livia.model.dto.ProcedureDTO;
import com.fenmetor.livia.model.dto.request.CreateClaimFormBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.AddSickNotes;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.presenter.model.ResponseIcdCodeValidation;
import com.fenmetor.livia.utils.DateUtils2;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Holds the claim in two forms: the summary passed in through initWithArgs and the full record
 * fetched from the repository. Model objects are mostly replaced with toBuilder and build rather
 * than changed in place, so every step that edits the claim must reassign claimFull or claimSmall.
 */
public class ClaimFormPresenter2 extends BaseDataPresenter {
    private ClaimFormFullView view;
    private ClaimFormSmall claimSmall;
    private ClaimFormFull claimFull;
    /**
     * Mode 1 forces the form editable in bindClaimForm. With a positive eventId, it also makes a
     * successful save reload the doctor event instead of leaving the screen.
     */
    private Integer mode;
    /**
     * Appointment identifier passed to getAppointmentDetail by loadDoctorEvent, and checked for
     * being positive in onClaimSaved.
     */
    private Long eventId;
    /**
     * Working list of selected diagnoses. bindClaimForm refills it from the loaded claim,
     * setIcdCodes replaces it, and both submit methods copy it into claimFull's list before
     * building the request body.
     */
    public List<ICD10Code> icd10Codes = new ArrayList<>();
    /**
     * Pending speciality search, kept so the next keystroke or onStop can unsubscribe it before
     * its result arrives.
     */
    private Subscription specialitySubscription;
    /**
     * Nature-of-treatment names read from mUserManager on each updateNatureOfTreatment call.
     */
    private ArrayList<String> natures;
    /**
     * Pending ICD search subscription, cancelled the same way as specialitySubscription.
     */
    private Subscription icd;
    /**
     * Set only by selectPayType. The two submit methods read it and reject the input with a
     * snackbar while it is null.
     */
    private PayType payType;
    /**
     * Computed in bindClaimForm. It gates sendClaimFormDTO and the button states, and isEditable2
     * exposes it.
     */
    private boolean isEditable=false;

    /**
     * Injection runs in the constructor, so the collaborators the other methods use are supplied
     * before any of them is called.
     */
    public ClaimFormPresenter2() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * The cast means a view that does not implement ClaimFormFullView throws ClassCastException
     * here. Both this field and the base class then refer to the same view object.
     */
    @Override
    public void setView(BaseView presenter) {
        this.view = (ClaimFormFullView) presenter;
        super.setView(presenter);
    }

    /**
     * Must run before onStart. With claimSmall null or without an id, loadClaimForm and the other
     * load paths do nothing.
     */
    public void initWithArgs(ClaimFormSmall claimSmall, Integer mode, Long eventId) {
        this.claimSmall = claimSmall;
        this.mode = mode;
        this.eventId = eventId;
    }

    /**
     * Reads a serialized summary from the result intent under KEY_PREVIOUS_CLAIM_SMALL and shows
     * its date and recommendation as the note. A null intent or a missing extra changes nothing.
     */
    public void restorePreviousClaim(Intent data) {
        if(data!=null) {
            ClaimFormSmall claimSmall = (ClaimFormSmall) data.getSerializableExtra("KEY_PREVIOUS_CLAIM_SMALL");
            if (claimSmall != null) {
                view.showNote(DateUtils2.formatDate(claimSmall.claimDate()), claimSmall.natureOfGivenRecommendation());

            }
        }

    }

    private void cancelSpecialitySearch() {
        // dismissSnackbar runs even when no search is pending.
        getView().dismissSnackbar();
        // Unsubscribing drops a result that is still pending, so an older query cannot overwrite
        // results for the current text.
        if (specialitySubscription != null && !specialitySubscription.isUnsubscribed()) {
            specialitySubscription.unsubscribe();
        }
    }

    /**
     * A null or empty list hides the results panel instead of showing an empty list.
     */
    private void showSpecialities(String speciality, List data) {
        if (data != null && data.size() > 0) {
            view.showSpecialities(data, speciality);
        } else {
            view.hideSpecialityResults();
        }
    }

    /**
     * Errors are not routed to the base error handling; the user only sees the results panel
     * close.
     */
    private void onSpecialityError(Throwable e) {
        view.hideSpecialityResults();
    }

    /**
     * Requests the first page of at most 50 codes matching the query, limited to the claim's
     * insurance id. claimFull and its customerInsurance must therefore be non-null when a search
     * runs.
     */
    private Observable<BaseListDTO<ICD10CodeDTO>> fetchIcdCodesForInsurance(String query, Integer input) {
        return mDataRepository.getICD10CodesForInsuranceCompany(0, 50, query, claimFull.customerInsurance().id());
    }

    /**
     * A null or empty result shows the empty-diagnosis state instead of a list.
     */
    private void showIcdSearchResults(String query, List data) {
        if (data != null && data.size() > 0) {
            view.showDiagnosisSearch(data, query);

        } else {
            view.showDiagnosisEmpty();
        }
    }

    /**
     * Same pattern as cancelSpecialitySearch, applied to the ICD search subscription.
     */
    private void cancelIcdSearch() {
        getView().dismissSnackbar();
        if (icd != null && !icd.isUnsubscribed()) {
            icd.unsubscribe();
        }
    }

    private void onIcdSearchError(Throwable e) {
        view.showDiagnosisEmpty();
    }

    private void showProcedures(List procedures) {
        view.showProcedures(procedures);
    }

    /**
     * The claim fetched with the sent status is rebound fully, so status, buttons and flags all
     * reflect the new state before the loading indicator is hidden.
     */
    private void onClaimSentToInsurance(ClaimFormFull data) {
        view.showSentToInsuranceMessage();
        bindClaimForm(data);
        getView().hideLoadingIndicator();
    }

    /**
     * In mode 1 with a positive eventId, the indicator stays until loadDoctorEvent's inner success
     * hides it. Otherwise the screen navigates back.
     */
    private void onClaimSaved(BaseIdDTO data) {
        if (mode != null && mode == 1 && eventId>0) {
            loadDoctorEvent();
        } else {
            getView().goBack();
            getView().hideLoadingIndicator();
        }
    }

    /**
     * Sends the edited body to editClaimForm for the loaded claim's id. What happens next, sending
     * to insurance, is chosen in submitClaimFormAndSend's subscribe.
     */
    private Observable<BaseIdDTO> requestEditClaimAndSend(CreateClaimFormBody body) {
        return mDataRepository.editClaimForm(body, claimFull.id());
    }

    /**
     * Same repository call as requestEditClaimAndSend. Its subscriber in submitClaimForm only
     * saves and does not send.
     */
    private Observable<BaseIdDTO> requestEditClaim(CreateClaimFormBody body) {
        return mDataRepository.editClaimForm(body, claimFull.id());
    }

    /**
     * The returned id is not used. The claim is re-fetched by claimSmall's id with status
     * SENT_TO_INSURANCE, mapped through ClaimFormFullDTO.MAP and rebound.
     */
    private void sendClaimToInsurance(BaseIdDTO s) {
        if (claimSmall != null && claimSmall.id() != null) {
            getView().showLoadingIndicator();
            addSubscription(mDataRepository
                    .getClaimFormByStatus(claimSmall.id(),  ClaimStatus.SENT_TO_INSURANCE)
                    .map(ClaimFormFullDTO.MAP)
                    .observeOn(mUIThread)
                    .subscribe(data -> onClaimSentToInsurance(data), this));
        }
    }

    /**
     * The three save helpers differ only in body type. Each one posts to savePaymentDetails, and
     * each matching callback only hides the loading indicator.
     */
    private Observable<BaseDTO> savePaymentBankAccount(PaymentTypeBankAccBody b) {
        return mDataRepository.savePaymentDetails(b);
    }

    private void onBankPaymentSaved(BaseDTO data) {
        getView().hideLoadingIndicator();
    }

    private Observable<BaseDTO> savePhonePayment(PaymentTypeDetailsBody b) {
        return mDataRepository.savePaymentDetails(b);
    }

    private void onPhonePaymentSaved(BaseDTO data) {
        getView().hideLoadingIndicator();
    }

    private Observable<BaseDTO> savePaymentByDetails(PaymentTypeDetailsBody b) {
        return mDataRepository.savePaymentDetails(b);
    }

    private void onPaymentSaved(BaseDTO data) {
        getView().hideLoadingIndicator();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing its message. Only when
     * every check passes is claimFull rebuilt from the view inputs. Sickness and accident fields
     * are mutually exclusive: the chosen branch clears the other branch's fields, so the saved
     * claim carries only one set.
     */
    private boolean validateClaimForm() {
        if (claimFull == null) {
            return false;
        }

        // A null ICD list fails, but an empty list passes this check.
        if(claimFull.icd10CodeList()==null){
            getView().showSnackbarMessage(mContext.getString(R.string.error_icd));
            return false;
        }
        if(view.getVisitDate()==null){
            getView().showSnackbarMessage(mContext.getString(R.string.error_date_claim));
            return false;
        }
        if(view.getFirstDiagnosisDate()==null){
            getView().showSnackbarMessage(mContext.getString(R.string.error_date_was_first_diagnosed));
            return false;
        }
        // A missing amount is reported on the amount field itself, not in a snackbar.
        if(view.getAmount()==null){
            view.showClaimAmountError();
            return false;
        }

        if (view.isSicknessVisible()) {
            // The doctor-name input is what becomes natureOfGivenRecommendation below, so its
            // absence is reported as a nature-of-treatment error.
            if(TextUtils.isEmpty(view.getDoctorName())){
                view.showNatureOfTreatmentError();
                return false;
            }
            // Consultant and speciality are required only when a referral to a specialist is
            // marked as required.
            if (TextUtils.isEmpty(view.getCauseOfIllness()) ||
                    TextUtils.isEmpty(view.getDoctorName())||
                    (view.isReferralToSpecialistRequired() && (TextUtils.isEmpty(view.getConsultantName()) || TextUtils.isEmpty(view.getSpecialityName())))
                    )
            {
                getView().showSnackbarMessage(mContext.getString(R.string.error_sickness));
                return false;
            }
            else{
                ClaimFormFull.ClaimFormFullBuilder builder= claimFull.toBuilder();
                builder.setTotalAmount(view.getCauseOfIllness());
                builder.setSicknessCondition(view.getSicknessCondition());
                builder.setNatureOfGivenRecommendation(view.getDoctorName());

                // Consultant and speciality are cleared first and refilled below only when a
                // referral is required, so unticking the referral drops any old values.
                builder.setSicknessNameOfConsultant(null);
                builder.setSicknessSpeciality(null);

                builder.setNatureOfInjuries(null);

                builder.setNoOfDays(view.getNumberOfVisits());
                builder.setNoChargeConsultation(view.getNoChargeConsultation());
                builder.setDateOfAccident(null);
                claimFull=builder.build();

                if(view.isReferralToSpecialistRequired()){
                    ClaimFormFull.ClaimFormFullBuilder builder2= claimFull.toBuilder();
                    builder2.setSicknessNameOfConsultant(view.getConsultantName());
                    builder2.setSicknessSpeciality(view.getSpecialityName());
                    claimFull=builder2.build();
                }
            }
        } else {
            // The accident date must both be present and parse; a parse result of null counts as
            // missing.
            if(TextUtils.isEmpty(view.getNatureOfInjuries()) || DateUtils2.parseDate(view.getDateOfAccident())==null){
                getView().showSnackbarMessage(mContext.getString(R.string.error_accident));
                return false;
            }else{
                // Accident inputs are stored and every sickness-specific field is cleared.
                ClaimFormFull.ClaimFormFullBuilder builder= claimFull.toBuilder();
                builder.setNatureOfInjuries(view.getNatureOfInjuries());
                builder.setDateOfAccident(DateUtils2.parseDate(view.getDateOfAccident()));

                builder.setTotalAmount(null);
                builder.setSicknessCondition(null);
                builder.setNatureOfGivenRecommendation(null);

                builder.setSicknessNameOfConsultant(null);
                builder.setSicknessSpeciality(null);
                claimFull=builder.build();
            }
        }

        // Fields common to both branches are applied last, on top of whichever branch ran.
        ClaimFormFull.ClaimFormFullBuilder builder= claimFull.toBuilder();
        builder.setDateWasFirstDiagnosis(view.getFirstDiagnosisDate());
        builder.setDetailsPreviousTreatment(view.getPreviousTreatmentDetails());
        builder.setClaimDate(view.getVisitDate());
        builder.setClaimAmount(view.getAmount());
        builder.setClaimProcedureCode(view.getProcedure());
        claimFull=builder.build();
        return true;
    }

    /**
     * Joins the codes with commas and no spaces; for example, codes A01 and B02 give "A01,B02". An
     * empty list gives "".
     */
    private String joinIcdCodes(List<ICD10Code> d) {
        String text = "";
        for (int i = 0; i < d.size(); i++) {
            if (i == 0) {
                text = d.get(i).code();
            } else {
                text += "," + d.get(i).code();
            }
        }
        return text;
    }

    /**
     * Nothing from the response is shown. The view is given the stored claimSmall again.
     */
    private void onClaimFetched(BaseDTO data) {
        getView().hideLoadingIndicator();
        view.showSelectedClaim(claimSmall);
    }

    /**
     * Builds a checklist of every nature from mUserManager and ticks each one that matches a
     * selection, ignoring spaces and case. For example, "Follow up" matches "followup". When the
     * last nature is ticked, the recommendation shows the last comma-separated selection. With no
     * natures at all, the recommendation is not touched.
     */
    private void updateNatureOfTreatment(String selections) {
        natures = mUserManager.getNatureOfTreatment();
        ArrayList<String> selectedNatures;
        if (selections != null) {
            selectedNatures = splitNatures(selections);
        } else {
            selectedNatures = new ArrayList<>();
        }

        List<NatureOfTreatment> dataNatures = new ArrayList<>();
        for (String t : natures) {
            NatureOfTreatment d = new NatureOfTreatment();

            for (String sn : selectedNatures) {

                if (sn.replace(" ", "").equalsIgnoreCase(t.replace(" ", ""))) {
                    d.setSelected(true);
                }

            }
            d.setName(t);
            dataNatures.add(d);
        }

        if (dataNatures.size() > 0) {
            if (dataNatures.get(dataNatures.size() - 1).isSelected())
                view.showRecommendation(true, splitNatures(selections).get(splitNatures(selections).size() - 1));
            else
                view.showRecommendation(false, "");
        }

        view.showNatures(dataNatures);
        Log.d("RacePresenter", natures.toString());
    }


    /**
     * Central binder used after every load. It stores the claim, derives editability and submit
     * visibility from the claim status and AppConfig.currentType, pushes each field to the view,
     * and resyncs claimSmall and icd10Codes. The view is made visible at the end, undoing the
     * hiding done in loadClaimForm.
     */
    private void bindClaimForm(ClaimFormFull data) {
        claimFull = data;
        if(data.eventid()!=null)
            view.showClaimIdentifier(claimFull.eventid());

        // Editable only when the status allows it and currentType is 8. A TEMPLATE claim that has
        // a preAuthId is then forced to read-only.
        isEditable = claimFull != null &&
                claimFull.claimStatus().isEditable() &&
                AppConfig.currentType == 8;
        if (AppConfig.currentType == 8 &&
                claimFull.claimStatus()==ClaimStatus.TEMPLATE &&
                !TextUtils.isEmpty(claimFull.preAuthId())) {
            isEditable = false;
        }
        boolean isSubmitVisible = claimFull != null &&
                claimFull.claimStatus().canSendToInsurance() &&
                AppConfig.currentType == 8;


        view.setLayout(isEditable,
                isSubmitVisible,
                claimFull.showLabRequest(),
                claimFull.showTreatment(),
                claimFull.isDentist(),
                claimFull.isOnline()
        );

        if (claimFull != null) {
            view.showClaimFull(claimFull);
            if (AppConfig.currentType == 8) {

                view.showClaimStatus( claimFull.isVerified(),claimFull.claimStatus());
            }
            view.showCountBadge(claimFull.noChargeConsultation());
            view.showNumberOfVisits(claimFull.noOfDays());
            view.showClaimType(claimFull.claimType());
            view.showFullForm(claimFull,claimFull.invoiceReference());
            view.showFullClaim(claimFull,claimFull.assessmentId());
            view.showFullClaimDetails(claimFull, "",
                    claimFull.declinedText());
            view.showFullClaimTitle(
                    claimFull,claimFull.appealStatus());





            // For currentType 8 and 3, the first flag says whether transaction data exists. The
            // second is true only when enableInitiatePayment is non-null and equals 1. Every other
            // type gets false for both.
            if (AppConfig.currentType == 8) {
                if (claimFull.transactionData() != null) {
                    view.setFlags(true, (claimFull.transactionData().getEnableInitiatePayment() != null &&
                            claimFull.transactionData().getEnableInitiatePayment()==1));

                }else{
                    view.setFlags(false, false);

                }
            }else if (AppConfig.currentType == 3) {
                if (claimFull.transactionData() != null) {
                    view.setFlags(true, (claimFull.transactionData().getEnableInitiatePayment() != null &&
                            claimFull.transactionData().getEnableInitiatePayment()==1));

                }else{
                    view.setFlags(false, false);

                }
            } else {

                view.setFlags(false,false);
            }


            // The claim-amount field is shown only when the claim has a procedure code.
            if (data.claimProcedureCode()!=null) {
                view.setClaimAmountVisible(true);
            }else{
                view.setClaimAmountVisible(false);
            }


            // True only when isPatientOrderClaim is non-null and true; null counts as false.
            boolean isRequested = false;
            if(claimFull.isPatientOrderClaim()!=null) {
                isRequested = claimFull.isPatientOrderClaim() ? true : false;
            }
            // claimSmall takes the new status, so summaries built later from it by
            // updateLabAddButton and updateDentist carry the current status. claimSmall must be
            // non-null at this point.
            ClaimFormSmall.ClaimFormSmallBuilder builder= claimSmall.toBuilder();
            builder.setClaimStatus(claimFull.claimStatus());
            ClaimFormSmall claimFormSmall=builder.build();
            claimSmall =claimFormSmall;
            if (claimFull.id() != null) {
                view.updateStatus(claimFull.claimStatus(),claimFull.id(),claimFull.assessmentStatus());
            }

            view.showHeader(claimFull.totalAmount());
            // Mode 1 always allows editing. Otherwise editing follows isVerified, where null
            // counts as false.
            if (mode != null && mode == 1) {
                view.setEditable(true);
            }else{
                view.setEditable(claimFull.isVerified()!=null?claimFull.isVerified():false);
            }
            if (claimFull.patient() != null) {
                if (AppConfig.currentType != 4) {
                    view.showCustomerDependents(claimFull.patient(),data.myBeneficiary());
                }
            }
            if (claimFull.clinicSmall() != null) {
                view.showClinicDetails(claimFull.clinicSmall());
            }

            // Number of visits is shown only for an inpatient claim that has a preAuthId. The type
            // comparison ignores case, so "inpatient" also matches.
            if (!TextUtils.isEmpty(claimFull.preAuthId()) && claimFull.claimType().equalsIgnoreCase("Inpatient")) {
                view.setNumberOfVisitsVisible(true);
            }else{
                view.setNumberOfVisitsVisible(false);
            }


            if(claimFull.customerInsurance()!=null){
                view.onInsuranceSelected(claimFull.customerInsurance());
            }
            if (claimFull.doctorSmall() != null && AppConfig.currentType != 8) {
                view.showDoctor(claimFull.doctorSmall());
            }
            // The working list is cleared and refilled from the claim, so selections made before a
            // reload are discarded.
            if (icd10Codes == null) {
                icd10Codes = new ArrayList<>();
            }
            icd10Codes.clear();
            if (claimFull.icd10CodeList() != null) {
                icd10Codes.addAll(claimFull.icd10CodeList());
            }
            view.showDiagnoses(null);
            if (claimFull.claimAmount() != null) {
                view.setClaimAmount(FormatUtils.decimalFormat.format(claimFull.claimAmount()));
            }
            if (claimFull.claimProcedureCode() != null) {
                view.setProcedure(claimFull.claimProcedureCode());
            }
            view.showClaimAmountHint(claimFull.invoiceCurrency());
            view.showClaimDate(DateUtils2.formatDate(claimFull.claimDate()));
            view.showNote(DateUtils2.formatDate(claimFull.dateWasFirstDiagnosis()),claimFull.detailsPreviousTreatment());
            // A non-empty cause of illness marks the claim as a sickness claim; otherwise it is
            // treated as an accident.
            boolean isUrgent = !TextUtils.isEmpty(claimFull.causeOfIllness());
            view.setSicknessSelected(isUrgent);
            // Since && binds tighter than ||, the first flag is (not editable and accident) and
            // the second is (not editable and sickness), and isRequested forces both to true. For
            // example, with isEditable false, isUrgent true and isRequested false, the call is
            // setButtons(false, true).
            view.setButtons(!isEditable && !isUrgent || isRequested, !isEditable && isUrgent || isRequested);
            view.setSubmitEnabled(isRequested);
            if (isUrgent) {
                view.setCauseOfIllness(claimFull.causeOfIllness());
                view.setSicknessCondition(claimFull.sicknessCondition());
                // A referral counts as required whenever a consultant name is stored.
                boolean isMandatory = !TextUtils.isEmpty(claimFull.sicknessNameOfConsultant());
                view.setReferralToSpecialistRequired(isMandatory);
                if (isMandatory) {

                    view.setConsultantName(claimFull.sicknessNameOfConsultant());
                    view.showSpeciality(claimFull.sicknessSpeciality());

                }
            } else {
                // currentType 3 hides the accident fields instead of filling them.
                if(AppConfig.currentType == 3){
                    view.hideAccidentFields();
                }else {
                    view.setDateOfAccident(DateUtils2.formatDate(claimFull.dateOfAccident()));
                    view.setNatureOfInjuries(claimFull.natureOfInjuries());
                }

            }

            // currentType 8 shows the nature-of-treatment checklist and the appeal button. Other
            // types show the stored recommendation as plain text.
            if (AppConfig.currentType == 8) {
                    updateNatureOfTreatment(claimFull.natureOfGivenRecommendation());
                    view.showAppealButton(claimFull.showAppealButton());
            } else {

                view.showRecommendation(true,claimFull.natureOfGivenRecommendation());

            }

        }
        view.setVisible(true);
    }

    /**
     * Rebinds the loaded claim first, then hides the indicator that loadClaimForm showed.
     */
    private void onClaimLoaded(ClaimFormFull data) {
        bindClaimForm(data);
        getView().hideLoadingIndicator();
    }



    /**
     * Requests the first 50 specialities matching the text, passing a constant "0" as the last
     * argument.
     */
    private Observable<BaseListDTO<DoctorSpecialityDTO>> fetchSpecialities(String speciality, Integer input) {
        return mDataRepository.getDoctorSpecialities(0, 50, speciality, "0");
    }

    /**
     * Two stages: fetch the appointment detail, then map its embedded DTO through
     * DoctorEventDTO.MAP with Observable.just. The loading indicator is hidden only in the inner
     * success path. Errors from the outer request go to this presenter.
     */
    protected void loadDoctorEvent() {
        getView().showLoadingIndicator();
        addSubscription(mDataRepository.getAppointmentDetail(eventId, "0")
                .observeOn(mUIThread)
                .subscribe(new Action1<AppointmentDetailDto>() {
                    @Override
                    public void call(AppointmentDetailDto appointmentDetailDto) {
                        addSubscription(Observable.just(appointmentDetailDto.getDoctorEventDTO()).map(DoctorEventDTO.MAP)
                                .observeOn(mUIThread)
                                .subscribe(new Action1<DoctorEvent>() {
                                    @Override
                                    public void call(DoctorEvent data) {
                                        getView().hideLoadingIndicator();
                                        view.showDoctorEvent(data);
                                    }
                                }));
                    }
                }, this));

    }

    /**
     * Joins the fees' transaction ids with commas and no trailing comma; for example, ids 11 and
     * 12 give "11,12", and an empty list gives "". After the payout succeeds, the view is emptied
     * and the claim reloaded.
     */
    public void hitPayout(List<Feeses> feesesList) {

        String ids = "";
        for (int i = 0; i < feesesList.size(); i++) {
            if (i == feesesList.size() - 1) {
                ids = ids + feesesList.get(i).getmTransactionId();
            } else {
                ids = ids + feesesList.get(i).getmTransactionId() + ",";

            }

        }
        Feeses feeses = new Feeses();
        feeses.setTransactionsList(ids);
        getView().showLoadingIndicator();
        addSubscription(mDataRepository
                .hitPayoutAPi(feeses)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(new Action1<BaseDTO>() {
                    @Override
                    public void call(BaseDTO baseDTO) {
                        getView().hideLoadingIndicator();
                        view.showEmpty();
                        loadClaimForm();

                    }
                }, this));

    }

    /**
     * Type 0 attaches the note to an event id; any other type attaches it to a claim id. The claim
     * is reloaded on success so the new note appears.
     */
    public void addSickNote(String sickNotesUrl, Long invoiceId, int type) {
        AddSickNotes sickNotes = new AddSickNotes();
        if(type==0){
            sickNotes.setEvent_id(invoiceId);
        }else {
            sickNotes.setClaimId(invoiceId);
        }
        sickNotes.setSickNote(sickNotesUrl);
        getView().showLoadingIndicator();
        addSubscription(mDataRepository
                .addSickNotes(sickNotes)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(new Action1<BaseDTO>() {
                    @Override
                    public void call(BaseDTO baseDTO) {
                        getView().hideLoadingIndicator();
                        loadClaimForm();
                    }
                }, this));
    }
    /**
     * Same body-building rules as addSickNote but posted to addSickNotesForClaim. It also reloads
     * the claim on success.
     */
    public void addSickNoteForClaim(String sickNotesUrl, Long invoiceId, int type) {
        AddSickNotes sickNotes = new AddSickNotes();
        if(type==0){
            sickNotes.setEvent_id(invoiceId);
        }else {
            sickNotes.setClaimId(invoiceId);
        }
        sickNotes.setSickNote(sickNotesUrl);
        getView().showLoadingIndicator();
        addSubscription(mDataRepository
                .addSickNotesForClaim(sickNotes)
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(new Action1<BaseDTO>() {
                    @Override
                    public void call(BaseDTO baseDTO) {
                        getView().hideLoadingIndicator();
                        loadClaimForm();
                    }
                }, this));
    }

    /**
     * Shows a copy of the summary carrying the full claim's lab-add flag and ICD list; claimSmall
     * itself is left unchanged. claimFull must already be loaded.
     */
    public void updateLabAddButton() {
        if (claimSmall != null) {
            ClaimFormSmall.ClaimFormSmallBuilder builders =
                    claimSmall.toBuilder();
            builders.setShowLabAddButton(claimFull.showLabAddButton());
            builders.setIcd10CodeList(claimFull.icd10CodeList());
            view.showClaimFormSmall(builders.build());
        }
    }

    /**
     * Unlike updateLabAddButton, the dentist flag is stored back into claimSmall. The ICD list
     * goes only into the copy sent to the view.
     */
    public void updateDentist() {
        if (claimSmall != null) {
            ClaimFormSmall.ClaimFormSmallBuilder builders =
                    claimSmall.toBuilder();
            builders.setDentist(claimFull.isDentist());
            claimSmall = builders.build();
            ClaimFormSmall.ClaimFormSmallBuilder builders2 = claimSmall.toBuilder();
            builders2.setIcd10CodeList(claimFull.icd10CodeList());
            view.showClaimSummary(builders2.build());
        }
    }

    /**
     * Hides the form until bindClaimForm makes it visible again. Does nothing when no claim id is
     * known.
     */
    public void loadClaimForm() {
        if (claimSmall != null && claimSmall.id() != null) {
            getView().showLoadingIndicator();
            view.setVisible(false);
            addSubscription(mDataRepository
                    .getClaimForm(claimSmall.id())

                    .map(ClaimFormFullDTO.MAP)
                    .observeOn(mUIThread)
                    .subscribe(data -> onClaimLoaded(data), this));
        }
    }

    /**
     * Requests the first 50 procedures with an empty query, passing 1 for currentType 8 and 0
     * otherwise. The items are flattened, mapped through ProcedureDTO.MAP and gathered into one
     * list for the view.
     */
    public void loadProcedures(Long searchIndex, Integer insuranceId) {
        addSubscription(mDataRepository
                .getProcedures(0, 50, "", searchIndex, 1, AppConfig.currentType == 8 ? 1 : 0, insuranceId)

                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .map(ProcedureDTO.MAP)
                .toList()
                .subscribeOn(mIOThread)
                .observeOn(mUIThread)
                .subscribe(procedures -> showProcedures(procedures), this));
    }

    /**
     * Each call cancels the previous search, and the request starts only after a 100 ms delay, so
     * fast typing reaches the repository only for the last text. For example, "car" followed
     * within 100 ms by "card" fetches only "card". Empty text hides the results. Text equal to the
     * stored speciality is skipped, so rebinding a saved value does not trigger a search.
     */
    public void searchSpeciality(final String speciality) {
        cancelSpecialitySearch();
        if (TextUtils.isEmpty(speciality)) {
            view.hideSpecialityResults();
            return;
        }
        if (claimFull != null && claimFull.sicknessSpeciality() != null && claimFull.sicknessSpeciality().equals(speciality)) {
            return;
        }
        view.showSpecialitySearchProgress();
        specialitySubscription = Observable.just(1)
                .delay(100L, TimeUnit.MILLISECONDS)
                .flatMap(q -> fetchSpecialities(speciality, q))
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .map(DoctorSpecialityDTO.MAP)
                .toList()
                .observeOn(mUIThread)
                .subscribe(data -> showSpecialities(speciality, data), e -> onSpecialityError(e));
    }

    /**
     * Uses the same cancel-then-delay scheme as searchSpeciality. Items that are null or have an
     * empty code are dropped before mapping.
     */
    public void searchIcdCodes(final String query) {
        cancelIcdSearch();
        if (TextUtils.isEmpty(query)) {
            view.showDiagnosisEmpty();
            return;
        }
        view.showDiagnosisProgress();
        icd = Observable.just(1)
                .delay(100L, TimeUnit.MILLISECONDS)
                .flatMap(q -> fetchIcdCodesForInsurance(query, q))
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .filter(l -> l != null && !TextUtils.isEmpty(l.getCode()))
                .map(ICD10CodeDTO.MAP)
                .toList()
                .observeOn(mUIThread)
                .subscribe(data -> showIcdSearchResults(query, data), e -> onIcdSearchError(e));
    }


    /**
     * Splits on commas without trimming; for example, "A, B" gives "A" and " B", which is why
     * updateNatureOfTreatment compares names with spaces removed. An empty string gives an empty
     * list.
     */
    public ArrayList<String> splitNatures(String natureOfGivenRecommendation) {
        String[] split = TextUtils.split(natureOfGivenRecommendation, ",");
        return new ArrayList<>(Arrays.asList(split));
    }

    /**
     * Replaces claimFull's ICD list with the presenter's icd10Codes working list and shows it.
     */
    public void applyIcdCodes(List<ICD10Code> allCodes) {
        claimFull = claimFull.withICD10CodeList(icd10Codes);
        view.showDiagnoses(claimFull.icd10CodeList());
    }

    public void selectPayType(PayType selectedType) {
        // The type is stored before the switch so the submit methods can read it later. Phone
        // passes 1, paybill and till pass 0, and bank account calls openEmptyBankAccountDialog
        // instead.
        this.payType=selectedType;
        switch (selectedType){
            case PHONE_NUMBER:
                view.openPaymentNumberDialog( mContext.getString(selectedType.getNameResId()),1);
                break;
            case PAY_BILL:
                view.openPaymentNumberDialog( mContext.getString(selectedType.getNameResId()),0);
                break;
            case TILL_NUMBERS:
                view.openPaymentNumberDialog( mContext.getString(selectedType.getNameResId()),0);
                break;
            case BANK_ACCOUNT:
                view.openEmptyBankAccountDialog();
                break;
        }
    }

    /**
     * Payment type, bank name, account number, account name and paybill must be non-blank. Branch,
     * code and extra info may be empty. zip over single values packs the inputs into one
     * PaymentTypeBankAccBody, led by the pay-system and type API names.
     */
    public void submitBankDetails(String bankName, String bankBranchName, String number, String bankAccountName, String bankPaybill, String paySmallCode, String extraAdditionalInfo) {
        Logger.infoObject(this, "submitNumber mSelectedPayType = " + payType);
        if ((payType == null) || (StringUtils.isBlank(bankName) || (StringUtils.isBlank(number)) || (StringUtils.isBlank(bankAccountName)) || (StringUtils.isBlank(bankPaybill)))) {
            getView().showSnackbarMessage(mContext.getString(R.string.error_wrong_attributes));
        } else {
            getView().showLoadingIndicator();
            addSubscription(Observable.zip(
                    Observable.just(payType),
                    Observable.just(bankName),
                    Observable.just(bankBranchName),
                    Observable.just(number),
                    Observable.just(bankAccountName),
                    Observable.just(bankPaybill),
                    Observable.just(paySmallCode),
                    (type, name, branch, acc, city, bankp, code) ->
                            new PaymentTypeBankAccBody(type.getPaySystemType().getApiName(),
                                    type.getApiName(), name, branch, acc, city, bankp, code, extraAdditionalInfo))
                    .flatMap(b -> savePaymentBankAccount(b))
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(data -> onBankPaymentSaved(data), this));
        }
    }

    /**
     * Phone numbers must be exactly 9 characters; for example, "123456789" passes and a
     * 10-character number is rejected with a snackbar. Paybill and till numbers only need to be
     * non-blank.
     */
    public void submitPhoneOrNumber(String number, String extraInfo) {
        Logger.infoObject(this, "submitNumber mSelectedPayType = " + payType + "; number = " + number);
        if ((payType == null) || (StringUtils.isBlank(number))) {
            getView().showSnackbarMessage( mContext.getString(R.string.error_empty_number));
        } else {
            if (payType == PayType.PHONE_NUMBER) {
                if (number.length() != 9) {
                    getView().showSnackbarMessage( mContext.getString(R.string.pleas_enter_valid_phone_number));
                } else {
                    getView().showLoadingIndicator();
                    addSubscription(Observable.zip(Observable.just(payType),
                                            Observable.just(number),
                                            (type, phone) -> new PaymentTypeDetailsBody(type.getPaySystemType().getApiName(), type.getApiName(), phone, extraInfo))
                                            .flatMap(b -> savePhonePayment(b))
                                            .subscribeOn(mIOThread)
                                            .observeOn(mUIThread)
                                            .subscribe(data -> onPhonePaymentSaved(data), this));
                }
            } else {
                getView().showLoadingIndicator();
                addSubscription(Observable.zip(Observable.just(payType),
                                        Observable.just(number),
                                        (type, branch) -> new PaymentTypeDetailsBody(type.getPaySystemType().getApiName(), type.getApiName(), branch, extraInfo))
                                        .flatMap(b -> savePaymentByDetails(b))
                                        .subscribeOn(mIOThread)
                                        .observeOn(mUIThread)
                                        .subscribe(data -> onPaymentSaved(data), this));
            }
        }
    }

    /**
     * Also closes any open dialog, so an error does not leave it over the form.
     */
    @Override
    protected void showRepeatableError(String errorText) {
        super.showRepeatableError(errorText);
        view.hideDialog();
    }

    /**
     * The claim is reloaded on each start, so returning to the screen shows the latest server
     * state.
     */
    @Override
    public void onStart() {
        super.onStart();
        loadClaimForm();

    }

    /**
     * Pending searches are cancelled so their results cannot reach a stopped view.
     */
    @Override
    public void onStop() {
        super.onStop();
        cancelIcdSearch();
        cancelSpecialitySearch();
    }

    public boolean isEditable2() {
        return  isEditable;
    }

    /**
     * Hands the claim data to the view only when a claim with a patient is loaded and the form is
     * editable.
     */
    public void sendClaimFormDTO() {
        if (claimFull == null || claimFull.patient() == null || !isEditable) {
            return;
        }
        view.showClaimData(claimFull.getClaimFormDTO());
    }

    /**
     * Refreshes only for currentType 8 and a known claim id, then redisplays the stored summary.
     */
    public void refreshClaim() {
        if(claimSmall!=null && claimSmall.id()!=null && AppConfig.currentType==8) {
            getView().showLoadingIndicator();
            addSubscription(mDataRepository
                    .getClaimFormDetail(claimSmall.id())
                    .observeOn(mUIThread)
                    .subscribe(data -> onClaimFetched(data), this));
        }
    }

    /**
     * validateClaimForm rewrites claimFull from the inputs, and an id is required. The working ICD
     * list is copied into newList before the claim's list is cleared, so the entries survive even
     * if both lists are the same object. After the edit succeeds, the claim is sent to insurance.
     */
    public void submitClaimFormAndSend() {

        if (validateClaimForm() && claimFull.id()!=null) {

                getView().showLoadingIndicator();
                List<ICD10Code> newList=new ArrayList<>();
                newList.addAll(icd10Codes);
                claimFull.icd10CodeList().clear();
                claimFull.icd10CodeList().addAll(newList);
                addSubscription(Observable.just(claimFull)
                        .map(CreateClaimFormBody::new)
                        .flatMap(b -> requestEditClaimAndSend(b))
                        .observeOn(mUIThread)
                        .subscribe(data -> sendClaimToInsurance(data), this));


        }
    }

    /**
     * Same validation and ICD copying as submitClaimFormAndSend, but success goes to onClaimSaved
     * instead of sending the claim to insurance.
     */
    public void submitClaimForm() {
        if (validateClaimForm() && claimFull.id()!=null) {
            List<ICD10Code> newList=new ArrayList<>();
            newList.addAll(icd10Codes);
            claimFull.icd10CodeList().clear();
            claimFull.icd10CodeList().addAll(newList);
            getView().showLoadingIndicator();
            addSubscription(Observable.just(claimFull)
                    .map(CreateClaimFormBody::new)
                    .flatMap(b -> requestEditClaim(b))
                    .observeOn(mUIThread)
                    .subscribe(data -> onClaimSaved(data), this));

        }

    }

    /**
     * Lists the pay types from PayType.getTypes; choosing one leads to selectPayType.
     */
    public void showPayTypes() {
        view.showPayTypes(PayType.getTypes());
    }

    /**
     * Validates the ICD list already stored on the loaded claim.
     */
    public void validateIcdCodes(int count) {
        validateIcdAndProceed(claimFull.icd10CodeList(),count);
    }

    /**
     * The server check runs only when the sickness section is visible and the no-charge
     * consultation value is 0; any other case submits and sends at once. The check sends the
     * comma-joined codes and the patient id as a string. On a valid result, count 1 continues to
     * submitClaimFormAndSend; an invalid result shows the ICD error and submits nothing.
     */
    public void validateIcdAndProceed(List<ICD10Code> icd10Codes, final int count) {
        if (view.isSicknessVisible()&&view.getNoChargeConsultation()==0) {
            getView().showLoadingIndicator();
            com.fenmetor.livia.presenter.model.ValidateIcdCode validateIcdCode=new com.fenmetor.livia.presenter.model.ValidateIcdCode();
            validateIcdCode.setIcd10Code(joinIcdCodes(icd10Codes));
            validateIcdCode.setUserId(claimFull.patient().id()+"");
            validateIcdCode.setOrderby("DESC");
            validateIcdCode.setFromMdPortal(1);
            addSubscription(mDataRepository.checkIsIcdValid(validateIcdCode)
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(new Action1<ResponseIcdCodeValidation>() {
                        @Override
                        public void call(ResponseIcdCodeValidation model) {
                            getView().hideLoadingIndicator();
                            if(model.getIcd10IsValidUse()){
                                applyIcdCodes(icd10Codes);

                                if(count==1){
                                    submitClaimFormAndSend();
                                }
                            }else{
                                view.showInvalidIcd10CodeError();

                            }

                        }
                    }, this));




        }else{
            submitClaimFormAndSend();
        }

    }

        /**
         * A no-charge consultation value of 1 accepts the codes locally without a server check.
         * Otherwise they are checked remotely. With count 0 they are applied only when valid. For
         * any other count they are not applied, but the recommendation from the response is still
         * stored and the note refreshed.
         */
        public void setIcdCodes(List<ICD10Code> icd10Codes, final int count) {
        getView().showLoadingIndicator();
        if(view.getNoChargeConsultation()==1){
            this.icd10Codes.clear();
            this.icd10Codes.addAll(icd10Codes);
            claimFull = claimFull.withICD10CodeList(this.icd10Codes);
            applyIcdCodes(null);
            getView().hideLoadingIndicator();
        }else{
            com.fenmetor.livia.presenter.model.ValidateIcdCode validateIcdCode=new com.fenmetor.livia.presenter.model.ValidateIcdCode();
            validateIcdCode.setIcd10Code(joinIcdCodes(icd10Codes));
            validateIcdCode.setUserId(claimFull.patient().id()+"");
            validateIcdCode.setOrderby("DESC");
            validateIcdCode.setFromMdPortal(1);
            addSubscription(mDataRepository.checkIsIcdValid(validateIcdCode)
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(new Action1<ResponseIcdCodeValidation>() {
                        @Override
                        public void call(ResponseIcdCodeValidation model) {
                            getView().hideLoadingIndicator();



                            if(count==0){
                                if(model.getIcd10IsValidUse()){
                                    ClaimFormPresenter2.this.icd10Codes.clear();
                                    ClaimFormPresenter2.this.icd10Codes.addAll(icd10Codes);
                                    claimFull = claimFull.withICD10CodeList(ClaimFormPresenter2.this.icd10Codes);
                                    applyIcdCodes(null);
                                }else{
                                    view.showInvalidIcd10CodeError();

                                }
                            }
                            ClaimFormFull.ClaimFormFullBuilder builders=
                                    claimFull.toBuilder();
                            builders.setNatureOfGivenRecommendation(model.getNatureOfGivenRecommendation());
                            claimFull=builders.build();
                            view.showNote(DateUtils2.formatDate(claimFull.dateWasFirstDiagnosis()), claimFull.natureOfGivenRecommendation());


                        }
                    }, this));


        }
    }

    /**
     * For currentType 8 with no prescription marker, the dialog is only closed. Otherwise
     * validation runs with count 1, which submits and sends on success.
     */
    public void checkPrescriptionAndValidate(int count) {
        if(AppConfig.currentType == 8 && TextUtils.isEmpty(claimFull.isPrescriptionAdded())){
            view.hideDialog();
        }else{
            validateIcdCodes(1);

        }
    }

    /**
     * Same inpatient-with-preAuthId rule that bindClaimForm uses to show the number of visits,
     * with an added null check on claimFull.
     */
    public boolean hasPreAuthInpatient() {
        return claimFull!=null &&
                !TextUtils.isEmpty(claimFull.preAuthId()) && claimFull.claimType().equalsIgnoreCase("Inpatient");
    }

    public String getPercent() {
        return mUserManager.getPercent();
    }

    public String getAmount() {
        return mUserManager.getAmount();
    }

    /**
     * Name comes from mUserManager's current user, not from the claim's patient.
     */
    public String getPatientFullName() {
        return mUserManager.getUser().getFullNameWithPrefix(mContext);
    }

    public ClaimFormFull getClaimForm() {
        return claimFull;
    }

    /**
     * True only when a claim is loaded and it has no preAuthId.
     */
    public boolean hasNoPreAuth() {
        return claimFull!=null && TextUtils.isEmpty(claimFull.preAuthId());
    }


}
