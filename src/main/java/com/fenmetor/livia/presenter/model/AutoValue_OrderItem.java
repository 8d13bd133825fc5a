/*
 * Holds one immutable drug order line as thirty final fields and gives it value semantics.
 * Instances are made only by OrderItemBuilder.build(), which passes the builder's thirty fields to
 * the private constructor in declaration order. toBuilder() goes the other way: it seeds a new
 * builder from an item's accessors, so a caller can change a few values and build a fresh item.
 * equals, hashCode and toString walk the same thirty fields in the same order, and none of them
 * rejects nulls. After build(), an item and its builder share only the object references passed
 * across.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.constants.FoodInstruction;
import com.fenmetor.livia.constants.OrderItemStatus;
import com.fenmetor.livia.constants.RouteOfAdministration;

import java.math.BigDecimal;

/**
 * Implements every OrderItem accessor by returning the stored field. The constructor is private,
 * so within this code the only way to get an instance is OrderItemBuilder.build() or
 * toBuilder().build().
 */
final class AutoValue_OrderItem extends OrderItem {

  /**
   * Fixes the serialization identifier at 0 instead of letting the runtime compute one from the
   * class shape, so adding or reordering fields does not by itself change it if instances are
   * serialized.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Every field is final and assigned once in the constructor, and null is accepted for all of
   * them. Any accessor can therefore return null, and unboxing a null Boolean such as removable
   * into a boolean throws NullPointerException.
   */
  private final Long drugId;
  /**
   * Compared with Float.equals, which compares bit patterns: NaN equals NaN, while 0.0f and -0.0f
   * are unequal. The same holds for drugDosage and savingPercentage.
   */
  private final Float quantity;
  /**
   * equals below uses BigDecimal.equals, which compares scale as well as value. An item priced 1.0
   * is not equal to one priced 1.00, and their hash codes also differ.
   */
  private final BigDecimal price;
  private final String drugName;
  private final String dosage;
  private final String dosageName;
  private final DrugType type;
  private final OrderItemStatus orderItemStatus;
  private final Boolean removable;
  private final Boolean quantityEditable;
  private final Long itemId;
  private final Boolean alternative;
  private final Boolean hasAlternative;
  private final Boolean active;
  private final Long alternativeToItemId;
  private final String alternativeToItemName;
  /**
   * Has a field and accessor, but the builder below offers no setter for it. It gets a value only
   * when copied from an existing item through toBuilder().
   */
  private final String packSize;
  /**
   * Stored by reference, so the item holds the same PharmacyItem object the builder held. Equality
   * and hashing of the item depend on PharmacyItem's own equals and hashCode.
   */
  private final PharmacyItem pharmaItem;
  private final Integer quantityStep;
  private final String quantityMeasuring;
  private final Float drugDosage;
  private final DrugForm drugForm;
  private final Integer drugFrequency;
  private final Integer drugDuration;
  private final String drugComment;
  private final FoodInstruction drugFoodInstruction;
  private final Boolean drugFormEditable;
  private final RouteOfAdministration routeOfAdministration;
  private final Float savingPercentage;
  private final String discount;

  /**
   * Assigns each parameter to the same-named field with no checks or conversions. The parameter
   * order must match the argument order in OrderItemBuilder.build(). Neighbours often share a type
   * (the Strings drugName, dosage and dosageName, or the run of Booleans), so a swap would compile
   * but store values in the wrong fields.
   */
  private AutoValue_OrderItem(
      Long drugId,
      Float quantity,
      BigDecimal price,
      String drugName,
      String dosage,
      String dosageName,
      DrugType type,
      OrderItemStatus orderItemStatus,
      Boolean removable,
      Boolean quantityEditable,
      Long itemId,
      Boolean alternative,
      Boolean hasAlternative,
      Boolean active,
      Long alternativeToItemId,
      String alternativeToItemName,
      String packSize,
      PharmacyItem pharmaItem,
      Integer quantityStep,
      String quantityMeasuring,
      Float drugDosage,
      DrugForm drugForm,
      Integer drugFrequency,
      Integer drugDuration,
      String drugComment,
      FoodInstruction drugFoodInstruction,
      Boolean drugFormEditable,
      RouteOfAdministration routeOfAdministration,
      Float savingPercentage,
      String discount) {
    this.drugId = drugId;
    this.quantity = quantity;
    this.price = price;
    this.drugName = drugName;
    this.dosage = dosage;
    this.dosageName = dosageName;
    this.type = type;
    this.orderItemStatus = orderItemStatus;
    this.removable = removable;
    this.quantityEditable = quantityEditable;
    this.itemId = itemId;
    this.alternative = alternative;
    this.hasAlternative = hasAlternative;
    this.active = active;
    this.alternativeToItemId = alternativeToItemId;
    this.alternativeToItemName = alternativeToItemName;
    this.packSize = packSize;
    this.pharmaItem = pharmaItem;
    this.quantityStep = quantityStep;
    this.quantityMeasuring = quantityMeasuring;
    this.drugDosage = drugDosage;
    this.drugForm = drugForm;
    this.drugFrequency = drugFrequency;
    this.drugDuration = drugDuration;
    this.drugComment = drugComment;
    this.drugFoodInstruction = drugFoodInstruction;
    this.drugFormEditable = drugFormEditable;
    this.routeOfAdministration = routeOfAdministration;
    this.savingPercentage = savingPercentage;
    this.discount = discount;
  }

