/*
 * Shows a social network page in a WebView and returns the result to the fragment that opened it.
 * findOrCreate supplies the link and a target fragment, and onViewCreated passes the link to
 * SocialNetworkAuthPresenter. The presenter loads pages through loadUrl and is told each finished
 * URL. When it calls openIntent, the intent goes to the target's onActivityResult with request
 * code 167 and the screen goes back. While this screen is open, a resumed target is paused, and it
 * is resumed again on destroy.
 */
package com.fenmetor.livia.view.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.SocialNetworkLinkDTO;
import com.fenmetor.livia.presenter.login.SocialNetworkAuthPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseWebFragment;
import com.fenmetor.livia.mvp.view.phone.WebLinkView;

public class SocialNetworkFragment extends BaseWebFragment implements WebLinkView {

    SocialNetworkAuthPresenter mPresenter;

    /**
     * This is set from the arguments for a new instance or directly on a reused one; readArguments
     * fills it only while it is null.
     */
    private SocialNetworkLinkDTO linkData;

    public static BaseFragment findOrCreate(FragmentManager fragmentManager, BaseFragment targetFragment, SocialNetworkLinkDTO linkData) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(SocialNetworkFragment.class.getSimpleName());
        if(fragment == null) {
            fragment = new SocialNetworkFragment();
            Bundle bundle = new Bundle(1);
            bundle.putSerializable("KEY_SOCIAL_NETWORK_DATA", linkData);
            fragment.setArguments(bundle);
        } else {
            ((SocialNetworkFragment) fragment).linkData = linkData;
        }
        // The target is set in both branches, so a reused fragment reports to the latest target;
        // 167 is the request code that openIntent sends back.
        fragment.setTargetFragment(targetFragment, 167);
        return fragment;
    }

    @Override public void openIntent(Intent data) {
        Fragment fragmentTarget = getTargetFragment();
        if(fragmentTarget != null) {
            // No intent is delivered when there is no target, but the screen still goes back.
            fragmentTarget.onActivityResult(167, -1, data);
        }
        goBack();
    }

    private void readArguments() {
        if(linkData == null) linkData = (SocialNetworkLinkDTO) getArguments().getSerializable("KEY_SOCIAL_NETWORK_DATA");
    }

    @Override protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override protected void setupWebView() {
        super.setupWebView();
        webView.setWebViewClient(new WebViewClient() {
            @Override public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mPresenter.onUrlChanged(url);
            }

            @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error only shows a generic snackbar; the presenter is not told about
                // it.
                showSnackbarMessage(getString(R.string.unknown_error));
            }
        });
    }

    @Override public void goBack() {
        // Opened for a target fragment: pop this screen off the back stack instead
        if(getTargetFragment() != null) {
            FragmentManager fragmentManager = getFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag(getBackStackName());
            // The back stack is popped only when a fragment is found under this screen's
            // back-stack name, so nothing is popped if it was added without that tag.
            if(fragment != null) fragmentManager.popBackStack();
        } else super.goBack();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        mPresenter = new SocialNetworkAuthPresenter();
    }

    @Override public void onResume() {
        super.onResume();
        Fragment fragmentTarget = getTargetFragment();
        // While this screen is resumed, the target's onPause is called directly, but only if the
        // target still reports itself as resumed.
        if(fragmentTarget != null && fragmentTarget.isResumed()) {
            fragmentTarget.onPause();
        }
    }

    @Override public void onDestroy() {
        Fragment fragmentTarget = getTargetFragment();
        if(fragmentTarget != null && fragmentTarget.isResumed()) {
            // This mirrors onResume: the target's onResume is called before this fragment is
            // destroyed, under the same isResumed check.
            fragmentTarget.onResume();
        }
        super.onDestroy();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read first so that setLink receives the link, and setLink is called before
        // setView attaches this screen.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setLink(linkData);
        mPresenter.setView(this);
    }

    @Override public String getBackStackName() {
        return SocialNetworkFragment.class.getSimpleName();
    }

    @Override public int getTitleResId() {
        return R.string.social_networks;
    }

    @Override public String getScreenName() {
        return "social_networks";
    }
}
