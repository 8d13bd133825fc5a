/*
 * OkHttp interceptor that fails a request early when the device reports no connected active
 * network, and otherwise forwards an unchanged copy of the request. Its context is injected
 * through the application component in the constructor.
 */
package com.fenmetor.livia.model.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fenmetor.livia.BaseApplication;

import java.io.IOException;
import java.net.SocketException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkConnectionInterceptor implements Interceptor {

    @Inject
    Context mContext;


    public NetworkConnectionInterceptor() {
        BaseApplication.getAppComponent().injectNetworkConnectionInterceptor(this);
    }
    /**
     * No active network, or one that is not connected, counts as disconnected.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!isNetworkConnected()) {
            // SocketException is an IOException, so OkHttp callers receive it as an ordinary
            // network failure, and the request is never sent.
            throw new SocketException();
        }

        Request.Builder builder = chain.request().newBuilder();

        return chain.proceed(builder.build());
    }

}