  /**
   * Each accessor returns its field as is, so a null stored at build time comes back as null.
   */
  @Override
  public Long drugId() {
    return drugId;
  }

  @Override
  public Float quantity() {
    return quantity;
  }

  @Override
  public BigDecimal price() {
    return price;
  }

  @Override
  public String drugName() {
    return drugName;
  }

  @Override
  public String dosage() {
    return dosage;
  }

  @Override
  public String dosageName() {
    return dosageName;
  }

  @Override
  public DrugType type() {
    return type;
  }

  @Override
  public OrderItemStatus orderItemStatus() {
    return orderItemStatus;
  }

  @Override
  public Boolean removable() {
    return removable;
  }

  @Override
  public Boolean quantityEditable() {
    return quantityEditable;
  }

  @Override
  public Long itemId() {
    return itemId;
  }

  @Override
  public Boolean alternative() {
    return alternative;
  }

  @Override
  public Boolean hasAlternative() {
    return hasAlternative;
  }

  @Override
  public Boolean active() {
    return active;
  }

  @Override
  public Long alternativeToItemId() {
    return alternativeToItemId;
  }

  @Override
  public String alternativeToItemName() {
    return alternativeToItemName;
  }

  @Override
  public String packSize() {
    return packSize;
  }

  @Override
  public PharmacyItem pharmaItem() {
    return pharmaItem;
  }

  @Override
  public Integer quantityStep() {
    return quantityStep;
  }

  @Override
  public String quantityMeasuring() {
    return quantityMeasuring;
  }

  @Override
  public Float drugDosage() {
    return drugDosage;
  }

  @Override
  public DrugForm drugForm() {
    return drugForm;
  }

  @Override
  public Integer drugFrequency() {
    return drugFrequency;
  }

  @Override
  public Integer drugDuration() {
    return drugDuration;
  }

  @Override
  public String drugComment() {
    return drugComment;
  }

  @Override
  public FoodInstruction drugFoodInstruction() {
    return drugFoodInstruction;
  }

  @Override
  public Boolean drugFormEditable() {
    return drugFormEditable;
  }

  @Override
  public RouteOfAdministration routeOfAdministration() {
    return routeOfAdministration;
  }

  @Override
  public Float savingPercentage() {
    return savingPercentage;
  }

  @Override
  public String discount() {
    return discount;
  }

  /**
   * Lists all thirty fields in declaration order inside "OrderItem{...}". Concatenation prints
   * null fields as "null", and pharmaItem prints through its own toString. For example, an item
   * built with only drugId 5 begins "OrderItem{drugId=5, quantity=null, price=null, ...".
   */
  @Override
  public String toString() {
    return "OrderItem{"
        + "drugId=" + drugId + ", "
        + "quantity=" + quantity + ", "
        + "price=" + price + ", "
        + "drugName=" + drugName + ", "
        + "dosage=" + dosage + ", "
        + "dosageName=" + dosageName + ", "
        + "type=" + type + ", "
        + "orderItemStatus=" + orderItemStatus + ", "
        + "removable=" + removable + ", "
        + "quantityEditable=" + quantityEditable + ", "
        + "itemId=" + itemId + ", "
        + "alternative=" + alternative + ", "
        + "hasAlternative=" + hasAlternative + ", "
        + "active=" + active + ", "
        + "alternativeToItemId=" + alternativeToItemId + ", "
        + "alternativeToItemName=" + alternativeToItemName + ", "
        + "packSize=" + packSize + ", "
        + "pharmaItem=" + pharmaItem + ", "
        + "quantityStep=" + quantityStep + ", "
        + "quantityMeasuring=" + quantityMeasuring + ", "
        + "drugDosage=" + drugDosage + ", "
        + "drugForm=" + drugForm + ", "
        + "drugFrequency=" + drugFrequency + ", "
        + "drugDuration=" + drugDuration + ", "
        + "drugComment=" + drugComment + ", "
        + "drugFoodInstruction=" + drugFoodInstruction + ", "
        + "drugFormEditable=" + drugFormEditable + ", "
        + "routeOfAdministration=" + routeOfAdministration + ", "
        + "savingPercentage=" + savingPercentage + ", "
        + "discount=" + discount
        + "}";
  }

