/*
 * Adds nothing to RouteView; it only names a separate type.
 */
package com.fenmetor.livia.mvp.view.routepreview;

import com.fenmetor.livia.contract.RouteView;

public interface RoutePreviewListView extends RouteView {

}
