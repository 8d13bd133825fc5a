package com.fenmetor.livia.utils;

public abstract class FeatureFlags {
    /**
     * Always returns true, so every caller sees the feature as on.
     */
    public static boolean isEnabled() {
        return true;
    }
}
