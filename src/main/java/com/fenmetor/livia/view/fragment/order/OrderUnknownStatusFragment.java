/*
 * Order screen with a fixed header layout and no view references kept; it injects
 * UnknownStatusPresenter in onCreate, binds it in onViewCreated, and ignores coupon updates.
 */
package com.fenmetor.livia.view.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.order.UnknownStatusPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderSubFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class OrderUnknownStatusFragment extends BaseAppOrderSubFragment {

    @Inject
    UnknownStatusPresenter mPresenter;

    /**
     * Looks up an existing fragment by this class's simple name and only updates its orderId, or
     * creates one with the id under KEY_ORDER_ID, which requires a non-null id.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, Long orderId) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(OrderUnknownStatusFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new OrderUnknownStatusFragment();
            Bundle args = new Bundle(1);
            args.putLong("KEY_ORDER_ID", orderId);
            fragment.setArguments(args);
        } else {
            ((BaseAppOrderSubFragment) fragment).orderId = orderId;
        }
        return fragment;
    }

    /**
     * Coupon details are ignored on this screen.
     */
    @Override
    public void showCouponUsed(String code, String discount) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before onViewCreated, which calls setView on the injected presenter.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this);
    }


    @Override
    protected View createHeaderView() {
        // Inflated without a parent and not attached; the returned view goes to the caller as is.
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_order_unknown_top_view, null, false);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getBackStackName() {
        return OrderCancelledFragment.class.getSimpleName();
    }

    @Override
    protected int getContainerId() {
        return R.color.color_order_unknown;
    }
}
