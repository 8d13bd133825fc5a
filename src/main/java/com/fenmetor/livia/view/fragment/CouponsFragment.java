/*
 * Coupon list screen built on BaseCouponsFragment. This subclass supplies the presenter, the
 * adapter and the empty-list action through overrides. Its own presenter is injected in onCreate,
 * before the adapter setup uses it.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.CouponsPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.view.adapter.CouponAdapter;
import com.fenmetor.livia.view.dialog.SubmitPromocodeDialog;
import com.fenmetor.livia.view.dialog.ViewPromocodeDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

/**
 * The user's coupon list, opened from the main screen. The presenter loads the coupons once it is
 * attached; the generate button opens the create-coupon dialog, and the list reloads when that
 * dialog closes.
 */
public class CouponsFragment extends BaseCouponsFragment {

    /**
     * Package-private so the component's inject(this) can assign it. It stays null until onCreate
     * has run, so nothing that reads it may run earlier.
     */
    CouponsPresenter mPresenter;

    private CouponAdapter adapter;

    /**
     * Reuses the fragment registered under this class's simple name; it takes no arguments.
     */
    public static BaseFragment findOrCreate(FragmentManager fm) {
        // A lookup by tag reuses an instance the manager already holds. A new instance is only
        // created here, not added to fm.
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(CouponsFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new CouponsFragment();
        }
        return fragment;
    }

    /**
     * The base class injects through the BaseFragment overload, which leaves mPresenter unset.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected CouponAdapter getCouponsAdapter() {
        return adapter;
    }

    @Override
    protected void setupAdapter() {
        // A tapped row opens the coupon with its status control; the list reloads after a change.
        adapter = new CouponAdapter((coupon, view, action) -> ViewPromocodeDialog.show(getFragmentManager(), coupon,
                () -> mPresenter.loadCoupons()), ContextCompat.getDrawable(getContext(), R.drawable.ic_time_clock));
        mRecyclerView.setAdapter(adapter);
        // Attached only after the adapter is on the list, since the class comment says loading
        // starts once the presenter is attached.
        mPresenter.setView(this);
    }

    /**
     * Opens the create-coupon dialog with the pharmacy code and expiry time of the last load.
     */
    @Override
    public void showEmptyCoupons() {
        // Both values come from the presenter, so before any load has finished they are whatever
        // it holds initially.
        SubmitPromocodeDialog.Companion.show(getFragmentManager(), mPresenter.getPharmacyCode(),
                mPresenter.getExpiryTime(), () -> mPresenter.loadCoupons());
    }

    @Override
    public String getBackStackName() {
        // Same string that findOrCreate searches for as a tag.
        return CouponsFragment.class.getSimpleName();
    }
}
