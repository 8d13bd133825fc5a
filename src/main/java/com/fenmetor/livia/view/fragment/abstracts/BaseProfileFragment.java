/*
 * Runs a profile form that shows uploaded document images and tracks expiry dates for four of
 * them, marking each with a red dot and a red-bordered row when its date is missing or before
 * today. The presenter returned by getPresenter feeds it through the show*Photo, show*Error and
 * show* view callbacks, which also store the document paths that the date refresh methods later
 * read. Taps on the change buttons or thumbnails are debounced and passed to the presenter with an
 * ImageKey, and picker results come back through onActivityResult or onDataReceived, where they
 * are checked and then forwarded to the presenter. onViewInflated must run first, because it binds
 * the views and creates the calendars and date listeners that every picker and refresh method
 * uses. showImage opens a remote path in a browser, and a local file in another app through
 * FileProvider with a MIME type chosen from the path.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.MimeTypeMap;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.contract.PersonalInfoView;
import com.fenmetor.livia.model.help.MenuEntry;
import com.fenmetor.livia.presenter.abstracts.AbstractRegistrationPresenter;
import com.fenmetor.livia.utils.FileUtils;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.fragment.ChangeMyLocationFragment;
import com.fenmetor.livia.view.fragment.MyAccountFragment;
import com.fenmetor.livia.view.fragment.SelectLocationFragment;
import com.fenmetor.livia.view.fragment.pharmacy.WorkingHoursFragment;
import com.fenmetor.livia.view.widgets.CustomFloatingActionButton;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.helpers.ImageChooserHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Subclasses supply the presenter through getPresenter. Everything else here is shared form
 * behaviour that reacts to presenter callbacks and to user taps.
 */
