/*
 * Order screen whose header shows a clock and coupon state: onCreate injects OrderWaitPresenter,
 * createHeaderView inflates the header, keeps the coupon animation and drives the clock drawable
 * on a timer, and onViewCreated binds the presenter. Coupon updates replace the animation with the
 * coupon layout, while showOrderDiscount does nothing.
 */
package com.fenmetor.livia.view.fragment.order;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.order.OrderSummaryView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.order.OrderWaitPresenter;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderSubFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class OrderWaitFragment extends BaseAppOrderSubFragment implements OrderSummaryView {
    @Inject
    OrderWaitPresenter mPresenter;
    private LottieAnimationView couponAnimation;

    /**
     * Reuse-or-create by the simple class name: an existing fragment gets only its orderId field
     * changed, while a new one gets the id under KEY_ORDER_ID, where a null id fails on unboxing.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, Long orderId) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(OrderWaitFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new OrderWaitFragment();
            Bundle args = new Bundle(1);
            args.putLong("KEY_ORDER_ID", orderId);
            fragment.setArguments(args);
        } else {
            ((BaseAppOrderSubFragment) fragment).orderId = orderId;
        }
        return fragment;
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Ignores the discount; coupon details reach this screen through showCouponUsed.
     */
    @Override
    public void showOrderDiscount(String code, String discount) {
    }

    @Override
    public void showCouponUsed(String code, String discount) {
        // couponAnimation is set in createHeaderView, so this needs the header built; e.g. code
        // "ABC" and discount "5" yield the format arguments "ABC" and "5%".
        couponAnimation.setVisibility(View.GONE);
        couponLayout.setVisibility(View.VISIBLE);
        couponDiscount.setText(String.format(getString(R.string.msg_coupon_has_been_used), code, discount + "%"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected here so mPresenter exists by the time onViewCreated calls setView.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this);
    }

    @Override
    protected View createHeaderView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_top_order_wait, null, false);

        ImageView clock = (ImageView) v.findViewById(R.id.iv_clock);
        couponAnimation = (LottieAnimationView) v.findViewById(R.id.lav_coupon_lable);

        Drawable drawable = clock.getDrawable();
        // A null or non-animatable drawable fails instanceof, so no timer is created.
        if (drawable instanceof Animatable) {
            // interval emits first at 2000 ms and then every 2000 ms, calling start on the main
            // thread each time, with the subscription handed to addSubscription.
            Logger.infoObject(this, " ((Animatable) drawable).start();");
            // Start the clock animation after a short delay
            addSubscription(Observable.interval(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(unused -> ((Animatable) drawable).start(), Throwable::printStackTrace));
        }

        return v;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getBackStackName() {
        return OrderWaitFragment.class.getSimpleName();
    }

    @Override
    protected int getContainerId() {
        return R.color.color_accent;
    }
}
