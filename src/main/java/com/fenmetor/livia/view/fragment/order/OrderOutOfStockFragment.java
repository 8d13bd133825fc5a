/*
 * Shows an order whose items are out of stock. BaseAppOrderSubFragment provides the shared order
 * screen, and this subclass supplies the header layout, a color resource as container id, the
 * injected OrderOutOfStockPresenter and the used-coupon text. The presenter is injected in
 * onCreate and gets this view once super.onViewCreated has run. newInstance reuses a fragment
 * registered under the class's simple name and updates only its orderId.
 */
package com.fenmetor.livia.view.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.order.OrderView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.order.OrderOutOfStockPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderSubFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class OrderOutOfStockFragment extends BaseAppOrderSubFragment implements OrderView {

    @Inject
    OrderOutOfStockPresenter mPresenter;

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void showCouponUsed(String couponCode, String couponDiscount) {
        couponLayout.setVisibility(View.VISIBLE);
        // The coupon code and the discount with a percent sign appended fill the message, so 20
        // becomes 20%.
        this.couponDiscount.setText(String.format(getString(R.string.msg_coupon_has_been_used), couponCode, couponDiscount + "%"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectOrderOutOfStock(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this);
    }

    @Override
    protected int getContainerId() {
        // Returns the same color resource as OrderNoCompetitiveFragment.
        return R.color.color_order_not_competitive;
    }

    @Override
    protected View createHeaderView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_top_order_out_of_stock, null, false);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getBackStackName() {
        return OrderOutOfStockFragment.class.getSimpleName();
    }

    /**
     * Creating a new fragment with a null orderId throws during unboxing in putLong. On reuse the
     * old arguments stay and only the field changes.
     */
    public static BaseFragment newInstance(FragmentManager fm, Long orderId) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(OrderOutOfStockFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new OrderOutOfStockFragment();
            Bundle args = new Bundle(1);
            args.putLong("KEY_ORDER_ID", orderId);
            fragment.setArguments(args);
        } else {
            ((BaseAppOrderSubFragment) fragment).orderId = orderId;
        }


        return fragment;
    }
}
