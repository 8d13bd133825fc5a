/*
 * Adds no members to RouteView, just as DoctorSummaryView does.
 */
package com.fenmetor.livia.view.insurance;

import com.fenmetor.livia.contract.RouteView;

public interface InsuranceSummaryView extends RouteView {
}
