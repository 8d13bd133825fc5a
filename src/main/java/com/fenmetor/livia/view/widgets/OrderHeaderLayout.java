/*
 * Holds one total-price text view and sets its text; the field must be bound before setText is
 * used.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class OrderHeaderLayout extends RelativeLayout {

    @BindView(R.id.tv_total_price)
    TextView mTotalPrice;



    public void setText(String text) {
        mTotalPrice.setText(text);
    }

    /**
     * Protected constructor, so only subclasses or code in this package can create it.
     */
    protected OrderHeaderLayout(Context context) {
        super(context);
    }

}
