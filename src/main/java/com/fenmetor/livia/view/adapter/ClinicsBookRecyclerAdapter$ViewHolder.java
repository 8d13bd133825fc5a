/*
 * Holds references to the views of a detailed clinic row: avatar, name, address, reviews, work
 * time, two nested RecyclerViews, view count, three images, and the insurance and specialities
 * texts. The constructor only passes the item view up.
 * ClinicsBookRecyclerAdapter$ViewHolder_ViewBinding assigns the fields, and most of them stay null
 * when the layout lacks their id.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class ClinicsBookRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
  /**
   * Declared as a plain View, so any view type carrying the inner_parent id fits here.
   */
  @BindView(R.id.inner_parent)
  View parentView;

  @BindView(R.id.iv_clinic_avatar)
  ImageView avatarImageView;

  @BindView(R.id.tv_clinic_name)
  TextView tvName;

  @BindView(R.id.tv_clinic_address)
  TextView tvAddress;

  @BindView(R.id.tv_reviews)
  TextView tvReviews;

  @BindView(R.id.tv_work_time)
  TextView tvWorkTime;

  /**
   * This list is separate from innerRecyclerView; each is bound from its own id.
   */
  @BindView(R.id.rv_clinic_photos)
  RecyclerView rvClinicPhotos;

  @BindView(R.id.recycler_view)
  RecyclerView innerRecyclerView;

  @BindView(R.id.tv_view_count)
  TextView tvViewCount;

  @BindView(R.id.tv_view_txt)
  TextView tvView;

  @BindView(R.id.image_one)
  ImageView imageOne;

  @BindView(R.id.image_two)
  ImageView imageTwo;

  @BindView(R.id.image_three)
  ImageView imageThree;

  @BindView(R.id.tv_more_insurance)
  TextView tvMoreInsurannce;

  @BindView(R.id.ll_insurance_holder)
  LinearLayout llInsuranceHolder;

  @BindView(R.id.tv_insurance)
  TextView tvInsuranceText;

  @BindView(R.id.tv_doctor_specialities)
  TextView tvSpecialities;

  @BindView(R.id.tv_spe)
  TextView tvSpecialitiesText;

  @BindView(R.id.tv_more)
  TextView tvSpecialitiesMore;

  protected ClinicsBookRecyclerAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
