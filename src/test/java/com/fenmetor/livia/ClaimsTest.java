/*
 * Drives the claims screens of the signed-in pharmacy app under Robolectric with native graphics,
 * against Screens.server, which is started once for the class and closed after each test. Each
 * test signs in, moves through the app by clicking views and waits on conditions through Screens,
 * and the text returned by Screens.describe serves as the assertion message. Image picks are faked
 * from end to end: Gallery answers the data-column query with the path of a real JPEG written to
 * the cache directory, and the pick result is delivered through the activity's shadow.
 * findInDialogs, dialogText and claimRow reach views that sit in dialogs or in list rows not yet
 * laid out.
 */
package com.fenmetor.livia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.claim_form.DetailClaimFormFragment;
import com.fenmetor.livia.view.fragment.claim_form.MyClaimsListFragment;
import com.fenmetor.livia.view.fragment.claim_form.SearchMemberByIdFragment;
import com.fenmetor.livia.view.fragment.claim_form.TreatmentsByClaimFragment;
import com.fenmetor.livia.view.fragment.claim_form.UploadImageForClaim;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** C1-C3: the pharmacy's insurance claims (documents, list, read-only detail). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClaimsTest {

    /**
     * Runs once before any test, so all tests in the class share the one server.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Screens.server();
    }

    @After
    public void close() {
        // JUnit runs this after every test, even a failing one, so the next test starts without
        // what this one left open.
        Screens.close();
    }

    /** The gallery's side: a MediaStore-like provider that tells the file path of a picked image. */
    public static class Gallery extends ContentProvider {
        /**
         * Must match both the authority passed to setupContentProvider and the host of the uri
         * that attachImage builds.
         */
        static final String AUTHORITY = "claims.test.gallery";
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the projection and selection and always returns one row, whose DATA column is
         * the uri's path query parameter; a uri without that parameter gives a row holding null.
         */
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{uri.getQueryParameter("path")});
            return cursor;
        }
        /**
         * Every uri is reported as JPEG, which matches the files attachImage writes.
         */
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Read-only: inserts, deletes and updates change nothing and report no rows.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Picks a small JPEG from the "gallery" for the add-image cell of the given grid. */
    static void attachImage(MainActivity main, int gridId, String name) throws Exception {
        RecyclerView grid = main.findViewById(gridId);
        // Counted before the pick, so the final wait can require exactly one new item.
        int before = grid.getAdapter().getItemCount();
        // The last laid-out child of the grid is taken to be the add-image cell.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_add_image).performClick();
        // The source chooser is a dialog fragment held in a child manager, so its gallery button
        // is reached through findInDialogs.
        Screens.waitFor(() -> findInDialogs(main, R.id.btn_gallery) != null);
        findInDialogs(main, R.id.btn_gallery).performClick();
        // The array gives the lambda a slot it can write, since a lambda may only read effectively
        // final locals; the wait ends once the pick has been started for a result.
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        Screens.waitFor(() -> (pick[0] = shadowOf(main).getNextStartedActivityForResult()) != null);
        // Writes a real 40 by 30 JPEG at quality 80, so code that opens the path gets an image it
        // can decode.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        Uri picked = Uri.parse("content://" + Gallery.AUTHORITY + "/images/" + name).buildUpon()
                .appendQueryParameter("path", file.getAbsolutePath()).build();
        // Answers the exact intent the activity started, so the RESULT_OK result, with the picked
        // uri as its data, reaches the request code that started the pick.
        shadowOf(main).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Each attachment adds one adapter item, e.g. the count goes from 1 to 2 after the first
        // claim image.
        Screens.waitFor(() -> grid.getAdapter().getItemCount() == before + 1);
    }

    /**
     * Looks only one level down, in the child managers of the activity's top-level fragments, and
     * returns the first shown view with the id from a dialog that has a window; dialog fragments
     * added to the activity itself are left to dialogText.
     */
    static View findInDialogs(MainActivity main, int id) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof androidx.fragment.app.DialogFragment
                        && ((androidx.fragment.app.DialogFragment) child).getDialog() != null) {
                    View v = ((androidx.fragment.app.DialogFragment) child).getDialog().findViewById(id);
                    if (v != null && v.isShown()) {
                        return v;
                    }
                }
            }
        }
        return null;
    }

    /** The content of the dialog the activity shows, or null. */
    static View dialogText(MainActivity main) {
        // Unlike findInDialogs, this checks only the activity's own manager and returns the
        // fragment's root view, not a view found in the dialog window.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null && f.getView().isShown()) {
                return f.getView();
            }
        }
        return null;
    }

    static void settle() throws Exception {
        // Ten rounds of an always-true waitFor, with a 100 ms sleep after each, allow about a
        // second of real time for work that has no condition to wait on.
        for (int k = 0; k < 10; k++) { Screens.waitFor(() -> true); Thread.sleep(100); }
    }

    /** C1: find claim 701 by its id, attach a claim and prescription images, delete one again, save the draft. */
    @Test
    public void addClaimDocumentsSavesADraftCountedOnHome() throws Exception {
        MainActivity main = Session.signIn();
        // The provider, both permissions and a resolvable ACTION_PICK activity for the external
        // images uri are all set up before the first click that could start a pick.
        Robolectric.setupContentProvider(Gallery.class, Gallery.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new android.content.pm.ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "Gallery";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(pickIntent, gallery);

        Screens.waitFor(() -> main.findViewById(R.id.rl_root).isShown());
        main.findViewById(R.id.mi_add_claim).performClick();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof SearchMemberByIdFragment);
        ((EditText) main.findViewById(R.id.et_search)).setText("701");
        // Typing 701 is enough to start the search; the wait requires exactly one row whose claim
        // id text contains 701.
        RecyclerView found = main.findViewById(R.id.rv_items);
        Screens.waitFor(() -> found.getChildCount() == 1
                && ((TextView) found.getChildAt(0).findViewById(R.id.tv_claim_id)).getText().toString().contains("701"));
        Screens.describe(main, Screens.shown(main, R.id.container), "claims-search.png");
        found.getChildAt(0).performClick();
        // The upload screen opens with a single cell in the claim grid, so the first attachment
        // brings it to two.
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof UploadImageForClaim
                && ((RecyclerView) main.findViewById(R.id.rv_upload_claim_form)).getChildCount() == 1);

        attachImage(main, R.id.rv_upload_claim_form, "claim");
        // Two prescription images are attached so that one can be deleted and one kept; each call
        // waits for its own new item before the next begins.
        attachImage(main, R.id.rv_upload_prescription_image_form, "prescription");
        attachImage(main, R.id.rv_upload_prescription_image_form, "second");
        settle();
        // the second prescription image, just attached and not yet saved, is deleted again
        RecyclerView prescriptions = main.findViewById(R.id.rv_upload_prescription_image_form);
        // After two attachments the prescription grid holds three items, and child 1 is the second
        // image; deleting it must leave two.
        prescriptions.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        Screens.waitFor(() -> prescriptions.getAdapter().getItemCount() == 2);
        settle();
        Screens.describe(main, Screens.shown(main, R.id.container), "claims-upload.png");
        // Submitting saves the draft and returns to home.
        main.findViewById(R.id.tv_submit).performClick();

        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MainFragment
                && main.findViewById(R.id.tv_my_draft_claim).isShown());
        String home = Screens.describe(main, Screens.shown(main, R.id.container), "claims-home-draft.png");
        // The home screen's draft counter must read 1, and the describe text becomes the failure
        // message.
        assertEquals(home, "1", ((TextView) main.findViewById(R.id.tv_my_draft_claim)).getText().toString());
    }

    /** Scrolls the claim list to the row of the claim and returns that row. */
    static View claimRow(RecyclerView list, String id) throws Exception {
        // Scrolls to one position at a time, because rows off screen have no view holder; matching
        // on the suffix " " + id keeps 703 from matching 1703.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            list.scrollToPosition(position);
            Screens.waitForFrames(() -> list.findViewHolderForAdapterPosition(position) != null);
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            if (((TextView) row.findViewById(R.id.tv_claim_id)).getText().toString().endsWith(" " + id)) {
                return row;
            }
        }
        // The message lists every text in the list, so it shows which claims were there instead.
        throw new AssertionError("no claim " + id + " in " + Screens.texts(list));
    }

    static RecyclerView openMyClaims(MainActivity main) throws Exception {
        // Waits for home, then for at least one laid-out row, so callers can read rows at once.
        Screens.waitFor(() -> main.findViewById(R.id.rl_root).isShown());
        main.findViewById(R.id.open_my_claims).performClick();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MyClaimsListFragment
                && ((RecyclerView) main.findViewById(R.id.rv_items)).getChildCount() > 0);
        return main.findViewById(R.id.rv_items);
    }

    /** C2: the status filter of My claims narrows the list to the declined claim. */
    @Test
    public void myClaimsFilterByStatus() throws Exception {
        MainActivity main = Session.signIn();
        RecyclerView list = openMyClaims(main);
        ViewGroup actions = main.findViewById(R.id.ll_action_buttons);
        // The last child of the action-button row is taken to be the filter button.
        View filterButton = actions.getChildAt(actions.getChildCount() - 1);
        filterButton.performClick();
        RecyclerView statuses = main.findViewById(R.id.filter_recycler);
        Screens.waitFor(() -> statuses.isShown() && statuses.getChildCount() > 0);
        String declined = main.getString(R.string.claim_declined);
        // Only the status rows already laid out are checked; each one with the declined label is
        // clicked, which turns it on.
        for (int i = 0; i < statuses.getChildCount(); i++) {
            TextView status = statuses.getChildAt(i).findViewById(R.id.cb_tv);
            if (declined.equals(status.getText().toString())) {
                status.performClick();
            }
        }
        Screens.describe(main, Screens.shown(main, R.id.container), "claims-filter.png");
        // A second press closes the panel and applies the filter; the list must then hold one
        // claim, and it must end with 704.
        filterButton.performClick();
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1
                && ((TextView) list.getChildAt(0).findViewById(R.id.tv_claim_id)).getText().toString().endsWith(" 704"));
        String screen = Screens.describe(main, Screens.shown(main, R.id.container), "claims-declined.png");
        assertTrue(screen, screen.contains(declined));
    }

    /** C3: a paid claim opens read-only with its payout breakdown, the withholding-tax notice and its treatments. */
    @Test
    public void claimDetailShowsPayoutWithWithholdingTax() throws Exception {
        MainActivity main = Session.signIn();
        RecyclerView list = openMyClaims(main);
        // the detail's ProgressLayout animates for ever: frames come only as Screens.waitForFrames steps the clock
        ShadowChoreographer.setPaused(true);
        // The click goes to inner_parent inside the row rather than to the row view itself.
        claimRow(list, "703").findViewById(R.id.inner_parent).performClick();
        Screens.waitForFrames(() -> Screens.shown(main, R.id.container) instanceof DetailClaimFormFragment
                && main.findViewById(R.id.ll_payout_data_holder).isShown());
        // Ten more stepped frames let the detail finish laying out before the screenshot.
        for (int k = 0; k < 10; k++) {
            Screens.waitForFrames(() -> true);
        }
        String screen = Screens.describe(main, Screens.shown(main, R.id.container), "claims-detail.png");
        assertTrue(screen, screen.contains("Claim ID: 703") && screen.contains("152.0 KES") && screen.contains("2731.6 KES"));
        // A paid claim opened read-only shows the payout button and hides the save button.
        assertTrue(screen, main.findViewById(R.id.btn_payout).isShown() && !main.findViewById(R.id.btn_save_claim).isShown());
        // Tapping the withholding line opens a notice dialog from the activity's own manager,
        // which dialogText finds.
        main.findViewById(R.id.tv_withholding_commission).performClick();
        View[] notice = new View[1];
        Screens.waitForFrames(() -> (notice[0] = dialogText(main)) != null);
        assertTrue(Screens.texts(notice[0]).toString(), Screens.texts(notice[0]).toString().contains("withholding"));
        // close the notice as a person would, so the dialog's static showing flag is clear again
        for (androidx.fragment.app.FragmentManager fm : new androidx.fragment.app.FragmentManager[]{
                main.getSupportFragmentManager(), Screens.shown(main, R.id.container).getChildFragmentManager()}) {
            // Open dialogs may sit either in the activity's manager or in the shown fragment's
            // child manager, so both are swept.
            fm.getFragments().stream().filter(f -> f instanceof androidx.fragment.app.DialogFragment)
                    .forEach(f -> ((androidx.fragment.app.DialogFragment) f).dismiss());
        }
        Screens.waitForFrames(() -> dialogText(main) == null);

        // a claim sent to the insurer is verified: its treatments open, read-only
        String verified = main.getString(R.string.verified);
        // The verified label is searched in the texts of the whole window, not only in the detail
        // fragment.
        assertTrue(screen, Screens.texts(main.getWindow().getDecorView()).contains(verified));
        main.findViewById(R.id.btn_list_of_treatments).performClick();
        Screens.waitForFrames(() -> Screens.shown(main, R.id.container) instanceof TreatmentsByClaimFragment
                && ((RecyclerView) main.findViewById(R.id.rv_items)).getChildCount() == 1);
        // Thirty stepped frames let the treatments list settle before it is rendered.
        for (int k = 0; k < 30; k++) {
            Screens.waitForFrames(() -> true);
        }
        String treatments = Screens.describe(main, Screens.shown(main, R.id.container), "claims-treatments.png");
        List<String> line = Screens.texts(main.findViewById(R.id.rv_items));
        // The one treatment row must show its date text and the drug name.
        assertTrue(treatments, line.contains("10.05.2025") && line.toString().contains("Paracetamol"));
    }
}
