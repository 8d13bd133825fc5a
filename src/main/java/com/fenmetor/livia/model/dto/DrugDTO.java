/*
 * Holds one drug record as read from JSON and converts it to the presenter's Drug through MAP. The
 * mapper copies text fields as read, swaps the name and brand name, and prefixes the image path
 * with a fixed host. It replaces each missing type, quantity, step, dosage, form, frequency,
 * duration and food instruction with a fixed default, so the model gets non-null values there. The
 * lists of substitutes, sponsors and banners are handed over as read rather than converted.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.constants.FoodInstruction;
import com.fenmetor.livia.presenter.model.BannerList;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.DrugOffer;
import com.fenmetor.livia.presenter.model.DrugOfferDto;
import com.fenmetor.livia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class  DrugDTO extends BaseDTO {

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("brand_name")
    private String brandName;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("dosage")
    private String dosage;

    @Expose
    @SerializedName("dosage_units")
    private String dosageUnits;

    @Expose
    @SerializedName("manufacturer_company")
    private String manufacturerCompany;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("order_frequency")
    private String orderFrequency;

    @Expose
    @SerializedName("side_effects")
    private String sideEffects;

    @Expose
    @SerializedName("pregnancy_category")
    private String pregnancyCategory;

    @Expose
    @SerializedName("contraindications")
    private String contraindications;

    @Expose
    @SerializedName("local_agent")
    private String localAgent;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Price and old price stay strings and are passed through without parsing.
     */
    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("old_price")
    private String oldPrice;

    @Expose
    @SerializedName("type")
    private DrugType type;

    /**
     * Quantity is a Float and quantity_step an Integer; MAP defaults both to 1 when absent.
     */
    @Expose
    @SerializedName("quantity")
    private Float quantity;

    @Expose
    @SerializedName("quantity_step")
    private Integer quantityStep;

    @Expose
    @SerializedName("quantity_measuring")
    private String quantityMeasuring;

    /**
     * The doctor_ keys describe the prescribing instructions, and MAP gives each of them a default
     * when it is missing.
     */
    @Expose
    @SerializedName("doctor_form")
    private DrugForm drugForm;

    @Expose
    @SerializedName("doctor_comment")
    private String drugComment;

    @Expose
    @SerializedName("doctor_dosage")
    private Float drugDosage;

    @Expose
    @SerializedName("doctor_frequency")
    private Integer drugFrequency;

    @Expose
    @SerializedName("doctor_duration")
    private Integer drugDuration;

    @Expose
    @SerializedName("doctor_food_instruction")
    private FoodInstruction drugFoodInstruction;

    /**
     * Sent as an integer flag; MAP turns it into a boolean.
     */
    @Expose
    @SerializedName("doctor_form_editable")
    private Integer drugFormEditable;

    @Expose
    @SerializedName("route_of_administration")
    private Integer routeOfAdministration;

    @Expose
    @SerializedName("pack_size")
    private String packSize;

    /**
     * Gson parses these items straight into the presenter types DrugOffer and BannerList, so MAP
     * needs no conversion step for them.
     */
    @Expose
    @SerializedName("sponser_list")
    private List<DrugOffer> sponserList;

    @Expose
    @SerializedName("banner_list")
    private List<BannerList> bannerList;

    @Expose
    @SerializedName("contraindicated")
    private String contraindicated;

    @Expose
    @SerializedName("pamphlet_image")
    private String pamphletImage;

    @Expose
    @SerializedName("monitor_closely")
    private String monitorclosely;

    @Expose
    @SerializedName("special_information")
    private String specialnformation;

    @Expose
    @SerializedName("serious_use_alternative")
    private String serioususealternative;

    @Expose
    @SerializedName("pharm_category")
    private String pharmCategory;

    @Expose
    @SerializedName("primary_uses")
    private String primaryUses;


    /**
     * Substitutes arrive as DrugOfferDto objects and are passed to the builder as the same list.
     */
    @Expose
    @SerializedName("substitutes")
    private List<DrugOfferDto> substitues = new ArrayList<>();

    public static Func1<DrugDTO, Drug> MAP = new Func1<DrugDTO, Drug>() {
        @Override
        public Drug call(DrugDTO item) {
            Drug.Builder builder = Drug.builder();
            builder.setId(item.id);
            // brand_name becomes the model's name, and the generic name goes to brandName.
            builder.setName(item.brandName);
            builder.setBrandName(item.name);
            builder.setDosage(item.dosage);
            builder.setDosageUnits(item.dosageUnits);
            builder.setManufacturerCompany(item.manufacturerCompany);
            builder.setDescription(item.description);
            builder.setOrderFrequency(item.orderFrequency);
            builder.setSideEffects(item.sideEffects);
            builder.setPregnancyCategory(item.pregnancyCategory);
            builder.setContraindications(item.contraindications);
            builder.setLocalAgent(item.localAgent);
            builder.setComment(item.drugComment);
            builder.setImage("https://admin.healthportal.example" + item.image);
            // Each fallback below applies only when Gson left the field null. For example, a JSON
            // drug with no type, quantity or doctor_form becomes CONSTANT, quantity 1 and TABLET.
            builder.setType(item.type != null ? item.type : DrugType.CONSTANT);
            builder.setQuantity(item.quantity != null ? item.quantity : 1);
            builder.setQuantityStep(item.quantityStep != null ? item.quantityStep : 1);
            // Units that StringUtils.isBlank reports as blank become an empty string, and all
            // others are trimmed, so " ml " becomes "ml".
            builder.setQuantityMeasuring(StringUtils.isBlank(item.quantityMeasuring) ? "" : item.quantityMeasuring.trim());
            builder.setPrice(item.price);
            builder.setOldPrice(item.oldPrice);
            builder.setDrugDosage(item.drugDosage != null ? item.drugDosage : 1);
            builder.setDrugForm(item.drugForm != null ? item.drugForm : DrugForm.TABLET);
            builder.setDrugFrequency(item.drugFrequency != null ? item.drugFrequency : 1);
            builder.setDrugDuration(item.drugDuration != null ? item.drugDuration : 1);
            builder.setDrugFoodInstruction(item.drugFoodInstruction != null ? item.drugFoodInstruction : FoodInstruction.NO_FOOD_INSTRUCTIONS);
            // Only the value 1 gives true; null, 0 and 2 all give false. The null check comes
            // first because comparing a null Integer with 1 would unbox it and throw.
            builder.setDrugFormEditable(item.drugFormEditable != null && item.drugFormEditable == 1);
            // Route of administration is passed through as the raw integer, with no default.
            builder.setRouteOfAdministration(item.routeOfAdministration);
            builder.setPackSize(item.packSize);
            builder.setSubstitutes(item.substitues);
            builder.setSubstitutes(item.substitues);
            builder.setSponsorList(item.sponserList);
            builder.setSponsorList(item.sponserList);
            builder.setBannerList(item.bannerList);
            builder.setBannerList(item.bannerList);
            builder.setContraindicated(item.contraindicated);
            builder.setPamphletImage(item.pamphletImage);
            builder.setMonitorClosely(item.monitorclosely);
            builder.setSpecialInformation(item.specialnformation);
            builder.setSeriousUserAlternative(item.serioususealternative);
            builder.setPharmCategory(item.pharmCategory);
            builder.setPrimaryUses(item.primaryUses);


            return builder.build();
        }
    };

    public Long getId() {
        return id;
    }

    /**
     * Lists only the identifying and descriptive fields plus type, not prices, doctor instructions
     * or lists.
     */
    @Override
    public String toString() {
        return "DrugDTO{" +
                "id=" + id +
                ", brandName='" + brandName + '\'' +
                ", name='" + name + '\'' +
                ", dosage='" + dosage + '\'' +
                ", dosageUnits='" + dosageUnits + '\'' +
                ", manufacturerCompany='" + manufacturerCompany + '\'' +
                ", description='" + description + '\'' +
                ", image='" + image + '\'' +
                ", type=" + type +
                '}';
    }
}
