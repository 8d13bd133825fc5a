/*
 * Backs a coupon dialog that creates a coupon or changes a coupon's status, closing the dialog
 * when either request succeeds. Responses are observed on the UI thread, and errors go to the
 * presenter itself.
 */
package com.fenmetor.livia.presenter;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.DialogView;
import com.fenmetor.livia.model.dto.CouponState;
import com.fenmetor.livia.model.dto.request.CouponStatusChangeDTO;
import com.fenmetor.livia.model.dto.request.CreateCoupon;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.coupons.CouponsPlaceholder;
import com.fenmetor.livia.utils.Logger;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CreateCouponPresenter extends BaseDataPresenter {
    /**
     * Supplies the pharmacy id from the stored user, so createCoupon needs a saved user.
     */
    UserSessionManager mUserManger;

    private DialogView view;


    public CreateCouponPresenter(){
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView getView() {
        return this.view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        this.view = (DialogView) presenter;
    }

    private void onStatusChanged(CouponState coupon) {
        // Any successful response closes the dialog; the returned state is not read.
        view.dismissDialog();
    }

    private void onCouponCreated(CouponsPlaceholder coupon) {
        view.dismissDialog();
    }
    public void startAnimation(Drawable animation){
        if (animation instanceof Animatable){
            Logger.infoObject(this, " ((Animatable) drawable).start();");
            // Restarts the drawable every 2000 ms on the main thread while the subscription lives;
            // other drawables are ignored.
            addSubscription(Observable.interval(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> ((Animatable) animation).start(), Throwable::printStackTrace));
        }
    }

    public void changeStatus(String couponId){
        // The body is sent as created, with no fields set, so only couponId picks the coupon.
        final CouponStatusChangeDTO body = new CouponStatusChangeDTO();
        addSubscription(mDataRepository.changeCouponStatus(couponId, body)
                .observeOn(mUIThread)
                .subscribe(this::onStatusChanged, this));
    }
    public void createCoupon(String discount, String cityCode, int dynamic){
        // showLoadingIndicator runs before the request, and onCouponCreated dismisses the dialog.
        view.showLoadingIndicator();
        final CreateCoupon CreateCoupon = new CreateCoupon();
        // The code is the city code followed by the discount, so "AB" and "10" give "AB10";
        // dynamic is passed unchanged as the city flag.
        CreateCoupon.setCouponCode(cityCode+discount);
        CreateCoupon.setDiscount(discount);
        CreateCoupon.setPharmacyId(mUserManger.getUser().id());
        CreateCoupon.setIscity(dynamic);
        addSubscription(mDataRepository.createCoupon(CreateCoupon)
                .observeOn(mUIThread)
                .subscribe(this::onCouponCreated, this)
        );
    }
}
