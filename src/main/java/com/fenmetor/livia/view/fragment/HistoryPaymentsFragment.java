/*
 * Shows the payment history list with a current balance, a payout-type filter bar and dialogs for
 * choosing and entering payout details. The injected PaymentMethodPresenter drives it:
 * onViewCreated reads the history type, builds the filter items, and passes the type and this view
 * to the presenter, which calls back into the PaymentHistoryView methods to fill the list, balance
 * and currency and to open dialogs. Selecting items in the adapter opens a bottom sheet in
 * MainActivity. Its FeesView callbacks submit payouts, clear the selection or move to the account
 * screen. The dialog field holds the latest number, bank or pay-type dialog, and each of those
 * three show methods dismisses it before building a new one.
 */
package com.fenmetor.livia.view.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.contract.FeesView;
import com.fenmetor.livia.contract.PaymentHistoryView;
import com.fenmetor.livia.contract.VisibilityListener;
import com.fenmetor.livia.model.PayoutType;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.presenter.PaymentMethodPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.PaymentHistoryItem;
import com.fenmetor.livia.presenter.order.OrdersHelper;
import com.fenmetor.livia.utils.StringUtils;
import com.fenmetor.livia.utils.events.PaymentItemSelectionListener;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;
import com.fenmetor.livia.view.adapter.PaymentHistoryAdapter;
import com.fenmetor.livia.view.adapter.PaymentTypeAdapter;
import com.fenmetor.livia.view.dialogs.ThankYouDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;
import com.fenmetor.livia.view.widgets.FilterItem;
import com.fenmetor.livia.view.widgets.FilterPayout;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HistoryPaymentsFragment extends BaseFragment implements PaymentHistoryView {

    /**
     * Argument key for the history type; newInstance writes it and readArguments reads it.
     */
    private static String SELECTED_TYPE_KEY = "KEY_SELECTED_TYPE";
    /**
     * Picks the title in getTitleResId, the payout types offered by the filter and the owner id
     * given to the presenter. It stays 0 until arguments set it, and 0 gives a title id of -1.
     */
    private Integer historyType = 0;
    /**
     * Inflated in setupButtons. Opening the bottom sheet hides this filter button and shows the
     * cancel button, and FeesView.showLoading swaps them back.
     */
    private ImageButton filterButton;
    private ImageButton cancelButton;
    @BindView(R.id.tv_currentBalance)
    TextView tvCurrentBalance;
    @BindView(R.id.ll_currentBalance)
    LinearLayout linearCurrentBalance;
    @BindView(R.id.rv_payments)
    RecyclerView mPaymentsRecyclerView;
    @BindView(R.id.filter_layout)
    FilterPayout baseFilterLayout;

    @BindView(R.id.srl_items)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_emptyPaymentHistory)
    TextView tvEmptyPaymentHistory;
    /**
     * Latest dialog opened through showNumberDialog, showBankAccountDialog or showHistoryPayTypes.
     * The add-payout confirmation is not stored here, so dismissDialog never closes it.
     */
    private AlertDialog dialog;

    @Inject
    PaymentMethodPresenter mPresenter;
    /**
     * Created in setupRecycler during onViewInflated, so showPaymentHistory, clearList and
     * showCurrency need the view inflated first.
     */
    private PaymentHistoryAdapter adapter;

    /**
     * Reuses the fragment already registered under the class simple name. A new instance gets the
     * type through its arguments. A reused one gets the field set and its arguments updated, so
     * readArguments reads the same type again whenever the view is created.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager, int type) {
        // The tag lookup uses the class simple name. A fragment found under it is cast to this
        // class when the type is set.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(HistoryPaymentsFragment.class.getSimpleName());
        if (null == fragment) {
            fragment = new HistoryPaymentsFragment();
            Bundle args = new Bundle(1);
            args.putInt(SELECTED_TYPE_KEY, type);
            fragment.setArguments(args);
        } else {
            ((HistoryPaymentsFragment) fragment).historyType = type;
            // A reused fragment without arguments only gets the field. readArguments then finds no
            // key and leaves that value in place.
            if (fragment.getArguments() != null) {
                fragment.getArguments().putInt(SELECTED_TYPE_KEY, type);
            }
        }
        return fragment;
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Binding must come before the setup calls, because they use the bound recycler, refresh
        // layout and text views.
        ButterKnife.bind(this, view);
        setupRecycler();
        setupRefresh();
        setupButtons();
    }

    private void disableSelectionMode() {
        adapter.setSelectionMode(false);
    }

    /**
     * typeKeyboard 1 means phone entry: a phone hint and title, at most 9 characters and numeric
     * input. Any other value shows the generic number hint and a title formatted with enterType.
     * On submit, non-empty text goes to the presenter with the zip, or with "0" when the zip is
     * null. Empty text shows an error and reopens the dialog, because the standard positive button
     * has already closed it.
     */
    public void showNumberDialog(String hintType, String defaultText, final String defaultZip, int typeKeyboard) {
        dismissDialog();

        // A blank or null hint falls back to the generic number string, which then appears in the
        // title and the error message. The input hint itself does not use hintType.
        final String enterType = StringUtils.isBlank(hintType) ? getString(R.string.hint_number) : hintType;

        View paymentView = LayoutInflater.from(getContext())
                .inflate(R.layout.item_payment_type_number, null, false);
        final EditText etTypeNumber = paymentView.findViewById(R.id.et_type_numb);
        if (typeKeyboard == 1) {
            etTypeNumber.setHint(getString(R.string.phone_hint_mask));
        } else {
            etTypeNumber.setHint(R.string.hint_number);
        }
        etTypeNumber.setText(defaultText);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        if (typeKeyboard == 1) {
            builder.setTitle(getString(R.string.phone_number_text));
            // setFilters replaces any filters the layout set, so nine characters is the only
            // length limit here.
            etTypeNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
            etTypeNumber.setInputType(InputType.TYPE_CLASS_NUMBER);


        } else {
            builder.setTitle(getString(R.string.fragment_dialog_create_profile_payment_number_message, enterType));
        }
        builder.setPositiveButton(R.string.button_submit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The text is read when the button is clicked, not when the dialog is built.
                if (!TextUtils.isEmpty(etTypeNumber.getText().toString())) {
                    mPresenter.submitPhoneNumber(etTypeNumber.getText().toString(), defaultZip == null ? "0" : defaultZip);
                } else {
                    if (typeKeyboard == 1) {
                        showError(getString(R.string.phone_number_text));
                    } else {
                        showError(getString(R.string.fragment_dialog_create_profile_payment_number_message, enterType));

                    }
                    // The reopened dialog is filled with defaultText again, not with the empty
                    // text just submitted. For example, "0712" comes back as "0712" after an empty
                    // submit.
                    showNumberDialog(enterType, defaultText, defaultZip, typeKeyboard);
                }
            }
        });
        builder.setView(paymentView);
        dialog = builder.show();
    }

    /**
     * A null body gives an empty form, and a non-null body pre-fills all six fields. Bank name,
     * account number, city and paybill are required; branch and IBAN may be blank. The fields are
     * checked in that order, and only the first blank one gets a snackbar and an error, so the
     * user fixes one field per click.
     */
    public void showBankAccountDialog(final PaymentTypeBankAccBody body) {
        dismissDialog();
        View paymentView = LayoutInflater.from(getContext())
                .inflate(R.layout.item_payment_type_bank_acc, null, false);

        final InputLayout bankNameInput = paymentView.findViewById(R.id.et_bank_name);
        final InputLayout branchInput = paymentView.findViewById(R.id.et_branch);
        final InputLayout accountNumberInput = paymentView.findViewById(R.id.et_type_numb);
        final InputLayout cityInput = paymentView.findViewById(R.id.et_city);
        final InputLayout bankPaybillInput = paymentView.findViewById(R.id.et_bank_paybill);
        final InputLayout ibanInput = paymentView.findViewById(R.id.et_iban_code);

        if (body != null) {
            bankNameInput.setText(body.getBankName());
            branchInput.setText(body.getBranch());
            accountNumberInput.setText(body.getAccountNumber());
            cityInput.setText(body.getCity());
            bankPaybillInput.setText(body.getBankPaybill());
            ibanInput.setText(body.getIbanCode());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setTitle(R.string.fragment_dialog_create_profile_bank_account_message);
        builder.setCancelable(true);
        // A null listener here, replaced by the button listener below, keeps the dialog open after
        // a click that fails validation.
        builder.setPositiveButton(R.string.button_submit, null);
        builder.setView(paymentView);
        dialog = builder.show();
        // getButton returns the button only after the dialog is shown, so this must come after
        // builder.show().
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(v -> {
            if (StringUtils.isBlank(bankNameInput.getText().toString())) {
                showSnackbarMessage(getString(R.string.pls_enter_bank_name));
                bankNameInput.setError(getString(R.string.pls_enter_bank_name));
            } else if (StringUtils.isBlank(accountNumberInput.getText().toString())) {
                showSnackbarMessage(getString(R.string.pls_enter_account_number));
                accountNumberInput.setError(getString(R.string.pls_enter_account_number));
            } else if (StringUtils.isBlank(cityInput.getText().toString())) {
                showSnackbarMessage(getString(R.string.please_enter_city));
                cityInput.setError(getString(R.string.please_enter_city));
            } else if (StringUtils.isBlank(bankPaybillInput.getText().toString())) {
                showSnackbarMessage(getString(R.string.please_enter_paybil_number));
                bankPaybillInput.setError(getString(R.string.please_enter_paybil_number));
            } else {
                // The positive button closes the dialog only when every required field is filled
                dialog.dismiss();
                // The priority is taken from the body when both exist, otherwise "0". A fresh form
                // from openEmptyBankAccountDialog therefore always sends "0".
                mPresenter.submitBankDetails(bankNameInput.getText().toString()
                        , branchInput.getText().toString()
                        , accountNumberInput.getText().toString()
                        , cityInput.getText().toString()
                        , bankPaybillInput.getText().toString()
                        , ibanInput.getText().toString()
                        , (null != body) && (null != body.getPriority()) ?
                                body.getPriority() : "0");
            }
        });
    }


    @Override
    public void hideHistoryLoading() {
        // Collapses the bottom sheet, turns selection mode off, asks the presenter to reload
        // through showLoading and shows the thank-you dialog.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setBottomSheetState(0);
        }
        // Posting to the recycler queues the reset so it runs after the current UI work rather
        // than during it.
        mPaymentsRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                disableSelectionMode();
            }
        });
        getPresenter().showLoading();
        showThankYou();
    }

    @Override
    public void setHistoryLoading(boolean isLoading) {
        // true shows the empty-history text and false hides it.
        tvEmptyPaymentHistory.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPaymentHistory(final List<PaymentHistoryItem> payouts) {
        // The adapter contents are replaced wholesale, then the refresh spinner is hidden through
        // postHideRefresh.
        adapter.replaceItems(payouts);
        postHideRefresh();
    }

    @Override
    public void showAddPayoutDialog(final BaseDTO defaultPost) {
        // A non-cancellable confirmation. "proceed" makes the bottom sheet hideable and asks the
        // presenter for pay types, which return through showHistoryPayTypes. "cancel" goes to
        // onCancelDelete.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.payment__message);
        builder.setPositiveButton("proceed", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setBottomSheetHideable(true);
                }
                mPresenter.loadPayTypes();
                dialog.cancel();

            }
        });
        builder.setNegativeButton("cancel", this::onCancelDelete);
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void showTotal(BigDecimal payout) {
        // A non-null payout is formatted with the presenter currency and shows the balance row.
        // When currentType is 3 and the parent is HistoryFragment, the dollar sign shows only for
        // a positive payout: 150.00 shows it, 0 and negatives hide it.
        if (payout != null) {
            tvCurrentBalance.setText(getActivity().getString(R.string.order_item_total_cost, payout, mPresenter.getCurrency()));
            linearCurrentBalance.setVisibility(View.VISIBLE);
            if (AppConfig.currentType == 3 && getParentFragment() instanceof HistoryFragment) {
                if (payout.signum() > 0) {
                    ((HistoryFragment) getParentFragment()).setDollarSignVisible(true);
                } else ((HistoryFragment) getParentFragment()).setDollarSignVisible(false);
            }
        } else {
            // A null payout hides the row, and the parent's dollar sign is hidden whatever
            // currentType is.
            linearCurrentBalance.setVisibility(View.GONE);
            if (getParentFragment() instanceof HistoryFragment) {
                ((HistoryFragment) getParentFragment()).setDollarSignVisible(false);
            }
        }
    }

    @Override
    public void openNumberDialog(String hintType, int typeKeyboard) {
        // The hintType becomes the dialog hint and title text. No default text or zip is given, so
        // the zip is sent as "0".
        showNumberDialog(hintType, null, null, typeKeyboard);
    }


    @Override
    public void openEmptyBankAccountDialog() {
        // A null body opens the bank form empty and makes the submitted priority "0".
        showBankAccountDialog(null);
    }

    @Override
    public void showHistoryEmpty() {
        // Only the bottom sheet is collapsed here; the list and the empty text are not touched.
        resetMainSelection();
    }

    @Override
    public void showHistoryPayTypes(List<PayType> payTypes) {
        // The previous dialog is closed first. The new one has no buttons, and a row tap reaches
        // the presenter through onPayTypeSelected.
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setTitle(R.string.fragment_dialog_create_profile_payments_title)
                .setView(buildPaymentTypesView(payTypes));
        dialog = builder.show();
    }

    @Override
    public void showOrderPayment(Order item) {
        // Opens the order screen that OrdersHelper builds for this order.
        replaceFragment(OrdersHelper.createOrderFragment(getFragmentManager(), item), true, false);
    }

    @Override
    public void showClaimPayment(ClaimFormFull item) {
        // The detail screen gets a small claim holding only the id and customer insurance. A null
        // isOnline becomes 0 and a null eventid becomes 0L, so isOnline null with eventid 42
        // passes (0, 42L).
        ClaimFormSmall.ClaimFormSmallBuilder builder = ClaimFormSmall.builder();
        builder.setId(item.id());
        builder.setCustomerInsurance(item.customerInsurance());
        ClaimFormSmall claim = builder.build();
        replaceFragment(
                DetailClaimFormFragment.newInstance(getFragmentManager(),
                        claim,
                        item.isOnline() != null ? item.isOnline().intValue() : 0,
                        item.eventid() != null ? item.eventid().longValue() : 0L),
                true,
                false);
    }

    @Override
    public void showDoctorEvents(DoctorEvent item) {
        replaceFragment(
                ShowToEditDoctorEventTypeAppointmentFragment.
                        newInstance(getFragmentManager(), item, 0),
                true, false);
    }

    @Override
    public void clearList() {
        // The base list state is cleared first, then the adapter items.
        super.clearList();
        adapter.clearItems();
    }

    /**
     * The currency is set on the adapter, and null falls back to "KES".
     */
    @Override
    public void showCurrency(String currency) {
        if (currency != null) {
            adapter.setCurrency(currency);
        } else {
            adapter.setCurrency("KES");
        }
    }

    /**
     * The view and event name are ignored; only the chosen type reaches the presenter.
     */
    private void onPayTypeSelected(PayType type, View view, String eventName) {
        mPresenter.onPayTypeSelected(type);
    }

    /**
     * A row tap hands the item to the presenter, which decides which show method to call: order,
     * claim or doctor event.
     */
    private void onHistoryItemClick(PaymentHistoryItem item, View view, String eventName) {
        mPresenter.openHistoryItem(item);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }


    private View buildPaymentTypesView(List<PayType> payTypes) {
        // The adapter declared below is local and hides the field of the same name inside this
        // method, so the history list is not affected.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_payment_type_methods, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_root);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        PaymentTypeAdapter adapter = new PaymentTypeAdapter(this::onPayTypeSelected);
        adapter.replaceItems(payTypes);
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * Builds the history list with a divider and an adapter whose row taps go to
     * onHistoryItemClick. The selection listener only acts inside MainActivity. It opens the
     * bottom sheet with the presenter's percent and amount, swaps the toolbar buttons and, when
     * the item has fees, fills them in and passes them to onPayoutSelected.
     */
    private void setupRecycler() {
        mPaymentsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mPaymentsRecyclerView.setItemAnimator(new DefaultItemAnimator());

        Drawable divider = ContextCompat.getDrawable(getContext(),
                R.drawable.divider_vertical_light);
        mPaymentsRecyclerView.addItemDecoration(new DividerItemDecoration(divider));
        mPaymentsRecyclerView.setHasFixedSize(true);
        adapter = new PaymentHistoryAdapter(this::onHistoryItemClick);
        adapter.setSelectionListener(new PaymentItemSelectionListener() {
            @Override
            public void setLoading(boolean loading) {

            }

            @Override
            public void onItemUpdated(PaymentHistoryItem item, Boolean forceUpdate) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showBottomSheet(mPresenter.getPercent(),
                            mPresenter.getAmount(), 0, new FeesView() {
                                @Override
                                public void showLoading() {
                                    // Clears the selected flag on every item before selection mode
                                    // is turned off, so no row stays marked.
                                    for (PaymentHistoryItem historyItem : adapter.getItems()) {
                                        if (historyItem.isSetSelected()) {
                                            historyItem.setSetSelected(false);
                                        }
                                    }
                                    filterButton.setVisibility(View.VISIBLE);
                                    cancelButton.setVisibility(View.GONE);
                                    mPaymentsRecyclerView.post(
                                            HistoryPaymentsFragment.this::resetAdapterSelection);
                                }

                                @Override
                                public void hideLoading() {
                                    // The account screen opens at position 1, or at 2 when
                                    // currentType is 8. The bottom sheet is collapsed before the
                                    // screen is replaced.
                                    int position = 1;
                                    if (AppConfig.currentType == 8) {
                                        position = 2;
                                    }
                                    resetMainSelection();
                                    replaceFragment(MyAccountFragment.newInstance(getFragmentManager(),
                                            position,
                                            HistoryPaymentsFragment.class.getSimpleName()),
                                            true, false);
                                }

                                @Override
                                public void showFees(List<Feeses> feeses) {
                                    // Fees chosen in the bottom sheet go straight to the presenter
                                    // as payouts.
                                    mPresenter.submitPayouts(feeses);
                                }
                            });
                    // If feeses is null, the sheet is still shown and the buttons swapped, but no
                    // payout is passed on.
                    filterButton.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.VISIBLE);
                    if (item.feeses() != null) {
                        // The id stored as the order id depends on the option: 3 or 4 uses the
                        // order id, 2 the event id and 1 the claim id. Any other option leaves the
                        // existing value.
                        switch (item.option()) {
                            case 3:
                            case 4:
                                item.feeses().setmOrderId(item.orderId());
                                break;
                            case 2:
                                item.feeses().setmOrderId(item.eventId());
                                break;
                            case 1:
                                item.feeses().setmOrderId(item.claimId());
                                break;
                        }
                        item.feeses().setOption(item.option());
                        item.feeses().setmTransactionId(item.transactionuserid());
                        item.feeses().setmCost(item.transactionAmount());
                        ((MainActivity) getActivity()).onPayoutSelected(null, item.feeses(), forceUpdate);
                    }
                }
            }
        });
        mPaymentsRecyclerView.setAdapter(adapter);
        // Registers the list with the base fragment's scroll handling.
        addScrollListener(mPaymentsRecyclerView);
    }

    private void setupRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeResources(R.color.color_accent);
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // While items are being selected, a pull only stops the spinner. Otherwise the
                    // presenter reloads through showLoading.
                    if (adapter != null && adapter.isSelectionMode()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    } else {
                        getPresenter().showLoading();
                    }
                }
            });
        }
    }

    private void resetAdapterSelection() {
        adapter.setSelectionMode(false);
    }

    private void onFilterClick(View view) {
        toggleFilter();
    }

    private void onClearSelectionClick(View view) {
        resetMainSelection();
    }

    /**
     * Negative button of the add-payout dialog: it makes the bottom sheet hideable again,
     * collapses it and closes the dialog.
     */
    private void onCancelDelete(DialogInterface dialog, int id) {
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).setBottomSheetHideable(true);
        resetMainSelection();
        dialog.cancel();
    }

    private void resetMainSelection() {
        // State 0 is the same value hideHistoryLoading uses; outside MainActivity this does
        // nothing.
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).setBottomSheetState(0);
    }

    private void setupButtons() {
        filterButton = (ImageButton) LayoutInflater.from(getContext())
                .inflate(R.layout.button_history_filter, null, false);
        filterButton.setOnClickListener(this::onFilterClick);
        // The filter button goes in the toolbar only for currentType 8 or 3. The cancel button is
        // always added but starts hidden.
        if (AppConfig.currentType == 8 || AppConfig.currentType == 3) {
            setActionButton(filterButton);
        }

        cancelButton = (ImageButton) LayoutInflater.from(getContext())
                .inflate(R.layout.button_history_cancel, null, false);
        cancelButton.setOnClickListener(this::onClearSelectionClick);
        setActionButton(cancelButton);
        cancelButton.setVisibility(View.GONE);
    }

    @Override
    public String getBackStackName() {
        return HistoryPaymentsFragment.class.getSimpleName();
    }

    @Override
    public String getScreenName() {
        return "payment_history";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_payments;
    }


    private void showThankYou() {
        ThankYouDialog.showDialog(getFragmentManager(), new VisibilityListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }
        });
    }

    private void dismissDialog() {
        if (null != dialog)
            dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, so mPresenter is set before onViewCreated calls
        // setOwnerId and setView.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter exists only if a view was inflated, hence the null check.
        if (adapter != null) {
            adapter.setSelectionMode(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Both toolbar buttons are removed before the base class tears down the view.
        removeActionButton(filterButton);
        removeActionButton(cancelButton);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The buttons come out of the toolbar and the title size goes back to 18 while another
        // screen is shown. onResume reverses both.
        removeActionButton(filterButton);
        removeActionButton(cancelButton);
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).setTitleTextSize(18f);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).setTitleTextSize(14f);
        }
        if (AppConfig.currentType == 8 ||
                AppConfig.currentType == 3) {
            // The buttons were already added in setupButtons when the view was created, so each
            // add here follows a removal.
            removeActionButton(filterButton);
            setActionButton(filterButton);
        }
        removeActionButton(cancelButton);
        setActionButton(cancelButton);
    }

    @Override
    public int getTitleResId() {
        if (AppConfig.currentType == 8 ||
                AppConfig.currentType == 3) {
            // Titles apply only for currentType 8 or 3. Type 4 gives revenue. Type 1 gives claims
            // for 8 and insurance payments for 3. Type 2 gives online consultations for 8 and
            // regular order payments for 3. Type 3 gives charged prescriptions. Anything else
            // gives -1.
            switch (historyType) {
                case 4:
                    return R.string.vdps_revenue;
                case 1:
                    if (AppConfig.currentType == 8)
                        return R.string.claims;
                    return R.string.insurance_payments_txt;
                case 2:
                    if (AppConfig.currentType == 8)
                        return R.string.online_consultations;
                    return R.string.regular_order_payments;
                case 3:
                    return R.string.charged_prescriptions;
                default:
                    return -1;
            }

        } else {
            return -1;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read first so the filter items and the presenter owner id use the
        // requested type. The view is handed to the presenter last, after that state is ready.
        readArguments();
        buildFilterItems();
        mPresenter.setOwnerId(historyType);
        mPresenter.setView(this);
    }

    private void readArguments() {
        // The field changes only when the key is present, so a type set directly on a reused
        // fragment without arguments is kept.
        if (getArguments() != null &&
                getArguments().containsKey(SELECTED_TYPE_KEY)) {
            historyType = getArguments().getInt(SELECTED_TYPE_KEY);
        }
    }

    private void buildFilterItems() {


        // Adds one filter item per payout type for historyType, labelled from its string resource
        // and highlighted when the presenter reports that payout type as enabled. The filter
        // starts with nothing selected by default and without a select-all control.
        if (baseFilterLayout != null) {
            List<FilterItem<PayoutType>> items = new ArrayList<>();
            List<PayoutType> payoutTypes;
            payoutTypes = new ArrayList<>();
            payoutTypes.addAll(PayoutType.getActualTypes(historyType));
            for (int i = 0; i < payoutTypes.size(); i++) {
                FilterItem<PayoutType> item = new FilterItem<>(getString(payoutTypes.get(i).getTypeNameResId()),
                        payoutTypes.get(i));
                item.setHighlighted(mPresenter.isPayoutEnabled(payoutTypes.get(i)));
                items.add(item);
            }
            baseFilterLayout.setFilterItems(items);

            baseFilterLayout.setDefaultState(false);
            baseFilterLayout.setSelectAllVisible(false);
        }
    }

    private void toggleFilter() {
        toggleFilterVisibility(filterButton);
    }

    public void toggleFilterVisibility(ImageButton button) {
        // Acts as an open/close toggle. Closing a visible filter collects each selected item's
        // status id, for example [2, 5], and has the presenter reload with them. Opening only
        // shows the bar.
        if (button != null && baseFilterLayout != null) {
            int currentVisibility = baseFilterLayout.getVisibility();
            boolean isFilterVisible = currentVisibility == View.VISIBLE;
            if (isFilterVisible) {
                List<Integer> selectedStatusIds = new ArrayList<>();
                for (int i = 0; i < baseFilterLayout.getSelectedItems().size(); i++) {
                    selectedStatusIds.add(((PayoutType) baseFilterLayout.getSelectedItems().get(i)).getStatusId());
                }
                if (getPresenter() instanceof PaymentMethodPresenter) {
                    ((PaymentMethodPresenter) getPresenter()).reloadWithSelectedIds(selectedStatusIds);
                }
            }
            baseFilterLayout.setVisibility(isFilterVisible ? View.GONE : View.VISIBLE);
            // While the bar is open the button shows the done icon, and it returns to the filter
            // icon when the bar closes.
            button.setImageResource(isFilterVisible ? R.drawable.ic_filter : R.drawable.ic_order_done_24dp);
            Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(1000);
            anim.setInterpolator(new LinearInterpolator());
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.REVERSE);
        }
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // Returns the bound refresh layout to the base fragment.
        return mSwipeRefreshLayout;
    }
}
