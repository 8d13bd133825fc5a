/*
 * Specialises FilterLayout to DoctorEventTypeStatus items and passes true as the third constructor
 * argument.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.fenmetor.livia.constants.DoctorEventTypeStatus;

public class FilterDoctorEventTypeStatusesLayout extends FilterLayout<DoctorEventTypeStatus> {

    public FilterDoctorEventTypeStatusesLayout(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

}
