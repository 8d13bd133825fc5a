/*
 * Shows an order at the assembled stage, built on BaseAppOrderSubFragment, with TakeOrderPresenter
 * supplying the content. The header made in createHeaderView holds a received button, a
 * not-received button and a divider; a tap calls takeOrder with true or false. The presenter shows
 * or hides those three views together through showSelected and reports a used coupon through
 * showCouponUsed.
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
import com.fenmetor.livia.mvp.view.order.OrderSelectionView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.order.TakeOrderPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderSubFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class OrderAssembledFragment extends BaseAppOrderSubFragment implements OrderSelectionView {
    
    @Inject
    TakeOrderPresenter mPresenter;
    
    /**
     * Header views cached by createHeaderView; they are null until the header is inflated, and
     * showSelected dereferences all three.
     */
    private Button notReceivedButton;
    private View dividerView;
    private Button receivedButton;
    
    /**
     * If a fragment is already registered under this class's simple name, only its inherited
     * orderId field is updated and its argument bundle stays as it was; otherwise a new instance
     * gets the id in its arguments. On the new-instance path putLong unboxes orderId, so a null id
     * throws NullPointerException.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, Long orderId) {
        BaseFragment fragment = ((BaseFragment) fragmentManager.findFragmentByTag(OrderAssembledFragment.class.getSimpleName()));
        if (fragment == null) {
            fragment = new OrderAssembledFragment();
            Bundle args = new Bundle(1);
            args.putLong("KEY_ORDER_ID", orderId);
            fragment.setArguments(args);
        } else {
            ((BaseAppOrderSubFragment) fragment).orderId = orderId;
        }
        return fragment;
    }
    
    @Override
    public String getBackStackName() {
        return OrderAssembledFragment.class.getSimpleName();
    }
    
    @Override
    protected int getContainerId() {
        // Hands the base class a color resource id as its container value for this order state.
        return R.color.color_primary;
    }
    
    private void onReceivedClick(View v) {
        mPresenter.takeOrder(true);
    }
    
    private void onNotReceivedClick(View v) {
        mPresenter.takeOrder(false);
    }
    
    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }
    
    @Override
    public void showSelected(boolean selected) {
        // All three views take one shared visibility, so the two buttons and their divider appear
        // or disappear together.
        receivedButton.setVisibility(selected ? View.VISIBLE : View.GONE);
        notReceivedButton.setVisibility(selected ? View.VISIBLE : View.GONE);
        dividerView.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
    
    @Override
    public void showCouponUsed(String name, String discount) {
        couponLayout.setVisibility(View.VISIBLE);
        // A percent sign is appended before formatting, so a name of Spring and a discount of 10
        // fill the message with Spring and 10%.
        couponDiscount.setText(String.format(getString(R.string.msg_coupon_has_been_used), name, discount + "%"));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Injection in onCreate runs before onViewCreated, so mPresenter is set when setView is
        // called.
        BaseApplication.getAppComponent().inject(this);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        mPresenter.setView(this);
    }
    
    @Override
    protected View createHeaderView() {
        // Inflated with no parent and returned for the base class to place; the listeners are
        // attached here, so the buttons respond as soon as the header exists.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.layout_top_order_assembled, null, false);
        receivedButton = header.findViewById(R.id.btn_received);
        notReceivedButton = header.findViewById(R.id.btn_not_received);
        dividerView = header.findViewById(R.id.v_divider);
        receivedButton.setOnClickListener((v) -> onReceivedClick(v));
        notReceivedButton.setOnClickListener((v) -> onNotReceivedClick(v));
        return header;
    }
    
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }
}
