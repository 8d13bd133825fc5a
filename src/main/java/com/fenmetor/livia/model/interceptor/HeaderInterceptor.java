/*
 * OkHttp interceptor that copies each outgoing request and adds app headers before passing it on.
 * It adds the token when one exists, the country and city when known, and always the language,
 * time zone offset and API version. Its managers are injected through the application component in
 * the constructor, so that component must exist first.
 */
package com.fenmetor.livia.model.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.model.managers.UserSessionManager;

import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    @Inject
    TokenManager mTokenManager;

    @Inject
    UserSessionManager mUserManager;

    public HeaderInterceptor() {
        BaseApplication.getAppComponent().injectHeaderInterceptor(this);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        // Request.Builder.header replaces any header of the same name instead of adding a second
        // one.
        if (mTokenManager.hasToken()) {
            builder.header("LiviaApp-Token", mTokenManager.getToken().getAccessToken());
        }
        if (mUserManager != null && mUserManager.getUser() != null && !TextUtils.isEmpty(mUserManager.getUser().countryCode())) {
            builder.header("LiviaApp-country", mUserManager.getUser().countryCode());
        }
        // A city id of zero or less counts as absent, and no city header is sent.
        if (mUserManager != null && mUserManager.hasCity() && mUserManager.getCity().id() > 0) {
            builder.header("LiviaApp-city", String.valueOf(mUserManager.getCity().id()));

        }
        builder.header("LiviaApp-language", Locale.getDefault().getLanguage());

        TimeZone tz = TimeZone.getDefault();
        if (tz != null) {
            Log.d("LiviaApp-timezone", "" + tz.getRawOffset());
            // The raw offset is in milliseconds and is sent in minutes; for example, 7200000
            // becomes 120. Daylight saving time is not included.
            builder.header("LiviaApp-timezone",
                    String.valueOf(tz.getRawOffset() / (60 * 1000)));
        }
        builder.header("LiviaApp-APIVersion", "4.0");
        return chain.proceed(builder.build());
    }
}
