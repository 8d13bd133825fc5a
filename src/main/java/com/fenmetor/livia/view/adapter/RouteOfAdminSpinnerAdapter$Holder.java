/*
 * Holder for a route-of-administration list item with a single text view, tvDrugFormName, which
 * RouteOfAdminSpinnerAdapter$Holder_ViewBinding fills.
 */
package com.fenmetor.livia.view.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.constants.RouteOfAdministration;

public class RouteOfAdminSpinnerAdapter$Holder extends com.fenmetor.livia.view.adapter.BaseListAdapter.ItemViewHolder<RouteOfAdministration> {
  @BindView(R.id.tv_drug_form_name)
  TextView tvDrugFormName;

  protected RouteOfAdminSpinnerAdapter$Holder() {
    // The base holder is given null as its view.
    super(null);
  }
}
