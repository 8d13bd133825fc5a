/*
 * Construction runs member injection through the application component. setView stores the view in
 * the base class, then casts it to ModalView for getView; any other view type throws
 * ClassCastException.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.ModalView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

/**
 * Only injects itself and keeps the attached view as a ModalView.
 */
public class VdpsStatusPresenter extends BaseDataPresenter {

    private ModalView view;

    public VdpsStatusPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        this.view = (ModalView) presenter;
    }
}