  /**
   * Returns true when the other object is any OrderItem, not only this class, whose thirty
   * accessor values match field by field. For each field, both null counts as a match; otherwise
   * the field's own equals decides.
   */
  @Override
  public boolean equals(Object o) {
    // Comparing an item with itself skips the thirty field comparisons.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false without a
    // NullPointerException.
    if (o instanceof OrderItem) {
      OrderItem that = (OrderItem) o;
      // The && chain stops at the first mismatch. The other side is read through accessors, not
      // fields, so an OrderItem stored some other way still compares on its reported values.
      return ((this.drugId == null) ? (that.drugId() == null) : this.drugId.equals(that.drugId()))
           && ((this.quantity == null) ? (that.quantity() == null) : this.quantity.equals(that.quantity()))
           && ((this.price == null) ? (that.price() == null) : this.price.equals(that.price()))
           && ((this.drugName == null) ? (that.drugName() == null) : this.drugName.equals(that.drugName()))
           && ((this.dosage == null) ? (that.dosage() == null) : this.dosage.equals(that.dosage()))
           && ((this.dosageName == null) ? (that.dosageName() == null) : this.dosageName.equals(that.dosageName()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.orderItemStatus == null) ? (that.orderItemStatus() == null) : this.orderItemStatus.equals(that.orderItemStatus()))
           && ((this.removable == null) ? (that.removable() == null) : this.removable.equals(that.removable()))
           && ((this.quantityEditable == null) ? (that.quantityEditable() == null) : this.quantityEditable.equals(that.quantityEditable()))
           && ((this.itemId == null) ? (that.itemId() == null) : this.itemId.equals(that.itemId()))
           && ((this.alternative == null) ? (that.alternative() == null) : this.alternative.equals(that.alternative()))
           && ((this.hasAlternative == null) ? (that.hasAlternative() == null) : this.hasAlternative.equals(that.hasAlternative()))
           && ((this.active == null) ? (that.active() == null) : this.active.equals(that.active()))
           && ((this.alternativeToItemId == null) ? (that.alternativeToItemId() == null) : this.alternativeToItemId.equals(that.alternativeToItemId()))
           && ((this.alternativeToItemName == null) ? (that.alternativeToItemName() == null) : this.alternativeToItemName.equals(that.alternativeToItemName()))
           && ((this.packSize == null) ? (that.packSize() == null) : this.packSize.equals(that.packSize()))
           && ((this.pharmaItem == null) ? (that.pharmaItem() == null) : this.pharmaItem.equals(that.pharmaItem()))
           && ((this.quantityStep == null) ? (that.quantityStep() == null) : this.quantityStep.equals(that.quantityStep()))
           && ((this.quantityMeasuring == null) ? (that.quantityMeasuring() == null) : this.quantityMeasuring.equals(that.quantityMeasuring()))
           && ((this.drugDosage == null) ? (that.drugDosage() == null) : this.drugDosage.equals(that.drugDosage()))
           && ((this.drugForm == null) ? (that.drugForm() == null) : this.drugForm.equals(that.drugForm()))
           && ((this.drugFrequency == null) ? (that.drugFrequency() == null) : this.drugFrequency.equals(that.drugFrequency()))
           && ((this.drugDuration == null) ? (that.drugDuration() == null) : this.drugDuration.equals(that.drugDuration()))
           && ((this.drugComment == null) ? (that.drugComment() == null) : this.drugComment.equals(that.drugComment()))
           && ((this.drugFoodInstruction == null) ? (that.drugFoodInstruction() == null) : this.drugFoodInstruction.equals(that.drugFoodInstruction()))
           && ((this.drugFormEditable == null) ? (that.drugFormEditable() == null) : this.drugFormEditable.equals(that.drugFormEditable()))
           && ((this.routeOfAdministration == null) ? (that.routeOfAdministration() == null) : this.routeOfAdministration.equals(that.routeOfAdministration()))
           && ((this.savingPercentage == null) ? (that.savingPercentage() == null) : this.savingPercentage.equals(that.savingPercentage()))
           && ((this.discount == null) ? (that.discount() == null) : this.discount.equals(that.discount()));
    }
    return false;
  }

