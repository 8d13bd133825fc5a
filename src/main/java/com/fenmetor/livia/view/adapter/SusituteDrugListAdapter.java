/*
 * Lists substitute drug offers as rows with the brand, the manufacturer, a price line and a
 * colored savings or loss percentage, and reports a tap on a row to the listener. The overrides
 * give the row layout, create a holder for each row view, and bind the DrugOfferDto at each
 * position. On every bind the holder rewrites every text and resets the click handler, so a
 * recycled row never keeps a previous offer's data.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.DrugOfferDto;

public class SusituteDrugListAdapter extends BaseRecyclerAdapter<DrugOfferDto, SusituteDrugListAdapter.ViewHolder> {

    public SusituteDrugListAdapter(ItemActionListener<DrugOfferDto> listener) {
        super(listener);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bindDrugListItem(getItem(position));
        }
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        // listener comes from the base adapter and is handed to each holder for click callbacks.
        return new ViewHolder(itemView, listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.layout_drug_susitute_item;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;

        @BindView(R.id.tv_quantity_measure)
        TextView tvQuantityMeasure;

        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;

        @BindView(R.id.tv_profit_loss)
        TextView tvProfitLoss;

        @BindView(R.id.ll_view_holder)
        LinearLayout mLlView;

        private ItemActionListener<DrugOfferDto> listener;

        public ViewHolder(View itemView, ItemActionListener<DrugOfferDto> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        /**
         * drugOfferDto is used without a null check, so each item at a bound position must be
         * non-null.
         */
        public void bindDrugListItem(DrugOfferDto drugOfferDto) {
            tvBrandName.setText(drugOfferDto.getBrandName());
            tvCompanyName.setText(drugOfferDto.getManufacturerCompany());
            // The price line is the price, a space, the kes_tab string, then quantityMeasuring, or
            // the pack string when quantityMeasuring is empty. For price 45 and an empty unit, the
            // text is 45, a space, the kes_tab text, then the pack text.
            tvQuantityMeasure.setText(
                    drugOfferDto.getPrice() + " " + tvQuantityMeasure.getContext().getString(R.string.kes_tab) + (TextUtils.isEmpty(drugOfferDto.getQuantityMeasuring()) ? tvQuantityMeasure.getContext().getString(R.string.pack) :
                            drugOfferDto.getQuantityMeasuring())

            );

            // Savings of 0 skip the block and clear the previous text. Unlike the add
            // list, 0 never reads "Loss 0%".
            if (drugOfferDto.getSavings() != 0) {

                int profiltLoss = drugOfferDto.getSavings();

                // Positive savings are shown in the selected-radio color. For example, 8 gives
                // "Save 8%".
                if (profiltLoss > 0) {
                    tvProfitLoss.setText("Save " + profiltLoss + "%");
                    tvProfitLoss.setTextColor(tvProfitLoss.getResources().getColor(R.color.radio_text_selected_color));
                } else {
                    // Only negative values reach this branch. For example, -5 becomes "-5", then
                    // "5", and the row shows "Loss 5%" in red.
                    String loss = String.valueOf(profiltLoss);

                    // the loss is shown without its minus sign
                    if (loss.contains("-")) {
                        loss = loss.replace("-", "");
                    }

                    tvProfitLoss.setText("Loss " + loss + "%");
                    tvProfitLoss.setTextColor(tvProfitLoss.getResources().getColor(R.color.color_red));

                }

            } else {
                tvProfitLoss.setText("");
            }

            // The handler is set anew on every bind, so a recycled row reports the offer it
            // currently shows. The listener receives the offer and the row layout.
            mLlView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemAction(drugOfferDto, mLlView, "");
                }
            });
        }
    }
}
