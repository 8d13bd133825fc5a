/*
 * Construction asks the application component to inject this presenter. setView stores the view in
 * the base class first, then casts it to SettingsView for getView; a view of another type throws
 * ClassCastException.
 */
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
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        this.view = (SettingsView) presenter;
    }
}
