/*
 * Adds an add generic view to the base order row. The view's visibility is set after all base bind
 * steps, using the base genericAllowed flag and the stored orderItem.
 */
package com.fenmetor.livia.view.adapter.view_holders;

import android.view.View;

import butterknife.BindView;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.OrderItemAdapter;

/**
 * Implementation for a row in order details screen.
 * It can display order status and if allowed show the add generic option.
 */
public class OrderItemViewHolder extends BaseOrderItemViewHolder {

    @BindView(R.id.ll_add_generic)
    View mAddGeneric;

    public OrderItemViewHolder(View itemView, BaseRecyclerAdapter.ItemActionListener<OrderItem> itemClickListener, OrderItemAdapter.OrderItemListener orderItemListener, BaseRecyclerAdapter.ItemActionListener<OrderItem> infoListener, boolean genericAllowed, boolean hideKesPrice, boolean isAgreement) {
        super(itemView, itemClickListener, orderItemListener, infoListener, genericAllowed, hideKesPrice, isAgreement);
    }

    /**
     * The view is visible only when genericAllowed is true and both alternative() and
     * hasAlternative() are FALSE. For example, an item that already has an alternative, or whose
     * flags are null, hides it.
     */
    private void bindAddGeneric() {
        if (mAddGeneric != null) {
            mAddGeneric.setVisibility(genericAllowed && orderItem.alternative() != null && !orderItem.alternative() && orderItem.hasAlternative() != null && !orderItem.hasAlternative() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * super.bindItem must run first, because it assigns orderItem, which bindAddGeneric reads.
     */
    @Override
    public void bindItem(OrderItem orderItem, String currencySymbol) {
        super.bindItem(orderItem, currencySymbol);
        bindAddGeneric();
    }
}
