/*
 * Shows a web page whose address arrives in the "KEY_url" extra, with JavaScript and zoom enabled.
 * Without that extra the WebView stays blank.
 */
package com.fenmetor.livia.view.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;

public class TermsAndConditionActivity extends AppCompatActivity {


    @BindView(R.id.wv_root)
    WebView webRoot;

    @Override
    public void onBackPressed()
    {

        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_terms_and_condition);
        // Binding has to follow setContentView, otherwise webRoot cannot be found.
        ButterKnife.bind(this);
        // With a WebViewClient set, links open inside this WebView instead of handing off to an
        // external browser.
        webRoot.setWebViewClient(new WebViewClient());
        webRoot.getSettings().setSupportZoom(true);
        webRoot.getSettings().setJavaScriptEnabled(true);


        if(getIntent().hasExtra("KEY_url")){
            webRoot.loadUrl(getIntent().getStringExtra("KEY_url"));
        }
    }


}
