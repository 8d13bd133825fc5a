/*
 * Presenter for a profile screen whose view is a FeedbackView. The constructor asks the
 * application component to inject the inherited dependencies, and setView stores the view cast to
 * that type for getView to return.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.FeedbackView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;

public class ProfilePresenter extends BaseDataPresenter {

    private FeedbackView view;

    public ProfilePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        // A view of any other type makes this cast throw ClassCastException.
        this.view = (FeedbackView) view;
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
