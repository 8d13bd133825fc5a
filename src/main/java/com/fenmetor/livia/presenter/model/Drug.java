/*
 * Immutable drug record implemented by AutoValue, covering catalogue details, prices, offers and
 * prescription settings such as dosage, form, frequency, duration and food instruction. Instances
 * come from the builder, or from an order item or a search result through the two static
 * factories. The with* methods return copies with the quantity or its measuring text changed.
 * getDrugUsage turns the prescription fields into a localized sentence using string resources and
 * the private dayLabel helper.
 */
package com.fenmetor.livia.presenter.model;

import android.content.Context;

import androidx.annotation.Nullable;

import com.antalika.pharmacy.R;
import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.constants.FoodInstruction;
import com.fenmetor.livia.utils.FormatUtils;

import java.io.Serializable;
import java.util.List;

@AutoValue
public abstract class Drug implements Serializable {
	private static final long serialVersionUID = 0L;

	public static Builder builder() {
		return new AutoValue_Drug.Builder();
	}

	@AutoValue.Builder
	public abstract static class Builder {
		public abstract Builder setId(Long id);
		public abstract Builder setName(String name);
		public abstract Builder setQuantity(Float quantity);
		public abstract Builder setOrderFrequency(String orderFrequency);
		public abstract Builder setDescription(String description);
		public abstract Builder setDosage(String dosage);
		public abstract Builder setOldPrice(String oldPrice);
		public abstract Builder setPrice(String price);
		public abstract Builder setImage(String image);
		public abstract Builder setBannerList(List<BannerList> bannerList);
		public abstract Builder setType(DrugType type);
		public abstract Builder setSubstitutes(List<DrugOfferDto> substitutes);
		public abstract Builder setSponsorList(List<DrugOffer> sponsorList);
		public abstract Builder setSpecialInformation(String specialInformation);
		public abstract Builder setSideEffects(String sideEffects);
		public abstract Builder setSeriousUserAlternative(String seriousUserAlternative);
		public abstract Builder setPrimaryUses(String primaryUses);
		public abstract Builder setComment(String comment);
		public abstract Builder setContraindications(String contraindications);
		public abstract Builder setContraindicated(String contraindicated);
		public abstract Builder setMonitorClosely(String monitorClosely);
		public abstract Builder setPregnancyCategory(String pregnancyCategory);
		public abstract Builder setPharmCategory(String pharmCategory);
		public abstract Builder setDosageUnits(String dosageUnits);
		public abstract Builder setRouteOfAdministration(Integer routeOfAdministration);
		public abstract Builder setPackSize(String packSize);
		public abstract Builder setManufacturerCompany(String manufacturerCompany);
		public abstract Builder setPamphletImage(String pamphletImage);
		public abstract Builder setLocalAgent(String localAgent);
		public abstract Builder setBrandName(String brandName);
		public abstract Builder setDrugDosage(Float drugDosage);
		public abstract Builder setDrugForm(DrugForm drugForm);
		public abstract Builder setDrugFormEditable(Boolean drugFormEditable);
		public abstract Builder setDrugFrequency(Integer drugFrequency);
		public abstract Builder setDrugDuration(Integer drugDuration);
		public abstract Builder setDrugFoodInstruction(FoodInstruction drugFoodInstruction);
		public abstract Builder setQuantityMeasuring(String quantityMeasuring);
		public abstract Builder setQuantityStep(Integer quantityStep);
		public abstract Drug build();

	}

	public abstract Long id();
	public abstract String name();
	public abstract DrugType type();
	@Nullable
	// item quantity for buy
	public abstract Float quantity();
	@Nullable
	public abstract String orderFrequency();
	@Nullable
	public abstract String description();
	@Nullable
	public abstract String dosage();
	@Nullable
	public abstract String oldPrice();
	@Nullable
	public abstract String price();
	@Nullable
	public abstract String image();
	@Nullable
	public abstract List<BannerList> bannerList();
	@Nullable
	public abstract List<DrugOfferDto> substitutes();
	@Nullable
	public abstract List<DrugOffer> sponsorList();
	@Nullable
	public abstract String specialInformation();
	@Nullable
	public abstract String sideEffects();
	@Nullable
	public abstract String seriousUserAlternative();
	@Nullable
	public abstract String primaryUses();
	@Nullable
	public abstract String comment();
	@Nullable
	public abstract String contraindications();
	@Nullable
	public abstract String contraindicated();
	@Nullable
	public abstract String monitorClosely();
	@Nullable
	public abstract String pregnancyCategory();
	@Nullable
	public abstract String pharmCategory();
	@Nullable
	public abstract String dosageUnits();
	@Nullable
	public abstract Integer routeOfAdministration();
	@Nullable
	public abstract String packSize();
	@Nullable
	public abstract String manufacturerCompany();
	@Nullable
	public abstract String pamphletImage();
	@Nullable
	public abstract String localAgent();
	@Nullable
	public abstract String brandName();

