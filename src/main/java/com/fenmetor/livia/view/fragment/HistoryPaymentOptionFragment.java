/*
 * Shows the payout history hub: cards for claims, online consultations, charged prescriptions,
 * VDPS and tax, each with an animated dollar badge when its funds flag is 1, plus an
 * auto-scrolling banner pager. onViewCreated attaches the presenter and asks it to load the payout
 * data. showPayoutOption, the PayoutOptionView callback, stores the option, sets the parent
 * HistoryFragment's dollar sign, refreshes the card icons and banners, then reveals the content
 * holder. Card taps open the matching payments list, the tax history or the VDPS screen.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.github.demono.AutoScrollViewPager;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.PayoutOptionView;
import com.fenmetor.livia.presenter.BannerTrackingPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.PayoutOption;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.adapter.BannerPagerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class HistoryPaymentOptionFragment extends BaseFragment implements PayoutOptionView {

    BannerTrackingPresenter mPresenter;
    @BindView(R.id.ll_view_holder)
    LinearLayout mllViewHolder;
    @BindView(R.id.view_pager)
    AutoScrollViewPager mViewPager;
    private PayoutOption payoutOption;
    private BannerPagerAdapter bannerAdapter;
    @BindView(R.id.iv_dolor_online)
    ImageView ivDolorOnline;
    @BindView(R.id.iv_dolor_charged)
    ImageView ivDolorCharged;
    @BindView(R.id.iv_dolor_claims)
    ImageView ivDolorClaims;
    @BindView(R.id.cv_online_cons)
    CardView cvOnlineCons;
    @BindView(R.id.cv_charged_prescription)
    CardView cvChargedPrescription;
    @BindView(R.id.cv_claims)
    CardView cvClaims;
    @BindView(R.id.cv_vdps)
    CardView cvVdps;
    @BindView(R.id.rl_charged_prescription)
    RelativeLayout rlChargedPrescription;
    @BindView(R.id.rl_claim)
    RelativeLayout rlClaim;
    @BindView(R.id.rl_online_cons)
    RelativeLayout rlOnlineCons;
    @BindView(R.id.rl_vdps)
    RelativeLayout rlVdps;
    @BindView(R.id.iv_dolor_vdps)
    ImageView ivDolorVdps;
    @BindView(R.id.iv_dolor_tax)
    ImageView ivDolorTax;
    @BindView(R.id.cv_tax)
    CardView cvTax;

    /**
     * Each funds flag is an Integer that may be null, and null counts the same as any value other
     * than 1. A flag of 1 shows the animated dollar GIF. Any other value hides the badge and
     * clears its drawable so an earlier image does not linger. With no option nothing changes.
     */
    private void updateFundsIcons() {
        if (payoutOption != null) {
            // Only vdps_status 2 gives the active white card and lets funds_in_vdps decide the
            // badge. Any other status, for example 3 or null, shows the inactive icon on the
            // unsubscribed colour whatever funds_in_vdps holds.
            if (payoutOption.vdps_status() != null && payoutOption.vdps_status() == 2) {
                cvVdps.setCardBackgroundColor(getResources().getColor(R.color.color_white));
                if (payoutOption.funds_in_vdps() != null && payoutOption.funds_in_vdps() == 1) {
                    ivDolorVdps.setVisibility(View.VISIBLE);
                    ImageLoader.loadGifResource(getActivity(), R.raw.dollor_icon, ivDolorVdps);
                } else {
                    ivDolorVdps.setVisibility(View.GONE);
                    ivDolorVdps.setImageDrawable(null);
                }
            } else {
                ivDolorVdps.setVisibility(View.VISIBLE);
                ivDolorVdps.setImageDrawable(getResources().getDrawable(R.drawable.ic_inactiv));
                cvVdps.setCardBackgroundColor(getResources().getColor(R.color.vpds_unsub_color));
            }


            if (payoutOption.funds_in_charged_prescription() != null && payoutOption.funds_in_charged_prescription() == 1) {
                ivDolorCharged.setVisibility(View.VISIBLE);
                ImageLoader.loadGifResource(getActivity(), R.raw.dollor_icon, ivDolorCharged);
            } else {
                ivDolorCharged.setVisibility(View.GONE);
                ivDolorCharged.setImageDrawable(null);
            }

            // The tax card shows when either withholding_tax_enabled or withholding_tax_history is
            // 1, independently of the tax badge. For example, enabled 0, history 1 and funds 0
            // give a visible card with no badge.
            if ((payoutOption.withholding_tax_enabled() != null && payoutOption.withholding_tax_enabled() == 1)
                    || (payoutOption.withholding_tax_history() != null && payoutOption.withholding_tax_history() == 1)) {
                cvTax.setVisibility(View.VISIBLE);
            } else {
                cvTax.setVisibility(View.GONE);
            }

            if (payoutOption.funds_in_withholding() != null && payoutOption.funds_in_withholding() == 1) {
                ivDolorTax.setVisibility(View.VISIBLE);
                ImageLoader.loadGifResource(getActivity(), R.raw.dollor_icon, ivDolorTax);
            } else {
                ivDolorTax.setVisibility(View.GONE);
                ivDolorTax.setImageDrawable(null);
            }

            if (payoutOption.funds_in_claim() != null && payoutOption.funds_in_claim() == 1) {
                ivDolorClaims.setVisibility(View.VISIBLE);
                ImageLoader.loadGifResource(getActivity(), R.raw.dollor_icon, ivDolorClaims);
            } else {
                ivDolorClaims.setVisibility(View.GONE);
                ivDolorClaims.setImageDrawable(null);
            }

            if (payoutOption.funds_in_online_consultation() != null && payoutOption.funds_in_online_consultation() == 1) {
                ivDolorOnline.setVisibility(View.VISIBLE);
                ImageLoader.loadGifResource(getActivity(), R.raw.dollor_icon, ivDolorOnline);
            } else {
                ivDolorOnline.setVisibility(View.GONE);
                ivDolorOnline.setImageDrawable(null);
            }
        }

    }

    /**
     * Must be called with a non-null payoutOption, because bannerList() is read directly. Each
     * call builds a new adapter, so a repeated showPayoutOption replaces the banner pages.
     */
    private void setupBanners() {
        bannerAdapter = new BannerPagerAdapter(getChildFragmentManager(), payoutOption.bannerList());
        // With clipping off, 80 px of padding on each side lets neighbouring banners peek in at
        // the edges. The 80 and 20 are pixel values, not dp.
        mViewPager.setClipToPadding(false);
        mViewPager.setPadding(80, 0, 80, 0);
        mViewPager.setPageMargin(20);
        mViewPager.setAdapter(bannerAdapter);
        mViewPager.setCycle(true);
        mViewPager.startAutoScroll();
        // The pager is left out of the parent's save and restore pass, so it starts fresh each
        // time the view is rebuilt.
        mViewPager.setSaveFromParentEnabled(false);
    }

    @Override
    protected void onViewInflated(@NonNull View v) {
        super.onViewInflated(v);
        ButterKnife.bind(this, v);
    }

    @Override
    public void showPayoutOption(PayoutOption option) {
        payoutOption = option;
        // The parent's dollar sign is shown when any of the five funds flags is 1 and hidden
        // otherwise, including for a null option. With any other parent this step is skipped.
        if (getParentFragment() instanceof HistoryFragment) {
            if (option != null) {
                if (
                        (option.funds_in_online_consultation() != null && option.funds_in_online_consultation() == 1)
                                || (option.funds_in_charged_prescription() != null && option.funds_in_charged_prescription() == 1)
                                || (option.funds_in_claim() != null && option.funds_in_claim() == 1)
                                || (option.funds_in_withholding() != null && option.funds_in_withholding() == 1)
                                || (option.funds_in_vdps() != null && option.funds_in_vdps() == 1)
                ) {
                    ((HistoryFragment) getParentFragment()).setDollarSignVisible(true);
                } else {
                    ((HistoryFragment) getParentFragment()).setDollarSignVisible(false);
                }
            } else {
                ((HistoryFragment) getParentFragment()).setDollarSignVisible(false);
            }
        }
        // For a null option updateFundsIcons does nothing and no banners are set up. The holder
        // below is still made visible, showing the cards as the layout defines them.
        updateFundsIcons();
        if (payoutOption != null) {
            setupBanners();
        }
        mllViewHolder.setVisibility(View.VISIBLE);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    public void trackBannerClick(String bannerId) {
        // Forwards to the presenter with the fixed first argument 2.
        mPresenter.trackBannerClick(2, bannerId);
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

    @OnClick({R.id.rl_claim, R.id.rl_online_cons, R.id.rl_charged_prescription, R.id.rl_vdps, R.id.rl_tax})
    public void onViewClicked(View view) {
        // Claims, online consultations and charged prescriptions open HistoryPaymentsFragment with
        // types 1, 2 and 3. The tax card opens HistoryPaymentTaxFragment with 1.
        switch (view.getId()) {
            case R.id.rl_claim:
                replaceFragment(HistoryPaymentsFragment.newInstance(getFragmentManager(), 1), true, false);
                break;
            case R.id.rl_online_cons:
                replaceFragment(HistoryPaymentsFragment.newInstance(getFragmentManager(), 2), true, false);
                break;
            case R.id.rl_tax:
                replaceFragment(HistoryPaymentTaxFragment.getInstance(getFragmentManager(), 1), true, false);
                break;
            case R.id.rl_charged_prescription:
                replaceFragment(HistoryPaymentsFragment.newInstance(getFragmentManager(), 3), true, false);

                break;
            case R.id.rl_vdps:
                // The VDPS payments list, type 4, opens only when isSubscribed is non-null and
                // vdps_status is 2. Otherwise the VDPS screen opens instead.
                if (payoutOption != null && payoutOption.isSubscribed() != null && payoutOption.vdps_status() != null && payoutOption.vdps_status() == 2) {
                    replaceFragment(HistoryPaymentsFragment.newInstance(getFragmentManager(), 4), true, false);
                } else {
                    // The register option is shown when there is no option or no status, or when
                    // the status is 0, 3, 4 or 6. For example, status 5 gives false, and status 2
                    // with isSubscribed null also gives false.
                    openVdps(payoutOption == null || payoutOption.vdps_status() == null || payoutOption.vdps_status() == 6 || payoutOption.vdps_status() == 0 || payoutOption.vdps_status() == 4 || payoutOption.vdps_status() == 3 ? true : false);
                }
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // setView comes before loadHistoryPayout so that any result of the load finds this view
        // already attached.
        mPresenter.setView(this);
        hideSoftKeyboard();
        mPresenter.loadHistoryPayout();
    }

    public void openMedicineDetail(Long id) {
        replaceFragment(MedicineDetailFragment.newInstance(getFragmentManager(), id), true, false);
    }

    public void openVdps(boolean onRegisterVisible) {
        replaceFragment(VdpsFragment.newInstance(getFragmentManager(), onRegisterVisible), true, false);
    }

    @Override
    public int getTitleResId() {
        return -1;
    }

    @Override
    public String getBackStackName() {
        // Uses HistoryPaymentsFragment's simple name as this fragment's back-stack name.
        return HistoryPaymentsFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_option;
    }

    @Override
    public String getScreenName() {
        return "payment_history";
    }
}
