/*
 * Shows a WebView and, when launched with a "KEY_PDF" extra, loads that PDF through the Google
 * Docs viewer with JavaScript and zoom enabled. Each view access goes through getCachedView, which
 * stores findViewById results in a map it creates on first use.
 */
package com.fenmetor.livia.view.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.antalika.pharmacy.R
import com.fenmetor.livia.ViewIds

class WebViewActivity : AppCompatActivity() {

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_updated)
        (getCachedView(ViewIds.primaryViewId) as WebView).setWebViewClient(WebViewClient())
        (getCachedView(ViewIds.primaryViewId) as WebView).getSettings().setSupportZoom(true)
        (getCachedView(ViewIds.primaryViewId) as WebView).getSettings().setJavaScriptEnabled(true)
        // Without the extra the WebView stays blank. The extra's value is appended to the viewer
        // address exactly as given.
        if (getIntent().hasExtra("KEY_PDF")) {
            var pdfUrl = getIntent().getStringExtra("KEY_PDF")
            (getCachedView(ViewIds.primaryViewId) as WebView).loadUrl("https://docs.google.com/gview?embedded=true&url=" + pdfUrl)
        }
    }

    private var viewCache: java.util.HashMap<Int, View?>? = null

    open fun getCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = java.util.HashMap<Int, View?>()
        }
        var view: View? = viewCache!![viewId]
        // A null lookup result is also stored, but because null counts as a miss, the lookup runs
        // again on the next call.
        if (view == null) {
            view = findViewById(viewId)
            viewCache!![viewId] = view
        }
        return view
    }

    /**
     * Back closes the activity directly, without stepping back through the WebView's history.
     */
    override fun onBackPressed() {
        finish()
    }
}
