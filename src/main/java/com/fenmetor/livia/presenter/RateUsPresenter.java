/*
 * Sends a user's rating to the server. On success it stores the signed-in user with a rating of 0
 * and sets the view's refreshing state from the score. A progress dialog is shown before the
 * request, and errors go to the presenter's error callback.
 */
package com.fenmetor.livia.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.RefreshView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.SaveRatingDto;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.BaseUser;

import rx.Subscription;

public class RateUsPresenter extends BaseDataPresenter {
    private RefreshView view;
    private BaseUser user;

    UserSessionManager userManager;

    public RateUsPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    public void submitRating(float rating, String comment, Long orderId, boolean dontAsk) {

        SaveRatingDto requestModel = new SaveRatingDto();
        requestModel.setRating(rating);
        requestModel.setOsType(1);
        // The comment is sent only for ratings below 4. A 3.5 with "slow delivery" includes it; a
        // 4.0 with the same text drops it.
        if (!TextUtils.isEmpty(comment) && rating < 4)
            requestModel.setComment(comment);
        // Null or non-positive order ids are left out of the request.
        if (orderId != null && orderId > 0)
            requestModel.setOrderId(orderId);
        if (dontAsk)
            requestModel.setDontAsk(1);
        else
            requestModel.setDontAsk(0);


        getView().showProgressDialog();
        Subscription subscribe = mDataRepository.saveRating(requestModel)
                .observeOn(mUIThread)
                .subscribe(dto -> {
                    onRatingSaved(rating, dto);
                }, this);
        addSubscription(subscribe);
    }

    private void onRatingSaved(float rating, BaseDTO dto) {
        Log.d("removeOrderFromServer", "removeOrderFromServer");
        updateUserRating(rating);
    }

    private void updateUserRating(float rating) {
        user = userManager.getUser();
        user = user.withRating(0);
        userManager.saveUser(user);

        // A rating of 4 or more sets refreshing to true, and anything lower sets it to false.
        if (rating >= 4) view.setRefreshing(true);
        else view.setRefreshing(false);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        this.view = (RefreshView) view;
    }
}
