/*
 * Binds the treatment-type fragment's three action cards and four layout-only views, and attaches
 * a click listener to each card that calls drugs, procedure or createPrescription on the fragment.
 * unbind clears the fields and listeners and throws if it is called a second time.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class TreatmentTypeFragment_ViewBinding implements Unbinder {
  private TreatmentTypeFragment target;

  /**
   * These three saved views let unbind detach listeners after the fragment's own fields are
   * nulled.
   */
  private View viewProcedure;

  private View viewDrugs;

  private View viewCreatePrescription;

  public TreatmentTypeFragment_ViewBinding(final TreatmentTypeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if btn_drugs is missing from source; castView then requires a CardView.
    view = Utils.findRequiredView(source, R.id.btn_drugs, "field 'mBtnDrugs' and method 'drugs'");
    target.mBtnDrugs = Utils.castView(view, R.id.btn_drugs, "field 'mBtnDrugs'", CardView.class);
    viewDrugs = view;
    // Debounced, so a burst of taps yields a single drugs call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drugs();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_procedure, "field 'mBtnProcedure' and method 'procedure'");
    target.mBtnProcedure = Utils.castView(view, R.id.btn_procedure, "field 'mBtnProcedure'", CardView.class);
    viewProcedure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.procedure();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_prescription, "field 'mBtnCreatePrescription' and method 'createPrescription'");
    target.mBtnCreatePrescription = Utils.castView(view, R.id.btn_create_prescription, "field 'mBtnCreatePrescription'", CardView.class);
    viewCreatePrescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createPrescription();
      }
    });
    // The temp cards and holders get no listener; the fragment only toggles their visibility.
    target.btnTempOne = Utils.findRequiredViewAsType(source, R.id.btn_temp_one, "field 'btnTempOne'", CardView.class);
    target.btnTemp = Utils.findRequiredViewAsType(source, R.id.btn_tenp, "field 'btnTemp'", CardView.class);
    target.mllTopHolder = Utils.findRequiredViewAsType(source, R.id.ll_top_holder, "field 'mllTopHolder'", LinearLayout.class);
    target.mLlBlankBottom = Utils.findRequiredViewAsType(source, R.id.ll_blank_bottom, "field 'mLlBlankBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TreatmentTypeFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnDrugs = null;
    target.mBtnProcedure = null;
    target.mBtnCreatePrescription = null;
    target.btnTempOne = null;
    target.btnTemp = null;
    target.mllTopHolder = null;
    target.mLlBlankBottom = null;

    // Detaching the listeners, which capture target, drops the last references from the cards back
    // to the fragment.
    viewDrugs.setOnClickListener(null);
    viewDrugs = null;
    viewProcedure.setOnClickListener(null);
    viewProcedure = null;
    viewCreatePrescription.setOnClickListener(null);
    viewCreatePrescription = null;
  }
}
