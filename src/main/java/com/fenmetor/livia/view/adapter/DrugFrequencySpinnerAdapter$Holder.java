/*
 * Declares an Integer item holder bound to tv_drug_form_name; its no-argument constructor passes
 * null to the base holder as the item view.
 */
package com.fenmetor.livia.view.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class DrugFrequencySpinnerAdapter$Holder extends BaseListAdapter.ItemViewHolder<Integer> {

  @BindView(R.id.tv_drug_form_name) TextView tvDrugFormName;

  protected DrugFrequencySpinnerAdapter$Holder() {
    super(null);
  }
}
