package com.fenmetor.livia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.fragment.ChangeMyLocationFragment;
import com.fenmetor.livia.view.fragment.ChangePhoneConfirmationFragment;
import com.fenmetor.livia.view.fragment.ChangePhoneFragment;
import com.fenmetor.livia.view.fragment.FaqFragment;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.MyAccountFragment;
import com.fenmetor.livia.view.fragment.SettingsFragment;
import com.fenmetor.livia.view.fragment.pharmacy.WorkingHoursFragment;
import com.fenmetor.livia.view.widgets.InputLayout;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** K1-K8: My Account, profile, hours, city, phone change, FAQ, support and logout of the signed-in pharmacy. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    @BeforeClass
    public static void backend() throws Exception {
        Screens.server();
    }

    /** ButterKnife re-enables clicks (a static flag) from the main looper: let it run before the next test. */
    @After
    public void idle() {
        Screens.close();
        Screens.waitFor(() -> true);
    }

    /** Opens My Account from the home screen's "edit profile" and waits for the loaded profile. */
    static MyAccountFragment myAccount(MainActivity main) {
        main.findViewById(R.id.tv_edit_profile).performClick();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MyAccountFragment
                && main.findViewById(R.id.et_admin_name) != null
                && ((InputLayout) main.findViewById(R.id.et_admin_name)).getText().length() > 0);
        return (MyAccountFragment) Screens.shown(main, R.id.container);
    }

    /** Opens Settings from the home screen. */
    static void settings(MainActivity main) {
        main.findViewById(R.id.open_settings).performClick();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof SettingsFragment);
    }

    /** The toolbar action (Done) that the shown screen added last. */
    static View doneButton(MainActivity main) {
        ViewGroup actions = main.findViewById(R.id.ll_action_buttons);
        return actions.getChildAt(actions.getChildCount() - 1);
    }

    static String text(MainActivity main, int id) {
        return Screens.texts(main.findViewById(id)).toString();
    }

    /** K1: Personal info and Payments tabs; Done is offered on the personal info tab only. */
    @Test
    public void myAccountShowsPersonalInfoAndPaymentsTabs() throws Exception {
        MainActivity main = Session.signIn();
        myAccount(main);
        TabLayout tabs = main.findViewById(R.id.tl_menu);
        assertEquals(2, tabs.getTabCount());
        assertTrue(doneButton(main).isShown());
        tabs.getTabAt(1).select();
        Screens.waitFor(() -> ((ViewPager) main.findViewById(R.id.vp_root)).getCurrentItem() == 1 && !doneButton(main).isShown());
        Screens.describe(main, Screens.shown(main, R.id.container), "acc-tabs.png");
    }

    /** K2: the edited profile is saved on the server and shown again when My Account reopens. */
    @Test
    public void editedProfileIsSavedAndShownAgain() throws Exception {
        MainActivity main = Session.signIn();
        myAccount(main);
        ((InputLayout) main.findViewById(R.id.et_admin_name)).setText("Grace Achieng");
        doneButton(main).performClick();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MainFragment);
        myAccount(main);
        assertEquals("Grace Achieng", ((InputLayout) main.findViewById(R.id.et_admin_name)).getText().toString());
    }

    /** K3: a day edited from the profile is saved and comes back from the server. */
    @Test
    public void workingHoursEditedFromTheProfileAreSaved() throws Exception {
        MainActivity main = tapDayFromProfile();
        RegistrationTest.openDay(main, 9, 17);
        doneButton(main).performClick();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MyAccountFragment);
        main.findViewById(R.id.btn_working_hours).performClick();
        RecyclerView again = waitForDays(main);
        Screens.waitFor(() -> Screens.texts(again.getChildAt(1)).toString().contains("09:00 - 17:00"));
    }

    /** K3: the day sheet of a working day with a lunch break opens with its times and lunch not greyed out. */
    @Test
    public void workingDaySheetOpensWithoutShadows() throws Exception {
        MainActivity main = tapDayFromProfile();
        Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("RedactWorkingHoursDialog") != null);
        android.app.Dialog sheet = ((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("RedactWorkingHoursDialog")).getDialog();
        assertEquals(View.GONE, sheet.findViewById(R.id.shadow_view).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.lunch_shadow_view).getVisibility());
    }

    /** K3: a day sheet left open while the screen is recreated (rotation) still applies to the list. */
    @Test
    public void daySheetAppliesAfterTheScreenIsRecreated() throws Exception {
        MainActivity main = tapDayFromProfile();
        Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("RedactWorkingHoursDialog") != null);
        MainActivity again = (MainActivity) Screens.controller(main).recreate().get();
        RecyclerView days = waitForDays(again);
        android.app.Dialog sheet = ((androidx.fragment.app.DialogFragment) again.getSupportFragmentManager()
                .findFragmentByTag("RedactWorkingHoursDialog")).getDialog();
        ((android.widget.CompoundButton) sheet.findViewById(R.id.sw_working_day)).setChecked(false);
        sheet.findViewById(R.id.tv_apply).performClick();
        Screens.waitFor(() -> again.getSupportFragmentManager().findFragmentByTag("RedactWorkingHoursDialog") == null
                && Screens.texts(days.getChildAt(1)).toString().contains("Closed"));
    }

    /** Signs in and taps the second day of the working hours opened from the profile. */
    static MainActivity tapDayFromProfile() throws Exception {
        MainActivity main = Session.signIn();
        myAccount(main);
        main.findViewById(R.id.btn_working_hours).performClick();
        RecyclerView days = waitForDays(main);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the list ignores taps in its first second
        days.getChildAt(1).performClick();
        return main;
    }

    static RecyclerView waitForDays(MainActivity main) {
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof WorkingHoursFragment
                && main.findViewById(R.id.recycler_view) != null);
        RecyclerView days = main.findViewById(R.id.recycler_view);
        Screens.waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 7 && days.getChildCount() > 1);
        return days;
    }

    /** K4 (and A4, the same screen): the city list keeps every page while scrolling; a city picked from the profile becomes the pharmacy's city. */
    @Test
    public void cityChangedFromTheProfileIsShownInTheProfile() throws Exception {
        MainActivity main = Session.signIn();
        myAccount(main);
        main.findViewById(R.id.tv_my_city).performClick();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof ChangeMyLocationFragment);
        RecyclerView cities = main.findViewById(R.id.rv_items);
        // 25 active cities come 20 to a page: scrolling down adds page 2, and the empty page 3 ends the list
        Screens.waitFor(() -> {
            cities.scrollBy(0, Math.max(cities.getHeight(), 100));
            return text(main, R.id.rv_items).contains("Dar es Salaam");
        });
        for (int i = 0; i < 10; i++) {
            cities.scrollBy(0, Math.max(cities.getHeight(), 100));
            OrdersTest.settle(100);
        }
        assertEquals(25, cities.getAdapter().getItemCount());
        ((EditText) main.findViewById(R.id.et_search)).setText("Mom");
        Screens.waitFor(() -> cities.getChildCount() == 1 && text(main, R.id.rv_items).contains("Mombasa"));
        cities.getChildAt(0).findViewById(R.id.tv_city).performClick();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MyAccountFragment);
        main.onBackPressed();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MainFragment);
        myAccount(main);
        Screens.describe(main, Screens.shown(main, R.id.container), "acc-city.png");
        assertTrue(text(main, R.id.tv_my_city), text(main, R.id.tv_my_city).contains("Mombasa"));
    }

    /** K5: the new number is confirmed with the code sent to it (then the seeded number is put back). */
    @Test
    public void phoneNumberIsChangedAfterTheSmsCode() throws Exception {
        // the stored number is put back even when the test stops midway: every later sign-in needs it
        com.google.gson.JsonObject pharmacy = Session.row("users", "id", 101);
        String phone = pharmacy.get("phone_number").getAsString();
        try {
            MainActivity main = Session.signIn();
            changePhone(main, "711222333");
            settings(main);
            assertTrue(text(main, R.id.container), changePhone(main, Session.PHONE).contains("711 22 23 33"));
        } finally {
            pharmacy.addProperty("phone_number", phone);
        }
    }

    /** Settings → change phone → new number → code from the SMS; returns the old number the screen showed. */
    static String changePhone(MainActivity main, String number) throws Exception {
        if (!(Screens.shown(main, R.id.container) instanceof SettingsFragment)) {
            settings(main);
        }
        main.findViewById(R.id.tv_change_phone).performClick();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof ChangePhoneFragment
                && ((EditText) main.findViewById(R.id.et_phone)).length() > 0);
        String old = ((EditText) main.findViewById(R.id.et_phone)).getText().toString();
        ((EditText) main.findViewById(R.id.et_new_phone)).setText(number);
        doneButton(main).performClick();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof ChangePhoneConfirmationFragment);
        ((EditText) main.findViewById(R.id.et_code)).setText(Session.smsCode(Session.PHONE_CODE + number));
        main.findViewById(R.id.btn_confirm).performClick();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MainFragment);
        return old;
    }

    /** K6: the FAQ lists the server's questions; a tap opens the answer. */
    @Test
    public void faqListsQuestionsAndOpensAnAnswer() throws Exception {
        MainActivity main = Session.signIn();
        settings(main);
        main.findViewById(R.id.tv_faq).performClick();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof FaqFragment);
        RecyclerView questions = main.findViewById(R.id.rv_items);
        Screens.waitFor(() -> questions.getChildCount() > 0);
        assertEquals("How do I receive orders?", ((TextView) questions.getChildAt(0).findViewById(R.id.tv_question)).getText().toString());
        questions.getChildAt(0).performClick();
        Screens.waitFor(() -> questions.getChildAt(0).findViewById(R.id.tv_answer).isShown());
        Screens.describe(main, Screens.shown(main, R.id.container), "acc-faq.png");
    }

    /** K7: contact support writes to the support address; rating opens the app's store page. */
    @Test
    public void contactSupportAndRateTheApp() throws Exception {
        MainActivity main = Session.signIn();
        settings(main);
        main.findViewById(R.id.tv_contact_us).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@company.example", mail.getData().getSchemeSpecificPart());
        Screens.waitFor(() -> true);
        main.findViewById(R.id.tv_rate_app).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.antalika.pharmacy", store.getDataString());
    }

    /** K2: a picked document whose type has no known extension is refused with a message, not a crash. */
    @Test
    public void aDocumentOfUnknownTypeIsRefusedWithAMessage() throws Exception {
        MainActivity main = Session.signIn();
        myAccount(main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the photo buttons ignore taps in the first second
        main.findViewById(R.id.fab_cr).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_choose_file) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_choose_file).isShown());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_choose_file).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult[] pick = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        Screens.waitFor(() -> (pick[0] = shadowOf(main).getNextStartedActivityForResult()) != null);
        shadowOf(main).receiveResult(pick[0].intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://account.test.files/documents/cr12")));
        String refused = main.getString(R.string.file_exten_error_doc);
        Screens.waitFor(() -> Screens.texts(main.getWindow().getDecorView()).contains(refused));
    }

    /** K8: logout from this device ends the session and the app starts over at the login tiles. */
    @Test
    public void logoutFromThisDeviceReturnsToTheStart() throws Exception {
        MainActivity main = Session.signIn();
        settings(main);
        main.findViewById(R.id.tv_logout).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.logout_from_this_device_only),
                choice.getListView().getAdapter().getItem(1).toString());
        shadowOf(choice.getListView()).performItemClick(1);
        SplashActivity splash = Session.follow(SplashActivity.class);
        Screens.waitFor(() -> main.isFinishing() && splash.findViewById(R.id.fl_login) != null
                && splash.findViewById(R.id.fl_login).isShown());
    }
}
