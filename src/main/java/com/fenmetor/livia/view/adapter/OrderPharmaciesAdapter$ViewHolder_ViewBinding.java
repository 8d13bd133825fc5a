/*
 * Binds the row views of an OrderPharmaciesAdapter.ViewHolder to its layout and releases them
 * later. The constructor looks up twenty-one views by resource id inside source and stores each
 * one in the matching holder field. unbind sets the same twenty-one fields back to null. The
 * holder is kept in a field so that unbind can reach it, and a null field is how a second unbind
 * call is detected and rejected.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.widgets.CustomFloatingActionButton;

public class OrderPharmaciesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set once in the constructor and cleared by unbind, which
   * treats null here as already unbound.
   */
  private OrderPharmaciesAdapter.ViewHolder target;

  /**
   * ViewHolder passes its item view as source. Each lookup is required: if an id is missing from
   * source, or the view is not of the given class, ButterKnife's Utils throws, and the quoted
   * field name appears in that error.
   */
  public OrderPharmaciesAdapter$ViewHolder_ViewBinding(OrderPharmaciesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.linearPharmacy = Utils.findRequiredViewAsType(source, R.id.ll_pharmacy, "field 'linearPharmacy'", LinearLayout.class);
    target.tvPharmacyLabel = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_label, "field 'tvPharmacyLabel'", TextView.class);
    target.tvPharmacyPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_phone_number, "field 'tvPharmacyPhoneNumber'", TextView.class);
    // The looked-up view is checked against the custom button class, not the platform
    // FloatingActionButton, so the layout must use that widget.
    target.fabPhone = Utils.findRequiredViewAsType(source, R.id.fab_pharmacy_admin_call, "field 'fabPhone'", CustomFloatingActionButton.class);
    target.mPharmacyPhotoImageView = Utils.findRequiredViewAsType(source, R.id.iv_pharmacy_photo, "field 'mPharmacyPhotoImageView'", ImageView.class);
    target.mPharmacyDoneImageView = Utils.findRequiredViewAsType(source, R.id.iv_done_arrow, "field 'mPharmacyDoneImageView'", ImageView.class);
    target.linearDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery_man, "field 'linearDelivery'", LinearLayout.class);
    target.tvDeliveryManName = Utils.findRequiredViewAsType(source, R.id.tv_delivery_man_name, "field 'tvDeliveryManName'", TextView.class);
    target.mDeliveryPhotoImageView = Utils.findRequiredViewAsType(source, R.id.iv_delivery_photo, "field 'mDeliveryPhotoImageView'", ImageView.class);
    target.linearCustomer = Utils.findRequiredViewAsType(source, R.id.ll_customer_man, "field 'linearCustomer'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.mCustomerPhotoImageView = Utils.findRequiredViewAsType(source, R.id.iv_customer_photo, "field 'mCustomerPhotoImageView'", ImageView.class);
    target.linearClinic = Utils.findRequiredViewAsType(source, R.id.ll_clinic, "field 'linearClinic'", LinearLayout.class);
    target.tvClinicName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_name, "field 'tvClinicName'", TextView.class);
    target.mClinicPhotoImageView = Utils.findRequiredViewAsType(source, R.id.iv_clinic_photo, "field 'mClinicPhotoImageView'", ImageView.class);
    target.linearDoctor = Utils.findRequiredViewAsType(source, R.id.ll_doctor, "field 'linearDoctor'", LinearLayout.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.mDoctorPhotoImageView = Utils.findRequiredViewAsType(source, R.id.iv_doctor_photo, "field 'mDoctorPhotoImageView'", ImageView.class);
    target.titlePrescription = Utils.findRequiredViewAsType(source, R.id.tv_title_prescription, "field 'titlePrescription'", TextView.class);
    target.cvDrugs = Utils.findRequiredViewAsType(source, R.id.cv_drug, "field 'cvDrugs'", CardView.class);
    target.mDrugsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_drugs, "field 'mDrugsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local first so its fields can still be cleared after the shared
    // field is nulled.
    OrderPharmaciesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before clearing the views makes any later unbind call fail at the check
    // above instead of repeating the work.
    this.target = null;

    // After this, the holder no longer references any of its row views through these fields. Code
    // that reads them after unbind sees null.
    target.linearPharmacy = null;
    target.tvPharmacyLabel = null;
    target.tvPharmacyPhoneNumber = null;
    target.fabPhone = null;
    target.mPharmacyPhotoImageView = null;
    target.mPharmacyDoneImageView = null;
    target.linearDelivery = null;
    target.tvDeliveryManName = null;
    target.mDeliveryPhotoImageView = null;
    target.linearCustomer = null;
    target.tvCustomerName = null;
    target.mCustomerPhotoImageView = null;
    target.linearClinic = null;
    target.tvClinicName = null;
    target.mClinicPhotoImageView = null;
    target.linearDoctor = null;
    target.tvDoctorName = null;
    target.mDoctorPhotoImageView = null;
    target.titlePrescription = null;
    target.cvDrugs = null;
    target.mDrugsRecyclerView = null;
  }
}
