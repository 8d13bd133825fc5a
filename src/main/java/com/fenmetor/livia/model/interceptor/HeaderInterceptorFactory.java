/*
 * Factory that builds a HeaderInterceptor and then sets its token and user session managers from
 * its two providers. The plain constructor already injects those fields through the application
 * component, so get overwrites them with whatever the providers return. newInstance alone gives
 * only the constructor's injection.
 */
package com.fenmetor.livia.model.interceptor;

import com.fenmetor.livia.model.managers.TokenManager;
import com.fenmetor.livia.model.managers.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptorFactory implements Factory<HeaderInterceptor> {
    private final Provider<TokenManager> tokenManagerProvider;

    private final Provider<UserSessionManager> userManagerProvider;

    public HeaderInterceptorFactory(Provider<TokenManager> tokenManagerProvider, Provider<UserSessionManager> userManagerProvider) {
        this.tokenManagerProvider = tokenManagerProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public HeaderInterceptor get() {
        // Each get call makes a new instance; nothing is cached.
        HeaderInterceptor instance = newInstance();
        HeaderInterceptorInjector.injectMTokenManager(instance, tokenManagerProvider.get());
        HeaderInterceptorInjector.injectMUserManager(instance, userManagerProvider.get());
        return instance;
    }

    public static HeaderInterceptorFactory create(Provider<TokenManager> tokenManagerProvider, Provider<UserSessionManager> userManagerProvider) {
        return new HeaderInterceptorFactory(tokenManagerProvider, userManagerProvider);
    }

    public static HeaderInterceptor newInstance() {
        return new HeaderInterceptor();
    }
}
