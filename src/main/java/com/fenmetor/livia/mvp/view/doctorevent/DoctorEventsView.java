/*
 * View contract for a list of doctor events plus two primitive counts, incoming and outgoing,
 * which cannot be null.
 */
package com.fenmetor.livia.mvp.view.doctorevent;

import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.contract.BaseView;

import java.util.List;

public interface DoctorEventsView extends BaseView {

    void showEvents(List<DoctorEvent> events);

    void showCounts(int incoming, int outgoing);

}
