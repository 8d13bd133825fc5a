/*
 * Drives sign-in through the app's real screens and reaches into the stub server's state. signIn()
 * chains Screens.launch, follow, enterPhone and enterSmsCode for the fixed ACTIVE pharmacy number;
 * other tests reuse the same steps with their own numbers. The store helpers read the server's
 * private store field and call its package-private methods reflectively, so what they return is
 * live and changes to it are seen by the server.
 */
package com.fenmetor.livia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.view.activity.LoginActivity;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.login.LoginFragment;
import com.fenmetor.livia.view.fragment.login.SmsCodeFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

/** Signs the seeded ACTIVE pharmacy in through the real splash, login and SMS code screens. */
public final class Session {

    /**
     * Country code without a plus sign; SMS codes are looked up by this prefix joined to the
     * number, giving 254700000001.
     */
    public static final String PHONE_CODE = "254";
    public static final String PHONE = "700000001";

    private Session() {
    }

    /** Launches the app, logs +254 700000001 in and returns MainActivity showing MainFragment. */
    public static MainActivity signIn() throws Exception {
        SplashActivity splash = Screens.launch();
        // The login frame appears only after the splash has decided what to show, so it must be
        // inflated and shown before the tap.
        Screens.waitFor(() -> splash.findViewById(R.id.fl_login) != null
                && splash.findViewById(R.id.fl_login).isShown());
        splash.findViewById(R.id.fl_login).performClick();
        LoginActivity login = follow(LoginActivity.class);
        enterPhone(login, PHONE_CODE, PHONE);
        enterSmsCode(login, smsCode(PHONE_CODE + PHONE));
        MainActivity main = follow(MainActivity.class);
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MainFragment);
        return main;
    }

    /** Builds and resumes the activity the app started last (the host's part). */
    public static <T extends Activity> T follow(Class<T> cls) {
        // The one-element array lets the lambda keep the intent it fetched; each fetch consumes
        // one started intent, so intents for other activities are dropped while waiting.
        Intent[] next = new Intent[1];
        Screens.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(cls.getName()));
        // Built from the app's own intent, so the new activity receives whatever extras the app
        // put in it.
        return Screens.build(cls, next[0]);
    }

    /** Picks the country by phone code, types the number and taps Next; waits for the code screen. */
    public static void enterPhone(LoginActivity login, String phoneCode, String phone) {
        // The country list loads later, so the spinner must have items before its entries are
        // scanned.
        Screens.waitFor(() -> Screens.shown(login, R.id.container) instanceof LoginFragment
                && ((Spinner) login.findViewById(R.id.sp_codes)).getCount() > 0);
        Spinner codes = login.findViewById(R.id.sp_codes);
        // Every match is selected, so with a repeated code the last entry wins; with no match the
        // spinner keeps its current selection.
        for (int i = 0; i < codes.getCount(); i++) {
            if (phoneCode.equals(((Country) codes.getItemAtPosition(i)).phoneCountryCode())) {
                codes.setSelection(i);
            }
        }
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.btn_next).performClick();
        // Also waiting for a non-null code from the server proves the SMS request reached the
        // backend before enterSmsCode reads it.
        Screens.waitFor(() -> Screens.shown(login, R.id.container) instanceof SmsCodeFragment
                && smsCode(phoneCode + phone) != null);
    }

    /** The code the backend replacement last issued for the phone (with country code). */
    public static String smsCode(String phone) {
        try {
            // Going through server() reuses the one started server and sets the base URL
            // properties again.
            return Screens.server().lastSmsCode(phone);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The backend replacement's state (package-private there), for tests that check what it holds. */
    public static Object store() {
        try {
            // Tied to the server's field name store; a rename there fails here with
            // NoSuchFieldException wrapped in AssertionError.
            java.lang.reflect.Field f = com.fenmetor.livia.stubserver.StubServer.class.getDeclaredField("store");
            f.setAccessible(true);
            return f.get(Screens.server());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The backend replacement's row of the collection whose key has that value, or null; live (changes reach the server). */
    public static JsonObject row(String collection, String key, long id) {
        // Calls the store's byId with the collection, key field and id; the cast assumes the store
        // hands back a JsonObject or null.
        return (JsonObject) storeCall("byId", new Class<?>[]{String.class, String.class, long.class}, collection, key, id);
    }

    /** A collection of the backend replacement's state, live. */
    public static JsonArray rows(String collection) {
        return (JsonArray) storeCall("list", new Class<?>[]{String.class}, collection);
    }

    /** Calls one of the store's package-private methods. */
    private static Object storeCall(String name, Class<?>[] types, Object... args) {
        try {
            // The method is looked up by name and exact parameter types, so long.class must match
            // a primitive long parameter.
            java.lang.reflect.Method m = store().getClass().getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m.invoke(store(), args);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Forgets the code issued for the phone, so a new request shows as a new code. */
    @SuppressWarnings("unchecked")
    public static void smsCodeReset(String phone) throws Exception {
        // With the entry gone, the wait in enterPhone for a non-null code holds only once a new
        // code has been issued.
        java.lang.reflect.Field f = store().getClass().getDeclaredField("smsCodes");
        f.setAccessible(true);
        ((java.util.Map<String, String>) f.get(store())).remove(phone);
    }

    /** Types the code into the four boxes (the screen submits the fourth by itself). */
    public static void enterSmsCode(LoginActivity login, String code) {
        // The boxes are in the screen's order; the code needs at least four characters or
        // substring throws, and any beyond four are ignored.
        int[] boxes = {R.id.et_code, R.id.et_code_one, R.id.et_code_two, R.id.et_code_3};
        for (int i = 0; i < 4; i++) {
            ((EditText) login.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
    }
}
