/*
 * Drives the pharmacy home screen: an online/offline switch, order and draft-claim badges, a
 * document notice, a payment icon and menu entries that open other fragments. The presenter is
 * injected in onCreate and bound in onViewCreated. It calls back into showOnline, showOffline,
 * showStatistics, showCount, showAmount, showOrdersStatistics, showNotifications, updateProfile
 * and showDrugIndex to update views or navigate. newInstance reuses a fragment already held by the
 * manager under this class's tag, setting its flags directly instead of through arguments.
 * Statistics load on view creation only while updateUserData is true. Coupons and invite friends
 * lead to the moderation screen until registrationFinished is true.
 */
package com.fenmetor.livia.view.fragment;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.contract.ProfileEditView;
import com.fenmetor.livia.model.dto.OrdersStatisticsDTO;
import com.fenmetor.livia.presenter.OnlinePresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.utils.AnalyticsUtils;
import com.fenmetor.livia.utils.FeatureFlags;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseMainFragment;
import com.fenmetor.livia.view.fragment.claim_form.MyClaimsListFragment;
import com.fenmetor.livia.view.fragment.claim_form.SearchMemberByIdFragment;
import com.fenmetor.livia.view.widgets.MenuItemLayout;

import javax.inject.Inject;

public class MainFragment extends BaseMainFragment implements ProfileEditView {

    @Inject
    OnlinePresenter mPresenter;

    @BindView(R.id.sw_online)
    SwitchCompat mOnlineSwitchCompat;
    @BindView(R.id.tv_online)
    TextView mOnlineTextView;

    @BindView(R.id.tv_active)
    TextView tvActivCount;
    @BindView(R.id.tv_my_draft_claim)
    TextView tvDraftClaim;

    @BindView(R.id.mi_add_claim)
    protected View menuItemAddClaimLayoutClaims;
    @BindView(R.id.mi_drug_index)
    protected View menuItemLayoutDrugIndex;
    @BindView(R.id.tv_docs)
    TextView tvRedDot;
    @BindView(R.id.iv_dollar_sign_payment)
    ImageView ivDollar;
    @BindView(R.id.tv_documents)
    TextView tvDocuments;

    @BindView(R.id.tv_order_hint)
    TextView tvOrderHint;

    /**
     * Time, from SystemClock.elapsedRealtime, of the last accepted switch tap. It starts at 0, so
     * the first tap is measured against boot time and passes the one-second check.
     */
    private long lastClickTime = 0;

    /**
     * Bolds the first occurrence of the phrase, so the caller's text must contain it. The span
     * ends 12 characters after the start, since "Online Sales" has 12 characters; a start of 40
     * bolds 40 to 52.
     */
    private Spanned makeOnlineSalesBold(String text){
        SpannableString spannablePage = new SpannableString(text);
        final int start = text.indexOf("Online Sales");
        spannablePage.setSpan(
                new StyleSpan(Typeface.BOLD),
                start,
                start + "Online Sales".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannablePage;
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager, boolean updateUserData, boolean registrationIsFinished, int registrationStatusCode, FavModel favModel) {
        // A fragment is found again only if it was added under this same simple class name tag.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(MainFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new MainFragment();
            // Arguments are set only on a new instance. An existing one gets its fields updated
            // directly below.
            Bundle args = new Bundle(2);
            args.putBoolean("KEY_UPDATE_USER_DATA", updateUserData);
            args.putBoolean("KEY_IS_USER_REGISTRATION_PROCESS_FINISHED", registrationIsFinished);
            fragment.setArguments(args);
        } else {
            // This cast assumes the fragment stored under this tag is a MainFragment.
            MainFragment mainFragment = (MainFragment) fragment;
            mainFragment.updateUserData = updateUserData;
            mainFragment.registrationFinished = registrationIsFinished;
        }
        return fragment;
    }

