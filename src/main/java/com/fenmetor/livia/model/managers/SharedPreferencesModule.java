package com.fenmetor.livia.model.managers;

import android.content.SharedPreferences;

public class SharedPreferencesModule {

    public SharedPreferencesModule(SharedPreferences sharedPreferences) {
    }

}
