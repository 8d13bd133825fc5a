/*
 * Specialises FilterLayout to WeekDay items; it is the only filter layout here that passes false
 * as the third argument.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.fenmetor.livia.constants.WeekDay;

public class FilterWeekDaysLayout extends FilterLayout<WeekDay> {

    public FilterWeekDaysLayout(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }

}
