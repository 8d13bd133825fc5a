/*
 * Shows a page chosen by its int number.
 */
package com.fenmetor.livia.contract;

public interface PagerView extends BaseView {

    void showPage(int page);
}
