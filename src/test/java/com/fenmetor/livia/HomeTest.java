/*
 * Drives the pharmacy home screen under Robolectric against the local server and checks the
 * dashboard name and order badge, the documents prompt, the online switch, the QR screen images
 * and every menu entry. Each test signs in through home(), which waits for the root layout before
 * anything is read or tapped, and close() runs after every test. Tests that change the seeded
 * pharmacy row (licence expiry, avatar, licence photo) edit the JsonObject returned by Session.row
 * in place and put the old value back in a finally block, so later tests see the seeded state.
 * Expected values that other tests can change, such as the waiting-order count and the upload
 * token, are read from the server's own classes by reflection instead of being fixed in the test.
 */
package com.fenmetor.livia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.CouponsFragment;
import com.fenmetor.livia.view.fragment.DrugIndexFragment;
import com.fenmetor.livia.view.fragment.HistoryFragment;
import com.fenmetor.livia.view.fragment.InvitePatientFromPharmacyFragment;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.MyAccountFragment;
import com.fenmetor.livia.view.fragment.MyQrCodeFragment;
import com.fenmetor.livia.view.fragment.SettingsFragment;
import com.fenmetor.livia.view.fragment.claim_form.MyClaimsListFragment;
import com.fenmetor.livia.view.fragment.claim_form.SearchMemberByIdFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;

