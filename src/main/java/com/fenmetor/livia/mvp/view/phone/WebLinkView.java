/*
 * View contract that loads a URL or hands an Android Intent to the view.
 */
package com.fenmetor.livia.mvp.view.phone;

import android.content.Intent;

import com.fenmetor.livia.contract.BaseView;

public interface WebLinkView extends BaseView {

    void loadUrl(String url);

    void openIntent(Intent intent);

}
