/*
 * Reads the default display through the window service to report the screen width in pixels.
 */
package com.fenmetor.livia.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public abstract class DisplayUtils {

    public static Display getDisplay(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }



    /**
     * Fills a Point with the display's pixel size and returns its width.
     */
    public static int getScreenWidth(Context context) {
        Display display = getDisplay(context);
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }
}
