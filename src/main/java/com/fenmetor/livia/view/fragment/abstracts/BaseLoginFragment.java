/*
 * Phone-number login screen: a country spinner backed by FlagsAdapter plus a phone field formatted
 * by a GroupedPhoneTextWatcher. A spinner choice is saved to the presenter. The Next button or the
 * keyboard's Done action calls validateAndProceed. The presenter answers through CountryPhoneView,
 * and showCountryDetails moves on to the SMS code fragment. Permission and activity results are
 * passed to the presenter before the superclass. The header text and welcome image depend on
 * AppConfig.currentType.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.phone.CountryPhoneView;
import com.fenmetor.livia.presenter.login.BaseLoginPresenter;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.adapter.FlagsAdapter;
import com.fenmetor.livia.view.fragment.login.BaseSmsCodeFragment;
import com.fenmetor.livia.view.widgets.helpers.GroupedPhoneTextWatcher;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedListenerAdapter;
import com.fenmetor.livia.view.widgets.helpers.PhoneFormatTextWatcher;

import java.util.List;

public abstract class BaseLoginFragment extends BaseFragment implements CountryPhoneView {

    @BindView(R.id.et_phone)
    protected EditText mPhoneEditText;
    @BindView(R.id.rl_root)
    RelativeLayout mRootLayout;
    @BindView(R.id.sp_codes)
    AppCompatSpinner mCodesSpinner;
    @BindView(R.id.tv_header_app)
    TextView tvHeaderApp;
    @BindView(R.id.iv_welcome)
    ImageView ivWelcome;
    @BindView(R.id.l_phone)
    View mPhoneView;

    @BindView(R.id.btn_next)
    Button mNextView;

    @BindView(R.id.tv_link)
    TextView tvLink;
    GroupedPhoneTextWatcher mPhoneTextWatcher;

    private FlagsAdapter flagsAdapter;

    /**
     * The adapter starts with no items, and showCountries fills it later. Each spinner choice is
     * saved to the presenter both as the phone code and as the country.
     */
    private void setupCountrySpinner() {
        flagsAdapter = new FlagsAdapter(getContext(), null);
        mCodesSpinner.setAdapter(flagsAdapter);
        mCodesSpinner.setOnItemSelectedListener(new ItemSelectedListenerAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Country selected = flagsAdapter.getItem(position);
                getPresenter().saveSelectedPhoneCode(selected);
                getPresenter().saveSelectedCountry(selected);
            }
        });
    }

    private void clearPhoneInput() {
        // Runs on every onStart, so returning to this screen, for example back from the SMS step,
        // always shows an empty phone field.
        mPhoneEditText.setText("");
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
        setupCountrySpinner();
        // The watcher is added per inflated view and removed in onDestroyView, so a recreated view
        // does not get the same watcher twice.
        mPhoneEditText.addTextChangedListener(mPhoneTextWatcher);
    }

    @Override
    protected abstract BaseLoginPresenter getPresenter();

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void showCountryIndex(int index) {
        mCodesSpinner.setSelection(index);
    }

    @Override
    public void showCountries(List<Country> items) {
        flagsAdapter.setItems(items);
    }

    @Override
    public String getPhoneNumber() {
        // Returns the field text after PhoneFormatTextWatcher.stripPhoneFormatting, not the
        // formatted text on screen.
        return PhoneFormatTextWatcher.stripPhoneFormatting(mPhoneEditText.getText().toString());
    }

    @Override
    public void showPhoneLength(int phoneLength) {
        // The presenter sets the digit limit, which changes as the selected country changes.
        mPhoneTextWatcher.setMaxDigits(phoneLength);
    }

    @OnClick(R.id.btn_next)
    public void next() {
        getPresenter().validateAndProceed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.infoObject(this, "onActivityResult requestCode  = " + requestCode);
        // The presenter sees the result before the superclass handling.
        getPresenter().onLocationActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        AppConfig.currentType.intValue();
    }

    @Override
    public void onDestroyView() {
        mPhoneEditText.removeTextChangedListener(mPhoneTextWatcher);
        super.onDestroyView();
    }

    @OnEditorAction(R.id.et_phone)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            next();
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        getPresenter().onLocationPermissionResult(requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        clearPhoneInput();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideActionBar();
        hideHomeButton();
        // The presenter is given this view again each time the view is created.
        getPresenter().setView(this);
        // tvLink is optional, so the per-type header changes run only when the layout has it. The
        // header text and image are set only when tvHeaderApp is also present.
        if (tvLink != null) {
            Integer id = AppConfig.currentType;
            if (8 == id) {
                tvLink.setVisibility(View.VISIBLE);
                if (tvHeaderApp != null) {
                    tvHeaderApp.setText(getString(R.string.welcome_to_livia_md));
                    ivWelcome.setImageResource(R.drawable.ic_welcome_graphic);
                }
                tvLink.setMovementMethod(LinkMovementMethod.getInstance());
            }
            if (3 == id) {
                if (tvHeaderApp != null) {
                    tvHeaderApp.setText(getString(R.string.welcome_to_livia_pharmacy));
                    ivWelcome.setImageResource(R.drawable.ic_frame_34840);
                }
            }
        }
    }

    @Override
    public void showCountryDetails(Country selectedCountry, String phoneCode, String phoneNumber, int phoneLength, String carrier) {
        // Passes the country, code, number, length and carrier to
        // BaseSmsCodeFragment.getOrCreateFragment and replaces this screen with the result.
        replaceFragment(BaseSmsCodeFragment.getOrCreateFragment(getFragmentManager(), selectedCountry, phoneCode, phoneNumber, phoneLength, carrier), true, false);
    }

    @Override
    public String getBackStackName() {
        return BaseLoginFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }
    @Override
    public String getScreenName() {
        return "auth_login";
    }
}
