/*
 * Drives the screen where a four-digit SMS code is typed into four one-character fields and handed
 * to the presenter. getOrCreateFragment builds or reuses the fragment and stores the country,
 * phone number, country code, type and auth code. onViewCreated reads those values, passes them to
 * mPresenter and fills the views. Typing moves focus forward, backspace moves it back, and a
 * fourth digit submits the code unless an auth code was supplied. The presenter drives the two
 * countdown buttons through showPhoneMax and showCodeIndex.
 */
package com.fenmetor.livia.view.fragment.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.contract.ResultListener;
import com.fenmetor.livia.mvp.view.phone.CountryDetailView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.login.SignInPresenter;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.TimeFormatter;
import com.fenmetor.livia.view.activity.RegistrationActivity;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public abstract class BaseSmsCodeFragment extends BaseFragment implements CountryDetailView, ResultListener, TextWatcher, View.OnKeyListener {

    @BindView(R.id.et_code)
    EditText mCodeEditText;
    @BindView(R.id.iv_code)
    ImageView imageView;
    @BindView(R.id.et_code_one)
    EditText mCodeEditText1;
    @BindView(R.id.et_code_two)
    EditText mCodeEditText2;
    @BindView(R.id.et_code_3)
    EditText mCodeEditText3;
    @BindView(R.id.tv_code_first_hint)
    TextView mHintTextView;

    @BindView(R.id.btn_send_again)
    Button btnSendCodeAgain;

    @BindView(R.id.btn_did_not_get_sms_code)
    TextView btnDidNotGetSmsCode;

    @BindView(R.id.btn_message)
    TextView btnMessage;


    /**
     * Must be non-null before onViewCreated, which calls initData and setView on it; every button
     * handler also forwards to it.
     */
    public SignInPresenter mPresenter;
    /**
     * Set directly by getOrCreateFragment, or from the arguments by readArguments while still
     * null, and then passed to mPresenter.initData.
     */
    protected Country country;
    protected String phoneNumber;
    protected String countryCode;
    /**
     * Only a value of exactly four characters is spread across the input fields, but any non-empty
     * value stops the fourth digit from submitting on its own.
     */
    protected String authCode;
    protected int type;

    /**
     * Country, phone number and country code come from the arguments only while they are null, so
     * values that getOrCreateFragment already placed in the fields win. The auth code and type are
     * overwritten from the arguments on every call, which is why a reused instance also gets them
     * written into its arguments.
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
        if (getArguments() != null && getArguments().containsKey("KEY_AUTH_CODE"))
            authCode = getArguments().getString("KEY_AUTH_CODE");
        // A missing KEY_TYPE entry yields 0.
        type = getArguments().getInt("KEY_TYPE");
    }

    /**
     * Returns existing fragment instance if there is one or create new one.
     */
    public static BaseFragment getOrCreateFragment(FragmentManager fragmentManager, Country country, String phoneNumber, String countryCode, int type, String authCode) {
        // The lookup uses the SmsCodeFragment simple name as its tag, so an instance found here is
        // cast to SmsCodeFragment below.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(SmsCodeFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new SmsCodeFragment();
            Bundle arguments = new Bundle(6);
            arguments.putSerializable("KEY_COUNTRY", country);
            arguments.putString("KEY_PHONE_NUMBER", phoneNumber);
            arguments.putString("KEY_COUNTRY_CODE", countryCode);
            arguments.putString("KEY_AUTH_CODE", authCode);
            arguments.putInt("KEY_TYPE", type);
            fragment.setArguments(arguments);
        } else {
            // A reused instance gets the new values in its fields, and the new type and auth code
            // in its arguments as well.
            SmsCodeFragment smsCodeFragment = (SmsCodeFragment) fragment;
            smsCodeFragment.getArguments().putString("KEY_AUTH_CODE", authCode);
            smsCodeFragment.getArguments().putInt("KEY_TYPE", type);
            smsCodeFragment.country = country;
            smsCodeFragment.phoneNumber = phoneNumber;
            smsCodeFragment.countryCode = countryCode;
            smsCodeFragment.type = type;
            smsCodeFragment.authCode = authCode;
        }

        return fragment;
    }

    private void callPhone() {
        Intent intent;
        // From API 23 on, CALL_PHONE is a runtime permission. It is checked first, and when it is
        // missing it is requested with request code 101 instead of placing the call; older
        // versions call directly.
        if (Build.VERSION.SDK_INT > 22) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 101);
            } else {
                //You already have permission
                intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:+0005550100"));
                startActivity(intent);
            }
        } else {
            intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:+0005550100"));
            startActivity(intent);
        }
    }

    /**
     * One listener pair serves all four fields: afterTextChanged moves focus forward and onKey
     * handles backspace.
     */
    private void setListeners() {
        mCodeEditText.addTextChangedListener(this);
        mCodeEditText1.addTextChangedListener(this);
        mCodeEditText2.addTextChangedListener(this);
        mCodeEditText3.addTextChangedListener(this);
        mCodeEditText.setOnKeyListener(this);
        mCodeEditText1.setOnKeyListener(this);
        mCodeEditText2.setOnKeyListener(this);
        mCodeEditText3.setOnKeyListener(this);
    }

    private void populateViews() {
        // The hint includes the number only when both the country code and the phone number are
        // present; for example, code 44 and phone 7700 give "+44 7700".
        if (country != null && !TextUtils.isEmpty(country.phoneCountryCode()) && !TextUtils.isEmpty(phoneNumber)) {
            String phoneNumberWithCountryCode = "+" + country.phoneCountryCode() + " " + phoneNumber;
            mHintTextView.setText(getString(R.string.code_first_hint_with_phone_number_new,
                    phoneNumberWithCountryCode));
        }
        // Each character goes to its own field, so "4821" puts 4, 8, 2 and 1 into the four fields.
        // While the text watchers are attached, setting the text fires afterTextChanged, which
        // skips confirm because authCode is non-empty.
        if (!TextUtils.isEmpty(authCode) && authCode.length() == 4) {
            char[] chars = authCode.toCharArray();
            mCodeEditText.setText(String.valueOf(chars[0]));
            mCodeEditText1.setText(String.valueOf(chars[1]));
            mCodeEditText2.setText(String.valueOf(chars[2]));
            mCodeEditText3.setText(String.valueOf(chars[3]));
        }
    }


    /**
     * Joins the four fields in order into the entered code. Empty fields add nothing, so a partial
     * entry gives a shorter string.
     */
    @Override
    public String getCountryName() {
        return mCodeEditText.getText().toString() + mCodeEditText1.getText().toString()
                + mCodeEditText2.getText().toString() + mCodeEditText3.getText().toString();
    }

    @Override
    public void showCodeIndex(int index) {

        // The views are null once the bindings are cleared, so countdown updates that arrive after
        // that are ignored.
        if (btnDidNotGetSmsCode != null) {
            // A positive index is remaining time, formatted by TimeFormatter.formatDuration, and
            // it keeps the button disabled. Zero or below re-enables the button with its plain
            // label.
            if (index > 0) {
                btnDidNotGetSmsCode.setEnabled(false);
                btnDidNotGetSmsCode.setText(getString(R.string.button_did_not_get_sms_code,
                        TimeFormatter.formatDuration(index)));
            } else {
                btnDidNotGetSmsCode.setText(getString(R.string.button_did_not_get_sms_code_enabled));
                btnDidNotGetSmsCode.setEnabled(true);
            }
        }
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Binding must come before the image, message and listener setup below, because each of
        // them uses bound views.
        ButterKnife.bind(this, view);
        // A currentType of 8 selects the welcome graphic; any other value uses ic_6.
        if (AppConfig.currentType.intValue() == 8) {
            imageView.setImageResource(R.drawable.ic_welcome_graphic);
        } else {
            imageView.setImageResource(R.drawable.ic_6);
        }
        // The message string is parsed as HTML, so its markup shows as formatting in the text
        // view.
        Spanned spanned = Html.fromHtml(getString(R.string.if_you_are_not_able_to_receive_otp_sms_please_contact_our_customer_support_at_0114081492_please_use_the_same_number_to_call));
        btnMessage.setText(spanned);
        setListeners();
    }

    @Override
    public void showPhoneMax(int index) {

        // Uses the same countdown scheme as showCodeIndex, applied to the resend button.
        if (btnSendCodeAgain != null) {
            if (index > 0) {
                btnSendCodeAgain.setEnabled(false);
                btnSendCodeAgain.setText(getString(R.string.button_resend_code_with_time,
                        TimeFormatter.formatDuration(index)));
            } else {
                btnSendCodeAgain.setText(getString(R.string.button_resend_code));
                btnSendCodeAgain.setEnabled(true);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only a one-character change moves focus. The checks run in field order, each filled
        // field passes focus to the next one, and a later requestFocus overrides an earlier one.
        // For example, with the first two fields filled, focus ends on the third.
        if (s.length() == 1) {
            if (mCodeEditText.length() == 1)
                mCodeEditText1.requestFocus();
            if (mCodeEditText1.length() == 1)
                mCodeEditText2.requestFocus();
            if (mCodeEditText2.length() == 1)
                mCodeEditText3.requestFocus();
            // A filled fourth field submits at once, but only when no auth code was supplied, so a
            // prefilled code waits for the confirm button.
            if (mCodeEditText3.length() == 1) {
                mCodeEditText3.requestFocus();
                boolean isNotEmpty = !TextUtils.isEmpty(authCode);
                if (!isNotEmpty)
                    confirm();
            }
        }

    }

    @Override
    public String getScreenName() {
        return "auth_login";
    }

    /**
     * Also reached from the fourth digit and from the keyboard Done action; the presenter does the
     * submission.
     */
    @OnClick(R.id.btn_confirm)
    public void confirm() {
        mPresenter.submitCode();
    }

    @OnClick(R.id.btn_did_not_get_sms_code)
    public void didNotGetSmsCode() {
        mPresenter.onDidNotGetCode();
    }

    /**
     * Ignores the type argument and opens registration with the other three values.
     */
    @Override
    public void showCountryInfo(Country country, String phoneNumber, String countryCode, Integer type) {
        RegistrationActivity.launch(getActivity(), country, phoneNumber, countryCode);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_sms_code;
    }

    @OnEditorAction(R.id.et_code)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the action unconsumed even after confirming, so its default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            confirm();
        }
        return false;
    }

    @OnClick(R.id.btn_message)
    public void onCLickCall() {
        callPhone();
    }

    @Override
    public void onResult(String result) {
        // A result delivered through ResultListener is sent to the presenter for verification.
        mPresenter.verifyCode(result);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts on key-down only, so one backspace press is handled once rather than also on
        // key-up.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // backspace
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Backspace clears the focused field when it holds one character and moves focus
                // to the previous field. The first field is cleared unconditionally and keeps
                // focus. For example, backspace in the third field clears it and focuses the
                // second.
                switch (v.getId()) {
                    case R.id.et_code:
                        mCodeEditText.setText(null);
                        break;
                    case R.id.et_code_one:
                        if (mCodeEditText1.length() == 1)
                            mCodeEditText1.setText(null);
                        mCodeEditText.requestFocus();
                        break;
                    case R.id.et_code_two:
                        if (mCodeEditText2.length() == 1)
                            mCodeEditText2.setText(null);
                        mCodeEditText1.requestFocus();
                        break;
                    case R.id.et_code_3:
                        if (mCodeEditText3.length() == 1)
                            mCodeEditText3.setText(null);
                        mCodeEditText2.requestFocus();
                        break;
                }


                // Consuming every backspace stops the EditText from also deleting text by itself.
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateToolbarState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read before super and before initData, so the presenter receives the final
        // values. populateViews runs last, after the presenter has its view.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        hideSoftKeyboard();
        showActionBar();
        showHomeButton();
        mPresenter.initData(country, phoneNumber, countryCode, type);
        mPresenter.setView(this);
        populateViews();
    }

    @OnClick(R.id.btn_send_again)
    public void resendCodeButton() {
        mPresenter.requestSmsCode( );
    }
}
