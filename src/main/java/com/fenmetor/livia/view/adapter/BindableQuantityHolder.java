/*
 * Redeclares bindWithPosition as abstract, so every concrete quantity holder must supply its own
 * position-aware binding.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;

/**
 * A quantity row holder that binds each item together with its position.
 */
public abstract class BindableQuantityHolder<T> extends BaseQuantityAdapter.BaseQuantityHolder<T> {

    public BindableQuantityHolder(View parentView) {
        super(parentView);
    }

    @Override
    public abstract void bindWithPosition(T item, int position);
}
