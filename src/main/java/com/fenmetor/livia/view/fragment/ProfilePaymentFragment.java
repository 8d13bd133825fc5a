/*
 * Shows the user's saved payment details in a list and lets them add, save, delete or pick a
 * payout option by forwarding each action to the injected PaymentPresenter. The presenter's
 * results come back through the PaymentTypesView methods, which fill the list or open dialogs.
 * Adding starts at the floating button and goes through a pay-type list dialog. From there, the
 * number dialog (showCardDetails) or the bank-account dialog (saveBankAccount) submits back to the
 * presenter. At most one AlertDialog is tracked in alertDialog, and each dialog method dismisses
 * the previous one first. An integer status, from the presenter or from ProgressBus events, is
 * kept in vdpsState and drives both the status label and the flag passed by openVdpsScreen.
 */
package com.fenmetor.livia.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.contract.PaymentTypesView;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.presenter.PaymentPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.PaymentTypeDetails;
import com.fenmetor.livia.utils.StringUtils;
import com.fenmetor.livia.utils.events.ProgressBus;
import com.fenmetor.livia.view.adapter.PaymentTypeAdapter;
import com.fenmetor.livia.view.adapter.ProfilePaymentsAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * The setup order across the lifecycle matters: injection in onCreate, view binding in
 * onViewInflated, and presenter.setView in onViewCreated, so mPresenter exists before any click or
 * callback reaches it.
 */
public class ProfilePaymentFragment extends BaseFragment implements PaymentTypesView {


