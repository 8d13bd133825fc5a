package com.fenmetor.livia.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public abstract class FormatUtils {
    public static final BigDecimal HUNDRED = new BigDecimal(100);
    /**
     * Up to three fraction digits with no trailing zeros: 1.5 prints "1.5" and 2.0 prints "2".
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("0.###");

    public static <T> String join(List<T> items, String delim, Func1<T, String> mapper) {
        // A null list joins to "".
        return join(items, delim, mapper, items != null ? items.size() : 0);
    }

    /**
     * itemsToParse must not exceed items.size(). Null elements are skipped, not passed to mapper.
     */
    public static <T> String join(List<T> items, String delim, Func1<T, String> mapper, int itemsToParse) {
        List<String> names = new ArrayList<>();
        if (items != null && items.size() > 0) {
            for (int n = 0; n < itemsToParse; n++) {
                if (items.get(n) != null) {
                    names.add(mapper.call(items.get(n)));
                }
            }
        }
        StringBuilder builder = new StringBuilder();
        if (names.size() > 0) {
            // Each name is written as " name" + delim. The substring below drops the first space
            // and the last character, which assumes a one-character delim: ["a","b"] with ","
            // builds " a, b," and returns "a, b".
            for (int j = 0; j < names.size(); j++) {
                builder.append(" ");
                builder.append(names.get(j));
                builder.append(delim);
            }
        }
        if (builder.length() > 0) {
            return builder.substring(1, builder.length() - 1);
        }

        return builder.toString();
    }

    public static BigDecimal toBigDecimal(String value) {
        try {
            if (TextUtils.isEmpty(value)) {
                // Empty or unparseable text yields zero instead of an exception.
                return new BigDecimal("0");
            } else {
                return new BigDecimal(value);
            }
        } catch (Exception e) {

        }
        return new BigDecimal("0");
    }

    public static Double toDouble(String value) {
        try {
            if (StringUtils.isBlank(value)) {
                return new Double(0);
            } else {
                // Commas become dots, so "1,5" gives 1.5 and "1,000" gives 1.0.
                return Double.valueOf(value.replaceAll(",", "."));
            }
        } catch (Exception e) {

        }
        return new Double(0);
    }

    // The shortened form is computed but the result is always the grouped full number
    public static String formatCount(Integer count) {
        String shortened;
        if (Math.abs(count / 1000000) > 1) {
            shortened = count / 1000000 + "m";
        } else if (Math.abs(count / 1000) > 1) {
            shortened = count / 1000 + "k";
        } else {
            shortened = count.toString();
        }
        return String.format("%,d", count);
    }


    public static String formatWithMarkup(BigDecimal amount, BigDecimal percentage) {
        // divide has no scale here. With 100 as the divisor the quotient always terminates, for
        // example 200 × 15 / 100 = 30, giving "230 KES".
        BigDecimal markup = amount.multiply(percentage).divide(HUNDRED);
        return amount.add(markup) + " " + "KES";
    }

    public static String formatMarkup(BigDecimal amount, BigDecimal percentage) {
        BigDecimal markup = amount.multiply(percentage).divide(HUNDRED);
        return markup + " " + "KES";
    }


    public static String formatUnit(String unit, Float leftovers) {
        String formatted = "";
        // unit must not be null, and leftovers must not be null either. The unit is trimmed,
        // stripped of trailing s and lower-cased before matching, so " Tablets" becomes "tablet".
        unit = stripTrailingS(unit.trim()).toLowerCase();
        if (!TextUtils.isEmpty(unit)) {
            if (unit.equalsIgnoreCase("ml")) {
                // "ml" stays lower-case and becomes "mls" above one.
                return leftovers > 1 ? unit + "s" : unit;
            }
            if (unit.length() > 0) {
                formatted = unit.substring(0, 1).toUpperCase();
                // "tablet" with 2 gives "Tablets" and with 1 gives "Tablet". The three irregular
                // plurals are spelled out below.
                if (leftovers > 1 && !unit.endsWith("s")) {
                    if (unit.equalsIgnoreCase("suppository")) {
                        return "Suppositories";
                    }
                    if (unit.equalsIgnoreCase("patch")) {
                        return "Patches";
                    }
                    if (unit.equalsIgnoreCase("pessary")) {
                        return "Pessaries";
                    }
                    return formatted + unit.substring(1) + "s";
                }
                if (unit.equalsIgnoreCase("s") && leftovers > 1) {
                    return formatted + unit.substring(1) + "s";
                }
                return formatted + unit.substring(1);
            }
            return unit.toUpperCase();
        }
        return "";
    }


    public static String formatDuration(int duration) {

        // Below 60 the result stays in minutes, so 45 gives "45 min". From 60 on it switches to
        // whole hours plus any remaining minutes.
        if (duration >= 60) {
            int hours = duration / 60;
            int minute = duration % 60;
            if (hours > 0) {
                return hours + " hr " + ((minute > 0) ? (" " + minute + " min") : "");
            }
        }
        return duration + " min";
    }


    /**
     * value must not be null, because the first call dereferences it. A lone "s" or "S" is kept,
     * "ss" gives "S", and "Tabletss" gives "Tablet".
     */
    public static String stripTrailingS(String value) {
        if (value.equalsIgnoreCase("s")) {
            return value;
        }
        if (value != null) {
            while (value.length() > 1 && (value.endsWith("s") || value.endsWith("S"))) {
                value = value.substring(0, value.length() - 1);
            }
            if (value.length() == 1 && value.equalsIgnoreCase("s")) {
                return "S";
            }
            while (value.length() > 0 && (value.endsWith("s") || value.endsWith("S"))) {
                value = value.substring(0, value.length() - 1);
            }
            return value;
        }
        return "";
    }
}
