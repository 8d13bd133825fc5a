/*
 * Lets the user pick how to pay the VDPS fee (M-Pesa, cheque or credit/debit card), shows the fee
 * for that choice and submits it through VdpsPaymentPresenter. The presenter pushes the fee data
 * into showVdpsFees, which keeps it in vdpsFees for the fee labels and for the later payment
 * calls. Pressing pay sends the chosen option as a string, and the presenter answers in
 * showVdpsSubscribeResponse. Type "3" starts a Flutterwave card payment whose outcome comes back
 * through onActivityResult and is reported with updatePaymentStatus. Any other type shows a
 * thank-you dialog and then hands a result back to the target fragment. mPresenter is injected in
 * onCreate and gets this view in onViewCreated, and both must happen before any callback or click.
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
import com.fenmetor.livia.contract.DismissListener;
import com.fenmetor.livia.contract.VdpsView;
import com.fenmetor.livia.model.dto.VdpsSubscribeResponseModel;
import com.fenmetor.livia.model.dto.flutter_wave.FlutterWaveResponseModel;
import com.fenmetor.livia.presenter.VdpsPaymentPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.model.VdpsFeesResponseModel;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.view.dialogs.ErrorDialogForFlutterWave;
import com.fenmetor.livia.view.dialogs.ThankYouDialogForVdpsPayment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.math.BigDecimal;

public class ChoosePaymentOptionForVdpsFragment extends BaseFragment implements VdpsView {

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
    public VdpsPaymentPresenter mPresenter;
    private VdpsFeesResponseModel vdpsFees;
    private VdpsSubscribeResponseModel subscribeResponse;
    /**
     * Turned into a string, this code is the payment type sent when pay is pressed, so card
     * payment travels as "3".
     */
    private int selectedOption = 0;//0 nothing, 1 mpesa, 2 cheque, 3 credit/debit

    /**
     * Reads the three tick icons rather than selectedOption to decide whether pay is enabled, then
     * fills the fee labels for the chosen option. Every branch leaves both fee rows GONE.
     */
    private void refreshPaymentState() {
        if (ivSelectedPayCheque.getVisibility() == View.VISIBLE
                || ivSelectedMpesa.getVisibility() == View.VISIBLE
                || ivSelectedPayCreditDebit.getVisibility() == View.VISIBLE) {
            btnPay.setEnabled(true);
        } else {
            btnPay.setEnabled(false);
        }

        switch (selectedOption) {
            case 0:
                rlFees.setVisibility(View.GONE);
                rlTransFees.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                rlFees.setVisibility(View.GONE);
                rlTransFees.setVisibility(View.GONE);
                // M-Pesa and cheque carry no transaction fee. The main fee falls back to a fixed
                // text while showVdpsFees has not yet delivered data.
                tvTransFees.setText("0 KES");
                if (vdpsFees != null)
                    tvFeesAmmount.setText(vdpsFees.getVdpsFee()+ " KES");
                else
                    tvFeesAmmount.setText("0KES");
                break;
            case 3:
                rlFees.setVisibility(View.GONE);
                rlTransFees.setVisibility(View.GONE);
                if (vdpsFees != null) {
                    // A missing transaction percent is replaced by BigDecimal.ZERO so both
                    // formatters always get a number. When fees are absent, tvTransFees keeps
                    // whatever text it had before.
                    tvFeesAmmount.setText(FormatUtils.formatWithMarkup(vdpsFees.getVdpsFee(), vdpsFees.getFlutter_wave_transaction_percent() != null ? vdpsFees.getFlutter_wave_transaction_percent() : BigDecimal.ZERO));
                    tvTransFees.setText(FormatUtils.formatMarkup(vdpsFees.getVdpsFee(), vdpsFees.getFlutter_wave_transaction_percent() != null ? vdpsFees.getFlutter_wave_transaction_percent() : BigDecimal.ZERO));
                } else {
                    tvFeesAmmount.setText("0 KES");
                }
                break;

        }

    }

    /**
     * Reuses a fragment already registered under this class's simple name and otherwise creates a
     * new one. No arguments or target are set here.
     */
    public static BaseFragment getOrCreate(FragmentManager fragmentManager) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ChoosePaymentOptionForVdpsFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new ChoosePaymentOptionForVdpsFragment();
        }
        return fragment;
    }

    /**
     * Calls the target fragment's onActivityResult directly, with result code 123 and a
     * SHOW_BUTTON extra, and then pops back to the VdpsFragment entry. getTargetFragment() is null
     * unless whoever opened this screen set a target, and in that case the call throws.
     */
    private void returnToVdpsFragment(boolean showButton) {
        Intent intent = new Intent();
        intent.putExtra("SHOW_BUTTON", showButton);
        getTargetFragment().onActivityResult(getTargetRequestCode(), 123, intent);
        popBackStackTo(VdpsFragment.class.getSimpleName(), true);
    }

    @Override
    public void showVdpsProgress() {
        // Uses the same thank-you dialog type as the card payment. Dismissing it returns to the
        // VDPS screen.
        ThankYouDialogForVdpsPayment.showDialog("3", getFragmentManager(), new DismissListener() {
            @Override
            public void onDismiss() {
                returnToVdpsFragment(false);
            }
        });
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void showVdpsSubscribeResponse(VdpsSubscribeResponseModel model, String paymentType) {

        // Card payment keeps the subscribe response because onActivityResult later reports status
        // against it. The other types finish at once with a thank-you dialog for that type. A null
        // paymentType would throw here.
        if (paymentType.equalsIgnoreCase("3")) {
            subscribeResponse = model;
            mPresenter.startFlutterWavePayment(this, model, vdpsFees);
        } else {
            ThankYouDialogForVdpsPayment.showDialog(paymentType, getFragmentManager(), new DismissListener() {
                @Override
                public void onDismiss() {
                    returnToVdpsFragment(false);
                }
            });
        }
    }

    @Override
    public void showVdpsError(String msg) {
        // The dismiss listener does nothing, so the user stays on this screen and can choose
        // again.
        ErrorDialogForFlutterWave.show(msg, "3", getFragmentManager(), new DismissListener() {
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 4199 is the request code the card payment result is matched on, and a null data intent
        // is ignored. Results for 5340 are dropped, and every other code goes to the base class.
        if (requestCode == 4199 && data != null) {
            String message = data.getStringExtra("response");

            if (message != null) {
                Log.d("rave response", message);
            }

            // Gson returns null for a null string, and the null checks below cover that.
            FlutterWaveResponseModel responseModel =
                    new Gson().fromJson(message, FlutterWaveResponseModel.class);

            // Stays empty when the response carries no vbvrespmessage.
            String errorMessage = "";
            if (responseModel != null
                    && responseModel.getData() != null
                    && responseModel.getData().getVbvrespmessage() != null) {
                errorMessage = responseModel.getData().getVbvrespmessage();
            }

            // The presenter gets 1 for success, 0 for error and 2 for cancelled. Any other result
            // code reports nothing.
            if (resultCode == RavePayActivity.RESULT_SUCCESS) {
                mPresenter.updatePaymentStatus(vdpsFees, subscribeResponse, 1, errorMessage);
            } else if (resultCode == RavePayActivity.RESULT_ERROR) {
                mPresenter.updatePaymentStatus(vdpsFees, subscribeResponse, 0, errorMessage);
            } else if (resultCode == RavePayActivity.RESULT_CANCELLED) {
                mPresenter.updatePaymentStatus(vdpsFees, subscribeResponse, 2, errorMessage);
            }
        } else if (requestCode != 5340) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection supplies mPresenter, which onViewCreated uses next.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each option click sets selectedOption, shows only that option's tick, marks only its row as
     * selected and refreshes the fee labels. refreshPaymentState reads only the ticks and
     * selectedOption, so for M-Pesa it does not matter that it runs before setSelected. Pay sends
     * the option as text: for example, a cheque selection sends "2".
     */
    @OnClick({R.id.btn_pay, R.id.ll_mpesa, R.id.ll_pay_by_cheque, R.id.ll_pay_by_credit_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_mpesa:
                selectedOption = 1;
                ivSelectedMpesa.setVisibility(View.VISIBLE);
                ivSelectedPayCheque.setVisibility(View.GONE);
                ivSelectedPayCreditDebit.setVisibility(View.GONE);
                refreshPaymentState();
                mllMpesa.setSelected(true);
                mLLPayByCheque.setSelected(false);
                llPayByCreditDebit.setSelected(false);
                break;
            case R.id.ll_pay_by_cheque:
                selectedOption = 2;
                ivSelectedMpesa.setVisibility(View.GONE);
                ivSelectedPayCheque.setVisibility(View.VISIBLE);
                ivSelectedPayCreditDebit.setVisibility(View.GONE);
                mllMpesa.setSelected(false);
                mLLPayByCheque.setSelected(true);
                llPayByCreditDebit.setSelected(false);
                refreshPaymentState();
                break;
            case R.id.ll_pay_by_credit_card:
                selectedOption = 3;
                ivSelectedMpesa.setVisibility(View.GONE);
                ivSelectedPayCheque.setVisibility(View.GONE);
                ivSelectedPayCreditDebit.setVisibility(View.VISIBLE);
                mllMpesa.setSelected(false);
                mLLPayByCheque.setSelected(false);
                llPayByCreditDebit.setSelected(true);
                refreshPaymentState();
                break;
            case R.id.btn_pay:
                mPresenter.subscribeVdps(selectedOption + "");
                break;

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the presenter calls showVdpsFees or the other view callbacks.
        mPresenter.setView(this);
        showActionBar();
        updateToolbarState();
        setToolbarBackground(R.drawable.bg_bottom_corner, R.color.payment_background_color);
    }

    @Override
    public void showVdpsFees(VdpsFeesResponseModel vdpsFees) {
        this.vdpsFees = vdpsFees;
        // The fees are stored even when null. The amount texts and the content container are only
        // updated when a fee value is present. An option chosen before the fees arrive keeps its
        // fallback texts until it is tapped again.
        if (vdpsFees != null && vdpsFees.getVdpsFee() != null) {
            tvAmount.setText(vdpsFees.getVdpsFee() + " KES");
            tvSelfPayFees.setText(vdpsFees.getFlutter_wave_transaction_percent() + " " + getString(R.string.transaction_fees_txt));
            rlViewHolder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getBackStackName() {
        return ChoosePaymentOptionForVdpsFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_payment_for_vdps;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public int getTitleResId() {
        return R.string.choose_payment_method_txt;
    }

}
