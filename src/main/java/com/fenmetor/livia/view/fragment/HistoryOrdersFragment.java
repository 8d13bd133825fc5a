/*
 * Shows the history order list on top of BaseHistoryOrdersFragment. It injects a
 * NavigationPresenter in onCreate and attaches this fragment as its view in onViewInflated.
 * newInstance returns the fragment already registered under this class's simple name when there is
 * one, so the existing instance is reused rather than a new one being created.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.OrdersEmptyView;
import com.fenmetor.livia.presenter.NavigationPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseHistoryOrdersFragment;

public class HistoryOrdersFragment extends BaseHistoryOrdersFragment implements OrdersEmptyView {
    NavigationPresenter mPresenter;


    public static BaseFragment newInstance(FragmentManager fm) {
        BaseFragment  fragment = (BaseFragment) fm.findFragmentByTag(HistoryOrdersFragment.class.getSimpleName());
        if(fragment == null)  fragment = new HistoryOrdersFragment();
        return fragment;
    }

    @Override
    protected void onViewInflated(@NonNull View v) {
        super.onViewInflated(v);
        // Relies on the injection in onCreate having already filled mPresenter.
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
