package com.fenmetor.livia.mvp.view.order;

/**
 * Redeclares OrderView.showSummary with an identical signature; there is no new behaviour.
 */
public interface OrderSummaryView extends OrderView {

    @Override
    void showSummary(String label, String value);

}
