/*
 * Base for the main screen fragments: it binds the profile header and menu views, reads two flags
 * from the fragment arguments, and routes clicks to analytics logging and navigation. The
 * registrationFinished flag decides both which auth event is logged on resume and whether the
 * order-history item opens history or the moderation screen. On each resume the content is shown
 * after a 100 ms timer and, for a finished registration with an OnlinePresenter, statistics are
 * reloaded. The StatisticsView callbacks fill in the name and avatar, or switch to the account
 * screen when there are no statistics.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.contract.StatisticsView;
import com.fenmetor.livia.presenter.OnlinePresenter;
import com.fenmetor.livia.utils.AnalyticsUtils;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.fragment.HistoryFragment;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.MyAccountFragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public abstract class BaseMainFragment extends BaseFragment implements StatisticsView {
    @BindView(R.id.iv_profile_photo)
    public ImageView mAvatarImageView;
    @BindView(R.id.rl_root)
    protected View mRootView;
    @BindView(R.id.mi_order_history)
    protected View menuItemLayoutOrders;
    @BindView(R.id.mi_claims)
    protected View menuItemLayoutClaims;
    @BindView(R.id.tv_edit_profile)
    protected View mEditProfileBtn;
    @BindView(R.id.tv_attention)
    protected TextView mAttentionTv;
    @BindView(R.id.tv_name)
    TextView mNameTextView;
    /**
     * Both flags stay null until readArguments fills them, so a value a subclass sets earlier is
     * kept; every test of registrationFinished treats null as not finished.
     */
    protected Boolean updateUserData;
    protected Boolean registrationFinished;

    /**
     * A missing key yields false, since Bundle.getBoolean defaults to false.
     */
    private void readArguments() {
        if (updateUserData == null) {
            updateUserData = getArguments().getBoolean("KEY_UPDATE_USER_DATA");
        }

        if (registrationFinished == null) {
            registrationFinished = getArguments().getBoolean("KEY_IS_USER_REGISTRATION_PROCESS_FINISHED");
        }
    }

    /**
     * Called from the resume timer; the emitted tick value is not used.
     */
    private void onDelayedResume(Long time) {
        showContent();
    }

    @Override
    public void showNoStatistics() {
        // With no statistics to show, this screen is replaced by the account screen, built with 0
        // and MainFragment's simple name.
        replaceFragment(
                MyAccountFragment.newInstance(
                        getFragmentManager(),
                        0,
                        MainFragment.class.getSimpleName()),
                true,
                false
        );
    }

    @Override
    public void showAvatar(String avatarUrl) {
        // Loads the URL into the avatar view as a rounded, tinted image, passing the default
        // padding in pixels and the light gray color resource.
        ImageLoader.loadRoundedTintedImage(
                getResources().getDimensionPixelSize(R.dimen.default_padding),
                getContext(),
                mAvatarImageView,
                avatarUrl,
                R.color.color_gray_light
        );
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);

        // Bind views with Butter Knife
        ButterKnife.bind(this, view);

        // Runs after binding; the main screen is the root, so the home button is hidden.
        hideHomeButton();
    }

    @Override
    public void onDestroyView() {
        // Restores the home button hidden in onViewInflated before the view is torn down.
        showHomeButton();
        super.onDestroyView();
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    /**
     * Reached through the delayed resume timer; it ends the loading state and reveals the root
     * layout.
     */
    protected void showContent() {
        hideLoadingIndicator();
        mRootView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_edit_profile)
    public void onEditProfileClick() {
        AnalyticsUtils.logMainScreenAction(this.getActivity(), "profile");
        onProfileAction();
    }

    @OnClick(R.id.iv_profile_photo)
    public void onPhotoClick() {
        // Photo and edit-profile clicks log the same "profile" action and share onProfileAction.
        AnalyticsUtils.logMainScreenAction(this.getActivity(), "profile");
        onProfileAction();
    }

    @Override
    public void onResume() {
        // A null flag counts as not authorized, so the not_auth event is logged.
        if (registrationFinished != null && registrationFinished) {
            AnalyticsUtils.logAuthAction(this.getContext(), "mainScreen_opened_auth");
        } else {
            AnalyticsUtils.logAuthAction(this.getContext(), "mainScreen_opened_not_auth");
        }
        super.onResume();
        // Show the content shortly after the screen is resumed
        addSubscription(
                Observable.timer(100L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(time -> {
                            // observeOn delivers the tick on the main thread, so showContent can
                            // touch views; errors are only printed.
                            onDelayedResume(time);
                        }, Throwable::printStackTrace)
        );
        // Runs on every resume, so statistics reload each time the screen comes back to the
        // foreground.
        refreshPresenterIfAuthorized();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Flags are read before super.onViewCreated, so they are set before the base class setup
        // runs and before onResume tests them.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.mi_invite_friends)
    public void openInviteFriends() {
        onInviteFriends();
    }

    @OnClick(R.id.mi_order_history)
    public void openOrderHistory() {
        AnalyticsUtils.logMainScreenAction(this.getActivity(), "orders_history");

        // An unfinished or unknown registration opens the moderation screen instead of the
        // history.
        if (registrationFinished != null && registrationFinished) {
            openHistory();
        } else {
            openModerationScreen(false);
        }
    }

    public void refreshPresenterIfAuthorized() {
        // Nothing happens unless the presenter is an OnlinePresenter and the registration
        // finished.
        if (getPresenter() instanceof OnlinePresenter && registrationFinished != null && registrationFinished) {
            ((OnlinePresenter) getPresenter()).loadStatistics();
        }
    }

    /**
     * Subclass hook; in this class it is called only from showName when AppConfig.currentType is
     * 4.
     */
    protected abstract void updateHeader();

    /**
     * Empty by default; the invite-friends menu click lands here, so a subclass overrides it to
     * act.
     */
    public void onInviteFriends() {

    }

    /**
     * Requires the presenter to be an OnlinePresenter; any other presenter makes this cast throw
     * ClassCastException.
     */
    public void onProfileAction() {
        ((OnlinePresenter) getPresenter()).onProfileClicked();
    }

    public void openHistory() {
        // The history type depends on the configured app type
        if (AppConfig.currentType.intValue() == 8) {
            // Example: with AppConfig.currentType at 8 the history opens with first argument 1;
            // any other value, such as 3, passes 0.
            replaceFragment(HistoryFragment.newInstance(1, getFragmentManager(), null, null, null), true, false);
        } else {
            replaceFragment(HistoryFragment.newInstance(0, getFragmentManager(), null, null, null), true, false);
        }
    }

    @Override
    public void showName(String title) {
        // Both branches set the name; only when the configured type is 4 is the header refreshed
        // afterwards.
        if (AppConfig.currentType.intValue() == 4) {
            mNameTextView.setText(title);
            this.updateHeader();
        } else {

            mNameTextView.setText(title);
        }
    }

    @Override
    public String getScreenName() {
        return "main";
    }
}
