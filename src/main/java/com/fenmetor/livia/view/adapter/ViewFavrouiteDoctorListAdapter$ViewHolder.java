/*
 * Holds the views of one favourite-doctor row: avatar, name, fees, address, specialities,
 * experience, reviews, insurance images, action buttons, favourite icon, view count and rating
 * lines. The constructor only stores the item view; the fields are filled by
 * ViewFavrouiteDoctorListAdapter$ViewHolder_ViewBinding, which looks each one up by the id in its
 * BindView annotation.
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

public class ViewFavrouiteDoctorListAdapter$ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Fields are package-private so the binding class in the same package can assign and clear
     * them; after unbind they are all null.
     */
    @BindView(R.id.inner_parent)
    View parentView;

    @BindView(R.id.iv_doctor_avatar)
    ImageView avatarImageView;

    @BindView(R.id.tv_doctor_name)
    TextView tvName;

    @BindView(R.id.tv_doctor_consultation_fees)
    TextView tvConsultationFees;

    @BindView(R.id.tv_doctor_consultation_fees_txt)
    TextView tvConsultationFeesText;

    @BindView(R.id.tv_doctor_address)
    TextView tvAddress;

    @BindView(R.id.tv_doctor_specialities)
    TextView tvSpecialities;

    @BindView(R.id.tv_spe)
    TextView tvSpecialitiesText;

    @BindView(R.id.tv_blank_view)
    View blankView;

    @BindView(R.id.tv_more)
    TextView tvSpecialitiesMore;

    @BindView(R.id.tv_doctor_experience)
    TextView tvDoctorExperience;

    @BindView(R.id.tv_reviews)
    TextView tvReviews;

    @BindView(R.id.v_divider_hor)
    View vDividerHor;

    @BindView(R.id.recycler_view)
    RecyclerView innerRecyclerView;

    @BindView(R.id.ll_consultation_fees)
    LinearLayout llConsultationFees;

    @BindView(R.id.ib_info)
    ImageView ivInfo;

    @BindView(R.id.iv_icon_location)
    ImageView ivLocationIcon;


    @BindView(R.id.iv_icon_confirm)
    ImageView ivDummyIcon;


    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;

    @BindView(R.id.image_one)
    ImageView imageOne;

    @BindView(R.id.image_two)
    ImageView imageTwo;

    /**
     * tvInsuranceText, tvMoreInsurannce and llInsuranceHolder are required bindings while the
     * three insurance images are optional, so the images may be null.
     */
    @BindView(R.id.tv_insurance)
    TextView tvInsuranceText;

    @BindView(R.id.image_three)
    ImageView imageThree;

    @BindView(R.id.tv_more_insurance)
    TextView tvMoreInsurannce;

    @BindView(R.id.ll_button_holder_list)
    LinearLayout mLlButtonHolder;

    @BindView(R.id.iv_connect_now)
    LinearLayout mIvConnectNow;

    @BindView(R.id.iv_schedule_later)
    LinearLayout ivScheduleLater;

    @BindView(R.id.btn_book_appointment)
    LinearLayout btnBookAppointment;

    @BindView(R.id.tv_doctor_qualification)
    TextView tvDoctorQualification;

    @BindView(R.id.iv_fav)
    ImageView ivFav;

    @BindView(R.id.tv_view_count)
    TextView tvViewCount;

    @BindView(R.id.tv_view_txt)
    TextView tvView;

    @BindView(R.id.tv_qualification)
    TextView tvQualificationText;

    @BindView(R.id.ll_insurance_holder)
    LinearLayout llInsuranceHolder;

    @BindView(R.id.ll_show_rating)
    LinearLayout llShowRating;

    /**
     * The three star-rating lines and the no-rating message are required by the binding, so a row
     * layout lacking any of them fails when bound.
     */
    @BindView(R.id.tv_star_rating_professionalism)
    TextView tvStarRatingPro;

    @BindView(R.id.tv_star_rating_punctuality)
    TextView tvStartRatingPunch;

    @BindView(R.id.tv_star_rating_appearance)
    TextView tvStartRatingApp;

    @BindView(R.id.rl_no_rating_message)
    RelativeLayout rlNoRatingMessage;

    /**
     * Protected, so instances come from this package or from subclasses; the item view is kept by
     * RecyclerView.ViewHolder.
     */
    protected ViewFavrouiteDoctorListAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
