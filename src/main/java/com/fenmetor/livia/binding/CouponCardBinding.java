/*
 * Binds a coupon card layout whose root is itself a CardView, looking up each required child by ID
 * and keeping the text views a caller fills in. The static bind method checks the children in a
 * fixed order. On the first child that is absent, it throws with that ID's resource name instead
 * of returning a partial binding. Only the seven text views are stored; the other looked-up views
 * are checked for presence but not kept.
 */
package com.fenmetor.livia.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.antalika.pharmacy.R;

/**
 * Instances are created only through bind, so every stored field is non-null once the constructor
 * returns.
 */
public final class CouponCardBinding {

  @NonNull
  public final TextView tvAvailableIn;

  @NonNull
  public final TextView tvCouponUsed;

  @NonNull
  public final TextView tvCreatedTime;

  @NonNull
  public final TextView tvDateLabelled2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvValidTill;

  /**
   * Receives every view that bind verified but keeps only the seven text views; the root, card,
   * guideline, constraint layout, textView8 and tvDateLabelled are passed in and then dropped.
   */
  private CouponCardBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull androidx.cardview.widget.CardView cardCoupon, @NonNull Guideline glMiddle,
      @NonNull ConstraintLayout rlPatientInsuranceCompany, @NonNull TextView textView8,
      @NonNull TextView tvAvailableIn, @NonNull TextView tvCouponUsed,
      @NonNull TextView tvCreatedTime, @NonNull TextView tvDateLabelled,
      @NonNull TextView tvDateLabelled2, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvValidTill) {
    this.tvAvailableIn = tvAvailableIn;
    this.tvCouponUsed = tvCouponUsed;
    this.tvCreatedTime = tvCreatedTime;
    this.tvDateLabelled2 = tvDateLabelled2;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvValidTill = tvValidTill;
  }

  /**
   * The root must itself be a CardView, because it is cast to that type before any lookup; any
   * other view type fails with ClassCastException first.
   */
  @NonNull
  public static CouponCardBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the code below knows which
    // view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so the constructor
    // is reached only when all eleven lookups succeed.
    missingId: {
      // The card is the same object as rootView, so no lookup is done for it.
      androidx.cardview.widget.CardView cardCoupon = (androidx.cardview.widget.CardView) rootView;
      id = R.id.gl_middle;
      Guideline glMiddle = rootView.findViewById(id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.rl_patient_insurance_company;
      ConstraintLayout rlPatientInsuranceCompany = rootView.findViewById(id);
      if (rlPatientInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_available_in;
      TextView tvAvailableIn = rootView.findViewById(id);
      if (tvAvailableIn == null) {
        break missingId;
      }

      id = R.id.tv_coupon_used;
      TextView tvCouponUsed = rootView.findViewById(id);
      if (tvCouponUsed == null) {
        break missingId;
      }

      id = R.id.tv_created_time;
      TextView tvCreatedTime = rootView.findViewById(id);
      if (tvCreatedTime == null) {
        break missingId;
      }

      id = R.id.tv_date_labelled;
      TextView tvDateLabelled = rootView.findViewById(id);
      if (tvDateLabelled == null) {
        break missingId;
      }

      id = R.id.tv_date_labelled2;
      TextView tvDateLabelled2 = rootView.findViewById(id);
      if (tvDateLabelled2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_valid_till;
      TextView tvValidTill = rootView.findViewById(id);
      if (tvValidTill == null) {
        break missingId;
      }

      return new CouponCardBinding((androidx.cardview.widget.CardView) rootView, cardCoupon, glMiddle,
          rlPatientInsuranceCompany, textView8, tvAvailableIn, tvCouponUsed, tvCreatedTime,
          tvDateLabelled, tvDateLabelled2, tvName, tvStatus, tvValidTill);
    }
    // Reached only after a break. getResourceName gives a "package:type/entry" string, so a
    // missing tv_status yields a message ending in ":id/tv_status", and the later tv_valid_till
    // lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
