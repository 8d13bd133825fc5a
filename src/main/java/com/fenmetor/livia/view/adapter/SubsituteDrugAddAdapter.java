/*
 * Shows drug offers as cards with the brand, the manufacturer, a price line and a colored savings
 * or loss percentage, and reports a tap on a card to the listener given to the constructor. The
 * overrides supply the row layout, build a holder for each row view, and fill that holder with the
 * DrugOffer at a position. The holder writes every text field on each bind and replaces the click
 * handler, so a recycled card shows only the offer it now holds.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.DrugOffer;

public class SubsituteDrugAddAdapter extends BaseRecyclerAdapter<DrugOffer, SubsituteDrugAddAdapter.ViewHolder> {
    public SubsituteDrugAddAdapter(ItemActionListener<DrugOffer> listener) {
        super(listener);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bindDrugAddItem(getItem(position));
        }
    }

    @Override
    protected SubsituteDrugAddAdapter.ViewHolder createViewHolder(View itemView, int viewType) {
        // listener is the base adapter's field. Each holder keeps its own reference to it for
        // click callbacks.
        return new SubsituteDrugAddAdapter.ViewHolder(itemView, listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.layout_drug_susitute_item_add;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;

        @BindView(R.id.tv_quantity)
        TextView tvQuantity;

        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;

        @BindView(R.id.tv_profit_loss)
        TextView tvProfitLoss;

        @BindView(R.id.cv_view_holder)
        CardView rlViewHolder;


        private ItemActionListener<DrugOffer> listener;

        public ViewHolder(View itemView, ItemActionListener<DrugOffer> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }


        /**
         * v is not forwarded. The card itself goes to the listener, which is the same view here
         * because the handler is set on rlViewHolder.
         */
        private void onRowClicked(DrugOffer drugOfferDto, View v) {
            listener.onItemAction(drugOfferDto, rlViewHolder,"");
        }

        /**
         * A null offer leaves the row unchanged. Any exception thrown while filling the views is
         * caught and logged with a debug tag, so one bad row does not stop the list from binding.
         */
        public void bindDrugAddItem(DrugOffer drugOfferDto) {
            if (drugOfferDto != null) {


                try {
                    tvBrandName.setText(drugOfferDto.getBrandName());
                    tvCompanyName.setText(drugOfferDto.getManufacturerCompany());

                    // The price line is built from the price, a space, the kes_tab string, and
                    // then a unit. The unit is quantityMeasuring when it is non-empty, otherwise
                    // the pack string. For price 120 and unit "strip", the text is 120, a space,
                    // the kes_tab text, then strip.
                    tvQuantity.setText(
                            drugOfferDto.getPrice() + " " + tvQuantity.getContext().getString(R.string.kes_tab) +
                                    (TextUtils.isEmpty(drugOfferDto.getQuantityMeasuring()) ? tvQuantity.getContext().getString(R.string.pack)
                                            : drugOfferDto.getQuantityMeasuring())
                    );

                    // Null savings clear the profit/loss text.
                    if (drugOfferDto.getSavings() != null) {
                        // getSavings() is known to be non-null here, so it can be unboxed.
                        int profiltLoss = drugOfferDto.getSavings();

                        // Only a strictly positive value counts as a saving. Zero falls to the
                        // else branch and shows "Loss 0%" in red.
                        if (profiltLoss > 0) {
                            tvProfitLoss.setText("Save " + profiltLoss + "%");
                            tvProfitLoss.setTextColor(tvProfitLoss.getResources().getColor(R.color.radio_text_selected_color));
                        } else {
                            // A value of -12 becomes the string "-12", then "12", and the row
                            // shows "Loss 12%".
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

                    // The handler is set on every bind, so a recycled card reports the offer it
                    // currently shows.
                    rlViewHolder.setOnClickListener(v -> {
                        onRowClicked(drugOfferDto, v);
                    });


                } catch (Exception e) {
                    Log.d("mOnItemClickListener", e.getMessage());
                }
            }
        }
    }
}