  /**
   * Stays consistent with equals by mixing the same thirty fields in the same order, so equal
   * items always hash alike. Starting from 1, each step multiplies by 1000003 and XORs in the next
   * field's hash, with null contributing 0. int overflow wraps silently.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Worked step: with drugId 5L, Long.hashCode gives 5, so h goes 1 → 1000003 → 1000003 ^ 5 =
    // 1000006 before quantity is mixed in.
    h ^= (drugId == null) ? 0 : this.drugId.hashCode();
    h *= 1000003;
    // Float.hashCode is based on floatToIntBits, matching Float.equals. So 0.0f and -0.0f hash
    // differently, just as they compare unequal.
    h ^= (quantity == null) ? 0 : this.quantity.hashCode();
    h *= 1000003;
    h ^= (price == null) ? 0 : this.price.hashCode();
    h *= 1000003;
    h ^= (drugName == null) ? 0 : this.drugName.hashCode();
    h *= 1000003;
    h ^= (dosage == null) ? 0 : this.dosage.hashCode();
    h *= 1000003;
    h ^= (dosageName == null) ? 0 : this.dosageName.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (orderItemStatus == null) ? 0 : this.orderItemStatus.hashCode();
    h *= 1000003;
    h ^= (removable == null) ? 0 : this.removable.hashCode();
    h *= 1000003;
    h ^= (quantityEditable == null) ? 0 : this.quantityEditable.hashCode();
    h *= 1000003;
    h ^= (itemId == null) ? 0 : this.itemId.hashCode();
    h *= 1000003;
    h ^= (alternative == null) ? 0 : this.alternative.hashCode();
    h *= 1000003;
    h ^= (hasAlternative == null) ? 0 : this.hasAlternative.hashCode();
    h *= 1000003;
    h ^= (active == null) ? 0 : this.active.hashCode();
    h *= 1000003;
    h ^= (alternativeToItemId == null) ? 0 : this.alternativeToItemId.hashCode();
    h *= 1000003;
    h ^= (alternativeToItemName == null) ? 0 : this.alternativeToItemName.hashCode();
    h *= 1000003;
    h ^= (packSize == null) ? 0 : this.packSize.hashCode();
    h *= 1000003;
    h ^= (pharmaItem == null) ? 0 : this.pharmaItem.hashCode();
    h *= 1000003;
    h ^= (quantityStep == null) ? 0 : this.quantityStep.hashCode();
    h *= 1000003;
    h ^= (quantityMeasuring == null) ? 0 : this.quantityMeasuring.hashCode();
    h *= 1000003;
    h ^= (drugDosage == null) ? 0 : this.drugDosage.hashCode();
    h *= 1000003;
    h ^= (drugForm == null) ? 0 : this.drugForm.hashCode();
    h *= 1000003;
    h ^= (drugFrequency == null) ? 0 : this.drugFrequency.hashCode();
    h *= 1000003;
    h ^= (drugDuration == null) ? 0 : this.drugDuration.hashCode();
    h *= 1000003;
    h ^= (drugComment == null) ? 0 : this.drugComment.hashCode();
    h *= 1000003;
    h ^= (drugFoodInstruction == null) ? 0 : this.drugFoodInstruction.hashCode();
    h *= 1000003;
    h ^= (drugFormEditable == null) ? 0 : this.drugFormEditable.hashCode();
    h *= 1000003;
    h ^= (routeOfAdministration == null) ? 0 : this.routeOfAdministration.hashCode();
    h *= 1000003;
    h ^= (savingPercentage == null) ? 0 : this.savingPercentage.hashCode();
    h *= 1000003;
    h ^= (discount == null) ? 0 : this.discount.hashCode();
    // Each field's hash is multiplied a different number of times depending on its position.
    // Swapping two fields' values, say drugComment and discount, therefore generally changes the
    // result, and reordering these lines would change the hashes of existing items.
    return h;
  }

  /**
   * Returns a new builder pre-filled from this item. Setters on it never touch this item, and
   * building it unchanged yields an item equal to this one.
   */
  @Override
  public OrderItem.Builder toBuilder() {
    // Goes through the private copying constructor, the only path in this code that carries
    // packSize into a builder.
    return new OrderItemBuilder(this);
  }

