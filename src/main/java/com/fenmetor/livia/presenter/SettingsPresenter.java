package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.SettingsView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

/**
 * Only injects itself and keeps the attached view as a SettingsView.
 */
public class SettingsPresenter extends BaseDataPresenter {

    private SettingsView view;

    public SettingsPresenter() {
        BaseApplication.getAppComponent().injectSettingsPresenter(this);
    }

    @Override
    public BaseView getPresenter() {
        return view;
    }

    @Override
    public void setPresenter(BaseView presenter) {
        super.setPresenter(presenter);
        this.view = (SettingsView) presenter;
    }
}
