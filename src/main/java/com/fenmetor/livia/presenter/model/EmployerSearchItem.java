/*
 * Immutable triple of id, name and abbreviation, each stored as passed with null included, and
 * read only through getters. It is Serializable with no declared serialVersionUID, so the JVM
 * computes one from the class shape.
 */
package com.fenmetor.livia.presenter.model;

import java.io.Serializable;

/**
 * A search result with an id, a name and its abbreviation (e.g. an employer scheme).
 */
public class EmployerSearchItem implements Serializable {

    private final Long id;
    private final String name;
    private final String abbreviation;

    public EmployerSearchItem(Long id, String name, String abbreviation) {
        this.id = id;
        this.name = name;
        this.abbreviation = abbreviation;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }
}