    @BindView(R.id.rv_root)
    RecyclerView mPaymentsRecyclerView;
    @BindView(R.id.ll_insurance_payout)
    LinearLayout mLlInsurancePayout;
    @BindView(R.id.rl_list)
    RelativeLayout mRlList;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_vdps)
    LinearLayout llVdps;
    @BindView(R.id.view_dvider)
    View viewDvider;
    @BindView(R.id.ll_option_holder)
    LinearLayout llOPtionHolder;
    @BindView(R.id.tv_insurance_pay_time)
    TextView tvInsurancePayoutSelectedType;
    @BindView(R.id.tv_vdps_status)
    TextView tvVdpsStatus;
    @BindView(R.id.rl_view_no_data)
    RelativeLayout rlNoData;

    /**
     * Status last passed to showPaymentStatus; until one arrives, 0 makes openVdpsScreen pass
     * true.
     */
    private Integer vdpsState = 0;
    /**
     * Payout choice handed to ChooseInsurancePayoutMethod; it changes only when showPaymentRange
     * receives a non-null value.
     */
    private Integer payoutType = 1;


    /**
     * The dialog currently on screen; every dialog-showing method overwrites it, and onStop
     * dismisses it.
     */
    private AlertDialog alertDialog;
    @Inject
    PaymentPresenter mPresenter;

    private ProfilePaymentsAdapter paymentsAdapter;

    /**
     * Reuses a fragment already registered under this class's simple name as tag, so an existing
     * instance keeps its state; only when none is found is a new one created.
     */
    public static BaseFragment newInstance(FragmentManager fragmentManager) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ProfilePaymentFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ProfilePaymentFragment();
        }
        return fragment;
    }

    /**
     * Gives the status label fresh WRAP_CONTENT params with minus_four left and top margins,
     * replacing its previous params; it is called only for the statuses that show an icon (1, 2
     * and 5).
     */
    private void adjustVdpsStatusMargins() {
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins((int) getResources().getDimension(R.dimen.minus_four), (int) getResources().getDimension(R.dimen.minus_four), 0, 0);
        tvVdpsStatus.setLayoutParams(layoutParams);
    }

    /**
     * Runs on every onStart; events are delivered on the main thread, and an error in the stream
     * is only printed.
     */
    private void subscribeToNotifications() {
        Log.d("subscribeToNotification", "subscribeToNotification");
        addSubscription(ProgressBus.getInstance()
                .observe()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object event) {
                        return true;
                    }
                })
                .subscribe(this::onNotificationEvent, Throwable::printStackTrace));
    }

    /**
     * The null check covers the case where no dialog has been shown yet.
     */
    private void dismissDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * The three adapter callbacks map to showing details, saving (as primary or not) and deleting
     * an item.
     */
    private void setupRecyclerView() {
        mPaymentsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mPaymentsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mPaymentsRecyclerView.setHasFixedSize(true);

        paymentsAdapter = new ProfilePaymentsAdapter(this::onPaymentDetailsClick, this::savePaymentDetails, details -> onDetailsSelected(details));
        mPaymentsRecyclerView.setAdapter(paymentsAdapter);
    }

    /**
     * Builds the body of the pay-type dialog with a null parent, because the AlertDialog hosts it;
     * picking a row calls onPaymentTypeSelected.
     */
    private View createPaymentTypeView(List<PayType> payTypes) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_payment_type_methods, null, false);

        RecyclerView recyclerView = view.findViewById(R.id.rv_root);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        PaymentTypeAdapter adapter = new PaymentTypeAdapter(this::onPaymentTypeSelected);
        adapter.replaceItems(payTypes);
        recyclerView.setAdapter(adapter);

        return view;
    }

    /**
     * Forwards the tapped item to the presenter, which decides how to show its details.
     */
    private void onPaymentDetailsClick(PaymentTypeDetails paymentTypeDetails, View v, String tag) {
        mPresenter.showPaymentDetails(paymentTypeDetails);
    }

    /**
     * Sets the presenter's pay type before each submit, then resends the stored values with a
     * primary flag of "1" or "0". Example: a bank account saved as primary casts its details to
     * PaymentTypeBankAccBody and calls submitBankAccount with all six fields and "1". Any other
     * type sends only its number.
     */
    private void savePaymentDetails(PaymentTypeDetails paymentTypeDetails, boolean isPrimary) {
        switch (paymentTypeDetails.payType()) {
            case BANK_ACCOUNT:
                mPresenter.setPayType(PayType.BANK_ACCOUNT);
                PaymentTypeBankAccBody paymentTypeBankAccBody = (PaymentTypeBankAccBody) paymentTypeDetails.paymentsTypeDetails();
                mPresenter.submitBankAccount(paymentTypeBankAccBody.getBankName(), paymentTypeBankAccBody.getBranch(), paymentTypeBankAccBody.getAccountNumber(), paymentTypeBankAccBody.getCity(), paymentTypeBankAccBody.getBankPaybill(), paymentTypeBankAccBody.getIbanCode(), isPrimary ? "1" : "0");
                break;
            default:
                mPresenter.setPayType(paymentTypeDetails.payType());
                if (isPrimary) {
                    mPresenter.submitNumber(paymentTypeDetails.number(), "1");
                } else {
                    mPresenter.submitNumber(paymentTypeDetails.number(), "0");
                }
                break;
        }
    }

    /**
     * Third adapter callback; asks the presenter to delete the chosen item.
     */
    private void onDetailsSelected(PaymentTypeDetails details) {
        mPresenter.deletePaymentDetailsItem(details);
    }

    /**
     * Row tap in the pay-type dialog; the presenter decides which input dialog follows.
     */
    private void onPaymentTypeSelected(PayType payType, View v, String tag) {
        mPresenter.selectPayType(payType);
    }

    /**
     * Only Integer events are used; e.g. an event of 2 becomes showPaymentStatus(2), and any other
     * event type is ignored.
     */
    private void onNotificationEvent(Object event) {
        if (event instanceof Integer) {
            showPaymentStatus((Integer) event);
        }
    }

    @Override
    public void showLoadingPayTypes() {
        // Opens the payout chooser with the current payoutType so it can start from the present
        // selection.
        replaceFragment(ChooseInsurancePayoutMethod.newInstance(getFragmentManager(), payoutType), true, false);
    }

    @Override
    public void showPaymentDetails(List<PaymentTypeDetails> paymentTypeDetailsList) {

        // A null or empty list shows the no-data view. If the parent is MyAccountFragment, its
        // second-tab indicator is shown when there is no data and hidden when there are items.
        if (paymentTypeDetailsList != null && paymentTypeDetailsList.size() > 0) {
            mRlList.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.GONE);
            paymentsAdapter.replaceItems(paymentTypeDetailsList);
            if (getParentFragment() != null && getParentFragment() instanceof MyAccountFragment) {
                ((MyAccountFragment) getParentFragment()).setSecondTabIndicatorVisible(false);
            }
        } else {
            mRlList.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
            if (getParentFragment() != null && getParentFragment() instanceof MyAccountFragment) {
                ((MyAccountFragment) getParentFragment()).setSecondTabIndicatorVisible(true);
            }
        }

    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);

        // Must run before setupRecyclerView, which uses the bound mPaymentsRecyclerView.
        ButterKnife.bind(this, view);

        setupRecyclerView();

    }

    @OnClick(R.id.fab_add)
    void add() {
        // The floating add button starts the add flow by asking the presenter for the available
        // pay types.
        mPresenter.loadPayTypes();
    }

    @OnClick(R.id.ll_insurance_payout)
    void choosePayoutMethod() {
        // Tapping the payout row goes to onAddPaymentClicked on the presenter.
        mPresenter.onAddPaymentClicked();
    }

    @Override
    public void showPayTypes(List<PayType> payTypes) {
        // Replaces any open dialog with the list of pay types passed in.
        dismissDialog();

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setTitle(R.string.fragment_dialog_create_profile_payments_title);
        builder.setView(createPaymentTypeView(payTypes));

        alertDialog = builder.show();
    }

    @Override
    public void showPaymentRange(Integer value, Integer monthlyChecked) {
        if (value != null) {
            payoutType = value;
            if (value == 2) {
                tvInsurancePayoutSelectedType.setText(getString(R.string.regular_payment));
            } else {
                tvInsurancePayoutSelectedType.setText(getString(R.string.early_payment));
            }
        }
        if (monthlyChecked != null && monthlyChecked == 1) {
            mLlInsurancePayout.setVisibility(View.GONE);
        } else
            mLlInsurancePayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void openEmptyBankAccountDialog() {
        // Opens the bank dialog with all fields empty, so its submit uses priority "0".
        saveBankAccount(null);
    }

    @Override
    public void showPaymentError(String hintType, int payType) {
        // Reopens the number dialog with the error hint as its hint type, no old number and a null
        // primary flag, which makes submit send "0".
        showCardDetails(hintType, null, null, payType);
    }

    /**
     * payType 1 is handled as a phone number: numeric keyboard, at most 9 characters, and a phone
     * title. Other types use a message that embeds hintNumb. A blank hintType falls back to the
     * default hint text.
     */
    @Override
    public void showCardDetails(String hintType, String oldNumber, String isPrimary, int payType) {
        dismissDialog();
        // hintNumb appears only in the non-phone title and in the reopened dialog.
        String hintNumb = StringUtils.isBlank(hintType) ? getString(R.string.hint_number) : hintType;

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_payment_type_number, null, false);

        EditText input = view.findViewById(R.id.et_type_numb);
        if (payType == 1)
            input.setHint(getString(R.string.phone_hint_mask));
        else
            input.setHint(R.string.hint_number);
        // For a new entry oldNumber is null, so the field starts empty.
        input.setText(oldNumber);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        if (payType == 1) {
            builder.setTitle(getString(R.string.phone_number_text));
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else
            builder.setTitle(getString(R.string.fragment_dialog_create_profile_payment_number_message, hintNumb));
        builder.setPositiveButton(R.string.button_submit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A non-empty entry is submitted with the given primary flag, or "0" when none was
                // given; the presenter keeps track of which pay type the number belongs to.
                if (!TextUtils.isEmpty(input.getText().toString())) {
                    mPresenter.submitNumber(input.getText().toString(), isPrimary == null ? "0" : isPrimary);
                } else {
                    if (payType == 1)
                        showError(getString(R.string.phone_number_text));
                    else
                        showError(getString(R.string.fragment_dialog_create_profile_payment_number_message, hintNumb));
                    // After an empty submit the dialog reopens with the same number, primary flag
                    // and pay type. hintNumb now takes the place of the hintType, so the message
                    // stays the same.
                    showCardDetails(hintNumb, oldNumber, isPrimary, payType);
                }
            }
        });
        builder.setView(view);

        alertDialog = builder.show();
    }

    @Override
    public void saveBankAccount(PaymentTypeBankAccBody bankAccBody) {
        // Any open dialog is dismissed first so that alertDialog refers only to this form.
        dismissDialog();

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_payment_type_bank_acc, null, false);

        final InputLayout bankNameInput = view.findViewById(R.id.et_bank_name);
        final InputLayout branchInput = view.findViewById(R.id.et_branch);
        final InputLayout accountNumberInput = view.findViewById(R.id.et_type_numb);
        final InputLayout cityInput = view.findViewById(R.id.et_city);
        final InputLayout bankPayblInput = view.findViewById(R.id.et_bank_paybill);
        final InputLayout ibanInput = view.findViewById(R.id.et_iban_code);

        // When editing, the form is prefilled from the existing body; when bankAccBody is null,
        // all fields stay empty.
        if (bankAccBody != null) {
            bankNameInput.setText(bankAccBody.getBankName());
            branchInput.setText(bankAccBody.getBranch());
            accountNumberInput.setText(bankAccBody.getAccountNumber());
            cityInput.setText(bankAccBody.getCity());
            bankPayblInput.setText(bankAccBody.getBankPaybill());
            ibanInput.setText(bankAccBody.getIbanCode());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setTitle(R.string.fragment_dialog_create_profile_bank_account_message);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.button_submit, null); // the button's listener is set after the dialog is shown
        builder.setView(view);

        alertDialog = builder.show();

        // handle the positive button directly so the dialog stays open on invalid input
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in a fixed order: bank name, account number, city, paybill.
                // Only the first blank one gets a snackbar and a field error, and the dialog stays
                // open. Branch and IBAN may be blank.
                if (StringUtils.isBlank(bankNameInput.getText().toString())) {
                    showSnackbarMessage(getString(R.string.pls_enter_bank_name));
                    bankNameInput.setError(getString(R.string.pls_enter_bank_name));
                } else if (StringUtils.isBlank(accountNumberInput.getText().toString())) {
                    showSnackbarMessage(getString(R.string.pls_enter_account_number));
                    accountNumberInput.setError(getString(R.string.pls_enter_account_number));
                } else if (StringUtils.isBlank(cityInput.getText().toString())) {
                    showSnackbarMessage(getString(R.string.please_enter_city));
                    cityInput.setError(getString(R.string.please_enter_city));
                } else if (StringUtils.isBlank(bankPayblInput.getText().toString())) {
                    showSnackbarMessage(getString(R.string.please_enter_paybil_number));
                    bankPayblInput.setError(getString(R.string.please_enter_paybil_number));
                } else {
                    // The dialog closes before submitting. Priority comes from the edited body
                    // when it has one; otherwise it is "0", e.g. for a new account opened through
                    // openEmptyBankAccountDialog.
                    alertDialog.dismiss();
                    mPresenter.submitBankAccount(bankNameInput.getText().toString(), branchInput.getText().toString(), accountNumberInput.getText().toString(), cityInput.getText().toString(), bankPayblInput.getText().toString(), ibanInput.getText().toString(), bankAccBody != null && bankAccBody.getPriority() != null ? bankAccBody.getPriority() : "0");
                }
            }
        });
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mPresenter before any view callback can use it.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts listening for status events each time the fragment becomes visible.
        subscribeToNotifications();
    }

    @Override
    public void onStop() {
        // Closes the open dialog so it does not stay on screen after the fragment stops.
        dismissDialog();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showActionBar();

        // The presenter gets this view only once the view hierarchy exists, so its callbacks can
        // touch bound widgets.
        mPresenter.setView(this);
    }

    @Override
    public String getBackStackName() {
        return ProfilePaymentFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_payment;
    }

    @Override
    public int getTitleResId() {
        return -1;
    }

    @Override
    public String getScreenName() {
        return "profile_payment";
    }


    @OnClick(R.id.ll_vdps)
    void openVdpsScreen() {
        // True for states 0, 3, 4 and 6, which are the same states labelled subscribe_to; states
        // 1, 2 and 5 give false. Example: state 5 (pending) passes false.
        boolean isSubscribed = (vdpsState == 6 ||
                vdpsState == 0 ||
                vdpsState == 4 ||
                vdpsState == 3);
        replaceFragment(VdpsFragment.newInstance(getFragmentManager(), isSubscribed), true, false);
    }

    @Override
    public void showPaymentStatus(Integer status) {
        // The row's visibility depends on AppConfig.currentType: 3 hides it, 8 shows it, and any
        // other value leaves it as it was. The option holder and divider are shown in every case.
        vdpsState = status;
        if (AppConfig.currentType == 3) {
            llVdps.setVisibility(View.GONE);
        } else if (AppConfig.currentType == 8) {
            llVdps.setVisibility(View.VISIBLE);
        }
        llOPtionHolder.setVisibility(View.VISIBLE);
        viewDvider.setVisibility(View.VISIBLE);

        // States 0, 3, 4 and 6 show the subscribe text in navy without an icon; 1 and 5 show
        // pending with an icon; 2 shows subscribed with an icon. Any other value only stores the
        // status and updates visibility.
        switch (status) {
            case 0:
                tvVdpsStatus.setText(getString(R.string.subscribe_to));
                tvVdpsStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_navy));
                tvVdpsStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case 1:
                tvVdpsStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.pending_color));
                tvVdpsStatus.setText(getString(R.string.pending));
                tvVdpsStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.ic_pending), null, null, null);
                adjustVdpsStatusMargins();
                break;
            case 2:
                tvVdpsStatus.setText(getString(R.string.subscribed));
                tvVdpsStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.radio_text_selected_color));
                tvVdpsStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.ic_subscribed), null, null, null);
                adjustVdpsStatusMargins();
                break;


            case 3:
            case 4:
                tvVdpsStatus.setText(getString(R.string.subscribe_to));
                tvVdpsStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_navy));
                tvVdpsStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case 5:
                tvVdpsStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.pending_color));
                tvVdpsStatus.setText(getString(R.string.pending));
                tvVdpsStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.ic_pending), null, null, null);
                adjustVdpsStatusMargins();
                break;
            case 6:
                tvVdpsStatus.setText(getString(R.string.subscribe_to));
                tvVdpsStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_navy));
                tvVdpsStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
        }
    }

}
