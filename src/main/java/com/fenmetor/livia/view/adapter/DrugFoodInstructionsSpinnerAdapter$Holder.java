/*
 * Declares a holder for FoodInstruction items with one bound TextView on tv_drug_form_name; its
 * no-argument constructor passes null to the base holder as the item view.
 */
package com.fenmetor.livia.view.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.constants.FoodInstruction;

public class DrugFoodInstructionsSpinnerAdapter$Holder extends BaseListAdapter.ItemViewHolder<FoodInstruction> {

  @BindView(R.id.tv_drug_form_name) TextView tvDrugFormName;

  protected DrugFoodInstructionsSpinnerAdapter$Holder() {
    super(null);
  }
}
