/*
 * Presenter that keeps its view as a NotificationsView: setView passes the view to the superclass
 * and stores a cast copy for getView.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.NotificationsView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;

public class FragmentPresenter extends BasePresenter {


    private NotificationsView view;

  public FragmentPresenter() {
      // Dependencies come from the application component.
      BaseApplication.getAppComponent().inject(this);
  }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        // This cast runs after super.setView, so a view that is not a NotificationsView throws
        // ClassCastException here while the superclass already holds it.
        this.view = (NotificationsView) view;
    }
}
