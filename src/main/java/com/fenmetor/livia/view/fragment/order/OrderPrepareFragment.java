/*
 * Shows an order being prepared. BaseAppOrderSubFragment provides the shared screen, and this
 * subclass builds a header with a divider and a next button. The injected SelfCollectPresenter
 * drives that header through OrderFlagView: showFlag toggles the divider and showActive toggles
 * the button. Pressing the button asks the presenter to receive the order. The presenter is
 * injected in onCreate and attached after super.onViewCreated. newInstance reuses a fragment
 * registered under the class's simple name and updates only its orderId.
 */
package com.fenmetor.livia.view.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.order.OrderFlagView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.order.SelfCollectPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderSubFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class OrderPrepareFragment extends BaseAppOrderSubFragment implements OrderFlagView {

    @Inject
    SelfCollectPresenter mPresenter;
    /**
     * Both views are found in createHeaderView. showFlag and showActive dereference them, so they
     * must not be called before the header has been created.
     */
    private View dividerView;
    private Button nextButton;


    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }


    @Override
    public void showCouponUsed(String couponCode, String couponDiscount) {

        couponLayout.setVisibility(View.VISIBLE);
        // The discount gets a percent sign appended before formatting, so 10 shows as 10%.
        this.couponDiscount.setText(String.format(getString(R.string.msg_coupon_has_been_used), couponCode, couponDiscount + "%"));

    }

    @Override
    public void showActive(boolean isActive) {
        nextButton.setVisibility(isActive ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectOrderPrepare(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        mPresenter.setView(this);

    }

    @Override
    protected int getContainerId() {
        return R.color.color_primary;
    }

    @Override
    protected View createHeaderView() {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_top_order_prepare, null, false);
        dividerView = headerView.findViewById(R.id.v_divider);

        nextButton = headerView.findViewById(R.id.btn_next);
        // The click goes to onNextClicked, which only calls receiveOrder on the presenter.
        nextButton.setOnClickListener(v -> onNextClicked(v));

        return headerView;
    }

    private void onNextClicked(View v) {
        mPresenter.receiveOrder();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getBackStackName() {
        return OrderPrepareFragment.class.getSimpleName();
    }

    @Override
    public void showFlag(boolean visible) {
        // Driven by the presenter through OrderFlagView; GONE removes the divider from the layout
        // instead of just hiding it.
        dividerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Creating a new fragment with a null orderId throws, because putLong unboxes it. A fragment
     * found by tag keeps its old arguments and only gets the new orderId field.
     */
    public static BaseFragment newInstance(FragmentManager fm, Long orderId) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(OrderPrepareFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new OrderPrepareFragment();
            Bundle args = new Bundle(1);
            args.putLong("KEY_ORDER_ID", orderId);
            fragment.setArguments(args);
        } else {
            ((BaseAppOrderSubFragment) fragment).orderId = orderId;
        }

        return fragment;
    }
}
