/*
 * Does not extend BaseView; showing and hiding loading and a list of Feeses are all it declares.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.Feeses;

import java.util.List;

public interface FeesView {

    void showLoading();
    void hideLoading();

    void showFees(List<Feeses> fees);

}