    // Presenter callback, gets icon state
    @Override
    public void showNotifications(Boolean enabled) {
        ivDollar.setVisibility(enabled ? VISIBLE : GONE);
    }

    protected void updateClaimMenuVisibility() {
        // The claim menu item follows the feature flag. It is called after binding in
        // onViewInflated, so the view exists.
        boolean claimEnabled = FeatureFlags.isEnabled();

            menuItemLayoutClaims.setVisibility(claimEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the QR code screen with the profile values passed in, adding it to the back stack.
     */
    @Override
    public void updateProfile(String qrCode, String qrImageUrl, String deeplinkUrl, String avatarUrl, String pharmacyName) {
        replaceFragment(MyQrCodeFragment.newInstance(getFragmentManager(), qrCode, qrImageUrl, deeplinkUrl, avatarUrl, pharmacyName), true, false);
    }

    public void reloadStatistics() {
        mPresenter.loadStatistics();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void showStatistics(int totalOrders, int ordersWithNewStatuses, int ordersWithNewPharmacyMessages) {
        // The badge caps at two characters: 5 shows "5" and 12 shows "9+". Zero or a negative
        // value hides both the badge and the order hint.
        if (ordersWithNewStatuses > 0) {
            if (ordersWithNewStatuses>9)
                tvActivCount.setText("9+");
            else
                tvActivCount.setText(ordersWithNewStatuses+"");
            tvActivCount.setVisibility(VISIBLE);
            tvOrderHint.setVisibility(VISIBLE);
        } else{
            tvActivCount.setVisibility(GONE);
            tvOrderHint.setVisibility(GONE);
        }

        // The count and hint are set only when the orders menu view is a MenuItemLayout; for
        // example, totalOrders 3 is formatted into the history string.
        if (menuItemLayoutOrders instanceof MenuItemLayout) {
            ((MenuItemLayout)menuItemLayoutOrders).setHintAndCount(
                    String.format(getString(R.string.total_odreds_count_in_hitory), totalOrders),
                    ordersWithNewStatuses,
                    getString(R.string.new_status_updates_click_here)
            );
        }
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
        // Runs after ButterKnife.bind because it changes a menu view's visibility.
        updateClaimMenuVisibility();
    }

    @Override
    public void showCount(Integer count) {
        // A null, zero or negative count hides the draft badge. Otherwise it uses the same "9+"
        // cap as the active orders badge.
        if (count != null && count > 0) {
            tvDraftClaim.setVisibility(View.VISIBLE);
            if (count>9)
                tvDraftClaim.setText("9+");
            else
                tvDraftClaim.setText(count+"");
        } else{
            tvDraftClaim.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.change_online_status)
    public void changeOnlineStatus() {
        // Logs and requests the opposite of the switch's current state; the switch itself is
        // updated later by showOnline or showOffline.
        Logger.infoObject(this, "changeOnlineStatus new status = " + !mOnlineSwitchCompat.isChecked());
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        mPresenter.enableOnline(!mOnlineSwitchCompat.isChecked());
    }

    @Override
    public void showAmount(Integer amount) {
        // The red dot shows only for exactly 1; 0 or 2 both hide it.
        if (amount == 1)
            tvRedDot.setVisibility(VISIBLE);
        else
            tvRedDot.setVisibility(View.GONE);
    }

    @Override
    public void showOrdersStatistics(OrdersStatisticsDTO ordersStatistics) {
        // Only the value 1 shows the expired-documents notice. Any other value hides it.
        if (ordersStatistics.getIs_user_document_expired() == 1){
            tvDocuments.setVisibility(View.VISIBLE);
        } else {
            tvDocuments.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOnline() {
        Logger.infoObject(this, "enableOnline()");
        mOnlineTextView.setText(R.string.button_take_orders);
        mOnlineSwitchCompat.setChecked(true);
        mOnlineSwitchCompat.setText(R.string.button_online);
    }

    @OnClick(R.id.view_my_qr_code)
    public void onClickViewMyQrCode() {
        // The presenter loads the profile. updateProfile is the callback that opens the QR code
        // screen.
        mPresenter.loadProfile();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @OnClick(R.id.tv_documents)
    public void onEditDocuments() {
        AnalyticsUtils.logMainScreenAction(getActivity(), "profile");
        onProfileAction();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this);
        // updateUserData is a Boolean that may be null. Statistics load once and the flag is
        // reset, so a reused instance reloads only when newInstance sets it to true again.
        if (updateUserData!=null && updateUserData) {
            mPresenter.loadStatistics();
            updateUserData = false;
        }
        // The animated icon is loaded into ivDollar, whose visibility showNotifications sets.
        ImageLoader.loadGifResource(getActivity(), R.raw.dollor_icon, ivDollar);
    }

    @Override
    protected void updateHeader() {
        //no op
    }

    @OnClick(R.id.mi_add_claim)
    public void openAddClaim() {
        replaceFragment(SearchMemberByIdFragment.newInstance(getFragmentManager()), true,false);
    }

    @OnClick(R.id.mi_coupons)
    public void openCouponButton() {
        AnalyticsUtils.logMainScreenAction(getActivity(), "coupons");

        // A null registrationFinished counts as unfinished and opens the moderation screen.
        if (registrationFinished!=null && registrationFinished) {
            openCoupons();
        }
        else {
            openModerationScreen(false);
        }
    }

    @OnClick(R.id.mi_drug_index)
    public void openDrugIndex() {
        // This button calls the presenter's onRetry. showDrugIndex is the callback that opens the
        // drug index screen.
        mPresenter.onRetry();
    }

    @OnClick(R.id.mi_invite_friends)
    @Override
    public void openInviteFriends() {
        if (registrationFinished != null && registrationFinished) {
            replaceFragment(InvitePatientFromPharmacyFragment.getInstance(getFragmentManager()), true, false);
        } else {
            openModerationScreen(false);
        }
    }

    @OnClick(R.id.open_my_claims)
    public void openMyClaims(){
            replaceFragment(MyClaimsListFragment.newInstance(getFragmentManager()), true, false);
    }

    @OnClick(R.id.open_settings)
    public void openSettings() {
        replaceFragment(SettingsFragment.findOrCreate(getFragmentManager()), true, false);
    }

    @Override
    public void showOffline() {
        Logger.infoObject(this, "disableOnline()");
        mOnlineTextView.setText(R.string.button_take_orders_disabled);
        mOnlineSwitchCompat.setChecked(false);
        mOnlineSwitchCompat.setText(R.string.button_offline);
        // Going offline also changes the window background, which showOnline does not touch.
        setWindowBackgroundResource(R.drawable.bg_gradient_offline);
    }

    @Override
    public void showDrugIndex() {
        replaceFragment(DrugIndexFragment.getInstance(getFragmentManager()), true, false);
    }

    @OnClick(R.id.discount_button_info)
    public void showDiscountButtonInfo(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyleSimple);
        builder.setTitle("Discount Coupon");

        // The message contains the exact phrase that makeOnlineSalesBold searches for, so the bold
        // span has a valid start.
        Spanned message = makeOnlineSalesBold("Discount coupons help you increase your Online Sales. You can create them here and get orders exclusively sent to you when a MediNova user uses your discount coupon.");

        builder.setMessage(message);

        // With a null listener, the OK button only dismisses the dialog.
        builder.setPositiveButton(R.string.ok, null);
        builder.show();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getBackStackName() {
        return MainFragment.class.getSimpleName();
    }

    public void openCoupons(){
        replaceFragment(CouponsFragment.findOrCreate(getFragmentManager()), true, false);
    }


    public void openVdps(boolean onRegisterVisible) {
        //no op
    }

    public void openMedicineDetail(Long id) {
        //no op
    }

    public void trackBannerClick(String bannerId) {
        //no op
    }

}
