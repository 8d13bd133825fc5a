/*
 * FilterLayout over plain Object items, passing true as the third constructor argument.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class FilterPatientLayout extends FilterLayout<Object> {

    public FilterPatientLayout(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

}
