/*
 * With nothing stored, a launch must show SplashFragment in the splash's container with the login
 * frame visible, and the screen's description must carry both the login and registration labels.
 */
package com.fenmetor.livia;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.fragment.SplashFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** S1-S3: App builds its graph, SplashActivity shows SplashFragment, the startup data loads. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @BeforeClass
    public static void backend() throws Exception {
        Screens.server();
    }

    @After
    public void close() {
        Screens.close();
    }

    @Test
    public void withNoStoredUserTheSplashOffersLoginAndRegistration() throws Exception {
        SplashActivity activity = Screens.launch();
        // The fragment and the visible login frame are both awaited before the screen is described
        // once, so the labels are checked on the finished screen.
        Screens.waitFor(() -> Screens.shown(activity, R.id.container) instanceof SplashFragment
                && activity.findViewById(R.id.fl_login).getVisibility() == View.VISIBLE);
        String screen = Screens.describe(activity, Screens.shown(activity, R.id.container), "start.png");
        assertTrue(screen, screen.contains(activity.getString(R.string.login)));
        assertTrue(screen, screen.contains(activity.getString(R.string.registration)));
    }
}
