/*
 * Binds the profile fragment's views and click handlers with ButterKnife, after the parent binding
 * has bound the inherited user-profile views. The constructor looks up each view in source by id
 * and stores it into a field of target. Clickable views are also kept here and get a debouncing
 * listener that forwards to one of five target methods: editPhoto, openFullScreen,
 * onClickExpireDate, changeMyCity or selectLocation. unbind reverses this: it clears target's
 * fields, detaches every listener set here, then lets the parent clear its own, and it may run
 * only once per instance.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.widgets.CustomFloatingActionButton;
import com.fenmetor.livia.view.widgets.InputLayout;

public class BaseProfileFragment_ViewBinding extends BaseUserProfileFragment_ViewBinding {
  /**
   * Held from construction until unbind; a null value marks the binding as already cleared.
   */
  private BaseProfileFragment target;

  /**
   * Each of the 20 View fields below keeps a view that got a click listener here, so unbind can
   * remove the listener even from views that target has no field for, such as ib_id_number or
   * fab_select_location.
   */
  private View changeIdView;

  private View changePracticeCertificateView;

  private View changeLicenseView;

  private View changeBusinessPermitView;

  private View changePinView;

  private View taxComplianceView;

  private View crView;

  private View fabCrView;

  private View fabTaxComplianceView;

  private View myCityView;

  private View expireDateTaxComplianceView;

  private View expireDatePracticeCertificateView;

  private View expireDateLicenseView;

  private View expireDateBusinessPermitView;

  private View idNumberView;

  private View practiceCertificateView;

  private View licenseView;

  private View businessPermitView;

  private View taxView;

  private View selectLocationView;

  public BaseProfileFragment_ViewBinding(final BaseProfileFragment target, View source) {
    // The parent binding runs first, so the inherited fields are already set before any lookup
    // below.
    super(target, source);

    this.target = target;

    View view;
    // Optional lookup: if the layout has no root_scroll_view, mRootScrollView is left null instead
    // of throwing, so target code must check it before use.
    target.mRootScrollView = Utils.findOptionalViewAsType(source, R.id.root_scroll_view, "field 'mRootScrollView'", NestedScrollView.class);
    // Required lookups throw IllegalStateException naming the field string when the id is absent,
    // and the cast fails when the view has another type, so a layout change shows up at bind time
    // rather than on first use.
    target.mAddressInputLayout = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mAddressInputLayout'", InputLayout.class);
    target.mAdminNameInputLayout = Utils.findRequiredViewAsType(source, R.id.et_admin_name, "field 'mAdminNameInputLayout'", InputLayout.class);
    target.mIdImageView = Utils.findRequiredViewAsType(source, R.id.ib_id_number_photo, "field 'mIdImageView'", ImageView.class);
    target.mPracticeImageView = Utils.findRequiredViewAsType(source, R.id.ib_practice_certificate_photo, "field 'mPracticeImageView'", ImageView.class);
    target.mLicenseImageView = Utils.findRequiredViewAsType(source, R.id.ib_license_photo, "field 'mLicenseImageView'", ImageView.class);
    target.mBusinessImageView = Utils.findRequiredViewAsType(source, R.id.ib_business_permit_photo, "field 'mBusinessImageView'", ImageView.class);
    target.mTaxImageView = Utils.findRequiredViewAsType(source, R.id.ib_tax_photo, "field 'mTaxImageView'", ImageView.class);
    // The view is fetched once and used for both the field and the click binding; the description
    // string names both uses so that a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.fab_change_id, "field 'mChangeId' and method 'editPhoto'");
    target.mChangeId = Utils.castView(view, R.id.fab_change_id, "field 'mChangeId'", CustomFloatingActionButton.class);
    changeIdView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before its re-enable,
    // posted to the main thread, has run, so a double tap calls the handler once. The clicked view
    // is passed on, letting editPhoto serve seven buttons and tell them apart by the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_change_practice_certificate, "field 'mChangePracticeCertificate' and method 'editPhoto'");
    target.mChangePracticeCertificate = Utils.castView(view, R.id.fab_change_practice_certificate, "field 'mChangePracticeCertificate'", CustomFloatingActionButton.class);
    changePracticeCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_change_license, "field 'mChangeLicense' and method 'editPhoto'");
    target.mChangeLicense = Utils.castView(view, R.id.fab_change_license, "field 'mChangeLicense'", CustomFloatingActionButton.class);
    changeLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_change_business_permit, "field 'mChangeBusinessPermit' and method 'editPhoto'");
    target.mChangeBusinessPermit = Utils.castView(view, R.id.fab_change_business_permit, "field 'mChangeBusinessPermit'", CustomFloatingActionButton.class);
    changeBusinessPermitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhoto(v);
      }
    });
    // The PIN button is routed to editPhoto as well, like the document buttons above.
    view = Utils.findRequiredView(source, R.id.fab_change_pin, "field 'mChangePin' and method 'editPhoto'");
    target.mChangePin = Utils.castView(view, R.id.fab_change_pin, "field 'mChangePin'", CustomFloatingActionButton.class);
    changePinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhoto(v);
      }
    });
    // Optional like mRootScrollView: tvRedDotDocs is null when the layout lacks tv_files_hint_red.
    target.tvRedDotDocs = Utils.findOptionalViewAsType(source, R.id.tv_files_hint_red, "field 'tvRedDotDocs'", TextView.class);
    // The tax compliance and CR images are both fields and click targets; a tap calls
    // openFullScreen with the tapped view.
    view = Utils.findRequiredView(source, R.id.iv_tax_compliance, "field 'mTaxComliance' and method 'openFullScreen'");
    target.mTaxComliance = Utils.castView(view, R.id.iv_tax_compliance, "field 'mTaxComliance'", ImageView.class);
    taxComplianceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFullScreen(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cr, "field 'mIVCr' and method 'openFullScreen'");
    target.mIVCr = Utils.castView(view, R.id.iv_cr, "field 'mIVCr'", ImageView.class);
    crView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFullScreen(v);
      }
    });
    // The dummies, error rows and dot indicators are bound as fields only, with no listener, so
    // unbind only nulls them.
    target.ivCrDummy = Utils.findRequiredViewAsType(source, R.id.iv_cr_dummy, "field 'ivCrDummy'", ImageView.class);
    target.ivTaxDummy = Utils.findRequiredViewAsType(source, R.id.iv_tax_dummy, "field 'ivTaxDummy'", ImageView.class);
    target.llTax = Utils.findRequiredViewAsType(source, R.id.ll_tax_error, "field 'llTax'", LinearLayout.class);
    target.llPra = Utils.findRequiredViewAsType(source, R.id.ll_pra_error, "field 'llPra'", LinearLayout.class);
    target.llLicence = Utils.findRequiredViewAsType(source, R.id.ll_licence_error, "field 'llLicence'", LinearLayout.class);
    target.llBp = Utils.findRequiredViewAsType(source, R.id.ll_busniess_permit_error, "field 'llBp'", LinearLayout.class);
    target.mIvDotCr = Utils.findRequiredViewAsType(source, R.id.iv_dot_cr, "field 'mIvDotCr'", ImageView.class);
    target.mIvDotPractice = Utils.findRequiredViewAsType(source, R.id.iv_dot_practice, "field 'mIvDotPractice'", ImageView.class);
    target.mIvDotLicence = Utils.findRequiredViewAsType(source, R.id.iv_dot_licence, "field 'mIvDotLicence'", ImageView.class);
    target.mIvDotPin = Utils.findRequiredViewAsType(source, R.id.iv_dot_pin, "field 'mIvDotPin'", ImageView.class);
    target.mIvDotPermit = Utils.findRequiredViewAsType(source, R.id.iv_dot_permit, "field 'mIvDotPermit'", ImageView.class);
    target.mIvDotTax = Utils.findRequiredViewAsType(source, R.id.iv_dot_tax, "field 'mIvDotTax'", ImageView.class);
    // fab_cr and fab_tax_compliance share editPhoto with the five change buttons, which makes
    // seven views on that handler.
    view = Utils.findRequiredView(source, R.id.fab_cr, "field 'mfabCr' and method 'editPhoto'");
    target.mfabCr = Utils.castView(view, R.id.fab_cr, "field 'mfabCr'", CustomFloatingActionButton.class);
    fabCrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_tax_compliance, "field 'mFabTaxCompliance' and method 'editPhoto'");
    target.mFabTaxCompliance = Utils.castView(view, R.id.fab_tax_compliance, "field 'mFabTaxCompliance'", CustomFloatingActionButton.class);
    fabTaxComplianceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPhoto(v);
      }
    });
    // changeMyCity takes no argument, so the listener drops the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_my_city, "field 'mCityTextView' and method 'changeMyCity'");
    target.mCityTextView = Utils.castView(view, R.id.tv_my_city, "field 'mCityTextView'", TextView.class);
    myCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeMyCity();
      }
    });
    target.mCityHintTextView = Utils.findRequiredViewAsType(source, R.id.tv_my_city_hint, "field 'mCityHintTextView'", TextView.class);
    // No type is requested here, so any view under v_divider_profile_city is accepted and stored
    // as a plain View.
    target.mCityDividerView = Utils.findRequiredView(source, R.id.v_divider_profile_city, "field 'mCityDividerView'");
    // The four expiry date values share onClickExpireDate; the tapped view it receives is the only
    // thing that distinguishes the four calls.
    view = Utils.findRequiredView(source, R.id.tv_expire_date_tax_compliance_value, "field 'tvExpireDateTaxComplianceValue' and method 'onClickExpireDate'");
    target.tvExpireDateTaxComplianceValue = Utils.castView(view, R.id.tv_expire_date_tax_compliance_value, "field 'tvExpireDateTaxComplianceValue'", TextView.class);
    expireDateTaxComplianceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickExpireDate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expire_date_practice_certificate_value, "field 'tvExpireDatePracticeCertificateValue' and method 'onClickExpireDate'");
    target.tvExpireDatePracticeCertificateValue = Utils.castView(view, R.id.tv_expire_date_practice_certificate_value, "field 'tvExpireDatePracticeCertificateValue'", TextView.class);
    expireDatePracticeCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickExpireDate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expire_date_license_value, "field 'tvExpireDateLicenseValue' and method 'onClickExpireDate'");
    target.tvExpireDateLicenseValue = Utils.castView(view, R.id.tv_expire_date_license_value, "field 'tvExpireDateLicenseValue'", TextView.class);
    expireDateLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickExpireDate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expire_date_business_permit_value, "field 'tvExpireDateBusinessPermitvalue' and method 'onClickExpireDate'");
    target.tvExpireDateBusinessPermitvalue = Utils.castView(view, R.id.tv_expire_date_business_permit_value, "field 'tvExpireDateBusinessPermitvalue'", TextView.class);
    expireDateBusinessPermitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickExpireDate(v);
      }
    });
    // From here on the views are click-only: target has no field for them, and these binding
    // fields are the only references used to detach the listeners later. ib_id_number is a
    // different id from ib_id_number_photo bound above.
    view = Utils.findRequiredView(source, R.id.ib_id_number, "method 'openFullScreen'");
    idNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFullScreen(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_practice_certificate, "method 'openFullScreen'");
    practiceCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFullScreen(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_license, "method 'openFullScreen'");
    licenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFullScreen(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_business_permit, "method 'openFullScreen'");
    businessPermitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFullScreen(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_tax, "method 'openFullScreen'");
    taxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFullScreen(v);
      }
    });
    // selectLocation is called without the view.
    view = Utils.findRequiredView(source, R.id.fab_select_location, "method 'selectLocation'");
    selectLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectLocation();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target and nulls it before anything else, so a second call fails the check and throws
    // instead of touching fields that are already cleared.
    BaseProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on target, the optional ones included, so the fragment
    // keeps no views from this binding.
    target.mRootScrollView = null;
    target.mAddressInputLayout = null;
    target.mAdminNameInputLayout = null;
    target.mIdImageView = null;
    target.mPracticeImageView = null;
    target.mLicenseImageView = null;
    target.mBusinessImageView = null;
    target.mTaxImageView = null;
    target.mChangeId = null;
    target.mChangePracticeCertificate = null;
    target.mChangeLicense = null;
    target.mChangeBusinessPermit = null;
    target.mChangePin = null;
    target.tvRedDotDocs = null;
    target.mTaxComliance = null;
    target.mIVCr = null;
    target.ivCrDummy = null;
    target.ivTaxDummy = null;
    target.llTax = null;
    target.llPra = null;
    target.llLicence = null;
    target.llBp = null;
    target.mIvDotCr = null;
    target.mIvDotPractice = null;
    target.mIvDotLicence = null;
    target.mIvDotPin = null;
    target.mIvDotPermit = null;
    target.mIvDotTax = null;
    target.mfabCr = null;
    target.mFabTaxCompliance = null;
    target.mCityTextView = null;
    target.mCityHintTextView = null;
    target.mCityDividerView = null;
    target.tvExpireDateTaxComplianceValue = null;
    target.tvExpireDatePracticeCertificateValue = null;
    target.tvExpireDateLicenseValue = null;
    target.tvExpireDateBusinessPermitvalue = null;

    // Each listener is detached before its reference is dropped. These fields are never null here,
    // because the constructor's required lookups either set all 20 or threw.
    changeIdView.setOnClickListener(null);
    changeIdView = null;
    changePracticeCertificateView.setOnClickListener(null);
    changePracticeCertificateView = null;
    changeLicenseView.setOnClickListener(null);
    changeLicenseView = null;
    changeBusinessPermitView.setOnClickListener(null);
    changeBusinessPermitView = null;
    changePinView.setOnClickListener(null);
    changePinView = null;
    taxComplianceView.setOnClickListener(null);
    taxComplianceView = null;
    crView.setOnClickListener(null);
    crView = null;
    fabCrView.setOnClickListener(null);
    fabCrView = null;
    fabTaxComplianceView.setOnClickListener(null);
    fabTaxComplianceView = null;
    myCityView.setOnClickListener(null);
    myCityView = null;
    expireDateTaxComplianceView.setOnClickListener(null);
    expireDateTaxComplianceView = null;
    expireDatePracticeCertificateView.setOnClickListener(null);
    expireDatePracticeCertificateView = null;
    expireDateLicenseView.setOnClickListener(null);
    expireDateLicenseView = null;
    expireDateBusinessPermitView.setOnClickListener(null);
    expireDateBusinessPermitView = null;
    idNumberView.setOnClickListener(null);
    idNumberView = null;
    practiceCertificateView.setOnClickListener(null);
    practiceCertificateView = null;
    licenseView.setOnClickListener(null);
    licenseView = null;
    businessPermitView.setOnClickListener(null);
    businessPermitView = null;
    taxView.setOnClickListener(null);
    taxView = null;
    selectLocationView.setOnClickListener(null);
    selectLocationView = null;

    // The parent unbinds last, the reverse of the constructor, which bound the parent first.
    super.unbind();
  }
}
