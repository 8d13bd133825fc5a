/*
 * Shows the claim-form step for the date of first diagnosis and details of earlier treatment,
 * acting as the ClaimDraftView for an injected ClaimFormPresenter3. Clicks on the claims-history
 * and next buttons go straight to the presenter, which can read the entered values back through
 * getFirstDiagnosisDate and getPreviousTreatmentDetails. The view methods showNote, showClaimDto
 * and showClaimData either fill the screen or navigate to another claim fragment. The claim form
 * and online flag sit in inherited fields that create fills, either through arguments on a new
 * instance or directly on one the FragmentManager already holds. The presenter is injected in
 * onCreate and given this view in onViewCreated.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.claim_form.contract.ClaimDraftView;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.claim_form.BaseClaimFormPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter3;
import com.fenmetor.livia.utils.DateUtils2;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;

import java.util.Date;

import javax.inject.Inject;

public class DiagnosisHistoryForClaimFragment extends ClaimFormBaseFragment implements ClaimDraftView {

    @BindView(R.id.tv_date_was_first_diagnosis)     protected TextView mDateWasFirstDiagnosis;
    @BindView(R.id.et_details_previous_treatment)   protected InputLayout mDetailsPreviousTreatment;

    /**
     * Null until onCreate runs the injection, so getPresenter returns null before that point.
     */
    @Inject
    ClaimFormPresenter3 mPresenter;

    @Override
    protected BaseClaimFormPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_diagnosis_history_for_claim;
    }

    @Override
    public int getTitleResId() {
        return R.string.diagnosis_history;
    }

    @Override
    public String getBackStackName() {
        return DiagnosisHistoryForClaimFragment.class.getSimpleName();
    }

    @OnClick(R.id.tv_date_was_first_diagnosis)
    public void redactDateWasFirstDiagnosis() {
    }

    @OnClick(R.id.btn_get_data_from_claims_history)
    public void getDateFromClaimsHistory() {
        mPresenter.showExistingClaim();
    }

    @OnClick(R.id.btn_next)
    public void next() {
        mPresenter.onSaveClicked();
    }

    @Override
    public Date getFirstDiagnosisDate() {
        // The date is parsed from the label's displayed text, so it reflects whatever showNote
        // last wrote there.
        return DateUtils2.parseDate(mDateWasFirstDiagnosis.getText().toString());
    }

    @Override
    public String getPreviousTreatmentDetails() {
        // After showNote with an empty note this returns the not-available hint text, because that
        // hint is written into the field.
        return mDetailsPreviousTreatment.getText().toString();
    }

    @Override
    public void setDentist(Boolean isDentist) {
        // Writes into the claim form shared with the rest of the flow rather than into a view.
        claimForm.setDentist(isDentist);
    }

    @Override
    public void showClaimDto(ClaimFormDTO claimFormDTO) {
        // Moves forward to the sickness-or-accident step with the returned form and this screen's
        // online flag.
        replaceFragment(SicknessOrAccidentClaimFragment.newInstance(
                getFragmentManager(),
                claimFormDTO,
                isOnline),
                true,
                false);
    }

    @Override
    public void showClaimData(ClaimFormDTO claimFormDTO) {
        // Adds the claim-picking fragment on top with a fade, passing this fragment and the form
        // to it.
        changeFragment(ChoseClaimsWithPatientFragment.obtainFragment(getFragmentManager(), this, claimFormDTO),
                true, false, TransOperation.ADD, FrAnimation.FADE);
    }

    ///region ::::::::::::::::::::::::::: LIFECYCLE ::::::::::::::::::::::::::::::::::::

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated hands this view to mPresenter.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the first ICD-10 entry's full text as the toolbar's bottom title, start-aligned; a
        // null form, a null list or an empty list leaves the title untouched.
        if (claimForm != null && claimForm.getIcd10CodeList() != null && claimForm.getIcd10CodeList().size() > 0)
            setToolbarBottomTitle(claimForm.getIcd10CodeList().get(0).getFullText(), Gravity.START, 0);
    }

    @Override
    public void showNote(String dateWasFirstNote, String mDetailsPreviousTreatmentNote) {
        mDateWasFirstDiagnosis.setText(dateWasFirstNote);
        // An empty or null note is shown as the not-available hint, so the field never appears
        // blank.
        mDetailsPreviousTreatment.setText(TextUtils.isEmpty(mDetailsPreviousTreatmentNote) ? getString(R.string.not_available_hint) : mDetailsPreviousTreatmentNote);
        // The treatment field is switched off for both editing and focus, making the shown note
        // read-only.
        mDetailsPreviousTreatment.setEnabled(false);
        mDetailsPreviousTreatment.setFocusEnabled(false);
    }

    ///endregion

    ///region ::::::::::::::::::::::::::::: NAVIGATION ::::::::::::::::::::::::::::::::::

    public static BaseFragment create(FragmentManager fragmentManager,
                                      ClaimFormDTO claimForm,
                                      Integer isOnline){
        // Looks for an instance registered under the class's simple name, the same string
        // getBackStackName returns.
        BaseFragment fragment = (BaseFragment) fragmentManager
                .findFragmentByTag(DiagnosisHistoryForClaimFragment.class.getSimpleName());

        // A reused instance has its fields overwritten directly, and its online flag in the
        // arguments as well.
        if(fragment == null){
            fragment = new DiagnosisHistoryForClaimFragment();

            // Capacity 2 matches the two entries put below: the claim form and the online flag.
            Bundle args = new Bundle(2);
            args.putParcelable("KEY_CLAIM_FORM", claimForm);
            args.putInt("KEY_IS_ONLINE", isOnline);
            fragment.setArguments(args);

        }else{
            ((DiagnosisHistoryForClaimFragment) fragment).claimForm = claimForm;
            ((DiagnosisHistoryForClaimFragment) fragment).isOnline = isOnline;
            // Only the online flag is refreshed in the arguments; the KEY_CLAIM_FORM entry keeps
            // the form given at first creation, so the field is what carries the new form.
            fragment.getArguments().putInt("KEY_IS_ONLINE", isOnline);
        }

        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 168 with RESULT_OK passes the returned Intent to the presenter;
        // cancelled results and other codes go no further than super.
        if(requestCode == 168
                && resultCode == Activity.RESULT_OK
                ) {
            mPresenter.restorePreviousClaim(data);
        }
    }

    ///endregion

}
