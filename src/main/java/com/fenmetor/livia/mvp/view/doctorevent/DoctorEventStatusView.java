/*
 * Adds one status call, taking a boxed color that can be null, to DoctorEventTitleView.
 */
package com.fenmetor.livia.mvp.view.doctorevent;

import com.fenmetor.livia.constants.DoctorEventTypeStatus;

public interface DoctorEventStatusView extends DoctorEventTitleView {

    void showStatus(DoctorEventTypeStatus status, Integer color);

}
