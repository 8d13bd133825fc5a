/*
 * Lets the user search for a drug to replace an item in an existing order, then hands the old and
 * new items to an edit screen. The order id and old item arrive either through arguments on first
 * creation, or by direct field assignment when an instance is already registered under the class's
 * tag. readArguments fills only the fields that are still null, so values set directly on a reused
 * instance win. The injected presenter receives this context before the view is attached, and it
 * reports the chosen item back through onOrderChanged.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import javax.inject.Inject;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.OrderChangeView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.presenter.DrugOrderPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchFragment;
import com.fenmetor.livia.view.fragment.order.EditAlternativeOrderItemFragment;

public class AddAlternativeDrugFragment extends BaseSearchFragment implements OrderChangeView {

    private OrderItem oldOrderItem;
    private Long orderId;

    @Inject
    DrugOrderPresenter mPresenter;

    public static BaseFragment newInstance(FragmentManager fragmentManager, OrderItem orderItem, Long orderId) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(AddAlternativeDrugFragment.class.getSimpleName());
        // A new fragment carries its context in arguments; a reused one keeps its old arguments,
        // so the fields are overwritten directly and searchActive is cleared to reset the search
        // state.
        if (fragment == null) {
            fragment = new AddAlternativeDrugFragment();

            Bundle args = new Bundle(2);
            // orderId must be non-null here, because putLong takes a primitive long and unboxes
            // it.
            args.putLong("KEY_ORDER_ID", orderId);
            args.putSerializable("KEY_OLD_ORDER_ITEM", orderItem);

            fragment.setArguments(args);
        } else {
            AddAlternativeDrugFragment alternativeFragment = (AddAlternativeDrugFragment) fragment;
            alternativeFragment.orderId = orderId;
            alternativeFragment.oldOrderItem = orderItem;
            alternativeFragment.searchActive = false;
        }

        return fragment;
    }

    private void readArguments() {
        if (orderId == null) {
            orderId = getArguments().getLong("KEY_ORDER_ID");
        }
        if (oldOrderItem == null) {
            oldOrderItem = (OrderItem) getArguments().getSerializable("KEY_OLD_ORDER_ITEM");
        }
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read before the base setup and before the presenter receives orderId and
        // oldOrderItem, because both values come from them.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        showActionBarShadow();
        mPresenter.setOrderContext(orderId, oldOrderItem);
        mPresenter.setView(this);
    }

    @Override
    public void onOrderChanged(OrderItem oldOrderItem, OrderItem newOrderItem, Long orderId) {
        // Opens the edit screen with the old item, the new item and the order id exactly as the
        // presenter reported them.
        addFragmentWithFlags(EditAlternativeOrderItemFragment
                        .newInstance(getFragmentManager(), oldOrderItem, newOrderItem, orderId),
                true, false, true);
    }

    @Override
    public int getTitleResId() {
        return R.string.title_order_add_alternative_drug;
    }

    @Override
    public String getBackStackName() {
        return AddAlternativeDrugFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }
}
