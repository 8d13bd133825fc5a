/*
 * Base for list and spinner adapters. A row is inflated once from the subclass layout, and a
 * holder made by the subclass is stored in the row's tag. When the row is reused, that holder is
 * pulled back and bound to the item at the new position. Holders extending PositionedViewHolder
 * also receive the position; others get only the item. Drop-down rows follow the same flow, with
 * their layout defaulting to the main one.
 */
package com.fenmetor.livia.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, VH extends BaseListAdapter.ItemViewHolder<T>> extends BaseAdapter {

    private List<T> items;
    private LayoutInflater inflater;

    public BaseListAdapter(Context context, List<T> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    protected VH createViewHolder(View itemView){
        return instantiateViewHolder(itemView);
    }

    /**
     * Refills the existing list rather than replacing it. When the caller passes the adapter's own
     * list, it is copied first, because clear would otherwise empty the source before addAll. A
     * null argument leaves an empty list.
     */
    public void setItems(List<T> items){
        if (this.items == null)
            this.items = new ArrayList<>();
        if (items == this.items)
            items = new ArrayList<>(items);
        this.items.clear();
        if(items != null)
            this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ?items.size() : 0;
    }

    abstract int getLayoutId();

    protected int getDropDownLayoutId(){
        return getLayoutId();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView != null) {
            // A recycled row carries the holder that was stored in its tag when it was first
            // inflated.
            holder = (VH) convertView.getTag();
        } else {
            convertView = inflater.inflate(getDropDownLayoutId(), parent, false);
            // This calls instantiateViewHolder directly, unlike getView, so an override of
            // createViewHolder does not apply to drop-down rows.
            holder = instantiateViewHolder(convertView);
            convertView.setTag(holder);
        }
            if(holder instanceof PositionedViewHolder) {
                ((PositionedViewHolder) holder).bindWithPosition(getItem(position), position);
            }else{
                holder.bind(getItem(position));
            }

        return convertView;
    }

    @Override
    public T getItem(int position) {
        // Returns null past the end or when there is no list, and the holder then binds null.
        return items != null && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView != null) {
            holder = (VH) convertView.getTag();
        } else {
            convertView = inflater.inflate(getLayoutId(), parent, false);
            holder = createViewHolder(convertView);
            convertView.setTag(holder);
        }
            if(holder instanceof PositionedViewHolder) {
                ((PositionedViewHolder) holder).bindWithPosition(getItem(position), position);
            }else{
                holder.bind(getItem(position));
            }

        return convertView;
    }

    abstract VH instantiateViewHolder(View itemView);

    /**
     * Both bind methods are empty, so a holder subclass must override bind or bindWithPosition for
     * a row to show data.
     */
    public static class ItemViewHolder<T>{
        public ItemViewHolder(View parentView) {
        }

        public void bind(T item) {
        }
    }

    public static class PositionedViewHolder<T> extends ItemViewHolder<T>{

        public PositionedViewHolder(View parentView) {
            super(parentView);
        }

        public void bindWithPosition(T item, int position){
        }
    }
}
