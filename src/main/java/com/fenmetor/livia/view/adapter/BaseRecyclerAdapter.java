/*
 * Base for RecyclerView adapters that show items between optional header and footer views. Adapter
 * positions run headers first, then items, then footers; subclasses receive item indexes shifted
 * back by the header count. Headers and footers use two reserved view types whose holders are
 * empty FrameLayout wrappers, filled with the stored view at bind time. Items use layouts and
 * holders from subclass hooks. The layout manager and inflater are captured when the adapter is
 * attached, and a grid manager gets a span lookup.
 */
package com.fenmetor.livia.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Reserved view types for header and footer rows. getItemViewType throws if a subclass's
     * getItemType returns either value.
     */
    private static final int HEADER_TYPE = 7898;
    private static final int FOOTER_TYPE = 7899;

    protected ItemActionListener<T> listener;
    protected List<T> items = new ArrayList<>();
    protected LayoutInflater inflater;
    private List<View> headerViews = new ArrayList<>();
    private List<View> footerViews = new ArrayList<>();
    /**
     * Span and layout-param decisions read this field, so before attach getSpanCount returns 1.
     */
    private RecyclerView.LayoutManager layoutManager;

    public BaseRecyclerAdapter(ItemActionListener<T> listener) {
        this.listener = listener;
        setHasStableIds(false);
    }

    private void configureLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // Only grid managers get the span lookup. Headers and footers in a staggered grid are made
        // full-span in attachViewToWrapper instead.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(spanSizeLookup);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) layoutManager).setGapStrategy(2);
        }
    }


    public void addHeaderView(View headerView) {
        // A view is added only once; repeating the call does nothing and triggers no refresh.
        if (!headerViews.contains(headerView)) {
            headerViews.add(headerView);
            notifyDataSetChanged();
        }
    }

    public void clearAll() {
        items.clear();
        footerViews.clear();
        headerViews.clear();
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        items.add(item);
        // Notifies at the adapter position, which is the last item index plus the header count.
        // For example, with 2 headers and 5 items after the add, that is position 6.
        notifyItemInserted(items.size() - 1 + getHeaderCount());
    }

    public void addItems(List<? extends T> items) {
        int pos = this.items.size();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        int size = items.size();
        items.clear();
        notifyItemRangeRemoved(getHeaderCount(), size);
    }

    public void removeItem(int position) {
        // The position is an item index, and an out-of-range index throws from the list. The
        // range-changed call rebinds the items that moved up so they see their new positions.
        items.remove(position);
        notifyItemRemoved(getHeaderCount() + position);
        notifyItemRangeChanged(getHeaderCount() + position, items.size() - position);
    }

    public void insertItem(int position, T item) {
        items.add(position, item);
        notifyDataSetChanged();
    }

    public void updateItem(int position, T item) {
        items.set(position, item);
        notifyItemChanged(position + getHeaderCount());
    }


    private int getSpanSize(int position) {
        // Headers and footers span the whole row, and items take one span unless the item provides
        // its own size. For example, in a 3-span grid with 1 header, position 0 gets 3 and
        // position 1 reads item 0.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            return getSpanCount();
        } else {
            int pos = position - headerViews.size();
            if (getItem(pos) instanceof SpanSizeProvider) {
                return ((SpanSizeProvider) getItem(pos)).getSpanSize();
            } else {
                return 1;
            }
        }
    }

    private int getSpanCount() {
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

    public int getDataSize() {
        return getDataCount();
    }

    private boolean isFooterPosition(int position) {
        // Positions at or after headers plus items count as footers only when at least one footer
        // exists.
        return footerViews.size() > 0 && position >= getHeaderCount() + getDataCount();
    }

    private boolean isHeaderPosition(int position) {
        return position < headerViews.size();
    }

    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public int indexOfItem(T item) {
        return items.indexOf(item);
    }

    public List<T> getItems() {
        return items;
    }

    public int getDataCount() {
        return items.size();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Both values are taken from the first attach, and later attaches leave them as they are.
        if (layoutManager == null) {
            configureLayoutManager(recyclerView.getLayoutManager());
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(recyclerView.getContext());
        }
    }

    protected abstract VH createViewHolder(View itemView, int viewType);

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        // Subclasses bind with the item index, but getItemType here receives the adapter position,
        // including the header offset.
        if (isHeaderPosition(position)) {
            View view = headerViews.get(position);
            attachViewToWrapper((WrapperViewHolder) holder, view);
        } else if (isFooterPosition(position)) {
            // The footer index is the position minus headers and items. For example, with 1 header
            // and 4 items, position 5 is footer 0.
            View view = footerViews.get(position - getDataCount() - getHeaderCount());
            attachViewToWrapper((WrapperViewHolder) holder, view);
        } else
            bindViewHolder(holder, position - headerViews.size(), getItemType(position));
    }


    /**
     * A view can sit in only one parent, so it is detached from any earlier wrapper first. The
     * wrapper is emptied because a recycled wrapper may still hold another header or footer.
     */
    private void attachViewToWrapper(WrapperViewHolder holder, View view) {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams l =
                    new StaggeredGridLayoutManager.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
            l.setFullSpan(true);
            holder.itemView.setLayoutParams(l);
        }
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);
        // GridLayoutManager extends LinearLayoutManager, so grids also get this full-width,
        // wrap-height layout.
        if (layoutManager instanceof LinearLayoutManager) {
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(params);
        }
        ((ViewGroup) holder.itemView).removeAllViews();
        ((ViewGroup) holder.itemView).addView(view);
    }

    @Override
    public final int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return HEADER_TYPE;
        } else if (isFooterPosition(position)) {
            return FOOTER_TYPE;
        } else {
            int type = getItemType(position);
            if (type == HEADER_TYPE || type == FOOTER_TYPE) {
                throw new IllegalArgumentException("Item type cannot equal " + HEADER_TYPE + " or " + FOOTER_TYPE);
            }
            return type;
        }
    }

    /**
     * This default gives a single item type. Overrides receive the adapter position and must avoid
     * the two reserved values.
     */
    protected int getItemType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + getDataCount() + footerViews.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == HEADER_TYPE || viewType == FOOTER_TYPE) {
            // Header and footer views are placed into an empty wrapper when bound
            FrameLayout wrapper = new FrameLayout(viewGroup.getContext());
            wrapper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return (VH) new WrapperViewHolder(wrapper);
        }
        return createItemViewHolder(viewGroup, viewType);
    }

    protected abstract int getLayoutRes(int viewType);

    protected abstract void bindViewHolder(VH holder, int position, int itemViewType);

    /**
     * A null argument leaves the list empty. Headers and footers are kept, unlike clearAll.
     */
    public void replaceItems(List<? extends T> items) {
        this.items.clear();
        if(items != null)
            this.items.addAll(items);
        notifyDataSetChanged();
    }

    protected VH createItemViewHolder(ViewGroup viewGroup, int viewType) {
        // This uses the inflater set on attach, so item holders can only be created after
        // onAttachedToRecyclerView has run.
        View view = inflater.inflate(getLayoutRes(viewType), viewGroup, false);
        return createViewHolder(view, viewType);
    }

    public interface ItemActionListener<T> {
        void onItemAction(T item, View action, String actionType);
    }

    public interface PositionClickListener<T>{
        void onPositionClick(T item, int position);
    }

    private GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return BaseRecyclerAdapter.this.getSpanSize(position);
        }
    };

    /**
     * Implemented by item objects that need a span count other than 1 in a grid.
     */
    public interface SpanSizeProvider {
        int getSpanSize();
    }

    public static class WrapperViewHolder extends RecyclerView.ViewHolder {
        public WrapperViewHolder(View itemView) {
            super(itemView);
        }
    }
}