public abstract class BaseProfileFragment extends BaseUserProfileFragment implements
    PersonalInfoView {

  /**
   * setCityVisible shows and hides these three views together, so the city hint, value and divider
   * always share one visibility.
   */
  @BindView(R.id.v_divider_profile_city)
  protected View mCityDividerView;
  @BindView(R.id.tv_my_city_hint)
  protected TextView mCityHintTextView;
  @BindView(R.id.tv_my_city)
  protected TextView mCityTextView;
  @BindView(R.id.root_scroll_view)
  protected NestedScrollView mRootScrollView;
  /**
   * These rows get a red border when their date is past or the presenter reports an expiry error.
   * A valid picked date clears the border again.
   */
  @BindView(R.id.ll_busniess_permit_error)
  public LinearLayout llBp;
  @BindView(R.id.ll_tax_error)
  public LinearLayout llTax;
  @BindView(R.id.ll_licence_error)
  public LinearLayout llLicence;
  @BindView(R.id.ll_pra_error)
  public LinearLayout llPra;
  /**
   * These dots are visible when a document is missing, expired or not editable. Each show*Photo
   * and update*Date method decides this for its own dot.
   */
  @BindView(R.id.iv_dot_permit)
  public ImageView mIvDotPermit;
  @BindView(R.id.iv_dot_tax)
  public ImageView mIvDotTax;
  @BindView(R.id.iv_dot_licence)
  public ImageView mIvDotLicence;
  @BindView(R.id.iv_dot_practice)
  public ImageView mIvDotPractice;
  @BindView(R.id.iv_dot_pin)
  public ImageView mIvDotPin;
  @BindView(R.id.iv_dot_cr)
  public ImageView mIvDotCr;

  @BindView(R.id.et_admin_name)
  protected InputLayout mAdminNameInputLayout;
  @BindView(R.id.et_address)
  protected InputLayout mAddressInputLayout;

  /**
   * The thumbnails show the uploaded images. The floating buttons beside them are shown only when
   * the matching show*Photo call passes enabled as true.
   */
  @BindView(R.id.ib_license_photo)
  ImageView mLicenseImageView;
  @BindView(R.id.ib_practice_certificate_photo)
  ImageView mPracticeImageView;
  @BindView(R.id.ib_business_permit_photo)
  ImageView mBusinessImageView;
  @BindView(R.id.ib_id_number_photo)
  ImageView mIdImageView;
  @BindView(R.id.fab_change_license)
  CustomFloatingActionButton mChangeLicense;
  @BindView(R.id.fab_change_practice_certificate)

  CustomFloatingActionButton mChangePracticeCertificate;
  @BindView(R.id.fab_change_business_permit)
  CustomFloatingActionButton mChangeBusinessPermit;
  @BindView(R.id.iv_cr)
  ImageView mIVCr;

  @BindView(R.id.fab_change_id)
  CustomFloatingActionButton mChangeId;
  @BindView(R.id.ib_tax_photo)
  ImageView mTaxImageView;
  @BindView(R.id.fab_change_pin)
  CustomFloatingActionButton mChangePin;
  @BindView(R.id.fab_cr)
  CustomFloatingActionButton mfabCr;

  @BindView(R.id.fab_tax_compliance)
  CustomFloatingActionButton mFabTaxCompliance;

  @BindView(R.id.iv_tax_compliance)
  ImageView mTaxComliance;

  /**
   * These are shown for image files and for an empty path, and hidden when a non-image document is
   * shown with a pdf icon instead.
   */
  @BindView(R.id.iv_cr_dummy)
  ImageView ivCrDummy;
  @BindView(R.id.iv_tax_dummy)
  ImageView ivTaxDummy;

  /**
   * setPhotosUploaded hides this hint when photos are uploaded and shows it otherwise.
   */
  @BindView(R.id.tv_files_hint_red)
  TextView tvRedDotDocs;

  /**
   * When this is non-null, showTaxCompliancePhoto and showCr12Photo scroll the root scroll view to
   * it after updating their images.
   */
  private View scrollTarget;
  /**
   * These are SystemClock.elapsedRealtime timestamps of the last accepted tap, used for a 1000 ms
   * debounce. Edit taps and open taps keep separate timestamps, so a tap of one kind never blocks
   * the other.
   */
  private long lastEditClickTime = 0;
  private long lastOpenClickTime = 0;
  /**
   * Set on each accepted editPhoto or openFullScreen tap to the view tied to the chosen document
   * case, before the presenter is called.
   */
  protected View selectedImageView = null;

  /**
   * Created in initDateListeners. Each one writes the picked day into its own calendar and then
   * refreshes its row.
   */
  private DatePickerDialog.OnDateSetListener businessPermitDateListener,
      practiceDateListener,
      licenseDateListener,
      taxDateListener;

  /**
   * Created in onViewInflated at the current time, so each picker opens on today until a date is
   * chosen. They are null before that call.
   */
  public Calendar businessPermitCalendar, practiceCalendar, licenseCalendar, taxCalendar;


  /**
   * Each expiry field holds a yyyy-MM-dd date or is empty, and tapping it opens its picker. The
   * is*Expired helpers treat empty text as expired.
   */
  @BindView(R.id.tv_expire_date_business_permit_value)
  protected TextView tvExpireDateBusinessPermitvalue;

  @BindView(R.id.tv_expire_date_practice_certificate_value)
  protected TextView tvExpireDatePracticeCertificateValue;

  @BindView(R.id.tv_expire_date_license_value)
  protected TextView tvExpireDateLicenseValue;

  @BindView(R.id.tv_expire_date_tax_compliance_value)
  protected TextView tvExpireDateTaxComplianceValue;

  /**
   * Formats the calendar as yyyy-MM-dd into the field and then re-parses that text to test expiry.
   * A past date shows the dot and the red border. Otherwise the border and error are cleared, but
   * the dot is hidden only if a business permit path was stored by showBusinessPermitPhoto, so a
   * valid date with no upload leaves the dot as it was.
   */
  public void updateBusinessPermitDate() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    tvExpireDateBusinessPermitvalue.setText(sdf.format(businessPermitCalendar.getTime()));

    if (isDateExpired(tvExpireDateBusinessPermitvalue.getText().toString())) {
      mIvDotPermit.setVisibility(View.VISIBLE);
      llBp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_with_border_red));
    } else {
      if (!TextUtils.isEmpty(businessPermitPath)) {
        mIvDotPermit.setVisibility(View.GONE);
      }
      llBp.setBackground(null);
      tvExpireDateBusinessPermitvalue.setError(null);
    }
  }

  /**
   * Same flow as updateBusinessPermitDate, using practiceCalendar, the practice row views and
   * practicePath.
   */
  public void updatePracticeCertificateDate() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    tvExpireDatePracticeCertificateValue.setText(sdf.format(practiceCalendar.getTime()));

    if (isDateExpired(tvExpireDatePracticeCertificateValue.getText().toString().trim())) {
      mIvDotPractice.setVisibility(View.VISIBLE);
      llPra.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_with_border_red));
    } else {
      if (!TextUtils.isEmpty(practicePath)) {
        mIvDotPractice.setVisibility(View.GONE);
      }
      llPra.setBackground(null);
      tvExpireDatePracticeCertificateValue.setError(null);
    }
  }

  /**
   * Same flow as updateBusinessPermitDate, using licenseCalendar, the licence row views and
   * licensePath.
   */
  public void updateLicenseDate() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    tvExpireDateLicenseValue.setText(sdf.format(licenseCalendar.getTime()));

    if (isDateExpired(tvExpireDateLicenseValue.getText().toString())) {
      mIvDotLicence.setVisibility(View.VISIBLE);
      llLicence.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_with_border_red));
    } else {
      if (!TextUtils.isEmpty(licensePath)) {
        mIvDotLicence.setVisibility(View.GONE);
      }
      llLicence.setBackground(null);
      tvExpireDateLicenseValue.setError(null);
    }
  }

  /**
   * Same flow as updateBusinessPermitDate, using taxCalendar, the tax row views and taxPath.
   */
  public void updateTaxComplianceDate() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    tvExpireDateTaxComplianceValue.setText(sdf.format(taxCalendar.getTime()));
    if (isDateExpired(tvExpireDateTaxComplianceValue.getText().toString().trim())) {
      mIvDotTax.setVisibility(View.VISIBLE);
      llTax.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_with_border_red));
    } else {
      if (!TextUtils.isEmpty(taxPath)) {
        mIvDotTax.setVisibility(View.GONE);
      }
      llTax.setBackground(null);
      tvExpireDateTaxComplianceValue.setError(null);
    }
  }

  /**
   * Compares the parsed day with today at midnight. Both sides are whole days, so only a strictly
   * earlier day counts as expired.
   */
  private boolean isDateExpired(String date) {
    Calendar c = Calendar.getInstance();
    c.set(Calendar.HOUR_OF_DAY, 0);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    // time is now 00:00:00

    Calendar cal = Calendar.getInstance();
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    try {
      cal.setTime(formatter.parse(date));
      // A date of today parses to the same midnight as c, so before is false and today is still
      // valid. Yesterday returns true.
      return cal.before(c);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Returns true when no date is entered, as blank or whitespace-only text, or when the entered
   * date is before today. For example, "" gives true and tomorrow's date gives false.
   */
  private boolean isLicenseExpired() {
    return TextUtils.isEmpty(tvExpireDateLicenseValue.getText().toString().trim()) ||
        (!TextUtils.isEmpty(tvExpireDateLicenseValue.getText().toString()) && isDateExpired(tvExpireDateLicenseValue.getText().
            toString().trim()));
  }

  /**
   * Same rule as isLicenseExpired, applied to the business permit field.
   */
  private boolean isBusinessPermitExpired() {
    return TextUtils.isEmpty(tvExpireDateBusinessPermitvalue.getText().toString().trim()) ||
        (!TextUtils.isEmpty(tvExpireDateBusinessPermitvalue.getText().toString()) && isDateExpired(tvExpireDateBusinessPermitvalue.getText().
            toString().trim()));
  }

  /**
   * Same rule as isLicenseExpired, applied to the practice certificate field.
   */
  private boolean isPracticeCertificateExpired() {
    return TextUtils.isEmpty(tvExpireDatePracticeCertificateValue.getText().toString().trim()) ||
        (!TextUtils.isEmpty(tvExpireDatePracticeCertificateValue.getText().toString()) && isDateExpired(tvExpireDatePracticeCertificateValue.getText().
            toString().trim()));
  }

  /**
   * Same rule as isLicenseExpired, applied to the tax compliance field.
   */
  private boolean isTaxComplianceExpired() {
    return TextUtils.isEmpty(tvExpireDateTaxComplianceValue.getText().toString().trim()) ||
        (!TextUtils.isEmpty(tvExpireDateTaxComplianceValue.getText().toString()) && isDateExpired(tvExpireDateTaxComplianceValue.getText().
            toString().trim()));
  }

  /**
   * Each listener copies the picked year, month and day into its calendar and then calls the
   * matching update method. DatePicker reports months 0-based, which is the same base
   * Calendar.MONTH uses. The time of day is left as it was, which does not matter because only the
   * formatted day is compared.
   */
  private void initDateListeners() {

    practiceDateListener = new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int month, int day) {
        practiceCalendar.set(Calendar.YEAR, year);
        practiceCalendar.set(Calendar.MONTH, month);
        practiceCalendar.set(Calendar.DAY_OF_MONTH, day);
        updatePracticeCertificateDate();
      }
    };

    taxDateListener = new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int month, int day) {
        taxCalendar.set(Calendar.YEAR, year);
        taxCalendar.set(Calendar.MONTH, month);
        taxCalendar.set(Calendar.DAY_OF_MONTH, day);
        updateTaxComplianceDate();
      }
    };

    licenseDateListener = new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int month, int day) {
        licenseCalendar.set(Calendar.YEAR, year);
        licenseCalendar.set(Calendar.MONTH, month);
        licenseCalendar.set(Calendar.DAY_OF_MONTH, day);
        updateLicenseDate();
      }
    };

    businessPermitDateListener = new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int month, int day) {

        businessPermitCalendar.set(Calendar.YEAR, year);
        businessPermitCalendar.set(Calendar.MONTH, month);
        businessPermitCalendar.set(Calendar.DAY_OF_MONTH, day);

        updateBusinessPermitDate();
      }
    };

  }

  /**
   * Opens the picker on the calendar's current day. The allowed range runs from now to 31 December
   * of next year, so no past day can be chosen. A picker opened in any month of year Y ends on 31
   * December of Y+1.
   */
  private void showBusinessPermitDatePicker() {
    DatePickerDialog datePicker = new DatePickerDialog(getContext(), businessPermitDateListener,
        businessPermitCalendar.get(Calendar.YEAR),
        businessPermitCalendar.get(Calendar.MONTH),
        businessPermitCalendar.get(Calendar.DAY_OF_MONTH));

    Calendar minDate = Calendar.getInstance();
    datePicker.getDatePicker().setMinDate(minDate.getTimeInMillis());

    Calendar maxDate = Calendar.getInstance();
    maxDate.add(Calendar.YEAR, 1); //maxDate is now current date + 1 year
    // The month is set before the day, so the limit always lands on the last day of next year
    // whatever today's month and day are.
    maxDate.set(Calendar.MONTH, Calendar.DECEMBER);
    maxDate.set(Calendar.DATE, 31);
    datePicker.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

    datePicker.show();
  }

  /**
   * Same range rules as showBusinessPermitDatePicker, using the practice calendar and listener.
   */
  private void showPracticeCertificateDatePicker() {
    DatePickerDialog datePicker = new DatePickerDialog(getContext(), practiceDateListener,
        practiceCalendar.get(Calendar.YEAR),
        practiceCalendar.get(Calendar.MONTH),
        practiceCalendar.get(Calendar.DAY_OF_MONTH));

    Calendar minDate = Calendar.getInstance();
    datePicker.getDatePicker().setMinDate(minDate.getTimeInMillis());

    Calendar maxDate = Calendar.getInstance();
    maxDate.add(Calendar.YEAR, 1); //maxDate is now current date + 1 year
    maxDate.set(Calendar.MONTH, Calendar.DECEMBER);
    maxDate.set(Calendar.DATE, 31);
    datePicker.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

    datePicker.show();
  }

  /**
   * Same range rules as showBusinessPermitDatePicker, using the licence calendar and listener.
   */
  private void showLicenseDatePicker() {
    DatePickerDialog datePicker = new DatePickerDialog(getContext(), licenseDateListener,
        licenseCalendar.get(Calendar.YEAR),
        licenseCalendar.get(Calendar.MONTH),
        licenseCalendar.get(Calendar.DAY_OF_MONTH));

    Calendar minDate = Calendar.getInstance();
    datePicker.getDatePicker().setMinDate(minDate.getTimeInMillis());

    Calendar maxDate = Calendar.getInstance();
    maxDate.add(Calendar.YEAR, 1); //maxDate is now current date + 1 year
    maxDate.set(Calendar.MONTH, Calendar.DECEMBER);
    maxDate.set(Calendar.DATE, 31);
    datePicker.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

    datePicker.show();
  }

  /**
   * Same range rules as showBusinessPermitDatePicker, using the tax calendar and listener.
   */
  private void showTaxComplianceDatePicker() {
    DatePickerDialog datePicker = new DatePickerDialog(getContext(), taxDateListener,
        taxCalendar.get(Calendar.YEAR),
        taxCalendar.get(Calendar.MONTH),
        taxCalendar.get(Calendar.DAY_OF_MONTH));

    Calendar minDate = Calendar.getInstance();
    datePicker.getDatePicker().setMinDate(minDate.getTimeInMillis());

    Calendar maxDate = Calendar.getInstance();
    maxDate.add(Calendar.YEAR, 1); //maxDate is now current date + 1 year
    maxDate.set(Calendar.MONTH, Calendar.DECEMBER);
    maxDate.set(Calendar.DATE, 31);
    datePicker.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

    datePicker.show();
  }

  @Override
  protected void onViewInflated(View view) {
    super.onViewInflated(view);
    // Binding must come before any use of the @BindView fields. The calendars and listeners are
    // created right after it, so pickers and update methods are only usable once this method has
    // returned.
    ButterKnife.bind(this, view);


    licenseCalendar = Calendar.getInstance();
    businessPermitCalendar = Calendar.getInstance();
    practiceCalendar = Calendar.getInstance();
    taxCalendar = Calendar.getInstance();

    initDateListeners();
  }


  /**
   * Sends each of the four expiry fields to its own date picker, chosen by view id.
   */
  @OnClick({R.id.tv_expire_date_business_permit_value,
      R.id.tv_expire_date_practice_certificate_value,
      R.id.tv_expire_date_license_value,
      R.id.tv_expire_date_tax_compliance_value})
  public void onClickExpireDate(View view) {
    switch (view.getId()) {
      case R.id.tv_expire_date_license_value:
        showLicenseDatePicker();
        break;
      case R.id.tv_expire_date_business_permit_value:
        showBusinessPermitDatePicker();
        break;
      case R.id.tv_expire_date_practice_certificate_value:
        showPracticeCertificateDatePicker();
        break;
      case R.id.tv_expire_date_tax_compliance_value:
        showTaxComplianceDatePicker();
        break;
    }
  }

  @Override
  public void showWorkingHours(Long licNumber, boolean enabled) {
    // The enabled flag is passed to showFragment both negated and as is.
    showFragment(WorkingHoursFragment.newInstance(getFragmentManager(), licNumber, enabled), !enabled, enabled);
  }

  @Override
  protected abstract AbstractRegistrationPresenter getPresenter();

  @Override
  public void setFormValid(boolean valid) {
    // The red dot on MyAccountFragment's profile entry is visible when not valid. Nothing
    // happens under any other parent.
    if (getParentFragment() != null && getParentFragment() instanceof MyAccountFragment) {
      ((MyAccountFragment) getParentFragment()).setProfileRedDotVisible(!valid);
    }
  }

  /**
   * Stores the path for updatePracticeCertificateDate, loads the image and shows the change button
   * only when enabled. The dot is hidden only when enabled and a current date is present. Here the
   * dot is decided before an empty path clears the date, so it reflects the date shown before the
   * call. showBusinessPermitPhoto and showLicensePhoto clear the date first.
   */
  @Override
  public void showPracticeCertificatePhoto(String path, boolean enabled) {
    practicePath = path;
    ImageLoader.loadBitmapImage(getContext(), mPracticeImageView, path);
    mChangePracticeCertificate.setVisibility(enabled ? View.VISIBLE : View.GONE);
    mIvDotPractice.setVisibility(enabled && !isPracticeCertificateExpired() ? View.GONE : View.VISIBLE);
    if (TextUtils.isEmpty(path)) {
      tvExpireDatePracticeCertificateValue.setText("");
    }
  }

  @Override
  public void setCityVisible(boolean visible) {
    mCityTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    mCityHintTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    mCityDividerView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @OnClick(R.id.change_my_city)
  public void changeMyCity() {
    // Opens ChangeMyLocationFragment through showChangeLocation with enabled set to false.
    showChangeLocation(false);
  }

  @Override
  public void showChangeLocation(boolean enabled) {
    // Passes enabled, null and 1 to ChangeMyLocationFragment.newInstance and shows the result
    // through showFragment.
    showFragment(ChangeMyLocationFragment.newInstance(getFragmentManager(), enabled, null, 1), !enabled, enabled);
  }

  /**
   * An empty path clears the date before the dot is decided, so isBusinessPermitExpired sees empty
   * text and the dot stays visible. For example, enabled true with path "" leaves the dot visible.
   */
  @Override
  public void showBusinessPermitPhoto(String path, boolean enabled) {
    businessPermitPath = path;
    ImageLoader.loadBitmapImage(getContext(), mBusinessImageView, path);
    mChangeBusinessPermit.setVisibility(enabled ? View.VISIBLE : View.GONE);
    if (TextUtils.isEmpty(path)) {
      tvExpireDateBusinessPermitvalue.setText("");
    }
    mIvDotPermit.setVisibility(enabled && !isBusinessPermitExpired() ? View.GONE : View.VISIBLE);
  }

  /**
   * Same order as showBusinessPermitPhoto: the licence date is cleared for an empty path before
   * isLicenseExpired decides the dot.
   */
  @Override
  public void showLicensePhoto(String path, boolean enabled) {
    licensePath = path;
    ImageLoader.loadBitmapImage(getContext(), mLicenseImageView, path);
    mChangeLicense.setVisibility(enabled ? View.VISIBLE : View.GONE);
    if (TextUtils.isEmpty(path)) {
      tvExpireDateLicenseValue.setText("");
    }
    mIvDotLicence.setVisibility(enabled && !isLicenseExpired() ? View.GONE : View.VISIBLE);
  }

  @Override
  public void showIdPhoto(String path, boolean enabled) {
    ImageLoader.loadBitmapImage(getContext(), mIdImageView, path);
    mChangeId.setVisibility(enabled ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showPinCertificatePhoto(String path, boolean enabled) {
    ImageLoader.loadBitmapImage(getContext(), mTaxImageView, path);
    mChangePin.setVisibility(enabled ? View.VISIBLE : View.GONE);
    mIvDotPin.setVisibility(enabled ? View.GONE : View.VISIBLE);
  }

  @Override
  public void showTaxCompliancePhoto(String path, boolean enabled) {
    taxPath = path;
    if (enabled) {
      mIvDotTax.setVisibility(isTaxComplianceExpired() ? View.VISIBLE : View.GONE);
    } else {
      mIvDotTax.setVisibility(View.VISIBLE);
    }
    if (!TextUtils.isEmpty(path)) {
      // The extension is the text after the last dot, compared without regard to case. "scan.PDF"
      // gives "PDF", which takes the pdf icon branch. A path with no dot gives lastIndexOf -1, so
      // the whole path is used and it also takes that branch.
      String extension = path.substring(path.lastIndexOf(".") + 1);
      if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("png")) {
        ivTaxDummy.setVisibility(View.VISIBLE);
        ImageLoader.loadBitmapImage(getContext(), mTaxComliance, path);
      } else {
        ivTaxDummy.setVisibility(View.GONE);
        ImageLoader.loadDocumentImage(getContext(), mTaxComliance, "pdf");
      }
    } else {
      // For an empty path, the date is cleared and the dot is forced visible, overriding the
      // expiry result set above, even when enabled is true.
      tvExpireDateTaxComplianceValue.setText("");
      ivTaxDummy.setVisibility(View.VISIBLE);
      ImageLoader.loadBitmapImage(getContext(), mTaxComliance, path);
      mIvDotTax.setVisibility(View.VISIBLE);
    }
    mFabTaxCompliance.setVisibility(enabled ? View.VISIBLE : View.GONE);


    if (mRootScrollView != null && scrollTarget != null) {
      scrollToView(mRootScrollView, scrollTarget);
    }


  }

  @Override
  public void showCr12Photo(String path, boolean enabled) {
    ImageLoader.loadBitmapImage(getContext(), mIVCr, path);
    mfabCr.setVisibility(enabled ? View.VISIBLE : View.GONE);
    if (mIvDotCr.getVisibility() == View.VISIBLE) {
      mIvDotCr.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }
    if (!TextUtils.isEmpty(path)) {
      // Uses the same extension rule as showTaxCompliancePhoto: jpg, jpeg and png load the image
      // itself, and anything else shows the pdf document icon.
      String extension = path.substring(path.lastIndexOf(".") + 1);
      if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("png")) {
        ivCrDummy.setVisibility(View.VISIBLE);
        ImageLoader.loadBitmapImage(getContext(), mIVCr, path);
      } else {
        ivCrDummy.setVisibility(View.GONE);
        ImageLoader.loadDocumentImage(getContext(), mIVCr, "pdf");
      }
    } else {
      ivCrDummy.setVisibility(View.VISIBLE);
      ImageLoader.loadBitmapImage(getContext(), mIVCr, path);
      mIvDotCr.setVisibility(View.VISIBLE);
    }

    if (mRootScrollView != null && scrollTarget != null) {
      scrollToView(mRootScrollView, scrollTarget);
    }
  }

  @OnClick({R.id.fab_change_practice_certificate, R.id.fab_change_business_permit,
      R.id.fab_change_license, R.id.fab_change_id, R.id.fab_change_pin, R.id.fab_cr, R.id.fab_tax_compliance})
  public void editPhoto(View view) {
    // Only accepted taps update the timestamp. Taps at 0 ms and 600 ms give one request, and a
    // third tap at 1200 ms is accepted because 1200 - 0 is at least 1000.
    if (SystemClock.elapsedRealtime() - lastEditClickTime < 1000) {
      return;
    }
    lastEditClickTime = SystemClock.elapsedRealtime();
    switch (view.getId()) {
      case R.id.fab_change_practice_certificate:
        selectedImageView = mChangePracticeCertificate;
        getPresenter().requestImage(ImageKey.PRACTICE);
        break;
      case R.id.fab_change_business_permit:
        selectedImageView = mChangeBusinessPermit;
        getPresenter().requestImage(ImageKey.PERMIT);
        break;
      case R.id.fab_change_license:
        selectedImageView = mChangeLicense;
        getPresenter().requestImage(ImageKey.LICENSE);
        break;
      case R.id.fab_change_id:
        selectedImageView = mChangeId;
        getPresenter().requestImage(ImageKey.ID);
        break;
      case R.id.fab_change_pin:
        selectedImageView = mChangePin;
        getPresenter().requestImage(ImageKey.PIN);
        break;
      case R.id.fab_cr:
        selectedImageView = mIVCr;
        getPresenter().requestImage(ImageKey.CR_12_IMAGE);
        break;
      case R.id.fab_tax_compliance:
        selectedImageView = mTaxImageView;
        getPresenter().requestImage(ImageKey.TAX_COMPLIANCE);
        break;
    }
  }

  @OnClick({R.id.ib_practice_certificate, R.id.ib_business_permit, R.id.ib_license, R.id.ib_id_number
      , R.id.ib_tax, R.id.iv_cr, R.id.iv_tax_compliance})
  public void openFullScreen(View view) {
    if (SystemClock.elapsedRealtime() - lastOpenClickTime < 1000) {
      return;
    }
    lastOpenClickTime = SystemClock.elapsedRealtime();
    switch (view.getId()) {
      case R.id.ib_practice_certificate:
        selectedImageView = mPracticeImageView;

        getPresenter().reloadImage(ImageKey.PRACTICE);
        break;

      case R.id.ib_business_permit:
        selectedImageView = mChangeBusinessPermit;

        getPresenter().reloadImage(ImageKey.PERMIT);
        break;
      case R.id.ib_license:
        selectedImageView = mChangeLicense;


        getPresenter().reloadImage(ImageKey.LICENSE);
        break;

      case R.id.ib_id_number:
        selectedImageView = mIdImageView;

        getPresenter().reloadImage(ImageKey.ID);
        break;

      case R.id.ib_tax:
        selectedImageView = mChangePin;

        getPresenter().reloadImage(ImageKey.PIN);
        break;

      case R.id.iv_cr:
        selectedImageView = mIVCr;

        getPresenter().reloadImage(ImageKey.CR_12_IMAGE);
        break;

      case R.id.iv_tax_compliance:
        selectedImageView = mTaxImageView;
        getPresenter().reloadImage(ImageKey.TAX_COMPLIANCE);
        break;

    }
  }

  /**
   * For content URIs, the extension comes from the MIME type the ContentResolver reports. It can
   * be null when the type is unknown, and onActivityResult checks for that. For other URIs, it is
   * taken from the path string, so a path ending in report.pdf gives "pdf".
   */
  public String getFileExtension(Context context, Uri uri) {
    if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
      ContentResolver cr = context.getContentResolver();
      MimeTypeMap mime = MimeTypeMap.getSingleton();
      return mime.getExtensionFromMimeType(cr.getType(uri));
    } else {
      return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
    }
  }

  /**
   * Set by the show*Photo callbacks. A non-empty path is what lets each update*Date method hide
   * its dot. They start empty, so no dot is hidden before a photo is shown.
   */
  private String taxPath = "";
  private String practicePath = "";
  private String licensePath = "";
  private String businessPermitPath = "";

  @Override
  public void showImage(ImageKey imageKey, String path) {
    // A check for "http" also matches "https" URLs, so any remote path opens in a browser
    // activity.
    if (ImageLoader.resolveImageUrl(path).startsWith("http") || ImageLoader.resolveImageUrl(path).startsWith("https")) {
      Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ImageLoader.resolveImageUrl(path)));
      browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(browserIntent);
    } else {
      // Local paths open only if the file exists, and a missing file does nothing. Any exception,
      // including the case where no app handles the intent, shows a toast instead.
      try {
        File mFile = new File(path);
        if (mFile.exists()) {
          Uri uri = FileProvider.getUriForFile(getContext(), "com.antalika.pharmacy.provider", mFile);

          Intent intent = new Intent(Intent.ACTION_VIEW);
          // The MIME type comes from the first substring the path contains, in this order, not
          // from its ending. For example, "b.pptx" misses ".doc" and ".pdf" and matches ".ppt",
          // and a path that contains ".pdf" anywhere is treated as a PDF.
          if ((path.toString().contains(".doc")) || (path.toString().contains(".docx"))) {
            // Word document
            intent.setDataAndType(uri, "application/msword");
          } else if (path.toString().contains(".pdf")) {
            // PDF file
            intent.setDataAndType(uri, "application/pdf");
          } else if ((path.toString().contains(".ppt")) || (path.toString().contains(".pptx"))) {
            // Powerpoint file
            intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
          } else if ((path.toString().contains(".xls")) || (path.toString().contains(".xlsx"))) {
            // Excel file
            intent.setDataAndType(uri, "application/vnd.ms-excel");
          } else if ((path.toString().contains(".zip")) || (path.toString().contains(".rar"))) {
            // ZIP or RAR archive
            intent.setDataAndType(uri, "application/x-wav");
          } else if (path.toString().contains(".rtf")) {
            // RTF file
            intent.setDataAndType(uri, "application/rtf");
          } else if ((path.toString().contains(".wav")) || (path.toString().contains(".mp3"))) {
            // WAV audio file
            intent.setDataAndType(uri, "audio/x-wav");
          } else if (path.toString().contains(".gif")) {
            // GIF file
            intent.setDataAndType(uri, "image/gif");
          } else if ((path.toString().contains(".jpg")) || (path.toString().contains(".jpeg")) || (path.toString().contains(".png"))) {
            // JPG file
            intent.setDataAndType(uri, "image/jpeg");
          } else if (path.toString().contains(".txt")) {
            // Text file
            intent.setDataAndType(uri, "text/plain");
          } else if ((path.toString().contains(".3gp")) || (path.toString().contains(".mpg")) ||
              (path.toString().contains(".mpeg")) || (path.toString().contains(".mpe")) || (path.toString().contains(".mp4")) || (path.toString().contains(".avi"))) {
            // Video files
            intent.setDataAndType(uri, "video/*");
          } else {
            // Any other file type
            intent.setDataAndType(uri, "*/*");
          }

          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          // The FileProvider URI is private to the app, so the read grant is what lets the viewer
          // open it.
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          getContext().startActivity(intent);
        }
      } catch (Exception e) {
        Toast.makeText(getContext(), R.string.no_application_avilable_for_this_file,
            Toast.LENGTH_SHORT).show();
      }

    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Dependency injection runs once the superclass onCreate has completed.
    BaseApplication.getAppComponent().inject(this);
  }

  @Override
  public void onDataReceived(MenuEntry entry) {
    super.onDataReceived(entry);
    // Only entries titled with this fragment's back stack name are handled. Code 159 sends the
    // intent to onLocationSelected and resets the title, code 157 sends it to onImageAction, and
    // any other code is ignored.
    if (getBackStackName().equals(entry.title)) {
      if (entry.requestCode == 159) {
        getPresenter().onLocationSelected(entry.intent);
        setTitleText(getString(R.string.fragment_create_profile_title));
      } else if (entry.requestCode == 157) {
        getPresenter().onImageAction(entry.intent);
      }
    }
  }

  @Override
  public void showAddress(String address) {
    mAddressInputLayout.setText(address);
  }

  @Override
  public void showAddressError() {
    mAddressInputLayout.setError(getString(R.string.error_address));
  }

  @Override
  public String getAdminName() {
    // Returns the admin-name field.
    return mAdminNameInputLayout.getText().toString();
  }

  @Override
  public String getAddress() {
    return mAddressInputLayout.getText().toString();
  }

  @Override
  public void showCityName(String cityName) {
    mCityTextView.setText(cityName);
  }

  @Override
  public void showPracticeCertificateExpiryError(int errorType) {
    // 0 means no date was selected, anything else means the date is in the past
    if (errorType == 0) {
      tvExpireDatePracticeCertificateValue.setError(getString(R.string.please_select_expire_date_for_prac));
      setTitleText(getString(R.string.please_select_expire_date_for_prac));
    } else {
      tvExpireDatePracticeCertificateValue.setError(getString(R.string.not_past));
      setTitleText(getString(R.string.not_past));
    }
    // Whichever message is chosen, the row gets the red border and the field takes focus.
    llPra.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_with_border_red));
    tvExpireDatePracticeCertificateValue.requestFocus();
  }

  @Override
  public void showBusinessPermitExpiryError(int errorType) {
    // Same result convention as showPracticeCertificateExpiryError, for the business permit.
    if (errorType == 0) {
      tvExpireDateBusinessPermitvalue.setError(getString(R.string.please_select_expire_date_for_bp));
      setTitleText(getString(R.string.please_select_expire_date_for_bp));
    } else {
      tvExpireDateBusinessPermitvalue.setError(getString(R.string.not_past));
      setTitleText(getString(R.string.not_past));
    }
    llBp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_with_border_red));
    tvExpireDateBusinessPermitvalue.requestFocus();
  }

  @Override
  public void showLicenseExpiryError(int errorType) {
    // Same result convention as showPracticeCertificateExpiryError, for the license.
    if (errorType == 0) {
      tvExpireDateLicenseValue.setError(getString(R.string.please_select_expire_date_for_licence));
      setTitleText(getString(R.string.please_select_expire_date_for_licence));
    } else {
      tvExpireDateLicenseValue.setError(getString(R.string.not_past));
      setTitleText(getString(R.string.not_past));
    }
    llLicence.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_with_border_red));
    tvExpireDateLicenseValue.requestFocus();
  }

  @Override
  public void showLoading() {
    // Clears the admin name and address errors whenever loading starts, so errors from an earlier
    // attempt are not left on screen.
    super.showLoading();
    mAdminNameInputLayout.setError(null);
    mAddressInputLayout.setError(null);
  }

  @Override
  public void showAdminName(String adminName) {
    // Logs the admin name under the label showLastName.
    Logger.infoObject(this, "showLastName = " + adminName);
    mAdminNameInputLayout.setText(adminName);
  }

  @Override
  public void showBusinessPermitExpiry(String businessPermitExpiry) {
  }

  @Override
  public void showLicenseExpiry(String licenseExpiry) {
  }

  @Override
  public void showAdminNameError() {
    mAdminNameInputLayout.setError(getString(R.string.error_admin_name));
  }

  @Override
  public void setPhotosUploaded(boolean photosUploaded) {
    Log.d("showRedDot", photosUploaded + "");
    // The hint may be unbound, hence the null check. photosUploaded hides it, and anything else shows it.
    if (tvRedDotDocs != null) {
      if (photosUploaded) {
        tvRedDotDocs.setVisibility(View.GONE);
      } else {
        tvRedDotDocs.setVisibility(View.VISIBLE);

      }
    }
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results other than RESULT_OK are dropped and never reach the presenter. Every rejection is
    // reported through setTitleText.
    if (resultCode == Activity.RESULT_OK) {
      // 202: a document was picked
      if (requestCode == 202) {
        // The document branch needs a non-null extension accepted by FileUtils.isDocumentFile. The
        // file is then copied to a temporary file, and only a file that passes
        // FileUtils.isSmallFile is forwarded to the presenter.
        String pickedUri = data.getData().toString();
        String extension = getFileExtension(getContext(), data.getData());
        Log.d("mFIlePath", String.valueOf(extension));
        if (extension != null && FileUtils.isDocumentFile(extension)) {

          if (!TextUtils.isEmpty(pickedUri)) {
            File tempFile = null;
            try {
              tempFile = FileUtils.copyUriToTempFile(getContext(), data.getData());
            } catch (FileNotFoundException e) {
              e.printStackTrace();
            }
            if (FileUtils.isSmallFile(tempFile)) {
              getPresenter().onActivityResult(requestCode, resultCode, data);
            } else {
              setTitleText(getString(R.string.file_size_msg));
            }
          } else {
            setTitleText(getString(R.string.something_went_wrong));

          }
        } else {
          setTitleText(getString(R.string.file_exten_error_doc));
        }

      } else {
        // 102: an image was picked
        if (requestCode == 102) {

          // Image picks must pass both the ImageChooserHelper type check and its size check before
          // reaching the presenter. Request codes other than 202 and 102 are forwarded without any
          // checks.
          if (ImageChooserHelper.checkGalleryImageType(getContext(), requestCode, resultCode, data, false)) {
            if (ImageChooserHelper.checkGalleryFileSize(getContext(), requestCode, resultCode, data, false)) {
              getPresenter().onActivityResult(requestCode, resultCode, data);
            } else {
              setTitleText(getString(R.string.file_size_msg));
            }
          } else {
            setTitleText(getString(R.string.file_exten_error));
          }

        } else {
          getPresenter().onActivityResult(requestCode, resultCode, data);
        }
      }

    }

  }

  @OnClick(R.id.select_location)
  public void selectLocation() {
    // Adds SelectLocationFragment with a fade transition, passing this fragment to newInstance.
    Logger.infoObject(this, "selectLocation");

    changeFragment(SelectLocationFragment.newInstance(getFragmentManager(), this), true, false, TransOperation.ADD, FrAnimation.FADE);
  }

  /**
   * Walks up the view tree from the child, adding each view's left and y position until the parent
   * is rootView. The compound += truncates the float y sum to an int. For example, a view at y 40
   * inside a layout at y 300 that sits directly in the scroll view gives 40, then 340, and stops
   * there.
   */
  private void accumulateOffset(ViewGroup rootView, ViewParent parent, View child, Point accumulatedOffset) {
    ViewGroup parentGroup = (ViewGroup) parent;
    accumulatedOffset.x += child.getLeft();
    accumulatedOffset.y += child.getY();
    // The check runs after this child's offset is added, so the view sitting directly inside
    // rootView still counts.
    if (parentGroup != null && rootView != null && parentGroup.equals(rootView)) return;
    if (parentGroup != null && rootView != null && parentGroup.getParent() != null) {
      accumulateOffset(rootView, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }
  }


  /**
   * Scrolls vertically only, to the target's offset inside the scroll view's content, which is its
   * top edge.
   */
  private void scrollToView(NestedScrollView scrollView, View view) {

    Point childOffset = new Point();
    accumulateOffset(scrollView, view.getParent(), view, childOffset);
    scrollView.smoothScrollTo(0, childOffset.y);
  }

}
