/*
 * Opens a web page under the toolbar. onCreate sets the window background and configures the
 * WebView through setupWebView, which ends by loading the URL extra; it then sets the title from
 * the title extra. The WebView stays hidden until the page reports full progress. Its client
 * callbacks only log, except that load errors show a toast.
 */
package com.fenmetor.livia.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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

/**
 * Shows the URL from the KEY_CONTENT_URI extra in a WebView and passes the KEY_TITLE extra to
 * setTitleText. Launch it through start() so the extra keys match.
 */
public class WebActivity extends ToolbarActivity {

    /**
     * Assigned in setupWebView from the layout's wv_root; null until onCreate reaches that call.
     */
    private WebView webView;

    private void setupWebView() {
        webView = (WebView) findViewById(R.id.wv_root);
        // Software rendering is applied only on KitKat or later; older devices keep the default
        // layer type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Hidden so a half-loaded page is not shown; the chrome client below makes it visible once
        // progress reaches 100.
        webView.setVisibility(View.INVISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                Logger.infoObject(this, "progress - " + progress);
                // Only the exact value 100 reveals the view, so a load that stops short of it
                // leaves the WebView invisible.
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

                // Any exception from building or showing the toast is caught and printed, so
                // reporting the error cannot crash this callback.
                try {
                    Toast.makeText(WebActivity.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();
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

                // Deferring to the default means the WebView itself follows each link instead of
                // handing it to another app.
                return super.shouldOverrideUrlLoading(view, request);
            }


        });
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl(getContentUriExtra());
    }

    /**
     * Writes the same two extra keys that getTitleExtra and getContentUriExtra read back, so
     * callers do not have to know the key strings.
     */
    public static void start(Context context, String uri, String title) {
        Intent starter = new Intent(context, WebActivity.class);
        starter.putExtra("KEY_CONTENT_URI", uri);
        starter.putExtra("KEY_TITLE", title);
        context.startActivity(starter);
    }

    private String getTitleExtra() {
        return getIntent().getStringExtra("KEY_TITLE");
    }

    private String getContentUriExtra() {
        // The URL is read from the Intent twice: once for the debug log and once for the return
        // value.
        Log.d("KEY_CONTENT_URI", getIntent().getStringExtra("KEY_CONTENT_URI"));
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
        return R.layout.actitity_web;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setupWebView calls findViewById, so it stays after super.onCreate. The title is set
        // last, after the page load has already started.
        super.onCreate(savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
        setupWebView();
        setTitleText(getTitleExtra());
    }


}
