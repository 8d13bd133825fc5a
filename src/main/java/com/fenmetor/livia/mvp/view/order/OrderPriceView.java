/*
 * View contract for the price part of an order; its quantity, price, count, weight, unit,
 * availability and tax methods match OrderItemView's signatures, so one class can implement both.
 */
package com.fenmetor.livia.mvp.view.order;

import com.fenmetor.livia.presenter.model.QuantityItem;
import com.fenmetor.livia.contract.BaseView;

import java.util.List;

public interface OrderPriceView extends BaseView {

    void showDiscount(String discount);

    void showQuantities(List<QuantityItem> items);

    String getPrice();

    int getItemCount();

    void showWeight(float weight, boolean unit);

    void showUnit(String unit);

    void showAvailable(boolean available);

    void showTax(String tax);

}
