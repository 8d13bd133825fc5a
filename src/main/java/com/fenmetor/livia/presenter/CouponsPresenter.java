/*
 * Loads the pharmacy's coupons, shows them and tells the view whether the list counts as disabled.
 * setView starts the load 100 ms later, a 500 ms timer shows progress only for slow requests, and
 * both success and error cancel that timer. The response's expiry time and pharmacy code are kept
 * for the getters.
 */
package com.fenmetor.livia.presenter;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.CouponsView;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.coupons.Coupon;
import com.fenmetor.livia.presenter.model.coupons.CouponsResponse;
import com.fenmetor.livia.utils.DateUtils;
import com.fenmetor.livia.utils.Logger;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CouponsPresenter extends BaseDataPresenter {

    private CouponsView view;
    private Handler handler;
    private Runnable progressTimeout;
    private String expiryTime;
    private String pharmacyCode;

    UserSessionManager mUserManger;

    public CouponsPresenter(){
        BaseApplication.getAppComponent().inject(this);
    }

    private void updateCouponsState(List<Coupon> data) {
        // Stays true unless some coupon has status "1" and an unexpired date: statuses "0" and "1"
        // with the second unexpired give false, and a null or empty list gives true.
        boolean disabled = true;
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                Coupon coupon = data.get(i);
                boolean active = coupon.getStatus() != null && coupon.getStatus().equalsIgnoreCase("1") && !DateUtils.isExpired(coupon.getExpiryDate());
                disabled = disabled && !active;
            }
            view.setCouponsLoading(disabled);
        }else {
            view.setCouponsLoading(true);
        }
    }

    private void onTimeout() {
        view.showLoadingIndicator();
    }
    private void onCouponsLoaded(CouponsResponse couponsResponse) {
        view.hideLoadingIndicator();
        // Cancels the pending timeout so showLoadingIndicator is not called after the response.
        handler.removeCallbacks(progressTimeout);
        view.showCoupons(couponsResponse.getData());
        expiryTime = couponsResponse.getExpiryTime();
        pharmacyCode = couponsResponse.getPharmacyCode();
        updateCouponsState(couponsResponse.getData());
    }

    private void onCouponsError(Throwable e) {
        view.hideLoadingIndicator();
        handler.removeCallbacks(progressTimeout);
        // Progress is hidden and the timer cancelled before the error is handed to call.
        call(e);
    }

    public void loadCoupons() {
        // Progress is shown only when the request takes longer than 500 ms.
        handler = new Handler();
        // Each load replaces the stored Handler and Runnable, so the callbacks cancel only the
        // latest timer.
        handler.postDelayed(progressTimeout = this::onTimeout, 500);
        // Needs a stored user; its id is sent as a string.
        addSubscription(mDataRepository.allCoupons(mUserManger.getUser().id()+"")
                .observeOn(mUIThread)
                .subscribe(this::onCouponsLoaded, this::onCouponsError)
        );
    }
    public void startAnimation(Drawable animation){
        if (animation instanceof Animatable){
            Logger.infoObject(this, " ((Animatable) drawable).start();");
            // Restarts the drawable every 2000 ms on the main thread while the subscription lives;
            // a drawable that is not Animatable is ignored.
            addSubscription(Observable.interval(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> ((Animatable) animation).start(), Throwable::printStackTrace));
        }
    }
    @Override
    public BaseView getView() {
        return this.view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        this.view = (CouponsView) presenter;
        new Handler().postDelayed(this::loadCoupons, 100);
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public String getPharmacyCode() {
        return pharmacyCode;
    }
}
