/*
 * Confirmation screen that loads a page from the app's assets into a WebView. getOrCreateFragment
 * returns the fragment already registered under the class's simple name, or a new one. onCreate
 * injects the presenter, onViewInflated binds the WebView, and onViewCreated attaches this view to
 * the presenter, shows the action bar and loads the page. It uses the same title and screen name
 * as VdpsFragment, which opens it when it receives status 2.
 */
package com.fenmetor.livia.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ModalView;
import com.fenmetor.livia.presenter.VdpsStatusPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class VdpsStatusFragment extends BaseFragment implements ModalView {

    @BindView(R.id.webview)
    WebView mWebView;

    @Inject
    VdpsStatusPresenter mPresenter;

    /**
     * Unlike VdpsFragment.newInstance, no arguments are set, so a reused instance is returned
     * unchanged.
     */
    public static BaseFragment getOrCreateFragment(final FragmentManager fragmentManager) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(VdpsStatusFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new VdpsStatusFragment();
        }

        return fragment;
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on onCreate having injected mPresenter; otherwise this line throws a
        // NullPointerException.
        mPresenter.setView(this);
        showActionBarShadow();
        showActionBar();
        setActionBarDrawable(R.drawable.bg_bottom_corner);
        mWebView.loadUrl("file:///android_asset/vdps_confirmation.html");
    }

    @Override
    public String getBackStackName() {
        return VdpsStatusFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.title_vdps;
    }

    @Override
    public String getScreenName() {
        return "profile_payment";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vdps_status;
    }
}
