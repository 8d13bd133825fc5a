// Stand-in for Places compat (com.google.android.libraries.places:places-compat): restricts
// autocomplete to one country (ISO 3166-1 alpha-2 code).
package com.google.android.libraries.places.compat;

public class AutocompleteFilter {
    private final String country;

    private AutocompleteFilter(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public static class Builder {
        private String country;

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter(country);
        }
    }
}
