/*
 * Feeds a list of SicknessCondition values to a list view, each item drawn from item_drug_form
 * with one text view. BaseListAdapter uses getLayoutId for the layout and instantiateViewHolder to
 * wrap each view. Holder then shows the condition's name, looked up from its string resource id.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.constants.SicknessCondition;

import java.util.List;

public class SicknessConditionSpinnerAdapter extends BaseListAdapter<SicknessCondition,SicknessConditionSpinnerAdapter.Holder > {

    public SicknessConditionSpinnerAdapter(Context context, List<SicknessCondition> list) {
        super(context, list);
    }

    @Override
    int getLayoutId() {
        return R.layout.item_drug_form;
    }

    @Override
     Holder instantiateViewHolder(View inflate) {
        return new Holder(inflate);
    }

    public static class Holder extends BaseListAdapter.ItemViewHolder<SicknessCondition> {
        @BindView(R.id.tv_drug_form_name)
        TextView tvDrugFormName;

        public Holder(View view) {
            super(view);
            // The views are bound in the constructor, so tvDrugFormName is set before bind can
            // write to it.
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(SicknessCondition item) {
            // The base holder's bind runs first, and it runs for null items too.
            super.bind(item);
            if (item != null) {
                // getNameResId gives a string resource id, which is resolved through the text
                // view's own context.
                tvDrugFormName.setText(tvDrugFormName.getContext().getString(item.getNameResId()));
            }
        }
    }
}
