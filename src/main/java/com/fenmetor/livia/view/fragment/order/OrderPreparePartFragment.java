/*
 * Order screen whose header hint depends on the collect mode: newInstance reuses or creates the
 * fragment for an order id, onCreate injects OrderPreparePartPresenter, and onViewCreated binds
 * the presenter to this view. The presenter then updates the header through showCollectMode and
 * showCouponUsed, which write into the hint made in createHeaderView and the coupon views held by
 * the base class.
 */
package com.fenmetor.livia.view.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.SelfCollectType;
import com.fenmetor.livia.mvp.view.order.OrderCollectView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.order.OrderPreparePartPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderSubFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class OrderPreparePartFragment extends BaseAppOrderSubFragment implements OrderCollectView {

    private TextView hintText;

    @Inject
    OrderPreparePartPresenter mPresenter;

    /**
     * Reuses a fragment already registered under this class's simple name, updating only its
     * orderId field; otherwise creates one and stores the id in its arguments under KEY_ORDER_ID.
     * On that path putLong unboxes orderId, so it must not be null.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, Long orderId) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(OrderPreparePartFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new OrderPreparePartFragment();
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

    @Override
    public void showCollectMode(SelfCollectType type) {
        // Only SELF_COLLECT and DELIVERY set a message; any other type leaves the hint unchanged,
        // and a null type throws at the switch. Needs createHeaderView to have assigned hintText
        // first.
        switch (type) {
            case SELF_COLLECT:
                hintText.setText(R.string.order_partly_win_self_collect);
                break;
            case DELIVERY:
                hintText.setText(R.string.order_partly_win_delivery);
                break;
            default:
                break;
        }
    }

    @Override
    public void showCouponUsed(String code, String discount) {
        couponLayout.setVisibility(View.VISIBLE);
        // The discount gets a percent sign appended before formatting, e.g. code "ABC" and
        // discount "15" become the format arguments "ABC" and "15%".
        couponDiscount.setText(String.format(getString(R.string.msg_coupon_has_been_used), code, discount + "%"));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated, which dereferences mPresenter.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this);
    }

    @Override
    protected View createHeaderView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_top_order_prepare_part, null, false);
        hintText = (TextView) v.findViewById(R.id.tv_hint);
        return v;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getBackStackName() {
        return OrderPreparePartFragment.class.getSimpleName();
    }

    @Override
    protected int getContainerId() {
        return R.color.color_primary;
    }
}
