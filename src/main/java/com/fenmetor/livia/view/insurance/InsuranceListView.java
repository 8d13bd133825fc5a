/*
 * On the clinic info contract, shows a list of customer insurances and a route preview.
 */
package com.fenmetor.livia.view.insurance;

import com.fenmetor.livia.contract.ClinicInfoView;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.model.CustomerInsurance;

import java.util.List;

public interface InsuranceListView extends ClinicInfoView {

    void showRouteDetails(RoutePreviewDTO route);

    void showInsurances(List<CustomerInsurance> insurances);
}
