/*
 * Specialises FilterLayout to PayoutType items and passes true as the third constructor argument.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.fenmetor.livia.model.PayoutType;

public class FilterPayout extends FilterLayout<PayoutType> {

    public FilterPayout(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }
}
