/*
 * Connects a sickness-or-accident claim fragment to its inflated layout. The constructor finds
 * each required view by id, stores it in the fragment's fields, and wires the date-of-accident
 * text and the next button to the fragment's redactDateOfAccident and save methods. unbind
 * reverses this by clearing every field and both listeners, and it may run only once per binding.
 * The target field records whether the binding is still live, and the two saved views exist only
 * so unbind can detach their listeners.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.ProgressLayout;

public class SicknessOrAccidentClaimFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as the sign that the bindings were
   * already cleared.
   */
  private SicknessOrAccidentClaimFragment target;

  /**
   * Kept only so unbind can detach the click listener from the date-of-accident view; the
   * fragment's own mDateOfAccident field is nulled separately.
   */
  private View viewDateOfAccident;

  /**
   * The next button has no field on the fragment, so this reference is the only handle unbind has
   * for removing its listener.
   */
  private View viewNext;

  public SicknessOrAccidentClaimFragment_ViewBinding(final SicknessOrAccidentClaimFragment target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredView lookup throws if the id is absent from source, and the quoted text
    // names the field in that error message. Views typed only as View skip the type check.
    target.mViewSicknessHint = Utils.findRequiredView(source, R.id.tv_sickness_hint, "field 'mViewSicknessHint'");
    target.mIVArrowSickness = Utils.findRequiredViewAsType(source, R.id.iv_arrow_sickness, "field 'mIVArrowSickness'", ImageView.class);
    target.mViewSickness = Utils.findRequiredView(source, R.id.ll_sickness, "field 'mViewSickness'");
    target.mCauseOfIllness = Utils.findRequiredViewAsType(source, R.id.et_cause_of_illness, "field 'mCauseOfIllness'", InputLayout.class);
    target.mSicknessConditionSpinner = Utils.findRequiredViewAsType(source, R.id.sp_claim_condition, "field 'mSicknessConditionSpinner'", AppCompatSpinner.class);
    target.cbNatureOFTreatment = Utils.findRequiredViewAsType(source, R.id.cb_nature_of_treatment, "field 'cbNatureOFTreatment'", RecyclerView.class);
    target.mNatureOfGivenRecommendation = Utils.findRequiredViewAsType(source, R.id.et_nature_of_given_recommendation, "field 'mNatureOfGivenRecommendation'", InputLayout.class);
    target.mACCBRequireReferralToSpecialist = Utils.findRequiredViewAsType(source, R.id.accbtv_require_referral_to_specialist, "field 'mACCBRequireReferralToSpecialist'", AppCompatCheckedTextView.class);
    target.mVRequireReferralToSpecialistData = Utils.findRequiredView(source, R.id.ll_require_referral_to_specialist, "field 'mVRequireReferralToSpecialistData'");
    target.mNameOfConsultant = Utils.findRequiredViewAsType(source, R.id.et_name_of_consultant, "field 'mNameOfConsultant'", InputLayout.class);
    target.mViewAccidentHint = Utils.findRequiredView(source, R.id.tv_accident_hint, "field 'mViewAccidentHint'");
    target.mIVArrowAccident = Utils.findRequiredViewAsType(source, R.id.iv_arrow_accident, "field 'mIVArrowAccident'", ImageView.class);
    target.mViewAccident = Utils.findRequiredView(source, R.id.ll_accident, "field 'mViewAccident'");
    // One lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_date_of_accident, "field 'mDateOfAccident' and method 'redactDateOfAccident'");
    // castView fails if the view found under this id is not a TextView.
    target.mDateOfAccident = Utils.castView(view, R.id.tv_date_of_accident, "field 'mDateOfAccident'", TextView.class);
    viewDateOfAccident = view;
    // The debouncing listener collapses taps that arrive before the main thread re-enables it, so
    // a quick double tap calls redactDateOfAccident once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redactDateOfAccident();
      }
    });
    target.mNatureOfInjuries = Utils.findRequiredViewAsType(source, R.id.et_nature_of_injuries, "field 'mNatureOfInjuries'", InputLayout.class);
    target.mACCBSickness = Utils.findRequiredViewAsType(source, R.id.cb_sickness, "field 'mACCBSickness'", AppCompatCheckBox.class);
    target.mACCBAccident = Utils.findRequiredViewAsType(source, R.id.cb_accident, "field 'mACCBAccident'", AppCompatCheckBox.class);
    target.mNoCharge = Utils.findRequiredViewAsType(source, R.id.cb_no_charge, "field 'mNoCharge'", AppCompatCheckBox.class);
    target.mILClaimAmount = Utils.findRequiredViewAsType(source, R.id.et_claim_amount, "field 'mILClaimAmount'", InputLayout.class);
    target.mProcedureSpinner = Utils.findRequiredViewAsType(source, R.id.cb_procedures_icd10_codes, "field 'mProcedureSpinner'", AppCompatSpinner.class);
    target.mInputLayoutSpeciality = Utils.findRequiredViewAsType(source, R.id.il_speciality, "field 'mInputLayoutSpeciality'", InputLayout.class);
    target.mSpecialityResultsCardView = Utils.findRequiredViewAsType(source, R.id.cv_specialities, "field 'mSpecialityResultsCardView'", CardView.class);
    target.mSpecialityResultsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_specialities, "field 'mSpecialityResultsRecyclerView'", RecyclerView.class);
    target.mProgressLayoutSpecialitySearch = Utils.findRequiredViewAsType(source, R.id.pl_search_speciality, "field 'mProgressLayoutSpecialitySearch'", ProgressLayout.class);
    // Only the click method is bound here; no fragment field receives the next button.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'save'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    SicknessOrAccidentClaimFragment target = this.target;
    // A second unbind call lands here and throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means the binding is already marked as cleared if anything
    // below fails.
    this.target = null;

    // Nulling each field releases the view references the fragment would otherwise keep after its
    // view hierarchy is gone.
    target.mViewSicknessHint = null;
    target.mIVArrowSickness = null;
    target.mViewSickness = null;
    target.mCauseOfIllness = null;
    target.mSicknessConditionSpinner = null;
    target.cbNatureOFTreatment = null;
    target.mNatureOfGivenRecommendation = null;
    target.mACCBRequireReferralToSpecialist = null;
    target.mVRequireReferralToSpecialistData = null;
    target.mNameOfConsultant = null;
    target.mViewAccidentHint = null;
    target.mIVArrowAccident = null;
    target.mViewAccident = null;
    target.mDateOfAccident = null;
    target.mNatureOfInjuries = null;
    target.mACCBSickness = null;
    target.mACCBAccident = null;
    target.mNoCharge = null;
    target.mILClaimAmount = null;
    target.mProcedureSpinner = null;
    target.mInputLayoutSpeciality = null;
    target.mSpecialityResultsCardView = null;
    target.mSpecialityResultsRecyclerView = null;
    target.mProgressLayoutSpecialitySearch = null;

    // Both listeners are anonymous classes that capture target, so detaching them stops the views
    // from keeping the fragment reachable.
    viewDateOfAccident.setOnClickListener(null);
    viewDateOfAccident = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