/** H1-H4: the pharmacy home after login (seeded pharmacy 101, "Uhuru Pharmacy"). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before any test of the class; upload() later asks the same Screens.server()
        // for its baseUrl.
        Screens.server();
    }

    @After
    public void close() {
        // Runs after every test, passed or failed, so Screens.close() is reached even when a wait
        // or assertion throws.
        Screens.close();
    }

    /** Signs in and waits until the home content is revealed. */
    static MainActivity home() throws Exception {
        MainActivity main = Session.signIn();
        // The tests assert isShown() on views inside rl_root, which stays false while the root
        // itself is hidden, so the root is waited for first.
        Screens.waitFor(() -> main.findViewById(R.id.rl_root).isShown());
        return main;
    }

    static String text(MainActivity main, int id) {
        // The id must name a TextView or subclass, or the cast throws ClassCastException; an id
        // missing from the layout gives null and getText() throws NullPointerException.
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsNameAndOrderBadgeFromStatistics() throws Exception {
        MainActivity main = home();
        // tv_active is waited for on its own because it is not yet shown when rl_root is revealed.
        Screens.waitFor(() -> main.findViewById(R.id.tv_active).isShown());
        Screens.describe(main, Screens.shown(main, R.id.container), "home.png");
        assertEquals("Uhuru Pharmacy", text(main, R.id.tv_name));
        // The expected badge is computed from the current order rows rather than fixed, because
        // other tests move orders on; with all 7 seeded orders still waiting it would read "7".
        assertEquals(String.valueOf(waitingOrders()), text(main, R.id.tv_active));
        assertTrue(main.findViewById(R.id.tv_order_hint).isShown());
        assertTrue(Screens.texts(main.findViewById(R.id.mi_order_history))
                .contains(main.getString(R.string.home_order_history)));
    }

    /**
     * The orders of pharmacy 101 that wait for its action now, by the backend replacement's own
     * rule (7 seeded; the order tests move some on).
     */
    @SuppressWarnings("unchecked")
    static long waitingOrders() throws Exception {
        // PENDING_ACTION is a static Set of status ids held by the server's OrderRoutes; reading
        // it keeps this count in step with the server's rule, and get(null) works only because the
        // field is static.
        java.lang.reflect.Field rule = Class.forName("com.fenmetor.livia.stubserver.OrderRoutes").getDeclaredField("PENDING_ACTION");
        rule.setAccessible(true);
        java.util.Set<Integer> pending = (java.util.Set<Integer>) rule.get(null);
        // String.valueOf on the JsonElement prints its JSON form, so a numeric 101 matches "101"
        // while a string "101" would print with quotes and not match; a row without status_id
        // throws NullPointerException.
        return java.util.stream.StreamSupport.stream(Session.rows("orders").spliterator(), false)
                .map(com.google.gson.JsonElement::getAsJsonObject)
                .filter(o -> "101".equals(String.valueOf(o.get("_pharmacy_id"))) && pending.contains(o.get("status_id").getAsInt()))
                .count();
    }

    /** An expired pharmacy document shows the documents prompt, which opens the account screen. */
    @Test
    public void expiredDocumentShowsPromptThatOpensTheAccount() throws Exception {
        // The current expiry is kept so the finally block can restore it; the replacement is a
        // date already past by the real clock, which is what makes the licence count as expired.
        com.google.gson.JsonObject pharmacy = pharmacy();
        String expiry = pharmacy.get("license_of_pharmacy_expiry").getAsString();
        pharmacy.addProperty("license_of_pharmacy_expiry", "2020-01-31");
        try {
            MainActivity main = home();
            Screens.waitFor(() -> main.findViewById(R.id.tv_documents).isShown());
            main.findViewById(R.id.tv_documents).performClick();
            Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MyAccountFragment);
        } finally {
            // Runs even when a wait times out, so no later test starts with an expired licence.
            pharmacy.addProperty("license_of_pharmacy_expiry", expiry);
        }
    }

    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the owner's runtime class, so a field declared on a
        // superclass throws NoSuchFieldException.
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void onlineRowTurnsOnlineThenOffline() throws Exception {
        MainActivity main = home();
        SwitchCompat online = main.findViewById(R.id.sw_online);
        // The switch is waited off before the first tap, so the tap toggles from a known state.
        Screens.waitFor(() -> !online.isChecked());
        // the row ignores taps within a second of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.findViewById(R.id.change_online_status).performClick();
        Screens.waitFor(online::isChecked);
        assertEquals(main.getString(R.string.button_take_orders), text(main, R.id.tv_online));

        // Advances the looper clock again so the second tap falls outside the one-second window
        // opened by the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.findViewById(R.id.change_online_status).performClick();
        Screens.waitFor(() -> !online.isChecked());
        assertEquals(main.getString(R.string.button_take_orders_disabled), text(main, R.id.tv_online));
    }

    /**
     * H3: the QR screen shows the server's QR picture of the deep link and the avatar uploaded to
     * the server; the uploaded licence photo shows in the profile.
     */
    @Test
    public void qrCodeScreenShowsThePharmacyCode() throws Exception {
        MainActivity main = home();
        com.google.gson.JsonObject pharmacy = pharmacy();
        // Both original paths are kept for the finally block; the two uploads are single-colour
        // images, red and blue, so a centre pixel later shows which picture was loaded.
        String avatar = pharmacy.get("avatar").getAsString(), license = pharmacy.get("license_of_pharmacy").getAsString();
        pharmacy.addProperty("avatar", upload(Color.RED));
        pharmacy.addProperty("license_of_pharmacy", upload(Color.BLUE));
        try {
            main.findViewById(R.id.view_my_qr_code).performClick();
            // Both images load asynchronously and bitmap() stays null until the rounded drawable
            // replaces the placeholder, so the wait covers the fragment switch and both loads.
            Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MyQrCodeFragment
                    && bitmap(main.findViewById(R.id.iv_pharmacy_qr_image)) != null
                    && bitmap(main.findViewById(R.id.iv_pharmacy_avatar)) != null);
            Screens.describe(main, Screens.shown(main, R.id.container), "home_qr.png");
            assertEquals("UHR101", text(main, R.id.tv_pharmacy_code));
            assertEquals("Uhuru Pharmacy", text(main, R.id.tv_pharmacy_name));
            Bitmap qr = bitmap(main.findViewById(R.id.iv_pharmacy_qr_image));
            // RGBLuminanceSource takes the picture as an ARGB int array, so the whole bitmap is
            // copied row by row with stride equal to its width.
            int[] pixels = new int[qr.getWidth() * qr.getHeight()];
            qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
            // HybridBinarizer turns the pixels black and white for ZXing's QRCodeReader, which
            // throws if no code is found; comparing the text with pharm_qr_deeplink checks the
            // picture by content, not just by presence.
            String decoded = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                    new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(
                            qr.getWidth(), qr.getHeight(), pixels)))).getText();
            assertEquals(pharmacy.get("pharm_qr_deeplink").getAsString(), decoded);
            // Rounding only clips the corners, so the centre pixel of the avatar must still be the
            // uploaded red.
            assertEquals(Color.RED, centre(bitmap(main.findViewById(R.id.iv_pharmacy_avatar))));

            // popBackStack is asynchronous, so the wait below checks both the fragment type and a
            // revealed rl_root before the next click.
            main.getSupportFragmentManager().popBackStack();
            Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MainFragment
                    && main.findViewById(R.id.rl_root) != null && main.findViewById(R.id.rl_root).isShown());
            main.findViewById(R.id.tv_edit_profile).performClick();
            Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MyAccountFragment
                    && main.findViewById(R.id.ib_license_photo) != null);
            ImageView licence = main.findViewById(R.id.ib_license_photo);
            // The licence photo is a plain BitmapDrawable, not a rounded one, so bitmap() would
            // return null here; its centre turning blue shows the uploaded image, not a
            // placeholder.
            Screens.waitFor(() -> licence.getDrawable() instanceof BitmapDrawable
                    && centre(((BitmapDrawable) licence.getDrawable()).getBitmap()) == Color.BLUE);
        } finally {
            // Restores both seeded paths even when a wait times out.
            pharmacy.addProperty("avatar", avatar);
            pharmacy.addProperty("license_of_pharmacy", license);
        }
    }

    static com.google.gson.JsonObject pharmacy() {
        // Returns the live users row with id 101; callers that change it must restore it.
        return Session.row("users", "id", 101);
    }

    /** Uploads a one-colour PNG as the signed-in pharmacy (POST image) and returns its server path. */
    @SuppressWarnings("unchecked")
    static String upload(int color) throws Exception {
        String token = null;
        // Scans the server store's private access map, keyed by token, for an entry whose userId
        // is 101; the last match wins, and with none the token stays null.
        for (java.util.Map.Entry<String, ?> e : ((java.util.Map<String, ?>) field(Session.store(), "access")).entrySet()) {
            // The cast unboxes a Long, so a userId stored as another type throws
            // ClassCastException.
            if ((long) field(e.getValue(), "userId") == 101L) {
                token = e.getKey();
            }
        }
        // Every pixel of the 60x60 bitmap gets the same colour, so any sampled pixel, the centre
        // included, identifies the upload.
        Bitmap picture = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality argument, so the exact colour survives the round
        // trip.
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The URL is plain concatenation, so baseUrl() is expected to end with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(Screens.server().baseUrl() + "image").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("LiviaApp-Token", token);
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // The JSON body is built by hand; Base64 output holds no quotes or backslashes, so no
            // escaping is needed.
            out.write(("{\"type\":\"users\",\"image\":\"" + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an HTTP error status, so a failed upload fails the
        // test; the reply's image field is the path later stored in the pharmacy row.
        try (InputStream in = c.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("image").getAsString();
        }
    }

    /** The loaded picture of a view that ImageLoader rounds, or null while it shows its placeholder. */
    static Bitmap bitmap(ImageView view) {
        Drawable d = view.getDrawable();
        // Any other drawable, null included, yields null, so callers poll until a loaded picture
        // appears.
        return d instanceof RoundedBitmapDrawable ? ((RoundedBitmapDrawable) d).getBitmap() : null;
    }

    static int centre(Bitmap b) {
        // Integer division picks the middle pixel; a 60x60 bitmap is read at (30, 30).
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void menuOpensEachFeature() throws Exception {
        MainActivity main = home();
        // Each call returns to the home before the next, so every entry id is looked up on the
        // home layout.
        opens(main, R.id.open_my_claims, MyClaimsListFragment.class);
        opens(main, R.id.mi_add_claim, SearchMemberByIdFragment.class);
        opens(main, R.id.mi_coupons, CouponsFragment.class);
        opens(main, R.id.mi_drug_index, DrugIndexFragment.class);
        opens(main, R.id.mi_invite_friends, InvitePatientFromPharmacyFragment.class);
        opens(main, R.id.open_settings, SettingsFragment.class);
        opens(main, R.id.tv_edit_profile, MyAccountFragment.class);
        opens(main, R.id.mi_order_history, HistoryFragment.class);
    }

    /** Taps the entry, waits for the screen, then goes back to the home. */
    private static void opens(MainActivity main, int entry, Class<? extends Fragment> screen) {
        View view = main.findViewById(entry);
        // An entry missing from the home layout gives a null view, and performClick throws
        // NullPointerException here.
        view.performClick();
        Screens.waitFor(() -> screen.isInstance(Screens.shown(main, R.id.container)));
        main.getSupportFragmentManager().popBackStack();
        // rl_root is null-checked because right after the pop the home's views may not be back
        // yet.
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MainFragment
                && main.findViewById(R.id.rl_root) != null && main.findViewById(R.id.rl_root).isShown());
    }
}
