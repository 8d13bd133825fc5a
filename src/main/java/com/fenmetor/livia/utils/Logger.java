package com.fenmetor.livia.utils;

import android.util.Log;

public abstract class Logger {

    /**
     * Always false, so every method below logs nothing.
     */
    private static boolean isLoggingEnabled() {
        return false;
    }

    //---------------- ERROR -----------------
    public static void errorObject(Object classObject, String message) {
        // classObject must not be null. Its simple class name becomes the tag suffix.
        String className = classObject.getClass().getSimpleName();
        errorTag(className, message);
    }

    public static void errorTag(String tag, String message) {
        if (isLoggingEnabled()) {
            // The tag is prefixed, so tag "Home" logs under "com.fenmetor.livia_Home".
            Log.e("com.fenmetor.livia_" + tag, message);
        }
    }

    public static <T> void errorClass(Class<T> classObject, String message) {
        String className = classObject.getSimpleName();
        errorTag(className, message);
    }


    //---------------- INFO -----------------
    public static void infoObject(Object classObject, String message) {
        String className = classObject.getClass().getSimpleName();
        infoTag(className, message);
    }

    public static void infoTag(String tag, String message) {
        if (isLoggingEnabled()) {
            Log.i("com.fenmetor.livia_" + tag, message);
        }
    }

    public static <T> void infoClass(Class<T> classObject, String message) {
        String className = classObject.getSimpleName();
        infoTag(className, message);
    }


    //---------------- DEBUG -----------------
    public static void debugObject(Object classObject, String message) {
        String className = classObject.getClass().getSimpleName();
        debugTag(className, message);
    }

    public static void debugTag(String tag, String message) {
        if (isLoggingEnabled()) {
            Log.d("com.fenmetor.livia_" + tag, message);
        }
    }
}
