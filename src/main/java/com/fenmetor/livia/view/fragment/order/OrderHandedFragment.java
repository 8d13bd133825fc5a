/*
 * Shows an order that has been handed over, with OrderHandedPresenter supplying the content. Its
 * header is a plain layout with no views kept, so the only update this class takes is the
 * inherited coupon block through showCouponUsed. newInstance reuses the instance registered under
 * the class's simple name and updates only its orderId, or builds a new one with the id in its
 * arguments.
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
import com.fenmetor.livia.presenter.order.OrderHandedPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderSubFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class OrderHandedFragment extends BaseAppOrderSubFragment implements OrderView {
    
    @Inject
    OrderHandedPresenter mPresenter;
    
    /**
     * On the new-instance path putLong unboxes orderId, so a null id throws NullPointerException;
     * on the reuse path the old argument bundle is left as it was.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, Long orderId) {
        BaseFragment fragment = ((BaseFragment) fragmentManager.findFragmentByTag(OrderHandedFragment.class.getSimpleName()));
        if (fragment == null) {
            fragment = new OrderHandedFragment();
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
        return OrderHandedFragment.class.getSimpleName();
    }
    
    @Override
    protected int getContainerId() {
        // Hands the base class a color resource id as its container value for the handed state.
        return R.color.color_primary;
    }
    
    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }
    
    @Override
    public void showCouponUsed(String name, String discount) {
        couponLayout.setVisibility(View.VISIBLE);
        // A percent sign is appended before formatting, so a name of Spring and a discount of 12
        // fill the message with Spring and 12%.
        couponDiscount.setText(String.format(getString(R.string.msg_coupon_has_been_used), name, discount + "%"));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Runs before onViewCreated, so mPresenter is injected by the time setView is called.
        BaseApplication.getAppComponent().inject(this);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Attached only after the base setup in super.onViewCreated has run.
        mPresenter.setView(this);
    }
    
    @Override
    protected View createHeaderView() {
        // Inflated with no parent and returned as is; nothing inside it is looked up or kept.
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_top_order_handed, null, false);
    }
    
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }
}