  /**
   * Mutable holder for the thirty values; each field starts null and stays so unless set. build()
   * can be called more than once, and each call produces a new item from the current values.
   */
  static final class OrderItemBuilder extends OrderItem.Builder {
    private Long drugId;
    private Float quantity;
    private BigDecimal price;
    private String drugName;
    private String dosage;
    private String dosageName;
    private DrugType type;
    private OrderItemStatus orderItemStatus;
    private Boolean removable;
    private Boolean quantityEditable;
    private Long itemId;
    private Boolean alternative;
    private Boolean hasAlternative;
    private Boolean active;
    private Long alternativeToItemId;
    private String alternativeToItemName;
    private String packSize;
    private PharmacyItem pharmaItem;
    private Integer quantityStep;
    private String quantityMeasuring;
    private Float drugDosage;
    private DrugForm drugForm;
    private Integer drugFrequency;
    private Integer drugDuration;
    private String drugComment;
    private FoodInstruction drugFoodInstruction;
    private Boolean drugFormEditable;
    private RouteOfAdministration routeOfAdministration;
    private Float savingPercentage;
    private String discount;
    /**
     * Package-private constructor for fresh builders. Calling build() right away yields an item
     * whose thirty fields are all null.
     */
    OrderItemBuilder() {
    }
    /**
     * Reads each value through the source's accessors rather than its fields, so any OrderItem can
     * seed a builder. It also copies packSize, which has no setter here.
     */
    private OrderItemBuilder(OrderItem source) {
      this.drugId = source.drugId();
      this.quantity = source.quantity();
      this.price = source.price();
      this.drugName = source.drugName();
      this.dosage = source.dosage();
      this.dosageName = source.dosageName();
      this.type = source.type();
      this.orderItemStatus = source.orderItemStatus();
      this.removable = source.removable();
      this.quantityEditable = source.quantityEditable();
      this.itemId = source.itemId();
      this.alternative = source.alternative();
      this.hasAlternative = source.hasAlternative();
      this.active = source.active();
      this.alternativeToItemId = source.alternativeToItemId();
      this.alternativeToItemName = source.alternativeToItemName();
      this.packSize = source.packSize();
      this.pharmaItem = source.pharmaItem();
      this.quantityStep = source.quantityStep();
      this.quantityMeasuring = source.quantityMeasuring();
      this.drugDosage = source.drugDosage();
      this.drugForm = source.drugForm();
      this.drugFrequency = source.drugFrequency();
      this.drugDuration = source.drugDuration();
      this.drugComment = source.drugComment();
      this.drugFoodInstruction = source.drugFoodInstruction();
      this.drugFormEditable = source.drugFormEditable();
      this.routeOfAdministration = source.routeOfAdministration();
      this.savingPercentage = source.savingPercentage();
      this.discount = source.discount();
    }
    /**
     * Each setter stores its argument without validation, null included, and returns this so calls
     * can be chained, as in builder.setDrugId(5L).setQuantity(2f).build(). A second call to the
     * same setter overwrites the first value.
     */
    @Override
    public OrderItem.Builder setDrugId(Long drugId) {
      this.drugId = drugId;
      return this;
    }
    @Override
    public OrderItem.Builder setQuantity(Float quantity) {
      this.quantity = quantity;
      return this;
    }
    @Override
    public OrderItem.Builder setPrice(BigDecimal price) {
      this.price = price;
      return this;
    }
    @Override
    public OrderItem.Builder setDrugName(String drugName) {
      this.drugName = drugName;
      return this;
    }
    @Override
    public OrderItem.Builder setDosage(String dosage) {
      this.dosage = dosage;
      return this;
    }
    @Override
    public OrderItem.Builder setDosageName(String dosageName) {
      this.dosageName = dosageName;
      return this;
    }
    @Override
    public OrderItem.Builder setType(DrugType type) {
      this.type = type;
      return this;
    }
    @Override
    public OrderItem.Builder setOrderItemStatus(OrderItemStatus orderItemStatus) {
      this.orderItemStatus = orderItemStatus;
      return this;
    }
    @Override
    public OrderItem.Builder setRemovable(Boolean removable) {
      this.removable = removable;
      return this;
    }
    @Override
    public OrderItem.Builder setQuantityEditable(Boolean quantityEditable) {
      this.quantityEditable = quantityEditable;
      return this;
    }
    @Override
    public OrderItem.Builder setItemId(Long itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public OrderItem.Builder setAlternative(Boolean alternative) {
      this.alternative = alternative;
      return this;
    }
    @Override
    public OrderItem.Builder setHasAlternative(Boolean hasAlternative) {
      this.hasAlternative = hasAlternative;
      return this;
    }
    @Override
    public OrderItem.Builder setActive(Boolean active) {
      this.active = active;
      return this;
    }
    @Override
    public OrderItem.Builder setAlternativeToItemId(Long alternativeToItemId) {
      this.alternativeToItemId = alternativeToItemId;
      return this;
    }
    @Override
    public OrderItem.Builder setAlternativeToItemName(String alternativeToItemName) {
      this.alternativeToItemName = alternativeToItemName;
      return this;
    }
    /**
     * No packSize setter sits between setAlternativeToItemName and this one. A builder made by the
     * no-arg constructor therefore always builds items with a null packSize.
     */
    @Override
    public OrderItem.Builder setPharmaItem(PharmacyItem pharmaItem) {
      this.pharmaItem = pharmaItem;
      return this;
    }
    @Override
    public OrderItem.Builder setQuantityStep(Integer quantityStep) {
      this.quantityStep = quantityStep;
      return this;
    }
    @Override
    public OrderItem.Builder setQuantityMeasuring(String quantityMeasuring) {
      this.quantityMeasuring = quantityMeasuring;
      return this;
    }
    @Override
    public OrderItem.Builder setDrugDosage(Float drugDosage) {
      this.drugDosage = drugDosage;
      return this;
    }
    @Override
    public OrderItem.Builder setDrugForm(DrugForm drugForm) {
      this.drugForm = drugForm;
      return this;
    }
    @Override
    public OrderItem.Builder setDrugFrequency(Integer drugFrequency) {
      this.drugFrequency = drugFrequency;
      return this;
    }
    @Override
    public OrderItem.Builder setDrugDuration(Integer drugDuration) {
      this.drugDuration = drugDuration;
      return this;
    }
    @Override
    public OrderItem.Builder setDrugComment(String drugComment) {
      this.drugComment = drugComment;
      return this;
    }
    @Override
    public OrderItem.Builder setDrugFoodInstruction(FoodInstruction drugFoodInstruction) {
      this.drugFoodInstruction = drugFoodInstruction;
      return this;
    }
    @Override
    public OrderItem.Builder setDrugFormEditable(Boolean drugFormEditable) {
      this.drugFormEditable = drugFormEditable;
      return this;
    }
    @Override
    public OrderItem.Builder setRouteOfAdministration(RouteOfAdministration routeOfAdministration) {
      this.routeOfAdministration = routeOfAdministration;
      return this;
    }
    @Override
    public OrderItem.Builder setSavingPercentage(Float savingPercentage) {
      this.savingPercentage = savingPercentage;
      return this;
    }
    /**
     * Last setter. Like the others, it affects only items built after the call, not ones already
     * returned by build().
     */
    @Override
    public OrderItem.Builder setDiscount(String discount) {
      this.discount = discount;
      return this;
    }
    /**
     * Captures the builder's current values in a new item whose fields are final. Later setter
     * calls on this builder change only items built afterwards.
     */
    @Override
    public OrderItem build() {
      // Arguments follow the constructor's parameter order exactly, and the compiler catches only
      // type mismatches. Adding a field means updating the field lists, the constructor, this
      // call, the copying constructor, equals, hashCode and toString together.
      return new AutoValue_OrderItem(
          this.drugId,
          this.quantity,
          this.price,
          this.drugName,
          this.dosage,
          this.dosageName,
          this.type,
          this.orderItemStatus,
          this.removable,
          this.quantityEditable,
          this.itemId,
          this.alternative,
          this.hasAlternative,
          this.active,
          this.alternativeToItemId,
          this.alternativeToItemName,
          this.packSize,
          this.pharmaItem,
          this.quantityStep,
          this.quantityMeasuring,
          this.drugDosage,
          this.drugForm,
          this.drugFrequency,
          this.drugDuration,
          this.drugComment,
          this.drugFoodInstruction,
          this.drugFormEditable,
          this.routeOfAdministration,
          this.savingPercentage,
          this.discount);
    }
  }

}
