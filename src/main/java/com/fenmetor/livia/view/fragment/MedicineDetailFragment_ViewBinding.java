/*
 * Binds the medicine detail screen's views into the fields of a MedicineDetailFragment, and later
 * clears them. The constructor looks up each required view in the source hierarchy by id, casts
 * it, and stores it on the fragment. Four of these views also get a debouncing click listener: the
 * back icon, the view-all text, the more-detail text and the drug-ins text. Each listener forwards
 * to the fragment's single onViewClicked handler. Those four views are kept in fields here so that
 * unbind can detach their listeners. unbind can succeed once per binding; a second call throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class MedicineDetailFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and the null is how a repeated unbind is detected.
   */
  private MedicineDetailFragment target;

  /**
   * Kept only so that unbind can remove the click listener set in the constructor; the other three
   * view fields below serve the same purpose.
   */
  private View viewIvBack;

  private View viewTvMoreDetail;

  private View viewTvViewAll;

  private View viewTvDrugIns;

  /**
   * ButterKnife's Utils lookups throw if a view with the id is missing or has another type, and
   * the description string names the field in that error. Any absent view in the layout therefore
   * fails the whole binding.
   */
  public MedicineDetailFragment_ViewBinding(final MedicineDetailFragment target, View source) {
    this.target = target;

    // This scratch variable is reused for each of the four clickable views, because each one needs
    // the typed field, the stored raw view and the listener.
    View view;
    // findRequiredView is used rather than findRequiredViewAsType because the untyped view is also
    // kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same onViewClicked, so the fragment has to tell them
        // apart by the id of v.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlToolbarHolder = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_holder, "field 'rlToolbarHolder'", RelativeLayout.class);
    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'tvDrugName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.activeIngredients = Utils.findRequiredViewAsType(source, R.id.active_ingredients, "field 'activeIngredients'", TextView.class);
    // The field name and the id differ (cvMedi and cv_medicines); binding goes by id, so renaming
    // the field means changing this line and unbind together.
    target.cvMedi = Utils.findRequiredViewAsType(source, R.id.cv_medicines, "field 'cvMedi'", CardView.class);
    target.tvActiveIngredientsValue = Utils.findRequiredViewAsType(source, R.id.tv_active_ingredients_value, "field 'tvActiveIngredientsValue'", TextView.class);
    target.tvPrimaryUses = Utils.findRequiredViewAsType(source, R.id.tv_primary_uses, "field 'tvPrimaryUses'", TextView.class);
    target.tvTvPrimaryUsesValue = Utils.findRequiredViewAsType(source, R.id.tv_tv_primary_uses_value, "field 'tvTvPrimaryUsesValue'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTabletsCount = Utils.findRequiredViewAsType(source, R.id.tv_tablets_count, "field 'tvTabletsCount'", TextView.class);
    target.tvTitleSubstitues = Utils.findRequiredViewAsType(source, R.id.tv_title_substitues, "field 'tvTitleSubstitues'", TextView.class);
    // Same pattern as the back icon: a typed field, a stored raw view, and a click forwarded to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_view_all, "field 'tvViewAll' and method 'onViewClicked'");
    target.tvViewAll = Utils.castView(view, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    viewTvViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPharmacologicalCategory = Utils.findRequiredViewAsType(source, R.id.tv_pharmacological_category, "field 'tvPharmacologicalCategory'", TextView.class);
    target.tvPharmacologicalCategoryValue = Utils.findRequiredViewAsType(source, R.id.tv_pharmacological_category_value, "field 'tvPharmacologicalCategoryValue'", TextView.class);
    target.tvSideEffects = Utils.findRequiredViewAsType(source, R.id.tv_side_effects, "field 'tvSideEffects'", TextView.class);
    target.tvSideEffectValue = Utils.findRequiredViewAsType(source, R.id.tv_side_effect_value, "field 'tvSideEffectValue'", TextView.class);
    target.tvDosage = Utils.findRequiredViewAsType(source, R.id.tv_dosage, "field 'tvDosage'", TextView.class);
    target.tvDosageValue = Utils.findRequiredViewAsType(source, R.id.tv_dosage_value, "field 'tvDosageValue'", TextView.class);
    target.tvModeOfAction = Utils.findRequiredViewAsType(source, R.id.tv_mode_of_action, "field 'tvModeOfAction'", TextView.class);
    target.tvModeOfActionValue = Utils.findRequiredViewAsType(source, R.id.tv_mode_of_action_value, "field 'tvModeOfActionValue'", TextView.class);
    target.tvContrainduction = Utils.findRequiredViewAsType(source, R.id.tv_contrainduction, "field 'tvContrainduction'", TextView.class);
    target.tvContrainductionValue = Utils.findRequiredViewAsType(source, R.id.tv_contrainduction_value, "field 'tvContrainductionValue'", TextView.class);
    target.tvPregnancyCategory = Utils.findRequiredViewAsType(source, R.id.tv_pregnancy_category, "field 'tvPregnancyCategory'", TextView.class);
    target.tvPregnancyCategoryValue = Utils.findRequiredViewAsType(source, R.id.tv_pregnancy_category_value, "field 'tvPregnancyCategoryValue'", TextView.class);
    target.tvSpecialInformation = Utils.findRequiredViewAsType(source, R.id.tv_special_information, "field 'tvSpecialInformation'", TextView.class);
    target.tvSpecialInformationValue = Utils.findRequiredViewAsType(source, R.id.tv_special_information_value, "field 'tvSpecialInformationValue'", TextView.class);
    // Three recycler views are bound here; the fragment sets their adapters and layout managers,
    // not this class.
    target.rvSusituteAdd = Utils.findRequiredViewAsType(source, R.id.rv_susitute_add, "field 'rvSusituteAdd'", RecyclerView.class);
    target.rvSusituteDrug = Utils.findRequiredViewAsType(source, R.id.rv_susitute_drug, "field 'rvSusituteDrug'", RecyclerView.class);
    target.rvSusituteAddMedicine = Utils.findRequiredViewAsType(source, R.id.rv_susitute_add_medicine, "field 'rvSusituteAddMedicine'", RecyclerView.class);
    target.tvPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_price_value, "field 'tvPriceValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_detail, "field 'tvMoreDetail' and method 'onViewClicked'");
    target.tvMoreDetail = Utils.castView(view, R.id.tv_more_detail, "field 'tvMoreDetail'", TextView.class);
    viewTvMoreDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last of the four clickable views; its raw view goes into viewTvDrugIns for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_drug_ins, "field 'tvDrugIns' and method 'onViewClicked'");
    target.tvDrugIns = Utils.castView(view, R.id.tv_drug_ins, "field 'tvDrugIns'", TextView.class);
    viewTvDrugIns = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clSub = Utils.findRequiredViewAsType(source, R.id.cl_sub, "field 'clSub'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then nulled before any other work, so a second unbind
    // finds null and throws instead of clearing twice.
    MedicineDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view hierarchy. Each
    // field set in the constructor must be cleared here.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlToolbarHolder = null;
    target.tvDrugName = null;
    target.tvCompanyName = null;
    target.activeIngredients = null;
    target.cvMedi = null;
    target.tvActiveIngredientsValue = null;
    target.tvPrimaryUses = null;
    target.tvTvPrimaryUsesValue = null;
    target.tvPrice = null;
    target.tvTabletsCount = null;
    target.tvTitleSubstitues = null;
    target.tvViewAll = null;
    target.tvPharmacologicalCategory = null;
    target.tvPharmacologicalCategoryValue = null;
    target.tvSideEffects = null;
    target.tvSideEffectValue = null;
    target.tvDosage = null;
    target.tvDosageValue = null;
    target.tvModeOfAction = null;
    target.tvModeOfActionValue = null;
    target.tvContrainduction = null;
    target.tvContrainductionValue = null;
    target.tvPregnancyCategory = null;
    target.tvPregnancyCategoryValue = null;
    target.tvSpecialInformation = null;
    target.tvSpecialInformationValue = null;
    target.rvSusituteAdd = null;
    target.rvSusituteDrug = null;
    target.rvSusituteAddMedicine = null;
    target.tvPriceValue = null;
    target.tvMoreDetail = null;
    target.tvDrugIns = null;
    target.clSub = null;

    // Removing the listeners drops the anonymous listeners, which capture the fragment. These view
    // fields are non-null only if the constructor finished.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvViewAll.setOnClickListener(null);
    viewTvViewAll = null;
    viewTvMoreDetail.setOnClickListener(null);
    viewTvMoreDetail = null;
    viewTvDrugIns.setOnClickListener(null);
    viewTvDrugIns = null;
  }
}
