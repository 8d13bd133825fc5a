/*
 * Adds nothing to RouteView; it only names a separate type.
 */
package com.fenmetor.livia.mvp.view.doctorevent;

import com.fenmetor.livia.contract.RouteView;

public interface DoctorEventPickerView extends RouteView {

}
