/*
 * Lists Procedure search results, each row showing the procedure's full text with the current
 * search text passed to highlightMatch together with the title view. The parent
 * ProcedureSearchAdapter supplies highlightText, the listener and getItem. bindViewHolder hands
 * the current highlightText to every bind, so a row is highlighted again whenever it is rebound.
 * Taps report the procedure last bound to the row.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.Procedure;

public class ProcedureSearchRecyclerAdapter extends ProcedureSearchAdapter<Procedure, ProcedureSearchRecyclerAdapter.ViewHolder> {

    public ProcedureSearchRecyclerAdapter(ItemActionListener<Procedure> listener) {
        super(listener);
    }

    @Override
    protected void bindViewHolder(ProcedureSearchRecyclerAdapter.ViewHolder vh, int position, int viewType) {
        if (vh != null) {
            vh.bind(getItem(position), highlightText);
        }
    }

    @Override
    protected ProcedureSearchRecyclerAdapter.ViewHolder createViewHolder(View itemView, int viewType) {
        return new ProcedureSearchRecyclerAdapter.ViewHolder(itemView, listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        // Uses the item_medicine row layout; only its tv_title view is bound here.
        return R.layout.item_medicine;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private Procedure procedure;

        @BindView(R.id.tv_title)
        TextView mTitleTextView;


        ViewHolder(View itemView, ItemActionListener<Procedure> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setClickable(true);
            itemView.setOnClickListener(v -> onItemClick(listener, v));
        }

        private void onItemClick(ItemActionListener listener, View v) {
            if (listener != null) {
                listener.onItemAction(procedure, null, null);
            }
        }

        /**
         * A null procedure skips the title update, so the view keeps whatever text an earlier bind
         * left, while a click then reports null.
         */
        void bind(Procedure procedure, String highlightText) {
            this.procedure = procedure;
            if (procedure != null) {
                highlightMatch(mTitleTextView, procedure.getFullText(), highlightText);
            }
        }

    }

}
