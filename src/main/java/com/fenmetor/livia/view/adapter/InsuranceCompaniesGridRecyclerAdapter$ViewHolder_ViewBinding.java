/*
 * Binds the insurance grid cell's name TextView at construction and fails with
 * IllegalStateException if the layout lacks it. On unbind it clears both the target reference and
 * the field.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class InsuranceCompaniesGridRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InsuranceCompaniesGridRecyclerAdapter$ViewHolder target;

    public InsuranceCompaniesGridRecyclerAdapter$ViewHolder_ViewBinding(
            InsuranceCompaniesGridRecyclerAdapter$ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.mTitleTextView =
                Utils.findRequiredViewAsType(view, R.id.tv_doctor_insurance_name, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        InsuranceCompaniesGridRecyclerAdapter$ViewHolder insuranceCompaniesGridRecyclerAdapter$ViewHolder = target;
        if (insuranceCompaniesGridRecyclerAdapter$ViewHolder != null) {
            // Nulling target first means a second unbind finds null and throws
            // IllegalStateException instead of quietly repeating the work.
            this.target = null;
            insuranceCompaniesGridRecyclerAdapter$ViewHolder.mTitleTextView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
