/*
 * Lists order items in a RecyclerView, where an item with a drugId is shown as a drug row and one
 * without it as a status divider. The view type picks the layout, every holder gets the same
 * listeners and display flags from the constructor, and each bind passes the current search query
 * to the holder.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.view.adapter.view_holders.OrderItemViewHolder;

public class OrderItemAdapter extends BaseRecyclerAdapter<OrderItem, OrderItemViewHolder> {


    private boolean showAlternativeHint = false;
    private boolean hideKesPrice = false;
    /**
     * Read at bind time only; setSearchQuery does not refresh, so rows already on screen keep the
     * old query until they are bound again.
     */
    private String searchQuery;
    private OrderItemAdapter.OrderItemListener clickListener;
    private ItemActionListener<OrderItem> selectListener;
    private boolean showInfoButton;


    public OrderItemAdapter(
            ItemActionListener<OrderItem> listener,
            OrderItemListener clickListener,
            ItemActionListener<OrderItem> selectListener,
            boolean hideKesPrice,
            boolean showInfoButton,
            boolean showAlternativeHint) {

        super(listener);
        this.clickListener = clickListener;
        this.selectListener = selectListener;
        this.hideKesPrice = hideKesPrice;
        this.showInfoButton = showInfoButton;
        this.showAlternativeHint = showAlternativeHint;
    }

    @Override
    protected void bindViewHolder(OrderItemViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bindItem(getItem(position), searchQuery);
        }
    }


    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }


    @Override
    protected OrderItemViewHolder createViewHolder(View view, int viewType) {
        return new OrderItemViewHolder(view, listener, clickListener, selectListener, hideKesPrice, showInfoButton, showAlternativeHint);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        switch (viewType) {
            case ViewType.HEADER_DIVIDER_TYPE:
                return R.layout.item_order_status_divider;
        }
        return R.layout.item_order;

    }

    @Override
    protected int getItemType(int adapterPosition) {
        // Adapter positions include header rows, so the header count is subtracted to index items;
        // with one header, adapter position 3 reads item 2.
        int position = adapterPosition - getHeaderCount();
        OrderItem orderItem = getItem(position);

        if (orderItem.drugId() != null)
            return ViewType.DRUG_TYPE;
        return ViewType.HEADER_DIVIDER_TYPE;
    }

    public interface OrderItemListener {
    }


    @Override
    public long getItemId(int adapterPosition) {
        // For a drug row the drugId itself becomes the stable id; header positions, out-of-range
        // positions, null items and divider rows fall back to the base id.
        int position = adapterPosition - getHeaderCount();
        if (position >= 0 && position < items.size()) {
            OrderItem item = getItem(position);
            if (item != null && item.drugId() != null) {
                return item.drugId();
            }
        }
        return super.getItemId(adapterPosition);
    }

    /**
     * Drug rows have a non-null drugId, divider rows don't.
     */
    private static class ViewType {
        private final static int DRUG_TYPE = 8898;
        private final static int HEADER_DIVIDER_TYPE = 8899;
    }
}
