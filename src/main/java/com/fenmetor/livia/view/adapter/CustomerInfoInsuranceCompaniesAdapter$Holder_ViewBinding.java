/*
 * Wires the three views of a CustomerInfoInsuranceCompaniesAdapter.Holder to their ids in an item
 * view and clears them again. The constructor does the lookups, and unbind undoes them; unbind may
 * run only once per instance.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class CustomerInfoInsuranceCompaniesAdapter$Holder_ViewBinding implements Unbinder {
  private CustomerInfoInsuranceCompaniesAdapter.Holder target;

  public CustomerInfoInsuranceCompaniesAdapter$Holder_ViewBinding(CustomerInfoInsuranceCompaniesAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing or holds another widget type, and the quoted
    // string names the field in that error.
    target.mInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'mInsuranceName'", TextView.class);
    target.mMembershipNumber = Utils.findRequiredViewAsType(source, R.id.tv_insurance_number, "field 'mMembershipNumber'", TextView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_insurance_avatar, "field 'mAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw before any
    // view is touched.
    CustomerInfoInsuranceCompaniesAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInsuranceName = null;
    target.mMembershipNumber = null;
    target.mAvatar = null;
  }
}
