/*
 * Holds the views of one doctor row in an appointment booking list: avatar, name, address,
 * qualifications, specialities, fees, ratings, insurance views, favourite marks and action
 * buttons. DoctorBookAppointmentLIstAdapter$ViewHolder_ViewBinding fills all 40 fields; nothing
 * here binds them. That binding lets many of the fields stay null when the layout lacks their id.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class DoctorBookAppointmentLIstAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_doctor_avatar) ImageView avatarImageView;

    @BindView(R.id.tv_doctor_qualification) TextView tvDoctorQualification;

    @BindView(R.id.tv_view_count) TextView tvViewCount;

    /**
     * Typed as plain View, so any widget may carry this id; the binding still requires it.
     */
    @BindView(R.id.tv_blank_view) View blankView;

    @BindView(R.id.ll_insurance_holder) LinearLayout llInsuranceHolder;

    @BindView(R.id.ll_show_rating) LinearLayout llShowRating;

    /**
     * A list nested inside the row. The binding treats it as optional, so it may be null.
     */
    @BindView(R.id.recycler_view) RecyclerView innerRecyclerView;

    /**
     * Public, unlike most fields here, so code outside this package can reach it and the
     * iv_fav_gif view below.
     */
    @BindView(R.id.iv_fav) public ImageView ivFav;

    @BindView(R.id.rl_no_rating_message) RelativeLayout rlNoRatingMessage;

    @BindView(R.id.iv_fav_gif) public ImageView ivFavGif;

    @BindView(R.id.iv_schedule_later) LinearLayout ivScheduleLater;

    @BindView(R.id.image_one) ImageView imageOne;

    @BindView(R.id.image_three) ImageView imageThree;

    @BindView(R.id.image_two) ImageView imageTwo;

    @BindView(R.id.tv_more_insurance) TextView tvMoreInsurannce;

    @BindView(R.id.tv_doctor_name) TextView tvName;

    @BindView(R.id.tv_doctor_address) TextView tvAddress;

    @BindView(R.id.tv_reviews) TextView tvReviews;

    @BindView(R.id.tv_doctor_consultation_fees) TextView tvConsultationFees;

    @BindView(R.id.ib_info) ImageView ivInfo;

    @BindView(R.id.rl_location) RelativeLayout rlLocation;

    @BindView(R.id.iv_icon_location) ImageView ivLocationIcon;

    @BindView(R.id.tv_doctor_consultation_fees_txt) TextView tvConsultationFeesText;

    @BindView(R.id.tv_doctor_specialities) TextView tvSpecialities;

    @BindView(R.id.tv_spe) TextView tvSpecialitiesText;

    @BindView(R.id.tv_more) TextView tvSpecialitiesMore;

    @BindView(R.id.tv_doctor_experience) TextView tvDoctorExperience;

    @BindView(R.id.v_divider_hor) View vDividerHor;

    @BindView(R.id.ll_consultation_fees) LinearLayout llConsultationFees;

    @BindView(R.id.btn_book_appointment) LinearLayout btnBookAppointment;

    @BindView(R.id.iv_icon_confirm) ImageView ivDummyIcon;

    @BindView(R.id.ll_button_holder_list) LinearLayout mLlButtonHolder;

    @BindView(R.id.iv_connect_now) LinearLayout mIvConnectNow;

    /**
     * Bound with a bare findViewById, so it is null rather than an error when the layout lacks
     * inner_parent.
     */
    @BindView(R.id.inner_parent) View parentView;

    @BindView(R.id.tv_qualification) TextView tvQualificationText;

    @BindView(R.id.tv_insurance) TextView tvInsuranceText;

    /**
     * The binding requires all three star rating texts, so they are never null once bound.
     */
    @BindView(R.id.tv_star_rating_professionalism) TextView tvStarRatingPro;

    @BindView(R.id.tv_star_rating_punctuality) TextView tvStartRatingPunch;

    @BindView(R.id.tv_star_rating_appearance) TextView tvStartRatingApp;

    @BindView(R.id.tv_view_txt) TextView tvView;

    protected DoctorBookAppointmentLIstAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
