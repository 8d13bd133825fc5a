/*
 * Checks two rules beneath the app's screens against the backend replacement started by
 * Screens.server(). The first is that the splash stores the server's countries, currencies and
 * insurance companies in the app's SQLite database in server order, and that login offers the
 * stored countries when the server sends none. The second is that server error answers during
 * phone login show the server's text while the screen stays. Both tests edit the replacement's
 * live seed JSON through the reflective data() accessor and undo each change in a finally block,
 * because one server serves every test in the class.
 */
package com.fenmetor.livia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.view.activity.LoginActivity;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.fragment.login.LoginFragment;
import com.fenmetor.livia.view.fragment.login.SmsCodeFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Rules under the jobs: the stored settings lists, the server's error codes on the login path. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModelTest {

    /**
     * Starts the backend replacement once for the whole class, so every test and the seed helpers
     * below read and change that same instance.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Screens.server();
    }

    /**
     * Hands cleanup to Screens.close() after each test, pass or fail, so screens launched by one
     * test do not carry into the next.
     */
    @After
    public void close() {
        Screens.close();
    }

    @Test
    public void theStartStoresTheSettingsListsAndLoginListsTheStoredCountries() throws Exception {
        SplashActivity splash = Screens.launch();
        // The database is read only once the login button shows, and the assertions below rely on
        // the lists having been written by then.
        Screens.waitFor(() -> splash.findViewById(R.id.fl_login).isShown());
        // The file name comes from the db_name string resource, so the test opens the same file
        // the app writes.
        String file = RuntimeEnvironment.getApplication().getDatabasePath(splash.getString(R.string.db_name)).getPath();
        // Opened read-only in try-with-resources, so the test neither changes the app's database
        // nor leaves it open.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file, null, SQLiteDatabase.OPEN_READONLY)) {
            // Each table is compared in _id order against the seed array's name fields, so the
            // stored order must match the server's as well as its contents, and an extra or
            // missing row fails too.
            assertEquals(names(seed("countries")), column(db, "SELECT name FROM countries_list ORDER BY _id"));
            assertEquals(names(seed("currencies")), column(db, "SELECT name FROM currency_list ORDER BY _id"));
            assertEquals(names(seed("insurance_companies")), column(db, "SELECT name FROM insurance_company ORDER BY _id"));
        }

        // the server forgets its countries: the login screen still offers the stored ones
        JsonArray countries = seed("countries");
        // Empties the server's countries in the live seed; the original array was kept in
        // countries just above so the finally block can put it back.
        data().add("countries", new JsonArray());
        try {
            splash.findViewById(R.id.fl_login).performClick();
            LoginActivity login = Session.follow(LoginActivity.class);
            Spinner codes = login.findViewById(R.id.sp_codes);
            // Waits for both the login fragment and a filled spinner: with the server sending no
            // countries, any items must come from the database.
            Screens.waitFor(() -> Screens.shown(login, R.id.container) instanceof LoginFragment && codes.getCount() > 0);
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < codes.getCount(); i++) {
                shown.add(((Country) codes.getItemAtPosition(i)).name());
            }
            assertEquals(names(countries), shown);
        } finally {
            // Restored in finally, so later tests in the class see the full list even if this one
            // fails.
            data().add("countries", countries);
        }
    }

    @Test
    public void serverErrorCodesOnLoginShowTheirMessageAndKeepTheScreen() throws Exception {
        // Picks the seed user whose phone_number equals Session.PHONE, the last match winning; the
        // object is the live seed entry, so the status change below reaches the server directly.
        JsonObject user = null;
        for (JsonElement u : seed("users")) {
            if (Session.PHONE.equals(u.getAsJsonObject().get("phone_number").getAsString())) {
                user = u.getAsJsonObject();
            }
        }
        LoginActivity login = LoginTest.openLogin();
        Spinner codes = login.findViewById(R.id.sp_codes);
        Screens.waitFor(() -> Screens.shown(login, R.id.container) instanceof LoginFragment && codes.getCount() > 0);
        // Selects the entry whose phone code equals Session.PHONE_CODE, so the request goes out
        // for the seeded user's full number.
        for (int i = 0; i < codes.getCount(); i++) {
            if (Session.PHONE_CODE.equals(((Country) codes.getItemAtPosition(i)).phoneCountryCode())) {
                codes.setSelection(i);
            }
        }
        ((EditText) login.findViewById(R.id.et_phone)).setText(Session.PHONE);

        // 3400: the server's message in a dialog, the phone screen stays
        user.addProperty("user_status", "5");
        // The user's status was just set to 5, and finally sets it back to 1 so the second half
        // and other tests sign in normally.
        try {
            login.findViewById(R.id.btn_next).performClick();
            // A one-element array lets the wait lambda hand the found dialog out, since a lambda
            // can only capture effectively final locals.
            AlertDialog[] d = new AlertDialog[1];
            // the progress dialog shows first while the request runs (longer on a busy machine)
            Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && (d[0] = (AlertDialog) ShadowDialog.getLatestDialog()).isShowing()
                    && !Screens.texts(d[0].getWindow().getDecorView()).contains(login.getString(R.string.dialog_progress_title)));
            assertTrue(Screens.texts(d[0].getWindow().getDecorView()).toString(),
                    Screens.texts(d[0].getWindow().getDecorView()).contains("This account is blocked"));
            // Dismissed before the check, so the container is inspected with no dialog over it.
            d[0].dismiss();
            assertTrue(Screens.shown(login, R.id.container) instanceof LoginFragment);
        } finally {
            user.addProperty("user_status", "1");
        }

        // 1400: a wrong code shows the server's message, the code screen stays
        login.findViewById(R.id.btn_next).performClick();
        // Waits for the code screen and for the server to have issued a code for the full number
        // PHONE_CODE + PHONE.
        Screens.waitFor(() -> Screens.shown(login, R.id.container) instanceof SmsCodeFragment
                && Session.smsCode(Session.PHONE_CODE + Session.PHONE) != null);
        String code = Session.smsCode(Session.PHONE_CODE + Session.PHONE);
        // Enters a code that cannot match: 1111 when the issued code is 0000, otherwise 0000.
        Session.enterSmsCode(login, code.equals("0000") ? "1111" : "0000");
        Screens.waitFor(() -> Screens.texts(login.getWindow().getDecorView()).contains("Wrong SMS code"));
        Screens.describe(login, Screens.shown(login, R.id.container), "model-wrong-code.png");
        assertTrue(Screens.shown(login, R.id.container) instanceof SmsCodeFragment);
    }

    /**
     * Collects column 0 of every row as a string in cursor order; no rows give an empty list, and
     * try-with-resources closes the cursor.
     */
    private static List<String> column(SQLiteDatabase db, String sql) {
        List<String> out = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                out.add(c.getString(0));
            }
        }
        return out;
    }

    /**
     * Maps each seed row to its name field in array order; a row that is not an object or has no
     * name stops the test with an exception.
     */
    private static List<String> names(JsonArray rows) {
        List<String> out = new ArrayList<>();
        for (JsonElement row : rows) {
            out.add(row.getAsJsonObject().get("name").getAsString());
        }
        return out;
    }

    /** The backend replacement's seed data, live. */
    private static JsonObject data() throws Exception {
        // Reads the data field declared on whatever class Session.store() returns; setAccessible
        // lets the test read it whatever its access, and the object it gets is the one the server
        // serves from.
        Field f = Session.store().getClass().getDeclaredField("data");
        f.setAccessible(true);
        return (JsonObject) f.get(Session.store());
    }

    /**
     * Returns the live array under name, or null if the seed has no such key; changing it changes
     * what the server answers.
     */
    private static JsonArray seed(String name) throws Exception {
        return data().getAsJsonArray(name);
    }
}
