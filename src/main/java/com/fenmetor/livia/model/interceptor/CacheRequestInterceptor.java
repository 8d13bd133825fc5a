/*
 * OkHttp interceptor that rewrites Cache-Control twice: on the outgoing request, where max-age
 * depends on connectivity, and on the returned response. mContext is used only for the
 * NetworkUtils.isOnline check and is filled by field injection in the constructor.
 */
package com.fenmetor.livia.model.interceptor;

import android.content.Context;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.utils.NetworkUtils;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Replaces the cache headers on each request and lets successful responses be cached for ten days.
 */
public class CacheRequestInterceptor implements Interceptor {

    @Inject
    Context mContext;

    public CacheRequestInterceptor() {
        // Injection happens here, so the app component must be built before this constructor runs.
        BaseApplication.getAppComponent().injectCacheRequestInterceptor(this);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Add cache header

        // When online, a cached response is considered fresh for 10 seconds.
        // The 'max-age' attribute is responsible for this behavior.
        String cacheControl = "public, max-age=" + 10;

        // When offline, a cached response is considered fresh for 10 days.
        if (!NetworkUtils.isOnline(mContext)) {
            // 60 * 60 * 24 * 10 = 864000 seconds, which is ten days.
            cacheControl = "public, max-age=" + 60 * 60 * 24 * 10;
        }

        request = request.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", cacheControl)
                .build();
        // The rewritten request goes down the chain, and its response is adjusted before it is
        // returned.
        Response originalResponse = chain.proceed(request);

        Response.Builder responseBuilder = originalResponse.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control");

        // Failed responses are left with no cache headers at all.
        if (originalResponse.isSuccessful()) {
            // The response max-age is fixed at ten days whatever connectivity was when the request
            // left.
            responseBuilder.header("Cache-Control", "public, max-age=" + 60 * 60 * 24 * 10);
        }

        return responseBuilder.build();
    }
}
