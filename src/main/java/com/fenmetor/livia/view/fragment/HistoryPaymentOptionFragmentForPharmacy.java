/*
 * Shows a payout-options screen for pharmacy users with two rows, claims and online consultation,
 * and each row opens the payment history list for its own type. An injected PayoutHistoryPresenter
 * is attached in onViewCreated and asked to load. Its answer arrives in showPayoutOption, which
 * stores the option, tells a parent HistoryFragment whether to show its dollar sign, and then
 * shows or hides the animated dollar icon on each row. The row container is made visible whenever
 * an answer arrives.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.github.demono.AutoScrollViewPager;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.PayoutListView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.PayoutHistoryPresenter;
import com.fenmetor.livia.presenter.model.PayoutOption;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class HistoryPaymentOptionFragmentForPharmacy extends BaseFragment implements PayoutListView {

    @BindView(R.id.iv_dolor_online)
    ImageView ivDolorOnline;

    @BindView(R.id.iv_dolor_claims)
    ImageView ivDolorClaims;

    @BindView(R.id.view_pager)
    AutoScrollViewPager mViewPager;

    @BindView(R.id.rl_online_cons)
    RelativeLayout rlOnlineCons;

    @BindView(R.id.rl_claim)
    RelativeLayout rlClaim;

    @BindView(R.id.cv_claims)
    CardView cvClaims;

    @BindView(R.id.cv_online_cons)
    CardView cvOnlineCons;

    @BindView(R.id.ll_view_holder)
    LinearLayout mllViewHolder;

    /**
     * Set by the inject call in onCreate, not by this class; getPresenter returns whatever it
     * holds at the time.
     */
    PayoutHistoryPresenter mPresenter;

    /**
     * Last option passed to showPayoutOption, possibly null; updateFundsIcons reads it from here
     * instead of taking a parameter.
     */
    private PayoutOption payoutOption;

    @Override
    public String getBackStackName() {
        return HistoryPaymentsFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return -1;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_option_pharmacy;
    }

    @Override
    public String getScreenName() {
        return "payment_history";
    }

    /**
     * Find existed or create new {@link HistoryPaymentOptionFragmentForPharmacy}
     */
    public static BaseFragment newInstance(FragmentManager fm) {
        // Reuses a fragment the manager already holds under this class's simple name; otherwise a
        // new one is made, and it carries no arguments.
        BaseFragment f = (BaseFragment) fm
                .findFragmentByTag(HistoryPaymentOptionFragmentForPharmacy.class.getSimpleName());
        if (f == null) {
            f = new HistoryPaymentOptionFragmentForPharmacy();
        }
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onViewCreated first uses mPresenter.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Assigns every @BindView field and hooks both rows' clicks to onViewClicked; the fields
        // stay null until this runs.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before the load starts, so the presenter has a target for
        // showPayoutOption.
        mPresenter.setView(this);
        mPresenter.loadPayoutHistory();
    }

    @OnClick({R.id.rl_claim, R.id.rl_online_cons})
    public void onViewClicked(View view) {
        // The claim row opens HistoryPaymentsFragment with type 1 and the online consultation row
        // with type 2; any other id does nothing.
        switch (view.getId()) {
            case R.id.rl_claim:
                replaceFragment(HistoryPaymentsFragment.newInstance(getFragmentManager(), 1), true, false);
                break;
            case R.id.rl_online_cons:
                replaceFragment(HistoryPaymentsFragment.newInstance(getFragmentManager(), 2), true, false);
                break;
        }
    }

    @Override
    public void showPayoutOption(PayoutOption payoutOption) {
        this.payoutOption = payoutOption;
        // The parent's dollar sign is changed only when this fragment is nested in a
        // HistoryFragment; otherwise only the row icons below change.
        if (getParentFragment() instanceof HistoryFragment) {
            if (payoutOption != null) {
                // Each flag is a nullable Integer and is null-checked before the comparison so
                // unboxing cannot fail. Because && binds tighter than ||, any one flag equal to 1
                // shows the sign. For example, claim null and vdps 1 gives true, while all null or
                // 0 gives false.
                if (payoutOption.funds_in_online_consultation() != null && payoutOption.funds_in_online_consultation() == 1 ||
                        payoutOption.funds_in_charged_prescription() != null && payoutOption.funds_in_charged_prescription() == 1 ||
                        payoutOption.funds_in_claim() != null && payoutOption.funds_in_claim() == 1 ||
                        payoutOption.funds_in_vdps() != null && payoutOption.funds_in_vdps() == 1) {
                    ((HistoryFragment) getParentFragment()).setDollarSignVisible(true);
                } else {
                    ((HistoryFragment) getParentFragment()).setDollarSignVisible(false);
                }
            } else {
                ((HistoryFragment) getParentFragment()).setDollarSignVisible(false);
            }
        }
        updateFundsIcons();
        mllViewHolder.setVisibility(View.VISIBLE);
    }

    private void updateFundsIcons() {
        // With a null option neither icon changes, so icons from an earlier answer stay as they
        // were.
        if (payoutOption != null) {
            // The claims icon follows funds_in_claim; when hidden, its drawable is also cleared so
            // the loaded GIF is dropped.
            if (payoutOption.funds_in_claim() != null && payoutOption.funds_in_claim() == 1) {
                ivDolorClaims.setVisibility(View.VISIBLE);
                ImageLoader.loadGifResource(getActivity(), R.raw.dollor_icon, ivDolorClaims);
            } else {
                ivDolorClaims.setVisibility(View.GONE);
                ivDolorClaims.setImageDrawable(null);
            }
            // The online consultation icon follows funds_in_none_claim, not
            // funds_in_online_consultation, which only feeds the parent's dollar sign.
            if (payoutOption.funds_in_none_claim() != null && payoutOption.funds_in_none_claim() == 1) {
                ivDolorOnline.setVisibility(View.VISIBLE);
                ImageLoader.loadGifResource(getActivity(), R.raw.dollor_icon, ivDolorOnline);
            } else {
                ivDolorOnline.setVisibility(View.GONE);
                ivDolorOnline.setImageDrawable(null);
            }
        }
    }
}
