/*
 * Connects DiagnosisHistoryForClaimFragment's two view fields and three click handlers to views
 * found in the inflated layout, and undoes all of it on unbind.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.widgets.InputLayout;

public class DiagnosisHistoryForClaimFragment_ViewBinding implements Unbinder {
  private DiagnosisHistoryForClaimFragment target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View viewDateWasFirstDiagnosis;

  private View viewNext;

  private View viewGetDataFromClaimsHistory;

  public DiagnosisHistoryForClaimFragment_ViewBinding(
      final DiagnosisHistoryForClaimFragment target, View source) {
    this.target = target;

    View view;
    // The date label is both a field and a click target, so it is looked up once and reused for
    // both; findRequiredView throws if the id is missing, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_date_was_first_diagnosis, "field 'mDateWasFirstDiagnosis' and method 'redactDateWasFirstDiagnosis'");
    target.mDateWasFirstDiagnosis = Utils.castView(view, R.id.tv_date_was_first_diagnosis, "field 'mDateWasFirstDiagnosis'", TextView.class);
    viewDateWasFirstDiagnosis = view;
    // DebouncingOnClickListener drops a rapid repeat click, so one tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redactDateWasFirstDiagnosis();
      }
    });
    // The treatment input has no click handler, so only its field is assigned, checked to be an
    // InputLayout.
    target.mDetailsPreviousTreatment = Utils.findRequiredViewAsType(source, R.id.et_details_previous_treatment, "field 'mDetailsPreviousTreatment'", InputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_data_from_claims_history, "method 'getDateFromClaimsHistory'");
    viewGetDataFromClaimsHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getDateFromClaimsHistory();
      }
    });
  }

  @Override
  public void unbind() {
    DiagnosisHistoryForClaimFragment target = this.target;
    // A second unbind fails here because target is cleared at the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it holding views after they are gone.
    target.mDateWasFirstDiagnosis = null;
    target.mDetailsPreviousTreatment = null;

    // Removing listeners stops the views holding the fragment through the handlers.
    viewDateWasFirstDiagnosis.setOnClickListener(null);
    viewDateWasFirstDiagnosis = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewGetDataFromClaimsHistory.setOnClickListener(null);
    viewGetDataFromClaimsHistory = null;
  }
}
