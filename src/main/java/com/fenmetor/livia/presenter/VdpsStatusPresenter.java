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
    public BaseView getPresenter() {
        return view;
    }

    @Override
    public void setPresenter(BaseView presenter) {
        super.setPresenter(presenter);
        this.view = (ModalView) presenter;
    }
}
