/*
 * Shows the appeal fee for a claim, lets the user pick one of three payment rows, and passes that
 * choice to AppealPaymentPresenter. getOrCreateInstance stores the claim and origin as arguments.
 * onViewCreated reads them back and registers this view with the presenter. The AppealFeesView
 * callbacks (showAppealFees, showSubscribeResponse, showSubscribeError, showSubmitProgress) then
 * update the screen. A row tap sets selectedMethod and the check marks, and refreshFees derives
 * the pay button state and the fee texts from them. For method 3, the card payment result arrives
 * in onActivityResult and is reported through updatePaymentStatus. After a success dialog closes,
 * returnToPrevious leaves the screen in the way that origin selects.
 */
package com.fenmetor.livia.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.flutterwave.raveandroid.RavePayActivity;
import com.google.gson.Gson;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.AppealFeesView;
import com.fenmetor.livia.contract.DismissListener;
import com.fenmetor.livia.model.dto.VdpsSubscribeResponseModel;
import com.fenmetor.livia.model.dto.flutter_wave.FlutterWaveResponseModel;
import com.fenmetor.livia.presenter.AppealPaymentPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.model.AppealFeesResponseModel;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.view.dialogs.ErrorDialogForFlutterWave;
import com.fenmetor.livia.view.dialogs.ThankYouDialogForAppealPayment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;

import java.math.BigDecimal;

