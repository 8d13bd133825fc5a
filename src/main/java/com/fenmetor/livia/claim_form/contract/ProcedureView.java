/*
 * Shows a procedure list with an error text, a single procedure or an empty state, and hides the
 * procedure list.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.presenter.model.Procedure;

import java.util.List;

public interface ProcedureView {

    void showProcedureList(List<Procedure> procedureList, String error);

    void hideProcedures();

    void showEmptyState();

    void showProcedure(Procedure procedure);
}
