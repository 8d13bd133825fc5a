/*
 * Defines a view callback that receives the pending order, event and rating totals as three ints.
 */
package com.fenmetor.livia.contract;

/**
 * Shows the counts of orders, events and ratings that wait for the user.
 */
public interface PendingCountsView extends BaseView {

    void showPendingCounts(int pendingOrdersCount, int pendingEventsCount, int pendingRatingsCount);

}
