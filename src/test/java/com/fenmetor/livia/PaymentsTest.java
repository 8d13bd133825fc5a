package com.fenmetor.livia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.fenmetor.livia.view.fragment.ChooseInsurancePayoutMethod;
import com.fenmetor.livia.view.fragment.ChoosePaymentMethodForAppeal;
import com.fenmetor.livia.view.fragment.HistoryFragment;
import com.fenmetor.livia.view.fragment.HistoryPaymentOptionFragmentForPharmacy;
import com.fenmetor.livia.view.fragment.HistoryPaymentsFragment;
import com.fenmetor.livia.view.fragment.MyAccountFragment;
import com.fenmetor.livia.view.fragment.ProfilePaymentFragment;
import com.fenmetor.livia.view.fragment.claim_form.MyClaimsListFragment;
import com.flutterwave.raveandroid.RavePayActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Y1-Y4, Y8 (Y5 has no opener in the tree): payout accounts, payout timing, payout overview and history, withholding tax, appeal fee. */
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
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static <T extends Fragment> T waitShown(MainActivity main, Class<T> type) {
        Screens.waitFor(() -> find(main.getSupportFragmentManager(), type) != null);
        return find(main.getSupportFragmentManager(), type);
    }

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
        Screens.waitFor(() -> list(payments, R.id.rv_root).getAdapter().getItemCount() > 0);
        return payments;
    }

    /** Y1: add a till number from the type list, see it listed, remove it again. */
    @Test
    public void payoutAccountsAreAddedAndRemoved() throws Exception {
        MainActivity main = Session.signIn();
        ProfilePaymentFragment payments = openPayoutAccounts(main);
        RecyclerView accounts = list(payments, R.id.rv_root);
        assertEquals(1, accounts.getAdapter().getItemCount());

        payments.getView().findViewById(R.id.fab_add).performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        RecyclerView typeList = types.findViewById(R.id.rv_root);
        Screens.waitFor(() -> typeList.getChildCount() == 3); // paybill, till number, bank account (no phone for 3)
        typeList.getChildAt(1).performClick();
        AlertDialog number = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) number.findViewById(R.id.et_type_numb)).setText("891234");
        number.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> accounts.getAdapter().getItemCount() == 2);
        String screen = Screens.describe(main, payments, "payments-accounts.png");
        assertTrue(screen, screen.contains(": 891234"));

        View tillRow = null;
        for (int i = 0; i < accounts.getChildCount(); i++) {
            if (Screens.texts(accounts.getChildAt(i)).toString().contains("891234")) {
                tillRow = accounts.getChildAt(i);
            }
        }
        tillRow.findViewById(R.id.iv_delete).performClick();
        Screens.waitFor(() -> accounts.getAdapter().getItemCount() == 1);
        assertTrue(!Screens.texts(accounts).toString().contains("891234"));
    }

    /** Y3 + Y4: History → Payouts tab → regular order payments; select a waiting payment and withdraw it. */
    @Test
    public void waitingOrderPaymentIsWithdrawnFromTheHistory() throws Exception {
        MainActivity main = Session.signIn();
        main.findViewById(R.id.mi_order_history).performClick();
        HistoryFragment history = waitShown(main, HistoryFragment.class);
        ViewPager pager = null;
        for (View v : all(history.getView())) {
            pager = v instanceof ViewPager ? (ViewPager) v : pager;
        }
        pager.setCurrentItem(1);
        HistoryPaymentOptionFragmentForPharmacy overview = waitShown(main, HistoryPaymentOptionFragmentForPharmacy.class);
        Screens.waitFor(() -> overview.getView().findViewById(R.id.ll_view_holder).isShown());
        assertTrue(overview.getView().findViewById(R.id.iv_dolor_online).isShown()); // order 9009 waits for withdrawal
        overview.getView().findViewById(R.id.rl_online_cons).performClick();

        HistoryPaymentsFragment payments = waitShown(main, HistoryPaymentsFragment.class);
        RecyclerView rows = list(payments, R.id.rv_payments);
        Screens.waitFor(() -> Screens.texts(rows).toString().contains("9009")
                && payments.getView().findViewById(R.id.ll_currentBalance).isShown());
        Screens.describe(main, payments, "payments-history.png");
        View waiting = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            waiting = Screens.texts(rows.getChildAt(i)).toString().contains("9009") ? rows.getChildAt(i) : waiting;
        }
        waiting.performLongClick();
        Screens.waitFor(() -> main.findViewById(R.id.btn_payout).isEnabled() && main.findViewById(R.id.btn_payout).isShown());
        main.findViewById(R.id.btn_payout).performClick();
        Screens.waitFor(() -> Screens.texts(rows).toString().contains("Funds in withdrawal process")); // the balance moved
        Screens.describe(main, payments, "payments-withdrawn.png");
    }

    /** Scrolls the list row by row until a shown row has the text, and returns that row. */
    static View rowWith(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            Screens.waitFor(() -> !list.isLayoutRequested());
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Screens.texts(list.getChildAt(i)).toString().contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row with " + text + " in " + Screens.texts(list));
    }

    /** The view of the dialog fragment shown under the given tag, once it is there. */
    static View dialog(MainActivity main, String tag) {
        FragmentManager fm = main.getSupportFragmentManager();
        Screens.waitFor(() -> fm.findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) fm.findFragmentByTag(tag)).getView() != null);
        return ((DialogFragment) fm.findFragmentByTag(tag)).getView();
    }

    /**
     * Y2: the payout timing screen shows both options with the one saved marked, and an update is
     * confirmed and saved. For type 3 ProfilePaymentFragment hides its row (both branches of
     * showPaymentRange), so the test taps the row's view the way its click binding does.
     */
    @Test
    public void insurancePayoutTimingIsShownAndSaved() throws Exception {
        MainActivity main = Session.signIn();
        ProfilePaymentFragment payments = openPayoutAccounts(main);
        payments.getView().findViewById(R.id.ll_insurance_payout).performClick();
        ChooseInsurancePayoutMethod timing = waitShown(main, ChooseInsurancePayoutMethod.class);
        Screens.waitFor(() -> timing.getView().findViewById(R.id.cv_regular_payment).isShown());
        String screen = Screens.describe(main, timing, "payments-payout-timing.png");
        assertTrue(screen, Screens.texts(timing.getView().findViewById(R.id.cv_early_payment)).toString().contains("(Subscribed)"));

        timing.getView().findViewById(R.id.btn_update).performClick();
        dialog(main, "ConfirmInsurancePayoutMethodDialog").findViewById(R.id.btn_continue).performClick();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MyAccountFragment);
    }

    /**
     * Y8: a declined claim's appeal goes to the fee screen; paying by card runs the Flutterwave
     * stand-in, which answers not paid, and the app shows its payment error. For type 3 the
     * claim rows hide their appeal button (ClaimsRecyclerAdapter.updateAppealButton), so the
     * test taps the declined row's button view.
     */
    @Test
    public void appealFeePaidByCardEndsNotPaid() throws Exception {
        MainActivity main = Session.signIn();
        main.findViewById(R.id.open_my_claims).performClick();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MyClaimsListFragment
                && ((RecyclerView) main.findViewById(R.id.rv_items)).getChildCount() > 0);
        View declined = rowWith(main.findViewById(R.id.rv_items), "704");
        declined.findViewById(R.id.btn_request_appeal).performClick();
        View appeal = dialog(main, "AppealDialog");
        ((EditText) appeal.findViewById(R.id.et_message)).setText("The prescription is readable on the original.");
        appeal.findViewById(R.id.btn_continue).performClick();

        ChoosePaymentMethodForAppeal screen = waitShown(main, ChoosePaymentMethodForAppeal.class);
        View fee = screen.getView();
        Screens.waitFor(() -> fee.findViewById(R.id.rl_view_holder).isShown());
        fee.findViewById(R.id.ll_pay_by_credit_card).performClick();
        Screens.waitFor(() -> fee.findViewById(R.id.btn_pay).isEnabled());
        Screens.describe(main, screen, "payments-appeal-fee.png");
        fee.findViewById(R.id.btn_pay).performClick();

        // The host's part: run the card payment screen the app started and hand its result back.
        ShadowActivity host = shadowOf(main);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        Screens.waitFor(() -> (started[0] = host.getNextStartedActivityForResult()) != null
                && RavePayActivity.class.getName().equals(started[0].intent.getComponent().getClassName()));
        RavePayActivity rave = Screens.build(RavePayActivity.class, started[0].intent);
        host.receiveResult(started[0].intent, shadowOf(rave).getResultCode(), shadowOf(rave).getResultIntent());

        View error = dialog(main, "ErrorDialogForFlutterWave");
        Screens.waitFor(() -> Screens.texts(error).contains("Payment is not available"));
        Screens.describe(main, screen, "payments-appeal-not-paid.png");
    }
}
