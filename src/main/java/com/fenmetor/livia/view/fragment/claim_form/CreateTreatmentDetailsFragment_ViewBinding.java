/*
 * Generated ButterKnife binding for CreateTreatmentDetailsFragment. The constructor looks up each
 * required view in the inflated layout, stores it in the fragment's package-visible fields and
 * makes the create button call target.create(). unbind reverses all of this.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.widgets.ImageTextTextView;
import com.fenmetor.livia.view.widgets.InputLayout;

public class CreateTreatmentDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private CreateTreatmentDetailsFragment target;

    private View createTreatmentButton;

    @UiThread
    public CreateTreatmentDetailsFragment_ViewBinding(final CreateTreatmentDetailsFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another type. The string names the field in
        // that error.
        target.mILAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'mILAmount'", InputLayout.class);
        target.ittDateTreatment = Utils.findRequiredViewAsType(source, R.id.itt_date_treatment, "field 'ittDateTreatment'", ImageTextTextView.class);
        target.mQuantitySpinner = Utils.findRequiredViewAsType(source, R.id.sp_treatment_quantity, "field 'mQuantitySpinner'", AppCompatSpinner.class);

        createTreatmentButton = Utils.findRequiredView(source, R.id.btn_create_treatment, "method 'create'");
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not reach
        // create twice.
        createTreatmentButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.create();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateTreatmentDetailsFragment target = this.target;
        // A second unbind fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mILAmount = null;
        target.ittDateTreatment = null;
        target.mQuantitySpinner = null;

        // Removing the listener drops the button's reference to the fragment before the field is
        // nulled.
        createTreatmentButton.setOnClickListener(null);
        createTreatmentButton = null;
    }
}
