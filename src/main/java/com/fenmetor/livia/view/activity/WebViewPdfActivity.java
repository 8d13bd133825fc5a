/*
 * Shows the URL from the KEY_CONTENT_URI extra in a WebView and passes the KEY_TITLE extra to
 * setTitleText; no code here treats PDFs differently from any other URL. There is no start helper,
 * so callers must put both extras on the Intent themselves. setupWebView hides the view until
 * loading reaches 100%. Its client callbacks only log, apart from a toast on load errors.
 */
package com.fenmetor.livia.view.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;

public class WebViewPdfActivity extends ToolbarActivity {

    /**
     * Set in setupWebView and used by the chrome client to reveal the page once loading completes.
     */
    private WebView webView;


    private void setupWebView() {
        webView = (WebView) findViewById(R.id.wv_root);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Kept invisible until onProgressChanged sees exactly 100, so partial loads are not shown.
        webView.setVisibility(View.INVISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                Logger.infoObject(this, "progress - " + progress);
                if (progress == 100) {
                    webView.setVisibility(View.VISIBLE);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                Logger.infoObject(this, "onLoadResource");
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.infoObject(this, "onPageFinished url - " + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.infoObject(this, "onPageStarted");
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {

                // Catching here keeps a failed toast from breaking the error callback; the error
                // is only reported, never retried.
                try {
                    Toast.makeText(WebViewPdfActivity.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Logger.infoObject(this, "onReceivedHttpError " + errorResponse.getReasonPhrase());
                }
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger.infoObject(this, "shouldOverrideUrlLoading");

                // Returning the default lets the WebView load followed links itself.
                return super.shouldOverrideUrlLoading(view, request);
            }


        });
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl(getContentUriExtra());
    }

    private String getTitleExtra() {
        return getIntent().getStringExtra("KEY_TITLE");
    }

    /**
     * Returns null when the launching Intent has no KEY_CONTENT_URI extra.
     */
    private String getContentUriExtra() {
        return getIntent().getStringExtra("KEY_CONTENT_URI");
    }


    @Override
    protected boolean shouldSkipBackPress() {
        return false;
    }

    @Override protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        // Shares the actitity_web layout with WebActivity, so that layout must contain a WebView
        // with id wv_root.
        return R.layout.actitity_web;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the WebView lookup in setupWebView follows super.onCreate, and the URL
        // load starts before the title is set.
        super.onCreate(savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
        setupWebView();
        setTitleText(getTitleExtra());
    }


}
