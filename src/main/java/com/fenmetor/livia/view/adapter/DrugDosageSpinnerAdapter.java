/*
 * Lists Float dosage values through BaseListAdapter. Each row inflates item_drug_form and is
 * wrapped in a Holder, whose bind writes the value as text using one DecimalFormat shared by all
 * rows.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;

import java.text.DecimalFormat;
import java.util.List;

public class DrugDosageSpinnerAdapter extends BaseListAdapter<Float, DrugDosageSpinnerAdapter.Holder> {

    /**
     * The pattern "0.#" keeps at most one decimal place and drops a trailing zero. For example,
     * 2.0 shows as "2", 2.5 as "2.5", and 2.75 rounds to "2.8".
     */
    private static DecimalFormat decimalFormat = new DecimalFormat ("0.#");

    public DrugDosageSpinnerAdapter(Context context, List<Float> list) {
        super (context, list);
    }

    @Override int getLayoutId() {
        return R.layout.item_drug_form;
    }

    @Override Holder instantiateViewHolder(View itemView) {
        return new Holder (itemView);
    }

    public static class Holder extends BaseListAdapter.ItemViewHolder<Float> {

        @BindView(R.id.tv_drug_form_name) TextView tvDrugFormName;

        public Holder(View itemView) {
            super (itemView);
            ButterKnife.bind (this, itemView);
        }

        @Override public void bind(Float item) {
            super.bind (item);
            // A null item leaves the previous text in place, because the view is not cleared.
            if (item != null) {
                tvDrugFormName.setText (decimalFormat.format (item));
            }
        }
    }
}
