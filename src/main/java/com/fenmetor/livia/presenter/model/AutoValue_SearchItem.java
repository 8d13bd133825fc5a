/*
 * Holds a search result's API name and type, id, display name, notes and drug type as an immutable
 * value with field-based equality, hashing and a string form. New instances come from the nested
 * builder, and toBuilder() seeds a fresh builder from an existing item so a caller can change a
 * few fields and build a new one. Every field, including the DrugType, may be null and is stored
 * unchecked. Equality and hashing both run over the six fields in the same order.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.DrugType;

final class AutoValue_SearchItem extends SearchItem {

  private static final long serialVersionUID = 0L;

  private final String apiName;
  private final Integer apiType;
  private final Long id;
  private final String name;
  private final String notes;
  private final DrugType type;

  /**
   * Private, so only the nested builder creates instances; the argument order here must match the
   * order build() passes its fields.
   */
  private AutoValue_SearchItem(
      String apiName,
      Integer apiType,
      Long id,
      String name,
      String notes,
      DrugType type) {
    this.apiName = apiName;
    this.apiType = apiType;
    this.id = id;
    this.name = name;
    this.notes = notes;
    this.type = type;
  }

  @Override
  public String apiName() {
    return apiName;
  }

  @Override
  public Integer apiType() {
    return apiType;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String notes() {
    return notes;
  }

  @Override
  public DrugType type() {
    return type;
  }

  @Override
  public String toString() {
    return "SearchItem{"
        + "apiName=" + apiName + ", "
        + "apiType=" + apiType + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "notes=" + notes + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SearchItem, reading its values through accessors. Boxed apiType and id are
    // compared with equals(), so equal numbers held in separate objects still match, and the
    // DrugType is compared with its own equals().
    if (o instanceof SearchItem) {
      SearchItem that = (SearchItem) o;
      return ((this.apiName == null) ? (that.apiName() == null) : this.apiName.equals(that.apiName()))
           && ((this.apiType == null) ? (that.apiType() == null) : this.apiType.equals(that.apiType()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.notes == null) ? (that.notes() == null) : this.notes.equals(that.notes()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // For each of the six fields, multiplies by 1000003 and XORs in that field's hash, using 0 for
    // null; reordering fields here or in equals() keeps the contract only if both stay over the
    // same set.
    h$ *= 1000003;
    h$ ^= (apiName == null) ? 0 : this.apiName.hashCode();
    h$ *= 1000003;
    h$ ^= (apiType == null) ? 0 : this.apiType.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (notes == null) ? 0 : this.notes.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    return h$;
  }

  @Override
  SearchItem.SearchItemBuilder toBuilder() {
    // The new builder holds copies of the current references, so setters on it never affect this
    // item.
    return new SearchItemBuilder(this);
  }

  static final class SearchItemBuilder extends SearchItem.SearchItemBuilder {
    private String apiName;
    private Integer apiType;
    private Long id;
    private String name;
    private String notes;
    private DrugType type;
    SearchItemBuilder() {
    }
    /**
     * Copies all six values from the source so a rebuilt item differs only in the fields set
     * afterwards.
     */
    private SearchItemBuilder(SearchItem source) {
      this.apiName = source.apiName();
      this.apiType = source.apiType();
      this.id = source.id();
      this.name = source.name();
      this.notes = source.notes();
      this.type = source.type();
    }
    @Override
    public SearchItem.SearchItemBuilder setApiName(String apiName) {
      this.apiName = apiName;
      return this;
    }
    @Override
    public SearchItem.SearchItemBuilder setApiType(Integer apiType) {
      this.apiType = apiType;
      return this;
    }
    @Override
    public SearchItem.SearchItemBuilder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public SearchItem.SearchItemBuilder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public SearchItem.SearchItemBuilder setNotes(String notes) {
      this.notes = notes;
      return this;
    }
    @Override
    public SearchItem.SearchItemBuilder setType(DrugType type) {
      this.type = type;
      return this;
    }
    @Override
    public SearchItem build() {
      return new AutoValue_SearchItem(
          this.apiName,
          this.apiType,
          this.id,
          this.name,
          this.notes,
          this.type);
    }
  }

}
