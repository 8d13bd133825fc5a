/*
 * Generated ButterKnife binding for DetailsTreatmentFragment. The constructor looks up every
 * required view in the inflated layout and assigns it into the fragment's fields. The save button
 * is both stored as mViewSaveTreatment and wired to target.save(). unbind nulls each field and
 * detaches the click listener.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.widgets.ImageTextTextView;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.ProgressLayout;

public class DetailsTreatmentFragment_ViewBinding implements Unbinder {
    /**
     * Set back to null by unbind; a null value means the bindings were already released.
     */
    private DetailsTreatmentFragment target;

    /**
     * Kept so that unbind can remove its click listener.
     */
    private View saveButton;

    @UiThread
    public DetailsTreatmentFragment_ViewBinding(final DetailsTreatmentFragment target, View source) {
        this.target = target;

        // The untyped lookup returns a plain View; it still throws if the id is missing from the
        // layout.
        target.mViewRoot = Utils.findRequiredView(source, R.id.v_treatment_details_root, "field 'mViewRoot'");
        // Typed lookups throw when the view is absent or has a different class. The quoted text
        // names the field in that error.
        target.mILAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'mILAmount'", InputLayout.class);
        target.ittDateTreatment = Utils.findRequiredViewAsType(source, R.id.itt_date_treatment, "field 'ittDateTreatment'", ImageTextTextView.class);
        target.vProcedure = Utils.findRequiredView(source, R.id.ll_treatment_procedure_details, "field 'vProcedure'");
        target.mVProceduresSearch = Utils.findRequiredView(source, R.id.v_procedures_search, "field 'mVProceduresSearch'");
        target.mInputLayoutProcedure = Utils.findRequiredViewAsType(source, R.id.il_procedure, "field 'mInputLayoutProcedure'", InputLayout.class);
        target.mProcedureResultsCardView = Utils.findRequiredViewAsType(source, R.id.cv_procedures, "field 'mProcedureResultsCardView'", CardView.class);
        target.mProcedureResultsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_procedures, "field 'mProcedureResultsRecyclerView'", RecyclerView.class);
        target.mProgressLayoutProcedureSearch = Utils.findRequiredViewAsType(source, R.id.pl_search_procedure, "field 'mProgressLayoutProcedureSearch'", ProgressLayout.class);
        target.mQuantitySpinner = Utils.findRequiredViewAsType(source, R.id.sp_treatment_quantity, "field 'mQuantitySpinner'", AppCompatSpinner.class);
        target.llDrug = Utils.findRequiredView(source, R.id.ll_treatment_drug, "field 'llDrug'");
        target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'tvDrugName'", TextView.class);
        target.mDrugFormsSpinner = Utils.findRequiredViewAsType(source, R.id.sp_drug_forms, "field 'mDrugFormsSpinner'", AppCompatSpinner.class);
        // A single lookup serves both the field and the click method, and the description names
        // both for the error message.
        saveButton = Utils.findRequiredView(source, R.id.btn_save, "field 'mViewSaveTreatment' and method 'save'");
        target.mViewSaveTreatment = saveButton;
        // The debouncing listener ignores rapid repeat taps, so one burst of clicks reaches save
        // only once.
        saveButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailsTreatmentFragment target = this.target;
        // Calling unbind twice throws instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared before the fields are nulled, so any later unbind call hits the
        // check above.
        this.target = null;

        // Each bound field is nulled so the fragment keeps no reference to the destroyed view
        // tree.
        target.mViewRoot = null;
        target.mILAmount = null;
        target.ittDateTreatment = null;
        target.vProcedure = null;
        target.mVProceduresSearch = null;
        target.mInputLayoutProcedure = null;
        target.mProcedureResultsCardView = null;
        target.mProcedureResultsRecyclerView = null;
        target.mProgressLayoutProcedureSearch = null;
        target.mQuantitySpinner = null;
        target.llDrug = null;
        target.tvDrugName = null;
        target.mDrugFormsSpinner = null;
        target.mViewSaveTreatment = null;

        // The listener is detached so the button no longer refers to the fragment through
        // target.save().
        saveButton.setOnClickListener(null);
        saveButton = null;
    }
}
