/*
 * Extends ClinicInfoView with one call that shows a RoutePreviewDTO route.
 */
package com.fenmetor.livia.mvp.view.routepreview;

import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.contract.ClinicInfoView;

public interface RoutePreviewView extends ClinicInfoView {
    void showRoutePreview(RoutePreviewDTO route);
}
