/*
 * Provides the shared base for the app's activities. onCreate sets up the application, injects the
 * shared preferences, handler and subscription group, sets the subclass layout and keeps the
 * container view as the snackbar anchor. Fragments are placed in that container through
 * performFragmentTransaction, which the show methods call with fixed defaults. popBackStackTo and
 * onBackPressed walk the same back stack by entry name. Lifecycle hooks release what the activity
 * holds: subscriptions added with addSubscription are cleared in onStop, and the progress dialog
 * and pending handler messages go in onDestroy.
 */
package com.fenmetor.livia.view.activity.abstracts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.antalika.pharmacy.R;
import com.google.android.material.snackbar.Snackbar;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.contract.DismissListener2;
import com.fenmetor.livia.contract.MainView;
import com.fenmetor.livia.contract.RetryListener;
import com.fenmetor.livia.utils.AppInitializer;
import com.fenmetor.livia.utils.KeyboardUtils;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.activity.DummyActivity;
import com.fenmetor.livia.view.dialogs.ProgressDialogs;
import com.fenmetor.livia.view.fragment.MyAccountFragment;
import com.fenmetor.livia.view.fragment.ValidPrescriptionFragment;
import com.fenmetor.livia.view.fragment.WhyUploadPrescriptionFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseHistoryFragment;
import com.fenmetor.livia.view.widgets.helpers.SnackbarHelper;

