package com.fenmetor.livia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


/** D1-D3 drug index, G1-G4 coupons and invitations, from the pharmacy home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrugsCouponsTest {

    @BeforeClass
    public static void backend() throws Exception {
        Screens.server();
    }

    @After
    public void close() {
        Screens.close();
    }

    /** Signs in and waits until the home content is revealed. */
    static MainActivity home() throws Exception {
        MainActivity main = Session.signIn();
        Screens.waitFor(() -> main.findViewById(R.id.rl_root).isShown());
        return main;
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    static void open(MainActivity main, int entry, Class<?> screen) {
        main.findViewById(entry).performClick();
        Screens.waitFor(() -> screen.isInstance(Screens.shown(main, R.id.container)));
    }

    static void tapRow(MainActivity main, int list, int position) {
        RecyclerView rv = main.findViewById(list);
        Screens.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** D1: types a name, opens the first hit; back on the cleared index it is a recent search. */
    @Test
    public void drugSearchOpensDetailAndRemembersTheSearch() throws Exception {
        MainActivity main = home();
        open(main, R.id.mi_drug_index, DrugIndexFragment.class);
        ((EditText) main.findViewById(R.id.et_search)).setText("Pana");
        RecyclerView results = main.findViewById(R.id.rv_drugs);
        Screens.waitFor(() -> results.getAdapter().getItemCount() > 0);
        tapRow(main, R.id.rv_drugs, 0);
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MedicineDetailFragment);

        main.getSupportFragmentManager().popBackStack();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof DrugIndexFragment
                && main.findViewById(R.id.iv_cross_icon).isShown());
        main.findViewById(R.id.iv_cross_icon).performClick();
        Screens.waitFor(() -> main.findViewById(R.id.rl_recent).isShown());
        RecyclerView recent = main.findViewById(R.id.rv_recent_search);
        Screens.waitFor(() -> recent.getChildCount() > 0);
        assertTrue(Screens.texts(recent).toString(), Screens.texts(recent).contains("Paracetamol 500mg"));
    }

    /** D2, D3: the detail of a drug, its extra info and its substitutes. */
    @Test
    public void drugDetailShowsExtraInfoAndSubstitutes() throws Exception {
        MainActivity main = home();
        open(main, R.id.mi_drug_index, DrugIndexFragment.class);
        ((EditText) main.findViewById(R.id.et_search)).setText("Amoxicillin");
        RecyclerView results = main.findViewById(R.id.rv_drugs);
        Screens.waitFor(() -> results.getAdapter().getItemCount() > 0);
        tapRow(main, R.id.rv_drugs, 0);
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MedicineDetailFragment
                && text(main, R.id.tv_drug_name).length() > 0);
        Screens.describe(main, Screens.shown(main, R.id.container), "drug_detail.png");
        assertEquals("GSK", text(main, R.id.tv_company_name));

        open(main, R.id.tv_more_detail, DrugsExtraInfo.class);
        Screens.waitFor(() -> text(main, R.id.tv_contraindicated_value).length() > 0);
        assertEquals("Penicillin allergy", text(main, R.id.tv_contraindicated_value));
        main.getSupportFragmentManager().popBackStack();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MedicineDetailFragment);

        open(main, R.id.tv_view_all, SubsituteListFragment.class);
        RecyclerView substitutes = main.findViewById(R.id.rv_susitute_drug);
        Screens.waitFor(() -> substitutes.getChildCount() > 0);
        assertTrue(Screens.texts(substitutes).toString(), Screens.texts(substitutes).contains("Amoxi-Gen"));
    }

    /** G1: the pharmacy's coupons, the active one counting down to its expiry. */
    @Test
    public void couponsListShowsTheActiveCouponCountingDown() throws Exception {
        MainActivity main = home();
        open(main, R.id.mi_coupons, CouponsFragment.class);
        RecyclerView coupons = main.findViewById(R.id.rv_items);
        Screens.waitFor(() -> coupons.getChildCount() >= 2);
        Screens.describe(main, Screens.shown(main, R.id.container), "coupons.png");
        String shown = Screens.texts(coupons).toString();
        assertTrue(shown, shown.contains("UHURU10") && shown.contains("Active") && shown.contains("Expire in:"));
        assertTrue(shown, shown.contains("WELCOME5") && shown.contains("Disabled"));
    }

    /** G2: with no active coupon the pharmacy creates one (its code plus the discount). */
    @Test
    public void couponIsCreatedWhenNoneIsActive() throws Exception {
        // given: pharmacy 101 has no active coupon (the backend replacement's state)
        Object store = field(Screens.server(), "store");
        java.lang.reflect.Method list = store.getClass().getDeclaredMethod("list", String.class);
        list.setAccessible(true);
        for (com.google.gson.JsonElement c : (com.google.gson.JsonArray) list.invoke(store, "coupons")) {
            c.getAsJsonObject().addProperty("status", "0");
        }
        MainActivity main = home();
        open(main, R.id.mi_coupons, CouponsFragment.class);
        Screens.waitFor(() -> main.findViewById(R.id.btn_generate_coupon).isShown());
        main.findViewById(R.id.btn_generate_coupon).performClick();
        Screens.waitFor(() -> dialogView(main, R.id.et_dependents_name) != null);
        ((EditText) dialogView(main, R.id.et_dependents_name)).setText("15");
        dialogView(main, R.id.btn_generate_coupon).performClick();

        RecyclerView coupons = main.findViewById(R.id.rv_items);
        Screens.waitFor(() -> Screens.texts(coupons).contains("UHR10115"));
        assertTrue(!main.findViewById(R.id.btn_generate_coupon).isShown());
    }

    static View dialogView(MainActivity main, int id) {
        androidx.fragment.app.Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("SubmitPromocodeDialog");
        return dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(id);
    }

    static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** G4: a number typed by hand that is not registered gets an invitation from the server. */
    @Test
    public void invitingAnUnregisteredNumberSendsAnInvitation() throws Exception {
        MainActivity main = home();
        open(main, R.id.mi_invite_friends, com.fenmetor.livia.view.fragment.InvitePatientFromPharmacyFragment.class);
        Screens.waitFor(() -> main.findViewById(R.id.tv_add_fav).isShown());
        main.findViewById(R.id.tv_add_fav).performClick();
        Screens.waitFor(() -> dialog(main, "AddNumberDialog") != null);
        View add = dialog(main, "AddNumberDialog");
        ((EditText) add.findViewById(R.id.et_message)).setText("712000999");
        add.findViewById(R.id.btn_continue).performClick();
        Screens.waitFor(() -> dialog(main, "ShowMessageSentDialog") != null);
        String sent = Screens.texts(dialog(main, "ShowMessageSentDialog")).toString();
        assertTrue(sent, sent.contains("An invitation was sent to 712000999"));
    }

    static View dialog(MainActivity main, String tag) {
        androidx.fragment.app.Fragment dialog = main.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog == null ? null : dialog.getView();
    }
}
