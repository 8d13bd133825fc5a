/*
 * Holds a preferred item's id, name, image, QR code text and physical address as an immutable
 * value with field-based equality, hashing and a string form. New instances come from the nested
 * builder, filled through chained setters and finished with build(). toBuilder() copies an
 * existing item's five values into a fresh builder, so callers can change one field and build a
 * new item while the original keeps its values. Every field may be null, and equals() and
 * hashCode() cover the same five fields in declaration order.
 */
package com.fenmetor.livia.presenter.model;

final class AutoValue_PreferredItem extends PreferredItem {

  private static final long serialVersionUID = 0L;

  private final Long id;
  private final String name;
  private final String image;
  private final String pharmQrCode;
  private final String physicalAddress;

  /**
   * Private, so only the nested builder creates instances; no field is checked, so nulls pass
   * straight through.
   */
  private AutoValue_PreferredItem(
      Long id,
      String name,
      String image,
      String pharmQrCode,
      String physicalAddress) {
    this.id = id;
    this.name = name;
    this.image = image;
    this.pharmQrCode = pharmQrCode;
    this.physicalAddress = physicalAddress;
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
  public String image() {
    return image;
  }

  @Override
  public String pharmQrCode() {
    return pharmQrCode;
  }

  @Override
  public String physicalAddress() {
    return physicalAddress;
  }

  @Override
  public String toString() {
    return "PreferredItem{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "image=" + image + ", "
        + "pharmQrCode=" + pharmQrCode + ", "
        + "physicalAddress=" + physicalAddress
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Works against any PreferredItem through its accessors. The id is a boxed Long, so it is
    // compared with equals() rather than ==; two distinct Long objects holding 7 are equal here
    // even though == on them could be false.
    if (o instanceof PreferredItem) {
      PreferredItem that = (PreferredItem) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
           && ((this.pharmQrCode == null) ? (that.pharmQrCode() == null) : this.pharmQrCode.equals(that.pharmQrCode()))
           && ((this.physicalAddress == null) ? (that.physicalAddress() == null) : this.physicalAddress.equals(that.physicalAddress()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiply-then-XOR per field with 1000003; null fields contribute 0, and the field order must
    // match that of equals() for equal items to hash alike.
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : this.image.hashCode();
    h$ *= 1000003;
    h$ ^= (pharmQrCode == null) ? 0 : this.pharmQrCode.hashCode();
    h$ *= 1000003;
    h$ ^= (physicalAddress == null) ? 0 : this.physicalAddress.hashCode();
    return h$;
  }

  @Override
  PreferredItem.PreferredItemBuilder toBuilder() {
    // The builder takes copies of the current references, so later setter calls change only the
    // builder, never this item.
    return new PreferredItemBuilder(this);
  }

  static final class PreferredItemBuilder extends PreferredItem.PreferredItemBuilder {
    private Long id;
    private String name;
    private String image;
    private String pharmQrCode;
    private String physicalAddress;
    PreferredItemBuilder() {
    }
    /**
     * Seeds every field from the source item, which is how toBuilder() starts from existing values
     * instead of nulls.
     */
    private PreferredItemBuilder(PreferredItem source) {
      this.id = source.id();
      this.name = source.name();
      this.image = source.image();
      this.pharmQrCode = source.pharmQrCode();
      this.physicalAddress = source.physicalAddress();
    }
    @Override
    public PreferredItem.PreferredItemBuilder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public PreferredItem.PreferredItemBuilder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public PreferredItem.PreferredItemBuilder setImage(String image) {
      this.image = image;
      return this;
    }
    @Override
    public PreferredItem.PreferredItemBuilder setPharmQrCode(String pharmQrCode) {
      this.pharmQrCode = pharmQrCode;
      return this;
    }
    @Override
    public PreferredItem.PreferredItemBuilder setPhysicalAddress(String physicalAddress) {
      this.physicalAddress = physicalAddress;
      return this;
    }
    @Override
    public PreferredItem build() {
      return new AutoValue_PreferredItem(
          this.id,
          this.name,
          this.image,
          this.pharmQrCode,
          this.physicalAddress);
    }
  }

}
