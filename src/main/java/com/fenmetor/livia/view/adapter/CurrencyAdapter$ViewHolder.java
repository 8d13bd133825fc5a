/*
 * Holds the one text view of a currency row, looked up from tv_currency; the field keeps the name
 * mCountryTextView and is set by CurrencyAdapter$ViewHolder_ViewBinding.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class CurrencyAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_currency)
  TextView mCountryTextView;

  protected CurrencyAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
