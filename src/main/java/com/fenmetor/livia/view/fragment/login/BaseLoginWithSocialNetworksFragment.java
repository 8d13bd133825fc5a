/*
 * Base login screen that offers Facebook, Twitter, Google, LinkedIn and Truecaller sign-in and
 * routes each result to a SocialLoginPresenter supplied by the subclass. Once the views are bound,
 * the library buttons are wired. The Facebook and Twitter callbacks hand a successful login to the
 * presenter, while Google sign-in starts from the presenter's attachGoogleClient, and
 * connectGoogle launches the sign-in screen for a given client. The custom buttons and rows log an
 * analytics action, then either click a library button or call the presenter directly.
 * onActivityResult passes each returned result to Truecaller first, then to Facebook, Twitter,
 * Google and the presenter's social profile handler.
 */
package com.fenmetor.livia.view.fragment.login;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.SocialNetworkType;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.mvp.view.phone.SocialLoginView;
import com.fenmetor.livia.model.SocialNetworkLinkDTO;
import com.fenmetor.livia.presenter.login.SocialLoginPresenter;
import com.fenmetor.livia.utils.AnalyticsUtils;
import com.fenmetor.livia.view.fragment.abstracts.BaseLoginFragment;

import java.util.Arrays;
import java.util.List;

public abstract class BaseLoginWithSocialNetworksFragment extends BaseLoginFragment
        implements SocialLoginView {

    /**
     * Permissions that the Facebook login button asks for.
     */
    private static final List<String> READ_PERMISSIONS =
            Arrays.asList("email", "public_profile", "user_birthday");
    @BindView(R.id.facebook_sign_in_button)
    LoginButton mBtnFacebook;
    @BindView(R.id.twitter_login_button)
    TwitterLoginButton mBtnTwitter;
    @BindView(R.id.google_plussign_in_button)
    SignInButton mBtnGoogle;
    @BindView(R.id.btn_cust_facebook)
    View mCustBtnFacebook;
    @BindView(R.id.btn_cust_twitter)
    View mCustBtnTwitter;
    @BindView(R.id.btn_cust_google)
    View mCustBtnGoogle;
    @BindView(R.id.btn_cust_linkedin)
    View mCustBtnLinkedIn;
    @BindView(R.id.btn_cust_truecaller)
    View mCustBtnTruecaller;
    /**
     * Created in setupFacebookLogin, so it stays null until the views are inflated;
     * onActivityResult depends on it being set.
     */
    CallbackManager callbackManager;

    /**
     * setFragment makes the button start login from this fragment, so the result returns through
     * this fragment's onActivityResult, which passes it to callbackManager.
     */
    private void setupFacebookLogin() {
        callbackManager = CallbackManager.Factory.create();
        mBtnFacebook.setReadPermissions(READ_PERMISSIONS);
        mBtnFacebook.setFragment(this);
        mBtnFacebook.registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {

                    // Errors and cancels hide the loading indicator, while success leaves it on
                    // until the presenter loads the profile.
                    @Override
                    public void onError(FacebookException error) {
                        hideLoadingIndicator();
                        showSnackbarMessage(error.getLocalizedMessage());
                    }

                    @Override
                    public void onSuccess(LoginResult result) {
                        getPresenter().loadFacebookProfile(result);
                    }

                    @Override
                    public void onCancel() {
                        hideLoadingIndicator();
                    }
                });
    }

    private void setupTwitterButton() {
        mBtnTwitter.setCallback(new Callback<TwitterSession>() {
            @Override
            public void failure(TwitterException error) {
                showSnackbarMessage(error.getLocalizedMessage());
            }

            @Override
            public void success(Result<TwitterSession> result) {
                // result.data is the Twitter session that the presenter loads the user from.
                getPresenter().loadTwitterUser(result.data);
            }
        });
    }

    private void setupGoogleButton() {
        // Clicks on the library Google button take the same path as the custom one, but without
        // the analytics log.
        mBtnGoogle.setOnClickListener(view -> onGoogleButtonClick(view));
    }

    private void onGoogleButtonClick(View view) {
        signInWithGoogle();
    }

    private void signInWithGoogle() {
        getPresenter().attachGoogleClient();
    }

    @Override
    protected abstract SocialLoginPresenter getPresenter();

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
        setupFacebookLogin();
        setupTwitterButton();
        setupGoogleButton();
    }

    @Override
    public void connectGoogle(GoogleApiClient googleApiClient) {
        // The request code below must match the check in onActivityResult, which reads a Google
        // sign-in result only for 78.
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        // 78 is the request code of the Google sign-in screen
        getActivity().startActivityForResult(signInIntent, 78);
    }

    @OnClick({R.id.btn_cust_facebook, R.id.rl_fb})
    public void imitFacebookClick() {
        // Each custom handler logs "enterPhoneScreen_" followed by the enum name, for example
        // enterPhoneScreen_FACEBOOK, before it acts.
        AnalyticsUtils.logAuthAction(getContext(),
                "enterPhoneScreen_" + SocialNetworkType.FACEBOOK.name());
        // performClick runs the Facebook button's own login flow, and its result comes back
        // through callbackManager.
        mBtnFacebook.performClick();
    }

    @OnClick({R.id.btn_cust_twitter, R.id.rl_twitter})
    public void imitTwitterClick() {
        AnalyticsUtils.logAuthAction(getContext(),
                "enterPhoneScreen_" + SocialNetworkType.TWITTER.name());
        mBtnTwitter.performClick();
    }

    @OnClick({R.id.btn_cust_google, R.id.rl_google})
    public void imitGoogleClick() {
        AnalyticsUtils.logAuthAction(getContext(),
                "enterPhoneScreen_" + SocialNetworkType.GOOGLE.name());
        // Bypasses the library Google button and goes straight to the presenter.
        signInWithGoogle();
    }

    @OnClick({R.id.btn_cust_linkedin, R.id.rl_linkdlin})
    public void imitLinedInClick() {
        AnalyticsUtils.logAuthAction(getContext(),
                "enterPhoneScreen_" + SocialNetworkType.LINKED_IN.name());
        // LinkedIn uses no login button here; openSocialLink shows a link in a
        // SocialNetworkFragment.
        getPresenter().loadSocialLink(SocialNetworkType.LINKED_IN);
    }

    /**
     * Unlike the other networks, only the button id triggers this handler, and no row does.
     */
    @OnClick(R.id.btn_cust_truecaller)
    public void imitTruecallerClick() {
        AnalyticsUtils.logAuthAction(getContext(),
                "enterPhoneScreen_" + SocialNetworkType.TRUECALLER.name());
        getPresenter().startTruecallerLogin(getActivity());
    }

    @Override
    public void openSocialLink(SocialNetworkLinkDTO link) {
        // The link screen is added on top of this one with a fade.
        changeFragment(SocialNetworkFragment.findOrCreate(getFragmentManager(), this, link),
                true, false, TransOperation.ADD, FrAnimation.FADE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the presenter reports a Truecaller result as handled, processing stops here; any
        // other result goes on to every handler below.
        if (getPresenter().onTruecallerResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Both SDK handlers check the request code themselves, so each result can be passed to
        // both.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        mBtnTwitter.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 78) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            getPresenter().onGoogleSignInResult(result);
        }
        // Called for every request code, including Google's 78.
        getPresenter().onSocialProfileResult(requestCode, data);
    }
}
