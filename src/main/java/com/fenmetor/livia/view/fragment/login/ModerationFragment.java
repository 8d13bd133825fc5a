/*
 * Screen shown for moderation, which lets the user send a support email and asks
 * LoginSupportPresenter to load the user. findOrCreate carries a finish-previous flag, either in
 * the arguments of a new instance or directly on a reused one. onViewCreated turns that flag into
 * hiding or showing the home button before attaching itself to the presenter. The presenter is
 * injected in onCreate and asked to load the user on every resume.
 */
package com.fenmetor.livia.view.fragment.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.login.LoginSupportPresenter;
import com.fenmetor.livia.utils.AnalyticsUtils;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.mvp.view.phone.PhoneCodeView;

public class ModerationFragment extends BaseFragment implements PhoneCodeView {

    LoginSupportPresenter mPresenter;
    @BindView(R.id.tv_moderation_therd_hint) TextView mEmailTextView;

    /**
     * Null means the flag has not been set yet; a value written by findOrCreate on a reused
     * instance takes precedence over the arguments bundle.
     */
    private Boolean finishPrevious;

    public static BaseFragment findOrCreate(FragmentManager fragmentManager, boolean finishPrevious) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ModerationFragment.class.getSimpleName());
        if(fragment == null) {
            fragment = new ModerationFragment();
            Bundle bundle = new Bundle(1);
            bundle.putBoolean("KEY_FINISH_PREVIOUS_ACTIVITY", finishPrevious);
            fragment.setArguments(bundle);
        } else {
            ((ModerationFragment) fragment).finishPrevious = finishPrevious;
        }
        return fragment;
    }

    @Override protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.btn_send_email) public void sendEmail() {
        mPresenter.sendSupportEmail();
    }

    private void readArguments() {
        // The bundle is read only when no flag was set directly; getArguments must be non-null
        // here, which holds for instances made by findOrCreate.
        if(finishPrevious == null) finishPrevious = getArguments().getBoolean("KEY_FINISH_PREVIOUS_ACTIVITY");
    }

    @Override protected BasePresenter getPresenter() {
        return mPresenter;
    }

    public void loadData() {
        mPresenter.loadUser();
    }

    @Override public void showCodeError(String errorText) {
        mEmailTextView.setText(errorText);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override public void onResume() {
        // This is logged before super.onResume on each resume, so returning to this screen logs
        // the event again.
        AnalyticsUtils.logAuthAction(getContext(), "moderScreen_opened");
        super.onResume();
        showActionBar();
        mPresenter.loadUser();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        // A null flag counts as false and shows the home button.
        if(finishPrevious != null && finishPrevious) {
            hideHomeButton();
        } else {
            showHomeButton();
        }
        mPresenter.setView(this);
    }

    @Override public String getBackStackName() {
        return ModerationFragment.class.getSimpleName();
    }

    @Override public int getTitleResId() {
        return R.string.moderation_view_title;
    }

    @Override public String getScreenName() {
        return "moderation";
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_moderation;
    }
}
