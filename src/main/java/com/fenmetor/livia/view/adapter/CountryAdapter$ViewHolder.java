/*
 * Holds the country name text and flag image of a country row. The constructor only passes the
 * item view up, and CountryAdapter$ViewHolder_ViewBinding fills both fields.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class CountryAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_country)
  TextView mCountryTextView;

  @BindView(R.id.iv_flag)
  ImageView mFlagImageView;

  protected CountryAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