	@Nullable
	public abstract Float drugDosage();
	@Nullable
	public abstract DrugForm drugForm();
	@Nullable
	public abstract Boolean drugFormEditable();
	@Nullable
	public abstract Integer drugFrequency();
	@Nullable
	public abstract Integer drugDuration();
	@Nullable
	public abstract FoodInstruction drugFoodInstruction();
	@Nullable
	public abstract String quantityMeasuring();
	@Nullable
	public abstract Integer quantityStep();

	public abstract Builder toBuilder();

	/**
	 * Picks the plural resource only for durations above 1: 7 gives days_txt, while 1, 0 or null
	 * fall back to day_txt.
	 */
	private String dayLabel(Integer drugDuration, Context context) {
		if (drugDuration != null && drugDuration > 1) {
			return context.getString(R.string.days_txt);
		}
		return context.getString(R.string.day_txt);
	}

	/**
	 * Carries over only the fields an order line has; all catalogue and prescription fields stay
	 * null.
	 */
	public static Drug fromOrderItem(OrderItem item) {
		final Builder builder = builder();
		builder.setId(item.drugId());
		builder.setQuantity(item.quantity());
		builder.setName(item.dosageName());
		builder.setType(item.type());
		// A null editable flag becomes false, so drugs built here never hold null for it.
		builder.setDrugFormEditable(item.drugFormEditable() != null && item.drugFormEditable());
		// The quantity step defaults to 1 when it is missing or not positive: a step of 0 or -2
		// becomes 1, and a step of 3 is kept.
		builder.setQuantityStep(item.quantityStep() != null && item.quantityStep() > 0 ? item.quantityStep() : 1);
		builder.setQuantityMeasuring(item.quantityMeasuring());
		return builder.build();
	}

	/**
	 * A search result starts with quantity 0 rather than null; every other field apart from id,
	 * name and type stays null.
	 */
	public static Drug fromSearchItem(SearchItem item) {
		final Builder builder = builder();
		builder.setId(item.id());
		builder.setName(item.name());
		builder.setQuantity(0f);
		builder.setType(item.type());
		return builder.build();
	}

	/**
	 * Returns an empty string unless dosage, form, frequency, duration and food instruction are
	 * all set. Otherwise it fills drug_usage_hint_sms, in order, with the formatted dosage, the
	 * lowercased form name, the frequency, the duration, the singular or plural day word and the
	 * lowercased food instruction, which becomes empty for NO_FOOD_INSTRUCTIONS. A duration of 5,
	 * for example, selects days_txt through dayLabel.
	 */
	public String getDrugUsage(Context context) {
		if (drugDosage() != null && drugForm() != null && drugDuration() != null && drugFrequency() != null && drugFoodInstruction() != null) {
			return context.getString(R.string.drug_usage_hint_sms, FormatUtils.decimalFormat.format(drugDosage()), context.getString(drugForm().getTypeNameResId()).toLowerCase(), drugFrequency(), drugDuration(), dayLabel(drugDuration(), context), drugFoodInstruction() != FoodInstruction.NO_FOOD_INSTRUCTIONS ? context.getString(drugFoodInstruction().getTypeNameResId()).toLowerCase() : "");
		} else {
			return "";
		}
	}

	/**
	 * Returns a copy with the new quantity; the receiver is unchanged, so callers must keep the
	 * returned instance.
	 */
	public Drug withQuantity(Float quantity) {
		final Builder builder = toBuilder();
		builder.setQuantity(quantity);
		return builder.build();
	}
	/**
	 * Follows the same copy pattern, but changes the quantity measuring text rather than the
	 * numeric quantity.
	 */
	public Drug withQuantityMess(String quantity) {
		final Builder builder = toBuilder();
		builder.setQuantityMeasuring(quantity);
		return builder.build();
	}
}
