/*
 * Shows a web page in a WebView, with the page address taken from the "KEY_URL" fragment argument.
 * getOrCreateInstance either builds a new fragment that carries the URL in its arguments, or
 * reuses the one registered under the class's simple name and writes the new URL into both its
 * field and its arguments. onViewCreated calls loadUrlArgument before setupWebView, so url holds
 * the requested address before the page loads. The progress bar is shown when
 * ProgressWebViewClient is constructed and hidden on each onPageFinished. Links tapped inside the
 * page open in the same WebView.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.WelcomeView;
import com.fenmetor.livia.presenter.ValueDataPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class LabListWebViewFragment extends BaseFragment implements WelcomeView {



    /**
     * Injected in onCreate from the application component, and given this view in onViewCreated.
     */
    @Inject
    ValueDataPresenter mPresenter;

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    /**
     * Set either from the "KEY_URL" argument or directly by getOrCreateInstance on a reused
     * instance.
     */
    private String url;

    private void loadUrlArgument() {
        // Returns without touching url when the arguments or the key are missing, so a value
        // already set by getOrCreateInstance is kept.
        if (getArguments() == null || !getArguments().containsKey("KEY_URL")) return;
        url = getArguments().getString("KEY_URL");
    }

    private void setupWebView()
    {
        // The client has to be attached before loadUrl, because its constructor is what makes the
        // progress bar visible for this load.
        mWebView.setWebViewClient(new ProgressWebViewClient());
        mWebView.loadUrl(url);
        mWebView.requestFocus();
    }

    /** Reuses the fragment already registered under this class's tag, otherwise creates a new one. */
    public static BaseFragment getOrCreateInstance(FragmentManager fm, String url) {
        // Uses the same simple class name that getBackStackName returns, so a fragment added under
        // that name can be found again here.
        BaseFragment f = (BaseFragment) fm.findFragmentByTag(LabListWebViewFragment.class.getSimpleName());

        if (f == null) {
            f = new LabListWebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_URL", url);
            f.setArguments(bundle);
        } else {
            ((LabListWebViewFragment) f).url = url;
            // Keeping the argument in step with the field matters because onViewCreated reads
            // "KEY_URL" again and overwrites url from it.
            if (f.getArguments() != null) f.getArguments().putString("KEY_URL", url);
        }
        return f;
    }


    /**
     * Reads the bound mProgressBar, so it can only be constructed after ButterKnife.bind has run
     * in onViewInflated.
     */
    private class ProgressWebViewClient extends WebViewClient
    {
        public ProgressWebViewClient(){
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every link navigation inside this
            // WebView rather than passing it to another app.
            view.loadUrl(url);
            return true;
        }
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated uses mPresenter.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this);
        loadUrlArgument();
        showActionBar();
        updateToolbarState();
        setActionBarDrawable(R.drawable.bg_bottom_corner);
        setupWebView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_view;
    }

    @Override
    public String getBackStackName() {
        return LabListWebViewFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.view_associated_labs;
    }

    @Override
    public String getScreenName() {
        return "profile_payment";
    }
}
