/*
 * Fills the fields of a ViewFavrouiteDoctorListAdapter$ViewHolder from a row view and clears them
 * again. The constructor looks each view up by id under three rules: plain findViewById leaves the
 * field null when the id is absent, findOptionalViewAsType also leaves it null but casts to the
 * field's type, and findRequiredViewAsType or findRequiredView throws IllegalStateException naming
 * the field. unbind nulls every field once; a second call throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ViewFavrouiteDoctorListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null here means the bindings were already
     * cleared.
     */
    private ViewFavrouiteDoctorListAdapter$ViewHolder target;

    /**
     * source is the row view; lookups run against it and its descendants, so the ids must be in
     * the inflated row layout.
     */
    public ViewFavrouiteDoctorListAdapter$ViewHolder_ViewBinding(ViewFavrouiteDoctorListAdapter$ViewHolder target, View source) {
        this.target = target;

        // parentView and vDividerHor use findViewById without a field name, so a missing id simply
        // leaves them null with no message.
        target.parentView = source.findViewById(R.id.inner_parent);
        // Optional lookups: rows whose layout omits these views keep null fields, so code reading
        // them must check for null.
        target.avatarImageView = Utils.findOptionalViewAsType(source, R.id.iv_doctor_avatar, "field 'avatarImageView'", ImageView.class);
        target.tvName = Utils.findOptionalViewAsType(source, R.id.tv_doctor_name, "field 'tvName'", TextView.class);
        target.tvConsultationFees = Utils.findOptionalViewAsType(source, R.id.tv_doctor_consultation_fees, "field 'tvConsultationFees'", TextView.class);

        // Required: a layout without tv_doctor_consultation_fees_txt throws IllegalStateException
        // here, naming field 'tvConsultationFeesText' in the message.
        target.tvConsultationFeesText = Utils.findRequiredViewAsType(source, R.id.tv_doctor_consultation_fees_txt, "field 'tvConsultationFeesText'", TextView.class);
        target.tvAddress = Utils.findOptionalViewAsType(source, R.id.tv_doctor_address, "field 'tvAddress'", TextView.class);
        target.tvSpecialities = Utils.findOptionalViewAsType(source, R.id.tv_doctor_specialities, "field 'tvSpecialities'", TextView.class);
        target.tvSpecialitiesText = Utils.findOptionalViewAsType(source, R.id.tv_spe, "field 'tvSpecialitiesText'", TextView.class);
        // findRequiredView returns a plain View, so blankView may be any view type.
        target.blankView = Utils.findRequiredView(source, R.id.tv_blank_view, "field 'blankView'");
        target.tvSpecialitiesMore = Utils.findOptionalViewAsType(source, R.id.tv_more, "field 'tvSpecialitiesMore'", TextView.class);
        target.tvDoctorExperience = Utils.findOptionalViewAsType(source, R.id.tv_doctor_experience, "field 'tvDoctorExperience'", TextView.class);
        target.tvReviews = Utils.findOptionalViewAsType(source, R.id.tv_reviews, "field 'tvReviews'", TextView.class);
        target.vDividerHor = source.findViewById(R.id.v_divider_hor);
        target.innerRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'innerRecyclerView'", RecyclerView.class);
        target.llConsultationFees = Utils.findOptionalViewAsType(source, R.id.ll_consultation_fees, "field 'llConsultationFees'", LinearLayout.class);
        target.ivInfo = Utils.findOptionalViewAsType(source, R.id.ib_info, "field 'ivInfo'", ImageView.class);
        target.ivLocationIcon = Utils.findOptionalViewAsType(source, R.id.iv_icon_location, "field 'ivLocationIcon'", ImageView.class);
        target.ivDummyIcon = Utils.findOptionalViewAsType(source, R.id.iv_icon_confirm, "field 'ivDummyIcon'", ImageView.class);
        target.rlLocation = Utils.findOptionalViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
        target.imageOne = Utils.findOptionalViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
        target.imageTwo = Utils.findOptionalViewAsType(source, R.id.image_two, "field 'imageTwo'", ImageView.class);
        // tvInsuranceText and tvMoreInsurannce are required while the image slots around them are
        // optional; a wrong view type at an optional id still fails, since the cast is checked.
        target.tvInsuranceText = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsuranceText'", TextView.class);
        target.imageThree = Utils.findOptionalViewAsType(source, R.id.image_three, "field 'imageThree'", ImageView.class);
        target.tvMoreInsurannce = Utils.findRequiredViewAsType(source, R.id.tv_more_insurance, "field 'tvMoreInsurannce'", TextView.class);
        target.mLlButtonHolder = Utils.findOptionalViewAsType(source, R.id.ll_button_holder_list, "field 'mLlButtonHolder'", LinearLayout.class);
        target.mIvConnectNow = Utils.findOptionalViewAsType(source, R.id.iv_connect_now, "field 'mIvConnectNow'", LinearLayout.class);
        target.ivScheduleLater = Utils.findOptionalViewAsType(source, R.id.iv_schedule_later, "field 'ivScheduleLater'", LinearLayout.class);
        target.btnBookAppointment = Utils.findOptionalViewAsType(source, R.id.btn_book_appointment, "field 'btnBookAppointment'", LinearLayout.class);
        target.tvDoctorQualification = Utils.findOptionalViewAsType(source, R.id.tv_doctor_qualification, "field 'tvDoctorQualification'", TextView.class);
        target.ivFav = Utils.findOptionalViewAsType(source, R.id.iv_fav, "field 'ivFav'", ImageView.class);
        target.tvViewCount = Utils.findOptionalViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
        // From here on every lookup is required, covering the view text, qualification label,
        // insurance holder, rating lines and no-rating message.
        target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view_txt, "field 'tvView'", TextView.class);
        target.tvQualificationText = Utils.findRequiredViewAsType(source, R.id.tv_qualification, "field 'tvQualificationText'", TextView.class);
        target.llInsuranceHolder = Utils.findRequiredViewAsType(source, R.id.ll_insurance_holder, "field 'llInsuranceHolder'", LinearLayout.class);

        target.llShowRating = Utils.findRequiredViewAsType(source,R.id.ll_show_rating, "field 'llShowRating'",LinearLayout.class);
        target.tvStarRatingPro = Utils.findRequiredViewAsType(source,R.id.tv_star_rating_professionalism, "field 'tvStarRatingPro'", TextView.class);
        target.tvStartRatingPunch = Utils.findRequiredViewAsType(source,R.id.tv_star_rating_punctuality, "field 'tvStartRatingPunch'", TextView.class);
        target.tvStartRatingApp = Utils.findRequiredViewAsType(source,R.id.tv_star_rating_appearance, "field 'tvStartRatingApp'", TextView.class);
        target.rlNoRatingMessage = Utils.findRequiredViewAsType(source,R.id.rl_no_rating_message, "field 'rlNoRatingMessage'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled first and the same holder cleared below.
        ViewFavrouiteDoctorListAdapter$ViewHolder target = this.target;
        if (target == null) {
            // Calling unbind twice reaches this branch, since the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Every field set in the constructor is nulled, releasing the holder's references to
            // the row's views; the fields stay null until a new binding is made.
            target.parentView = null;
            target.avatarImageView = null;
            target.tvName = null;
            target.tvConsultationFees = null;
            target.tvConsultationFeesText = null;
            target.tvAddress = null;
            target.tvSpecialities = null;
            target.tvSpecialitiesText = null;
            target.blankView = null;
            target.tvSpecialitiesMore = null;
            target.tvDoctorExperience = null;
            target.tvReviews = null;
            target.vDividerHor = null;
            target.innerRecyclerView = null;
            target.llConsultationFees = null;
            target.ivInfo = null;
            target.ivLocationIcon=null;
            target.ivDummyIcon=null;
            target.rlLocation = null;
            target.imageOne = null;
            target.imageTwo = null;
            target.tvInsuranceText = null;
            target.imageThree = null;
            target.tvMoreInsurannce = null;
            target.mLlButtonHolder = null;
            target.mIvConnectNow = null;
            target.ivScheduleLater = null;
            target.btnBookAppointment = null;
            target.tvDoctorQualification = null;
            target.ivFav = null;
            target.tvViewCount = null;
            target.tvView = null;
            target.tvQualificationText = null;
            target.llInsuranceHolder = null;
            target.llShowRating = null;
            target.tvStarRatingPro = null;
            target.tvStartRatingPunch = null;
            target.tvStartRatingApp = null;
            target.rlNoRatingMessage = null;

        }
    }
}
