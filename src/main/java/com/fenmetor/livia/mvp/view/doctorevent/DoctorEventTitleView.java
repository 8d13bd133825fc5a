/*
 * Adds to FragmentHostView one query that returns the view's title text.
 */
package com.fenmetor.livia.mvp.view.doctorevent;

import com.fenmetor.livia.contract.FragmentHostView;

public interface DoctorEventTitleView extends FragmentHostView {

    String getTitle();

}
