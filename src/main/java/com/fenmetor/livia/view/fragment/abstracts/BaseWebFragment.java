/*
 * Base screen that hosts a single WebView with JavaScript and built-in zoom enabled. ButterKnife
 * binds the view in onViewInflated. onViewCreated then shows the home button and configures the
 * WebView through setupWebView, so subclasses get a ready WebView once super.onViewCreated
 * returns.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;

public abstract class BaseWebFragment extends BaseFragment{



	@BindView(R.id.webView_payment)
	protected WebView webView;

	@Override
	protected void onViewInflated(View view) {
		super.onViewInflated(view);
		ButterKnife.bind(this, view);
	}

	/**
	 * This assumes webView is already bound. It runs from onViewCreated after showHomeButton.
	 */
	protected void setupWebView() {
		if (Build.VERSION.SDK_INT >= 19) {
			// Forces software rendering on API 19 and above.
			webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		webView.getSettings().setJavaScriptEnabled(true);
		// Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
		// to another app; the overrides add no behavior of their own.
		webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onProgressChanged(WebView view, int progress) {
			}
		});
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			}
		});
		// Disable password saving on API 18 and lower
		if (Build.VERSION.SDK_INT <= 18) {
			webView.getSettings().setSavePassword(false);
		}
		webView.getSettings().setBuiltInZoomControls(true);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseApplication.getAppComponent().inject(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		showHomeButton();
		setupWebView();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_payment_web_form;
	}
}
