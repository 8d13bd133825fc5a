/*
 * Builds the order-history screen shared by its subclasses: a view pager whose orders and payment
 * tabs sit in the host's app bar, plus filter, delete and clear-selection buttons given to the
 * host as action buttons. onViewCreated sets these up in a fixed order (buttons, action bar, tabs,
 * list) and then hands this view to the presenter. onDestroyView removes the same views from the
 * host again. Selected orders are kept in selectedOrders; a confirmed delete is reported to the
 * ActionCallback from setSelectionListener as onFirstAction, and clear selection as
 * onSecondAction.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.google.android.material.tabs.TabLayout;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.contract.PendingCountsView;
import com.fenmetor.livia.presenter.OrdersStatisticsPresenter;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.events.ActionCallback;
import com.fenmetor.livia.view.adapter.HistoryPagerAdapter;
import com.fenmetor.livia.view.widgets.TextViewWithRedIndicator;

import java.util.ArrayList;

public abstract class BaseHistoryFragment extends BaseFragment implements PendingCountsView {

    protected TabLayout tabLayout;
    protected HistoryPagerAdapter adapter;
    protected TextViewWithRedIndicator ordersTab;
    protected View paymentTab;
    protected View tabLayoutView;
    /**
     * Compared to 2 by updateButtonsVisibility(-1), where 2 hides the filter button. It is boxed,
     * so it must be non-null before initButtons runs, because that call unboxes it.
     */
    protected Integer mode;
    protected Order order;
    /**
     * Orders chosen for deletion; its size drives the confirmation text and hasSelectedOrders.
     */
    public ArrayList<Order> selectedOrders = new ArrayList<>();
    @BindView(R.id.vp_root)
    public ViewPager mViewPager;
    public ImageButton filterButton;
    ImageView dollarSignIcon;
    public TextViewWithRedIndicator paymentTabText;
    private ImageButton deleteButton;
    private ImageButton clearSelectionButton;
    private ActionCallback selectionListener;
    private AlertDialog alertDialog;
    protected boolean enabled = true;

    /**
     * Each button is inflated with no parent and handed to the host, which places it. All three
     * then start in the default state of updateButtonsVisibility(-1).
     */
    private void initButtons() {
        filterButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.button_history_filter, null, false);

        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFilterClick();
            }
        });
        setActionButton(filterButton);

        deleteButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.button_history_delete, null, false);

        deleteButton.setOnClickListener(this::onDeleteClick);

        clearSelectionButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.button_history_clear_selection_mode, null, false);

        clearSelectionButton.setOnClickListener(this::onClearSelectionClick);

        setActionButton(deleteButton);
        setActionButton(clearSelectionButton);

        updateButtonsVisibility(-1);
    }

    private void initTabs() {
        tabLayoutView = LayoutInflater.from(getContext()).inflate(R.layout.layout_tabs, null, false);
        tabLayout = tabLayoutView.findViewById(R.id.tl_menu);
        // Order matters: initAdapter must create adapter and initPaymentTab the tab views before
        // setupTabs reads them, and the tab strip reaches the app bar only after its tabs are set.
        initAdapter();
        initPaymentTab();

        setupTabs();

        addAppBarView(tabLayoutView);
    }

    private void onConfirmDelete(DialogInterface dialog, int which) {
        // A confirmed delete is reported as onFirstAction, and the stored dialog is then
        // dismissed.
        selectionListener.onFirstAction();
        alertDialog.dismiss();
    }

    private void onCancelDelete(DialogInterface dialog, int which) {
        alertDialog.dismiss();
    }

    private void onDeleteClick(View view) {
        showDeleteConfirmation();
    }

    private void onClearSelectionClick(View view) {
        clearSelection();
    }

    private void clearSelection() {
        // Leaves clearing to the listener; unlike clearSelectedOrders, it does not touch
        // selectedOrders or the buttons here.
        selectionListener.onSecondAction();
    }

    public void clearSelectedOrders() {
        selectedOrders.clear();
        updateButtonsVisibility(-1);
    }

    public void setupTabs() {
        // Returns early while tabLayout is null and skips any tab whose position or custom view is
        // missing. The titles come from adapter pages 0 and 1.
        if (tabLayout == null) {
            return;
        }
        if (tabLayout.getTabAt(0) != null && ordersTab != null) {
            ordersTab.setText(adapter.getPageTitle(0));
            tabLayout.getTabAt(0).setCustomView(ordersTab);
        }

        if (tabLayout.getTabAt(1) != null && paymentTab != null) {
            paymentTabText.setText(adapter.getPageTitle(1));
            tabLayout.getTabAt(1).setCustomView(paymentTab);
        }
    }

    // -1 restores the default buttons; 0 and 1 show the selection-mode buttons
    public void updateButtonsVisibility(int idx) {
        // Any index other than -1, 0 or 1 matches no case and leaves every button unchanged.
        if (idx != -1) {
            switch (idx) {
                case 0:
                    filterButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    clearSelectionButton.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    filterButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.VISIBLE);
                    clearSelectionButton.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Mode 2 keeps the filter hidden even in the default state; any other mode shows it.
            if (mode == 2) {
                filterButton.setVisibility(View.GONE);
            } else {
                filterButton.setVisibility(View.VISIBLE);
            }
            deleteButton.setVisibility(View.GONE);
            clearSelectionButton.setVisibility(View.GONE);
        }
    }

    protected void setFilterVisible(boolean visible) {
        filterButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected abstract void onFilterClick();

    @Override
    public int getTitleResId() {
        return R.string.status;
    }

    public void setSelectionListener(ActionCallback listener) {
        this.selectionListener = listener;
    }

    /**
     * Narrowed to OrdersStatisticsPresenter so onViewCreated can call setView on it.
     */
    @Override
    protected abstract OrdersStatisticsPresenter getPresenter();

    @Override
    public String getScreenName() {
        return "history";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vp;
    }

    public void setDollarSignVisible(boolean visible) {
        dollarSignIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Binds the @BindView fields, such as mViewPager, before onViewCreated, so initAdapter and
        // initList can already use them.
        ButterKnife.bind(this, view);
    }


    protected abstract void initAdapter();

    protected abstract void initList();

    public boolean hasSelectedOrders() {
        return selectedOrders.size() > 0;
    }

    @Override
    public void onDestroyView() {
        // Removes the views added to the host in onViewCreated before super clears dialogs and the
        // snackbar.
        removeActionButton(filterButton);
        removeActionButton(deleteButton);
        removeActionButton(clearSelectionButton);
        removeAppBarView(tabLayoutView);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setWindowBackgroundColor(R.color.color_background);
        restoreActionBarColor();

        initButtons();
        showActionBar();
        initTabs();
        initList();

        getPresenter().setView(this);

    }

    protected void initPaymentTab() {

        // Creates both custom tab views, not only the payment one. The dollar icon is hidden when
        // AppConfig.currentType is 4.
        ordersTab = (TextViewWithRedIndicator) LayoutInflater.from(getContext()).inflate(R.layout.item_tv_for_tab, null, false);
        paymentTab = LayoutInflater.from(getContext()).inflate(R.layout.item_tv_for_tab_payment, null, false);
        paymentTabText = paymentTab.findViewById(R.id.tab);
        dollarSignIcon = paymentTab.findViewById(R.id.iv_dollar_sign_payment_his);
        ImageLoader.loadGifResource(getActivity(), R.raw.dollor_icon, dollarSignIcon);
        if (AppConfig.currentType == 4) {
            dollarSignIcon.setVisibility(View.GONE);
        }
    }


    @Override
    public void showPendingCounts(int pendingOrdersCount, int pendingEventsCount, int pendingRatingsCount) {
        if (ordersTab != null) {
            // Only the orders count is used: the red indicator shows when it is above zero, and
            // the event and rating counts are ignored.
            ordersTab.setIndicatorVisibility(pendingOrdersCount > 0);
        }
    }

    protected void showDeleteConfirmation() {
        // An empty selection shows nothing. One order gets the singular message; for more, the
        // plural text is followed by the count and the orders string, so 3 selected reads as that
        // text, then " 3 ", then the orders string.
        if (selectedOrders.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
            if (selectedOrders.size() == 1) {
                builder.setMessage(getString(R.string.are_you_sure_you_want_to_delete_this_order));
            } else {
                builder.setMessage(getString(R.string.are_you_sure_you_want_to_delete_this_orders)
                        + " " + selectedOrders.size() + " " + getString(R.string.orders));
            }
            builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> onConfirmDelete(dialog, which));
            builder.setNegativeButton(getString(R.string.no), (dialog, which) -> onCancelDelete(dialog, which));
            alertDialog = builder.create();
            alertDialog.show();
        }

    }
}
