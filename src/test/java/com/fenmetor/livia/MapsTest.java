package com.fenmetor.livia;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.DoctorInfoFragment;
import com.fenmetor.livia.view.fragment.PhotoFullScreenFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerInfoFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerLocationFragment;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManInfoFragment;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManLocationFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** M1-M8: counterpart profiles of an order, their routes, the photo and the location picker. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapsTest {

    @BeforeClass
    public static void backend() throws Exception {
        Screens.server();
    }

    /** Signs in, opens the history and the order with the given number; waits for its customer row. */
    static MainActivity order(long orderId) throws Exception {
        MainActivity main = OrdersTest.history();
        RecyclerView rv = main.findViewById(R.id.rv_orders);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            Screens.waitFor(() -> true);
            for (int c = 0; c < rv.getChildCount(); c++) {
                if (Screens.texts(rv.getChildAt(c)).toString().contains(" " + orderId + " ")) {
                    rv.getChildAt(c).performClick();
                    i = Integer.MAX_VALUE - 1;
                    break;
                }
            }
        }
        Screens.waitFor(() -> main.findViewById(R.id.ll_customer_man) != null
                && main.findViewById(R.id.ll_customer_man).isShown());
        return main;
    }

    static Fragment shown(MainActivity main) {
        return Screens.shown(main, R.id.container);
    }

    static String text(MainActivity main) {
        return Screens.texts(main.getWindow().getDecorView()).toString();
    }

    @Test
    public void aCustomerOfAnOrderShowsTheProfileAndTheRouteToThem() throws Exception {
        MainActivity main = order(9006);
        main.findViewById(R.id.ll_customer_man).performClick();
        Screens.waitFor(() -> shown(main) instanceof CustomerInfoFragment && text(main).contains("Savannah Assurance"));
        String screen = Screens.describe(main, shown(main), "maps-customer.png");
        assertTrue(screen, screen.contains("Wanjiku Kamau") && screen.contains("wanjiku@mail.example"));
        main.findViewById(R.id.cv_profile_info_map).performClick();
        // Uhuru Pharmacy (-1.2833, 36.8219) to the customer (-1.2645, 36.8045), by car.
        Screens.waitFor(() -> shown(main) instanceof CustomerLocationFragment && text(main).contains(" km"));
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
        assertTrue(screen, screen.contains("Dr. Samuel Njoroge") && screen.contains("MBChB, MMed"));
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
    }
}
