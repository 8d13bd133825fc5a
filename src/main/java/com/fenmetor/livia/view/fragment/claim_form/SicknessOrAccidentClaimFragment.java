/*
 * Collects the details of a sickness or accident claim and works with the injected
 * ClaimFormPresenter, which reads input through the ClaimOverviewView getters and pushes data,
 * selections and errors back through the setters and show methods. onViewInflated reads the
 * arguments and builds the treatment list, no-charge box, both spinners and speciality results.
 * onViewCreated then wires the speciality search, initialises the presenter with the claim form
 * and online flag, attaches this view and requests procedures for the customer's insurance. An
 * online flag of 1 gives a sickness-only form with accident and referral controls hidden, while 0
 * saves through the presenter on pause. The claim amount field is kept disabled and follows the
 * selected procedure's fee, or "0" while no charge is checked.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.claim_form.contract.ClaimOverviewView;
import com.fenmetor.livia.constants.SicknessCondition;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.NatureOfTreatment;
import com.fenmetor.livia.presenter.claim_form.BaseClaimFormPresenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.presenter.model.Procedure;
import com.fenmetor.livia.utils.DateUtils2;
import com.fenmetor.livia.utils.ViewExpandAnimator;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.ConsultationFeeProceduresSpinnerAdapter;
import com.fenmetor.livia.view.adapter.NatureOFTreatmentAdapter;
import com.fenmetor.livia.view.adapter.SicknessConditionSpinnerAdapter;
import com.fenmetor.livia.view.adapter.SpecialitySearchRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.ProgressLayout;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;
import com.fenmetor.livia.view.widgets.helpers.StringTextWatcher;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SicknessOrAccidentClaimFragment extends ClaimFormBaseFragment implements ClaimOverviewView {

    /**
     * Toggled by hand in onReferralToSpecialistClicked; its checked state decides whether the
     * consultant block below is shown and is what isReferralToSpecialistRequired reports.
     */
    @BindView(R.id.accbtv_require_referral_to_specialist)
    protected AppCompatCheckedTextView mACCBRequireReferralToSpecialist;
    @BindView(R.id.ll_require_referral_to_specialist)
    protected View mVRequireReferralToSpecialistData;

    /**
     * Disabled in every setup path, so it changes only through procedure selection, the no-charge
     * box or setClaimAmount; getAmount parses its text.
     */
    @BindView(R.id.et_claim_amount)
    InputLayout mILClaimAmount;
    @BindView(R.id.iv_arrow_accident)
    protected ImageView mIVArrowAccident;
    @BindView(R.id.iv_arrow_sickness)
    protected ImageView mIVArrowSickness;
    @BindView(R.id.cb_accident)
    protected AppCompatCheckBox mACCBAccident;
    @BindView(R.id.ll_accident)
    protected View mViewAccident;
    @BindView(R.id.cb_sickness)
    protected AppCompatCheckBox mACCBSickness;
    @BindView(R.id.ll_sickness)
    protected View mViewSickness;
    @BindView(R.id.et_cause_of_illness)
    protected InputLayout mCauseOfIllness;
    @BindView(R.id.cb_no_charge)
    protected AppCompatCheckBox mNoCharge;
    @BindView(R.id.sp_claim_condition)
    AppCompatSpinner mSicknessConditionSpinner;
    @BindView(R.id.cb_procedures_icd10_codes)
    AppCompatSpinner mProcedureSpinner;
    @BindView(R.id.tv_sickness_hint)
    protected View mViewSicknessHint;
    @BindView(R.id.tv_accident_hint)
    protected View mViewAccidentHint;
    @BindView(R.id.tv_date_of_accident)
    protected TextView mDateOfAccident;
    @BindView(R.id.et_nature_of_injuries)
    protected InputLayout mNatureOfInjuries;
    /**
     * Checkable list of treatment natures; selecting its last item reveals
     * mNatureOfGivenRecommendation, whose text getDoctorName appends.
     */
    @BindView(R.id.cb_nature_of_treatment)
    RecyclerView cbNatureOFTreatment;
    private NatureOFTreatmentAdapter natureOfTreatmentAdapter;
    @BindView(R.id.et_nature_of_given_recommendation)
    protected InputLayout mNatureOfGivenRecommendation;
    @BindView(R.id.cv_specialities)
    protected CardView mSpecialityResultsCardView;
    @BindView(R.id.rv_specialities)
    RecyclerView mSpecialityResultsRecyclerView;
    @BindView(R.id.et_name_of_consultant)
    protected InputLayout mNameOfConsultant;
    @BindView(R.id.il_speciality)
    InputLayout mInputLayoutSpeciality;
    /**
     * One watcher instance is attached, detached and reattached, so showSpeciality can write text
     * without starting a search and onDestroyView can drop its listener.
     */
    StringTextWatcher mSpecialityInputTextWatcher = new StringTextWatcher();
    @BindView(R.id.pl_search_speciality)
    protected ProgressLayout mProgressLayoutSpecialitySearch;

    private ConsultationFeeProceduresSpinnerAdapter procedureAdapter;

    private SicknessConditionSpinnerAdapter sicknessConditionAdapter;

    /**
     * Injected in onCreate, before onViewCreated and any view callback use it.
     */
    @Inject
    ClaimFormPresenter mPresenter;
    private SpecialitySearchRecyclerAdapter specialityResultsAdapter;

    /**
     * Checking sickness selects the sickness branch, and unchecking it switches to accident. After
     * setSicknessSelected, exactly one of the two boxes is checked.
     */
    private void onSicknessChecked(CompoundButton buttonView, boolean isChecked) {
        setSicknessSelected(isChecked);
    }

    /**
     * Mirror of onSicknessChecked: checking accident passes false, opening the accident branch,
     * and unchecking it reopens sickness.
     */
    private void onAccidentChecked(CompoundButton buttonView, boolean isChecked) {
        setSicknessSelected(!isChecked);
    }
    /**
     * The checked state is flipped here rather than by the widget itself. Unchecking also blanks
     * consultant name and speciality, so getConsultantName and getSpecialityName do not return
     * values from a referral that was switched off.
     */
    private void onReferralToSpecialistClicked(View view) {
        mACCBRequireReferralToSpecialist.setChecked(!mACCBRequireReferralToSpecialist.isChecked());
        mVRequireReferralToSpecialistData.setVisibility(mACCBRequireReferralToSpecialist.isChecked() ? View.VISIBLE : View.GONE);
        if (!mACCBRequireReferralToSpecialist.isChecked()) {
            clearConsultantFields();
        }
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager, ClaimFormDTO claimFormDTO, Integer isOnline) {
        // A fragment already registered under this tag is reused. In that case the new form and
        // mode are written straight into its fields, and the mode into its arguments bundle too.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(SicknessOrAccidentClaimFragment.class.getSimpleName());
        if (fragment == null ) {
            fragment = new SicknessOrAccidentClaimFragment();
            // Sized for the two entries put below.
            final Bundle args = new Bundle(2);

            args.putParcelable("KEY_CLAIM_FORM", claimFormDTO);
            args.putInt("KEY_IS_ONLINE", isOnline);
            fragment.setArguments(args);
        }else{
            ((SicknessOrAccidentClaimFragment)fragment).claimForm = claimFormDTO;
            ((SicknessOrAccidentClaimFragment)fragment).isOnline = isOnline;
            fragment.getArguments().putInt("KEY_IS_ONLINE", isOnline);
        }
        return fragment;
    }

    /**
     * Called from onDestroyView so no speciality search can fire once the views are gone.
     */
    private void resetSpecialityInput() {
        mInputLayoutSpeciality.removeTextWatcher();
        mSpecialityInputTextWatcher.clearListener();
    }

    private void removeCheckListeners(){
        mACCBSickness.setOnCheckedChangeListener(null);
        mACCBAccident.setOnCheckedChangeListener(null);
    }

    /**
     * With isOnline equal to 1 the sickness box becomes a fixed label: no button drawable, no
     * arrow, disabled, and the accident and referral controls are hidden; no check listeners are
     * attached in this branch. Otherwise, including a null isOnline, the amount is locked and both
     * check listeners are attached again, which setSicknessSelected depends on after removing
     * them.
     */
    private void updateClaimTypeVisibility() {
        if(isOnline!=null && isOnline == 1){
            mACCBSickness.setButtonDrawable(null);
            mIVArrowSickness.setVisibility(View.GONE);
            mACCBSickness.setEnabled(false);
            mACCBAccident.setVisibility(View.GONE);
            mViewAccident.setVisibility(View.GONE);
            mACCBRequireReferralToSpecialist.setVisibility(View.GONE);
            mViewAccidentHint.setVisibility(View.GONE);
            mIVArrowAccident.setVisibility(View.GONE);
            mILClaimAmount.setEnabled(false);
            mILClaimAmount.setFocusEnabled(false);
        }else{
            mILClaimAmount.setEnabled(false);
            mILClaimAmount.setFocusEnabled(false);
            mACCBSickness.setOnCheckedChangeListener((compoundButton, b) -> onSicknessChecked(compoundButton, b));
            mACCBAccident.setOnCheckedChangeListener((compoundButton, b) -> onAccidentChecked(compoundButton, b));
        }
    }

    private void setupNatureOfTreatmentList() {
        cbNatureOFTreatment.setLayoutManager(new LinearLayoutManager(getContext()));
        natureOfTreatmentAdapter = new NatureOFTreatmentAdapter(new BaseRecyclerAdapter.ItemActionListener<NatureOfTreatment>(){
            @Override
            public void onItemAction(NatureOfTreatment item, View view, String filter) {
                // After any item action the last item's selection decides the recommendation
                // field: selected shows it; otherwise it is hidden, unfocused and the soft
                // keyboard closed so input does not go to a hidden field.
                if(natureOfTreatmentAdapter.getItem(natureOfTreatmentAdapter.getItemCount()-1).isSelected()){
                    mNatureOfGivenRecommendation.setVisibility(View.VISIBLE);
                }else {
                    mNatureOfGivenRecommendation.setVisibility(View.GONE);
                    mNatureOfGivenRecommendation.clearFocus();
                    hideSoftInput(getContext(), mNatureOfGivenRecommendation);
                }
            }
        });
        natureOfTreatmentAdapter.setEditable(true);
        cbNatureOFTreatment.setAdapter(natureOfTreatmentAdapter);
    }

    private void setupNoChargeAndReferral() {
        mNoCharge.setVisibility(View.VISIBLE);
        mILClaimAmount.setEnabled(false);
        // Checking no charge forces the amount to "0"; unchecking restores the fee of the
        // procedure currently selected in the spinner.
        mNoCharge.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mILClaimAmount.setText("0");
                }else{
                    // procedureAdapter is created in setupProcedureSpinner, which onViewInflated
                    // runs after this method, so it can still be null when the listener fires.
                    if(procedureAdapter!=null){
                        mILClaimAmount.setText(procedureAdapter.getItem(mProcedureSpinner.getSelectedItemPosition()).procedureFee());
                    }
                }
            }
        });
        // When isOnline is not 1 and the claim is flagged dentist, no charge is forced on and
        // locked; setChecked fires the listener above, so the amount becomes "0".
        if(isOnline!=1){
            if(claimForm!=null && claimForm.getDentist()!=null && claimForm.getDentist()){
                mNoCharge.setChecked(true);
                mNoCharge.setEnabled(false);
            }
        }
        mACCBRequireReferralToSpecialist.setOnClickListener(this::onReferralToSpecialistClicked);
    }

    private void clearConsultantFields() {
        mNameOfConsultant.setText("");
        mInputLayoutSpeciality.setText("");
    }

    /**
     * The list does not nested-scroll and lives inside the card that showSpecialities reveals and
     * hideSpecialityResults hides; tapping a row calls onSpecialitySelected.
     */
    private void setupSpecialityResults() {
        mSpecialityResultsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSpecialityResultsRecyclerView.setNestedScrollingEnabled(false);
        mSpecialityResultsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mSpecialityResultsRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical)));
        mSpecialityResultsRecyclerView.setHasFixedSize(true);
        specialityResultsAdapter = new SpecialitySearchRecyclerAdapter(this::onSpecialitySelected);
        mSpecialityResultsRecyclerView.setAdapter(specialityResultsAdapter);
    }

    private void setupSpecialitySearch() {
        // Each text change in the speciality input goes to onSpecialityQueryChanged and from there
        // to the presenter's search.
        mSpecialityInputTextWatcher.setListener(this::onSpecialityQueryChanged);
        mInputLayoutSpeciality.setTextWatcher(mSpecialityInputTextWatcher);
    }

    private void setupProcedureSpinner() {
        // Starts with no items; showProcedures fills it once the presenter has loaded them.
        procedureAdapter = new ConsultationFeeProceduresSpinnerAdapter(getContext(), null);
        mProcedureSpinner.setAdapter(procedureAdapter);
        mProcedureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skipped while no charge is checked, so the "0" it set is kept when the selection
                // changes.
                if(!mNoCharge.isChecked()) {
                    mILClaimAmount.setText(procedureAdapter.getItem(position).procedureFee());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setupSicknessConditionSpinner() {
        // Spinner positions follow the order of SicknessCondition.getTypes(), which
        // setSicknessCondition uses to map a value to a position.
        sicknessConditionAdapter = new SicknessConditionSpinnerAdapter(getContext(), SicknessCondition.getTypes());
        mSicknessConditionSpinner.setAdapter(sicknessConditionAdapter);
    }

    private void onSpecialitySelected(DoctorSpeciality speciality, View view, String query) {
        // Goes through showSpeciality, which writes the name without a new search and closes the
        // results card.
        showSpeciality(speciality.name());
    }

    private void onSpecialityQueryChanged(String speciality) {
        mPresenter.searchSpeciality(speciality);
    }

    private void onSpecialityFocusChanged(View view, boolean hasFocus) {
        // Leaving the speciality input hides both the result card and the search progress.
        if (!hasFocus) hideSpecialityResults();
    }

    @Override
    public void showRecommendation(boolean require, String note) {
        // Visibility and note are both applied, so a hidden field still carries the note text.
        mNatureOfGivenRecommendation.setVisibility(require? View.VISIBLE: View.GONE);
        mNatureOfGivenRecommendation.setText(note);
    }

    @Override
    public void setSicknessSelected(boolean urgent) {
        // Both check listeners are detached before the boxes are set, because setChecked would
        // otherwise call onSicknessChecked or onAccidentChecked, which call back into
        // setSicknessSelected. updateClaimTypeVisibility at the end attaches them again, but only when
        // not online.
        removeCheckListeners();

        // urgent true opens the sickness branch: the accident panel collapses at once while
        // sickness animates open, and the two arrows swap between 90 and 270 degrees; false does
        // the reverse.
        if(urgent) {
            mViewAccident.setVisibility(View.GONE);
            ViewExpandAnimator.expand(mViewSickness,null);
            mIVArrowAccident.setRotation(90);
            mIVArrowSickness.setRotation(270);
            mACCBAccident.setChecked(false);
            mACCBSickness.setChecked(true);
        }else{
            mViewSickness.setVisibility(View.GONE);
            ViewExpandAnimator.expand(mViewAccident,null);
            mIVArrowAccident.setRotation(270);
            mIVArrowSickness.setRotation(90);
            mACCBAccident.setChecked(true);
            mACCBSickness.setChecked(false);
        }

        updateClaimTypeVisibility();
    }

    @Override
    public void setDateOfAccident(String reason) {
        mDateOfAccident.setText(reason);
    }

    @Override
    public int getTitleResId() {
        // Online forms are sickness-only, so their title omits accident.
        if(isOnline!=null && isOnline == 1){
            return R.string.sickness;
        }else {
            return R.string.sickness_or_accident;
        }
    }

    @Override
    public boolean isSicknessVisible() {
        // The chosen branch is read from panel visibility, which setSicknessSelected sets, not
        // from the checkboxes.
        return mViewSickness.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isReferralToSpecialistRequired() {
        return mACCBRequireReferralToSpecialist.isChecked();
    }

    @Override
    public void hideSpecialityResults() {
        mSpecialityResultsCardView.setVisibility(View.GONE);
        mProgressLayoutSpecialitySearch.setVisibility(View.GONE);
    }

    @Override
    public int getNoChargeConsultation() {
        // Reported as an integer flag, 1 for no charge and 0 otherwise.
        if(mNoCharge.isChecked()){
            return 1;
        }else {
            return 0;
        }
    }

    @Override
    public void setSicknessCondition(SicknessCondition sicknessCondition) {
        // A value missing from getTypes() gives -1, and a position beyond the adapter's count is
        // also rejected; in both cases the current selection stays.
        int position = SicknessCondition.getTypes().indexOf(sicknessCondition);
        if(position>=0 && sicknessConditionAdapter.getCount() > position){
            mSicknessConditionSpinner.setSelection(position);
        }
    }

    @Override
    public void setProcedure(Procedure procedure) {
        // The same guard for procedures: an unknown procedure, or an index beyond the loaded
        // items, leaves the selection unchanged.
        int index = procedureAdapter.indexOfProcedure(procedure);
        if(index>=0 && procedureAdapter.getCount() > index){
            mProcedureSpinner.setSelection(index);
        }
    }

    @Override
    public void showClaimAmountError() {
        mILClaimAmount.setError(getString(R.string.error_amount));
    }

    @Override
    public String getCauseOfIllness() {
        return mCauseOfIllness.getText().toString();
    }

    @Override
    public void showProcedures(List<Procedure> procedures) {
        procedureAdapter.setItems(procedures);
        // preselect the procedure with code C00120, otherwise the first one
        int index = 0;
        // With codes A, C00120, B the loop stops at i = 1; with no match index stays 0. Setting
        // the selection lets the listener from setupProcedureSpinner copy that fee into the amount
        // when the selection changes.
        for (int i = 0; i < procedures.size(); i++) {
            Procedure proc = procedures.get(i);
            if("C00120".equals(proc.code())){
                index = i;
                break;
            }
        }
        mProcedureSpinner.setSelection(index);
    }

    @Override
    public String getNatureOfInjuries() {
        return mNatureOfInjuries.getText().toString();
    }

    @Override
    public void setCauseOfIllness(String name) {
        mCauseOfIllness.setText(name);
    }

    @Override
    protected void onViewInflated(View view) {
        // readArguments runs before the setup steps, which read isOnline and claimForm.
        super.onViewInflated(view);

        readArguments();

        setupNatureOfTreatmentList();
        setupNoChargeAndReferral();
        setupSicknessConditionSpinner();
        setupProcedureSpinner();
        setupSpecialityResults();
        updateClaimTypeVisibility();
    }

    @Override
    public String getConsultantName() {
        return  mNameOfConsultant.getText().toString();
    }

    @Override
    public void showCauseOfIllnessError() {
        mCauseOfIllness.setError(getString(R.string.enter_cause_of_illnes));
    }

    @Override
    public String getDateOfAccident() {
        return  mDateOfAccident.getText().toString();
    }

    @Override
    public void showSpecialitySearchProgress() {
        mProgressLayoutSpecialitySearch.setVisibility(View.VISIBLE);
        mSpecialityResultsCardView.setVisibility(View.GONE);
    }

    @Override
    public void setClaimAmount(String title) {
        // An amount supplied by the presenter is replaced by "0" while no charge is checked, and
        // the field is locked again either way.
        if(mNoCharge.isChecked()){
            mILClaimAmount.setText("0");
        }else {
            mILClaimAmount.setText(title);
        }
        mILClaimAmount.setEnabled(false);
        mILClaimAmount.setFocusEnabled(false);
    }

    @Override
    public void setReferralToSpecialistRequired(boolean require) {
        // Unlike the click handler this sets state directly and leaves the consultant fields as
        // they are.
        mACCBRequireReferralToSpecialist.setChecked(require);
        mVRequireReferralToSpecialistData.setVisibility(require ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sicknes_or_accident;
    }

    @Override
    public void showConsultantNameError() {
        mNameOfConsultant.setError(getString(R.string.enter_nature_of_consultant));
    }

    @Override
    public String getDoctorName() {
        // Returns the selected treatment natures joined by commas. If the last option is selected
        // but its recommendation text is blank, the result is "", the same as when nothing is
        // selected. Example: items X (selected), Y, Other (selected) with text "rest" give
        // "X,Other,rest", because the last item's name is added in the loop and the text after it.
        if(natureOfTreatmentAdapter.getItem(natureOfTreatmentAdapter.getItemCount()-1).isSelected()){
            if(TextUtils.isEmpty(mNatureOfGivenRecommendation.getText().toString().trim())){
                return "";
            }
        }
        List<String> natures = new ArrayList<String>();
        if(natureOfTreatmentAdapter.getItems()!=null){
            for (NatureOfTreatment nature : natureOfTreatmentAdapter.getItems()) {
                if(nature.isSelected()){
                    natures.add(nature.getName());
                }
            }
            if(natureOfTreatmentAdapter.getItem(natureOfTreatmentAdapter.getItemCount()-1).isSelected()){
                natures.add(mNatureOfGivenRecommendation.getText().toString().trim());
            }
        }
        return  TextUtils.join(",", natures);
    }

    @Override
    public SicknessCondition getSicknessCondition() {
        int position = mSicknessConditionSpinner.getSelectedItemPosition();
        int count = sicknessConditionAdapter.getCount();
        // A spinner with no valid selection, such as position -1, falls back to RECURRENT.
        if(position>=0 && position <count){
            return sicknessConditionAdapter.getItem(position);
        }
        return SicknessCondition.RECURRENT;
    }

    @Override
    public BigDecimal getAmount() {
        BigDecimal value;
        try {
            // The text passes through Double and then BigDecimal.valueOf, so "150.5" gives 150.5;
            // empty or non-numeric text throws, and the method then returns null.
            value = BigDecimal.valueOf((Double.valueOf(mILClaimAmount.getText().toString())));
        }catch (Exception e){
            value = null;
        }
        return value;
    }

    @Override
    public void showSpecialities(List<DoctorSpeciality> specialities, String currentQuery) {
        // The highlight is set before the items are replaced, so the rows are bound with the
        // current query.
        specialityResultsAdapter.setHighlightText(currentQuery);
        specialityResultsAdapter.replaceItems(specialities);
        mSpecialityResultsCardView.setVisibility(View.VISIBLE);
        mProgressLayoutSpecialitySearch.setVisibility(View.GONE);
    }

    @Override
    protected BaseClaimFormPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showSpecialityError() {
        mInputLayoutSpeciality.setError(getString(R.string.enter_name_of_speciality));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before the view lifecycle, so mPresenter exists by onViewCreated.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // Listeners are detached before super tears the view down, so no focus change or text
        // change reaches the presenter during destruction.
        mInputLayoutSpeciality.setCustomOnFocusChangeListener(null);
        resetSpecialityInput();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Only offline forms, isOnline 0, are saved on pause; null or 1 skip the save.
        if(isOnline!=null && isOnline == 0){
            mPresenter.onPauseSave();
        }
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the watcher is attached, the presenter initialised with form and mode,
        // this view attached, and only then procedures requested. A null insurance id sends -1L.
        setupSpecialitySearch();
        mPresenter.init(claimForm, isOnline);
        mInputLayoutSpeciality.setCustomOnFocusChangeListener(this::onSpecialityFocusChanged);
        mPresenter.setView(this);
        mPresenter.loadProcedures(claimForm.getCustomerInsurance().id()!=null?claimForm.getCustomerInsurance().id().longValue():-1L);
    }

    @Override
    public void showClaimAmountHint(String message) {
        mILClaimAmount.setAdditionalHint(message);
    }

    @Override
    public String getSpecialityName() {
        return mInputLayoutSpeciality.getText().toString();
    }

    @Override
    public void showNatures(List<NatureOfTreatment> natures) {
        natureOfTreatmentAdapter.replaceItems(natures);
    }

    @Override
    public void showNatureOfTreatmentError() {
        showError(getString(R.string.please_select_nature_of_treatment));
    }

    @Override
    public Procedure getProcedure() {
        int position = mProcedureSpinner.getSelectedItemPosition();
        int count = procedureAdapter.getCount();
        if(position>=0 && position <count){
            return procedureAdapter.getItem(position);
        }
        // With no valid selection the first loaded procedure is returned.
        return procedureAdapter.getItem(0);
    }

    @OnClick(R.id.tv_date_of_accident)
    public void redactDateOfAccident() {
        // The picker writes the chosen date into mDateOfAccident, whose text getDateOfAccident
        // returns.
        DateUtils2.showDatePicker(getActivity(), mDateOfAccident, 2);
    }

    @OnClick(R.id.bt_save)
    public void save() {
        // Only the no-charge flag is passed; the presenter reads the other values through this
        // view's getters.
        mPresenter.submitForm(mNoCharge.isChecked());
    }

    @Override
    public void showClaimSmall(ClaimFormSmall claimFormSmall) {
        // Opens the detail screen with the summary, keeping the same online flag and the form's
        // event id.
        replaceFragment(DetailClaimFormFragment.newInstance(getFragmentManager(), claimFormSmall, isOnline, claimForm.getEventId()), true, true);
    }

    @Override
    public void setConsultantName(String category) {
        mNameOfConsultant.setText(category);
    }

    @Override
    public void showInvalidIcd10CodeError() {
        showError(getString(R.string.error_for_invalid_icd_code));
        hideSoftKeyboard();
    }

    @Override
    public String getBackStackName() {
        // Matches the tag that newInstance looks up, so a fragment pushed under this name can be
        // found and reused.
        return SicknessOrAccidentClaimFragment.class.getSimpleName();
    }

    @Override
    public void setNatureOfInjuries(String reason) {
        mNatureOfInjuries.setText(reason);
    }

    @Override
    public void showSpeciality(String title) {
        // The watcher is detached while the chosen name is written, so the text change starts no
        // new search, then reattached for later typing.
        mInputLayoutSpeciality.removeTextWatcher();
        mInputLayoutSpeciality.setText(title);
        mSpecialityResultsCardView.setVisibility(View.GONE);
        mInputLayoutSpeciality.setTextWatcher(mSpecialityInputTextWatcher);
    }

    @Override
    public void showNatureOfInjuriesError() {
        mNatureOfInjuries.setError(getString(R.string.enter_nature_of_injuries));
    }
}
