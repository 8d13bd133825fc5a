/*
 * Extends ClinicInfoView with calls to show a route title, from a RoutePreviewDTO and time text,
 * and a start-to-finish range.
 */
package com.fenmetor.livia.mvp.view.clinicmap;

import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.contract.ClinicInfoView;

public interface RoutePairView extends ClinicInfoView {

    void showRouteTitle(RoutePreviewDTO routePreview, String time);

    void showRouteRange(String start, String finish);
}
