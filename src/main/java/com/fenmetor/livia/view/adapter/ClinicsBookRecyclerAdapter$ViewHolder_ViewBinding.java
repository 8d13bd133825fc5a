package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

/**
 * Connects ClinicsBookRecyclerAdapter$ViewHolder to a row view by looking up each of its nineteen
 * fields by id, and nulls them all again on unbind. Most lookups are optional: a layout without
 * that id leaves the field null, so code using the field must check for null. tvView,
 * tvMoreInsurannce, llInsuranceHolder and tvInsuranceText are required, and construction fails
 * when any of them is absent. unbind can run only once.
 */
public class ClinicsBookRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClinicsBookRecyclerAdapter$ViewHolder target;

  public ClinicsBookRecyclerAdapter$ViewHolder_ViewBinding(ClinicsBookRecyclerAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // A plain findViewById with no type check and no error, so parentView is null when the id is
    // missing.
    target.parentView = source.findViewById(R.id.inner_parent);
    // An optional lookup: it yields null when the id is absent, but a view of another type under
    // this id still raises an error.
    target.avatarImageView = Utils.findOptionalViewAsType(source, R.id.iv_clinic_avatar, "field 'avatarImageView'", ImageView.class);
    target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_clinic_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findOptionalViewAsType(source, R.id.tv_clinic_address, "field 'tvAddress'", TextView.class);
    target.tvReviews = Utils.findOptionalViewAsType(source, R.id.tv_reviews, "field 'tvReviews'", TextView.class);
    target.tvWorkTime = Utils.findOptionalViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    target.rvClinicPhotos = Utils.findOptionalViewAsType(source, R.id.rv_clinic_photos, "field 'rvClinicPhotos'", RecyclerView.class);
    target.innerRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'innerRecyclerView'", RecyclerView.class);
    target.tvViewCount = Utils.findOptionalViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
    // A required lookup: construction throws if tv_view_txt is missing, unlike the optional fields
    // around it.
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view_txt, "field 'tvView'", TextView.class);
    target.imageOne = Utils.findOptionalViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
    target.imageTwo = Utils.findOptionalViewAsType(source, R.id.image_two, "field 'imageTwo'", ImageView.class);
    target.imageThree = Utils.findOptionalViewAsType(source, R.id.image_three, "field 'imageThree'", ImageView.class);
    // The insurance "more" text, its holder layout and its label are all required, so every layout
    // used with this holder must include the three of them.
    target.tvMoreInsurannce = Utils.findRequiredViewAsType(source, R.id.tv_more_insurance, "field 'tvMoreInsurannce'", TextView.class);
    target.llInsuranceHolder = Utils.findRequiredViewAsType(source, R.id.ll_insurance_holder, "field 'llInsuranceHolder'", LinearLayout.class);
    target.tvInsuranceText = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsuranceText'", TextView.class);
    target.tvSpecialities = Utils.findOptionalViewAsType(source, R.id.tv_doctor_specialities, "field 'tvSpecialities'", TextView.class);
    target.tvSpecialitiesText = Utils.findOptionalViewAsType(source, R.id.tv_spe, "field 'tvSpecialitiesText'", TextView.class);
    target.tvSpecialitiesMore = Utils.findOptionalViewAsType(source, R.id.tv_more, "field 'tvSpecialitiesMore'", TextView.class);
  }

  @Override
  public void unbind() {
    ClinicsBookRecyclerAdapter$ViewHolder target = this.target;
    // this.target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
    target.avatarImageView = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvReviews = null;
    target.tvWorkTime = null;
    target.rvClinicPhotos = null;
    target.innerRecyclerView = null;
    target.tvViewCount = null;
    target.tvView = null;
    target.imageOne = null;
    target.imageTwo = null;
    target.imageThree = null;
    target.tvMoreInsurannce = null;
    target.llInsuranceHolder = null;
    target.tvInsuranceText = null;
    target.tvSpecialities = null;
    target.tvSpecialitiesText = null;
    target.tvSpecialitiesMore = null;
  }
}
