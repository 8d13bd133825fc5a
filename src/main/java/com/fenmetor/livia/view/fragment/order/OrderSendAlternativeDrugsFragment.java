/*
 * Order screen for sending alternative drugs: a done button in the header sends the alternatives
 * through AlternativeDrugsPresenter, and item clicks are forwarded to that presenter. The view
 * callbacks showOrderItem and showOrderItemPair replace this screen with
 * AddAlternativeDrugFragment or EditAlternativeOrderItemFragment for the given item and order.
 * Injection happens in onCreate, and the header views must exist before onViewCreated wires the
 * done button and then binds the presenter.
 */
package com.fenmetor.livia.view.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.order.OrderItemPairView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.presenter.order.AlternativeDrugsPresenter;
import com.fenmetor.livia.view.fragment.AddAlternativeDrugFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderSubFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class OrderSendAlternativeDrugsFragment extends BaseAppOrderSubFragment implements OrderItemPairView {

    private Button doneButton;

    @Inject
    AlternativeDrugsPresenter mPresenter;

    /**
     * Makes the done button visible and points its click at onDoneClicked; doneButton is assigned
     * only in createHeaderView, so that must run first.
     */
    private synchronized void showDoneButton() {
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setOnClickListener(this::onDoneClicked);
    }

    private void onDoneClicked(View v) {
        mPresenter.sendAlternatives();
    }

    /**
     * Same lookup-or-create pattern keyed by the simple class name: an existing fragment only gets
     * its orderId field updated, while a new one gets the id as KEY_ORDER_ID in its arguments,
     * which fails on a null id.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, Long orderId) {
        BaseFragment baseFragment;
        baseFragment = (BaseFragment) fragmentManager.findFragmentByTag(OrderSendAlternativeDrugsFragment.class.getSimpleName());
        if (baseFragment == null) {
            baseFragment = new OrderSendAlternativeDrugsFragment();
            Bundle args = new Bundle(1);
            args.putLong("KEY_ORDER_ID", orderId);
            baseFragment.setArguments(args);
        } else {
            ((BaseAppOrderSubFragment) baseFragment).orderId = orderId;
        }
        return baseFragment;
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void showCouponUsed(String code, String discount) {
        couponLayout.setVisibility(View.VISIBLE);
        couponDiscount.setText(String.format(getString(R.string.msg_coupon_has_been_used), code, discount + "%"));
    }

    @Override
    public void showOrderItem(OrderItem orderItem, Long orderId) {
        // Passes the item and order id to the add-alternative fragment and swaps it in place of
        // this one.
        BaseFragment baseFragment = AddAlternativeDrugFragment.newInstance(getFragmentManager(), orderItem, orderId);
        replaceFragment(baseFragment, true, false);
    }


    @Override
    protected void onItemClick(OrderItem item) {
        // Base handling runs first, then the item is forwarded to handleItemAlternative.
        super.onItemClick(item);
        mPresenter.handleItemAlternative(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wires the done button before binding the presenter, so the button already has its click
        // listener when setView runs.
        showDoneButton();
        mPresenter.setView(this);
    }

    @Override
    protected View createHeaderView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_top_order_send_altrnative_drugs, null, false);
        doneButton = (Button) v.findViewById(R.id.ib_done);
        return v;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showOrderItemPair(OrderItem oldItem, OrderItem newItem, Long orderId) {
        // Unlike showOrderItem, this opens the editor with both oldItem and newItem.
        BaseFragment baseFragment = EditAlternativeOrderItemFragment.newInstance(getFragmentManager(), oldItem, newItem, orderId);
        replaceFragment(baseFragment, true, false);
    }

    @Override
    public String getBackStackName() {
        return OrderSendAlternativeDrugsFragment.class.getSimpleName();
    }

    @Override
    protected boolean isPharmacyListReadOnly() {
        return true;
    }

    @Override
    protected int getContainerId() {
        return R.color.color_accent;
    }
}
