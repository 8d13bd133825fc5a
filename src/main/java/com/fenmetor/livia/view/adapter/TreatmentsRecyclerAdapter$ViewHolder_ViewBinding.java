/*
 * Connects the views of a treatment list row to the fields of its view holder, and disconnects
 * them later. The constructor looks up each view by id inside the inflated row and stores it on
 * the holder. Unbind drops those references by nulling them, and may run only once per binding.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class TreatmentsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private TreatmentsRecyclerAdapter.ViewHolder target;

  @UiThread
  public TreatmentsRecyclerAdapter$ViewHolder_ViewBinding(TreatmentsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view is
    // not a TextView, so a layout missing any of these views fails when the row is built.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_treatment_date, "field 'mTvDate'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_treatment_status, "field 'mTvStatus'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_treatment_amount, "field 'mTvAmount'", TextView.class);
    target.mTvProcedure = Utils.findRequiredViewAsType(source, R.id.tv_treatment_procedure, "field 'mTvProcedure'", TextView.class);
    target.mTvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_treatment_quantity, "field 'mTvQuantity'", TextView.class);
    // The delete control is only needed as a plain View, so no type check is made for it.
    target.mVDelete = Utils.findRequiredView(source, R.id.v_treatment_delete, "field 'mVDelete'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TreatmentsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder fields so that any later call fails the check above.
    this.target = null;

    target.mTvDate = null;
    target.mTvStatus = null;
    target.mTvAmount = null;
    target.mTvProcedure = null;
    target.mTvQuantity = null;
    target.mVDelete = null;
  }
}
