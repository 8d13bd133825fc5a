package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.LogoutType;
import com.fenmetor.livia.contract.SettingsView;
import com.fenmetor.livia.presenter.ContactUsPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

/**
 * Settings menu: change phone, FAQ, contact support by e-mail, rate the app and logout from this
 * device or from all devices.
 */
public class SettingsFragment extends BaseFragment implements SettingsView {

    @Inject
    ContactUsPresenter mPresenter;

    /**
     * Reuses the fragment registered under this class's simple name; it takes no arguments.
     */
    public static BaseFragment findOrCreate(FragmentManager fm) {
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(SettingsFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new SettingsFragment();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectSettingsFragment(this);
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this);
    }

    @OnClick(R.id.tv_change_phone)
    public void openChangePhone() {
        replaceFragment(ChangePhoneFragment.newInstance(getFragmentManager()), true, false);
    }

    @OnClick(R.id.tv_faq)
    public void openFaq() {
        replaceFragment(FaqFragment.newInstance(getFragmentManager()), true, false);
    }

    @OnClick(R.id.tv_contact_us)
    public void contactUs() {
        mPresenter.contactUs();
    }

    @OnClick(R.id.tv_rate_app)
    public void rateApp() {
        openMarketPage();
    }

    /**
     * Lists both logout types by their text; the chosen one is sent as a user-requested logout.
     */
    @OnClick(R.id.tv_logout)
    public void logout() {
        final LogoutType[] types = LogoutType.values();
        CharSequence[] titles = new CharSequence[types.length];
        for (int i = 0; i < types.length; i++) {
            titles[i] = getString(types[i].getLogoutTypeTextResId());
        }
        new AlertDialog.Builder(getContext())
                .setItems(titles, (dialog, which) -> mPresenter.logout(types[which], true))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getBackStackName() {
        return SettingsFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public int getTitleResId() {
        return R.string.menu_item_settings_title;
    }

    @Override
    public String getScreenName() {
        return "settings";
    }
}
