/*
 * The constructor injects members through the application component. setView gives the view to the
 * base class, then casts it to ErrorListView for getView, so any other view type throws
 * ClassCastException.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.ErrorListView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

/**
 * Only injects itself and keeps the attached view as a ErrorListView.
 */
public class ValidPrescriptionPresenter extends BaseDataPresenter {

    private ErrorListView view;

    public ValidPrescriptionPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        this.view = (ErrorListView) presenter;
    }
}
