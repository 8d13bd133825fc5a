/*
 * Binds the insurance list of a CustomerInfoFragment on top of the base profile-and-map binding
 * and clears it again; the constructor binds the base first, and unbind releases it last.
 */
package com.fenmetor.livia.view.fragment.customer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment_ViewBinding;

public class CustomerInfoFragment_ViewBinding extends BaseProfileWithSmallMapFragment_ViewBinding {
    private CustomerInfoFragment target;

    public CustomerInfoFragment_ViewBinding(CustomerInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        // Required lookup: a missing id or a view that is not a RecyclerView throws
        // IllegalStateException.
        target.mInsuranceCompanies = Utils.findRequiredViewAsType(source, R.id.rv_insurances, "field 'mInsuranceCompanies'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomerInfoFragment target = this.target;
        // Throws on a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInsuranceCompanies = null;

        super.unbind();
    }
}
