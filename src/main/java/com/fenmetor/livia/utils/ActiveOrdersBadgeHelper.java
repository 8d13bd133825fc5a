package com.fenmetor.livia.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.fenmetor.livia.view.activity.InfoActivity;
import com.fenmetor.livia.view.activity.SplashActivity;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Keeps the active order count in default shared preferences under "activeOrdersCount" and mirrors
 * it on the launcher badge.
 */
public class ActiveOrdersBadgeHelper {

    private static final void updateBadge(Context context, int count) {
        // Zero and negative counts take the second branch.
        if (count > 0) {
            Log.d("badgeCount", count + "applyCount");
            ShortcutBadger.applyCount(context, count);
        } else {
            ShortcutBadger.removeCount(context);
            Log.d("badgeCount", count + "removeCount");

        }
    }

    public static Intent createInfoIntent(Context context) {
        Intent intent = new Intent(context, InfoActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect when FLAG_ACTIVITY_NEW_TASK is also set.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static Intent createSplashIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static void decrementActiveOrders(Context context) {
        int count = getActiveOrdersCount(context);
        // The stored count never drops below zero. At zero nothing is written and the badge is
        // left alone.
        if (count > 0) {
            count -= 1;
            getPreferences(context).edit().putInt("activeOrdersCount", count).apply();
            updateBadge(context, count);
        }
    }

    private static int getActiveOrdersCount(Context context) {
        SharedPreferences preferences = getPreferences(context);
        return preferences.getInt("activeOrdersCount", 0);
    }

    private static final SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Always writes and refreshes the badge, so 2 becomes 3.
     */
    public static void incrementActiveOrders(Context context) {
        int count = getActiveOrdersCount(context);
        count += 1;
        SharedPreferences preferences = getPreferences(context);
        preferences.edit().putInt("activeOrdersCount", count).apply();
        updateBadge(context, count);
    }

    /**
     * The new value is written even when unchanged. The badge is refreshed only when the value
     * differs from the stored one.
     */
    public static void setActiveOrdersCount(Context context, int newCount) {
        int count = getActiveOrdersCount(context);
        Log.d("setActiveIconAndCount", newCount + "");
        SharedPreferences preferences = getPreferences(context);
        preferences.edit().putInt("activeOrdersCount", newCount).apply();
        if (count == newCount) {
            return;
        }
        updateBadge(context, newCount);
    }
}
