/*
 * Holds a BlankView for a QR code screen and an injected data repository. It has no request or
 * view logic of its own beyond storing the view.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.BlankView;
import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;

public class MyQrCodePresenter extends BasePresenter {
    protected LiviaExtendedApiService mDataRepository;

    private BlankView view;

    MyQrCodePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        // The cast throws ClassCastException for any view that is not a BlankView.
        this.view = (BlankView) view;
    }
}
