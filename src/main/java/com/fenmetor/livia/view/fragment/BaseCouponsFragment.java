/*
 * Base coupon list screen with a RecyclerView and a generate-coupon button; subclasses supply the
 * presenter and the adapter. After inflation it binds the views and configures the list, then asks
 * the subclass to set up its adapter, so setupAdapter can rely on the configured RecyclerView. The
 * presenter reaches the screen through CouponsView: showCoupons replaces the adapter's items, and
 * setCouponsLoading toggles the button.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.CouponsView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.coupons.Coupon;
import com.fenmetor.livia.view.adapter.CouponAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.util.List;

public abstract class BaseCouponsFragment extends BaseFragment implements CouponsView {

@Override
abstract protected BasePresenter getPresenter();

    @BindView(R.id.rv_items)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_generate_coupon)
    Button addCouponBtn;

    abstract protected CouponAdapter getCouponsAdapter();

    abstract protected void setupAdapter();

    private void setupRecyclerView() {
        // Rows get a divider, and setHasFixedSize tells the list its own size does not change with
        // the item content, so item updates skip a full relayout.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(
                new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_light)));
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
        // Order matters: the bind fills mRecyclerView and the button, setupRecyclerView needs
        // them, and setupAdapter then runs on the finished list.
        setupRecyclerView();
        setupAdapter();

    }

    @Override
    public void setCouponsLoading(boolean isLoading) {
        // The button is visible only while isLoading is true; false removes it from the layout
        // with GONE.
        addCouponBtn.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_generate_coupon)
    public void createCoupon() {
        showEmptyCoupons();
    }



    @Override
    public void showCoupons(List<Coupon> coupons) {
        // The subclass may not have created its adapter yet; coupons that arrive before then are
        // dropped instead of causing a crash.
        if (getCouponsAdapter() != null) {
            getCouponsAdapter().replaceItems(coupons);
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
        setWindowBackgroundColor(R.color.color_background);
        showActionBarShadow();
        showHomeButton();
    }

    @Override
    public int getTitleResId() {
        return R.string.fragment_coupons_title;
    }

    @Override
    public String getScreenName() {
        return "coupons";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupons;
    }
}
