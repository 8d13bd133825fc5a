/*
 * Supplies quantity choices for a list whose first entry is a disabled hint. createQuantityItems
 * builds the data: null at index 0, then quantities 1 to 1000 with step 1 and the order item's
 * measuring unit. The base adapter creates rows from item_quantity through instantiateViewHolder.
 * Holder.bindWithPosition draws position 0 as the hint in the secondary text color and each later
 * position as a formatted quantity, while isEnabled keeps the hint from being selected.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.presenter.model.QuantityItem;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class QuantityAdapterWithHeader extends BaseQuantityAdapter<QuantityItem, QuantityAdapterWithHeader.Holder> {

    public static class Holder extends BindableQuantityHolder<QuantityItem> {

        @BindView(R.id.tv_quantity)
        TextView mQuantityTextView;

        public Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @Override
        public void bindWithPosition(QuantityItem item, int position) {
            // The position, not the item, decides the header: index 0 holds null, so it must never
            // reach the quantity branch.
            if (position > 0) {
                // Example: quantity 3, step 1 and a blank unit give "3" with the plural packs
                // string, while quantity 1 uses pack; a non-blank unit goes to
                // FormatUtils.formatUnit with the quantity alone as a float, not quantity times
                // step.
                mQuantityTextView.setText(mQuantityTextView.getResources().getString(
                        R.string.quantity_string,
                        String.valueOf(item.quantity() * item.quantityStep()),
                        StringUtils.isBlank(item.quantityMeasuring()) ?
                                (item.quantity() > 1 ? mQuantityTextView.getContext().getString(R.string.packs) :
                                        mQuantityTextView.getContext().getString(R.string.pack)) :
                                FormatUtils.formatUnit(item.quantityMeasuring(), (float) item.quantity().intValue())));
                mQuantityTextView.setTextColor(mQuantityTextView.getResources().getColor(R.color.color_primary_text));
            } else {
                mQuantityTextView.setTextColor(mQuantityTextView.getResources().getColor(R.color.color_secondary_text));
                mQuantityTextView.setText(R.string.spinner_quantity_hint);
            }
        }

    }

    public QuantityAdapterWithHeader(Context context) {
        super(context, null);
    }


    @Override
    Holder instantiateViewHolder(View v) {
        return new Holder(v);
    }

    @Override
    int getLayoutId() {
        return R.layout.item_quantity;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    /**
     * orderItem must not be null, since its unit is read for each of the 1000 items.
     */
    public static List<QuantityItem> createQuantityItems(OrderItem orderItem){
        List<QuantityItem> items = new ArrayList<>();
        // position 0 is the hint header
        items.add(null);
        for (int i = 1; i <= 1000; i++) {
            items.add(QuantityItem
                    .builder()
                    .setQuantity(i)
                    .setQuantityStep(1)
                    .setQuantityMeasuring(orderItem.quantityMeasuring())
                    .build());
        }
        return items;
    }
}
