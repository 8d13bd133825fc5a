/*
 * Shows a list of treatments, one row per item, and reports row taps and delete taps to two
 * separate listeners. The base adapter supplies items by position; this adapter creates holders
 * wired to both listeners and passes each holder its item and position on bind. The holder keeps
 * the bound item and position so its click handlers can report them. Its bind step chooses which
 * rows to show by whether the treatment has an order, a drug or a procedure.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.DrugBase;
import com.fenmetor.livia.presenter.model.Treatment;
import com.fenmetor.livia.utils.DateUtils2;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.utils.SpanUtils;

public class TreatmentsRecyclerAdapter extends BaseRecyclerAdapter<Treatment, TreatmentsRecyclerAdapter.ViewHolder> {

    /**
     * Receives delete taps with the item and its bound position; when null, delete taps do
     * nothing.
     */
    private PositionClickListener<Treatment> deleteListener;

    /**
     * The item listener goes to the base class and may be null; it is read back as the inherited
     * listener when holders are created.
     */
    public TreatmentsRecyclerAdapter(@Nullable ItemActionListener<Treatment> listener, PositionClickListener<Treatment> deleteListener) {
        super(listener);
        this.deleteListener = deleteListener;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_treatment;
    }

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view, listener, deleteListener);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        // A null holder is skipped rather than bound.
        if (holder != null) {
            holder.bind(getItem(position), position);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_treatment_date)
        TextView mTvDate;

        @BindView(R.id.tv_treatment_status)
        TextView mTvStatus;

        @BindView(R.id.tv_treatment_amount)
        TextView mTvAmount;

        @BindView(R.id.tv_treatment_procedure)
        TextView mTvProcedure;

        @BindView(R.id.tv_treatment_quantity)
        TextView mTvQuantity;

        @BindView(R.id.v_treatment_delete)
        View mVDelete;

        private Treatment treatment;

        /**
         * Position captured at the last bind, not looked up at click time, so a delete reports
         * where the item was when it was last bound.
         */
        private int position;

        public ViewHolder(View itemView, final ItemActionListener<Treatment> listener, final PositionClickListener<Treatment> deleteListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setClickable(true);
            // Row taps report only when both a listener and a bound treatment exist; the delete
            // control has its own handler so the two kinds of tap are reported separately.
            itemView.setOnClickListener(v -> onItemClick(listener, v));
            mVDelete.setOnClickListener(v -> onDeleteClick(deleteListener, v));
        }

        private void onItemClick(ItemActionListener<Treatment> listener, View v) {
            if (listener != null && treatment != null) {
                listener.onItemAction(treatment, null, null);
            }
        }

        /**
         * Unlike row taps, this does not check the treatment, so a delete tap on a holder bound to
         * null reports null together with its stored position.
         */
        private void onDeleteClick(PositionClickListener<Treatment> deleteListener, View v) {
            if (deleteListener != null) {
                deleteListener.onPositionClick(treatment, position);
            }
        }

        /**
         * Stores the item and position first so the click handlers see them even when the item is
         * null; in that case no view is touched and the row keeps whatever an earlier bind showed.
         */
        public void bind(Treatment treatment, int position) {
            this.treatment = treatment;
            this.position = position;

            if (treatment != null) {
                // Delete shows only for editable statuses; the procedure branch below hides it
                // again in every case.
                mVDelete.setVisibility(this.treatment.treatmentStatus().isEditable() ? View.VISIBLE : View.GONE);
                mTvDate.setText(DateUtils2.formatDate(this.treatment.date()));

                // The amount text comes from the treatment using the row's context and is shown
                // after a localized label.
                String amt = treatment.amountWithCurrency(mTvAmount.getContext());
                SpanUtils.setLabelValue(mTvAmount.getContext().getString(R.string.treatment_amount_hint), amt, mTvAmount);
                // A missing quantity hides the quantity row here; a present one is filled, but its
                // visibility is left for the branches below to set.
                if(this.treatment.quantity() != null)
                SpanUtils.setLabelValue(mTvQuantity.getContext().getString(R.string.treatment_quantity_hint),
                        this.treatment.quantity()!= null ? String.valueOf(this.treatment.quantity()) : null, mTvQuantity);
                else
                    mTvQuantity.setVisibility(View.GONE);

                // Order rows need a non-null order id. The procedure row shows the order id
                // formatted with the self-collect short index, or with an empty string when that
                // index is absent. The quantity row is reused for the order's drugs joined by
                // commas, so two drugs with full values A and B give A,B, and that row shows only
                // if the text is non-empty. The amount row is hidden. When there is no order, drug
                // or procedure, the procedure and amount rows keep the visibility the previous
                // bind left.
                if (this.treatment.order()!=null && this.treatment.order().id() != null){
                    String selfCollect = "";
                    if(this.treatment.order().selfCollect() != null)
                        selfCollect = this.treatment.order().selfCollect().getShortIndex();

                    SpanUtils.setLabelWithSuffix(mTvProcedure.getContext().getString(R.string.treatment_order_hint),
                            mTvProcedure.getContext().getString(R.string.treatment_order_id_hint),
                            mTvProcedure.getContext().getString(R.string.treatment_order_id_formatted, this.treatment.order().id(), selfCollect),
                            mTvProcedure);
                    String orderDrugs = FormatUtils.join(this.treatment.orderDrugs(), ",", DrugBase::getFullValue);
                    mTvQuantity.setText(orderDrugs);

                    mTvProcedure.setVisibility(View.VISIBLE);
                    mTvQuantity.setVisibility(TextUtils.isEmpty(orderDrugs)?View.GONE: View.VISIBLE);
                    mTvAmount.setVisibility(View.GONE);


                } else if (this.treatment.drug() != null){
                    // Drug rows show the drug name with its label, show the amount, and show the
                    // quantity only when it is set.
                    SpanUtils.setLabelValueTypeface(mTvProcedure.getContext().getString(R.string.treatment_drugs_hint), this.treatment.drug().name(), mTvProcedure);
                    mTvProcedure.setVisibility(View.VISIBLE);
                    mTvAmount.setVisibility(View.VISIBLE);
                    mTvQuantity.setVisibility(this.treatment.quantity() != null ? View.VISIBLE : View.GONE);

                } else if (this.treatment.procedure() != null){
                    // Procedure rows follow the drug rows but use the procedure's full text, and
                    // they always hide delete, overriding the editable check above.
                    SpanUtils.setLabelValueTypeface(mTvProcedure.getContext().getString(R.string.treatment_procedure_hint),
                            this.treatment.procedure().getFullText(), mTvProcedure);
                    mTvProcedure.setVisibility(View.VISIBLE);
                    mTvAmount.setVisibility(View.VISIBLE);
                    mTvQuantity.setVisibility(this.treatment.quantity() != null ? View.VISIBLE : View.GONE);
                    mVDelete.setVisibility(View.GONE);

                }
            }
        }
    }

}
