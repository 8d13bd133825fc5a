/*
 * Lists DrugForm values through BaseListAdapter, using the same item_drug_form row layout as the
 * dosage list. Each row's Holder shows a form's name by resolving the string resource id that the
 * DrugForm value carries, so the text follows the device locale.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.constants.DrugForm;

import java.util.List;

public class DrugFormsSpinnerAdapter extends BaseListAdapter<DrugForm, DrugFormsSpinnerAdapter.Holder> {

    public DrugFormsSpinnerAdapter(Context context, List<DrugForm> objects) {
        super (context, objects);
    }

    @Override int getLayoutId() {
        return R.layout.item_drug_form;
    }

    @Override Holder instantiateViewHolder(View itemView) {
        return new Holder (itemView);
    }

    public static class Holder extends BaseListAdapter.ItemViewHolder<DrugForm> {

        @BindView(R.id.tv_drug_form_name) TextView tvDrugFormName;

        public Holder(View itemView) {
            super (itemView);
            ButterKnife.bind (this, itemView);
        }

        @Override public void bind(DrugForm item) {
            super.bind (item);

            if (item != null) {
                // A null item leaves the row's previous text unchanged, because nothing is cleared
                // in that case.
                tvDrugFormName.setText (tvDrugFormName.getContext ().getString (item.getTypeNameResId ()));
            }
        }
    }
}
