/*
 * Drives the pharmacy app in Robolectric against a local server that is started once for the
 * class: the drug index and drug detail, the coupons list with its view and create dialogs, and
 * the invite screen. Each test reaches the home screen through HomeTest.home, opens a screen with
 * open, and polls with Screens.waitFor until views or server rows reach the expected state. The
 * JsonObject and JsonArray values from Session.row and Session.rows are read again after the app
 * has acted, so tests use them as the server's live rows. Any test that changes coupon rows saves
 * them first and restores them in a finally block, so later tests start from the same data.
 */
package com.fenmetor.livia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.CouponsFragment;
import com.fenmetor.livia.view.fragment.DrugIndexFragment;
import com.fenmetor.livia.view.fragment.DrugsExtraInfo;
import com.fenmetor.livia.view.fragment.MedicineDetailFragment;
import com.fenmetor.livia.view.fragment.SubsituteListFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


/** D1-D3 drug index, G1-G4 coupons and invitations, from the pharmacy home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrugsCouponsTest {

    /**
     * Runs once before any test in the class, so every test uses the same server and shares its
     * rows.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Screens.server();
    }

    /**
     * Closes the screens after each test, so the next test's HomeTest.home starts from a fresh
     * activity.
     */
    @After
    public void close() {
        Screens.close();
    }

    /**
     * Clicks the entry view, then waits until the container shows the screen. isInstance also
     * accepts a subclass of the given class.
     */
    static void open(MainActivity main, int entry, Class<?> screen) {
        main.findViewById(entry).performClick();
        Screens.waitFor(() -> screen.isInstance(Screens.shown(main, R.id.container)));
    }

    /**
     * findViewHolderForAdapterPosition stays null until the RecyclerView has laid out that row, so
     * the wait covers lists that are still loading. Clicking itemView fires the row's own click
     * listener.
     */
    static void tapRow(MainActivity main, int list, int position) {
        RecyclerView rv = main.findViewById(list);
        Screens.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** D1: types a name, opens the first hit; back on the cleared index it is a recent search. */
    @Test
    public void drugSearchOpensDetailAndRemembersTheSearch() throws Exception {
        MainActivity main = HomeTest.home();
        open(main, R.id.mi_drug_index, DrugIndexFragment.class);
        ((EditText) main.findViewById(R.id.et_search)).setText("Pana");
        RecyclerView results = main.findViewById(R.id.rv_drugs);
        // Results arrive some time after the text change, so the wait ends once the adapter holds
        // at least one match.
        Screens.waitFor(() -> results.getAdapter().getItemCount() > 0);
        tapRow(main, R.id.rv_drugs, 0);
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MedicineDetailFragment);

        // Going back from the detail should return to the index with the search text still in
        // place, which the visible clear icon shows.
        main.getSupportFragmentManager().popBackStack();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof DrugIndexFragment
                && main.findViewById(R.id.iv_cross_icon).isShown());
        // Clearing the search swaps the results for the recent searches panel, and the recent list
        // fills in later.
        main.findViewById(R.id.iv_cross_icon).performClick();
        Screens.waitFor(() -> main.findViewById(R.id.rl_recent).isShown());
        RecyclerView recent = main.findViewById(R.id.rv_recent_search);
        Screens.waitFor(() -> recent.getChildCount() > 0);
        // The message argument prints every text in the list if the assertion fails.
        assertTrue(Screens.texts(recent).toString(), Screens.texts(recent).contains("Paracetamol 500mg"));

        // the recent search is sent again and finds its drug
        tapRow(main, R.id.rv_recent_search, Screens.texts(recent).indexOf("Paracetamol 500mg"));
        // Tapping a recent row runs its search again, so the same results list is expected to
        // become visible and contain the drug.
        RecyclerView found = main.findViewById(R.id.rv_drugs);
        Screens.waitFor(() -> found.isShown() && Screens.texts(found).contains("Paracetamol 500mg"));
    }

    /**
     * D2, D3: the detail of a drug (brand as title, generic as active ingredient), its banner
     * counted on the server when tapped, a substitute's detail and Back to the first drug, its extra
     * info and its substitutes.
     */
    @Test
    public void drugDetailShowsExtraInfoAndSubstitutes() throws Exception {
        MainActivity main = HomeTest.home();
        open(main, R.id.mi_drug_index, DrugIndexFragment.class);
        ((EditText) main.findViewById(R.id.et_search)).setText("Amoxicillin");
        RecyclerView results = main.findViewById(R.id.rv_drugs);
        Screens.waitFor(() -> results.getAdapter().getItemCount() > 0);
        tapRow(main, R.id.rv_drugs, 0);
        // The detail fragment can be shown before its data has loaded, so the wait also requires a
        // drug name that is not empty.
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MedicineDetailFragment
                && HomeTest.text(main, R.id.tv_drug_name).length() > 0);
        Screens.describe(main, Screens.shown(main, R.id.container), "drug_detail.png");
        assertEquals("GSK", HomeTest.text(main, R.id.tv_company_name));
        assertEquals("Amoxil", HomeTest.text(main, R.id.tv_drug_name));
        assertEquals("Amoxicillin", HomeTest.text(main, R.id.tv_active_ingredients_value));

        // The banner row is read before the tap. A row that has never been counted has no _views
        // key, so the starting count falls back to 0.
        com.google.gson.JsonObject banner = Session.row("banners", "id", 1);
        long views = banner.has("_views") ? banner.get("_views").getAsLong() : 0;
        RecyclerView banners = main.findViewById(R.id.rv_susitute_add_medicine);
        Screens.waitFor(() -> banners.getChildCount() == 1);
        View bannerImage = banners.getChildAt(0).findViewById(R.id.iv_banner);
        assertTrue(bannerImage.isShown());
        bannerImage.performClick();
        // Waits for the server to add exactly one view: with no key before the tap, views is 0 and
        // the row must read 1.
        Screens.waitFor(() -> banner.has("_views") && banner.get("_views").getAsLong() == views + 1);

        // A substitute row opens a second detail in the same container, and popping the back stack
        // must bring back the first drug, as its name shows.
        tapRow(main, R.id.rv_susitute_drug, 0);
        Screens.waitFor(() -> "Amoxi-Gen".equals(HomeTest.text(main, R.id.tv_drug_name)));
        main.getSupportFragmentManager().popBackStack();
        Screens.waitFor(() -> "Amoxil".equals(HomeTest.text(main, R.id.tv_drug_name)));

        // The extra info values load after the screen opens, so the wait requires text before the
        // value is compared.
        open(main, R.id.tv_more_detail, DrugsExtraInfo.class);
        Screens.waitFor(() -> HomeTest.text(main, R.id.tv_contraindicated_value).length() > 0);
        assertEquals("Penicillin allergy", HomeTest.text(main, R.id.tv_contraindicated_value));
        main.getSupportFragmentManager().popBackStack();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MedicineDetailFragment);

        // After the open, the container shows the list screen, and rv_susitute_drug is looked up
        // again to find that screen's list.
        open(main, R.id.tv_view_all, SubsituteListFragment.class);
        RecyclerView substitutes = main.findViewById(R.id.rv_susitute_drug);
        Screens.waitFor(() -> substitutes.getChildCount() > 0);
        assertTrue(Screens.texts(substitutes).toString(), Screens.texts(substitutes).contains("Amoxi-Gen"));
    }

    /** G1: the pharmacy's coupons, the active one counting down to its expiry. */
    @Test
    public void couponsListShowsTheActiveCouponCountingDown() throws Exception {
        // UHURU10 is active and WELCOME5 disabled here, whatever another test did to them; put back at the end
        com.google.gson.JsonObject coupon = Session.row("coupons", "id", 1), welcome = Session.row("coupons", "id", 2);
        // Both statuses are saved as strings before they are overwritten, so the finally block can
        // put back exactly what was stored.
        String status = coupon.get("status").getAsString(), welcomeStatus = welcome.get("status").getAsString();
        // Forces one coupon to be active and the other disabled, whatever state earlier tests left
        // them in. The strings "1" and "0" are the status values that the list shows as Active and
        // Disabled.
        coupon.addProperty("status", "1");
        welcome.addProperty("status", "0");
        try {
            MainActivity main = HomeTest.home();
            open(main, R.id.mi_coupons, CouponsFragment.class);
            RecyclerView coupons = main.findViewById(R.id.rv_items);
            // Waits until both coupons are laid out, so the text checks below see both rows.
            Screens.waitFor(() -> coupons.getChildCount() >= 2);
            Screens.describe(main, Screens.shown(main, R.id.container), "coupons.png");
            String shown = Screens.texts(coupons).toString();
            assertTrue(shown, shown.contains("UHURU10") && shown.contains("Active") && shown.contains("Expire in:"));
            assertTrue(shown, shown.contains("WELCOME5") && shown.contains("Disabled"));

            // G2: the active coupon's row opens it, and its control disables it on the server
            int row = rowOf(coupons, "UHURU10");
            // rowOf returns a child index and tapRow expects an adapter position. They match only
            // while the list is unscrolled and its first child is position 0.
            tapRow(main, R.id.rv_items, row);
            Screens.waitFor(() -> dialog(main, "ViewPromocodeDialog") != null);
            assertTrue(Screens.texts(dialog(main, "ViewPromocodeDialog")).contains("UHURU10"));
            // This control calls CreateCouponPresenter.changeStatus. The presenter closes the
            // dialog through dismissDialog, so the dialog disappearing shows that the change has
            // finished.
            dialog(main, "ViewPromocodeDialog").findViewById(R.id.btn_change_status).performClick();
            int disabled = row;
            // Waits for the dialog to close and for the same child row to read Disabled once the
            // list shows the new status.
            Screens.waitFor(() -> dialog(main, "ViewPromocodeDialog") == null
                    && Screens.texts(coupons.getChildAt(disabled)).contains("Disabled"));
            // The server has written the new status into the same row object that the test saved
            // at the start.
            assertEquals("0", coupon.get("status").getAsString());
        } finally {
            // Runs even when an assertion fails, so the other tests again find the coupon statuses
            // as they were seeded.
            coupon.addProperty("status", status);
            welcome.addProperty("status", welcomeStatus);
        }
    }

    /** A coupon's dialog is recreated with its activity (rotation) and still shows the coupon. */
    @Test
    public void couponDialogShowsItsCouponAfterRecreate() throws Exception {
        MainActivity main = HomeTest.home();
        open(main, R.id.mi_coupons, CouponsFragment.class);
        RecyclerView coupons = main.findViewById(R.id.rv_items);
        Screens.waitFor(() -> Screens.texts(coupons).contains("WELCOME5"));
        tapRow(main, R.id.rv_items, rowOf(coupons, "WELCOME5"));
        Screens.waitFor(() -> dialog(main, "ViewPromocodeDialog") != null);
        // Recreating the activity rebuilds its fragments. ViewPromocodeDialog reads its coupon
        // back from its arguments in onCreate, so the recreated dialog can still bind it.
        MainActivity recreated = (MainActivity) Screens.controller(main).recreate().get();
        // The dialog is looked up by tag in the recreated activity's fragment manager, because the
        // old activity's fragments are gone.
        Screens.waitFor(() -> dialog(recreated, "ViewPromocodeDialog") != null);
        assertTrue(Screens.texts(dialog(recreated, "ViewPromocodeDialog")).contains("WELCOME5"));
    }

    /** G2: with no active coupon the pharmacy creates one (its code plus the discount). */
    @Test
    public void couponIsCreatedWhenNoneIsActive() throws Exception {
        // With every coupon disabled, the coupons screen offers the generate button that
        // openCouponDialog needs.
        com.google.gson.JsonArray saved = deactivateCoupons();
        try {
            MainActivity main = openCouponDialog();
            ((EditText) dialogView(main, R.id.et_dependents_name)).setText("15");
            dialogView(main, R.id.btn_generate_coupon).performClick();

            RecyclerView coupons = main.findViewById(R.id.rv_items);
            // The new coupon is expected in the list once the server has created it.
            Screens.waitFor(() -> Screens.texts(coupons).contains("UHR10115"));
            // The generate button is expected to be hidden once a coupon is active.
            assertTrue(!main.findViewById(R.id.btn_generate_coupon).isShown());
        } finally {
            restoreCoupons(saved);
        }
    }

    /** The coupon dialog closed again at once: the keyboard it opens 500 ms later finds no view. */
    @Test
    public void couponDialogClosedAtOnceLeavesTheCouponsScreen() throws Exception {
        com.google.gson.JsonArray saved = deactivateCoupons();
        try {
            MainActivity main = openCouponDialog();
            ((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("SubmitPromocodeDialog")).getDialog().cancel();
            // The time is taken right after the cancel, and the wait runs past one second, well
            // beyond the keyboard's 500 ms delay. The test passes if that delayed step does not
            // crash and the coupons screen is still shown.
            long closed = android.os.SystemClock.uptimeMillis();
            Screens.waitFor(() -> android.os.SystemClock.uptimeMillis() - closed > 1000);
            assertTrue(main.getSupportFragmentManager().findFragmentByTag("SubmitPromocodeDialog") == null
                    && Screens.shown(main, R.id.container) instanceof CouponsFragment);
        } finally {
            restoreCoupons(saved);
        }
    }

    /** The first row of the list that shows the text. */
    static int rowOf(RecyclerView list, String text) {
        // Scans the laid-out children from the first one, so the result is a child index and not
        // an adapter position.
        int row = 0;
        while (!Screens.texts(list.getChildAt(row)).contains(text)) {
            row++;
        }
        return row;
    }

    /** Pharmacy 101 has no active coupon (the backend replacement's state); returns its coupons as they were. */
    static com.google.gson.JsonArray deactivateCoupons() {
        // deepCopy makes saved independent of stored, so setting the status below does not change
        // the returned copy. Every coupon row gets status "0", whichever pharmacy it belongs to.
        com.google.gson.JsonArray stored = Session.rows("coupons"), saved = stored.deepCopy();
        for (com.google.gson.JsonElement c : stored) {
            c.getAsJsonObject().addProperty("status", "0");
        }
        return saved;
    }

    /** Puts back the coupons that deactivateCoupons returned. */
    static void restoreCoupons(com.google.gson.JsonArray saved) {
        com.google.gson.JsonArray stored = Session.rows("coupons");
        // Empties the same array and refills it, instead of replacing it, so anything that holds
        // this array sees the restored rows.
        while (stored.size() > 0) {
            stored.remove(0);
        }
        stored.addAll(saved);
    }

    /** Home, the coupons screen, its generate button: waits for the coupon dialog's field. */
    static MainActivity openCouponDialog() throws Exception {
        MainActivity main = HomeTest.home();
        open(main, R.id.mi_coupons, CouponsFragment.class);
        Screens.waitFor(() -> main.findViewById(R.id.btn_generate_coupon).isShown());
        main.findViewById(R.id.btn_generate_coupon).performClick();
        Screens.waitFor(() -> dialogView(main, R.id.et_dependents_name) != null && dialogView(main, R.id.et_dependents_name).isShown());
        return main;
    }

    static View dialogView(MainActivity main, int id) {
        androidx.fragment.app.Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("SubmitPromocodeDialog");
        // Returns null both when the dialog fragment is absent and when its view is not created
        // yet, so waitFor can keep polling without a NullPointerException.
        return dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(id);
    }

    /** The phone's address book: two contacts. */
    public static class Contacts extends ContentProvider {
        /**
         * Answers every query with the same two rows, whatever the uri, projection or selection.
         * Insert, update and delete change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            // The columns are display name, phone number and photo uri. Both rows leave the photo
            // null.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.PHOTO_URI});
            cursor.addRow(new Object[]{"Jane Wanjiru", "+254 711 000 888", null});
            cursor.addRow(new Object[]{"Otieno Brian", "0722 000 777", null});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * G4: the invite screen lists the phone's contacts; a number typed by hand that is not
     * registered gets an invitation from the server.
     */
    @Test
    public void invitingAnUnregisteredNumberSendsAnInvitation() throws Exception {
        MainActivity main = HomeTest.home();
        // Registering the provider under the contacts authority before the invite screen opens
        // sends its contacts query here. READ_CONTACTS is granted so the screen is allowed to read
        // them.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        open(main, R.id.mi_invite_friends, com.fenmetor.livia.view.fragment.InvitePatientFromPharmacyFragment.class);
        RecyclerView contacts = main.findViewById(R.id.rv_items);
        Screens.waitFor(() -> contacts.getChildCount() == 2);
        Screens.describe(main, Screens.shown(main, R.id.container), "invite_contacts.png");
        // The screen is expected to show the numbers reshaped: the first provider number loses its
        // spaces, and the second also gets a leading plus.
        assertTrue(Screens.texts(contacts).toString(), Screens.texts(contacts).containsAll(
                java.util.Arrays.asList("Jane Wanjiru", "+254711000888", "Otieno Brian", "+0722000777")));
        Screens.waitFor(() -> main.findViewById(R.id.tv_add_fav).isShown());
        main.findViewById(R.id.tv_add_fav).performClick();
        Screens.waitFor(() -> dialog(main, "AddNumberDialog") != null);
        View add = dialog(main, "AddNumberDialog");
        ((EditText) add.findViewById(R.id.et_message)).setText("712000999");
        // The typed number is not registered on the server, so continuing should send an
        // invitation rather than add a contact.
        add.findViewById(R.id.btn_continue).performClick();
        Screens.waitFor(() -> dialog(main, "ShowMessageSentDialog") != null);
        String sent = Screens.texts(dialog(main, "ShowMessageSentDialog")).toString();
        // The confirmation text must repeat the number exactly as it was typed.
        assertTrue(sent, sent.contains("An invitation was sent to 712000999"));
    }

    static View dialog(MainActivity main, String tag) {
        // Returns the tagged dialog fragment's view, or null while that fragment is not in the
        // manager, which lets waitFor poll for a dialog to open or close.
        androidx.fragment.app.Fragment dialog = main.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog == null ? null : dialog.getView();
    }
}
