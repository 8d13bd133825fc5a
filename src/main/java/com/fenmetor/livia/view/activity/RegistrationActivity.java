/*
 * Started through launch, which packs the confirmed country, phone number and country code into
 * the intent. On first creation, onCreate reads them back under the same keys and shows
 * CreateProfileFragment with them. Activity results are passed on to whichever fragment currently
 * fills the container.
 */
package com.fenmetor.livia.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;
import com.fenmetor.livia.view.fragment.login.CreateProfileFragment;

/**
 * Hosts the registration steps of a user whose phone number has just been confirmed, starting
 * with CreateProfileFragment for the given country and number.
 */
public class RegistrationActivity extends ToolbarActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected boolean shouldSkipBackPress() {
        return false;
    }

    /**
     * A null activity does nothing.
     */
    public static void launch(Activity activity, Country country, String phoneNumber, String countryCode) {
        if (activity != null) {
            Intent intent = new Intent(activity, RegistrationActivity.class);
            // These key strings must match the ones onCreate reads, since a mismatch yields null.
            // Country goes in as a Serializable and is cast back in onCreate.
            intent.putExtra("KEY_COUNTRY", country);
            intent.putExtra("KEY_PHONE_NUMBER", phoneNumber);
            intent.putExtra("KEY_COUNTRY_CODE", countryCode);
            // The screen appears without a transition animation, and the caller is not finished,
            // so it stays behind it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the step that was shown.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            showFragmentSimple(CreateProfileFragment.getOrCreateFragment(getSupportFragmentManager(),
                    (Country) intent.getSerializableExtra("KEY_COUNTRY"),
                    intent.getStringExtra("KEY_PHONE_NUMBER"),
                    intent.getStringExtra("KEY_COUNTRY_CODE")), false, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The signature and image pickers of the profile step report back through the fragment.
        Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());
        // Only the fragment currently in the container gets the result. With no fragment there,
        // nothing is forwarded.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
