/*
 * Checks the signed-in shell and its pushes. A stored session must open MainActivity, and data
 * pushes handed straight to AppFireBaseMessagingService must post notifications whose content
 * intents open the right screen. A new order must set a repeating sound alarm and raise the badge
 * count, push tokens must reach the user row on the server, and back must be pressed twice to
 * leave. Every test signs in first through Session, then reads results from the default
 * SharedPreferences, Robolectric's notification and alarm shadows, or the backend replacement's
 * user rows.
 */
package com.fenmetor.livia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.firebase.AppFireBaseMessagingService;
import com.fenmetor.livia.utils.RepeatSoundService;
import com.fenmetor.livia.view.activity.InfoActivity;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.order.OrderSubmitFragment;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/** S3, S5, S6, S8, N1-N4: the signed-in shell and pushes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShellTest {

    @BeforeClass
    public static void backend() throws Exception {
        Screens.server();
    }

    @After
    public void close() {
        Screens.close();
    }

    @Test
    public void storedActiveSessionOpensMainOnTheNextStart() throws Exception {
        Session.signIn();
        // A plain launch from the splash, with no login step, must end on MainActivity showing
        // MainFragment.
        Screens.launch();
        MainActivity main = Session.follow(MainActivity.class);
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof MainFragment);
    }

    @Test
    public void newOrderPushNotifiesAndItsTapOpensTheOrder() throws Exception {
        Session.signIn();
        Notification n = push("1", "9001", "New order");
        assertEquals("New order", n.extras.getString(Notification.EXTRA_TITLE));
        // The notification's content intent is replayed into a freshly built SplashActivity, which
        // must route on to MainActivity and open OrderSubmitFragment.
        Screens.build(SplashActivity.class, shadowOf(n.contentIntent).getSavedIntent());
        MainActivity main = Session.follow(MainActivity.class);
        Screens.waitFor(() -> Screens.shown(main, R.id.container) instanceof OrderSubmitFragment);
    }

    @Test
    public void newOrderKeepsRingingUntilMainResumes() throws Exception {
        Session.signIn();
        push("1", "9002", "New order");
        // The default false here, and true in the check below, make a missing key fail both
        // assertions.
        assertTrue(prefs().getBoolean("setNeedSound", false));
        AlarmManager alarms = app().getSystemService(AlarmManager.class);
        assertEquals(RepeatSoundService.class.getName(), shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation)
                .getSavedIntent().getComponent().getClassName());
        Screens.build(MainActivity.class, null);
        assertFalse(prefs().getBoolean("setNeedSound", true));
    }

    @Test
    public void newOrderPushCountsOnTheBadge() throws Exception {
        Session.signIn();
        // Waits until the app has stored a count, so before is a real value and not the default 0.
        Screens.waitFor(() -> prefs().contains("activeOrdersCount"));
        int before = prefs().getInt("activeOrdersCount", 0);
        push("1", "9001", "New order");
        assertEquals(before + 1, prefs().getInt("activeOrdersCount", 0));
    }

    @Test
    public void refreshedPushTokenReachesTheServer() throws Exception {
        Session.signIn();
        Robolectric.setupService(AppFireBaseMessagingService.class).onNewToken("token-n4");
        // has is checked before get because the user row lacks _push_token until the server stores
        // one, and getAsString on null would throw.
        Screens.waitFor(() -> "token-n4".equals(user(101).has("_push_token") ? user(101).get("_push_token").getAsString() : null));
    }

    @Test
    public void mainSendsTheDevicesPushTokenToTheServer() throws Exception {
        Session.signIn();
        // the token Play Services would hand out: one the device already holds in Firebase's token store
        Field store = FirebaseMessaging.class.getDeclaredField("store");
        store.setAccessible(true);
        FirebaseMessaging.getInstance();
        // The store field is static, so it is read with a null target, after getInstance has run.
        Object tokens = store.get(null);
        Method save = tokens.getClass().getDeclaredMethod("saveToken", String.class, String.class, String.class, String.class);
        save.setAccessible(true);
        save.invoke(tokens, "", FirebaseApp.getInstance().getOptions().getGcmSenderId(), "token-s6", "400");
        // Only MainActivity is built after the save, so the token must travel from Firebase's
        // store to the server through it.
        Screens.build(MainActivity.class, null);
        Screens.waitFor(() -> "token-s6".equals(user(101).has("_push_token") ? user(101).get("_push_token").getAsString() : null));
    }

    @Test
    public void newsPushOpensInfoScreen() throws Exception {
        Session.signIn();
        Bundle data = new Bundle();
        data.putString("message", "Free delivery this week");
        // Extra keys ride in the same bundle as type, id and title: message must become both the
        // notification text and text on the news screen.
        data.putString("update_app", "1");
        Notification n = push("5", "7", "Delivery offer", data);
        assertEquals("Delivery offer", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Free delivery this week", n.extras.getString(Notification.EXTRA_TEXT));
        InfoActivity info = Screens.build(InfoActivity.class, shadowOf(n.contentIntent).getSavedIntent());
        Screens.waitFor(() -> Screens.texts(info.getWindow().getDecorView()).contains("Free delivery this week"));
        String screen = Screens.describe(info, Screens.shown(info, R.id.container), "news.png");
        // The screen description is the failure message, so a missing label shows what the screen
        // held instead.
        assertTrue(screen, Screens.texts(info.getWindow().getDecorView()).containsAll(List.of("News", "Update app")));
    }

    @Test
    public void backTwiceLeavesMain() throws Exception {
        MainActivity main = Session.signIn();
        main.onBackPressed();
        // One back press must not finish MainActivity; only the second does.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static Notification push(String type, String id, String title) {
        return push(type, id, title, new Bundle());
    }

    /** Hands a data push to the service the way the host does and returns the notification posted. */
    private static Notification push(String type, String id, String title, Bundle data) {
        // Writes into the caller's bundle, so a bundle passed in carries these keys afterwards.
        data.putString("type", type);
        data.putString("id", id);
        data.putString("title", title);
        NotificationManager nm = app().getSystemService(NotificationManager.class);
        // Counting before and after requires exactly one new notification; none or several fail
        // the assertion, and the last one posted is returned.
        int before = shadowOf(nm).getAllNotifications().size();
        Robolectric.setupService(AppFireBaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        List<Notification> all = shadowOf(nm).getAllNotifications();
        assertEquals(before + 1, all.size());
        return all.get(all.size() - 1);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static android.content.SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    /** A user record as the backend replacement holds it (with its private fields). */
    private static JsonObject user(long id) {
        // Looks the row up by its id column in the users table of the backend replacement.
        return Session.row("users", "id", id);
    }
}
