/*
 * Loads the user's orders page by page, filtered by the selected status ids, and shows them
 * grouped under month header items. Each page maps the DTOs to Order objects and appends them to
 * the shared synchronized orders list, and an empty page marks hasMore false. The whole list is
 * then regrouped and handed to the OrdersView. Reloads come from onStart, status filter changes
 * and LongHolder events on RxBus. Deletion sends the selected ids to the server and drops those
 * orders locally on success. Errors from each request go to this presenter's call.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.util.Log;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.BaseOrderDTO;
import com.fenmetor.livia.model.dto.request.DeleteOrder;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.OrdersView;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.NotificationHelper;
import com.fenmetor.livia.utils.RxBus;
import com.fenmetor.livia.utils.wrapper.LongHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public abstract class BaseOrdersPresenter extends BaseLoadMorePresenter {
    /**
     * Synchronized because pages are appended from the request chain while groupOrdersByMonth
     * iterates it under its lock.
     */
    private List<Order> orders = Collections.synchronizedList(new ArrayList<>());
    /**
     * Status types to highlight. Each list response replaces it and clearOrders empties it.
     */
    private List<OrderStatusType> redCircleStatusTypes = new ArrayList<>();
    /**
     * Status ids sent with each request. isEnabled returns false while this is null or empty.
     */
    public List<Integer> selectedStatusIds = new ArrayList<>();
    private boolean initialLoadDone = false;

    public BaseOrdersPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    private OrdersView getOrdersView() {
        return (OrdersView) getView();
    }

    private DeleteOrder createDeleteOrderRequest(ArrayList<Order> selectedOrders) {
        // Collects the selected orders' ids in list order. An empty selection yields a request
        // with an empty id list.
        DeleteOrder deleteOrder = new DeleteOrder();
        List<Long> orderIds = new ArrayList<>();
        for (Order order : selectedOrders) {
            orderIds.add(order.id());
        }
        deleteOrder.setListOrderId(orderIds);
        return deleteOrder;
    }

    private List handleListResponse(BaseListDTO baseListDTO) {
        this.redCircleStatusTypes = baseListDTO.getRedCircleStatusIds();
        return baseListDTO.getItems();
    }

    private void checkEmptyPage(List list) {
        // Only an empty page ends paging. A short but non-empty page leaves hasMore true, so the
        // next scroll asks once more.
        if (list.size() <= 0) {
            this.hasMore = false;
        }
    }

    private Observable<List<Order>> createGroupedOrdersObservable(List list) {
        // The page argument is unused. The result is always the full accumulated orders list,
        // regrouped.
        return Observable.just(groupOrdersByMonth());
    }

    private void onOrdersLoaded(int offset, List list) {
        getOrdersView().showOrders(groupOrdersByMonth());
        // The loading state is set to true only when the first page leaves the grouped list empty.
        getOrdersView().setOrdersLoading(offset == 0 && list.size() == 0);
        getOrdersView().hideLoadingIndicator();
        if (!this.initialLoadDone) {
            this.initialLoadDone = true;
            getOrdersView().showEmptyOrders();
        }
        this.loading = false;
    }

    private void onOrderRemoved(ArrayList<Order> removedOrders, BaseDTO response) {
        Log.d("removeOrderFromServer", "removeOrderFromServer");
        removeOrdersLocally(removedOrders);
    }

    private void onRefreshEvent(Object event) {
        resetAndLoad();
    }

    private void resetAndLoad() {
        // Resets the paging state and clears the view before requesting the first page.
        this.offset = 0;
        this.hasMore = true;
        this.loading = false;
        getOrdersView().clearList();
        loadItems(this.offset, 20);
    }

    private void removeOrdersLocally(ArrayList<Order> removedOrders) {
        for (Order order : removedOrders) {
            // Each entry is found through Order.equals. The view then receives the ungrouped list.
            this.orders.remove(order);
        }
        getView().dismissProgressDialog();
        getOrdersView().showActiveOrders(this.orders);
    }

    private void subscribeToEvents() {
        // Any LongHolder on the bus triggers a reload from offset 0. Other event types are
        // filtered out, and errors are only printed.
        addSubscription(RxBus.getInstance().observe().filter(event -> event instanceof LongHolder).subscribe(event -> onRefreshEvent(event), Throwable::printStackTrace));
    }

    @Override
    protected void loadItems(int offset, int limit) {
        super.loadItems(offset, limit);
        // super.loadItems runs first, so loading is already true and the offset-0 empty state is
        // shown before the request. Each page is appended to orders before checkEmptyPage and
        // grouping see it.
        addSubscription(createOrdersRequest(offset, limit).flatMap(Observable::from).flatMap(BaseOrderDTO.MAP).toList().doOnNext(this.orders::addAll).observeOn(this.mUIThread).doOnNext(list -> checkEmptyPage(list)).observeOn(this.mComputationThread).flatMap(list -> createGroupedOrdersObservable(list)).subscribeOn(this.mComputationThread).observeOn(this.mUIThread).subscribe(list -> onOrdersLoaded(offset, list), this));
    }

    public void clearOrders() {
        // Empties both lists in place without touching the view or the paging state.
        this.orders.clear();
        this.redCircleStatusTypes.clear();
    }

    protected Observable<List<BaseOrderDTO>> createOrdersRequest(int offset, int limit) {
        // The selected ids are joined into one string that goes to getOrders alongside the
        // ListBody. With no ids selected it stays empty.
        String joinedIds = "";
        for (int index = 0; index < this.selectedStatusIds.size(); index++) {
            StringBuilder sb = new StringBuilder();
            sb.append(joinedIds);
            sb.append(String.valueOf(this.selectedStatusIds.get(index)));
            sb.append("  ,");
            joinedIds = sb.toString();
        }
        if (joinedIds.length() > 1) {
            joinedIds = joinedIds.substring(0, joinedIds.length() - 1);
        }
        String statusIds = joinedIds;
        // statusIds is fixed when the chain is built. getOrders is only called once the chain is
        // subscribed and the ListBody is emitted.
        return Observable.just(new ListBody(offset, limit)).flatMap(new Func1<ListBody, Observable<? extends BaseListDTO<BaseOrderDTO>>>() {
            @Override
            public Observable<? extends BaseListDTO<BaseOrderDTO>> call(ListBody listBody) {
                return BaseOrdersPresenter.this.mDataRepository.getOrders(listBody, statusIds);
            }
        }).map(baseListDTO -> handleListResponse(baseListDTO));
    }

    public boolean isEnabled(OrderStatusType orderStatusType) {
        List<Integer> list = this.selectedStatusIds;
        // A null or empty selection disables every type. Otherwise the result is whether the
        // type's status id is selected.
        if (list == null || list.size() <= 0) {
            return false;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(this.selectedStatusIds.contains(Integer.valueOf(orderStatusType.getStatusId())));
        Log.d("isEnabled", sb.toString());
        return this.selectedStatusIds.contains(Integer.valueOf(orderStatusType.getStatusId()));
    }

    public boolean isHighlighted(OrderStatusType orderStatusType) {
        StringBuilder sb = new StringBuilder();
        sb.append("ORDER_STATUS_TYPE :-");
        sb.append(orderStatusType);
        sb.append(" isHighlighted ");
        sb.append(this.redCircleStatusTypes.contains(orderStatusType));
        Logger.debugObject(this, sb.toString());
        // Answers from the red-circle list of the most recent page response.
        return this.redCircleStatusTypes.contains(orderStatusType);
    }

    @Override
    public void showLoading() {
        // super.showLoading first resets offset to 0 along with hasMore and loading, so this
        // always requests the first page.
        super.showLoading();
        loadItems(this.offset, 20);
    }

    @Override
    public void setView(BaseView baseView) {
        super.setView(baseView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start clears notifications, subscribes to refresh events and reloads from offset
        // 0.
        NotificationHelper.cancelAllNotifications(this.mContext);
        subscribeToEvents();
        resetAndLoad();
    }

    public void setSelectedStatusIds(List<Integer> list) {
        this.selectedStatusIds = list;
        resetAndLoad();
    }

    public void openOrderDetails(Order order) {
        getOrdersView().showOrder(order);
    }

    public void removeOrders(ArrayList<Order> selectedOrders) {
        // The progress dialog stays up until the server confirms. On error the response goes to
        // this presenter's call.
        getView().showProgressDialog();
        addSubscription(this.mDataRepository.deleteOrder(createDeleteOrderRequest(selectedOrders)).observeOn(this.mUIThread).subscribe(response -> onOrderRemoved(selectedOrders, response), this));
    }

    // Inserts a header item carrying the date before the first order and before each order of a new month.
    protected List<Order> groupOrdersByMonth() {
        List<Order> groupedOrders = new ArrayList<>();
        Calendar previous = Calendar.getInstance();
        Calendar current = Calendar.getInstance();
        // Iterates under the list's own lock, as a synchronizedList requires for traversal.
        synchronized (this.orders) {
            for (Order order : this.orders) {
                if (groupedOrders.size() == 0) {
                    previous.setTime(order.date());
                    Order.Builder header = Order.builder();
                    header.setDate(order.date());
                    groupedOrders.add(header.build());
                }
                current.setTime(order.date());
                // A header is added when the month differs from the previous order's month, or
                // when the month matches but the year differs. Only the neighbouring order is
                // compared, so orders in months A, B, A get three headers.
                if (previous.get(Calendar.MONTH) != current.get(Calendar.MONTH)
                        || previous.get(Calendar.MONTH) == current.get(Calendar.MONTH) && previous.get(Calendar.YEAR) != current.get(Calendar.YEAR)) {
                    Order.Builder header = Order.builder();
                    header.setDate(order.date());
                    groupedOrders.add(header.build());
                }
                groupedOrders.add(order);
                previous.setTime(order.date());
            }
            return groupedOrders;
        }
    }
}
