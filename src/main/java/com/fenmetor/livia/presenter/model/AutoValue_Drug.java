/*
 * Holds one drug record as a value object: a final subclass of Drug whose final fields are set
 * once by a private constructor and read back through accessor overrides. Instances come from the
 * nested Builder, which starts either empty or copied from any existing Drug through toBuilder().
 * The builder's build() passes every builder field, by position, to the constructor. equals,
 * hashCode and toString all walk the same field list in declaration order, so two instances of
 * this class with equal field values compare equal and hash alike. No field is checked for null,
 * and list arguments are stored as the same objects that were passed in, not copied.
 */
package com.fenmetor.livia.presenter.model;

import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.constants.FoodInstruction;

import java.util.List;

final class AutoValue_Drug extends Drug {

  /**
   * Java serialization uses this fixed id instead of one computed from the class shape, so
   * recompiling the class with the same fields does not by itself change the id it reports.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Every field is final and may hold null, because neither the constructor nor the builder
   * rejects missing values; any code reading these through the accessors has to handle null for
   * each one.
   */
  private final Long id;

  private final String brandName;

  private final String name;

  /**
   * The dosage is held as text here, separately from the Float drugDosage further down; the class
   * keeps the two independent and never converts or cross-checks them.
   */
  private final String dosage;

  private final String dosageUnits;

  private final String manufacturerCompany;

  private final String description;

  /**
   * orderFrequency is text, while drugFrequency is an Integer; nothing in this class links the
   * two, so they can disagree without any error.
   */
  private final String orderFrequency;

  private final String sideEffects;

  private final String pregnancyCategory;

  private final String contraindications;

  private final String localAgent;

  private final String image;

  /**
   * Boxed Float, so equals goes through Float.equals, which compares bit patterns: two NaN
   * quantities count as equal, while 0.0f and -0.0f count as different.
   */
  private final Float quantity;

  private final String comment;

  private final Integer quantityStep;

  private final String quantityMeasuring;

  /**
   * Enum values compare by identity, and an enum's hashCode is its identity hash, so the hashCode
   * of a Drug with a non-null type can change from one JVM run to the next and is unfit for
   * storing.
   */
  private final DrugType type;

  /**
   * Prices are kept as text, so equality is textual: a price of 10 in one Drug and 10.0 in another
   * make the two values unequal even though they read as the same amount.
   */
  private final String price;

  private final String oldPrice;

  private final Float drugDosage;

  private final DrugForm drugForm;

  private final Integer drugFrequency;

  private final Integer drugDuration;

  private final FoodInstruction drugFoodInstruction;

  /**
   * Three-state flag: null, false and true are all distinct for equals, and in hashCode null adds
   * 0 while Boolean.FALSE adds 1237 and Boolean.TRUE adds 1231.
   */
  private final Boolean drugFormEditable;

  /**
   * Held as a plain Integer rather than an enum, so any int value, or null, is accepted and stored
   * unchanged.
   */
  private final Integer routeOfAdministration;

  private final String packSize;

  private final String pamphletImage;

  /**
   * The three list fields are stored as passed in. The instance shares each list with the builder
   * and with whoever supplied it, so a later change to that list changes what the accessor returns
   * and what equals and hashCode compute.
   */
  private final List<DrugOfferDto> substitutes;

  private final List<DrugOffer> sponsorList;

  private final List<BannerList> bannerList;

  private final String seriousUserAlternative;

  private final String specialInformation;

  private final String monitorClosely;

  private final String contraindicated;

  private final String pharmCategory;

  private final String primaryUses;

