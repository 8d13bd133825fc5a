/*
 * Drives the pharmacy registration flow end to end under Robolectric against the local stub
 * backend. register() walks the splash, login and SMS code screens for a new phone. The first test
 * then fills the profile, sets the place through pickLocation and the PlatformGeocoder shadow,
 * picks a city and edits one weekday with openDay before reaching moderation. The second test
 * signs an account under review in and checks the support hint and the mail intent it starts. All
 * helpers share static state in Screens (the stub server and the built activities), so backend()
 * runs before any launch and idle() tears activities down after each test.
 */
package com.fenmetor.livia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.activity.LoginActivity;
import com.fenmetor.livia.view.activity.ModerationActivity;
import com.fenmetor.livia.view.activity.RegistrationActivity;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.fragment.ChangeMyLocationFragment;
import com.fenmetor.livia.view.fragment.SelectLocationFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocationFragment;
import com.fenmetor.livia.view.fragment.login.CreateProfileFragment;
import com.fenmetor.livia.view.fragment.login.ModerationFragment;
import com.fenmetor.livia.view.fragment.pharmacy.WorkingHoursFragment;
import com.fenmetor.livia.view.widgets.InputLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** A3-A6: a new phone registers the pharmacy, picks the city and hours, then waits in moderation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = RegistrationTest.PlatformGeocoder.class)
public class RegistrationTest {

    /**
     * Starts or reuses the stub server and sets the base URL properties before any activity of
     * this class reads them.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Screens.server();
    }

    /** ButterKnife re-enables clicks (a static flag) from the main looper: let it run before the next test. */
    @After
    public void idle() {
        // Destroys the test's activities first, so anything their teardown posts to the main
        // looper runs here and not inside the next test.
        Screens.close();
        // A condition that is already true still runs one 20 ms idleFor pass of the main looper,
        // which is all this call is for.
        Screens.waitFor(() -> true);
    }

    /** Logs a new phone number in through the real screens; the app opens RegistrationActivity. */
    static RegistrationActivity register(String number) throws Exception {
        // The splash decides later which buttons to show, so the wait needs the registration frame
        // both inflated and shown before it is tapped.
        SplashActivity splash = Screens.launch();
        Screens.waitFor(() -> splash.findViewById(R.id.fl_registration) != null
                && splash.findViewById(R.id.fl_registration).isShown());
        splash.findViewById(R.id.fl_registration).performClick();
        // Robolectric does not start the next activity by itself; follow() takes the intent the
        // tap started and builds LoginActivity from it.
        LoginActivity login = Session.follow(LoginActivity.class);
        Session.enterPhone(login, Session.PHONE_CODE, number);
        // The stub server keys issued codes by the full number with country code, for example 254
        // joined to 711000001.
        Session.enterSmsCode(login, Session.smsCode(Session.PHONE_CODE + number));
        RegistrationActivity reg = Session.follow(RegistrationActivity.class);
        // The app's own routing picks the screen; returning only once CreateProfileFragment is
        // shown keeps callers from typing into fields that are not there yet.
        Screens.waitFor(() -> Screens.shown(reg, R.id.container) instanceof CreateProfileFragment);
        return reg;
    }

