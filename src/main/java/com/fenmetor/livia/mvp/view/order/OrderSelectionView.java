/*
 * Extends OrderView with a single selected or unselected flag.
 */
package com.fenmetor.livia.mvp.view.order;

public interface OrderSelectionView extends OrderView {

    void showSelected(boolean selected);

}
