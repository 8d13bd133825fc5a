/*
 * Presenter that sends the user's ethical-substitution value to the server and shows the result on
 * a CounterView. updateEthicalSubstitute shows a loader, builds a UserEthicalRequestModel and
 * registers the request with addSubscription. On mUIThread, onEthicalUpdated hides the loader, may
 * update the stored user, and shows the value. setView must run first, because both getView and
 * the typed view are used.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.CounterView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.UserEthicalRequestModel;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.BaseUser;

public class EthicalSubstitutionPresenter extends BaseDataPresenter {

    private CounterView view;

    /**
     * Package-private, so instances come from this package; injection fills the inherited
     * dependencies before any request is made.
     */
    EthicalSubstitutionPresenter() {
        BaseApplication.getAppComponent().injectEthicalSubstitutionPresenter(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        this.view = (CounterView) view;
    }

    /**
     * showLoadingIndicator runs before the request. On success, onEthicalUpdated dismisses the view and shows
     * value.
     */
    public void updateEthicalSubstitute(final int value) {
        getView().showLoadingIndicator();

        UserEthicalRequestModel model = new UserEthicalRequestModel();
        model.setIsEthicalSubstitute(value);
        // The same value is captured for the success path, so the counter shows what was sent, not
        // anything read from the response. Errors go to this presenter's error action.
        addSubscription(mDataRepository.updateUserEthicalRequest(model)
            .observeOn(mUIThread)
            .subscribe(baseDTO -> onEthicalUpdated(value, baseDTO), this));
    }

    private void onEthicalUpdated(final int value, BaseDTO baseDTO) {
        getView().hideLoadingIndicator();
        // Only when AppConfig.currentType equals 4 is the saved user replaced with the copy
        // returned by withEthicalSubstitution. For any other type, only the counter is updated.
        if (AppConfig.currentType == 4) {
            BaseUser user = mUserManager.getUser().withEthicalSubstitution(value);
            mUserManager.saveUser(user);
        }
        view.showCounter(value);
    }
}