import javax.inject.Inject;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends AppCompatActivity implements MainView, RetryListener {

    @Inject
    SharedPreferences mSharedPreferences;

    @Inject
    Handler mHandler;

    /**
     * Holds every subscription added through addSubscription. onStop clears it, which unsubscribes
     * them, and the group stays usable for later additions.
     */
    @Inject
    CompositeSubscription mCompositeSubscription;

    /**
     * View the snackbar is anchored to. onCreate sets it to the container view, and showSnackbar
     * falls back to the window decor view only while it is still null.
     */
    private View decorView;

    private AlertDialog progressDialog;

    /**
     * Last snackbar made, kept so the next showSnackbar call can dismiss it before making a new
     * one.
     */
    private Snackbar snackbar;

    /**
     * Layout passed to setContentView in onCreate.
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Id of the view that holds the fragments. Every fragment lookup and transaction here uses it,
     * and onCreate takes the snackbar anchor from it.
     */
    @IdRes
    protected abstract int getContainerId();

    public abstract void setViewIntoToolbar(View view);

    public abstract void removeViewFromToolbar(View view);

    protected void addSubscription(@NonNull Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    /**
     * Checked in onBackPressed after the keyboard is hidden; true makes the back press do nothing
     * more.
     */
    protected abstract boolean shouldSkipBackPress();

    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(getContainerId());
    }

    /**
     * Does nothing for a null fragment. Any requested back-stack pops are issued before the new
     * transaction begins: popBackStack drops the top entry, and clearBackStack drops all of them.
     */
    protected void performFragmentTransaction(@Nullable BaseFragment fragment, boolean addToBackStack, boolean clearBackStack, boolean popBackStack,
                                              TransOperation operation, FrAnimation mFrAnimation, View sharedView, String sharedElName) {
        if (fragment != null) {
            if (popBackStack) {
                getSupportFragmentManager().popBackStack();
            }
            if(clearBackStack) {
                // Flag 1 (the inclusive pop) with a null name pops every entry, so the new
                // fragment starts from an empty stack unless it is added to it below.
                getSupportFragmentManager().popBackStack(null, 1);
            }
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (sharedView != null && !TextUtils.isEmpty(sharedElName)) {
                fragmentTransaction.addSharedElement(sharedView, sharedElName);
            }

            switch (operation) {
                case REPLACE:
                    // A fragment that is already resumed is rebuilt in place by detaching and
                    // re-attaching it, which recreates its view. This commit returns at once, so
                    // addToBackStack is not applied for it.
                    if (fragment.isResumed()) {
                        fragmentTransaction.detach(fragment).attach(fragment).commitAllowingStateLoss();
                        return;
                    }
                    // getBackStackName() serves as the tag here and as the back-stack name below;
                    // popBackStackTo matches entries against names like these.
                    fragmentTransaction.replace(getContainerId(), fragment, fragment.getBackStackName());
                    break;
                case ADD:
                    if (fragment.isResumed()) {
                        fragmentTransaction.detach(fragment).attach(fragment).commitAllowingStateLoss();
                        return;
                    }
                    fragmentTransaction.add(getContainerId(), fragment, fragment.getBackStackName());
                    break;
            }

            if (addToBackStack) {
                fragmentTransaction.addToBackStack(fragment.getBackStackName());
            }
            // commitAllowingStateLoss lets the commit run even after the activity state has been
            // saved. The cost is that the change can be lost if the activity is later restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Dismisses the previous snackbar first, so only one is on screen. The new one is short and
     * has no action.
     */
    public void showSnackbar(String msg) {
        if (snackbar != null) {
            snackbar.dismiss();
        }
        if (decorView == null) {
            decorView = getWindow().getDecorView();
        }
        snackbar = SnackbarHelper.makeSnackbar(decorView, this, msg, null,
                null, Snackbar.LENGTH_SHORT);
    }

    /**
     * Stops at the first entry whose getName() equals title, searching from index 0. A null title
     * throws. With no match and popAllIfMissing false, nothing changes.
     */
    @Override
    public void popBackStackTo(String title, boolean popAllIfMissing) {
        // Set when a matching entry is found, so the pop-all fallback runs only when none matched.
        // Example: with entries named A, B, C and title B, the loop stops at index 1, and
        // popBackStack(B, 0) pops only C, leaving B on top.
        boolean fragmentWithTitleExist = false;
        for (int entry = 0; entry < getSupportFragmentManager().getBackStackEntryCount(); entry++) {
            if(title.equals(getSupportFragmentManager().getBackStackEntryAt(entry).getName())) {
                getSupportFragmentManager().popBackStack(title, 0);
                fragmentWithTitleExist = true;
                break;
            }
        }
        if(!fragmentWithTitleExist && popAllIfMissing) {
            // Same inclusive pop as in performFragmentTransaction: every entry is removed.
            getSupportFragmentManager().popBackStack(null, 1);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so view inflation in this activity goes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void showFragment(BaseFragment fragment, boolean addToBackStack, boolean clearBackStack,
                             TransOperation mTransOperation, FrAnimation mFrAnimation) {
        // Passes the flags through, with no pop of the top entry and no shared element.
        performFragmentTransaction(fragment, addToBackStack, clearBackStack, false, mTransOperation, mFrAnimation, null, null);
    }

    //should use it when add main Fragment without animation
    @Override
    public void showFragmentSimple(BaseFragment fragment, boolean addToBackStack, boolean clearBackStack) {
        // Always a REPLACE with FrAnimation.NONE, and no pop of the top entry.
        performFragmentTransaction(fragment, addToBackStack, clearBackStack, false, TransOperation.REPLACE, FrAnimation.NONE, null, null);
    }

    @Override
    public void onRetry() {
        // Forwards the retry only when the fragment in the container implements RetryListener. In
        // every other case the retry is dropped.
        if (getSupportFragmentManager() != null && getSupportFragmentManager().findFragmentById(getContainerId()) != null && getSupportFragmentManager().findFragmentById(getContainerId()) instanceof RetryListener) {
            ((RetryListener) getSupportFragmentManager().findFragmentById(getContainerId())).onRetry();
        }
    }

    @Override
    public void onBackPressed() {

        Logger.infoObject(this, "onBackPressed()");
        // The keyboard is hidden before anything else, so it is hidden even when
        // shouldSkipBackPress stops the press.
        KeyboardUtils.hideKeyboard(this);
        Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());

        Log.d("onBackPressed", "onBackPressed"+fragment);

        if (shouldSkipBackPress()) {
            return;
        }
        // When the back stack is empty, the default back handling runs first, then DummyActivity is started
        // and this activity finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
            startActivity(new Intent(this, DummyActivity.class));
            finish();
        } else {
            // Fragments with their own handling: a DismissListener2 handles back itself. On a
            // history fragment, the first press clears the selected orders and only a press with
            // nothing selected goes back. The two prescription fragments pop the back stack and skip the
            // default handling.
            if (fragment instanceof DismissListener2) {
                ((DismissListener2)fragment).onDismiss();
            }
            else if(fragment instanceof BaseHistoryFragment){
                BaseHistoryFragment historyFragment= ((BaseHistoryFragment) fragment);
                if (historyFragment.hasSelectedOrders()) {
                    historyFragment.clearSelectedOrders();
                }
                else {
            Log.d("onBackPressed", "onBackPressedHis"+fragment);
                    super.onBackPressed();
                }
            } else if ((fragment instanceof WhyUploadPrescriptionFragment) ||
                    (fragment instanceof ValidPrescriptionFragment)){
                getSupportFragmentManager().popBackStack();
            }
            else {
                Log.d("onBackPressed", "onBackPressedLa"+fragment);
                // After the default back handling, the fragment now in the container is looked up
                // again. When it is MyAccountFragment, its done button is shown.
                super.onBackPressed();
                Fragment currentFragment = getSupportFragmentManager().findFragmentById(getContainerId());
                if (currentFragment!=null && currentFragment instanceof MyAccountFragment){
                    ((MyAccountFragment) currentFragment).showDoneButton();
                }
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Application setup and injection run before setContentView, so the injected fields are
        // ready before the subclass layout is inflated.
        AppInitializer.init(getApplication());
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        BaseApplication.getAppComponent().inject(this);
        setContentView(getLayoutId());
        // The snackbar anchor is the fragment container, not the window. showSnackbar uses the
        // window decor view only if this lookup gives null.
        decorView = findViewById(getContainerId());
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed so it does not outlive the window. A null token removes every
        // pending callback and message on the injected handler.
        dismissProgressDialog();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onStop() {
        // Unsubscribes all work added so far. The group itself can be reused for later additions.
        mCompositeSubscription.clear();
        super.onStop();
    }

    @Override
    public AlertDialog showProgressDialog() {
        // Any previous dialog is dismissed first, so only the newest one is kept in the field and
        // later closed by dismissProgressDialog.
        dismissProgressDialog();
        // Made with the shared progress title and returned so callers can act on it;
        // dismissProgressDialog closes it later.
        progressDialog = ProgressDialogs.createProgressDialog(this, R.string.dialog_progress_title, 0);
        return progressDialog;
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showFragmentWithBackStack(BaseFragment fragment, boolean addToBackStack, boolean clearBackStack,
                                          boolean popBackStack, TransOperation mTransOperation, FrAnimation mFrAnimation) {
        // The only show method that passes popBackStack through, so the top entry can be popped
        // before the new fragment goes in.
        performFragmentTransaction(fragment, addToBackStack, clearBackStack, popBackStack, mTransOperation, mFrAnimation, null, null);
    }

    /**
     * Subclasses supply the floating button, action button and app bar view handling that the
     * implemented interfaces require.
     */
    @Override
    public abstract void addFloatingButton(View button);
    @Override
    public abstract void removeFloatingButton(View button);
    @Override
    public abstract void setActionButton(View button);
    @Override
    public abstract void removeActionButton(View button);
    @Override
    public abstract void addAppBarView(View view);
    @Override
    public abstract void removeAppBarView(View view);
}
