/*
 * Extends DoubleBackExitActivity to host the main screen. On first creation and on each new intent
 * it reads the registration flag. After a 150 ms timer it replaces the container with MainFragment
 * and hands the intent to processIntent. While resumed it listens for an order broadcast that
 * refreshes the current BaseMainFragment, and every ResultBus event refreshes the start-call
 * button. Static helpers start MainActivity from another activity with the registration flag and,
 * for notifications or appointments, the related extras; each helper then finishes the calling
 * activity.
 */
package com.fenmetor.livia.view.activity.abstracts;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.antalika.pharmacy.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.fenmetor.livia.FavModel;
import com.fenmetor.livia.constants.DoctorEventTypeStatus;
import com.fenmetor.livia.constants.NotificationType;
import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.firebase.AppFireBaseMessagingService;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.PreferredItem;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.NotificationHelper;
import com.fenmetor.livia.utils.RepeatSoundService;
import com.fenmetor.livia.utils.events.ResultBus;
import com.fenmetor.livia.view.activity.MainActivity;
import com.fenmetor.livia.view.fragment.MainFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseMainFragment;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public abstract class BaseMainActivity extends DoubleBackExitActivity {
    @Inject
    protected LiviaExtendedApiService mDataRepository;
    @Inject
    UserSessionManager mUserManager;
    @Inject
    protected SocketConnection socketConnection;

    /**
     * Made in onCreate, registered in onResume and unregistered in onPause, so it runs only while
     * the activity is in the foreground. Each register must stay paired with an unregister.
     */
    BroadcastReceiver connectivityReceiver;

    protected abstract void processIntent(Intent intent);
    /**
     * Read from the launch or new intent. It defaults to true when the extra is missing, and is
     * passed on to MainFragment.
     */
    private boolean isRegistrationFinished;

    private void createReceiver() {
        connectivityReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // On each broadcast the fragment in the container refreshes its presenter, but
                // only if it is a BaseMainFragment. The intent content is not read.
                Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());
                if(fragment instanceof BaseMainFragment) {
                    ((BaseMainFragment) fragment).refreshPresenterIfAuthorized();
                }
            }
        };
    }

    private void readRegistrationFlag(Intent intent) {
        // A null intent keeps the previous value, which starts out false.
        if(intent != null) {
            isRegistrationFinished =
                    intent.getBooleanExtra("KEY_IS_USER_REGISTRATION_PROCESS_FINISHED", true);
        }
    }

    /**
     * Reports false when the connectivity service is unavailable or there is no active network. It
     * returns true only for a network that is marked connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    private void handlePushToken(@NonNull Task<String> task) {
        // Failed requests and null tokens are dropped silently. Only a non-null token is sent to
        // the server through the repository.
        if (!task.isSuccessful()) {
            return;
        }
        if (task.getResult() != null) {
            String token = task.getResult();
            Logger.infoObject(BaseMainActivity.this, "refreshPushToken() token: " + token);
            AppFireBaseMessagingService.sendRegistrationToServer(mDataRepository, token);
        }
    }

    private void showMainFragment(Intent intent, Long tick) {
        // The arguments 0 and null are fixed, and the tick parameter is not used. processIntent runs
        // only after the fragment has been requested.
        showFragmentSimple(MainFragment.newInstance(getSupportFragmentManager(), false,
                isRegistrationFinished, 0, null),
                false, true);
        processIntent(intent);
    }

    private void fetchPushToken() {
        // The token arrives asynchronously. handlePushToken runs on completion, whether or not the
        // request succeeded.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> handlePushToken(task));
    }

    private void registerOrderReceiver() {
        // Only this order action is registered, so the receiver is called for that broadcast
        // alone.
        IntentFilter intentFilter = new IntentFilter("SHOW_ACTIVE_AND_TOTAL_ORDERS");
        registerReceiver(connectivityReceiver, intentFilter);
    }

    /**
     * The new-task and clear-task flags make MainActivity the only activity in a fresh task, and
     * the launcher then finishes itself. A null launcher does nothing.
     */
    public static void startMainActivity(Activity launcherActivity, boolean isUserRegistrationProcessFinished) {
        if(launcherActivity != null) {
            Intent intent = new Intent(launcherActivity, MainActivity.class);
            intent.putExtra("KEY_IS_USER_REGISTRATION_PROCESS_FINISHED", isUserRegistrationProcessFinished);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            launcherActivity.startActivity(intent);
            launcherActivity.finish();
        }
    }

    public static void showNotification(Activity launcherActivity, boolean isUserRegistrationProcessFinished, NotificationType notificationType, long id,
                                        int statusId, DoctorEvent event, DoctorEventTypeStatus newStatus, int clickedOnPush,
                                        String message, FavModel favModel, String title, String couponDiscount, PreferredItem pharmacyItem) {

        Logger.infoTag(MainActivity.class.getSimpleName(), "show notificationType = " + notificationType);

        if (launcherActivity != null) {
            // While no call is in progress, any ringtone and vibration left by NotificationHelper
            // are stopped before MainActivity opens.
            if (!ToolbarActivity.isCallInProgress) {
                if (NotificationHelper.ringtone != null) {
                    NotificationHelper.ringtone.stop();
                }

                if (NotificationHelper.vibrator != null) {
                    NotificationHelper.vibrator.cancel();
                }
            }

            Intent intent = new Intent(launcherActivity, MainActivity.class);
            intent.putExtra("KEY_IS_USER_REGISTRATION_PROCESS_FINISHED", isUserRegistrationProcessFinished);
            // Notification extras are added only for a known type. A null or INDEFINITE type opens
            // MainActivity with just the registration flag. Unlike startMainActivity, no task
            // flags are set here.
            if (notificationType != null
                    && notificationType != NotificationType.INDEFINITE) {
                intent.putExtra("type", notificationType);
                intent.putExtra("id", id);
                intent.putExtra("status_id", statusId);
                intent.putExtra("event_data", event);
                intent.putExtra("favourite_doctor_data", favModel);
                intent.putExtra("new_status", newStatus);
                intent.putExtra("KEY_CLICK_ON_PUSH", clickedOnPush);
                intent.putExtra("message", message);
                intent.putExtra("title", title);
                intent.putExtra("coupon_discount", couponDiscount);
                intent.putExtra("KEY_NEW_PREFERRED_PHARMACY", pharmacyItem);
            }
            launcherActivity.startActivity(intent);
            launcherActivity.finish();
        }
    }

    public static void openAppointmentDirectly(Activity launcherActivity, boolean isUserRegistrationProcessFinished, DoctorEvent event) {
        Log.d("direct_open_appointment", "show");

        if (launcherActivity != null) {

            Intent intent = new Intent(launcherActivity, MainActivity.class);
            intent.putExtra("KEY_IS_USER_REGISTRATION_PROCESS_FINISHED", isUserRegistrationProcessFinished);
            intent.putExtra("type", NotificationType.BOOK_APPOINTMENT);
            intent.putExtra("id", event.id());
            intent.putExtra("KEY_CLICK_ON_PUSH", 999);
            // The event is marked as coming from the main screen before it goes into the intent,
            // so the mark travels with it.
            event.setFromMain(true);
            intent.putExtra("event_data", event);
            intent.putExtra("direct_open_appointment", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            launcherActivity.startActivity(intent);
            // finishAffinity closes every activity below the launcher in the same affinity, not
            // just the launcher.
            launcherActivity.finishAffinity();
        }
    }

    //subscribe to any events which should update UI
    private void subscribeToNotifications() {
        Log.d("subscribeToNotification", "subscribeToNotification");

        // Each ResultBus event, whatever its value, updates the start-call button on the main
        // thread, and errors are only printed. The subscription belongs to the group that
        // BaseActivity clears in onStop.
        addSubscription(ResultBus.getInstance().observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next -> {
                    updateStartCallVisibility();

                }, Throwable::printStackTrace));
    }

    private void switchMainFragment(Intent intent) {
        // The 150 ms timer runs the fragment switch on the main thread after a short delay, not
        // inside onCreate or onNewIntent. Clearing the subscription group before the timer fires
        // cancels the switch.
        addSubscription(Observable.timer(150L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> showMainFragment(intent, tick), Throwable::printStackTrace));
        Log.d("", "switchMainFragment: ");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readRegistrationFlag(getIntent());
        createReceiver();
        subscribeToNotifications();
        // On recreation the fragment manager restores the existing fragments. So the action bar is
        // hidden and the main fragment shown only on first creation.
        if (savedInstanceState == null) {
            hideActionBar();
            switchMainFragment(getIntent());
        }
        // Runs on every creation, including recreations.
        fetchPushToken();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new flag is read before the switch so that MainFragment receives it.
        readRegistrationFlag(intent);
        switchMainFragment(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Turns off the repeating sound while this activity is in front.
        RepeatSoundService.setSoundEnabled(getApplicationContext(), false);
        registerOrderReceiver();
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
