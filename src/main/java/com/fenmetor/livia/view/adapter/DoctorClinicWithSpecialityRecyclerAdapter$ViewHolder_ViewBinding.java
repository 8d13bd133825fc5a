/*
 * Connects a clinic row holder to its item view. The constructor looks up six ids under the source
 * view and assigns each one, with its type checked, to the holder's package-private fields. The
 * unbind method then drops all six references. After that the holder must not touch its views
 * until it is bound again.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class DoctorClinicWithSpecialityRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorClinicWithSpecialityRecyclerAdapter$ViewHolder target;

  public DoctorClinicWithSpecialityRecyclerAdapter$ViewHolder_ViewBinding(
      DoctorClinicWithSpecialityRecyclerAdapter$ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this required lookup fail at bind time, so a
    // layout change surfaces at once.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.llClinic = Utils.findRequiredViewAsType(source, R.id.ll_clinic, "field 'llClinic'", LinearLayout.class);
    target.ivClinicIcon = Utils.findRequiredViewAsType(source, R.id.iv_clinic_avatar, "field 'ivClinicIcon'", ImageView.class);
    target.tvClinicName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_name, "field 'tvClinicName'", TextView.class);
    target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
    // The nested list is found like any other view; only the reference is stored, and no adapter
    // is attached here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_specialities, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DoctorClinicWithSpecialityRecyclerAdapter$ViewHolder target = this.target;
    // Clearing twice is an error, so the owner must call unbind once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets the holder before it clears the fields, so a failed call cannot leave it
    // half-cleared and reusable.
    this.target = null;

    target.ivDelete = null;
    target.llClinic = null;
    target.ivClinicIcon = null;
    target.tvClinicName = null;
    target.tvClinicAddress = null;
    target.recyclerView = null;
  }
}
