/*
 * Connects each view field of DoctorsBookRecyclerAdapter.ViewHolder to the view with the matching
 * id in an inflated row, and later releases those references. ButterKnife.bind(this, itemView) in
 * the holder's constructor creates an instance of this class. Every lookup below therefore runs
 * once per holder, before the holder attaches its click listeners. Lookups made with
 * findRequiredView or findRequiredViewAsType throw when the id is missing; the optional ones and
 * the plain findViewById calls leave the field null instead. unbind undoes the constructor field
 * by field and may be called only once.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class DoctorsBookRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private DoctorsBookRecyclerAdapter.ViewHolder target;

  /**
   * Runs on the UI thread with source being the holder's item view; each assignment is an
   * independent lookup, so their order carries no dependency.
   */
  @UiThread
  public DoctorsBookRecyclerAdapter$ViewHolder_ViewBinding(DoctorsBookRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Plain findViewById, so a layout without inner_parent leaves parentView null; the holder's
    // constructor calls setOnClickListener on it right after binding, so every layout used with
    // this holder needs that id.
    target.parentView = source.findViewById(R.id.inner_parent);
    // Required lookup: ivFavGif must exist in each layout the holder is built from, because the
    // same ViewHolder class serves both row layouts the adapter inflates.
    target.ivFavGif = Utils.findRequiredViewAsType(source, R.id.iv_fav_gif, "field 'ivFavGif'", ImageView.class);
    // Optional lookup: a missing iv_doctor_avatar yields null instead of an exception, and the
    // string argument only names the field in error messages.
    target.avatarImageView = Utils.findOptionalViewAsType(source, R.id.iv_doctor_avatar, "field 'avatarImageView'", ImageView.class);
    target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_doctor_name, "field 'tvName'", TextView.class);
    target.blankView = Utils.findRequiredView(source, R.id.tv_blank_view, "field 'blankView'");
    target.tvConsultationFees = Utils.findOptionalViewAsType(source, R.id.tv_doctor_consultation_fees, "field 'tvConsultationFees'", TextView.class);
    target.tvConsultationFeesText = Utils.findRequiredViewAsType(source, R.id.tv_doctor_consultation_fees_txt, "field 'tvConsultationFeesText'", TextView.class);
    target.tvAddress = Utils.findOptionalViewAsType(source, R.id.tv_doctor_address, "field 'tvAddress'", TextView.class);
    target.tvSpecialities = Utils.findOptionalViewAsType(source, R.id.tv_doctor_specialities, "field 'tvSpecialities'", TextView.class);
    target.tvSpecialitiesText = Utils.findOptionalViewAsType(source, R.id.tv_spe, "field 'tvSpecialitiesText'", TextView.class);
    target.tvSpecialitiesMore = Utils.findOptionalViewAsType(source, R.id.tv_more, "field 'tvSpecialitiesMore'", TextView.class);
    target.tvDoctorExperience = Utils.findOptionalViewAsType(source, R.id.tv_doctor_experience, "field 'tvDoctorExperience'", TextView.class);
    target.tvReviews = Utils.findOptionalViewAsType(source, R.id.tv_reviews, "field 'tvReviews'", TextView.class);
    // Like parentView, a plain lookup that tolerates a missing id and does no type check.
    target.vDividerHor = source.findViewById(R.id.v_divider_hor);
    target.innerRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'innerRecyclerView'", RecyclerView.class);
    target.llConsultationFees = Utils.findOptionalViewAsType(source, R.id.ll_consultation_fees, "field 'llConsultationFees'", LinearLayout.class);
    target.ivInfo = Utils.findOptionalViewAsType(source, R.id.ib_info, "field 'ivInfo'", ImageView.class);
    target.ivLocationIcon = Utils.findOptionalViewAsType(source, R.id.iv_icon_location, "field 'ivLocationIcon'", ImageView.class);
    target.ivDummyIcon = Utils.findOptionalViewAsType(source, R.id.iv_icon_confirm, "field 'ivDummyIcon'", ImageView.class);
    target.rlLocation = Utils.findOptionalViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    target.llInsuranceHolder = Utils.findRequiredViewAsType(source, R.id.ll_insurance_holder, "field 'llInsuranceHolder'", LinearLayout.class);
    target.imageOne = Utils.findOptionalViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
    target.imageTwo = Utils.findOptionalViewAsType(source, R.id.image_two, "field 'imageTwo'", ImageView.class);
    target.ivViewCount = Utils.findOptionalViewAsType(source, R.id.iv_view_count, "field 'ivViewCount'", ImageView.class);
    target.imageThree = Utils.findOptionalViewAsType(source, R.id.image_three, "field 'imageThree'", ImageView.class);
    target.tvMoreInsurannce = Utils.findRequiredViewAsType(source, R.id.tv_more_insurance, "field 'tvMoreInsurannce'", TextView.class);
    target.rlSpec = Utils.findOptionalViewAsType(source, R.id.rl_spe, "field 'rlSpec'", RelativeLayout.class);
    target.mLlButtonHolder = Utils.findOptionalViewAsType(source, R.id.ll_button_holder_list, "field 'mLlButtonHolder'", LinearLayout.class);
    // The cast target is LinearLayout for this field and the next two button fields, matching
    // their declared types; a different view class at these ids makes the lookup throw rather than
    // return null.
    target.mIvConnectNow = Utils.findOptionalViewAsType(source, R.id.iv_connect_now, "field 'mIvConnectNow'", LinearLayout.class);
    target.ivScheduleLater = Utils.findOptionalViewAsType(source, R.id.iv_schedule_later, "field 'ivScheduleLater'", LinearLayout.class);
    target.btnBookAppointment = Utils.findOptionalViewAsType(source, R.id.btn_book_appointment, "field 'btnBookAppointment'", LinearLayout.class);
    target.tvDoctorQualification = Utils.findOptionalViewAsType(source, R.id.tv_doctor_qualification, "field 'tvDoctorQualification'", TextView.class);
    target.ivFav = Utils.findOptionalViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
    target.tvViewCount = Utils.findOptionalViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view_txt, "field 'tvView'", TextView.class);
    target.tvQualificationText = Utils.findRequiredViewAsType(source, R.id.tv_qualification, "field 'tvQualificationText'", TextView.class);
    target.tvInsuranceText = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsuranceText'", TextView.class);
    target.llShowRating = Utils.findRequiredViewAsType(source, R.id.ll_show_rating, "field 'llShowRating'", LinearLayout.class);
    target.tvStarRatingPro = Utils.findRequiredViewAsType(source, R.id.tv_star_rating_professionalism, "field 'tvStarRatingPro'", TextView.class);
    target.tvStartRatingPunch = Utils.findRequiredViewAsType(source, R.id.tv_star_rating_punctuality, "field 'tvStartRatingPunch'", TextView.class);
    target.tvStartRatingApp = Utils.findRequiredViewAsType(source, R.id.tv_star_rating_appearance, "field 'tvStartRatingApp'", TextView.class);
    target.rlNoRatingMessage = Utils.findRequiredViewAsType(source, R.id.rl_no_rating_message, "field 'rlNoRatingMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorsBookRecyclerAdapter.ViewHolder target = this.target;
    // A second call throws, so the owner must call unbind at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so this instance stops holding the holder before the fields
    // are cleared.
    this.target = null;

    // Every field set in the constructor is nulled here, optional ones included, so the holder
    // keeps no view references after unbinding; a field added to the constructor needs a matching
    // line here.
    target.parentView = null;
    target.ivFavGif = null;
    target.avatarImageView = null;
    target.tvName = null;
    target.blankView = null;
    target.tvConsultationFees = null;
    target.tvConsultationFeesText = null;
    target.tvAddress = null;
    target.tvSpecialities = null;
    target.tvSpecialitiesText = null;
    target.tvSpecialitiesMore = null;
    target.tvDoctorExperience = null;
    target.tvReviews = null;
    target.vDividerHor = null;
    target.innerRecyclerView = null;
    target.llConsultationFees = null;
    target.ivInfo = null;
    target.ivLocationIcon = null;
    target.ivDummyIcon = null;
    target.rlLocation = null;
    target.llInsuranceHolder = null;
    target.imageOne = null;
    target.imageTwo = null;
    target.ivViewCount = null;
    target.imageThree = null;
    target.tvMoreInsurannce = null;
    target.rlSpec = null;
    target.mLlButtonHolder = null;
    target.mIvConnectNow = null;
    target.ivScheduleLater = null;
    target.btnBookAppointment = null;
    target.tvDoctorQualification = null;
    target.ivFav = null;
    target.tvViewCount = null;
    target.tvView = null;
    target.tvQualificationText = null;
    target.tvInsuranceText = null;
    target.llShowRating = null;
    target.tvStarRatingPro = null;
    target.tvStartRatingPunch = null;
    target.tvStartRatingApp = null;
    target.rlNoRatingMessage = null;
  }
}
