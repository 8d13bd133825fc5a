/*
 * Holds the three search categories, each with the lowercase string that names it in a search.
 */
package com.fenmetor.livia.constants;

public enum SearchType {
    DRUG("drug"),
    DOCTOR("doctor"),
    HOSPITAL("hospital");

    private String mSearchTypeName;

    SearchType(String searchTypeName) {
        mSearchTypeName = searchTypeName;
    }

    public String getSearchTypeName() {
        return mSearchTypeName;
    }
}
