/*
 * Lists tax payment items for one selected type, and lets the user filter them by month and ask
 * for a payout on an item. onViewInflated binds the views and sets up the list, calendar,
 * pull-to-refresh and toolbar filter button. onViewCreated then reads the selected type from the
 * arguments, builds filter chips for it, and hands the type to PaymentTaxPresenter before
 * attaching itself as the view. The presenter answers through the TaxView callbacks, which fill
 * the list, toggle the empty message, open dialogs or return to the home tab. The month filter
 * goes to the presenter as a Calendar, or as null when cleared.
 */
package com.fenmetor.livia.view.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.contract.TaxView;
import com.fenmetor.livia.contract.VisibilityListener;
import com.fenmetor.livia.model.PayoutType;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.PaymentTaxPresenter;
import com.fenmetor.livia.presenter.model.PaymentTaxItem;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;
import com.fenmetor.livia.view.adapter.TaxPaymentAdapter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter.ItemActionListener;
import com.fenmetor.livia.view.dialogs.AddPaymentMethodDialog;
import com.fenmetor.livia.view.dialogs.DialogForMessageWitholdingTax;
import com.fenmetor.livia.view.dialogs.MonthYearPickerDialogFragment;
import com.fenmetor.livia.view.dialogs.RetrievedTaxConfirmationDialog;
import com.fenmetor.livia.view.dialogs.ThankYouDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.FilterItem;
import com.fenmetor.livia.view.widgets.FilterPayout;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoryPaymentTaxFragment extends BaseFragment implements TaxView, DatePickerDialog.OnDateSetListener {

    @BindView(R.id.rv_payments)
    RecyclerView mPaymentsRecyclerView;

    @BindView(R.id.srl_items)
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.filter_layout)
    FilterPayout baseFilterLayout;

    @BindView(R.id.ll_currentBalance)
    LinearLayout linearCurrentBalance;

    @BindView(R.id.tv_currentBalance)
    TextView tvCurrentBalance;

    @BindView(R.id.tv_emptyPaymentHistory)
    TextView tvEmptyPaymentHistory;

    /**
     * Created here rather than injected, though onCreate still runs the inject call; getPresenter
     * returns this instance.
     */
    PaymentTaxPresenter mPresenter = new PaymentTaxPresenter();

    private TaxPaymentAdapter adapter;

    /**
     * Inflated in setupFilterButton and shown in the toolbar only when currentType is 8 or 3.
     */
    private ImageButton filterButton;

    private ImageButton headerButton;

    /**
     * Month being filtered. It is created at the current time in onViewInflated, changed by
     * onDateSet, reset when the filter is cleared, and read by showMonthYearPicker.
     */
    private Calendar calendar;

    /**
     * Type of payments shown; it stays 0 unless the arguments or getInstance supply another value.
     */
    private Integer selectedType = 0;

    private void setupFilterButton() {
        // Inflated without a parent, so it stays detached until setActionButton places it.
        filterButton = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.button_history_filter, null, false);
        filterButton.setOnClickListener(this::onFilterClicked);
        Integer type = AppConfig.currentType;
        // Any other currentType value gets no filter button.
        if (type == 8 || type == 3) {
            setActionButton(filterButton);
        }
    }

    private void showThankYouDialog() {
        // Both visibility callbacks are empty.
        ThankYouDialog.showDialog(getFragmentManager(), new VisibilityListener() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onHide() {
                    }
                });
    }

    @Override
    public String getBackStackName() {
        return HistoryPaymentTaxFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.w_t_header;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_payments;
    }

    @Override
    public String getScreenName() {
        return "payment_history";
    }

    private void readSelectedType() {
        // Without arguments or without the key, selectedType keeps its current value.
        if (getArguments() != null && getArguments().containsKey("KEY_SELECTED_TYPE")) {
            selectedType = getArguments().getInt("KEY_SELECTED_TYPE");
        }
    }

    private void setupRecyclerView() {
        mPaymentsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mPaymentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mPaymentsRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(),
                R.drawable.divider_vertical_light)));
        // setHasFixedSize tells RecyclerView that changes to the items do not change the list's
        // own size.
        mPaymentsRecyclerView.setHasFixedSize(true);
        adapter = new TaxPaymentAdapter(new ItemActionListener<PaymentTaxItem>() {
            @Override
            public void onItemAction(PaymentTaxItem item, View view, String eventName) {
                // The tapped child view decides the action. The info icon and the total amount
                // both show the tax message dialog, and any other tap opens the payout
                // confirmation.
                switch (view.getId()) {
                    case R.id.iv_info:
                    case R.id.tv_total_amount_value:
                        // showIfNotShown is keyed by the presenter's user id, and its title
                        // callback does nothing.
                        DialogForMessageWitholdingTax.showIfNotShown(mPresenter.getUserId(), getFragmentManager(), title -> {

                        });
                        break;
                    default:
                        // Confirming calls hitPayoutFor, which passes only the item to the
                        // presenter; the chosen type string is not used.
                        RetrievedTaxConfirmationDialog.showOnce(item, getFragmentManager(), type -> hitPayoutFor(item, type));
                }
            }

            private void hitPayoutFor(PaymentTaxItem item, String type) {
                mPresenter.hitPayout(item);
            }
        });
        mPaymentsRecyclerView.setAdapter(adapter);
        addScrollListener(mPaymentsRecyclerView);
    }

    private void setupSwipeRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeResources(R.color.color_accent);

            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Pulling to refresh asks the presenter to show its loading state.
                    getPresenter().showLoading();
                }
            });
        }
    }

    private void onFilterClicked(View view) {
        showMonthYearPicker();
    }

    private void navigateToMyAccount(String backStackName) {
        int tab;
        Integer type = AppConfig.currentType;
        // Only currentType 8 gives tab 2, and any other value gives tab 1. For example, 8 gives
        // tab 2, while 3 or 5 gives tab 1.
        if (type == 3 || type != 8) {
            tab = 1;
        } else {
            tab = 2;
        }
        // The tag passed along for returning is this fragment's simple class name.
        replaceFragment(MyAccountFragment.newInstance(getFragmentManager(), tab, HistoryPaymentTaxFragment.class.getSimpleName()), true, false);
    }

    /**
     * Find existed {@link HistoryPaymentTaxFragment} in FragmentStack or create new
     */
    public static BaseFragment getInstance(FragmentManager fm, int selectedType) {
        // An existing instance is found only under the simple class name tag. On reuse both the
        // field and the stored argument change, so readSelectedType reads the new value back in
        // onViewCreated.
        BaseFragment f = (BaseFragment) fm
                .findFragmentByTag(HistoryPaymentTaxFragment.class.getSimpleName());
        if (f == null) {
            f = new HistoryPaymentTaxFragment();
            // The Bundle is sized for its single entry.
            Bundle args = new Bundle(1);
            args.putInt("KEY_SELECTED_TYPE", selectedType);
            f.setArguments(args);
        } else {
            ((HistoryPaymentTaxFragment) f).selectedType = selectedType;
            f.getArguments().putInt("KEY_SELECTED_TYPE", selectedType);
        }
        return f;
    }

    private void navigateToHome() {
        // Only a MainActivity host is reset to its first tab; any other host stays where it is.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).resetSelection(0);
        }
    }

    private void showMonthYearPicker() {
        MonthYearPickerDialogFragment pickerDialog = new MonthYearPickerDialogFragment(
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR), new TitleListener() {
            @Override
            public void onTitleChanged(String title) {
                // Drop the selected month and reload without a date filter
                calendar = Calendar.getInstance();
                calendar.get(Calendar.YEAR);
                calendar.get(Calendar.MONTH);
                mPresenter.setFilterDate(null);
            }
        });
        // The fragment itself receives the picked date through onDateSet.
        pickerDialog.setDateSetListener(this);
        pickerDialog.show(getFragmentManager(), "MonthYearPickerDialog");
    }

    @Override
    public void showAddPayoutDialog(BaseDTO baseDTO) {
        // The type the dialog returns becomes the backStackName argument of navigateToMyAccount.
        AddPaymentMethodDialog.show(getFragmentManager(), type -> navigateToMyAccount(type));
    }

    @Override
    public void showTaxItems(List<PaymentTaxItem> items) {
        // Items go into the adapter first, so the empty check counts everything the adapter holds,
        // not just this batch. For example, an empty batch added to an empty list gives 0 and
        // shows the empty message.
        adapter.addItems(items);
        if (adapter.getDataCount() > 0) {
            setTaxLoading(false);
        } else {
            setTaxLoading(true);
        }
        restoreActionBarColor();
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
        setupRecyclerView();
        // Starts at the current date, so the first picker opens on this month.
        calendar = Calendar.getInstance();
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        setupSwipeRefresh();
        setupFilterButton();
    }

    @Override
    public void showTaxError(String msg) {
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void showTaxEmpty() {
        // An empty result sends a MainActivity host back to its first tab instead of showing an
        // empty list.
        navigateToHome();
    }

    @Override
    public void showTaxThankYouDialog() {
        showThankYouDialog();
    }

    @Override
    public void setTaxLoading(boolean show) {
        // true shows the empty-history text and hides the list container, and false does the
        // reverse.
        tvEmptyPaymentHistory.setVisibility(show ? View.VISIBLE : View.GONE);
        mSwipeRefreshLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void clearList() {
        super.clearList();
        // The base list state is cleared first, then the adapter's items.
        adapter.clearItems();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // month is stored into Calendar.MONTH as given, and this same calendar object is passed to
        // the presenter as the filter.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        mPresenter.setFilterDate(calendar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Same removals as in onPause, run again as the view goes away.
        removeActionButton(filterButton);
        removeActionButton(headerButton);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        removeActionButton(filterButton);
        removeActionButton(headerButton);
        // The title size is set to the same value on pause and on resume.
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).setTitleTextSize(18.0F);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).setTitleTextSize(18.0F);
        }
        Integer type = AppConfig.currentType;
        if (type == 8 || type == 3) {
            // Removing before adding keeps a button that setupFilterButton already placed on a
            // fresh view from being placed twice.
            removeActionButton(filterButton);
            setActionButton(filterButton);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read here rather than in onCreate, so a reused instance picks up the value
        // getInstance has just stored.
        readSelectedType();
        setupFilterItems();
        // The presenter receives the type before setView attaches this fragment.
        mPresenter.onPageChanged(selectedType);
        mPresenter.setView(this);
    }

    private void setupFilterItems() {
        if (baseFilterLayout != null) {
            List<FilterItem<PayoutType>> items = new ArrayList<>();
            List<PayoutType> payoutTypes = new ArrayList<>();
            // One chip is built for each type PayoutType.getActualTypes returns for selectedType,
            // labelled from its name resource, and the select-all option is then hidden.
            payoutTypes.addAll(PayoutType.getActualTypes(selectedType));
            for (int i = 0; i < payoutTypes.size(); i++) {
                items.add(new FilterItem(getString(payoutTypes.get(i).getTypeNameResId()), payoutTypes.get(i)));
            }
            baseFilterLayout.setFilterItems(items);
            baseFilterLayout.setDefaultState(false);
            baseFilterLayout.setSelectAllVisible(false);
        }
    }
}
