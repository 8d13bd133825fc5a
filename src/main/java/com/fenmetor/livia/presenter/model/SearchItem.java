/*
 * Immutable AutoValue search result with display and API names, a DrugType, a numeric API type and
 * notes. withNotes yields an edited copy.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.DrugType;

import java.io.Serializable;

@AutoValue
public abstract class SearchItem implements Serializable {

    private static final long serialVersionUID = 0L;

    public abstract Long id();

    public abstract String name();

    public abstract String apiName();

    /**
     * Holds the DrugType enum, while apiType keeps the raw Integer; nothing here converts one into
     * the other.
     */
    public abstract DrugType type();

    public abstract Integer apiType();

    public abstract String notes();

    @AutoValue.Builder
    public static abstract class SearchItemBuilder {

        public abstract SearchItemBuilder setId(Long id);

        public abstract SearchItemBuilder setName(String name);

        public abstract SearchItemBuilder setApiName(String apiName);

        public abstract SearchItemBuilder setType(DrugType type);

        public abstract SearchItemBuilder setApiType(Integer type);

        public abstract SearchItemBuilder setNotes(String notes);

        public abstract SearchItem build();
    }

    abstract SearchItemBuilder toBuilder();

    /**
     * Copies all properties through toBuilder, replaces only the notes and builds a new item. The
     * original keeps its old notes.
     */
    public SearchItem withNotes(String notes) {
        SearchItemBuilder searchItemBuilder = toBuilder();
        searchItemBuilder.setNotes(notes);
        return searchItemBuilder.build();
    }

    public static SearchItemBuilder builder() {
        return new AutoValue_SearchItem.SearchItemBuilder();
    }

}
