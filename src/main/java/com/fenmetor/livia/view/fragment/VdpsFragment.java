/*
 * Screen that shows a subscription web page in a WebView, with a subscribe button whose visibility
 * follows the showButton flag. The flag is read from the fragment arguments when the view is
 * created, from an activity result that carries SHOW_BUTTON, and is cleared when an Integer event
 * arrives on ProgressBus. Tapping the button replaces this screen with
 * ChoosePaymentOptionForVdpsFragment, which gets this fragment as its target; an Integer event of
 * 2 replaces it with VdpsStatusFragment. Dagger injection happens in onCreate and ButterKnife
 * binding in onViewInflated, so both are done before onViewCreated uses mPresenter and the views.
 */
package com.fenmetor.livia.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.TermsView;
import com.fenmetor.livia.presenter.VdpsPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.utils.events.ProgressBus;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class VdpsFragment extends BaseFragment implements TermsView {

    @BindView(R.id.webview)
    WebView mWebView;

    @BindView(R.id.btn_subscribe)
    Button btnSubscribe;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Inject
    VdpsPresenter mPresenter;

    /**
     * Starts as false, and updateButtonVisibility reads it every time it runs.
     */
    private Boolean showButton = false;
    /**
     * Stays 0 until an activity result with SHOW_BUTTON arrives, then becomes 1; from then on
     * onViewCreated skips the argument and hides the button.
     */
    private int hasActivityResult = 0;

    // Shows the progress bar until the page has loaded and keeps navigation inside the WebView.
    private class VdpsWebViewClient extends WebViewClient {
        public VdpsWebViewClient() {
            // The progress bar is shown as soon as the client is built, which loadSubscriptionPage
            // does right before loading, and it stays visible until onPageFinished.
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mProgressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    private void loadShowButtonArgument() {
        // A missing bundle or key leaves showButton at its current value.
        if (getArguments() != null && getArguments().containsKey("KEY_SHOW_BUTTON")) {
            showButton = getArguments().getBoolean("KEY_SHOW_BUTTON", false);
        }
    }

    private void handleSubscriptionStatus(Object status) {
        // Non-Integer events are ignored; any Integer clears the flag, but only the value 2
        // changes screens in openStatusScreen.
        if (status instanceof Integer) {
            showButton = false;
            openStatusScreen((Integer) status);
        }
    }


    private void loadSubscriptionPage() {
        mWebView.setWebViewClient(new VdpsWebViewClient());
        mWebView.loadUrl("https://admin.subscriptions.example/admin/subscription-page");
        mWebView.requestFocus();
    }

    /**
     * Looks up an existing fragment by its simple class name as tag. A reused fragment gets both
     * its field and its argument updated, so a later onViewCreated reads the new value. The reused
     * branch calls putBoolean on getArguments(), which is non-null for fragments this method
     * created.
     */
    public static BaseFragment newInstance(final FragmentManager fragmentManager, final Boolean showButton) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(VdpsFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new VdpsFragment();
            Bundle bundle = new Bundle(1);
            bundle.putBoolean("KEY_SHOW_BUTTON", showButton);
            fragment.setArguments(bundle);
        } else {
            ((VdpsFragment) fragment).showButton = showButton;
            fragment.getArguments().putBoolean("KEY_SHOW_BUTTON", showButton);
        }
        return fragment;
    }

    private void updateButtonVisibility() {
        btnSubscribe.setVisibility(showButton ? View.VISIBLE : View.GONE);
    }

    /**
     * Called from onStart, so every start adds another ProgressBus subscription through
     * addSubscription; the filter lets every event through, and errors are only printed.
     */
    private void subscribeToNotifications() {

        Log.d("subscribeToNotification","subscribeToNotification");

        addSubscription(ProgressBus.getInstance()
                .observe()
                .observeOn(AndroidSchedulers.mainThread()).filter(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object event) {
                        return true;
                    }
                }).subscribe((event) -> {

                            handleSubscriptionStatus(event);


                        }
                        , Throwable::printStackTrace));
    }

    private void openStatusScreen(Integer status) {
        // Any other value does nothing. Example: event 2 opens VdpsStatusFragment, event 1 only
        // hides the button flag.
        if (status == 2) {
            replaceFragment(VdpsStatusFragment.getOrCreateFragment(getFragmentManager()), true, false);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.hasExtra("SHOW_BUTTON")) {
            // Set before the button is updated so that the next onViewCreated does not bring back
            // the value stored in the argument.
            hasActivityResult = 1;
            showButton = data.getBooleanExtra("SHOW_BUTTON", false);
            btnSubscribe.setVisibility(showButton ? View.VISIBLE : View.GONE);
            updateButtonVisibility();
        }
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
    public void onStart() {
        super.onStart();
        subscribeToNotifications();
    }

    @OnClick(R.id.btn_subscribe)
    public void onViewClicked() {
        // Sets this fragment as the target with request code 123, so a result from that screen can
        // arrive in onActivityResult here.
        BaseFragment fragment = ChoosePaymentOptionForVdpsFragment.getOrCreate(getFragmentManager());
        fragment.setTargetFragment(this, 123);
        replaceFragment(fragment, true, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The view is attached to the presenter before any other setup.
        mPresenter.setView(this);
        // On the first view creation the argument decides; after an activity result the button is
        // hidden even if SHOW_BUTTON was true.
        if (hasActivityResult == 0)
            loadShowButtonArgument();
        else
            showButton = false;
        showActionBarShadow();
        showActionBar();
        setActionBarDrawable(R.drawable.bg_bottom_corner);
        // The visibility is applied before the page starts loading.
        updateButtonVisibility();
        loadSubscriptionPage();
    }

    @Override
    public String getBackStackName() {
        return VdpsFragment.class.getSimpleName();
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
        return R.layout.fragment_vdps;
    }
}
