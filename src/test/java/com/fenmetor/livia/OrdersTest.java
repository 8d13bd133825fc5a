/*
 * Drives the pharmacy's order screens in MainActivity against the backend replacement. The tests
 * sign in, open the order history, pick an order by its number, and check which status fragment
 * opens and what the server stores after a quote, an alternative drug, a hand-over or a payout.
 * The static helpers history(), openOrder(), textView(), field() and tap() find views by their
 * text rather than by id, and the other tests in the package reach them too. serverOrder() returns
 * the stored order that tests change in place, so each such test keeps the old value and puts it
 * back in finally. frames() switches to clock-driven frames for screens whose animation never
 * idles.
 */
package com.fenmetor.livia;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.HistoryFragment;
import com.fenmetor.livia.view.fragment.AddAlternativeDrugFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderFragment;
import com.fenmetor.livia.view.fragment.order.EditAlternativeOrderItemFragment;
import com.fenmetor.livia.view.fragment.order.OrderAssembledFragment;
import com.fenmetor.livia.view.fragment.order.OrderDoneFragment;
import com.fenmetor.livia.view.fragment.order.OrderPrepareFragment;
import com.fenmetor.livia.view.fragment.order.OrderCancelledFragment;
import com.fenmetor.livia.view.fragment.order.OrderSendAlternativeDrugsFragment;
import com.fenmetor.livia.view.fragment.order.OrderSubmitFragment;
import com.fenmetor.livia.view.fragment.order.OrderItemEditFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** O1-O3, O5, O8: the order history, an order opened at its status screen, the quote, passive states, payout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrdersTest {

    /**
     * One backend replacement serves every test in the class, so orders changed by one test stay
     * changed for the next unless put back.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Screens.server();
    }

    @After
    public void close() {
        Screens.close();
    }

    /** Signs in and, once the home shows its order statistics, opens the order history. */
    static MainActivity history() throws Exception {
        // Waiting for tv_active keeps the menu tap from coming before the home has loaded; the
        // last wait needs at least one laid-out row, so openOrder can search children at once.
        MainActivity main = Session.signIn();
        Screens.waitFor(() -> main.findViewById(R.id.tv_active).isShown());
        main.findViewById(R.id.mi_order_history).performClick();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof HistoryFragment
                && main.findViewById(R.id.rv_orders) != null
                && ((RecyclerView) main.findViewById(R.id.rv_orders)).getChildCount() > 0);
        return main;
    }

    /** Taps the history row that shows the order's number. */
    static void openOrder(MainActivity main, long orderId) {
        RecyclerView rv = main.findViewById(R.id.rv_orders);
        // Searches only laid-out rows, for at most 10 passes, scrolling between passes because
        // rows off screen have no views.
        for (int page = 0; page < 10; page++) {
            for (int i = 0; i < rv.getChildCount(); i++) {
                // Spaces around the number keep 9001 from matching inside a longer number such as
                // 19001.
                if (Screens.texts(rv.getChildAt(i)).toString().contains(" " + orderId + " ")) {
                    rv.getChildAt(i).performClick();
                    return;
                }
            }
            // Scrolls half the visible height but at least 100 px: a 600 px list moves 300, a 150
            // px one moves 100. Then it waits 100 ms of wall time for rows to rebind.
            rv.scrollBy(0, Math.max(rv.getHeight() / 2, 100));
            settle(100);
        }
        // After 10 passes with no match the test fails, listing the texts the list holds at that
        // point.
        throw new AssertionError("no row for order " + orderId + ": " + Screens.texts(rv));
    }

    /** The backend replacement's stored order. */
    static JsonObject serverOrder(long orderId) {
        // Looks the order up by order_id in the server's orders rows; tests change the returned
        // object in place and restore it, because what they change is what the server then
        // answers.
        return Session.row("orders", "order_id", orderId);
    }

    /** The first shown view under root whose text contains text, or null. */
    static TextView textView(View root, String text) {
        // Depth-first in child order, with a parent checked before its children. A TextView, or a
        // subclass such as a button, counts only if shown, so hidden views with the same words are
        // skipped.
        if (root instanceof TextView && root.isShown() && String.valueOf(((TextView) root).getText()).contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text field inside an InputLayout (which gives its children fresh ids). */
    static EditText field(View inputLayout) {
        // Returns the view itself if it is an EditText, else the first EditText found depth-first,
        // else null; the search goes by type because the wrapper's children get new ids.
        if (inputLayout instanceof EditText) {
            return (EditText) inputLayout;
        }
        if (inputLayout instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) inputLayout).getChildCount(); i++) {
                EditText found = field(((ViewGroup) inputLayout).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text's view, or the nearest clickable view holding it. */
    static void tap(View root, String text) {
        View v = textView(root, text);
        // Climbs from the matched text through its parents until one is clickable, so a row's
        // click handler is reached when the label takes no clicks; it stops at a parent that is
        // not a View, such as the view root.
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing to tap with " + text + ": " + Screens.texts(root));
        }
        v.performClick();
    }

    /**
     * Screens with a ProgressLayout (its circles bounce for ever) would make Robolectric's
     * self-advancing frames idle endlessly: there, frames come only as the clock moves, 16 ms a step.
     */
    static void frames(java.util.function.BooleanSupplier condition) {
        // Pauses the Choreographer, so frames advance only as the clock moves, and leaves the
        // waiting to Screens.waitForFrames; callers pass () -> true when they only need the paused
        // mode in place.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Screens.waitForFrames(condition);
    }

    static void settle(long ms) {
        // Waits through Screens.waitFor until the wall clock passes now plus ms, so settle(100)
        // returns after at least 100 ms.
        long end = System.currentTimeMillis() + ms;
        Screens.waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void historyListsThePharmacysOrdersNewestFirstByMonth() throws Exception {
        // 9003 waits for alternatives (15) here, whatever another test did to it; put back at the end
        JsonObject alternatives = serverOrder(9003);
        // Keeps the current status element as it is, so finally restores exactly what earlier
        // tests left.
        JsonElement status = alternatives.get("status_id");
        alternatives.addProperty("status_id", "15");
        try {
            MainActivity main = history();
            String screen = Screens.describe(main, Screens.shown(main, R.id.container), "orders-history.png");
            // 9001 must come after position 0 and before 9003 in the screen text. A missing 9003
            // gives -1 and fails the second part.
            assertTrue(screen, screen.indexOf(" 9001 ") > 0 && screen.indexOf(" 9001 ") < screen.indexOf(" 9003 "));
            assertTrue(screen, screen.contains(main.getString(R.string.order_submit_quote)));
            assertTrue(screen, screen.contains(main.getString(R.string.order_send_alternative_drugs)));
        } finally {
            alternatives.add("status_id", status);
        }
    }

    /** Back from an order, the history adds its toolbar buttons again: one clear-selection button, not two. */
    @Test
    public void backFromAnOrderTheHistoryHasOneClearSelectionButton() throws Exception {
        MainActivity main = history();
        openOrder(main, 9011);
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof OrderCancelledFragment);
        main.onBackPressed();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof HistoryFragment
                && ((RecyclerView) main.findViewById(R.id.rv_orders)).getChildCount() > 0);
        // Opening and leaving an order makes the history add its toolbar buttons again; counting
        // buttons whose content description equals the clear-selection text catches a copy left
        // from before.
        ViewGroup actions = main.findViewById(R.id.ll_action_buttons);
        String clear = main.getString(R.string.orders_clear_selection);
        int count = 0;
        for (int i = 0; i < actions.getChildCount(); i++) {
            // String.valueOf turns a missing description into the text "null", which never equals
            // the label, so such buttons are not counted.
            count += clear.contentEquals(String.valueOf(actions.getChildAt(i).getContentDescription())) ? 1 : 0;
        }
        assertTrue("clear-selection buttons: " + count, count == 1);
    }

    @Test
    public void theStatusFilterListsOnlyOrdersOfThePickedStatus() throws Exception {
        MainActivity main = history();
        HistoryFragment history = (HistoryFragment) Screens.shown(main, R.id.container);
        RecyclerView rv = main.findViewById(R.id.rv_orders);
        // The first tap opens the filter panel; the second, after the denied status is picked,
        // closes it and applies the choice.
        history.filterButton.performClick();
        View filter = main.findViewById(R.id.filter_layout);
        Screens.waitFor(() -> filter.isShown() && textView(filter, main.getString(R.string.order_status_denied)) != null);
        tap(filter, main.getString(R.string.order_status_denied));
        history.filterButton.performClick();
        // the app doesn't filter itself: only the server's answer to filter[statuses]=6 drops 9001
        Screens.waitFor(() -> !filter.isShown() && Screens.texts(rv).toString().contains(" 9011 ")
                && !Screens.texts(rv).toString().contains(" 9001 "));
        String screen = Screens.describe(main, history, "orders-history-filtered.png");
        // Every four-digit 90xx number between spaces in the list must belong to a stored order
        // with status_id 6, and the full screen description is the failure message.
        java.util.regex.Matcher ids = java.util.regex.Pattern.compile(" (90\\d\\d) ").matcher(Screens.texts(rv).toString());
        while (ids.find()) {
            assertTrue(screen, "6".equals(serverOrder(Long.parseLong(ids.group(1))).get("status_id").getAsString()));
        }
    }

    @Test
    public void anOrderWaitingForAQuoteOpensWithItsCustomerAndItems() throws Exception {
        MainActivity main = history();
        openOrder(main, 9001);
        // Waits until an item name shows, so the customer and lines are loaded before the screen
        // is described.
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof OrderSubmitFragment
                && Screens.texts(Screens.shown(main, R.id.container).getView()).contains("Amoxicillin"));
        String screen = Screens.describe(main, Screens.shown(main, R.id.container), "orders-submit.png");
        assertTrue(screen, screen.contains("Amina Otieno") && screen.contains("Paracetamol"));
        assertTrue(screen, screen.contains(main.getString(R.string.button_submit_quote)));
    }

    @Test
    public void aQuoteWithUnpricedLinesIsRefusedAndTheOrderStaysOpen() throws Exception {
        MainActivity main = history();
        openOrder(main, 9002);
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof OrderSubmitFragment
                && Screens.texts(Screens.shown(main, R.id.container).getView()).contains("Cetirizine"));
        // ib_done asks to submit the quote; what is expected is the price prompt, with the submit
        // screen kept.
        main.findViewById(R.id.ib_done).performClick();
        // Cetirizine is in stock without a price: the screen asks for prices and sends nothing.
        String ask = main.getString(R.string.enter_price_for_all_drugs);
        Screens.waitFor(() -> Screens.texts(main.getWindow().getDecorView()).contains(ask));
        String screen = Screens.describe(main, Screens.shown(main, R.id.container), "orders-quote-refused.png");
        assertTrue(screen, Screens.shown(main, R.id.container) instanceof OrderSubmitFragment);
    }

    @Test
    public void aLinePricedOnItsEditScreenLetsTheQuoteGoAndTheOrderWaits() throws Exception {
        MainActivity main = history();
        openOrder(main, 9016);
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof OrderSubmitFragment
                && Screens.texts(Screens.shown(main, R.id.container).getView()).contains("Metformin"));
        // Tapping the line opens its edit screen; the price is typed through field() because the
        // id sits on the wrapper, not the text field.
        tap(Screens.shown(main, R.id.container).getView(), "Metformin");
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof OrderItemEditFragment
                && main.findViewById(R.id.et_price) != null);
        field(main.findViewById(R.id.et_price)).setText("275");
        Screens.describe(main, Screens.shown(main, R.id.container), "orders-item-edit.png");
        tap(main.getWindow().getDecorView(), main.getString(R.string.account_done));
        // Waits until the server's first drug line has a price, then checks that it is exactly
        // 275.
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof OrderSubmitFragment
                && serverOrder(9016).getAsJsonArray("drugs").get(0).getAsJsonObject().has("price"));
        assertTrue(String.valueOf(serverOrder(9016)),
                serverOrder(9016).getAsJsonArray("drugs").get(0).getAsJsonObject().get("price").getAsDouble() == 275);
        // The line must then read 275.0 KSh, the stored price with one decimal and the currency.
        Screens.waitFor(() -> Screens.texts(Screens.shown(main, R.id.container).getView()).contains("275.0 KSh"));
        // Submits again, now that every line has a price.
        main.findViewById(R.id.ib_done).performClick();
        // sent: the app confirms in a dialog, and its OK leads back to the history
        String message = main.getString(R.string.dialog_submit_quote_message);
        Screens.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && Screens.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message));
        // The stored order must now have status_id 2.
        assertTrue("2".equals(serverOrder(9016).get("status_id").getAsString()));
        // The confirmation's positive button must lead back to the history.
        android.app.Dialog sent = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) sent).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof HistoryFragment);
    }

    @Test
    public void anAlternativeDrugIsPricedAndSentAndTheOrderWaitsForTheCustomer() throws Exception {
        // 9003 waits for alternatives (15) and has none yet; its status and lines are put back at the end
        JsonObject order = serverOrder(9003), saved = order.deepCopy();
        // The deepCopy taken with the order is a separate snapshot of its status and drug lines;
        // the test adds a line to the live order, and finally puts both fields back from the
        // snapshot.
        order.addProperty("status_id", "15");
        try {
            MainActivity main = history();
            openOrder(main, 9003);
            Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof OrderSendAlternativeDrugsFragment
                    && Screens.texts(Screens.shown(main, R.id.container).getView()).contains("Metformin"));
            // From here on frames come only with the clock, because this screen's progress
            // animation never idles.
            frames(() -> true);
            tap(Screens.shown(main, R.id.container).getView(), "Metformin");
            frames(() -> Screens.shown(main, R.id.container) instanceof AddAlternativeDrugFragment
                    && main.findViewById(R.id.et_search) != null);
            // Typing into the search field starts the medicine search, whose results fill
            // rv_medicines.
            field(main.findViewById(R.id.et_search)).setText("Amox");
            RecyclerView results = main.findViewById(R.id.rv_medicines);
            frames(() -> results.getChildCount() > 0);
            Screens.describe(main, Screens.shown(main, R.id.container), "orders-alternative-search.png");
            tap(results, "Amox");
            frames(() -> Screens.shown(main, R.id.container) instanceof EditAlternativeOrderItemFragment
                    && main.findViewById(R.id.sp_quantity) != null);
            ((Spinner) main.findViewById(R.id.sp_quantity)).setSelection(30);
            // Quantity came from spinner position 30, which the server check below expects as
            // quantity 30; the price goes in through the wrapped field.
            field(main.findViewById(R.id.et_price)).setText("310");
            frames(() -> true);
            Screens.describe(main, Screens.shown(main, R.id.container), "orders-alternative-edit.png");
            tap(main.getWindow().getDecorView(), main.getString(R.string.account_done));
            frames(() -> Screens.shown(main, R.id.container) instanceof OrderSendAlternativeDrugsFragment);
            // Takes the last stored line that carries alternative_drug; it must have price 310 and
            // quantity 30, and alternative_to_item must be 5.
            JsonObject alt = null;
            for (JsonElement it : serverOrder(9003).getAsJsonArray("drugs")) {
                if (it.getAsJsonObject().has("alternative_drug")) {
                    alt = it.getAsJsonObject();
                }
            }
            assertTrue(String.valueOf(serverOrder(9003)), alt != null && alt.get("price").getAsDouble() == 310
                    && alt.get("quantity").getAsDouble() == 30 && alt.get("alternative_to_item").getAsLong() == 5);
            main.findViewById(R.id.ib_done).performClick();
            // ib_done sends the alternatives, and the test ends once the stored status is 2.
            frames(() -> "2".equals(serverOrder(9003).get("status_id").getAsString()));
        } finally {
            // Both fields are put back from the snapshot, removing the added line, so other tests
            // see 9003 as before.
            order.add("status_id", saved.get("status_id"));
            order.add("drugs", saved.get("drugs"));
        }
    }

    /** O5: a cancelled order gives its reason, and each passive order's header names its state. */
    @Test
    public void passiveOrdersOpenAtStatusScreensThatNameTheirState() throws Exception {
        MainActivity main = history();
        openOrder(main, 9011);
        // The cancelled screen must show this reason text, and the order's customer, item and
        // denied status.
        String reason = main.getString(R.string.fragment_order_cancelled_message);
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof OrderCancelledFragment
                && Screens.texts(main.getWindow().getDecorView()).contains(reason));
        String screen = Screens.describe(main, Screens.shown(main, R.id.container), "orders-cancelled.png");
        assertTrue(screen, screen.contains("Brian Mwangi") && screen.contains("Cetirizine")
                && screen.contains(main.getString(R.string.order_status_denied)));
        // Pairs of order number and the string its header must contain; each pass goes back to the
        // history, opens the next order and waits for a BaseAppOrderFragment whose shown header
        // includes that text.
        int[][] passive = {{9004, R.string.order_waite_the_answer}, {9010, R.string.order_quote_not_competitive},
                {9013, R.string.order_did_not_submit_quote}, {9014, R.string.order_out_of_stock},
                {9015, R.string.order_status_pre_authorisation}, {9007, R.string.order_status_is_running},
                {9012, R.string.order_not_received}, {9009, R.string.order_status_done}};
        for (int[] order : passive) {
            // Leaves the previous order; waiting for rows keeps openOrder from searching an empty
            // list.
            main.onBackPressed();
            Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof HistoryFragment
                    && ((RecyclerView) main.findViewById(R.id.rv_orders)).getChildCount() > 0);
            openOrder(main, order[0]);
            String state = main.getString(order[1]);
            Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof BaseAppOrderFragment
                    && ((BaseAppOrderFragment) Screens.shown(main, R.id.container)).headerView != null
                    && ((BaseAppOrderFragment) Screens.shown(main, R.id.container)).headerView.isShown()
                    && Screens.texts(((BaseAppOrderFragment) Screens.shown(main, R.id.container)).headerView).contains(state));
        }
        Screens.describe(main, Screens.shown(main, R.id.container), "orders-done.png");
    }

    @Test
    public void aSelfCollectCashOrderIsPreparedThenHandedOverAndDone() throws Exception {
        // The stored status must be 12 after btn_next and 7 after btn_received, which shows each
        // tap reached the server.
        MainActivity main = history();
        openOrder(main, 9005);
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof OrderPrepareFragment
                && main.findViewById(R.id.btn_next) != null && main.findViewById(R.id.btn_next).isShown());
        main.findViewById(R.id.btn_next).performClick();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof OrderAssembledFragment
                && main.findViewById(R.id.btn_received) != null && main.findViewById(R.id.btn_received).isShown());
        String screen = Screens.describe(main, Screens.shown(main, R.id.container), "orders-assembled.png");
        assertTrue(screen, "12".equals(serverOrder(9005).get("status_id").getAsString()));
        main.findViewById(R.id.btn_received).performClick();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof OrderDoneFragment);
        assertTrue("7".equals(serverOrder(9005).get("status_id").getAsString()));
    }

    /** O8: a paid order's payout shows the server's withholding tax, is requested and thanked for. */
    @Test
    public void aPaidOrderIsPaidOutWithTheWithholdingTaxNoticeAndThanks() throws Exception {
        MainActivity main = history();
        // order 9018 is left to this test (PaymentsTest withdraws 9009 and 9017)
        openOrder(main, 9018);
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof OrderDoneFragment
                && Screens.shown(main, R.id.container).getView().findViewById(R.id.btn_payout).isShown());
        Screens.shown(main, R.id.container).getView().findViewById(R.id.btn_payout).performClick();
        RecyclerView rows = main.findViewById(R.id.rv_payout);
        // The payout sheet is taken as the list's parent, and its own btn_payout is looked up
        // through it rather than through the order screen.
        View sheet = (View) rows.getParent();
        // The sheet must hold exactly one row, and that row's withholding line must be shown
        // before it is tapped.
        Screens.waitFor(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.tv_withholding_commission).isShown());
        rows.getChildAt(0).findViewById(R.id.tv_withholding_commission).performClick();
        androidx.fragment.app.DialogFragment[] notice = new androidx.fragment.app.DialogFragment[1];
        // Searches the activity's fragments for the withholding-tax dialog once it has a view,
        // keeping it in a one-element array for use after the wait.
        Screens.waitFor(() -> (notice[0] = (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.fenmetor.livia.view.dialogs.ShowMessageWithHoldingTaxDialog && f.getView() != null)
                .findFirst().orElse(null)) != null);
        String screen = Screens.describe(main, Screens.shown(main, R.id.container), "orders-payout.png");
        assertTrue(screen, sheet.findViewById(R.id.btn_payout).isShown() && Screens.texts(rows).toString().contains("9018"));
        // the server's statistics: 5 % and the amount withheld so far
        String text = Screens.texts(notice[0].getView()).toString();
        // Matches text such as "5% ... (123.45)": the rate, then later a number in brackets with
        // optional decimals.
        assertTrue(text, java.util.regex.Pattern.compile("5% .*\\(\\d+(\\.\\d+)?\\)").matcher(text).find());
        notice[0].dismiss(); // it shows once at a time
        // Waits until the dialog's view is gone before the next tap.
        Screens.waitFor(() -> notice[0].getView() == null);

        // The payout request goes from the sheet's button.
        sheet.findViewById(R.id.btn_payout).performClick();
        String thanks = main.getString(R.string.payments_thank_you_message);
        androidx.fragment.app.DialogFragment[] thankYou = new androidx.fragment.app.DialogFragment[1];
        Screens.waitFor(() -> (thankYou[0] = (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("ThankYouDialog")) != null && thankYou[0].getView() != null
                && Screens.texts(thankYou[0].getView()).contains(thanks));
        Screens.describe(main, Screens.shown(main, R.id.container), "orders-payout-thanks.png");
        // The server's payment row for 9018 must have reached status_id 9.
        JsonObject payment = Session.row("payments", "order_id", 9018);
        assertTrue(String.valueOf(payment), payment.get("status_id").getAsInt() == 9); // in the withdrawal
        // OK must close the thank-you dialog.
        thankYou[0].getView().findViewById(R.id.btn_ok).performClick();
        Screens.waitFor(() -> thankYou[0].getView() == null);
    }
}
