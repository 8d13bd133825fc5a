/*
 * Presenter that fetches order statistics each time onStart runs and passes the pending counts to
 * its view. The same result also updates the active orders badge through mContext, using the total
 * pending count. The view must be set before onStart, because showStatistics calls it directly.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.OrdersStatisticsDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.PendingCountsView;
import com.fenmetor.livia.utils.ActiveOrdersBadgeHelper;

public class OrdersStatisticsPresenter extends BaseDataPresenter {
    private PendingCountsView view;

    public OrdersStatisticsPresenter() {
        BaseApplication.getAppComponent().injectOrdersStatisticsPresenter(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        view = (PendingCountsView) presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshStatistics();
    }

    private void refreshStatistics() {
        loadStatistics();
    }

    /**
     * This is public, so the view can also refresh on demand. Only the result is moved to the UI
     * thread, the request runs on whatever scheduler the repository uses, and errors go to this
     * presenter.
     */
    public void loadStatistics() {
        addSubscription(mDataRepository.getOrdersStatistics()
                .observeOn(mUIThread)
                .subscribe(orders -> showStatistics(orders), this));
    }

    private void showStatistics(OrdersStatisticsDTO statistics) {
        view.showPendingCounts(statistics.getCountOrdersPendingAction(),
                statistics.getCountEventsPendingAction(), statistics.getPendingRatings());

        ActiveOrdersBadgeHelper.setActiveOrdersCount(mContext, statistics.getTotalCountPendingAction());

    }
}
