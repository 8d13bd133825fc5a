/*
 * Holds one delivery-cost text view and sets its text; the field must be bound by id before
 * setText is called.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class OrderDeliveryCostLayout extends RelativeLayout {

    @BindView(R.id.tv_delivery_cost)
    TextView mCostTextView;


    public void setText(String text) {
        mCostTextView.setText(text);
    }

    /**
     * Protected, so only subclasses or code in this package can create it.
     */
    protected OrderDeliveryCostLayout(Context context) {
        super(context);
    }

}
