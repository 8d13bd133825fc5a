/*
 * Row holder with one title view, tv_title. mTitleTextView is filled by
 * SmallPharmaciesSearchRecyclerAdapter$ViewHolder_ViewBinding, not by this constructor.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class SmallPharmaciesSearchRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_title)
  TextView mTitleTextView;

  protected SmallPharmaciesSearchRecyclerAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