  /**
   * Private, so within this file only Builder.build() creates instances. Arguments are positional
   * and many of them are Strings, so this parameter order must match the argument order in build()
   * exactly. Swapping two String arguments would still compile and would silently move values
   * between fields.
   */
  private AutoValue_Drug(
      Long id,
      String brandName,
      String name,
      String dosage,
      String dosageUnits,
      String manufacturerCompany,
      String description,
      String orderFrequency,
      String sideEffects,
      String pregnancyCategory,
      String contraindications,
      String localAgent,
      String image,
      Float quantity,
      String comment,
      Integer quantityStep,
      String quantityMeasuring,
      DrugType type,
      String price,
      String oldPrice,
      Float drugDosage,
      DrugForm drugForm,
      Integer drugFrequency,
      Integer drugDuration,
      FoodInstruction drugFoodInstruction,
      Boolean drugFormEditable,
      Integer routeOfAdministration,
      String packSize,
      String pamphletImage,
      List<DrugOfferDto> substitutes,
      List<DrugOffer> sponsorList,
      List<BannerList> bannerList,
      String seriousUserAlternative,
      String specialInformation,
      String monitorClosely,
      String contraindicated,
      String pharmCategory,
      String primaryUses) {
    // Plain assignments with no validation or defensive copies; a null argument simply becomes a
    // null field.
    this.id = id;
    this.brandName = brandName;
    this.name = name;
    this.dosage = dosage;
    this.dosageUnits = dosageUnits;
    this.manufacturerCompany = manufacturerCompany;
    this.description = description;
    this.orderFrequency = orderFrequency;
    this.sideEffects = sideEffects;
    this.pregnancyCategory = pregnancyCategory;
    this.contraindications = contraindications;
    this.localAgent = localAgent;
    this.image = image;
    this.quantity = quantity;
    this.comment = comment;
    this.quantityStep = quantityStep;
    this.quantityMeasuring = quantityMeasuring;
    this.type = type;
    this.price = price;
    this.oldPrice = oldPrice;
    this.drugDosage = drugDosage;
    this.drugForm = drugForm;
    this.drugFrequency = drugFrequency;
    this.drugDuration = drugDuration;
    this.drugFoodInstruction = drugFoodInstruction;
    this.drugFormEditable = drugFormEditable;
    this.routeOfAdministration = routeOfAdministration;
    this.packSize = packSize;
    this.pamphletImage = pamphletImage;
    this.substitutes = substitutes;
    this.sponsorList = sponsorList;
    this.bannerList = bannerList;
    this.seriousUserAlternative = seriousUserAlternative;
    this.specialInformation = specialInformation;
    this.monitorClosely = monitorClosely;
    this.contraindicated = contraindicated;
    this.pharmCategory = pharmCategory;
    this.primaryUses = primaryUses;
  }

  /**
   * Each accessor returns its field unchanged, null included. equals on another instance reads
   * through these methods, so they define what a Drug is compared by.
   */
  @Override
  public Long id() {
    return id;
  }