    /** The platform's geocoder (a host service, empty under Robolectric) names every point in Nairobi. */
    @Implements(Geocoder.class)
    public static class PlatformGeocoder {
        /**
         * Ignores max and always answers with one US-locale address carrying the queried
         * coordinates, so the app gets back the point it asked about.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            Address a = new Address(Locale.US);
            a.setAddressLine(0, "Kenyatta Avenue, Nairobi");
            a.setLatitude(lat);
            a.setLongitude(lon);
            return Collections.singletonList(a);
        }
    }

    /** In the open day sheet: marks the day open from {@code from}:00 to {@code to}:00 and applies. */
    static void openDay(androidx.fragment.app.FragmentActivity reg, int from, int to) {
        // The sheet is a DialogFragment found by its tag; the wait covers its commit after the
        // caller's tap on a day row.
        Screens.waitFor(() -> reg.getSupportFragmentManager().findFragmentByTag("RedactWorkingHoursDialog") != null);
        android.app.Dialog sheet = ((androidx.fragment.app.DialogFragment) reg.getSupportFragmentManager()
                .findFragmentByTag("RedactWorkingHoursDialog")).getDialog();
        ((CompoundButton) sheet.findViewById(R.id.sw_working_day)).setChecked(true);
        // Each pair holds a button id and the hour to set: the first opens the start picker, the
        // second the end picker, minutes always 0, so openDay(reg, 8, 20) asks for 08:00 to 20:00.
        int[][] picks = {{R.id.iv_plusStartWorkTime, from}, {R.id.iv_plusEndWorkTime, to}};
        for (int[] pick : picks) {
            sheet.findViewById(pick[0]).performClick();
            // The latest shown dialog is the picker just opened, as long as nothing else opened a
            // dialog in between.
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateTime(pick[1], 0);
            // updateTime only moves the picker; the positive button is what hands the chosen time
            // to the app's listener.
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screens.waitFor(() -> true); // ButterKnife takes the next click only after an idle main looper
        }
        sheet.findViewById(R.id.tv_apply).performClick();
        // Returns only after the sheet is dismissed, so callers read the day row after the apply
        // has reached the list.
        Screens.waitFor(() -> reg.getSupportFragmentManager().findFragmentByTag("RedactWorkingHoursDialog") == null);
    }

    /** Types into one of the app's InputLayout fields. */
    static void type(android.app.Activity a, int id, String text) {
        ((InputLayout) a.findViewById(id)).setText(text);
    }

    /**
     * Picks the pharmacy's place: Robolectric has no Google map, so the test sets the camera target
     * the map would report, then confirms with the picker's own button (the app names the place with
     * the platform geocoder, answered by {@link PlatformGeocoder}).
     */
    static void pickLocation(RegistrationActivity reg, double lat, double lon) throws Exception {
        // The button swaps the profile form for the place picker in the same container.
        reg.findViewById(R.id.fab_select_location).performClick();
        Screens.waitFor(() -> Screens.shown(reg, R.id.container) instanceof SelectLocationFragment);
        SelectLocationFragment picker = (SelectLocationFragment) Screens.shown(reg, R.id.container);
        for (String f : new String[]{"latitude", "longitude"}) {
            // The camera target is held in private fields of the base class, so they are written
            // reflectively; renaming them there makes getDeclaredField throw.
            java.lang.reflect.Field field = BaseSelectLocationFragment.class.getDeclaredField(f);
            field.setAccessible(true);
            // The loop variable chooses the value, so each field gets its own coordinate.
            field.set(picker, f.equals("latitude") ? lat : lon);
        }
        // Confirming makes the app name the stored point through the geocoder and return to the
        // profile form, which is what the wait below looks for.
        picker.getView().findViewById(R.id.btn_current_location).performClick();
        Screens.waitFor(() -> Screens.shown(reg, R.id.container) instanceof CreateProfileFragment);
    }

