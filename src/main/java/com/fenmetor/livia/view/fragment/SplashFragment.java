/*
 * Splash screen with login and registration tiles. Both tiles call launchLoginActivity, and
 * showCancelButton makes both visible.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseSplashFragment;

public class SplashFragment extends BaseSplashFragment {

    @BindView(R.id.fl_login)
    View mLoginView;

    @BindView(R.id.fl_registration)
    View mRegistrationView;

    @OnClick(R.id.fl_login)
    void openLoginScreen() {
        launchLoginActivity();
    }

    @OnClick(R.id.fl_registration)
    void openRegistrationScreen() {
        // Registration goes through the same launchLoginActivity() path as the login tile.
        launchLoginActivity();
    }

    @Override
    public void showCancelButton() {
        // Makes both tiles visible; nothing in this class hides them again.
        mLoginView.setVisibility(View.VISIBLE);
        mRegistrationView.setVisibility(View.VISIBLE);
    }
}
