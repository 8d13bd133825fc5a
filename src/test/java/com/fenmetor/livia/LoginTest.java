/*
 * Robolectric tests that walk the login flow from the splash screen through phone entry, the SMS
 * code screen, the resend and call-offer timers, and the country picked from the device location.
 * Screens.server starts the backend once for the class and Screens.close runs after each test.
 * Each test starts from openLogin and drives the screens with clicks and Session helpers. Time
 * moves by idling the main looper, not by sleeping, and each check is made only after the looper
 * has run the work it waits for.
 */
package com.fenmetor.livia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Spinner;
import android.widget.TextView;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.login.BaseLoginPresenter;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.utils.LocationHelper;
import com.fenmetor.livia.view.activity.LoginActivity;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.fragment.login.LoginFragment;
import com.fenmetor.livia.view.fragment.login.SmsCodeFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** A1, A2, A8: phone login, the SMS code and its resend timer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {

    /**
     * Country code and number joined, the form that Session.smsCode and smsCodeReset take to look
     * up the code issued for this phone.
     */
    private static final String PHONE = Session.PHONE_CODE + Session.PHONE;

    @BeforeClass
    public static void backend() throws Exception {
        Screens.server();
    }

    @After
    public void close() {
        Screens.close();
    }

    /** Splash → login tile → the login screen with the stored countries. */
    static LoginActivity openLogin() throws Exception {
        SplashActivity splash = Screens.launch();
        // performClick fires the listener even on a hidden view, so this wait is what ties the
        // click to the splash screen having shown its login tile.
        Screens.waitFor(() -> splash.findViewById(R.id.fl_login).isShown());
        splash.findViewById(R.id.fl_login).performClick();
        return Session.follow(LoginActivity.class);
    }

    @Test
    public void phoneLoginRequestsAnSmsCodeForTheChosenCountry() throws Exception {
        LoginActivity login = openLogin();
        Session.enterPhone(login, Session.PHONE_CODE, Session.PHONE);
        // The returned screen text is also the assertion message, so a failure shows what the code
        // screen held.
        String screen = Screens.describe(login, Screens.shown(login, R.id.container), "login-sms-code.png");
        assertTrue(screen, screen.contains("+254 700000001"));
    }

    @Test
    public void aWrongCodeStaysAndTheIssuedCodeSignsIn() throws Exception {
        LoginActivity login = openLogin();
        Session.enterPhone(login, Session.PHONE_CODE, Session.PHONE);
        String code = Session.smsCode(PHONE);
        // Picks a code that cannot match the issued one: if "0000" was issued, "1111" is entered,
        // otherwise "0000".
        Session.enterSmsCode(login, code.equals("0000") ? "1111" : "0000");
        // Two seconds of looper time let the rejected check finish before the test confirms the
        // code screen is still showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(Screens.shown(login, R.id.container) instanceof SmsCodeFragment);
        Session.enterSmsCode(login, code);
        // Reaching MainActivity is the check that the issued code signs in.
        Session.follow(com.fenmetor.livia.view.activity.MainActivity.class);
    }

    @Test
    public void resendIsOfferedAfterTheCountdown() throws Exception {
        LoginActivity login = openLogin();
        Session.enterPhone(login, Session.PHONE_CODE, Session.PHONE);
        TextView resend = login.findViewById(R.id.btn_send_again);
        // After 2 seconds resend is still disabled, and after 48 seconds in all it is enabled, so
        // the countdown must end inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        assertTrue(resend.isEnabled());
        assertEquals(login.getString(R.string.button_resend_code), resend.getText().toString());
        // Clearing the stored code makes the wait below pass only once the resend click issues a
        // new one.
        Session.smsCodeReset(PHONE);
        resend.performClick();
        Screens.waitFor(() -> Session.smsCode(PHONE) != null);
    }

    /** A2: back on the code screen a minute after the code was sent, the call offer still waits out its 4 minutes. */
    @Test
    public void callOfferKeepsCountingWhenTheCodeScreenIsLeftAndResumed() throws Exception {
        LoginActivity login = openLogin();
        Session.enterPhone(login, Session.PHONE_CODE, Session.PHONE);
        TextView call = login.findViewById(R.id.btn_did_not_get_sms_code);
        // Pausing and stopping the activity stands for leaving the code screen.
        Screens.controller(login).pause().stop();
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(login);
        String sent = "KEY_LAST_TIME_TO_SEND_SMS_LOGIN"; // the app reads the real clock: date the sent code a minute back
        // Moves the stored send time back by 60000 ms, one minute; with no stored value the
        // default 0 yields -60000.
        prefs.edit().putLong(sent, prefs.getLong(sent, 0) - 60000).commit();
        Screens.controller(login).restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Resumed a minute later, the call offer must still be disabled, and its text is shown if
        // it is not.
        assertFalse(call.getText().toString(), call.isEnabled());
    }

    /** The platform geocoder (a host service that waits on the network) places every point in Uganda, and notes its thread. */
    @Implements(Geocoder.class)
    public static class UgandaGeocoder {
        /**
         * Volatile because it is written on whatever thread geocodes and read from the test
         * thread.
         */
        static volatile boolean onMainThread;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            // Records whether this geocoding call ran on the main looper's thread.
            onMainThread = Looper.getMainLooper().isCurrentThread();
            Address a = new Address(Locale.US);
            a.setCountryCode("UG");
            return Collections.singletonList(a);
        }
    }

    /** A1: the device's location preselects its country's phone code; naming the place keeps off the main thread. */
    @Test
    @Config(shadows = UgandaGeocoder.class)
    public void theLocationsCountryIsPreselectedWithoutGeocodingOnTheMainThread() throws Exception {
        LoginActivity login = openLogin();
        Spinner codes = login.findViewById(R.id.sp_codes);
        // Waits until the login fragment is shown and the country spinner has items, so a location
        // fix has a list to select from.
        Screens.waitFor(() -> Screens.shown(login, R.id.container) instanceof LoginFragment && codes.getCount() > 0);
        // The location helper is a private field of the presenter, so reflection reaches it.
        java.lang.reflect.Field helper = BaseLoginPresenter.class.getDeclaredField("mLocationHelper");
        helper.setAccessible(true);
        // Robolectric has no Play services, so no fix comes by itself: hand one over as the tracker does, on the main thread
        Location kampala = new Location(LocationManager.NETWORK_PROVIDER);
        kampala.setLatitude(0.3476);
        kampala.setLongitude(32.5825);
        ((LocationHelper) helper.get(HomeTest.field(Screens.shown(login, R.id.container), "mPresenter"))).getLocationPublishSubject().onNext(kampala);
        // Uganda's calling code 256 must end up selected once the fix is geocoded to "UG".
        Screens.waitFor(() -> "256".equals(((Country) codes.getSelectedItem()).phoneCountryCode()));
        assertFalse(UgandaGeocoder.onMainThread);
    }
}
