/*
 * Combines the base, procedure, payment and drug contracts with calls that show a treatment and
 * set whether it is selectable and expanded.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.presenter.model.Treatment;

public interface TreatmentSelectionView extends BaseView, ProcedureView, PaymentView, DrugView {

    void showTreatment(Treatment treatment);

    void setSelectable(boolean value);

    void setExpanded(boolean expanded);

}
