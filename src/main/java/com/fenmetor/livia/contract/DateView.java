package com.fenmetor.livia.contract;

/**
 * Year, month and day each arrive as a resource id.
 */
public interface DateView extends BaseView {

    void showDate(int yearRes, int monthRes, int dayRes);

}
