/*
 * Base fragment for an order-history list with pull-to-refresh, a status filter panel and
 * multi-select. The selection is stored in the parent BaseHistoryFragment's selectedOrders list,
 * not in this fragment. onViewInflated binds the views, then builds the list and adapter, hooks up
 * swipe refresh, registers the parent's remove/reset callback, and fills the filter from the
 * presenter. Adapter check events edit the parent's list and push a code of -1, 0 or 1 to its
 * updateButtonsVisibility. Refreshes and showActiveOrders clear the selection first and then ask
 * the presenter to reload through showLoading.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.contract.OrdersView;
import com.fenmetor.livia.presenter.abstracts.BaseOrdersPresenter;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.order.OrdersHelper;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.events.ActionCallback;
import com.fenmetor.livia.utils.events.OrderItemSelectionListener;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.OrdersHistoryAdapter;
import com.fenmetor.livia.view.widgets.FilterItem;
import com.fenmetor.livia.view.widgets.FilterOrderTypesLayout;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BaseHistoryOrdersFragment extends BaseFragment implements OrdersView {

    @BindView(R.id.srl_items)
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rv_orders)
    RecyclerView mOrdersRecyclerView;

    @BindView(R.id.tv_onEmptyList)
    TextView tvOnEmptyList;

    @BindView(R.id.shadow_view)
    View shadowView;

    @BindView(R.id.filter_layout)
    FilterOrderTypesLayout baseFilterLayout;

    private OrdersHistoryAdapter ordersAdapter;

    /**
     * Casts the generic presenter on every call, so a subclass whose presenter is not a
     * BaseOrdersPresenter fails here with a ClassCastException.
     */
    private BaseOrdersPresenter getOrdersPresenter() {
        return ((BaseOrdersPresenter) getPresenter());
    }

    private void setupRecyclerView() {
        // Clears any selection left in the parent before the adapter is created, so a re-inflated
        // list starts with nothing checked and the parent's buttons in the -1 state.
        if (getParentFragment() != null && getParentFragment() instanceof BaseHistoryFragment) {
            ((BaseHistoryFragment) getParentFragment()).selectedOrders.clear();
            ((BaseHistoryFragment) getParentFragment()).updateButtonsVisibility(-1);
        }
        mOrdersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mOrdersRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mOrdersRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_light)));
        // Tells RecyclerView that adapter changes do not resize the view itself, which skips a
        // relayout of the list on each change.
        mOrdersRecyclerView.setHasFixedSize(true);
        // The item listener ignores the view and action arguments, so any item action opens that
        // order's details through the presenter.
        ordersAdapter = new OrdersHistoryAdapter(new BaseRecyclerAdapter.ItemActionListener<Order>() {
            @Override
            public void onItemAction(Order item, View view, String action) {
                getOrdersPresenter().openOrderDetails(item);
            }
        });
        ordersAdapter.setSelectionListener(new OrderItemSelectionListener() {

            // Ignores the loading flag and always passes 0 to the parent's
            // updateButtonsVisibility.
            @Override
            public void setLoading(boolean loading) {
                ((BaseHistoryFragment) getParentFragment()).updateButtonsVisibility(0);
            }

            @Override
            public void onOrderUpdated(Order order, Boolean checked) {
                if (getParentFragment() != null && getParentFragment() instanceof BaseHistoryFragment) {
                    if (checked) {
                        // The contains check stops one order from being added twice, so unchecking
                        // it again with remove leaves the list empty of it.
                        if(!((BaseHistoryFragment) getParentFragment()).selectedOrders.contains(order)) {
                            ((BaseHistoryFragment) getParentFragment()).selectedOrders.add(order);
                        }
                    } else {
                        ((BaseHistoryFragment) getParentFragment()).selectedOrders.remove(order);
                    }
                    // Non-empty selection gives code 1 and resetSelectionMode(false); an empty one
                    // in selection mode gives code 0; otherwise resetSelectionMode(true).
                    // Unchecking the last of two orders while in selection mode leaves size 0 and
                    // takes the middle branch.
                    if (((BaseHistoryFragment) getParentFragment()).selectedOrders.size() > 0) {
                        ((BaseHistoryFragment) getParentFragment()).updateButtonsVisibility(1);
                        ordersAdapter.resetSelectionMode(false);
                    } else if (ordersAdapter.isSelectionMode()) {
                        ((BaseHistoryFragment) getParentFragment()).updateButtonsVisibility(0);
                    } else {
                        ordersAdapter.resetSelectionMode(true);
                    }
                }

            }
        });
        mOrdersRecyclerView.setAdapter(ordersAdapter);
        // Hands the list to the base fragment's scroll handling only after the adapter is
        // attached.
        addScrollListener(mOrdersRecyclerView);
    }

    private void setupSwipeRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeResources(R.color.color_accent);
            // A pull clears the selection before the reload, so orders checked in the old list
            // cannot remain in selectedOrders.
            mSwipeRefreshLayout.setOnRefreshListener(() -> refreshOrders());
        }
    }

    private void refreshOrders() {
        resetSelection();
        getPresenter().showLoading();
    }

    /**
     * Does nothing when the parent is not a BaseHistoryFragment, in which case the adapter's
     * selection mode is also left as it is.
     */
    private void resetSelection() {
        if (getParentFragment() instanceof BaseHistoryFragment) {
            ((BaseHistoryFragment) getParentFragment()).updateButtonsVisibility(-1);
            ((BaseHistoryFragment) getParentFragment()).selectedOrders.clear();
            ordersAdapter.resetSelectionMode(true);
        }
    }

    /**
     * Builds one FilterItem per type from OrderStatusType.getActualTypes(), so four actual types
     * give four items. The constructor's flag comes from the presenter's isHighlighted, while
     * setHighlighted is then given isEnabled.
     */
    private void setupFilterLayout() {
        if (baseFilterLayout != null) {
            List<FilterItem<OrderStatusType>> items = new ArrayList<>();
            List<OrderStatusType> actualTypes = new ArrayList<>();
            actualTypes.addAll(OrderStatusType.getActualTypes());
            for (int pos = 0; pos < actualTypes.size(); pos++) {
                FilterItem<OrderStatusType> item = new FilterItem<>(getString(actualTypes.get(pos).getTypeNameResId()), actualTypes.get(pos), getOrdersPresenter().isHighlighted(actualTypes.get(pos)));
                item.setHighlighted(getOrdersPresenter().isEnabled(actualTypes.get(pos)));
                items.add(item);
            }
            baseFilterLayout.setFilterItems(items);
            // Sets no default state and hides the select-all control, so the user picks statuses
            // one by one.
            baseFilterLayout.setDefaultState(false);
            baseFilterLayout.setSelectAllVisible(false);
        }
    }

    /**
     * Registers the callback only when the parent is a BaseHistoryFragment. The first action
     * passes the parent's selectedOrders list to removeOrders, and the second clears the
     * selection.
     */
    private void registerFilterCallback() {
        if (getParentFragment() != null && getParentFragment() instanceof BaseHistoryFragment) {
            ((BaseHistoryFragment) getParentFragment()).setSelectionListener(new ActionCallback() {
                @Override
                public void onFirstAction() {
                    BaseOrdersPresenter presenter = getOrdersPresenter();
                    Fragment parentFragment = BaseHistoryOrdersFragment.this.getParentFragment();
                    // Throws NullPointerException if the fragment is no longer attached to a
                    // parent when the action runs.
                    Objects.requireNonNull(parentFragment);
                    presenter.removeOrders(((BaseHistoryFragment) parentFragment).selectedOrders);
                }

                @Override
                public void onSecondAction() {
                    resetSelection();
                }
            });
        }
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // May return null, because the binding looks up srl_items as an optional view.
        return mSwipeRefreshLayout;
    }

    @Override
    public int getTitleResId() {
        // Returns -1 as the title resource id.
        return -1;
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Binding must come first, because every setup step below uses the bound views.
        ButterKnife.bind(this, view);
        setupRecyclerView();
        setupSwipeRefresh();
        registerFilterCallback();
        setupFilterLayout();
    }

    @Override
    public void showLoadingIndicator() {
        Logger.infoObject(this, "showProgressDialog()");
        postRefresh();
    }

    @Override
    public void setOrdersLoading(boolean show) {
        // Shows the tv_onEmptyList text when show is true and removes it from layout when false.
        tvOnEmptyList.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearList() {
        // Clears the base state, the adapter rows and the presenter's order cache, in that order.
        super.clearList();
        ordersAdapter.clearItems();
        getOrdersPresenter().clearOrders();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are injected in onCreate, before onViewInflated uses the presenter.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Does nothing unless the button, filter layout and shadow are all present. Closing an open
     * panel first copies the status id of each selected filter item to the presenter. Two selected
     * items give a two-id list, then the panel and shadow become GONE and the icon becomes
     * ic_filter. Opening only shows the panel and sets the done icon.
     */
    public void toggleFilterVisibility(ImageButton filterActionButton) {
        if (filterActionButton != null && baseFilterLayout != null && shadowView != null) {
            boolean isVisible = baseFilterLayout.getVisibility() == View.VISIBLE;
            if (isVisible) {
                List<Integer> newSelection = new ArrayList<>();
                for (int pos = 0; pos < baseFilterLayout.getSelectedItems().size(); pos++) {
                    newSelection.add(baseFilterLayout.getSelectedItems().get(pos).getStatusId());
                }
                if (getPresenter() instanceof BaseOrdersPresenter) {
                    ((BaseOrdersPresenter) getPresenter()).setSelectedStatusIds(newSelection);
                }
            }
            // isVisible was read before the change, so each view is flipped to the opposite of its
            // state at the start of the call.
            baseFilterLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
            shadowView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
            filterActionButton.setImageResource(isVisible ? R.drawable.ic_filter : R.drawable.ic_order_done_24dp);
        }
    }

    @Override
    public void hideLoadingIndicator() {
        Logger.infoObject(this, "dismissProgressDialog()");
        postHideRefresh();
    }

    @Override
    public void showOrders(List<Order> orders) {
        // Replaces the whole adapter content rather than appending, so each call shows exactly the
        // given list.
        ordersAdapter.replaceItems(orders);
    }

    @Override
    public void showEmptyOrders() {
        // Only rebuilds the filter panel from the presenter; the list contents are not touched
        // here.
        setupFilterLayout();
    }

    @Override
    public void showActiveOrders(List<Order> orders) {
        // Clears the parent's selection, leaves selection mode and empties the list, then asks the
        // presenter to load again.
        if (getParentFragment() != null && getParentFragment() instanceof BaseHistoryFragment) {
            ((BaseHistoryFragment) getParentFragment()).selectedOrders.clear();
            ((BaseHistoryFragment) getParentFragment()).updateButtonsVisibility(-1);
        }
        ordersAdapter.resetSelectionMode(true);
        clearList();
        getPresenter().showLoading();
    }

    @Override
    public void showOrder(Order order) {
        // Resets the parent's buttons and the adapter's selection mode before navigating, so the
        // list is not still in selection mode when the user returns.
        if (getParentFragment() instanceof BaseHistoryFragment) {
            ((BaseHistoryFragment) getParentFragment()).updateButtonsVisibility(-1);
        }
        ordersAdapter.resetSelectionMode(true);
        replaceFragment(OrdersHelper.createOrderFragment(getFragmentManager(), order), true, false);
    }

    @Override
    public String getBackStackName() {
        // Uses the simple name of this base class, so every subclass shares the same back-stack
        // name.
        return BaseHistoryOrdersFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_orders;
    }

    @Override
    public String getScreenName() {
        return "orders_history";
    }
}
