/*
 * Pairs a BaseAppOrderFragment with the OrderItemAdapter.OrderItemListener interface, keeping that
 * fragment in a public final field set once at construction.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.view.adapter.OrderItemAdapter;

public final class BaseAppOrderFragmentCallback implements OrderItemAdapter.OrderItemListener {

    public final BaseAppOrderFragment fragment;

    public BaseAppOrderFragmentCallback(BaseAppOrderFragment fragment) {
        this.fragment = fragment;
    }

}
