/*
 * Extends OrderView with a quantity error code and an int step.
 */
package com.fenmetor.livia.mvp.view.order;

public interface OrderQuantityView extends OrderView {

    void showQuantityError(String code);

    void showQuantityStep(int step);

}
