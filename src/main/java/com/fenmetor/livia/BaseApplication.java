/*
 * Starts app-wide services when the process creates the application. onCreate calls initApp, which
 * builds the dependency component first, enables vector drawables from resources, installs a font
 * interceptor, turns on analytics and starts the ads library. The component lives in a static
 * field so any code can reach it through getAppComponent, which returns null until onCreate has
 * run.
 */
package com.fenmetor.livia;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.antalika.pharmacy.R;
import com.google.android.gms.ads.MobileAds;
import com.fenmetor.livia.component.AppComponent;
import com.fenmetor.livia.component.DaggerAppComponent;
import com.fenmetor.livia.di.modules.ApplicationModule;
import com.fenmetor.livia.di.modules.ModelModule;
import com.fenmetor.livia.utils.AnalyticsUtils;
import com.fenmetor.livia.utils.Logger;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public abstract class BaseApplication extends MultiDexApplication {

    /**
     * Set once per process in initDagger; static so callers without an Application reference can
     * read it.
     */
    private static AppComponent appComponent;

    protected void initApp() {
        initDagger();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        initCalligraphy();
        initAnalytics(this);
        initReserved();
        initAds();
    }

    /**
     * The cast to App means the running Application must be an App instance, or this throws
     * ClassCastException during onCreate.
     */
    private AppComponent createAppComponent() {
        return DaggerAppComponent.builder()
                .applicationModule(new ApplicationModule(((App) BaseApplication.this)))
                .modelModule(new ModelModule("https://admin.clinic-api.example/api/", "", "https://maps.googleapis.com/maps/api/directions/", false))
                .build();
    }

    private void initReserved() {

    }

    private void initDagger() {
        appComponent = createAppComponent();

        appComponent.inject(this);
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debugObject(this, "ON_CREATE");
        // super.onCreate runs before initApp so the base application is set up before any service
        // starts.
        initApp();
    }

    private void initAds() {
        MobileAds.initialize(this, "");
    }

    private void initAnalytics(BaseApplication context) {
        AnalyticsUtils.setAnalyticsEnabled(context);
    }

    private void initCalligraphy() {
        // Views inflated after ViewPump.init get the font named by font_gothic_book unless their
        // fontPath attribute names another.
        ViewPump.Builder builder = ViewPump.builder();
        CalligraphyConfig calligraphyConfig = new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.font_gothic_book))
                .setFontAttrId(R.attr.fontPath)
                .build();
        CalligraphyInterceptor calligraphyInterceptor = new CalligraphyInterceptor(calligraphyConfig);

        builder.addInterceptor(calligraphyInterceptor);
        ViewPump.init(builder.build());
    }
}
