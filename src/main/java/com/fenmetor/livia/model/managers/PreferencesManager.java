/*
 * Built from a SharedPreferences instance. The class declares no fields or methods.
 */
package com.fenmetor.livia.model.managers;

import android.content.SharedPreferences;

public class PreferencesManager {

    public PreferencesManager(SharedPreferences sharedPreferences) {
    }

}
