/*
 * Login screen whose behaviour comes from BaseLoginFragment, with this class only supplying the
 * LoginPresenter and a way to reuse an existing instance. The presenter field is filled by the
 * application component in onCreate, so getPresenter returns null until then.
 */
package com.fenmetor.livia.view.fragment.login;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.login.BaseLoginPresenter;
import com.fenmetor.livia.presenter.login.LoginPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseLoginFragment;
import com.fenmetor.livia.mvp.view.phone.CountryPhoneExtraView;

public class LoginFragment extends BaseLoginFragment implements CountryPhoneExtraView {

    LoginPresenter mPresenter;

    public static BaseFragment findOrCreate(FragmentManager fragmentManager) {
        // The lookup uses the class's simple name as the tag, so a fragment added under that tag
        // is reused; otherwise a fresh one is built with no arguments.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(LoginFragment.class.getSimpleName());
        if(fragment == null) fragment = new LoginFragment();
        return fragment;
    }

    @Override protected void onViewInflated(View view) {
        super.onViewInflated(view);
    }

    @Override
    protected BaseLoginPresenter getPresenter() {
        return mPresenter;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

}
