/*
 * Exercises the profiles reachable from an order (customer, delivery man, prescribing doctor and
 * clinic), their route screens and photos, and the location picker on the account screen. order()
 * walks the history list to a given order number, and every test starts there except the picker
 * test, which goes through AccountTest.myAccount. Because Robolectric provides neither a working
 * geocoder nor a Google map, the PlatformGeocoder shadow answers reverse lookups with a coordinate
 * string and recordingMap() builds a GoogleMap over dynamic proxies that log each camera target.
 * The expected names, phones and distances are the seeded server data; one test removes a doctor's
 * specialities in place and restores them in finally.
 */
package com.fenmetor.livia;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.ClinicsListFragment;
import com.fenmetor.livia.view.fragment.DoctorInfoFragment;
import com.fenmetor.livia.view.fragment.PhotoFullScreenFragment;
import com.fenmetor.livia.view.fragment.SelectLocationFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseMapFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocationFragment;
import com.fenmetor.livia.view.fragment.clinic.ClinicInfoFragment;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.fragment.customer.CustomerInfoFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerLocationFragment;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManInfoFragment;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManLocationFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import android.location.Address;
import android.location.Geocoder;
import android.widget.EditText;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** M1-M8: counterpart profiles of an order, their routes, the photo and the location picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MapsTest.PlatformGeocoder.class)
public class MapsTest {

