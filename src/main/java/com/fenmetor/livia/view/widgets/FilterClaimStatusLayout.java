/*
 * Specialises FilterLayout to ClaimStatus items and passes true as the third constructor argument.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.fenmetor.livia.constants.ClaimStatus;

public class FilterClaimStatusLayout extends FilterLayout<ClaimStatus> {

    public FilterClaimStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

}
