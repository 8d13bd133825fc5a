/*
 * Turns a clicked search result into an order change. setOrderContext first stores the id and the
 * order item being edited. onSearchItemClicked shows the loading indicator, fetches the drug by
 * the item's id and type, and maps it through DrugDTO.MAP into an OrderItem. On the UI thread,
 * addOrderItem hides the indicator and reports the old item, the new item and the id to the view.
 * The presenter itself is the subscriber's error handler.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.OrderChangeView;
import com.fenmetor.livia.model.dto.DrugDTO;
import com.fenmetor.livia.presenter.abstracts.BaseSearchPresenter;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.presenter.model.SearchItem;

import rx.Subscription;

public class DrugOrderPresenter extends BaseSearchPresenter {

    private OrderChangeView view;
    private OrderItem orderItem;
    private Long chosenId;

    public DrugOrderPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        this.view = (OrderChangeView) view;
    }

    @Override
    public void onSearchItemClicked(SearchItem searchItem) {
        super.onSearchItemClicked(searchItem);
        getView().showLoadingIndicator();
        Subscription fetchId = mDataRepository.getDrugByType(searchItem.id(), searchItem.type())
                .map(DrugDTO.MAP)
                .map(OrderItem::fromDrugItem)
                .observeOn(mUIThread)
                .subscribe(this::addOrderItem, this);
        addSubscription(fetchId);
    }

    private void addOrderItem(OrderItem orderItem) {
        getView().hideLoadingIndicator();
        // Both stored values are null if setOrderContext was not called before the click.
        view.onOrderChanged(this.orderItem, orderItem, chosenId);
    }

    public void setOrderContext(Long id, OrderItem orderItem) {
        chosenId = id;
        this.orderItem = orderItem;
    }
}
