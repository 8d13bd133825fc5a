/*
 * Parses and percent-encodes URL query text. parseQueryString splits a raw query on '&' and '='
 * into a key-sorted TreeMap, decoding through decode when asked, and parseUriQuery feeds it a
 * URI's raw query. percentEncode runs encode and then rewrites three patterns in its output.
 * encode and decode return an empty string for null and use UTF-8.
 */
package com.twitter.sdk.android.core.logging.url;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.TreeMap;

/**
 * A helper class for URL related functionality.
 */
public final class UrlUtils {

    public static TreeMap<String, String> parseQueryString(String rawQuery, boolean isEncoded) {
        // A repeated key keeps the value of its last occurrence.
        final TreeMap<String, String> paramMap = new TreeMap<>();
        if (rawQuery == null) {
            return paramMap;
        }

        final String[] params = rawQuery.split("&");
        for (String param : params) {
            final String[] keyValue = param.split("=");
            // Only a piece that splits into exactly two parts keeps its value: "a=1" gives a→1,
            // and "=1" gives an empty key mapped to 1.
            if (keyValue.length == 2) {
                if (isEncoded) {
                    paramMap.put(decode(keyValue[0]), decode(keyValue[1]));
                } else {
                    paramMap.put(keyValue[0], keyValue[1]);
                }
            } else {
                // split drops trailing empty strings, so "b" and "b=" both store b→"". "c=x=y"
                // splits into three parts and also stores c→"". An empty piece is skipped.
                if (!TextUtils.isEmpty(keyValue[0])) {
                    if (isEncoded) {
                        paramMap.put(decode(keyValue[0]), "");
                    } else {
                        paramMap.put(keyValue[0], "");
                    }
                }
            }
        }
        return paramMap;
    }

    public static TreeMap<String, String> parseUriQuery(URI uri, boolean isEncoded) {
        // Passes the raw query so encoded '&' and '=' inside values stay encoded until after
        // splitting; a URI with no query gives an empty map.
        return parseQueryString(uri.getRawQuery(), isEncoded);
    }

    /**
     * URL-encodes the string as UTF-8, then writes '*' as "%2A", '+' as "%20"
     * and turns "%7E" back into '~'.
     *
     * @param s String to encode.
     * @return A non-null String.
     */
    public static String percentEncode(String s) {
        if (s == null) {
            return "";
        }

        final StringBuilder out = new StringBuilder();
        final String encoded = encode(s);
        final int length = encoded.length();
        for (int index = 0; index < length; index++) {
            final char ch = encoded.charAt(index);
            if (ch == '*') {
                out.append("%2A");
            } else if (ch == '+') {
                out.append("%20");
            } else if (ch == '%' && index + 2 < length
                    && encoded.charAt(index + 1) == '7' && encoded.charAt(index + 2) == 'E') {
                out.append('~');
                // Skips the '7' and 'E' just consumed; for example, "a b*~" encodes to "a+b*%7E"
                // and leaves as "a%20b%2A~".
                index += 2;
            } else {
                out.append(ch);
            }
        }
        return out.toString();
    }


    public static String decode(String s) {
        if (s == null) {
            return "";
        } else {
            try {
                // URLDecoder also turns '+' into a space and throws IllegalArgumentException on a
                // malformed '%' escape, which parseQueryString does not catch.
                return URLDecoder.decode(s, "UTF8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e.getMessage(), e);
            }
        }
    }

    public static String encode(String s) {
        if (s == null) {
            return "";
        } else {
            try {
                return URLEncoder.encode(s, "UTF8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e.getMessage(), e);
            }
        }
    }
}
