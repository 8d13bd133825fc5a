/*
 * Sends Firebase Analytics select_content events, one static method per kind of user activity.
 * Each method puts one label into both ITEM_ID and ITEM_NAME and a fixed or caller-built category
 * into CONTENT_TYPE. The methods share one piece of state, lastItemName: logScreenOpened stores
 * the opened screen's class name there and logWasClosedOnScreens reports it. A close logged before
 * any screen has been opened therefore sends a null item. Each call fetches the FirebaseAnalytics
 * instance for the given context instead of keeping one.
 */
package com.fenmetor.livia.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Abstract and made only of static members, so it is used without an instance.
 */
public abstract class AnalyticsUtils {

    /**
     * Public and mutable. Passed as the contentType of logScreenOpened, its value "image" yields
     * the category image_opened_screens.
     */
    public static String defaultContentType = "image";
    /**
     * Written only by logScreenOpened and read only by logWasClosedOnScreens. It is not
     * synchronized, so the last screen opened on any thread wins.
     */
    private static String lastItemName = null;

    public static void logWasClosedOnScreens(Context context) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, lastItemName);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, lastItemName);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "was_closed_on_screens");

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    public static void setAnalyticsEnabled(Context context){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Always switches collection on. Nothing in this class turns it off, and repeated calls
        // have the same effect.
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    /**
     * The only logger here that catches exceptions. A failure is written to logcat at debug level
     * and the event is dropped.
     */
    public static void logAuthAction(Context context, String action) {
        try {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, action);
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, action);
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "auth_actions");

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        } catch (Exception e) {
            Log.d("Exception", e.getMessage());
        }
    }

    public static void logScreenOpened(Context context, String contentType, Object screen){
        Bundle params = new Bundle();
        // Example: an instance of a class named HomeActivity, with contentType image, logs item
        // HomeActivity under image_opened_screens. An anonymous class yields an empty simple name.
        lastItemName = String.valueOf(screen.getClass().getSimpleName());
        params.putString(FirebaseAnalytics.Param.ITEM_ID, lastItemName);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, lastItemName);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType + "_opened_screens");

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    public static void logItemClicked(Context context, String label){
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, label);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, label);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "was_clicked");

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    public static void logMainScreenAction(Context context, String actionType){
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, actionType);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, actionType);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "main_screen_action");

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }
}
