/*
 * Lists claim types for a spinner, each row showing the claim's localized name. The base list
 * adapter drives it through two hooks: the row layout id and a factory for holders. Each holder
 * fills in its text when bound.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.constants.TypeOfClaim;

import java.util.List;

public class TypeOfClaimSpinnerAdapter extends BaseListAdapter<TypeOfClaim, TypeOfClaimSpinnerAdapter.Holder> {

    public TypeOfClaimSpinnerAdapter(Context context, List<TypeOfClaim> claims) {
        super(context, claims);
    }

    @Override
    Holder instantiateViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    int getLayoutId() {
        return R.layout.item_type_of_claims;
    }

    public static class Holder extends ItemViewHolder<TypeOfClaim> {
        @BindView(R.id.tv_drug_form_name)
        TextView tvDrugFormName;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(TypeOfClaim claim) {
            // The base bind runs first; a null claim then leaves the text from any earlier bind.
            super.bind(claim);
            if (claim != null) {
                // The claim supplies a string resource id, which is resolved through the view's
                // context so that the current locale applies.
                tvDrugFormName.setText(tvDrugFormName.getContext().getString(claim.getNameResId()));
            }
        }
    }
}
