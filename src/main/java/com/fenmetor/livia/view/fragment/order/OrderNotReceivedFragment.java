/*
 * Shows an order that was not received. The shared order screen comes from
 * BaseAppOrderSubFragment, and this subclass adds its own header layout, a color resource as
 * container id and the injected OrderNotReceivedPresenter. Unlike its sibling screens, it shows
 * the coupon summary only for one app type read from AppConfig. The presenter is injected in
 * onCreate and attached after super.onViewCreated. newInstance reuses a fragment registered under
 * the class's simple name and updates only its orderId.
 */
package com.fenmetor.livia.view.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.order.OrderView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.order.OrderNotReceivedPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderSubFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class OrderNotReceivedFragment extends BaseAppOrderSubFragment implements OrderView {

    @Inject
    OrderNotReceivedPresenter mPresenter;

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    /**
     * For any app type other than the one checked here, this method leaves the coupon views
     * untouched.
     */
    @Override
    public void showCouponUsed(String couponCode, String couponDiscount) {
        // the coupon summary is shown only for app type 3
        if (AppConfig.currentType.intValue() == 3) {
            couponLayout.setVisibility(View.VISIBLE);
            // A percent sign is appended to the discount before formatting, so a discount of 5
            // shows as 5%.
            this.couponDiscount.setText(String.format(getString(R.string.msg_coupon_has_been_used), couponCode, couponDiscount + "%"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectOrderNotReceived(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached after the base setup, so the views the presenter updates already exist.
        mPresenter.setView(this);
    }

    @Override
    protected int getContainerId() {
        return R.color.color_order_cancelled;
    }

    @Override
    protected View createHeaderView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_order_not_received_top_view, null, false);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getBackStackName() {
        return OrderNotReceivedFragment.class.getSimpleName();
    }

    /**
     * Creating a new fragment with a null orderId throws, because putLong unboxes it. On reuse
     * only the orderId field is updated, not the stored arguments.
     */
    public static BaseFragment newInstance(FragmentManager fm, Long orderId) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(OrderNotReceivedFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new OrderNotReceivedFragment();
            Bundle args = new Bundle(1);
            args.putLong("KEY_ORDER_ID", orderId);
            fragment.setArguments(args);
        } else {
            ((BaseAppOrderSubFragment) fragment).orderId = orderId;
        }


        return fragment;
    }
}
