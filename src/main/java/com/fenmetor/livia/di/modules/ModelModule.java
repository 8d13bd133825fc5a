/*
 * Builds the networking layer as Dagger bindings. One OkHttpClient carries timeouts, header,
 * context and optional logging interceptors, a 25 MiB disk cache and TLS-restricted connection
 * specs. Three Retrofit builders share it, and each takes its base URL from a system property or
 * from the constructor. API interfaces are created from an injected Retrofit, and three RxJava
 * schedulers are exposed under names.
 */
package com.fenmetor.livia.di.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.fenmetor.livia.model.api.Api3WordsInterface;
import com.fenmetor.livia.model.api.ApiInterface;
import com.fenmetor.livia.model.google_routes.IGoogleRoutesApi;
import com.fenmetor.livia.model.interceptor.CacheRequestInterceptor;
import com.fenmetor.livia.model.interceptor.HeaderInterceptor;
import com.fenmetor.livia.model.interceptor.NetworkConnectionInterceptor;
import com.fenmetor.livia.utils.Logger;

import dagger.Module;
import dagger.Provides;

import http.client.interceptor.ContextInterceptor;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Module
public class ModelModule {

    /**
     * These are fallback base URLs; the system property checked in each Retrofit provider wins
     * when it is set.
     */
    private String primaryBaseUrl;
    private String words3BaseUrl;
    private String secondaryBaseUrl;
    /**
     * When false, Dagger still builds the logging interceptor, but it is never added to the
     * client.
     */
    private boolean loggingEnabled;

    public ModelModule(String primaryBaseUrl, String words3BaseUrl, String secondaryBaseUrl, boolean loggingEnabled) {
        this.primaryBaseUrl = primaryBaseUrl;
        this.words3BaseUrl = words3BaseUrl;
        this.secondaryBaseUrl = secondaryBaseUrl;
        this.loggingEnabled = loggingEnabled;
    }


    // Secondary //

    @Provides
    Retrofit provideSecondaryRetrofit(OkHttpClient client, GsonConverterFactory gsonFactory,
                                      RxJavaCallAdapterFactory rxJavaCallAdapterFactory) {
        // The base URL comes from directions.base.url, or from secondaryBaseUrl if that property
        // is unset. Retrofit.Builder.baseUrl throws if the value is null or malformed, so if both
        // are missing this provider fails when it runs.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("directions.base.url", secondaryBaseUrl))
                .addConverterFactory(gsonFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .client(client)
                .build();
    }

    @Provides
    RxJavaCallAdapterFactory provideRxJavaCallAdapterFactory() {
        return RxJavaCallAdapterFactory.create();
    }


    @Provides
    ApiInterface provideApiInterface(Retrofit retrofit) {
        // Retrofit.create returns a proxy that turns each annotated method call into an HTTP
        // request against the received Retrofit's base URL. Results go through Rx call adaptation
        // and Gson conversion.
        return retrofit.create(ApiInterface.class);
    }


    // words3 //

    @Provides
    Api3WordsInterface provideApi3WordsInterface(Retrofit retrofit) {
        return retrofit.create(Api3WordsInterface.class);
    }

    @Provides
    Retrofit provideWords3Retrofit(OkHttpClient client, GsonConverterFactory gsonFactory,
                                    RxJavaCallAdapterFactory rxJavaCallAdapterFactory) {
        // Uses the same client and factories as the other builders; only the URL source differs:
        // words3.base.url, then words3BaseUrl.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("words3.base.url", words3BaseUrl))
                .addConverterFactory(gsonFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .client(client)
                .build();
    }



    // Google routes //

    @Provides
    IGoogleRoutesApi provideGoogleRoutesApi(Retrofit retrofit) {
        return retrofit.create(IGoogleRoutesApi.class);
    }

    // Schedulers //

    @Provides
    @Named("computation")
    Scheduler provideComputationScheduler() {
        // The three schedulers differ only by their @Named qualifier, so an injection point needs
        // the same name, such as @Named("io"), to receive the matching one.
        return Schedulers.computation();
    }

    @Provides
    @Named("io")
    Scheduler provideIoScheduler() {
        return Schedulers.io();
    }

    @Provides
    @Named("ui")
    Scheduler provideMainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }


    // Basic //

    @Provides
    Retrofit provideRetrofit(OkHttpClient client, GsonConverterFactory gsonFactory,
                             RxJavaCallAdapterFactory rxJavaCallAdapterFactory) {
        // The primary URL comes from api.base.url or primaryBaseUrl. The same property also
        // decides in provideConnectionSpecs whether cleartext is allowed.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", primaryBaseUrl))
                .addConverterFactory(gsonFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .client(client)
                .build();
    }

    @Provides
    GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @Provides
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor =
                new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        // Logger.infoObject receives the anonymous Logger instance here, not the
                        // module.
                        Logger.infoObject(this, message);
                    }
                });
        // BODY logs the full headers and bodies of requests and responses.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    @Provides
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
                                     CacheRequestInterceptor cacheRequestInterceptor,
                                     HeaderInterceptor headerInterceptor,
                                     Cache cache,
                                     NetworkConnectionInterceptor networkConnectionInterceptor,
                                     ContextInterceptor contextInterceptor,
                                     List<ConnectionSpec> connectionSpecs) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        // Application interceptors run in the order added, so the header and context interceptors
        // change the request before logging sees it. The network interceptor runs only for calls
        // that reach the network, not for cache hits.
        builder.addInterceptor(headerInterceptor);
        builder.addInterceptor(contextInterceptor);
        builder.addNetworkInterceptor(networkConnectionInterceptor);
        if (loggingEnabled) {
            builder.addInterceptor(httpLoggingInterceptor);
        }
        // OkHttp retries some connectivity failures itself before reporting an error.
        builder.retryOnConnectionFailure(true);
        builder.cache(cache);
        builder.connectionSpecs(connectionSpecs);
        return builder.build();
    }

    @Provides
    ContextInterceptor provideContextInterceptor(Context context) {
        return new ContextInterceptor(context);
    }

    @Provides
    List<ConnectionSpec> provideConnectionSpecs() {
        // Connections are limited to TLS 1.2 or 1.3 and the listed cipher suites. A server that
        // offers none of them fails the handshake. A base URL set to plain http on this machine
        // (the api.base.url setting) is let through as well.
        ConnectionSpec tls = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_3)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA
                ).build();
        // For example, if api.base.url is unset the default is "", so only the TLS spec is
        // returned; a value starting with "http:" adds CLEARTEXT. The check is case-sensitive and
        // ignores the other two URL properties.
        return System.getProperty("api.base.url", "").startsWith("http:")
                ? java.util.Arrays.asList(tls, ConnectionSpec.CLEARTEXT) : Collections.singletonList(tls);
    }

    @Provides
    Cache provideCache(Context context) {
        // Responses are stored in a responses folder under the app cache directory. 25 * 1024 *
        // 1024 = 26,214,400 bytes is the size OkHttp keeps the cache within.
        File cacheDirectory = new File(context.getCacheDir(), "responses");
        int cacheSize = 25 * 1024 * 1024; // 25 MiB
        return new Cache(cacheDirectory, cacheSize);
    }
}
