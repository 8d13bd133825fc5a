/*
 * Adds no members, so implementers supply only RouteView's methods.
 */
package com.fenmetor.livia.view.doctor;

import com.fenmetor.livia.contract.RouteView;

public interface DoctorSummaryView extends RouteView {
}