public class ChoosePaymentMethodForAppeal extends BaseFragment implements AppealFeesView {

    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.ll_mpesa)
    LinearLayout mllMpesa;
    @BindView(R.id.ll_pay_by_cheque)
    LinearLayout mLLPayByCheque;
    @BindView(R.id.ll_pay_by_credit_card)
    LinearLayout llPayByCreditDebit;
    @BindView(R.id.iv_selected_mpesa)
    ImageView ivSelectedMpesa;
    @BindView(R.id.iv_selected_pay_cheque)
    ImageView ivSelectedPayCheque;

    @BindView(R.id.iv_selected_pay_credit_debit)
    ImageView ivSelectedPayCreditDebit;
    @BindView(R.id.tv_self_pay_credit_debit_trans)
    TextView tvSelfPayFees;
    @BindView(R.id.rl_fees)
    RelativeLayout rlFees;
    @BindView(R.id.rl_trans_fees)
    RelativeLayout rlTransFees;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.rl_view_holder)
    RelativeLayout rlViewHolder;
    @BindView(R.id.tv_fees)
    TextView tvFeesAmmount;
    @BindView(R.id.tv_trans_fees)
    TextView tvTransFees;

    /**
     * onCreate's inject call is the only place in this class that can set it, and it must be
     * non-null by onViewCreated, which calls setView on it.
     */
    public AppealPaymentPresenter mPresenter;

    /**
     * Null until showAppealFees runs. refreshFees falls back to zero texts while it is null, and
     * it is passed as is to the card payment and status calls.
     */
    private AppealFeesResponseModel appealFees;
    /**
     * Comes from the arguments or from getOrCreateInstance. The pay button and returnToPrevious
     * dereference it, so it must be set before either runs.
     */
    private ClaimFormSmall claimForm;

    /**
     * Stays 0 until a method row is tapped. It is sent as a string to subscribeAppeal and comes
     * back as the method checked in showSubscribeResponse.
     */
    private int selectedMethod = 0;

    /**
     * 1 means leave through the activity's back handling; any other value, including the default
     * 0, opens the claim detail screen.
     */
    private int origin = 0;
    /**
     * Set only when showSubscribeResponse receives method "3", and read back in onActivityResult
     * to report the card payment outcome.
     */
    private VdpsSubscribeResponseModel subscribeResponse;

    /**
     * Pay is enabled once any of the three check marks is visible. The fee texts are then set from
     * selectedMethod. For example, method 1 or 2 with an appeal fee of 500 gives "500 KES" and a
     * transaction fee of "0 KES".
     */
    private void refreshFees() {
//1 for mpesa 2 for pay by cheque 3 for pay by credit/debit
        if (ivSelectedPayCheque.getVisibility() == View.VISIBLE || ivSelectedMpesa.getVisibility() == View.VISIBLE || ivSelectedPayCreditDebit.getVisibility() == View.VISIBLE) {
            btnPay.setEnabled(true);
        } else {
            btnPay.setEnabled(false);
        }

        // Case 0 is the state before any row is tapped, so only the rows are hidden and the texts
        // are left alone.
        switch (selectedMethod) {
            case 0:
                rlFees.setVisibility(View.GONE);
                rlTransFees.setVisibility(View.GONE);

                break;
            case 1:
            case 2:
                rlFees.setVisibility(View.GONE);
                rlTransFees.setVisibility(View.GONE);
                tvTransFees.setText("0 KES");
                if (appealFees != null) {
                    tvFeesAmmount.setText(appealFees.getAppealFee() + " KES");
                } else {
                    tvFeesAmmount.setText("0KES");

                }
                break;
            case 3:
                rlFees.setVisibility(View.GONE);
                rlTransFees.setVisibility(View.GONE);

                if (appealFees != null) {
                    // A null transaction percent is passed to FormatUtils as zero, so both texts
                    // can be built without one.
                    tvFeesAmmount.setText(FormatUtils.formatWithMarkup(appealFees.getAppealFee(), appealFees.getFlutter_wave_transaction_percent() != null ? appealFees.getFlutter_wave_transaction_percent() : new BigDecimal(0)));
                    tvTransFees.setText(FormatUtils.formatMarkup(appealFees.getAppealFee(), appealFees.getFlutter_wave_transaction_percent() != null ? appealFees.getFlutter_wave_transaction_percent() : new BigDecimal(0)));
                } else {
                    tvFeesAmmount.setText("0 KES");


                }
                break;
        }
    }

    /**
     * Reuses the fragment registered under the simple class name. An existing instance gets the
     * claim and origin assigned directly and written into its arguments. A new one gets them as
     * arguments, which onViewCreated reads back under the same keys.
     */
    public static BaseFragment getOrCreateInstance(FragmentManager fragmentManager, ClaimFormSmall claimForm, int origin) {
        // The lookup uses the same simple class name that getBackStackName returns.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ChoosePaymentMethodForAppeal.class.getSimpleName());
        if (fragment != null) {
            ((ChoosePaymentMethodForAppeal) fragment).claimForm = claimForm;
            ((ChoosePaymentMethodForAppeal) fragment).origin = origin;
            // The arguments are rewritten as well because onViewCreated reloads claimForm and
            // origin from them. Without this, a reused fragment would go back to the old claim. If
            // it has no arguments, only the fields carry the new values.
            if (fragment.getArguments() != null) {
                fragment.getArguments().putSerializable("KEY_ITEM", claimForm);
                fragment.getArguments().putInt("KEY_FROM", origin);
            }
        } else {
            fragment = new ChoosePaymentMethodForAppeal();
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_ITEM", claimForm);
            bundle.putInt("KEY_FROM", origin);

            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * With origin 1 the activity handles back. Otherwise the detail fragment replaces this one,
     * built from claimForm, its online flag and 0L, so claimForm must be non-null on that path.
     */
    private void returnToPrevious(boolean refreshList) {
        if (origin == 1) {
            getActivity().onBackPressed();
        } else
            replaceFragment(DetailClaimFormFragment.newInstance(getFragmentManager(), claimForm, claimForm.isOnline(), 0L), false, false);
    }

    @Override
    public void showSubmitProgress() {
        // Always shows the thank-you dialog for method "3" and, on dismiss, leaves the screen the
        // same way as the other success paths.
        ThankYouDialogForAppealPayment.showDialog("3", getFragmentManager(), new DismissListener() {
            @Override
            public void onDismiss() {
                returnToPrevious(false);
            }
        });
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Binding here fills all @BindView fields before onViewCreated or any callback touches
        // them.
        ButterKnife.bind(this, view);
    }

    @Override
    public void showSubscribeResponse(VdpsSubscribeResponseModel response, String method) {
        // For card payment ("3") the response is kept for onActivityResult and the presenter
        // starts the card flow with the current fees. Any other method shows its thank-you dialog
        // right away and leaves when that dialog is dismissed.
        if (method.equalsIgnoreCase("3")) {
            subscribeResponse = response;
            mPresenter.startFlutterWavePayment(this, response, appealFees);
        } else {
            ThankYouDialogForAppealPayment.showDialog(method, getFragmentManager(), new DismissListener() {
                @Override
                public void onDismiss() {
                    returnToPrevious(false);
                }
            });
        }

    }

    @Override
    public void showSubscribeError(String message) {
        // The dismiss action is empty, so after the error the user stays on this screen and can
        // press pay again.
        ErrorDialogForFlutterWave.show(message, "3", getFragmentManager(), new DismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showAppealFees(AppealFeesResponseModel appealFees) {
        this.appealFees = appealFees;
        // appealFees is stored even when null, but only a non-null fee fills the texts and reveals
        // rlViewHolder. For example, a fee of 1000 shows "1000 KES".
        if (appealFees != null && appealFees.getAppealFee() != null) {
            tvAmount.setText(appealFees.getAppealFee() + " KES");
            tvSelfPayFees.setText(appealFees.getFlutter_wave_transaction_percent() + " " + getString(R.string.transaction_fees_txt));
            rlViewHolder.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_mpesa, R.id.ll_pay_by_cheque, R.id.ll_pay_by_credit_card, R.id.btn_pay})
    public void onViewClicked(View view) {
        // Each row tap sets the method (1 mpesa, 2 cheque, 3 card), shows only that row's check
        // mark, marks only that row selected, and calls refreshFees.
        switch (view.getId()) {
            case R.id.ll_pay_by_cheque:
                selectedMethod = 2;
                ivSelectedMpesa.setVisibility(View.GONE);
                ivSelectedPayCheque.setVisibility(View.VISIBLE);
                ivSelectedPayCreditDebit.setVisibility(View.GONE);

                mllMpesa.setSelected(false);
                mLLPayByCheque.setSelected(true);
                llPayByCreditDebit.setSelected(false);
                refreshFees();
                break;
            case R.id.ll_pay_by_credit_card:
                selectedMethod = 3;
                ivSelectedMpesa.setVisibility(View.GONE);
                ivSelectedPayCheque.setVisibility(View.GONE);
                ivSelectedPayCreditDebit.setVisibility(View.VISIBLE);

                mllMpesa.setSelected(false);
                mLLPayByCheque.setSelected(false);
                llPayByCreditDebit.setSelected(true);
                refreshFees();
                break;
            case R.id.ll_mpesa:
                selectedMethod = 1;
                ivSelectedMpesa.setVisibility(View.VISIBLE);
                ivSelectedPayCheque.setVisibility(View.GONE);
                ivSelectedPayCreditDebit.setVisibility(View.GONE);

                // Calling refreshFees before setSelected here is harmless, because refreshFees
                // reads only the check marks' visibility and selectedMethod.
                refreshFees();
                mllMpesa.setSelected(true);
                mLLPayByCheque.setSelected(false);
                llPayByCreditDebit.setSelected(false);
                break;
            case R.id.btn_pay:
                // The method goes out as a string, for example 3 becomes "3", which is the value
                // showSubscribeResponse later compares against.
                mPresenter.subscribeAppeal(selectedMethod + "", claimForm.id());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 4199: result of the Rave payment screen
        if (requestCode == 4199 && data != null) {
            String message = data.getStringExtra("response");
            if (message != null) {
                Log.d("rave response", message);
            }
            Gson gson = new Gson();
            // Gson returns null for a null message, so a missing "response" extra leaves the model
            // null, and the reason below falls back to "".
            FlutterWaveResponseModel flutterWaveResponseModel = gson.fromJson(message, FlutterWaveResponseModel.class);
            String reason = flutterWaveResponseModel != null && flutterWaveResponseModel.getData() != null && flutterWaveResponseModel.getData().getVbvrespmessage() != null ? flutterWaveResponseModel.getData().getVbvrespmessage() : "";

            // Uses the subscribeResponse kept in showSubscribeResponse. The status codes are 1 for success,
            // 0 for error and 2 for cancelled; any other result code sends no update.
            if (resultCode == RavePayActivity.RESULT_SUCCESS) {
                mPresenter.updatePaymentStatus(appealFees, subscribeResponse, 1, reason);
            } else if (resultCode == RavePayActivity.RESULT_ERROR) {
                mPresenter.updatePaymentStatus(appealFees, subscribeResponse, 0, reason);
            } else if (resultCode == RavePayActivity.RESULT_CANCELLED) {
                mPresenter.updatePaymentStatus(appealFees, subscribeResponse, 2, reason);
            }
        } else if (requestCode != 5340) {
            // results for request 5340 are ignored
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate so that mPresenter is ready before onViewCreated registers
        // the view with it.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is registered before the arguments are read, so presenter callbacks can reach
        // this fragment from this point on.
        mPresenter.setView(this);
        // Argument values replace the fields set by getOrCreateInstance; a missing key keeps the
        // current value.
        if (getArguments() != null && getArguments().containsKey("KEY_ITEM")) {
            claimForm = (ClaimFormSmall) getArguments().getSerializable("KEY_ITEM");
        }
        if (getArguments() != null && getArguments().containsKey("KEY_FROM")) {
            origin = getArguments().getInt("KEY_FROM");
        }
        showActionBar();
        showHomeButton();
        setToolbarBackground(R.drawable.bg_bottom_corner, R.color.payment_background_color);
    }

    @Override
    public String getBackStackName() {
        return ChoosePaymentMethodForAppeal.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.choose_payment_method_txt;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_payment_for_appeal;
    }
}
