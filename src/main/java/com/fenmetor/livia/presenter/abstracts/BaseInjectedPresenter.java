/*
 * Adds nothing but an injection call on top of BaseLoadMorePresenter's behaviour.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.BaseApplication;

public abstract class BaseInjectedPresenter extends BaseLoadMorePresenter {
    public BaseInjectedPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }
}
