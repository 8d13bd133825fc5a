/*
 * Robolectric tests of payout accounts, the insurance payout method, payout history and the
 * withdrawal of ticked payments. Each test signs in afresh with Session.signIn against a backend
 * started once for the class, and Screens.close runs after every test. The helpers find a fragment
 * anywhere in nested child fragment managers, flatten a view tree, pick a RecyclerView row by its
 * text, and wait for dialog fragments. Tests that change a backend row fetched with Session.row
 * put the old value back in a finally block, so later tests see the stored data as it was.
 */
package com.fenmetor.livia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.HistoryFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragmentForPharmacy;
import com.fenmetor.livia.view.fragment.HistoryPaymentsFragment;
import com.fenmetor.livia.view.fragment.MyAccountFragment;
import com.fenmetor.livia.view.fragment.ProfilePaymentFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Y1, Y3, Y4 (Y5 has no opener in the tree; Y2 and Y8 are type 8 only): payout accounts, payout overview and history, withdrawal. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentsTest {

    @BeforeClass
    public static void backend() throws Exception {
        Screens.server();
    }

    @After
    public void close() {
        Screens.close();
    }

    /** The fragment of the given class anywhere under the activity (pager pages are child fragments). */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // Searches depth first: a fragment matches only once its view exists. Otherwise the search
        // goes into its child manager, but only while it is added, because getChildFragmentManager
        // throws before a fragment is attached.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        // Null when nothing matches, which the poll in waitShown treats as not shown yet.
        return null;
    }

    static <T extends Fragment> T waitShown(MainActivity main, Class<T> type) {
        Screens.waitFor(() -> find(main.getSupportFragmentManager(), type) != null);
        // Searched again after the wait, because the condition only reports that a match exists.
        return find(main.getSupportFragmentManager(), type);
    }

    /**
     * The view itself first, then every descendant in pre-order.
     */
    static java.util.List<View> all(View v) {
        java.util.List<View> out = new java.util.ArrayList<>();
        out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.addAll(all(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    static RecyclerView list(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    /** Home → profile → My Account tab 1 (payments). */
    static ProfilePaymentFragment openPayoutAccounts(MainActivity main) {
        main.findViewById(R.id.tv_edit_profile).performClick();
        MyAccountFragment account = waitShown(main, MyAccountFragment.class);
        ((ViewPager) account.getView().findViewById(R.id.vp_root)).setCurrentItem(1);
        ProfilePaymentFragment payments = waitShown(main, ProfilePaymentFragment.class);
        // Returns only once the accounts list has loaded at least one row.
        Screens.waitFor(() -> list(payments, R.id.rv_root).getAdapter().getItemCount() > 0);
        return payments;
    }

    /** Home → History → Payouts tab, once its overview is shown. */
    static HistoryPaymentOptionFragmentForPharmacy openPayoutsOverview(MainActivity main) {
        main.findViewById(R.id.mi_order_history).performClick();
        HistoryFragment history = waitShown(main, HistoryFragment.class);
        // Switches every ViewPager in the History view to page 1, the Payouts tab.
        for (View v : all(history.getView())) {
            if (v instanceof ViewPager) {
                ((ViewPager) v).setCurrentItem(1);
            }
        }
        HistoryPaymentOptionFragmentForPharmacy overview = waitShown(main, HistoryPaymentOptionFragmentForPharmacy.class);
        Screens.waitFor(() -> overview.getView().findViewById(R.id.ll_view_holder).isShown());
        return overview;
    }

    /** Y1: add a till number from the type list, see it listed, remove it again. */
    @Test
    public void payoutAccountsAreAddedAndRemoved() throws Exception {
        MainActivity main = Session.signIn();
        ProfilePaymentFragment payments = openPayoutAccounts(main);
        RecyclerView accounts = list(payments, R.id.rv_root);
        // The backend data starts the pharmacy with one payout account.
        assertEquals(1, accounts.getAdapter().getItemCount());

        payments.getView().findViewById(R.id.fab_add).performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        RecyclerView typeList = types.findViewById(R.id.rv_root);
        Screens.waitFor(() -> typeList.getChildCount() == 3); // paybill, till number, bank account (no phone for 3)
        // Index 1 is the till number row, given the type order noted above.
        typeList.getChildAt(1).performClick();
        AlertDialog number = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) number.findViewById(R.id.et_type_numb)).setText("891234");
        number.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The count going from 1 to 2 shows that the backend saved the new account.
        Screens.waitFor(() -> accounts.getAdapter().getItemCount() == 2);
        String screen = Screens.describe(main, payments, "payments-accounts.png");
        assertTrue(screen, screen.contains(": 891234"));

        // Only rows laid out now are scanned; if several contain the number, the last one found is
        // used.
        View tillRow = null;
        for (int i = 0; i < accounts.getChildCount(); i++) {
            if (Screens.texts(accounts.getChildAt(i)).toString().contains("891234")) {
                tillRow = accounts.getChildAt(i);
            }
        }
        tillRow.findViewById(R.id.iv_delete).performClick();
        Screens.waitFor(() -> accounts.getAdapter().getItemCount() == 1);
        // Back to one account, and the till number no longer appears anywhere in the list.
        assertTrue(!Screens.texts(accounts).toString().contains("891234"));
    }

    /** A pharmacy on the regular insurance payout opens the payout method from its payments tab and switches to early payout. */
    @Test
    public void regularPayoutIsSwitchedToEarlyFromThePaymentsTab() throws Exception {
        // Puts pharmacy 101 on option 2 and remembers the old value, which the finally block
        // restores even if the test fails.
        com.google.gson.JsonObject pharmacy = Session.row("users", "id", 101);
        long option = pharmacy.get("_insurance_payment_option").getAsLong();
        pharmacy.addProperty("_insurance_payment_option", 2);
        try {
            MainActivity main = Session.signIn();
            ProfilePaymentFragment payments = openPayoutAccounts(main);
            Screens.waitFor(() -> payments.getView().findViewById(R.id.ll_insurance_payout).isShown());
            payments.getView().findViewById(R.id.ll_insurance_payout).performClick();
            Screens.waitFor(() -> main.findViewById(R.id.btn_update) != null && main.findViewById(R.id.btn_update).isShown());
            main.findViewById(R.id.btn_update).performClick();
            dialog(main, "ConfirmInsurancePayoutMethodDialog").findViewById(R.id.btn_continue).performClick();
            // Polls the backend row itself, so the test passes only when the switch stored option
            // 1.
            Screens.waitFor(() -> pharmacy.get("_insurance_payment_option").getAsLong() == 1);
        } finally {
            pharmacy.addProperty("_insurance_payment_option", option);
        }
    }

    /** Y3 + Y4: History → Payouts tab → regular order payments; tick two waiting payments and withdraw both. */
    @Test
    public void twoTickedOrderPaymentsAreWithdrawnTogetherFromTheHistory() throws Exception {
        MainActivity main = Session.signIn();
        HistoryPaymentOptionFragmentForPharmacy overview = openPayoutsOverview(main);
        // Which orders wait for withdrawal comes from the backend data.
        assertTrue(overview.getView().findViewById(R.id.iv_dolor_online).isShown()); // orders 9009 and 9017 wait for withdrawal
        overview.getView().findViewById(R.id.rl_online_cons).performClick();

        HistoryPaymentsFragment payments = waitShown(main, HistoryPaymentsFragment.class);
        RecyclerView rows = list(payments, R.id.rv_payments);
        Screens.waitFor(() -> Screens.texts(rows).toString().contains("9009") && Screens.texts(rows).toString().contains("9017")
                && payments.getView().findViewById(R.id.ll_currentBalance).isShown());
        Screens.describe(main, payments, "payments-history.png");
        // A long click starts selection and shows the payout button; after that a plain click
        // ticks a second row.
        row(rows, "9009").performLongClick();
        Screens.waitFor(() -> main.findViewById(R.id.btn_payout).isEnabled() && main.findViewById(R.id.btn_payout).isShown());
        row(rows, "9017").performClick();
        RecyclerView sheetRows = main.findViewById(R.id.rv_payout);
        // The payout sheet lists both ticked payments.
        Screens.waitFor(() -> sheetRows.getChildCount() == 2);
        Screens.describe(main, payments, "payments-ticked.png");
        main.findViewById(R.id.btn_payout).performClick();
        Screens.waitFor(() -> Screens.texts(rows).toString().contains("Funds in withdrawal process")); // the balance moved
        Screens.describe(main, payments, "payments-withdrawn.png");
        com.google.gson.JsonArray payouts = Session.rows("payouts");
        // The newest payout must hold transactions 7001 and 7005, the payments of the two ticked
        // orders.
        String held = payouts.get(payouts.size() - 1).getAsJsonObject().get("transactions").toString();
        assertTrue(held, held.contains("7001") && held.contains("7005"));
        View thanks = dialog(main, "ThankYouDialog");
        thanks.findViewById(R.id.btn_ok).performClick();
        // Done when the thank-you dialog is removed or its view has been destroyed.
        Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("ThankYouDialog") == null
                || ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ThankYouDialog")).getView() == null);
    }

    /** Y3: refreshed and scrolled back up, a payment row does not keep the business pay line of the row its view showed before. */
    @Test
    public void aRecycledPaymentRowDoesNotKeepTheBusinessLineOfTheRowBefore() throws Exception {
        // Gives payment 7004 a business pay identifier, removed again in finally.
        com.google.gson.JsonObject paid = Session.row("payments", "transaction_id", 7004);
        paid.addProperty("business_payment_identifier", "BP7004");
        try {
            MainActivity main = Session.signIn();
            HistoryPaymentOptionFragmentForPharmacy overview = openPayoutsOverview(main);
            overview.getView().findViewById(R.id.rl_online_cons).performClick();
            HistoryPaymentsFragment payments = waitShown(main, HistoryPaymentsFragment.class);
            RecyclerView rows = list(payments, R.id.rv_payments);
            // Seven payment rows are expected, so position 6 is the last.
            Screens.waitFor(() -> rows.getAdapter().getItemCount() == 7);
            rows.scrollToPosition(6); // the April row of order 9004, paid by M-Pesa
            Screens.waitFor(() -> Screens.texts(rows).toString().contains("Paid by Mobile money: BP7004"));
            // pulled to refresh, then scrolled back up
            java.lang.reflect.Field refresh = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            refresh.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) refresh.get(payments.getSwipeRefreshLayout())).onRefresh();
            Screens.waitFor(() -> !payments.getSwipeRefreshLayout().isRefreshing());
            rows.scrollToPosition(0);
            // Waits until the top rows are bound again after the refresh.
            Screens.waitFor(() -> Screens.texts(rows).contains("May"));
            // The top rows may reuse the view that showed BP7004, so that text must not appear
            // after they are bound again.
            assertTrue(Screens.texts(rows).toString(), !Screens.texts(rows).toString().contains("BP7004"));
        } finally {
            paid.remove("business_payment_identifier");
        }
    }

    /** The shown row that holds the text. */
    static View row(RecyclerView rows, String text) {
        // Searches only the rows laid out now; if none holds the text, the error lists every shown
        // text.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Screens.texts(rows.getChildAt(i)).toString().contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + Screens.texts(rows));
    }

    /** The view of the dialog fragment shown under the given tag, once it is there. */
    static View dialog(MainActivity main, String tag) {
        FragmentManager fm = main.getSupportFragmentManager();
        // Waits for both the fragment under the tag and its view, since a dialog fragment can be
        // found before its view exists.
        Screens.waitFor(() -> fm.findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) fm.findFragmentByTag(tag)).getView() != null);
        return ((DialogFragment) fm.findFragmentByTag(tag)).getView();
    }

    /** Y3: after the claim payouts (first filter label "Loaded"), the online payouts' filter still names "Payment received". */
    @Test
    public void theOnlinePayoutsFilterNamesPaymentReceivedAfterTheClaimPayouts() throws Exception {
        MainActivity main = Session.signIn();
        HistoryPaymentOptionFragmentForPharmacy overview = openPayoutsOverview(main);
        overview.getView().findViewById(R.id.rl_claim).performClick();
        waitShown(main, HistoryPaymentsFragment.class);
        // Popping the back stack returns to the overview so the online payouts list opens after
        // the claim list.
        main.getSupportFragmentManager().popBackStack();
        HistoryPaymentOptionFragmentForPharmacy back = waitShown(main, HistoryPaymentOptionFragmentForPharmacy.class);
        back.getView().findViewById(R.id.rl_online_cons).performClick();
        HistoryPaymentsFragment payments = waitShown(main, HistoryPaymentsFragment.class);
        com.fenmetor.livia.view.widgets.FilterPayout filter = null;
        // Keeps the last FilterPayout found in the flattened tree.
        for (View v : all(payments.getView())) {
            filter = v instanceof com.fenmetor.livia.view.widgets.FilterPayout ? (com.fenmetor.livia.view.widgets.FilterPayout) v : filter;
        }
        // The first filter entry must be named "Payment received", not the claim list's "Loaded".
        assertEquals("Payment received", filter.adapter.getItem(0).getTitle());
    }
}
