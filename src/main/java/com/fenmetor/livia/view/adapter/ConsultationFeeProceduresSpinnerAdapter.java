/*
 * Adapts a list of Procedure items to rows built from the item_drug_form layout, each row showing
 * the procedure's full text. indexOfProcedure finds an item's position by its code rather than by
 * object identity.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.Procedure;

import java.util.List;

public class ConsultationFeeProceduresSpinnerAdapter extends BaseListAdapter<Procedure, ConsultationFeeProceduresSpinnerAdapter.Holder> {

    public ConsultationFeeProceduresSpinnerAdapter(Context context, List<Procedure> procedures) {
        super(context, procedures);
    }

    @Override
    Holder instantiateViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    int getLayoutId() {
        return R.layout.item_drug_form;
    }

    /**
     * Returns the first index whose code equals procedure.code(). It returns -1 when the list is
     * null, when the given code is null, or when nothing matches. For example, items with codes A,
     * B, B and a procedure with code B give 1. Items whose own code is null never match.
     */
    public int indexOfProcedure(Procedure procedure) {
        if(getItems() == null || procedure.code() == null){
            return -1;
        }
        for (int i = 0; i < getItems().size(); i++) {
            if(procedure.code().equals(getItems().get(i).code())){
                return i;
            }
        }
        return -1;
    }   
    
    public static class Holder extends ItemViewHolder<Procedure> {

        @BindView(R.id.tv_drug_form_name)
        TextView tvDrugFormName;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(Procedure item) {
            // super.bind runs before the text is set. A null item leaves the text from the
            // previous bind in place.
            super.bind(item);

            if (item != null) {
                tvDrugFormName.setText(item.getFullText());
            }
        }
    }
}
