/*
 * Dagger module that provides presentation-layer collaborators. Most methods build a new object on
 * every call: the API facade, the Handler, the managers that wrap SharedPreferences, the socket
 * connection, the Rx subjects and the route and place helpers. provideLocationManager instead
 * fetches the system service from the Context. provideGson configures a Gson for adapters,
 * leniency and a fixed date pattern.
 */
package com.fenmetor.livia.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.ApiModelImpl;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.PreferencesManager;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.utils.AutoValueAdapterFactory;
import com.fenmetor.livia.utils.GooglePlacesHelper;
import com.fenmetor.livia.utils.GoogleRoutesHelper;
import com.fenmetor.livia.utils.WordsPlacesHelper;
import com.fenmetor.livia.utils.events.LocationResolver;
import com.fenmetor.livia.utils.events.RouteProvider;

import dagger.Module;
import dagger.Provides;

import rx.subjects.PublishSubject;

@Module
public class PresenterModule {

    @Provides
    LiviaExtendedApiService provideModelFacade() {
        return new ApiModelImpl();
    }

    @Provides
    Handler provideHandler() {
        // new Handler() binds to the Looper of the thread that runs this provider and throws if
        // that thread has none. When called on the main thread, it posts to the UI thread.
        return new Handler();
    }


    @Provides
    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Registers AutoValueAdapterFactory for type adapter lookup and accepts lenient JSON.
        // Dates use the pattern yyyy-MM-dd'T'HH:mm, so seconds and time zone are neither written
        // nor read.
        gsonBuilder.registerTypeAdapterFactory(new AutoValueAdapterFactory());
        gsonBuilder.setLenient();
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm");
        return gsonBuilder.create();
    }

    @Provides
    PreferencesManager providePreferencesManager(SharedPreferences sharedPreferences) {
        return new PreferencesManager(sharedPreferences);
    }

    @Provides
    UserSessionManager provideSessionManager(Gson gson, SharedPreferences sharedPreferences) {
        return new UserSessionManager(gson, sharedPreferences);
    }

    @Provides
    SocketConnection provideSocketConnection() {
        return new SocketConnection();
    }

    @Provides
    LocationManager provideLocationManager(Context context) {
        // Returns the location system service; the cast matches the LOCATION_SERVICE key.
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Provides
    PublishSubject<LatLng> provideLatLngSubject() {
        // Each call returns a fresh subject with no subscribers. Values emitted before a
        // subscriber attaches are not replayed to it.
        return PublishSubject.create();
    }

    @Provides
    PublishSubject<Location> provideLocationSubject() {
        return PublishSubject.create();
    }

    @Provides
    RouteProvider provideGoogleRoutesHelper() {
        return new GoogleRoutesHelper();
    }

    @Provides
    rx.subscriptions.CompositeSubscription provideCompositeSubscription() {
        return new rx.subscriptions.CompositeSubscription();
    }

    @Provides
    LocationResolver provideWordsPlacesHelper() {
        return new WordsPlacesHelper();
    }

    @Provides
    LocationResolver provideGooglePlacesHelper() {
        return new GooglePlacesHelper();
    }
}
