/*
 * Lists ICD-10 codes, each with a title and a selected or unselected icon, using the
 * choose_item_icd10_code layout. Each holder gets the adapter's listener at creation. When its row
 * is tapped, it reports the code it last bound. Selection is read from the code itself and is not
 * kept here.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.ICD10Code;

public class ChooseIcd10CodeRecylerAdapter extends BaseRecyclerAdapter<ICD10Code, ChooseIcd10CodeRecylerAdapter.ViewHolder> {

    public ChooseIcd10CodeRecylerAdapter(ItemActionListener<ICD10Code> listener){
        super(listener);
    }

    @Override
    protected void bindViewHolder(ChooseIcd10CodeRecylerAdapter.ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected int getLayoutRes(int viewType) {

         return R.layout.choose_item_icd10_code ;
    }

    @Override
    protected ChooseIcd10CodeRecylerAdapter.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view, listener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTitleTextView;

        @BindView(R.id.iv_selected_unselected)
        ImageView ivSelectedUnSelected;


        private ICD10Code code;

        ViewHolder(View itemView, ItemActionListener<ICD10Code> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row, not only the icon, is clickable.
            itemView.setOnClickListener(
                    view -> onItemClick(listener, view)
            );
        }

        private void onItemClick(ItemActionListener listener, View view) {
            if (listener != null) {
                // Passes the stored code as the first argument and null for the rest; the code is
                // null if the last bind got null.
                listener.onItemAction(code, null, null);
            }
        }

        void bind(ICD10Code code) {
            this.code = code;
            if (this.code != null) {
                // An empty or null full text leaves the title untouched, so it keeps whatever text
                // the view already had.
                if (!TextUtils.isEmpty(this.code.getFullText())) {
                    mTitleTextView.setText(this.code.getFullText());
                }

                // The icon follows the code's own selected flag, so the icon changes only when the
                // row is bound again.
                if(this.code.getSelected()){
                    ivSelectedUnSelected.setImageResource(R.drawable.ic_selected);
                }
                else {
                    ivSelectedUnSelected.setImageResource(R.drawable.ic_unselected);
                }
            }
        }

    }
}
