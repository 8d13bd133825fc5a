/*
 * Shows a cancelled order, with CancelOrderPresenter supplying the content. createHeaderView
 * caches three header views: the cancel reason, the text that the presenter fills through
 * showQuantityError, and a coupon label. Coupon display and the delete button depend on
 * AppConfig.currentType, which is read again each time it is needed.
 */
package com.fenmetor.livia.view.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.order.OrderQuantityView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.order.CancelOrderPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderSubFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class OrderCancelledFragment extends BaseAppOrderSubFragment implements OrderQuantityView {
    
    private TextView reasonTextView;
    private TextView kesTextView;
    private View couponLabelView;
    
    @Inject
    CancelOrderPresenter mPresenter;
    
    /**
     * Reuses the instance registered under this class's simple name and updates only its orderId,
     * or creates one with the id in its arguments; a null orderId throws NullPointerException when
     * putLong unboxes it.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, Long orderId) {
        BaseFragment fragment = ((BaseFragment) fragmentManager.findFragmentByTag(OrderCancelledFragment.class.getSimpleName()));
        if (fragment == null) {
            fragment = new OrderCancelledFragment();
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
        return OrderCancelledFragment.class.getSimpleName();
    }
    
    @Override
    protected int getContainerId() {
        // Hands the base class a color resource id as its container value for the cancelled state.
        return R.color.color_order_cancelled;
    }
    
    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }
    
    @Override
    public void showQuantityStep(int resId) {
        // reasonTextView is assigned only in createHeaderView, so a call that arrives before the
        // header exists is ignored.
        if (reasonTextView != null) {
            reasonTextView.setText(resId);
        }
    }
    
    @Override
    public void showCouponUsed(String name, String discount) {
        // Type 4 shows only the coupon label, with no text; type 3 shows the inherited coupon
        // layout with the formatted message, where a discount of 15 becomes 15%; any other type
        // changes nothing.
        switch (AppConfig.currentType) {
            case 4:
                couponLabelView.setVisibility(View.VISIBLE);
                break;
            case 3:
                couponLayout.setVisibility(View.VISIBLE);
                couponDiscount.setText(String.format(getString(R.string.msg_coupon_has_been_used), name, discount + "%"));
                break;
        }
    }
    
    @Override
    public void showQuantityError(String text) {
        // No null check here, so this call needs the header to be inflated already.
        kesTextView.setText(text);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        BaseApplication.getAppComponent().inject(this);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        mPresenter.setView(this);
        
        // The delete button is enabled only for type 4, the same type that shows the bare coupon
        // label.
        if (AppConfig.currentType == 4) {
            setDeleteButtonVisible(true);
        }
    }
    
    @Override
    protected View createHeaderView() {
        // The cached fields stay null until this runs, and the presenter callbacks above depend on
        // them.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.layout_order_cancelled_top_view, null, false);
        kesTextView = header.findViewById(R.id.tv_kes);
        reasonTextView = header.findViewById(R.id.tv_reason_to_cancel);
        couponLabelView = header.findViewById(R.id.lav_coupon_lable);
        return header;
    }
    
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }
}
