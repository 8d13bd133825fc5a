package com.fenmetor.livia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.fragment.SplashFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrdersTest {

    @BeforeClass
    public static void backend() throws Exception {
        Screens.server();
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + type.getSimpleName() + " but got " + intent,
                intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static MainActivity signIn() throws Exception {
        SplashActivity splash = Screens.launch();
        Screens.waitFor(() -> Screens.shown(splash, R.id.container) instanceof SplashFragment
                && splash.findViewById(R.id.fl_login).isShown());
        splash.findViewById(R.id.fl_login).performClick();
        FragmentActivity login = next(splash, com.fenmetor.livia.view.activity.LoginActivity.class);
        Screens.waitFor(() -> login.findViewById(R.id.et_phone) != null);
        ((EditText) login.findViewById(R.id.et_phone)).setText("700000001");
        login.findViewById(R.id.btn_next).performClick();
        Screens.waitFor(() -> login.findViewById(R.id.et_code) != null);
        String code = Screens.server().lastSmsCode("254700000001");
        ((EditText) login.findViewById(R.id.et_code)).setText(code.substring(0, 1));
        ((EditText) login.findViewById(R.id.et_code_one)).setText(code.substring(1, 2));
        ((EditText) login.findViewById(R.id.et_code_two)).setText(code.substring(2, 3));
        ((EditText) login.findViewById(R.id.et_code_3)).setText(code.substring(3, 4));
        Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, MainActivity.class);
    }

    @Test
    public void probe() throws Exception {
        MainActivity main = signIn();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) != null);
        Screens.describe(main, Screens.shown(main, R.id.container), "o-main.png");
        main.findViewById(R.id.mi_order_history).performClick();
        Screens.waitFor(() -> true);
        Thread.sleep(1000);
        Screens.waitFor(() -> true);
        Screens.describe(main, Screens.shown(main, R.id.container), "o-history.png");
    }
}
