/*
 * Static helpers every screen test goes through. server() starts the stub backend once and points
 * the app's base URL properties at it; launch() and build() create activities and record their
 * controllers, and close() destroys them after each test. waitFor and waitForFrames pump the main
 * looper until a condition holds, with a 15 second wall-clock limit, because work on background
 * threads posts its results back to that looper. shown, texts and describe report what a screen
 * displays.
 */
package com.fenmetor.livia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenmetor.livia.stubserver.StubServer;
import com.fenmetor.livia.view.activity.SplashActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helpers: the backend replacement, waiting on the main looper, and what a screen shows. */
public final class Screens {

    /**
     * Null until the first server() call, then kept for every later test that runs in the same
     * class loader.
     */
    private static StubServer server;

    /** The activities the running test built, newest last. */
    private static final List<ActivityController<?>> built = new ArrayList<>();

    private Screens() {
    }

    /** Starts the backend replacement once and points every base URL of the app at it. */
    public static synchronized StubServer server() throws Exception {
        if (server == null) {
            // Port 0 lets the system choose a free port; baseUrl() and rootUrl() then report
            // whichever port it chose.
            server = new StubServer().start(0);
        }
        // set on every call: a test class with its own Robolectric sandbox has its own server
        System.setProperty("api.base.url", server.baseUrl());
        // The other services share the server's root URL and differ only by path prefix, for
        // example the root followed by words3/.
        System.setProperty("words3.base.url", server.rootUrl() + "words3/");
        System.setProperty("directions.base.url", server.rootUrl() + "directions/");
        System.setProperty("ipapi.base.url", server.rootUrl());
        System.setProperty("image.base.url", server.imageUrl());
        return server;
    }

    /**
     * Does what the Android host does before any activity: creates the manifest's Firebase
     * provider (Robolectric creates no providers by itself), then starts the launcher activity.
     */
    public static SplashActivity launch() throws Exception {
        // Calling server() here sets the properties even when a test class never called it in a
        // @BeforeClass.
        server();
        // Running with the system property log set sends Robolectric's log to stdout and turns on
        // the server's request log.
        if (System.getProperty("log") != null) {
            org.robolectric.shadows.ShadowLog.stream = System.out;
            server.logRequests(true);
        }
        // Skipped when a FirebaseApp already exists for this application, so repeated launches set
        // the provider up only once.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.antalika.pharmacy.firebaseinitprovider");
        }
        return build(SplashActivity.class, null);
    }

    /** Builds and resumes an activity as the host does, and keeps it for close(). */
    public static <T extends Activity> T build(Class<T> cls, Intent intent) {
        // The controller is recorded before setup(), so close() still destroys the activity when
        // create or resume throws.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        built.add(controller);
        return controller.setup().get();
    }

    /** The controller that built this activity, to take it through the host's lifecycle steps. */
    public static ActivityController<?> controller(Activity activity) {
        // Compares by identity: only the exact instance built here matches.
        for (ActivityController<?> c : built) {
            if (c.get() == activity) {
                return c;
            }
        }
        throw new AssertionError("not built here: " + activity);
    }

    /** Ends what a test started: destroys its activities, newest first, so their presenters end their calls. */
    public static void close() {
        // Taking from the end gives newest-first order and leaves the list empty for the next
        // test.
        while (!built.isEmpty()) {
            built.remove(built.size() - 1).close();
        }
    }

    /**
     * Runs the main looper until the condition holds (background Rx threads post back to it); its
     * clock moves on with real time, so delayed posts run too.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // idleFor moves the looper clock 20 ms and runs what has come due, so delayed posts
            // run as the loop repeats.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the screen");
            }
            try {
                // The real sleep gives background threads time to post their results before the
                // next pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Like waitFor, but moves the clock one 16 ms frame at a time, for screens whose animations
     * never stop (callers pause the Choreographer first where frames must not run by themselves).
     */
    public static void waitForFrames(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        // The condition is checked only after at least one frame has run, even when it already
        // holds.
        do {
            // Advancing one frame and then idling runs only what is due at that moment, so a
            // repeating animation cannot keep the loop from returning.
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(16));
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the screen");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (!condition.getAsBoolean());
    }

    /**
     * The fragment currently in that container, or null when the container is empty.
     */
    public static Fragment shown(FragmentActivity activity, int containerId) {
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /** The texts of the visible text views, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views add nothing, so the list holds only texts a user could read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Prints the screen reached and writes a PNG of it under target/. */
    public static String describe(Activity activity, Fragment fragment, String pngName) throws Exception {
        // The decor view covers the whole window, toolbar included, not just the fragment.
        View root = activity.getWindow().getDecorView();
        String text = "activity: " + activity.getClass().getSimpleName()
                + "\nfragment: " + (fragment == null ? "-" : fragment.getClass().getSimpleName())
                + "\ntexts: " + texts(root);
        // A window that was never laid out reports 0 by 0, so a 480 by 800 bitmap stands in for
        // its size.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; the stream throws if target/ does not
        // exist.
        File file = new File("target", pngName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(text + "\npng: " + file.getAbsolutePath());
        return text;
    }
}
