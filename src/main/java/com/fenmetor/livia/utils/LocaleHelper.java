/*
 * Builds the terms link for a language and country by appending both, as given, as query
 * parameters to a fixed base address, so a null value becomes the text "null".
 */
package com.fenmetor.livia.utils;

/**
 * Locale-dependent texts and links.
 */
public class LocaleHelper {

    /**
     * The hint shown under the phone field at registration: the link to the terms for the user's
     * language and country, opened from the terms check box.
     */
    public static class PhoneHints {

        private static final String TERMS_URL = "https://admin.clinic-api.example/terms";

        public static String getHint(String language, String countryCode) {
            return TERMS_URL + "?lang=" + language + "&country=" + countryCode;
        }
    }
}
