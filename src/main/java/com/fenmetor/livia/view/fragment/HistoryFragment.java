/*
 * Hosts the history tabs: a pager filled by HistoryPagerAdapter, tabs linked to it, and a filter
 * button shown only on order-list pages. newInstance reuses a fragment already registered under
 * this class's tag. Otherwise it packs the mode and an optional order id and status into the
 * arguments. onCreate rebuilds the mode and a minimal Order from them, and onViewCreated opens
 * that order once on top of the history.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.contract.PendingCountsView;
import com.fenmetor.livia.presenter.OrdersStatisticsPresenter;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.order.OrdersHelper;
import com.fenmetor.livia.view.adapter.HistoryPagerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseHistoryFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseHistoryOrdersFragment;
import com.fenmetor.livia.view.widgets.helpers.PageChangeListenerAdapter;

public class HistoryFragment extends BaseHistoryFragment implements PendingCountsView{
    OrdersStatisticsPresenter  mPresenter;


    /**
     * When a fragment with this tag already exists it is returned as is, so the mode and order
     * passed here are ignored.
     */
    public static BaseFragment newInstance( int mode , FragmentManager fm, Order order, DoctorEvent eventDoctor, DoctorEventTypeStatus status) {
        BaseFragment  fragment = (BaseFragment) fm.findFragmentByTag(HistoryFragment.class.getSimpleName());
        if(fragment == null){
            fragment = new HistoryFragment();
            Bundle args = new Bundle();
            if(order!=null){
                // This key includes a trailing space. onCreate reads the exact same string, so
                // both must change together.
                args.putLong("orderId ",order.id());
                args.putInt("orderStatus",order.status().getStatusId());
            }
            args.putInt("key_type", mode);
            fragment.setArguments(args);
        }
       return fragment;
    }



    @Override
    protected void onFilterClick() {
        if(adapter!=null) {
            // Takes the fragment for the current page from the adapter. Only an order-list page
            // reacts, toggling its own filter with filterButton.
            Fragment fragment = adapter.getItem(mViewPager.getCurrentItem());
            if (fragment instanceof BaseHistoryOrdersFragment) {
                ((BaseHistoryOrdersFragment) fragment).toggleFilterVisibility(filterButton);
            }
        }
    }


    @Override
    protected void initAdapter() {
        // The adapter is built once and reused, so a rebuilt view reattaches the same adapter to
        // the new pager.
        if(adapter == null){
            adapter  = new HistoryPagerAdapter(getContext(),getChildFragmentManager());
        }
        if(mViewPager!=null) {
            mViewPager.setAdapter(adapter);
            if(tabLayout!=null)
                tabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    protected void initList(){

        // Filter visibility follows the selected page: order-list pages show it and any other page
        // hides it.
        mViewPager.addOnPageChangeListener(new PageChangeListenerAdapter(){
            @Override
            public void onPageSelected(int position){
                Fragment fragment = adapter.getItem(position);
                boolean visResult = fragment!=null&&fragment instanceof BaseHistoryOrdersFragment;
                setFilterVisible(visResult);
            }
        });
    }

    @Override
    protected void onViewInflated(@NonNull View v) {
        super.onViewInflated(v);
        ButterKnife.bind(this,v);
    }

    @Override
    protected OrdersStatisticsPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);

        if(getArguments()!=null&&getArguments().containsKey("key_type"))
            mode = getArguments().getInt("key_type");
        else
            mode  = 0;


        if(getArguments()!=null){
            // A missing id reads as -1 and fails the orderId>0 test, so no Order is built. Only
            // the id and status are set on the Order that is built.
            long orderId  = getArguments().getLong("orderId ",-1);
            if(orderId>0){
                OrderStatusType type = OrderStatusType.getTypeByStatusId(getArguments().getInt("orderStatus"));
                order  = Order.builder()
                        .setId(orderId)
                        .setStatus(type).build();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        if(order!=null&&enabled) {
            // enabled is cleared before the replace. A later onViewCreated on the same instance,
            // such as after returning from the back stack, therefore skips reopening the order
            // unless enabled is set again.
            enabled = false;
            replaceFragment(OrdersHelper.createOrderFragment(getActivity().getSupportFragmentManager(),order), true, false);
        }
    }

    @Override
    public String getBackStackName() {
        return HistoryFragment.class.getSimpleName();
    }
}
