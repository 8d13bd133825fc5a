/*
 * Shows an order waiting for pre-authorization. BaseAppOrderSubFragment provides the shared order
 * screen, and this subclass adds an injected OrderPreAuthorizationPresenter, a color resource as
 * container id and the used-coupon text. Its header holds a clock image whose drawable, if
 * animatable, is started by a repeating timer. The timer subscription is handed to addSubscription
 * from the base class. The presenter is injected in onCreate and attached after
 * super.onViewCreated. newInstance reuses a fragment registered under the class's simple name and
 * updates only its orderId.
 */
package com.fenmetor.livia.view.fragment.order;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.order.OrderView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.order.OrderPreAuthorizationPresenter;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderSubFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class OrderPreAuthorizationFragment extends BaseAppOrderSubFragment implements OrderView {

    @Inject
    OrderPreAuthorizationPresenter mPresenter;

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }


    @Override
    public void showCouponUsed(String couponCode, String couponDiscount) {

        couponLayout.setVisibility(View.VISIBLE);
        // A percent sign is appended to the discount before formatting, so 15 becomes 15%.
        this.couponDiscount.setText(String.format(getString(R.string.msg_coupon_has_been_used), couponCode, couponDiscount + "%"));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectOrderPreAuthorization(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this);
    }

    @Override
    protected int getContainerId() {
        return R.color.color_accent;
    }

    @Override
    protected View createHeaderView() {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_pre_authorization_top_view, null, false);

        ImageView imageView = headerView.findViewById(R.id.iv_clock);

        // The timer is set up only when the clock drawable is Animatable; otherwise the header is
        // returned without any animation.
        Drawable icon = imageView.getDrawable();
        if (icon instanceof Animatable) {
            Logger.infoObject(this, " ((Animatable) drawable).start();");

            // start the clock animation after a 2 second delay
            Observable<Long> clockClickObservable =
                    Observable.interval(2000L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread());

            // Observable.interval first emits after 2000 ms and then every 2000 ms, so start()
            // runs again at each tick. Its ticks arrive on RxJava's computation scheduler, which
            // is why observeOn moves them to the main thread before the drawable is touched.
            // Errors are only printed. The subscription goes to addSubscription instead of being
            // dropped.
            this.addSubscription(
                    clockClickObservable.subscribe(v -> {
                        ((Animatable) icon).start();
                    }, t -> t.printStackTrace()));

        }

        return headerView;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getBackStackName() {
        return OrderPreAuthorizationFragment.class.getSimpleName();
    }

    public static BaseFragment newInstance(FragmentManager fm, Long orderId) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(OrderPreAuthorizationFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new OrderPreAuthorizationFragment();
            Bundle args = new Bundle(1);
            args.putLong("KEY_ORDER_ID", orderId);
            fragment.setArguments(args);
        } else {
            ((BaseAppOrderSubFragment) fragment).orderId = orderId;
        }

        return fragment;
    }

}
