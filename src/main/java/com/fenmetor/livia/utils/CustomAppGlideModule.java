/*
 * A Glide application module whose only work is to ask the app component to inject its OkHttp
 * client when it is constructed.
 */
package com.fenmetor.livia.utils;

import com.bumptech.glide.module.AppGlideModule;
import com.fenmetor.livia.BaseApplication;

import okhttp3.OkHttpClient;

public class CustomAppGlideModule extends AppGlideModule {

    OkHttpClient okHttpClient;

    public CustomAppGlideModule() {
        BaseApplication.getAppComponent().injectGlideModule(this);
    }
}