    /** The platform's geocoder (empty under Robolectric) names a point by its coordinates. */
    @Implements(Geocoder.class)
    public static class PlatformGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            Address a = new Address(Locale.US);
            // Four decimals in the US locale: the point (-1.2676, 36.8108) becomes "Point -1.2676,
            // 36.8108", the text the picker test expects in the address field.
            a.setAddressLine(0, String.format(Locale.US, "Point %.4f, %.4f", lat, lon));
            // Every answer carries the same country code, whatever the point.
            a.setCountryCode("KE");
            return Collections.singletonList(a);
        }
    }

    /**
     * Stands in for the Google map Robolectric can't start: camera moves are recorded in {@code moves}
     * (CameraUpdateFactory gets a delegate that wraps the target); all else answers nothing.
     */
    static GoogleMap recordingMap(List<LatLng> moves) {
        // The factory proxy answers every newLatLng-style call with its first argument, the
        // LatLng, wrapped by ObjectWrapper, and every other factory method with null, so a camera
        // update built from a point carries that point itself.
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(MapsTest.class.getClassLoader(),
                new Class<?>[]{ICameraUpdateFactoryDelegate.class},
                (p, m, args) -> m.getName().startsWith("newLatLng") ? ObjectWrapper.wrap(args[0]) : null));
        return new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(MapsTest.class.getClassLoader(),
                new Class<?>[]{IGoogleMapDelegate.class}, (p, m, args) -> {
                    // Each animateCamera or moveCamera overload takes the update as its first
                    // argument; unwrapping it yields the LatLng the factory proxy put there, which
                    // is appended to moves.
                    if (m.getName().startsWith("animateCamera") || m.getName().startsWith("moveCamera")) {
                        moves.add((LatLng) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                    }
                    Class<?> r = m.getReturnType();
                    // A proxy that returns null for a primitive return type throws
                    // NullPointerException, so boolean, int and float get false or zero; object
                    // returns get null.
                    return r == boolean.class ? Boolean.FALSE : r == int.class ? 0 : r == float.class ? 0f : null;
                }));
    }

    @BeforeClass
    public static void backend() throws Exception {
        Screens.server();
    }

    @After
    public void close() {
        Screens.close();
    }

    /** Signs in, opens the history and the order with the given number; waits for its customer row. */
    static MainActivity order(long orderId) throws Exception {
        // Rows are bound lazily, so each position is scrolled into view and a waitFor runs before
        // the visible children are searched.
        MainActivity main = OrdersTest.history();
        RecyclerView rv = main.findViewById(R.id.rv_orders);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            Screens.waitFor(() -> true);
            for (int c = 0; c < rv.getChildCount(); c++) {
                // The number is matched with a space on each side, so for example 900 would not
                // match inside 9006.
                if (Screens.texts(rv.getChildAt(c)).toString().contains(" " + orderId + " ")) {
                    rv.getChildAt(c).performClick();
                    // Setting i to MAX_VALUE - 1 ends the outer loop after its own i++ without
                    // overflowing; if no row matches, nothing is clicked and the wait below times
                    // out.
                    i = Integer.MAX_VALUE - 1;
                    break;
                }
            }
        }
        // The customer row is the sign that the order's detail screen has loaded.
        Screens.waitFor(() -> main.findViewById(R.id.ll_customer_man) != null
                && main.findViewById(R.id.ll_customer_man).isShown());
        return main;
    }

    static Fragment shown(MainActivity main) {
        return Screens.shown(main, R.id.container);
    }

    static String text(MainActivity main) {
        // Joins the texts of the activity's whole window into one string for contains checks.
        return Screens.texts(main.getWindow().getDecorView()).toString();
    }

    @Test
    public void aCustomerOfAnOrderShowsTheProfileAndTheRouteToThem() throws Exception {
        MainActivity main = order(9006);
        main.findViewById(R.id.ll_customer_man).performClick();
        // The fragment type appears before its data, so the wait also needs a text from the loaded
        // profile.
        Screens.waitFor(() -> shown(main) instanceof CustomerInfoFragment && text(main).contains("Savannah Assurance"));
        String screen = Screens.describe(main, shown(main), "maps-customer.png");
        assertTrue(screen, screen.contains("Wanjiku Kamau") && screen.contains("wanjiku@mail.example")
                && screen.contains("+254711000203") && screen.contains("SA-90817"));
        main.findViewById(R.id.cv_profile_info_map).performClick();
        // Uhuru Pharmacy (-1.2833, 36.8219) to the customer (-1.2645, 36.8045), by car.
        Screens.waitFor(() -> shown(main) instanceof CustomerLocationFragment && text(main).contains(" km"));
        // Only " km" is waited for, because it shows up once the route is in; the assertion then
        // pins both distance and duration.
        screen = Screens.describe(main, shown(main), "maps-customer-route.png");
        assertTrue(screen, screen.contains("4.0 km") && screen.contains("7 min"));
    }

    @Test
    public void aDeliveryManOfAnOrderShowsTheProfileAndTheRoute() throws Exception {
        MainActivity main = order(9006);
        main.findViewById(R.id.ll_delivery_man).performClick();
        Screens.waitFor(() -> shown(main) instanceof DeliveryManInfoFragment && text(main).contains("Odhiambo"));
        String screen = Screens.describe(main, shown(main), "maps-deliveryman.png");
        assertTrue(screen, screen.contains("Kevin Odhiambo") && screen.contains("kevin@courier.example"));
        main.findViewById(R.id.cv_profile_info_map).performClick();
        // Uhuru Pharmacy to the order's customer (-1.2645, 36.8045), the delivery man's trip.
        Screens.waitFor(() -> shown(main) instanceof DeliveryManLocationFragment && text(main).contains(" km"));
        screen = Screens.describe(main, shown(main), "maps-deliveryman-route.png");
        assertTrue(screen, screen.contains("4.0 km") && screen.contains("7 min"));
    }

    @Test
    public void aPrescribingDoctorOfAnOrderShowsTheDoctorsProfile() throws Exception {
        MainActivity main = order(9002);
        main.findViewById(R.id.ll_doctor).performClick();
        Screens.waitFor(() -> shown(main) instanceof DoctorInfoFragment && text(main).contains("Riverside Medical Centre"));
        String screen = Screens.describe(main, shown(main), "maps-doctor.png");
        // The "++" check rejects a phone shown with a doubled plus sign.
        assertTrue(screen, screen.contains("Dr. Samuel Njoroge") && screen.contains("MBChB, MMed")
                && screen.contains("+254720500501") && !screen.contains("++"));
        // M3: the doctor's clinics; the one picked becomes the clinic shown on the profile
        main.findViewById(R.id.show_all_clinics).performClick();
        // Waits for exactly two clinic rows, the doctor's clinics, before reading or tapping any
        // of them.
        Screens.waitFor(() -> shown(main) instanceof ClinicsListFragment && shown(main).getView() != null
                && ((RecyclerView) shown(main).getView().findViewById(R.id.rv_items)).getChildCount() == 2);
        RecyclerView clinics = shown(main).getView().findViewById(R.id.rv_items);
        screen = Screens.describe(main, shown(main), "maps-doctor-clinics.png");
        assertTrue(screen, screen.contains("Riverside Medical Centre") && screen.contains("Nyali Road 9, Mombasa"));
        OrdersTest.tap(clinics, "Coast Family Clinic");
        // Back on the doctor's profile, the picked clinic's name must now be shown.
        Screens.waitFor(() -> shown(main) instanceof DoctorInfoFragment && text(main).contains("Coast Family Clinic"));
    }

    @Test
    public void theDoctorsPhotoOpensFullScreen() throws Exception {
        MainActivity main = order(9002);
        main.findViewById(R.id.ll_doctor).performClick();
        Screens.waitFor(() -> shown(main) instanceof DoctorInfoFragment && text(main).contains("Dr. Samuel Njoroge"));
        main.findViewById(R.id.open_photo_full_screen).performClick();
        Screens.waitFor(() -> shown(main) instanceof PhotoFullScreenFragment);
        String screen = Screens.describe(main, shown(main), "maps-photo.png");
        assertTrue(screen, screen.contains(main.getString(R.string.photo)));
        // M6: the doctor's photo grid; a photo opens full screen too
        main.onBackPressed();
        Screens.waitFor(() -> shown(main) instanceof DoctorInfoFragment
                && ((RecyclerView) main.findViewById(R.id.rv_doctor_images)).getChildCount() == 2);
        Screens.describe(main, shown(main), "maps-doctor-photos.png");
        ((RecyclerView) main.findViewById(R.id.rv_doctor_images)).getChildAt(1).performClick();
        Screens.waitFor(() -> shown(main) instanceof PhotoFullScreenFragment);
    }

    @Test
    public void aClinicOfAnOrderShowsItsProfile() throws Exception {
        MainActivity main = order(9006);
        // ll_clinic is waited for separately because it can become visible after the customer row
        // that order() waits for.
        Screens.waitFor(() -> main.findViewById(R.id.ll_clinic) != null && main.findViewById(R.id.ll_clinic).isShown());
        main.findViewById(R.id.ll_clinic).performClick();
        Screens.waitFor(() -> shown(main) instanceof ClinicInfoFragment && text(main).contains("Dr. Halima Abdi"));
        String screen = Screens.describe(main, shown(main), "maps-clinic.png");
        // Reception phones, doctors and specialities of Riverside Medical Centre; its licence
        // images are for the clinic's own staff only (not shown in the pharmacy build).
        assertTrue(screen, screen.contains("Riverside Medical Centre") && screen.contains("+254720500502")
                && !screen.contains("++") && screen.contains("Dr. Samuel Njoroge") && screen.contains("General practice, Paediatrics"));
        assertTrue(!main.findViewById(R.id.professnail_docs).isShown());
        // M4: the photos swipe under their dots, and the screen comes back from a doctor's profile
        ((ViewPager) main.findViewById(R.id.vp_images)).setCurrentItem(1);
        // Moving to page 1 is followed by a wait for two dots in recycler_tab_layout.
        Screens.waitFor(() -> ((RecyclerView) main.findViewById(R.id.recycler_tab_layout)).getChildCount() == 2);
        OrdersTest.tap(main.findViewById(R.id.rv_doctors), "Dr. Halima Abdi");
        Screens.waitFor(() -> shown(main) instanceof DoctorInfoFragment && text(main).contains("MBChB"));
        // After going back, the clinic views are looked up again and null-checked, because the
        // fragment's view may be rebuilt; the dots must again number two.
        main.onBackPressed();
        Screens.waitFor(() -> shown(main) instanceof ClinicInfoFragment && main.findViewById(R.id.recycler_tab_layout) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_tab_layout)).getChildCount() == 2);
        Screens.describe(main, shown(main), "maps-clinic-back.png");
    }

    /** A doctor of the clinic who lists no specialities still leaves the clinic's profile showing. */
    @Test
    public void aClinicWithADoctorWithoutSpecialitiesShowsItsProfile() throws Exception {
        com.google.gson.JsonObject doctor = Session.row("doctors", "id", 402);
        // remove returns the removed element, or null if the key was absent; in that case the
        // finally block would add a JSON null rather than leave the key out.
        com.google.gson.JsonElement specialities = doctor.remove("specializations");
        try {
            MainActivity main = order(9006);
            Screens.waitFor(() -> main.findViewById(R.id.ll_clinic) != null && main.findViewById(R.id.ll_clinic).isShown());
            main.findViewById(R.id.ll_clinic).performClick();
            Screens.waitFor(() -> shown(main) instanceof ClinicInfoFragment && text(main).contains("Dr. Halima Abdi"));
        } finally {
            // Puts the specialities back even when a wait times out, so later tests see the seeded
            // doctor.
            doctor.add("specializations", specialities);
        }
    }

    @Test
    public void aPlaceFoundByAddressSearchBecomesTheProfilesAddress() throws Exception {
        MainActivity main = Session.signIn();
        AccountTest.myAccount(main);
        main.findViewById(R.id.fab_select_location).performClick();
        Screens.waitFor(() -> shown(main) instanceof SelectLocationFragment && main.findViewById(R.id.et_location) != null);
        SelectLocationFragment picker = (SelectLocationFragment) shown(main);
        List<LatLng> moves = new java.util.ArrayList<>();
        // map is a private field of BaseMapFragment; replacing it on the picker routes the
        // picker's later camera moves into moves.
        java.lang.reflect.Field map = BaseMapFragment.class.getDeclaredField("map");
        map.setAccessible(true);
        map.set(picker, recordingMap(moves));

        ((EditText) main.findViewById(R.id.et_location)).setText("Westl");
        RecyclerView places = main.findViewById(R.id.rv_places);
        // Typing a prefix brings up matching places; the list must be shown with at least one row
        // before a place is tapped.
        Screens.waitFor(() -> places.isShown() && places.getChildCount() > 0);
        Screens.describe(main, picker, "maps-select-location-search.png");
        OrdersTest.tap(places, "Westlands");
        // The camera goes to the place; the map then reports it as its target.
        Screens.waitFor(() -> !moves.isEmpty());
        LatLng target = moves.get(moves.size() - 1);
        // Exact == works because the coordinates pass unchanged through the factory proxy and the
        // recording map as the same doubles.
        assertTrue(String.valueOf(target), target.latitude == -1.2676 && target.longitude == 36.8108);
        // The recording map never reports a target, so the picker's private latitude and longitude
        // are set by hand to the last camera target.
        for (String f : new String[]{"latitude", "longitude"}) {
            java.lang.reflect.Field field = BaseSelectLocationFragment.class.getDeclaredField(f);
            field.setAccessible(true);
            field.set(picker, f.equals("latitude") ? target.latitude : target.longitude);
        }
        // Confirming leaves the picker; the address field then holds the shadow geocoder's text
        // for that point.
        main.findViewById(R.id.btn_current_location).performClick();
        Screens.waitFor(() -> !(shown(main) instanceof SelectLocationFragment));
        Screens.describe(main, shown(main), "maps-select-location-back.png");
        assertTrue(Screens.texts(main.findViewById(R.id.et_address)).contains("Point -1.2676, 36.8108"));
    }
}
