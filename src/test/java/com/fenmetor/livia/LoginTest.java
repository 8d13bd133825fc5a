/*
 * Covers phone login started from the splash screen: requesting an SMS code, rejecting a wrong
 * code and accepting the issued one, the resend countdown, and the call-offer timer across a stop
 * and restart. openLogin() is the shared entry, and each test then types the seeded phone through
 * Session.enterPhone. Timers are stepped by advancing the main looper's clock with idleFor rather
 * than waiting in real time, and the SMS code is read back from the server through Session.smsCode
 * instead of being known beforehand.
 */
package com.fenmetor.livia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.activity.LoginActivity;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.fragment.login.SmsCodeFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** A1, A2, A8: phone login, the SMS code and its resend timer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {

    /**
     * The country code joined to the local number, the form given to Session.smsCode and
     * smsCodeReset.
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
        // The login tile is not shown right after launch, so it is waited for before the tap.
        Screens.waitFor(() -> splash.findViewById(R.id.fl_login).isShown());
        splash.findViewById(R.id.fl_login).performClick();
        return Session.follow(LoginActivity.class);
    }

    @Test
    public void phoneLoginRequestsAnSmsCodeForTheChosenCountry() throws Exception {
        LoginActivity login = openLogin();
        Session.enterPhone(login, Session.PHONE_CODE, Session.PHONE);
        String screen = Screens.describe(login, Screens.shown(login, R.id.container), "login-sms-code.png");
        // Passing the description as the message prints the whole screen text if the number is
        // missing.
        assertTrue(screen, screen.contains("+254 700000001"));
    }

    @Test
    public void aWrongCodeStaysAndTheIssuedCodeSignsIn() throws Exception {
        LoginActivity login = openLogin();
        Session.enterPhone(login, Session.PHONE_CODE, Session.PHONE);
        String code = Session.smsCode(PHONE);
        // Any code other than the issued one is wrong; choosing 1111 when the issued code is 0000,
        // and 0000 otherwise, makes sure the first attempt fails.
        Session.enterSmsCode(login, code.equals("0000") ? "1111" : "0000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of looper time let the rejection settle; the code screen must still be the
        // one shown.
        assertTrue(Screens.shown(login, R.id.container) instanceof SmsCodeFragment);
        Session.enterSmsCode(login, code);
        Session.follow(com.fenmetor.livia.view.activity.MainActivity.class);
    }

    @Test
    public void resendIsOfferedAfterTheCountdown() throws Exception {
        LoginActivity login = openLogin();
        Session.enterPhone(login, Session.PHONE_CODE, Session.PHONE);
        TextView resend = login.findViewById(R.id.btn_send_again);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Disabled at 2 seconds and enabled at 48 (2 + 46), so the countdown must end somewhere
        // between those bounds.
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        assertTrue(resend.isEnabled());
        assertEquals(login.getString(R.string.button_resend_code), resend.getText().toString());
        // Clearing the stored code first makes the later non-null wait prove that the tap sent a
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
        // Pausing and stopping, then restarting and resuming, makes the screen rebuild its timer
        // from the stored send time.
        Screens.controller(login).pause().stop();
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(login);
        String sent = "KEY_LAST_TIME_TO_SEND_SMS_LOGIN"; // the app reads the real clock: date the sent code a minute back
        // Moves the stored send time back 60000 ms; with nothing stored the default 0 becomes
        // -60000.
        prefs.edit().putLong(sent, prefs.getLong(sent, 0) - 60000).commit();
        Screens.controller(login).restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Only about a minute has passed, well short of four, so the call button must still be
        // disabled.
        assertFalse(call.getText().toString(), call.isEnabled());
    }
}
