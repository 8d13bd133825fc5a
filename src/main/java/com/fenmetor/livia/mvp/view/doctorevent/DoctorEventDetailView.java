/*
 * Detail view for one doctor event; through DoctorEventStatusView and DoctorEventTitleView an
 * implementer must also provide showStatus and getTitle.
 */
package com.fenmetor.livia.mvp.view.doctorevent;

import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.DoctorEvent;

public interface DoctorEventDetailView extends DoctorEventStatusView {

    void showEvent(DoctorEvent event);

    void showEventAt(ClinicSmall clinic, Long shiftStart, DoctorEvent event);

    void showHelper(DoctorEventHelperDTO helper);

    void showEmptyState();

}