  @Override
  public String brandName() {
    return brandName;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String dosage() {
    return dosage;
  }

  @Override
  public String dosageUnits() {
    return dosageUnits;
  }

  @Override
  public String manufacturerCompany() {
    return manufacturerCompany;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String orderFrequency() {
    return orderFrequency;
  }

  @Override
  public String sideEffects() {
    return sideEffects;
  }

  @Override
  public String pregnancyCategory() {
    return pregnancyCategory;
  }

  @Override
  public String contraindications() {
    return contraindications;
  }

  @Override
  public String localAgent() {
    return localAgent;
  }

  @Override
  public String image() {
    return image;
  }

  @Override
  public Float quantity() {
    return quantity;
  }

  @Override
  public String comment() {
    return comment;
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
  public DrugType type() {
    return type;
  }

  @Override
  public String price() {
    return price;
  }

  @Override
  public String oldPrice() {
    return oldPrice;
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
  public FoodInstruction drugFoodInstruction() {
    return drugFoodInstruction;
  }

  @Override
  public Boolean drugFormEditable() {
    return drugFormEditable;
  }

  @Override
  public Integer routeOfAdministration() {
    return routeOfAdministration;
  }

  @Override
  public String packSize() {
    return packSize;
  }

  @Override
  public String pamphletImage() {
    return pamphletImage;
  }

  /**
   * Returns the same list object the builder received, so a caller holding it can see changes made
   * elsewhere and can make changes that every holder then sees.
   */
  @Override
  public List<DrugOfferDto> substitutes() {
    return substitutes;
  }

  @Override
  public List<DrugOffer> sponsorList() {
    return sponsorList;
  }

  @Override
  public List<BannerList> bannerList() {
    return bannerList;
  }

  @Override
  public String seriousUserAlternative() {
    return seriousUserAlternative;
  }

  @Override
  public String specialInformation() {
    return specialInformation;
  }

  @Override
  public String monitorClosely() {
    return monitorClosely;
  }

  @Override
  public String contraindicated() {
    return contraindicated;
  }

  @Override
  public String pharmCategory() {
    return pharmCategory;
  }

  @Override
  public String primaryUses() {
    return primaryUses;
  }

  /**
   * Lists every field as name=value in declaration order, separated by commas. Null fields print
   * as the text null, and lists print through their own toString, so long substitute, sponsor or
   * banner lists make the output long. For example, a Drug with only id 7 set prints as Drug{id=7,
   * brandName=null, name=null, and so on through primaryUses=null}.
   */
  @Override
  public String toString() {
    return "Drug{"
        + "id=" + id + ", "
        + "brandName=" + brandName + ", "
        + "name=" + name + ", "
        + "dosage=" + dosage + ", "
        + "dosageUnits=" + dosageUnits + ", "
        + "manufacturerCompany=" + manufacturerCompany + ", "
        + "description=" + description + ", "
        + "orderFrequency=" + orderFrequency + ", "
        + "sideEffects=" + sideEffects + ", "
        + "pregnancyCategory=" + pregnancyCategory + ", "
        + "contraindications=" + contraindications + ", "
        + "localAgent=" + localAgent + ", "
        + "image=" + image + ", "
        + "quantity=" + quantity + ", "
        + "comment=" + comment + ", "
        + "quantityStep=" + quantityStep + ", "
        + "quantityMeasuring=" + quantityMeasuring + ", "
        + "type=" + type + ", "
        + "price=" + price + ", "
        + "oldPrice=" + oldPrice + ", "
        + "drugDosage=" + drugDosage + ", "
        + "drugForm=" + drugForm + ", "
        + "drugFrequency=" + drugFrequency + ", "
        + "drugDuration=" + drugDuration + ", "
        + "drugFoodInstruction=" + drugFoodInstruction + ", "
        + "drugFormEditable=" + drugFormEditable + ", "
        + "routeOfAdministration=" + routeOfAdministration + ", "
        + "packSize=" + packSize + ", "
        + "pamphletImage=" + pamphletImage + ", "
        + "substitutes=" + substitutes + ", "
        + "sponsorList=" + sponsorList + ", "
        + "bannerList=" + bannerList + ", "
        + "seriousUserAlternative=" + seriousUserAlternative + ", "
        + "specialInformation=" + specialInformation + ", "
        + "monitorClosely=" + monitorClosely + ", "
        + "contraindicated=" + contraindicated + ", "
        + "pharmCategory=" + pharmCategory + ", "
        + "primaryUses=" + primaryUses
        + "}";
  }

  /**
   * Accepts any Drug, not only this class, and compares field by field through the other object's
   * accessors, in the same order that hashCode uses. Each pair is null-safe: null matches only
   * null, and otherwise the field's own equals decides. The && chain stops at the first mismatch,
   * so comparing two values that differ early costs less than comparing two that are equal.
   */
  @Override
  public boolean equals(Object o) {
    // The same reference is equal to itself without walking any field.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) skips this branch and returns false.
    if (o instanceof Drug) {
      Drug that = (Drug) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.brandName == null) ? (that.brandName() == null) : this.brandName.equals(that.brandName()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.dosage == null) ? (that.dosage() == null) : this.dosage.equals(that.dosage()))
           && ((this.dosageUnits == null) ? (that.dosageUnits() == null) : this.dosageUnits.equals(that.dosageUnits()))
           && ((this.manufacturerCompany == null) ? (that.manufacturerCompany() == null) : this.manufacturerCompany.equals(that.manufacturerCompany()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && ((this.orderFrequency == null) ? (that.orderFrequency() == null) : this.orderFrequency.equals(that.orderFrequency()))
           && ((this.sideEffects == null) ? (that.sideEffects() == null) : this.sideEffects.equals(that.sideEffects()))
           && ((this.pregnancyCategory == null) ? (that.pregnancyCategory() == null) : this.pregnancyCategory.equals(that.pregnancyCategory()))
           && ((this.contraindications == null) ? (that.contraindications() == null) : this.contraindications.equals(that.contraindications()))
           && ((this.localAgent == null) ? (that.localAgent() == null) : this.localAgent.equals(that.localAgent()))
           && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
           && ((this.quantity == null) ? (that.quantity() == null) : this.quantity.equals(that.quantity()))
           && ((this.comment == null) ? (that.comment() == null) : this.comment.equals(that.comment()))
           && ((this.quantityStep == null) ? (that.quantityStep() == null) : this.quantityStep.equals(that.quantityStep()))
           && ((this.quantityMeasuring == null) ? (that.quantityMeasuring() == null) : this.quantityMeasuring.equals(that.quantityMeasuring()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.price == null) ? (that.price() == null) : this.price.equals(that.price()))
           && ((this.oldPrice == null) ? (that.oldPrice() == null) : this.oldPrice.equals(that.oldPrice()))
           && ((this.drugDosage == null) ? (that.drugDosage() == null) : this.drugDosage.equals(that.drugDosage()))
           && ((this.drugForm == null) ? (that.drugForm() == null) : this.drugForm.equals(that.drugForm()))
           && ((this.drugFrequency == null) ? (that.drugFrequency() == null) : this.drugFrequency.equals(that.drugFrequency()))
           && ((this.drugDuration == null) ? (that.drugDuration() == null) : this.drugDuration.equals(that.drugDuration()))
           && ((this.drugFoodInstruction == null) ? (that.drugFoodInstruction() == null) : this.drugFoodInstruction.equals(that.drugFoodInstruction()))
           && ((this.drugFormEditable == null) ? (that.drugFormEditable() == null) : this.drugFormEditable.equals(that.drugFormEditable()))
           && ((this.routeOfAdministration == null) ? (that.routeOfAdministration() == null) : this.routeOfAdministration.equals(that.routeOfAdministration()))
           && ((this.packSize == null) ? (that.packSize() == null) : this.packSize.equals(that.packSize()))
           && ((this.pamphletImage == null) ? (that.pamphletImage() == null) : this.pamphletImage.equals(that.pamphletImage()))
           && ((this.substitutes == null) ? (that.substitutes() == null) : this.substitutes.equals(that.substitutes()))
           && ((this.sponsorList == null) ? (that.sponsorList() == null) : this.sponsorList.equals(that.sponsorList()))
           && ((this.bannerList == null) ? (that.bannerList() == null) : this.bannerList.equals(that.bannerList()))
           && ((this.seriousUserAlternative == null) ? (that.seriousUserAlternative() == null) : this.seriousUserAlternative.equals(that.seriousUserAlternative()))
           && ((this.specialInformation == null) ? (that.specialInformation() == null) : this.specialInformation.equals(that.specialInformation()))
           && ((this.monitorClosely == null) ? (that.monitorClosely() == null) : this.monitorClosely.equals(that.monitorClosely()))
           && ((this.contraindicated == null) ? (that.contraindicated() == null) : this.contraindicated.equals(that.contraindicated()))
           && ((this.pharmCategory == null) ? (that.pharmCategory() == null) : this.pharmCategory.equals(that.pharmCategory()))
           && ((this.primaryUses == null) ? (that.primaryUses() == null) : this.primaryUses.equals(that.primaryUses()));
    }
    // Any object that is not a Drug, null included, is never equal.
    return false;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
   * that field's hash, with null counting as 0. Overflow wraps in int arithmetic, so large
   * intermediate products are normal. Example with only id = 5L set: 1 * 1000003 = 1000003, then
   * 1000003 ^ Long.hashCode(5) = 1000003 ^ 5 = 1000006, and the remaining 37 steps each multiply
   * and XOR in a field hash or zero. Because the multiply happens before each field, order
   * matters: swapping the values of two String fields generally changes the result.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (brandName == null) ? 0 : this.brandName.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (dosage == null) ? 0 : this.dosage.hashCode();
    h *= 1000003;
    h ^= (dosageUnits == null) ? 0 : this.dosageUnits.hashCode();
    h *= 1000003;
    h ^= (manufacturerCompany == null) ? 0 : this.manufacturerCompany.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (orderFrequency == null) ? 0 : this.orderFrequency.hashCode();
    h *= 1000003;
    h ^= (sideEffects == null) ? 0 : this.sideEffects.hashCode();
    h *= 1000003;
    h ^= (pregnancyCategory == null) ? 0 : this.pregnancyCategory.hashCode();
    h *= 1000003;
    h ^= (contraindications == null) ? 0 : this.contraindications.hashCode();
    h *= 1000003;
    h ^= (localAgent == null) ? 0 : this.localAgent.hashCode();
    h *= 1000003;
    h ^= (image == null) ? 0 : this.image.hashCode();
    h *= 1000003;
    h ^= (quantity == null) ? 0 : this.quantity.hashCode();
    h *= 1000003;
    h ^= (comment == null) ? 0 : this.comment.hashCode();
    h *= 1000003;
    h ^= (quantityStep == null) ? 0 : this.quantityStep.hashCode();
    h *= 1000003;
    h ^= (quantityMeasuring == null) ? 0 : this.quantityMeasuring.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (price == null) ? 0 : this.price.hashCode();
    h *= 1000003;
    h ^= (oldPrice == null) ? 0 : this.oldPrice.hashCode();
    h *= 1000003;
    h ^= (drugDosage == null) ? 0 : this.drugDosage.hashCode();
    h *= 1000003;
    h ^= (drugForm == null) ? 0 : this.drugForm.hashCode();
    h *= 1000003;
    h ^= (drugFrequency == null) ? 0 : this.drugFrequency.hashCode();
    h *= 1000003;
    h ^= (drugDuration == null) ? 0 : this.drugDuration.hashCode();
    h *= 1000003;
    h ^= (drugFoodInstruction == null) ? 0 : this.drugFoodInstruction.hashCode();
    h *= 1000003;
    h ^= (drugFormEditable == null) ? 0 : this.drugFormEditable.hashCode();
    h *= 1000003;
    h ^= (routeOfAdministration == null) ? 0 : this.routeOfAdministration.hashCode();
    h *= 1000003;
    h ^= (packSize == null) ? 0 : this.packSize.hashCode();
    h *= 1000003;
    h ^= (pamphletImage == null) ? 0 : this.pamphletImage.hashCode();
    h *= 1000003;
    // A list's hash depends on every element's hashCode, so each hashCode call walks all
    // substitutes, sponsors and banners; nothing is cached between calls.
    h ^= (substitutes == null) ? 0 : this.substitutes.hashCode();
    h *= 1000003;
    h ^= (sponsorList == null) ? 0 : this.sponsorList.hashCode();
    h *= 1000003;
    h ^= (bannerList == null) ? 0 : this.bannerList.hashCode();
    h *= 1000003;
    h ^= (seriousUserAlternative == null) ? 0 : this.seriousUserAlternative.hashCode();
    h *= 1000003;
    h ^= (specialInformation == null) ? 0 : this.specialInformation.hashCode();
    h *= 1000003;
    h ^= (monitorClosely == null) ? 0 : this.monitorClosely.hashCode();
    h *= 1000003;
    h ^= (contraindicated == null) ? 0 : this.contraindicated.hashCode();
    h *= 1000003;
    h ^= (pharmCategory == null) ? 0 : this.pharmCategory.hashCode();
    h *= 1000003;
    h ^= (primaryUses == null) ? 0 : this.primaryUses.hashCode();
    return h;
  }

  /**
   * Returns a new builder pre-filled from this instance. Setting fields on it does not alter this
   * object, but the three list fields still point at the same lists this instance holds.
   */
  @Override
  public Drug.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable and unsynchronized holder for the same fields as the outer class. Each setter returns
   * the builder for chaining, and setters may be called in any order and any number of times, with
   * the last call winning. build() performs no checks, so an untouched builder yields a Drug whose
   * accessors all return null.
   */
  static final class Builder extends Drug.Builder {
    private Long id;
    private String brandName;
    private String name;
    private String dosage;
    private String dosageUnits;
    private String manufacturerCompany;
    private String description;
    private String orderFrequency;
    private String sideEffects;
    private String pregnancyCategory;
    private String contraindications;
    private String localAgent;
    private String image;
    private Float quantity;
    private String comment;
    private Integer quantityStep;
    private String quantityMeasuring;
    private DrugType type;
    private String price;
    private String oldPrice;
    private Float drugDosage;
    private DrugForm drugForm;
    private Integer drugFrequency;
    private Integer drugDuration;
    private FoodInstruction drugFoodInstruction;
    private Boolean drugFormEditable;
    private Integer routeOfAdministration;
    private String packSize;
    private String pamphletImage;
    private List<DrugOfferDto> substitutes;
    private List<DrugOffer> sponsorList;
    private List<BannerList> bannerList;
    private String seriousUserAlternative;
    private String specialInformation;
    private String monitorClosely;
    private String contraindicated;
    private String pharmCategory;
    private String primaryUses;
    /**
     * Package-private empty builder; every field starts as null until a setter assigns it.
     */
    Builder() {
    }
    /**
     * Copies through the source's accessors, so it works for any Drug implementation, not only
     * this class. Lists are carried over as references, not copied.
     */
    private Builder(Drug source) {
      this.id = source.id();
      this.brandName = source.brandName();
      this.name = source.name();
      this.dosage = source.dosage();
      this.dosageUnits = source.dosageUnits();
      this.manufacturerCompany = source.manufacturerCompany();
      this.description = source.description();
      this.orderFrequency = source.orderFrequency();
      this.sideEffects = source.sideEffects();
      this.pregnancyCategory = source.pregnancyCategory();
      this.contraindications = source.contraindications();
      this.localAgent = source.localAgent();
      this.image = source.image();
      this.quantity = source.quantity();
      this.comment = source.comment();
      this.quantityStep = source.quantityStep();
      this.quantityMeasuring = source.quantityMeasuring();
      this.type = source.type();
      this.price = source.price();
      this.oldPrice = source.oldPrice();
      this.drugDosage = source.drugDosage();
      this.drugForm = source.drugForm();
      this.drugFrequency = source.drugFrequency();
      this.drugDuration = source.drugDuration();
      this.drugFoodInstruction = source.drugFoodInstruction();
      this.drugFormEditable = source.drugFormEditable();
      this.routeOfAdministration = source.routeOfAdministration();
      this.packSize = source.packSize();
      this.pamphletImage = source.pamphletImage();
      this.substitutes = source.substitutes();
      this.sponsorList = source.sponsorList();
      this.bannerList = source.bannerList();
      this.seriousUserAlternative = source.seriousUserAlternative();
      this.specialInformation = source.specialInformation();
      this.monitorClosely = source.monitorClosely();
      this.contraindicated = source.contraindicated();
      this.pharmCategory = source.pharmCategory();
      this.primaryUses = source.primaryUses();
    }
    /**
     * Each setter stores the value as given, null included, so passing null clears a field that
     * toBuilder had filled.
     */
    @Override
    public Drug.Builder setId(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public Drug.Builder setBrandName(String brandName) {
      this.brandName = brandName;
      return this;
    }
    @Override
    public Drug.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Drug.Builder setDosage(String dosage) {
      this.dosage = dosage;
      return this;
    }
    @Override
    public Drug.Builder setDosageUnits(String dosageUnits) {
      this.dosageUnits = dosageUnits;
      return this;
    }
    @Override
    public Drug.Builder setManufacturerCompany(String manufacturerCompany) {
      this.manufacturerCompany = manufacturerCompany;
      return this;
    }
    @Override
    public Drug.Builder setDescription(String description) {
      this.description = description;
      return this;
    }
    @Override
    public Drug.Builder setOrderFrequency(String orderFrequency) {
      this.orderFrequency = orderFrequency;
      return this;
    }
    @Override
    public Drug.Builder setSideEffects(String sideEffects) {
      this.sideEffects = sideEffects;
      return this;
    }
    @Override
    public Drug.Builder setPregnancyCategory(String pregnancyCategory) {
      this.pregnancyCategory = pregnancyCategory;
      return this;
    }
    @Override
    public Drug.Builder setContraindications(String contraindications) {
      this.contraindications = contraindications;
      return this;
    }
    @Override
    public Drug.Builder setLocalAgent(String localAgent) {
      this.localAgent = localAgent;
      return this;
    }
    @Override
    public Drug.Builder setImage(String image) {
      this.image = image;
      return this;
    }
    /**
     * Accepts any Float, including NaN or a negative number; the builder applies no range rule to
     * quantities.
     */
    @Override
    public Drug.Builder setQuantity(Float quantity) {
      this.quantity = quantity;
      return this;
    }
    @Override
    public Drug.Builder setComment(String comment) {
      this.comment = comment;
      return this;
    }
    @Override
    public Drug.Builder setQuantityStep(Integer quantityStep) {
      this.quantityStep = quantityStep;
      return this;
    }
    @Override
    public Drug.Builder setQuantityMeasuring(String quantityMeasuring) {
      this.quantityMeasuring = quantityMeasuring;
      return this;
    }
    /**
     * Setting null here leaves type null in the built Drug, and equals then matches it only
     * against another Drug whose type() also returns null.
     */
    @Override
    public Drug.Builder setType(DrugType type) {
      this.type = type;
      return this;
    }
    @Override
    public Drug.Builder setPrice(String price) {
      this.price = price;
      return this;
    }
    @Override
    public Drug.Builder setOldPrice(String oldPrice) {
      this.oldPrice = oldPrice;
      return this;
    }
    @Override
    public Drug.Builder setDrugDosage(Float drugDosage) {
      this.drugDosage = drugDosage;
      return this;
    }
    @Override
    public Drug.Builder setDrugForm(DrugForm drugForm) {
      this.drugForm = drugForm;
      return this;
    }
    @Override
    public Drug.Builder setDrugFrequency(Integer drugFrequency) {
      this.drugFrequency = drugFrequency;
      return this;
    }
    @Override
    public Drug.Builder setDrugDuration(Integer drugDuration) {
      this.drugDuration = drugDuration;
      return this;
    }
    @Override
    public Drug.Builder setDrugFoodInstruction(FoodInstruction drugFoodInstruction) {
      this.drugFoodInstruction = drugFoodInstruction;
      return this;
    }
    @Override
    public Drug.Builder setDrugFormEditable(Boolean drugFormEditable) {
      this.drugFormEditable = drugFormEditable;
      return this;
    }
    @Override
    public Drug.Builder setRouteOfAdministration(Integer routeOfAdministration) {
      this.routeOfAdministration = routeOfAdministration;
      return this;
    }
    @Override
    public Drug.Builder setPackSize(String packSize) {
      this.packSize = packSize;
      return this;
    }
    @Override
    public Drug.Builder setPamphletImage(String pamphletImage) {
      this.pamphletImage = pamphletImage;
      return this;
    }
    /**
     * Keeps the caller's list object; any later change to that list shows up in every Drug built
     * from this builder, including ones built before the change.
     */
    @Override
    public Drug.Builder setSubstitutes(List<DrugOfferDto> substitutes) {
      this.substitutes = substitutes;
      return this;
    }
    @Override
    public Drug.Builder setSponsorList(List<DrugOffer> sponsorList) {
      this.sponsorList = sponsorList;
      return this;
    }
    @Override
    public Drug.Builder setBannerList(List<BannerList> bannerList) {
      this.bannerList = bannerList;
      return this;
    }
    @Override
    public Drug.Builder setSeriousUserAlternative(String seriousUserAlternative) {
      this.seriousUserAlternative = seriousUserAlternative;
      return this;
    }
    @Override
    public Drug.Builder setSpecialInformation(String specialInformation) {
      this.specialInformation = specialInformation;
      return this;
    }
    @Override
    public Drug.Builder setMonitorClosely(String monitorClosely) {
      this.monitorClosely = monitorClosely;
      return this;
    }
    @Override
    public Drug.Builder setContraindicated(String contraindicated) {
      this.contraindicated = contraindicated;
      return this;
    }
    @Override
    public Drug.Builder setPharmCategory(String pharmCategory) {
      this.pharmCategory = pharmCategory;
      return this;
    }
    @Override
    public Drug.Builder setPrimaryUses(String primaryUses) {
      this.primaryUses = primaryUses;
      return this;
    }
    /**
     * Each call creates a new instance from the builder's current values, so the builder can be
     * reused: changing a field and calling build() again leaves earlier results untouched, except
     * through the lists they share. The arguments follow the constructor's parameter order
     * exactly.
     */
    @Override
    public Drug build() {
      return new AutoValue_Drug(
          this.id,
          this.brandName,
          this.name,
          this.dosage,
          this.dosageUnits,
          this.manufacturerCompany,
          this.description,
          this.orderFrequency,
          this.sideEffects,
          this.pregnancyCategory,
          this.contraindications,
          this.localAgent,
          this.image,
          this.quantity,
          this.comment,
          this.quantityStep,
          this.quantityMeasuring,
          this.type,
          this.price,
          this.oldPrice,
          this.drugDosage,
          this.drugForm,
          this.drugFrequency,
          this.drugDuration,
          this.drugFoodInstruction,
          this.drugFormEditable,
          this.routeOfAdministration,
          this.packSize,
          this.pamphletImage,
          this.substitutes,
          this.sponsorList,
          this.bannerList,
          this.seriousUserAlternative,
          this.specialInformation,
          this.monitorClosely,
          this.contraindicated,
          this.pharmCategory,
          this.primaryUses);
    }
  }

}
