/*
 * Specialises FilterLayout to OrderStatusType items and passes true as the third constructor
 * argument.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.fenmetor.livia.constants.OrderStatusType;

public class FilterOrderTypesLayout extends FilterLayout<OrderStatusType> {

    public FilterOrderTypesLayout(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

}
