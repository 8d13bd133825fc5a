/*
 * Drives the app against the backend replacement that Session.store() exposes. It checks four
 * things: an expired token is refreshed, a lost session logs out to the splash, the update dialog
 * obeys the seeded app_versions, and the terms link opens the terms page. Tests reach shared state
 * from two sides: the token JSON kept in the default SharedPreferences under KEY_TOKEN_, and the
 * store's private access, refresh and data fields, read by reflection. The backend starts once for
 * the class and Screens.close runs after each test, so a test that edits seed data must restore it
 * itself.
 */
package com.fenmetor.livia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.activity.LoginActivity;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.RegistrationActivity;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.activity.WebActivity;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.login.CreateProfileFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

/** S2 version gate, S7 session plumbing, S9 the terms page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SessionTest {

    /**
     * Runs once for the whole class, so every test shares one store with its sessions and seed
     * data; that is why seed edits are undone in a finally block.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Screens.server();
    }

    @After
    public void close() {
        Screens.close();
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallGoesOn() throws Exception {
        Session.signIn();
        String old = token().get("accessToken").getAsString();
        // 121 minutes is 7,260,000 ms, taken off both the stored token's timestamp and every
        // server session's expiry.
        expire(121);
        MainActivity main = restart();
        // the statistics (new order updates) need the refreshed token in the header: the server dropped the old one
        Screens.waitFor(() -> main.findViewById(R.id.tv_order_hint).isShown());
        // Together these show the refresh went through the server: the stored token changed, and
        // the server's access map knows the new value.
        assertNotEquals(old, token().get("accessToken").getAsString());
        assertTrue(sessions("access").containsKey(token().get("accessToken").getAsString()));
    }

    @Test
    public void anEndedSessionLogsOutToTheSplash() throws Exception {
        Session.signIn();
        expire(121);
        // Clearing both maps after ageing leaves the server with neither the access nor the
        // refresh token, so no refresh can succeed.
        sessions("access").clear();
        sessions("refresh").clear();
        restart();
        // PUT auth/1 answers 2400 "session ended": the presenter logs out and opens the splash
        loggedOutToTheSplash();
    }

    @Test
    public void aTokenTheServerNoLongerKnowsLogsOutToTheSplash() throws Exception {
        Session.signIn();
        // Only the access map is cleared and nothing is aged, so the stored token keeps its real
        // age while the server no longer holds it.
        sessions("access").clear();
        restart();
        // the statistics call answers 401
        loggedOutToTheSplash();
    }

    private static void loggedOutToTheSplash() {
        SplashActivity splash = Session.follow(SplashActivity.class);
        // The null check comes first because findViewById returns null until the login frame is in
        // the view tree, and isShown on null would throw inside the wait.
        Screens.waitFor(() -> splash.findViewById(R.id.fl_login) != null && splash.findViewById(R.id.fl_login).isShown());
        assertNull(prefs().getString("KEY_TOKEN_", null));
    }

    @Test
    public void theUpdateDialogCanBeSkippedOnlyWhenTheServerAllows() throws Exception {
        // versions is the live seed object, so edits reach the server on the next launch; saved is
        // an independent copy used to put it back.
        JsonObject versions = seed("settings").getAsJsonObject("app_versions");
        JsonObject saved = versions.deepCopy();
        try {
            versions.addProperty("latest", "4.1.0");
            SplashActivity splash = Screens.launch();
            AlertDialog dialog = updateDialog();
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            Screens.waitFor(() -> splash.findViewById(R.id.fl_login).isShown());

            // Raising minimum to the same value makes the update forced: the negative button must
            // be missing or hidden, and the positive one must start a VIEW intent ending in the
            // package name.
            versions.addProperty("minimum", "4.1.0");
            SplashActivity forced = Screens.launch();
            AlertDialog mustUpdate = updateDialog();
            assertTrue(mustUpdate.getButton(DialogInterface.BUTTON_NEGATIVE) == null
                    || mustUpdate.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() != View.VISIBLE);
            mustUpdate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent[] next = new Intent[1];
            // getNextStartedActivity removes the intent it returns, so the intent is kept in the
            // one-element array during the same call that tests it; a lambda cannot assign a
            // local.
            Screens.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            Intent store = next[0];
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString(), store.getDataString().endsWith(RuntimeEnvironment.getApplication().getPackageName()));
            assertTrue(forced.isFinishing());
        } finally {
            // Runs even when an assertion fails, so later tests in the class see the original
            // app_versions.
            seed("settings").add("app_versions", saved);
        }
    }

    @Test
    public void theTermsLinkOpensTheTermsPage() throws Exception {
        SplashActivity splash = Screens.launch();
        Screens.waitFor(() -> splash.findViewById(R.id.fl_registration) != null && splash.findViewById(R.id.fl_registration).isShown());
        splash.findViewById(R.id.fl_registration).performClick();
        LoginActivity login = Session.follow(LoginActivity.class);
        Session.enterPhone(login, Session.PHONE_CODE, "711000090");
        Session.enterSmsCode(login, Session.smsCode(Session.PHONE_CODE + "711000090"));
        RegistrationActivity reg = Session.follow(RegistrationActivity.class);
        Screens.waitFor(() -> Screens.shown(reg, R.id.container) instanceof CreateProfileFragment);
        TextView terms = reg.findViewById(R.id.chb_terms);
        // links[0] is taken as the terms link, so the first ClickableSpan in the checkbox text
        // must be it; text with no spans would throw here.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        links[0].onClick(terms);
        WebActivity web = Session.follow(WebActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.wv_root)).getLastLoadedUrl();
        assertTrue(url, url.contains("/terms"));
        assertTrue(Screens.describe(web, null, "terms.png").contains(web.getString(R.string.terms_end)));
    }

    private static MainActivity restart() {
        try {
            // Screens.launch throws a checked exception; it is rethrown as an AssertionError so
            // restart needs no throws clause.
            Screens.launch();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        MainActivity main = Session.follow(MainActivity.class);
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MainFragment);
        return main;
    }

    private static AlertDialog updateDialog() {
        String title = RuntimeEnvironment.getApplication().getString(R.string.update_dialog_title);
        AlertDialog[] d = new AlertDialog[1];
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && (d[0] = (AlertDialog) ShadowDialog.getLatestDialog()).isShowing()
                && Screens.texts(d[0].getWindow().getDecorView()).contains(title));
        return d[0];
    }

    /** The token the app keeps (TokenManager's preference). */
    private static JsonObject token() {
        // Parses the preference anew on each call, so edits to the returned object are not kept
        // unless written back, as expire does.
        return JsonParser.parseString(prefs().getString("KEY_TOKEN_", null)).getAsJsonObject();
    }

    /** As if the app had been away that many minutes: the app's token and the server's sessions are that old. */
    private static void expire(int minutes) throws Exception {
        long age = minutes * 60_000L;
        JsonObject token = token();
        token.addProperty("timestamp", token.get("timestamp").getAsLong() - age);
        // commit writes synchronously, so the aged token is in place before the next launch reads
        // it.
        prefs().edit().putString("KEY_TOKEN_", token.toString()).commit();
        for (Object s : sessions("access").values()) {
            // getDeclaredField looks only at the session's own class, so a renamed or inherited
            // expires field fails the test with NoSuchFieldException.
            Field e = s.getClass().getDeclaredField("expires");
            e.setAccessible(true);
            e.setLong(s, e.getLong(s) - age);
        }
    }

    /** The backend replacement's sessions by access or refresh token. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> sessions(String which) throws Exception {
        // which names the store's field, access or refresh; the returned map is the store's own,
        // so clear() and value edits change the server's state.
        Field f = Session.store().getClass().getDeclaredField(which);
        f.setAccessible(true);
        return (Map<String, Object>) f.get(Session.store());
    }

    /** A part of the backend replacement's seed data, live. */
    private static JsonObject seed(String name) throws Exception {
        Field f = Session.store().getClass().getDeclaredField("data");
        f.setAccessible(true);
        return ((JsonObject) f.get(Session.store())).getAsJsonObject(name);
    }

    private static android.content.SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }
}
