/*
 * Shows a completed order, with OrderDonePresenter supplying the content, and animates the header
 * icon. createHeaderView caches the icon and a coupon label. onViewCreated attaches the presenter,
 * enables the delete button for config type 4, and then starts the icon animation. Coupon display
 * branches on AppConfig.currentType: type 4 shows the bare label, and type 3 shows the formatted
 * message in the inherited coupon layout.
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
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.order.OrderView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.order.OrderDonePresenter;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderSubFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class OrderDoneFragment extends BaseAppOrderSubFragment implements OrderView {
    
    @Inject
    OrderDonePresenter mPresenter;
    
    private ImageView iconImageView;
    private View couponLabelView;
    
    /**
     * Reuses the instance under this class's simple name and updates only its orderId, or creates
     * one with the id in its arguments; a null orderId throws NullPointerException when putLong
     * unboxes it.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, Long orderId) {
        BaseFragment fragment = ((BaseFragment) fragmentManager.findFragmentByTag(OrderDoneFragment.class.getSimpleName()));
        if (fragment == null) {
            fragment = new OrderDoneFragment();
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
        return OrderDoneFragment.class.getSimpleName();
    }
    
    @Override
    protected int getContainerId() {
        // Hands the base class a color resource id as its container value for the done state.
        return R.color.color_order_done;
    }
    
    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }
    
    @Override
    public void showCouponUsed(String name, String discount) {
        // Any currentType other than 3 or 4 changes nothing; for type 3 a discount of 20 is shown
        // as 20%.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        BaseApplication.getAppComponent().inject(this);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        mPresenter.setView(this);
        
        if (AppConfig.currentType == 4) {
            // Enabled only for type 4, the same type that shows the bare coupon label.
            setDeleteButtonVisible(true);
        }
        
        // Runs last and dereferences iconImageView, so the header must already be built by this
        // point.
        startIconAnimation();
    }
    
    @Override
    protected View createHeaderView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_order_done_top_view, null, false);
        // These fields are read later by startIconAnimation and showCouponUsed.
        iconImageView = view.findViewById(R.id.iv_icon);
        couponLabelView = view.findViewById(R.id.lav_coupon_lable);
        return view;
    }
    
    private void startIconAnimation() {
        // The drawable is read once here, and every tick starts that same object.
        Drawable drawable = iconImageView.getDrawable();
        // A drawable that is not Animatable gets no timer at all.
        if (drawable instanceof Animatable) {
            // Observable.interval emits its first tick after 2000 ms and then one every 2000 ms,
            // so start() is called on the main thread at each tick for as long as the subscription
            // passed to addSubscription stays active; errors are only printed.
            Logger.infoObject(this, " ((Animatable) drawable).start();");
            // start the icon animation after a 2 second delay
            addSubscription(Observable.interval(2000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((tick) -> ((Animatable) drawable).start(), Throwable::printStackTrace));
        }
    }
    
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }
    
}
