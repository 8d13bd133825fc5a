/*
 * Shows a list of MissedCallModel entries, on top of BaseView.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.MissedCallModel;

import java.util.List;

public interface MissedCallsView extends BaseView {

    void showMissedCalls(List<MissedCallModel> missedCallsList);
}
