/*
 * Turns server date strings into Calendar values and Dates, formats them for display and checks
 * expiry. parse feeds toDate, whose result goes to formatDate and isExpired, and a null passes
 * through each step.
 */
package com.fenmetor.livia.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Coupon dates: the server sends "yyyy-MM-dd HH:mm:ss" (or only "yyyy-MM-dd"), and the list shows
 * "dd MMM yyyy". A missing or unreadable date stays null throughout.
 */
public class DateUtils {

    /**
     * Tried in this order. SimpleDateFormat.parse may stop before the end of the text, so a full
     * timestamp matches the first pattern, while a date-only string lacks the time part and falls
     * through to the second.
     */
    private static final String[] SERVER_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
    private static final String DISPLAY_FORMAT = "dd MMM yyyy";

    public static Calendar parse(String text) {
        if (text == null) {
            return null;
        }
        for (String format : SERVER_FORMATS) {
            try {
                // A new formatter is made on every call because SimpleDateFormat holds mutable
                // state.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new SimpleDateFormat(format, Locale.US).parse(text));
                return calendar;
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        return null;
    }

    public static Date toDate(Calendar calendar) {
        return calendar != null ? calendar.getTime() : null;
    }

    public static String formatDate(Date date) {
        return date != null ? new SimpleDateFormat(DISPLAY_FORMAT, Locale.getDefault()).format(date) : "";
    }

    /**
     * True once the date has passed. A coupon without an expiry date never expires.
     */
    public static boolean isExpired(Date date) {
        // A date-only expiry parses to midnight, so it counts as passed from the start of that
        // day.
        return date != null && date.before(new Date());
    }
}
