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
import com.fenmetor.livia.view.fragment.claim_form.MyClaimsListFragment;
import com.fenmetor.livia.view.fragment.claim_form.SearchMemberByIdFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** C1-C4: the pharmacy's insurance claims. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClaimsTest {

    @BeforeClass
    public static void backend() throws Exception {
        Screens.server();
    }

    static MainActivity probeSignIn() throws Exception {
        SplashActivity splash = Screens.launch();
        Screens.waitFor(() -> Screens.shown(splash, R.id.container) instanceof SplashFragment
                && splash.findViewById(R.id.fl_login).isShown());
        splash.findViewById(R.id.fl_login).performClick();
        Intent i1 = shadowOf(splash).getNextStartedActivity();
        FragmentActivity login = (FragmentActivity) Robolectric.buildActivity(com.fenmetor.livia.view.activity.LoginActivity.class, i1).setup().get();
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
        Intent i2 = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, i2).setup().get();
    }

    @Test
    public void probeSearch() throws Exception {
        MainActivity main = probeSignIn();
        Screens.waitFor(() -> Screens.shown(main, R.id.container) != null);
        Screens.describe(main, Screens.shown(main, R.id.container), "claims-main.png");
        main.showFragmentSimple(SearchMemberByIdFragment.newInstance(main.getSupportFragmentManager()), true, false);
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof SearchMemberByIdFragment);
        for (int k = 0; k < 20; k++) { Screens.waitFor(() -> true); Thread.sleep(100); }
        Screens.describe(main, Screens.shown(main, R.id.container), "claims-search.png");
    }
}
