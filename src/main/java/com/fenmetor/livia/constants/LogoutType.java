/*
 * Logout scope choices, each with an int index and a text resource. getType maps an index back to
 * its scope.
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;

public enum LogoutType {
    ALL_DEVICES(1, R.string.logout_from_all_devices),
    THIS_DEVICE(0, R.string.logout_from_this_device_only);

    private int mTypeIndex;
    private int mNotificationTextResId;

    LogoutType(int typeIndex, int notificationTextResId) {
        mTypeIndex = typeIndex;
        mNotificationTextResId = notificationTextResId;
    }

    public int getLogoutTypeTextResId() {
        return mNotificationTextResId;
    }

    public int getTypeIndex() {
        return mTypeIndex;
    }

    /**
     * Index 1 gives ALL_DEVICES and 0 gives THIS_DEVICE. Any other value also falls back to
     * THIS_DEVICE.
     */
    public static LogoutType getType(int typeIndex) {
        LogoutType[] values = values();
        for (LogoutType type : values) {
            if (type.mTypeIndex == typeIndex) {
                return type;
            }
        }
        return THIS_DEVICE;
    }

}