    /** A3-A5: profile with location and terms, then the city, then the opening hours, then moderation. */
    @Test
    public void newPhoneRegistersThePharmacyThenCityAndHoursAndWaitsForModeration() throws Exception {
        // This number leads to registration, since register() waits for RegistrationActivity after
        // the code is entered.
        RegistrationActivity reg = register("711000001");
        type(reg, R.id.et_profile_name, "Uhuru Pharmacy");
        type(reg, R.id.et_admin_name, "Jane Wanjiru");
        type(reg, R.id.et_profile_email, "jane@uhuru.example");
        // Any coordinates give the same address here, because the shadow answers every point with
        // one fixed line.
        pickLocation(reg, -1.2921, 36.8219);
        // The address field is filled from the geocoder answer, so its visible texts must include
        // the shadow's address line.
        assertTrue(Screens.texts(reg.findViewById(R.id.et_address)).contains("Kenyatta Avenue, Nairobi"));
        // Name, admin, email and place are filled at this point; the check pins that Next stays
        // disabled until both boxes below are checked.
        assertFalse("Next waits for the age and terms boxes", reg.findViewById(R.id.btn_next).isEnabled());
        ((CompoundButton) reg.findViewById(R.id.chb_age)).setChecked(true);
        ((CompoundButton) reg.findViewById(R.id.chb_terms)).setChecked(true);
        reg.findViewById(R.id.btn_next).performClick();

        // A4: the profile was accepted; the city list comes from the server
        Screens.waitFor(() -> Screens.shown(reg, R.id.container) instanceof ChangeMyLocationFragment);
        // On this screen rv_items holds the city list from the server, and its first bound row
        // must be the expected city.
        RecyclerView cities = reg.findViewById(R.id.rv_items);
        Screens.waitFor(() -> cities.getChildCount() > 0);
        assertEquals("Nairobi", ((TextView) cities.getChildAt(0).findViewById(R.id.tv_city)).getText().toString());
        cities.getChildAt(0).findViewById(R.id.tv_city).performClick();

        // A5: a pharmacy goes on from the city to its week, each day closed until edited
        Screens.waitFor(() -> Screens.shown(reg, R.id.container) instanceof WorkingHoursFragment);
        RecyclerView days = reg.findViewById(R.id.recycler_view);
        // All seven days must be in the adapter and at least one row bound, since getChildAt(0)
        // below needs a laid-out child.
        Screens.waitFor(() -> days.getAdapter().getItemCount() == 7 && days.getChildCount() > 0);
        // Moving the shadow clock instead of sleeping gets past that first second without slowing
        // the test.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the list ignores taps in its first second
        days.getChildAt(0).performClick();
        openDay(reg, 8, 20);
        // texts() returns a List whose toString joins the row's texts, so the match holds however
        // the row splits the hours across views.
        Screens.waitFor(() -> Screens.texts(days.getChildAt(0)).toString().contains("08:00 - 20:00"));
        // Writes the hours screen as a PNG under target/ and prints its texts.
        Screens.describe(reg, Screens.shown(reg, R.id.container), "reg-hours.png");
        reg.findViewById(R.id.btn_next).performClick();

        // Tapping Next on the hours screen must start ModerationActivity; follow() builds it from
        // that intent.
        ModerationActivity moderation = Session.follow(ModerationActivity.class);
        Screens.waitFor(() -> Screens.shown(moderation, R.id.container) instanceof ModerationFragment);
        Screens.describe(moderation, Screens.shown(moderation, R.id.container), "reg-moderation.png");
    }

    /** A6: an account under review signs in and is held on the moderation screen with the support mail. */
    @Test
    public void accountUnderModerationIsHeldOnTheModerationScreen() throws Exception {
        // The stub server and its state outlive idle(), which only destroys the activities of the
        // first test.
        SplashActivity splash = Screens.launch();
        Screens.waitFor(() -> splash.findViewById(R.id.fl_login) != null && splash.findViewById(R.id.fl_login).isShown());
        splash.findViewById(R.id.fl_login).performClick();
        LoginActivity login = Session.follow(LoginActivity.class);
        // The moderation route for this number depends on what the stub server holds for it, not
        // on anything this test sets.
        Session.enterPhone(login, Session.PHONE_CODE, "700000002");
        Session.enterSmsCode(login, Session.smsCode(Session.PHONE_CODE + "700000002"));
        ModerationActivity moderation = Session.follow(ModerationActivity.class);
        // The hint text arrives after the fragment is shown, so the wait also needs it non-empty
        // before the assertion reads it.
        Screens.waitFor(() -> Screens.shown(moderation, R.id.container) instanceof ModerationFragment
                && ((TextView) moderation.findViewById(R.id.tv_moderation_therd_hint)).length() > 0);
        assertEquals("partner-support@mail.example",
                ((TextView) moderation.findViewById(R.id.tv_moderation_therd_hint)).getText().toString());
        moderation.findViewById(R.id.btn_send_email).performClick();
        // The first started intent carries the mail intent in its EXTRA_INTENT extra, which is
        // what the asserts check.
        Intent chooser = shadowOf(moderation).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // For a mailto URI the scheme-specific part is the bare address.
        assertEquals("partner-support@mail.example", mail.getData().getSchemeSpecificPart());
    }
}
