/*
 * Runs the create-profile step of registration. The Next button is enabled only while both the age
 * and terms boxes are checked, and pressing it hands control to the presenter. The injected
 * RegistrationPresenter receives the country, phone number and country code before the view is
 * attached. It then calls back to fill expiry dates from yyyy-MM-dd strings into the inherited
 * calendars and to report missing dates or uploads. The text getters return the trimmed text of
 * the inherited date views.
 */
package com.fenmetor.livia.view.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.phone.PhoneInputView;
import com.fenmetor.livia.presenter.abstracts.BaseProfilePresenter;
import com.fenmetor.livia.presenter.login.RegistrationPresenter;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.AnalyticsUtils;
import com.fenmetor.livia.view.activity.TakeDoctorSingature;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileFragment;
import com.fenmetor.livia.view.widgets.TermsCheckBox;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CreateProfileFragment
        extends BaseProfileFragment
        implements PhoneInputView {

    @BindView(R.id.btn_next)
    Button mNextButton;

    @BindView(R.id.chb_age)
    AppCompatCheckBox mAgeCheckBox;

    @BindView(R.id.chb_terms)
    TermsCheckBox mTermsCheckBox;

    /**
     * Injected through the app component in onCreate; it must be set before onViewCreated uses it.
     */
    RegistrationPresenter mPresenter;

    private Country country;
    private String phoneNumber;
    private String countryCode;

    /**
     * Called after binding and on every checkbox change, so the button never stays enabled while
     * either box is unchecked.
     */
    private void updateNextButton() {
        mNextButton.setEnabled(mAgeCheckBox.isChecked()
                && mTermsCheckBox.isChecked());
    }

    private void setListeners() {
        mAgeCheckBox.setOnCheckedChangeListener(this::onAgeChanged);
        mTermsCheckBox.setOnCheckedChangeListener(this::onTermsChanged);
    }

    /**
     * Fields are filled from the arguments only while null, so values that getOrCreateFragment set
     * on a reused instance are kept.
     */
    private void readArguments() {
        if (country == null) {
            country = (Country) getArguments().getSerializable("KEY_COUNTRY");
        }
        if (phoneNumber == null) {
            phoneNumber = getArguments().getString("KEY_PHONE_NUMBER");
        }
        if (countryCode == null) {
            countryCode = getArguments().getString("KEY_COUNTRY_CODE");
        }
    }

    private void onAgeChanged(CompoundButton button, boolean checked) {
        updateNextButton();
    }

    private void onTermsChanged(CompoundButton button, boolean checked) {
        updateNextButton();
    }

    /**
     * Returns existing fragment instance if there is one or create new one.
     */
    public static BaseFragment getOrCreateFragment(FragmentManager fragmentManager,
                                                   Country country, String phoneNumber, String countryCode) {
        BaseFragment fragment = (BaseFragment)
                fragmentManager.findFragmentByTag(CreateProfileFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new CreateProfileFragment();

            Bundle arguments = new Bundle(3);
            arguments.putSerializable("KEY_COUNTRY", country);
            arguments.putString("KEY_PHONE_NUMBER", phoneNumber);
            arguments.putString("KEY_COUNTRY_CODE", countryCode);

            fragment.setArguments(arguments);
        } else {
            // A reused instance gets only its fields updated. Its arguments keep the values it was
            // created with, and readArguments ignores them because the fields are already set.
            CreateProfileFragment createProfileFragment = (CreateProfileFragment) fragment;
            createProfileFragment.country = country;
            createProfileFragment.phoneNumber = phoneNumber;
            createProfileFragment.countryCode = countryCode;
        }

        return fragment;
    }

    @Override
    public void showTaxComplianceExpiry(String taxComplianceExpiry) {
        // Empty input leaves the calendar unchanged, and text that fails to parse is logged and
        // also leaves it unchanged. The default format is lenient, so an out-of-range month such
        // as 13 rolls into the next year instead of failing.
        if (!TextUtils.isEmpty(taxComplianceExpiry)) {
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(taxComplianceExpiry);
                taxCalendar.setTime(date);
                updateTaxComplianceDate();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getLicenseExpiry() {
        // Trimmed so that surrounding spaces do not count as a value.
        return tvExpireDateLicenseValue.getText().toString().trim();
    }

    @Override
    public String getPracticeCertificateExpiry() {
        return tvExpireDatePracticeCertificateValue.getText().toString().trim();
    }

    @Override
    public void showTaxComplianceExpiryError(int errorType) {
        // Error type 0 reports a missing date, and any other value reports that the date must not
        // be past. Both cases mark the tax row with a red border and move focus to the date field.
        if (errorType == 0) {
            tvExpireDateTaxComplianceValue.setError(getString(R.string.please_select_expire_date_for_tax_compliance));
            showError(getString(R.string.please_select_expire_date_for_tax_compliance));
        } else {
            tvExpireDateTaxComplianceValue.setError(getString(R.string.not_past));
            showError(getString(R.string.not_past));
        }
        llTax.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.background_with_border_red));
        tvExpireDateTaxComplianceValue.requestFocus();

    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
        setListeners();
        updateNextButton();
    }

    @Override
    public void showLicenseExpiry(String licenseExpiry) {
        if (!TextUtils.isEmpty(licenseExpiry)) {
            try {
                // Same yyyy-MM-dd handling as showTaxComplianceExpiry, applied to the license calendar.
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(licenseExpiry);
                licenseCalendar.setTime(date);
                updateLicenseDate();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showPhoneHint(String phoneNumberHint) {
        mTermsCheckBox.setData(phoneNumberHint);
    }

    @Override
    public void showPracticeCertificateExpiry(String practiceCertificateExpiry) {
        if (!TextUtils.isEmpty(practiceCertificateExpiry)) {
            try {
                // Same parsing rules, applied to the practice certificate calendar and its date
                // view.
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(practiceCertificateExpiry);
                practiceCalendar.setTime(date);
                updatePracticeCertificateDate();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showBusinessPermitExpiry(String businessPermitExpiry) {
        if (!TextUtils.isEmpty(businessPermitExpiry)) {
            try {
                // Same parsing rules, applied to the business permit calendar and its date view.
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(businessPermitExpiry);
                businessPermitCalendar.setTime(date);
                updateBusinessPermitDate();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showMissingUploadError(int documentCode) {
        // Codes 1 to 4 each select one document message; any other code shows nothing.
        if (documentCode == 1) {
            showError(getString(R.string.please_upload_practice_license));
        } else if (documentCode == 2) {
            showError(getString(R.string.please_upload_prac_certif));
        } else if (documentCode == 3) {
            showError(getString(R.string.please_upload_licence));
        } else if (documentCode == 4) {
            showError(getString(R.string.please_upload_business));
        }
    }

    @Override
    public String getTaxComplianceExpiry() {
        return tvExpireDateTaxComplianceValue.getText().toString().trim();
    }

    @OnClick(R.id.btn_next)
    public void next() {
        mPresenter.onNextClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_profile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes right after super so that mPresenter exists before the view is created.
        BaseApplication.getAppComponent().inject(this);
        // Pan mode keeps the window from resizing when the keyboard opens and shifts the content
        // instead, so the focused field stays visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    @Override
    public void onPause() {
        mPresenter.onPresenterReset();
        hideSoftKeyboard();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The open event is logged on every resume, including returns from other screens.
        AnalyticsUtils.logAuthAction(getContext(), "createProfileScreen_opened");
        super.onResume();
        updateToolbarState();
        showActionBarShadow();
        setTitleText(getString(R.string.fragment_create_profile_title));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read first so setRegistrationData gets the final values, and that data is
        // set before the view is attached with its saved state.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        getTitleResId();
        mPresenter.setRegistrationData(country, phoneNumber, countryCode);
        mPresenter.attachViewWithState(this, savedInstanceState);
    }

    @Override
    protected RegistrationPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public int getTitleResId() {
        return R.string.fragment_create_profile_title;
    }

    @Override
    public String getBackStackName() {
        // Matches the tag that getOrCreateFragment looks up.
        return CreateProfileFragment.class.getSimpleName();
    }

    @Override
    public void hideEditButton() {
        // Opens the TakeDoctorSingature activity for a result under request code 123.
        super.startActivityForResult(new Intent(getActivity(), TakeDoctorSingature.class), 123);
    }

    @Override
    public String getBusinessPermitExpiry() {
        return tvExpireDateBusinessPermitvalue.getText().toString().trim();
    }
}
