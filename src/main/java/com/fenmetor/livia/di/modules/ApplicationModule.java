/*
 * Dagger module that holds the App passed to its constructor and provides that App, its
 * application Context and its default SharedPreferences.
 */
package com.fenmetor.livia.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fenmetor.livia.App;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    private App app;

    public ApplicationModule(App application) {
        app = application;
    }

    @Provides
    Context provideContext(){
        return app.getApplicationContext();
    }

    @Provides
    App provideApp(){
        return app;
    }


    /**
     * Reads the default SharedPreferences of the App it receives from the graph, not from the
     * field.
     */
    @Provides
    SharedPreferences  provideSharedPreferences(App app){
        return PreferenceManager.getDefaultSharedPreferences(app);
    }
}
