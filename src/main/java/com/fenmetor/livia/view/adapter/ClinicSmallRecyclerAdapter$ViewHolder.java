/*
 * Holds the name, address and avatar views of a small clinic row. The constructor only passes the
 * item view up; ClinicSmallRecyclerAdapter$ViewHolder_ViewBinding fills the three fields.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class ClinicSmallRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_clinic_small_name)
  TextView tvName;

  @BindView(R.id.tv_clinic_small_address)
  TextView tvAddress;

  @BindView(R.id.iv_clinic_small_avatar)
  ImageView mImageView;

  protected ClinicSmallRecyclerAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
