/*
 * View contract for one order item row, letting a presenter push text, index, checked state,
 * quantities, weight, unit, tax and availability, and read back price and item count.
 */
package com.fenmetor.livia.mvp.view.order;

import com.fenmetor.livia.presenter.model.QuantityItem;
import com.fenmetor.livia.contract.BaseView;

import java.util.List;

public interface OrderItemView extends BaseView {

    void showText(CharSequence text);

    void showIndex(int index);

    void showChecked(boolean checked);

    void showQuantities(List<QuantityItem> items);

    String getPrice();

    int getItemCount();

    void showWeight(float weight, boolean unit);

    void showUnit(String unit);

    void showAvailable(boolean available);

    void showEnabled(boolean enabled);

    void showTax(String tax);
}
