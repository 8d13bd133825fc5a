/*
 * Lets the user switch the insurance payout option, stored as an integer where 1 marks the early
 * option and any other value the regular one, as showSubscribed reads it. The selection starts
 * from the bundle and is then overwritten by the presenter's response, which also supplies the
 * texts and icons for both cards. Tapping update opens a confirmation dialog. On its dismissal the
 * presenter is asked to switch to option 1, and when it reports the new method the screen goes
 * back.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.DismissListener;
import com.fenmetor.livia.contract.PayoutView;
import com.fenmetor.livia.presenter.PayoutOptionPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.model.InsurancePayoutMethod;
import com.fenmetor.livia.presenter.model.PayoutOptionResponseModel;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.dialogs.ConfirmInsurancePayoutMethodDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

/**
 * Shows the early and regular insurance payout options. Once the presenter's response arrives,
 * both cards are shown and the update button is hidden unless the regular option is subscribed.
 */
public class ChooseInsurancePayoutMethod extends BaseFragment implements PayoutView {

    /**
     * The value the update button requests, and also the value for which showPayoutOptionResponse
     * hides that button.
     */
    private int defaultPayoutOption = 1;

    @Inject
    PayoutOptionPresenter mPresenter;

    @BindView(R.id.iv_icon_early)
    ImageView ivIconEarly;
    @BindView(R.id.tv_early_payment)
    TextView tvEarlyPayment;
    @BindView(R.id.tv_early_payment_message)
    TextView tvEarlyPaymentMessage;
    @BindView(R.id.cv_early_payment)
    CardView cvEarlyPayment;
    @BindView(R.id.ll_regular_payment)
    LinearLayout llRegularPayment;
    @BindView(R.id.iv_icon_regular)
    ImageView ivIconRegular;
    @BindView(R.id.tv_regular_payment)
    TextView tvRegularPayment;
    @BindView(R.id.tv_regular_payment_message)
    TextView tvRegularPaymentMessage;
    @BindView(R.id.cv_regular_payment)
    CardView cvRegularPayment;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.ll_early_payment)
    LinearLayout llEarlyPayment;

    @BindView(R.id.tv_message_one)
    TextView tvMessageOne;
    @BindView(R.id.tv_message_two)
    TextView tvMessageTwo;

    /**
     * Boxed; showSubscribed unboxes it when comparing with 1, so a null value would throw there.
     */
    private Integer selectedPayoutOption = 1;

    private void readArguments() {
        // When the bundle holds the key, this overwrites any value newInstance set on a reused
        // instance, because the bundle keeps the value from first creation.
        if (getArguments() != null && getArguments().containsKey("key_selected_payoyt")) {
            selectedPayoutOption = getArguments().getInt("key_selected_payoyt");
        }
    }

    private void showSubscribed() {
        // Appends to the label's current text rather than resetting it; 1 marks the early label
        // and any other value the regular one.
        if (selectedPayoutOption == 1) {
            tvEarlyPayment.setText(tvEarlyPayment.getText()+" (Subscribed)");
        } else {
            tvRegularPayment.setText(tvRegularPayment.getText()+" (Subscribed)");
        }
    }

    public static BaseFragment newInstance(FragmentManager manager, Integer selectedPayoutOption) {
        final String tag = ChooseInsurancePayoutMethod.class.getSimpleName();
        BaseFragment fragment = (BaseFragment) manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new ChooseInsurancePayoutMethod();
            Bundle args = new Bundle(1);
            // putInt unboxes the argument, so a null option throws here.
            args.putInt("key_selected_payoyt", selectedPayoutOption);
            fragment.setArguments(args);
        } else {
            ((ChooseInsurancePayoutMethod) fragment).selectedPayoutOption = selectedPayoutOption;
        }
        return fragment;
    }

    @Override
    public int getTitleResId() {
        return R.string.insurance_payment_method;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_insurance_payout_method;
    }

    @Override
    public String getBackStackName() {
        return ChooseInsurancePayoutMethod.class.getSimpleName();
    }

    @Override
    public String getScreenName() {
        return "profile_payment";
    }

    @Override
    protected void onViewInflated(View contentView) {
        super.onViewInflated(contentView);
        ButterKnife.bind(this, contentView);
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
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated; the value read here may still be replaced by the
        // presenter's response.
        readArguments();
        showActionBarShadow();
        showActionBar();
        setActionBarDrawable(R.drawable.bg_bottom_corner);
        // Once attached, the presenter can deliver the response and update callbacks below.
        mPresenter.setView(this);
        // Both messages are HTML string resources, turned into styled text by Html.fromHtml.
        Spanned textOne = Html.fromHtml(getString(R.string.when_payment_is_transferred_to_your_bank_account_till_number_or_paybill_number_transaction_cost_is_nil));
        tvMessageOne.setText(textOne);

        Spanned textTwo = Html.fromHtml(getString(R.string.when_payment_is_transferred_to_your_phone_number_transaction_cost_is_22_ksh));
        tvMessageTwo.setText(textTwo);

    }

    @Override
    public void showInsurancePayoutMethod(InsurancePayoutMethod insurancePayoutMethod) {
        // Records the default as the selection, then leaves the screen through the activity's back
        // handling.
        selectedPayoutOption = defaultPayoutOption;
        getActivity().onBackPressed();
    }

    @Override
    public void showPayoutOptionResponse(PayoutOptionResponseModel payoutOptionResponseModel) {
        // The response's option replaces both the bundle value and any earlier one before the
        // labels are marked.
        selectedPayoutOption = payoutOptionResponseModel.getInsurancePaymentOption();
        tvRegularPaymentMessage.setText(payoutOptionResponseModel.getRegularPayText());
        tvEarlyPaymentMessage.setText(payoutOptionResponseModel.getEarlyPayText());
        ImageLoader.loadImageNoAnimation(ivIconEarly.getContext(), ivIconEarly, payoutOptionResponseModel.getEarlyPayImage());
        ImageLoader.loadImageNoAnimation(ivIconRegular.getContext(), ivIconRegular, payoutOptionResponseModel.getRegularPayImage());
        showSubscribed();
        cvEarlyPayment.setVisibility(View.VISIBLE);
        cvRegularPayment.setVisibility(View.VISIBLE);
        // For example, an option of 1 equals the default and hides the button, while 2 shows it.
        btnUpdate.setVisibility(selectedPayoutOption == defaultPayoutOption ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn_update)
    public void onViewClicked() {
        // The update runs only from the dialog's dismiss callback, and it always requests the
        // default option 1.
        ConfirmInsurancePayoutMethodDialog.show(getFragmentManager(), new DismissListener() {
            @Override
            public void onDismiss() {
                mPresenter.updateInsurancePayoutMethod(defaultPayoutOption);
            }
        });
    }
}
